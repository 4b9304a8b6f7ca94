/*
 * Holds one loaded snapshot of the account header: the logged-in user, the balances, whether
 * rewards are on and the points total. AccountViewModel builds it when a load succeeds, and
 * AccountFragment reads it to fill the header. Equality, hashing and toString cover all four
 * fields.
 */
package app.account.view;

import com.valvivo.alvenix.model.user.AccountBalance;
import com.valvivo.alvenix.model.user.LoggedUserData;

import java.util.Objects;

public final class AccountViewData {
    public final LoggedUserData userSessionData;
    public final AccountBalance accountBalance;
    /**
     * Taken from the app config when the data is built, so it reflects the setting at load time.
     */
    public final boolean rewardsEnabled;
    public final int availablePoints;

    public AccountViewData(
        LoggedUserData userSessionData,
        AccountBalance accountBalance,
        boolean rewardsEnabled,
        int availablePoints
    ) {
        this.userSessionData = userSessionData;
        this.accountBalance = accountBalance;
        this.rewardsEnabled = rewardsEnabled;
        this.availablePoints = availablePoints;
    }

    public final AccountBalance getAccountBalance() {
        return accountBalance;
    }

    public final int getAvailablePoints() {
        return availablePoints;
    }

    public final boolean getRewardsEnabled() {
        return rewardsEnabled;
    }

    public final LoggedUserData getUserSessionData() {
        return userSessionData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountViewData)) {
            return false;
        }
        AccountViewData other = (AccountViewData) o;
        // Reference fields compare with Objects.equals, so two nulls count as equal; the flag and
        // the points compare by value.
        if (!Objects.equals(userSessionData, other.userSessionData)) {
            return false;
        }
        if (!Objects.equals(accountBalance, other.accountBalance)) {
            return false;
        }
        if (rewardsEnabled != other.rewardsEnabled) {
            return false;
        }
        return availablePoints == other.availablePoints;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order with a multiplier of 31. For example, with
        // rewards on and 5 points, the last step gives (result + 1) * 31 + 5.
        int result = (userSessionData.hashCode() * 31 + accountBalance.hashCode()) * 31;
        return (result + (rewardsEnabled ? 1 : 0)) * 31 + availablePoints;
    }

    @Override
    public String toString() {
        return "AccountViewData(userSessionData=" + userSessionData + ", accountBalance=" + accountBalance
                + ", rewardsEnabled=" + rewardsEnabled + ", availablePoints=" + availablePoints + ")";
    }
}
