/*
 * Models the step the digital link flow should move to next. ScratchAction and TerminalAction are
 * singletons with no payload. The other three subclasses carry what the next screen needs: a
 * deposit, a withdrawal method, or a transfer mode with an amount. AlveNixViewModel posts each
 * action in a pair with a Boolean that is TRUE from selectScreen and FALSE from startMode.
 */
package alvenix.payment;

import app.deposit.AlveNixDeposit;

import app.transfer.mode.TransferMode;

import app.withdrawal.RdlWithdrawalMethod;

import java.math.BigDecimal;

public abstract class AlveNixAction {
    public AlveNixAction() {}

    /**
     * The view model always posts INSTANCE. No equals override is shown, so equality is by
     * identity.
     */
    public static final class ScratchAction extends AlveNixAction {
        public static final ScratchAction INSTANCE = new ScratchAction();

        public ScratchAction() {
            super();
        }
    }

    public static final class TerminalAction extends AlveNixAction {
        public static final TerminalAction INSTANCE = new TerminalAction();

        public TerminalAction() {
            super();
        }
    }

    public static final class DepositAction extends AlveNixAction {
        public final AlveNixDeposit deposit;

        public DepositAction(AlveNixDeposit deposit) {
            super();
            this.deposit = deposit;
        }

        public final AlveNixDeposit getDeposit() {
            return deposit;
        }
    }

    /**
     * Never built with a null method in AlveNixViewModel: selectScreen skips the action when the
     * method is null, and startMode throws.
     */
    public static final class WithdrawalAction extends AlveNixAction {
        public final RdlWithdrawalMethod withdrawal;

        public WithdrawalAction(RdlWithdrawalMethod withdrawal) {
            super();
            this.withdrawal = withdrawal;
        }

        public final RdlWithdrawalMethod getWithdrawal() {
            return withdrawal;
        }
    }

    /**
     * Mode and amount are copied straight from an AmountScreen, with no null check.
     */
    public static final class AmountAction extends AlveNixAction {
        public final TransferMode mode;
        public final BigDecimal amount;

        public AmountAction(TransferMode mode, BigDecimal amount) {
            super();
            this.mode = mode;
            this.amount = amount;
        }

        public final BigDecimal getAmount() {
            return amount;
        }

        public final TransferMode getMode() {
            return mode;
        }
    }
}
