/*
 * Provides one shared AccountBalance built from three BigDecimal.ZERO amounts, returned as the
 * same instance by every getZeroBalance call.
 */
package app.account;

import com.valvivo.alvenix.model.user.AccountBalance;

import java.math.BigDecimal;

public final class ZeroBalance {
    public static final AccountBalance zeroBalance =
            new AccountBalance(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);

    public static final AccountBalance getZeroBalance() {
        return zeroBalance;
    }
}
