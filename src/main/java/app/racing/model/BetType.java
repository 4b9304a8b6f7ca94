/*
 * Immutable description of one kind of bet: its identifiers, display name, leg count, preset base
 * amounts, the minimum and maximum stake, its category, whether scratched runners can be wagered
 * on, and the options it offers. equals, hashCode and toString give it value semantics over all
 * eleven fields. availableOptions is the only reference field the constructor lets through as
 * null, and both equals and hashCode allow for that.
 */
package app.racing.model;

import java.math.BigDecimal;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BetType {
    public final List<BetOption> availableOptions;
    public final List<BigDecimal> baseAmounts;
    public final String code;
    public final String displayName;
    public final int id;
    public final BetCategory kind;
    public final String logicalId;
    public final BigDecimal maxAmount;
    public final BigDecimal minAmount;
    public final int numberOfLegs;
    public final boolean wageringOnScratched;

    public BetType(int id, String logicalId, String code, String displayName, int numberOfLegs, List<? extends BigDecimal> baseAmounts, BigDecimal minAmount, BigDecimal maxAmount, BetCategory kind, boolean wageringOnScratched, List<BetOption> availableOptions) {
        Intrinsics.checkNotNullParameter(logicalId, "logicalId");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(baseAmounts, "baseAmounts");
        Intrinsics.checkNotNullParameter(minAmount, "minAmount");
        Intrinsics.checkNotNullParameter(maxAmount, "maxAmount");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.id = id;
        this.logicalId = logicalId;
        this.code = code;
        this.displayName = displayName;
        this.numberOfLegs = numberOfLegs;
        // The unchecked cast narrows List<? extends BigDecimal> to List<BigDecimal>; the same list
        // object is stored, not a copy.
        this.baseAmounts = (List<BigDecimal>) baseAmounts;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.kind = kind;
        this.wageringOnScratched = wageringOnScratched;
        // Stored without a null check, so this field may be null.
        this.availableOptions = availableOptions;
    }

    public final List<BetOption> getAvailableOptions() {
        return this.availableOptions;
    }

    public final List<BigDecimal> getBaseAmounts() {
        return this.baseAmounts;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getId() {
        return this.id;
    }

    public final BetCategory getKind() {
        return this.kind;
    }

    public final String getLogicalId() {
        return this.logicalId;
    }

    public final BigDecimal getMaxAmount() {
        return this.maxAmount;
    }

    public final BigDecimal getMinAmount() {
        return this.minAmount;
    }

    public final int getNumberOfLegs() {
        return this.numberOfLegs;
    }

    public final boolean isWageringOnScratched() {
        return this.wageringOnScratched;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BetType)) {
            return false;
        }
        BetType betType = (BetType) obj;
        if (this.id != betType.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logicalId, betType.logicalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, betType.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, betType.displayName)) {
            return false;
        }
        if (this.numberOfLegs != betType.numberOfLegs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseAmounts, betType.baseAmounts)) {
            return false;
        }
        // The min and max amounts are compared with BigDecimal.equals, so a scale difference such
        // as 2 versus 2.00 makes two otherwise identical bet types unequal.
        if (!Intrinsics.areEqual(this.minAmount, betType.minAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAmount, betType.maxAmount)) {
            return false;
        }
        if (this.kind != betType.kind) {
            return false;
        }
        if (this.wageringOnScratched != betType.wageringOnScratched) {
            return false;
        }
        return Intrinsics.areEqual(this.availableOptions, betType.availableOptions);
    }

    public int hashCode() {
        // Folds the first nine fields in the same order equals compares them, multiplying by 31
        // between steps; ints are added directly and the enum kind through its identity-based
        // hash, so the value can differ between JVM runs.
        int hashCode = ((((((((((((((((this.id * 31) + this.logicalId.hashCode()) * 31) + this.code.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.numberOfLegs) * 31) + this.baseAmounts.hashCode()) * 31) + this.minAmount.hashCode()) * 31) + this.maxAmount.hashCode()) * 31) + this.kind.hashCode()) * 31;
        boolean wageringOnScratched = this.wageringOnScratched;
        int optionsHash = 0;
        // The flag adds 1 or 0 before the last multiply; for example, a running hash h with the
        // flag set becomes (h + 1) * 31.
        int withFlag = (hashCode + (wageringOnScratched ? 1 : 0)) * 31;
        List<BetOption> availableOptions = this.availableOptions;
        // A null options list adds 0 instead of throwing, which matches a constructor that accepts
        // null here.
        if (availableOptions != null) {
            optionsHash = availableOptions.hashCode();
        }
        return withFlag + optionsHash;
    }

    public String toString() {
        return "BetType(id=" + this.id + ", logicalId=" + this.logicalId + ", code=" + this.code + ", displayName=" + this.displayName + ", numberOfLegs=" + this.numberOfLegs + ", baseAmounts=" + this.baseAmounts + ", minAmount=" + this.minAmount + ", maxAmount=" + this.maxAmount + ", kind=" + this.kind + ", wageringOnScratched=" + this.wageringOnScratched + ", availableOptions=" + this.availableOptions + ")";
    }
}
