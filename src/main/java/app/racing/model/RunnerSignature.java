/*
 * Serializable, immutable description of how a runner is marked: a pattern type, a text colour
 * string and a list of colour strings. All three are required and all take part in equals and
 * hashCode, so two signatures match only when the pattern, the text colour and the colours in the
 * same order are all the same.
 */
package app.racing.model;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serialization covers the fields too: the enum serializes by name, and the colours list
 * serializes only if the list passed in is itself serializable.
 */
public final class RunnerSignature implements Serializable {
    public final List<String> colors;
    public final PatternType signatureType;
    public final String textColor;

    public RunnerSignature(PatternType signatureType, String textColor, List<String> colors) {
        Intrinsics.checkNotNullParameter(signatureType, "signatureType");
        Intrinsics.checkNotNullParameter(textColor, "textColor");
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.signatureType = signatureType;
        this.textColor = textColor;
        this.colors = colors;
    }

    public final List<String> getColors() {
        return this.colors;
    }

    public final PatternType getSignatureType() {
        return this.signatureType;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunnerSignature)) {
            return false;
        }
        RunnerSignature runnerSignature = (RunnerSignature) obj;
        if (this.signatureType != runnerSignature.signatureType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, runnerSignature.textColor)) {
            return false;
        }
        // List equality depends on order, so colours [a, b] and [b, a] produce different
        // signatures.
        return Intrinsics.areEqual(this.colors, runnerSignature.colors);
    }

    public int hashCode() {
        // The enum's hash is identity-based, so this value is stable only within one JVM run.
        return (((this.signatureType.hashCode() * 31) + this.textColor.hashCode()) * 31) + this.colors.hashCode();
    }

    public String toString() {
        return "RunnerSignature(signatureType=" + this.signatureType + ", textColor=" + this.textColor + ", colors=" + this.colors + ")";
    }
}
