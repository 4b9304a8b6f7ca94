/*
 * Bundles a user's data, an account balance, a rewards flag and a points count into one immutable
 * value with field-by-field equality. All four fields are set once in the constructor and exposed
 * through getters. equals, hashCode and toString each cover every field in the same order, so two
 * results built from equal parts are interchangeable as map keys or in comparisons.
 */
package app.account;

import com.valvivo.alvenix.model.user.AccountBalance;
import com.valvivo.alvenix.model.user.LoggedUserData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AccountSummaryResult {
    public final LoggedUserData userData;
    public final AccountBalance balance;
    public final boolean rewardsEnabled;
    public final int rewardsPoints;

    /**
     * userData and balance are marked non-null, and hashCode dereferences both without a check, so
     * both must be supplied.
     */
    public AccountSummaryResult(@NotNull LoggedUserData userData, @NotNull AccountBalance balance, boolean rewardsEnabled, int rewardsPoints) {
        super();
        this.userData = userData;
        this.balance = balance;
        this.rewardsEnabled = rewardsEnabled;
        this.rewardsPoints = rewardsPoints;
    }

    public final AccountBalance getBalance() {
        return this.balance;
    }

    public final boolean isRewardsEnabled() {
        return this.rewardsEnabled;
    }

    public final int getRewardsPoints() {
        return this.rewardsPoints;
    }

    public final LoggedUserData getUserData() {
        return this.userData;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj instanceof AccountSummaryResult) {
            AccountSummaryResult other = (AccountSummaryResult) obj;
            if(!Intrinsics.areEqual(this.userData, other.userData)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.balance, other.balance)) {
                return false;
            }

            if(this.rewardsEnabled != other.rewardsEnabled) {
                return false;
            }

            if(this.rewardsPoints != other.rewardsPoints) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, with the boolean counting as 1
        // or 0. For example, raising rewardsPoints by 5 raises the final hash by exactly 5.
        int result = (this.userData.hashCode() * 31 + this.balance.hashCode()) * 31;
        int temp = this.rewardsEnabled ? 1 : 0;

        return (result + temp) * 31 + Integer.hashCode(this.rewardsPoints);
    }

    @Override
    public String toString() {
        return "AccountSummaryResult(userData=" + this.userData + ", balance=" + this.balance + ", rewardsEnabled=" + this.rewardsEnabled + ", rewardsPoints=" + this.rewardsPoints + ')';
    }
}
