/*
 * Models a user's request to move to a screen. Four requests are payload-free singletons, and one
 * carries a transfer mode and an amount.
 */
package alvenix.payment;

import app.transfer.mode.TransferMode;

import java.math.BigDecimal;

/**
 * Screens a user can ask for. AlveNixViewModel.selectScreen turns each one into the matching
 * AlveNixAction.
 */
public abstract class AlveNixScreen {
    public AlveNixScreen() {}

    /**
     * selectScreen recognises this and the next two singletons, and the withdrawal one, only by
     * equals against INSTANCE, which is identity here. A separately constructed new
     * ScratchScreen() therefore fails every singleton check. It also fails the AmountScreen check,
     * so selectScreen throws NoWhenBranchMatchedException.
     */
    public static final class ScratchScreen extends AlveNixScreen {
        public static final ScratchScreen INSTANCE = new ScratchScreen();

        public ScratchScreen() {
            super();
        }
    }

    public static final class TerminalScreen extends AlveNixScreen {
        public static final TerminalScreen INSTANCE = new TerminalScreen();

        public TerminalScreen() {
            super();
        }
    }

    public static final class DepositScreen extends AlveNixScreen {
        public static final DepositScreen INSTANCE = new DepositScreen();

        public DepositScreen() {
            super();
        }
    }

    public static final class WithdrawalScreen extends AlveNixScreen {
        public static final WithdrawalScreen INSTANCE = new WithdrawalScreen();

        public WithdrawalScreen() {
            super();
        }
    }

    /**
     * Its action is built from its own mode and amount and does not depend on which methods were
     * loaded.
     */
    public static final class AmountScreen extends AlveNixScreen {
        public final TransferMode mode;
        public final BigDecimal amount;

        public AmountScreen(TransferMode mode, BigDecimal amount) {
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
