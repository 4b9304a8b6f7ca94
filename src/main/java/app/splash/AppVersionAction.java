/*
 * Holds one offered app update: the message to show, the download address and whether the update
 * is required, compared by value over all three fields. SplashViewModel builds it from a newer
 * release and posts it through its appVersion event. equals, hashCode and toString follow the
 * data-class pattern, so two instances with the same fields compare and hash alike.
 */
package app.splash;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppVersionAction {
    @NotNull
    public String message;
    @NotNull
    public String url;
    public boolean required;

    public AppVersionAction(@NotNull String message, @NotNull String url, boolean required) {
        this.message = message;
        this.url = url;
        this.required = required;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    public final boolean getRequired() {
        return this.required;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppVersionAction)) {
            return false;
        } else {
            AppVersionAction action = (AppVersionAction)other;
            if (!Intrinsics.areEqual(this.message, action.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, action.url)) {
                return false;
            } else {
                return this.required == action.required;
            }
        }
    }

    @Override
    public int hashCode() {
        int messageHash = this.message.hashCode();
        int urlHash = this.url.hashCode();
        boolean required = this.required;
        int requiredHash = required ? 1 : 0;
        if (requiredHash != 0) {
            requiredHash = 1;
        }

        // Combines the three field hashes with multiplier 31 and counts required as 1 or 0. For
        // message "a" (97), url "b" (98) and required true it gives (97*31+98)*31+1 = 96256.
        return (messageHash * 31 + urlHash) * 31 + requiredHash;
    }

    @NotNull
    @Override
    public String toString() {
        return "AppVersionAction(message=" + this.message + ", url=" + this.url + ", required=" + this.required + ")";
    }
}
