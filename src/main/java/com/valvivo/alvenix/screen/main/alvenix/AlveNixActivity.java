/*
 * The intent factories put the mode, plus a deposit or RDL withdrawal method for the direct modes,
 * into Serializable extras. onCreate subscribes to the view model's screen state before it starts
 * the mode, and starts the mode only on a fresh launch; after recreation the retained view model
 * and the restored fragments carry on. Each screen-state event is consumed once and turned into a
 * fragment that replaces the container's content.
 */
package com.valvivo.alvenix.screen.main.alvenix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.valvivo.alvenix.camarero.R;

import alvenix.deposit.DepositButtonFragment;
import alvenix.payment.AlveNixAction;
import alvenix.payment.AlveNixMode;
import alvenix.payment.AlveNixViewModel;
import alvenix.payment.main.AlveNixMainFragment;
import alvenix.qr.QrFragment;
import app.deposit.AlveNixDeposit;
import app.transfer.mode.TransferFragment;
import app.transfer.mode.TransferMode;
import app.ui.base.ProgressActivity;
import app.ui.common.ConsumableEvent;
import app.withdrawal.RdlWithdrawalMethod;
import kotlin.Pair;

/**
 * The digital-link ("AlveNix") screens: cash at a teller, a self-service kiosk or a betting terminal through a QR
 * code. It starts {@link AlveNixViewModel#startMode} with the mode of its intent and shows the screen of each action
 * the view model sends: the hub for ScratchAction, the terminal button, the deposit or withdrawal options and the QR
 * code. An action from a tap (paired with TRUE) goes on the back stack; the first screen (FALSE) does not.
 */
public final class AlveNixActivity extends ProgressActivity {
    /**
     * Extra keys: only the mode key is always set, and each of the other two is set only by its
     * own factory.
     */
    private static final String MODE_KEY = "alvenix_mode";
    private static final String DEPOSIT_KEY = "alvenix_deposit";
    private static final String WITHDRAWAL_KEY = "alvenix_withdrawal";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The hub: the digital-link methods are loaded from the server. */
        public Intent fromScratchIntent(Context context) {
            return new Intent(context, AlveNixActivity.class).putExtra(MODE_KEY, AlveNixMode.FROM_SCRATCH);
        }

        /** Straight to the deposit options of this method. */
        public Intent depositIntent(Context context, AlveNixDeposit deposit) {
            return new Intent(context, AlveNixActivity.class).putExtra(MODE_KEY, AlveNixMode.DEPOSIT)
                    .putExtra(DEPOSIT_KEY, deposit);
        }

        /** Straight to the withdrawal options of this RDL method. */
        public Intent withdrawalIntent(Context context, RdlWithdrawalMethod withdrawal) {
            return new Intent(context, AlveNixActivity.class).putExtra(MODE_KEY, AlveNixMode.WITHDRAWAL)
                    .putExtra(WITHDRAWAL_KEY, withdrawal);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alvenix);
        // Scoped to the activity, so the view model and its state survive recreation.
        AlveNixViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(AlveNixViewModel.class);
        viewModel.getScreenState().observe(this, this::show);
        // Skipped on recreation, so the mode is not started a second time.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // For FROM_SCRATCH the deposit and withdrawal extras are absent and arrive as null.
            viewModel.startMode((AlveNixMode) intent.getSerializableExtra(MODE_KEY),
                    (AlveNixDeposit) intent.getSerializableExtra(DEPOSIT_KEY),
                    (RdlWithdrawalMethod) intent.getSerializableExtra(WITHDRAWAL_KEY));
        }
    }

    private void show(ConsumableEvent<Pair<AlveNixAction, Boolean>> event) {
        // Null when this event was already handled; nothing is shown again.
        Pair<AlveNixAction, Boolean> content = event.getContentIfNotHandled();
        if (content == null) {
            return;
        }
        AlveNixAction action = content.getFirst();
        Fragment screen;
        if (action instanceof AlveNixAction.ScratchAction) {
            screen = new AlveNixMainFragment();
        } else if (action instanceof AlveNixAction.TerminalAction) {
            screen = new DepositButtonFragment();
        } else if (action instanceof AlveNixAction.DepositAction) {
            screen = TransferFragment.Companion.createDeposit(((AlveNixAction.DepositAction) action).getDeposit());
        } else if (action instanceof AlveNixAction.WithdrawalAction) {
            screen = TransferFragment.Companion.createWithdrawal(((AlveNixAction.WithdrawalAction) action).getWithdrawal());
        } else {
            // Every action not matched above must be an AmountAction; any other type makes this
            // cast throw.
            AlveNixAction.AmountAction amount = (AlveNixAction.AmountAction) action;
            // A withdrawal QR carries the chosen amount, while any other mode gets the deposit QR,
            // which takes none.
            screen = amount.getMode() == TransferMode.WITHDRAWAL
                    ? QrFragment.Companion.createWithdrawal(amount.getAmount())
                    : QrFragment.Companion.createDeposit();
        }
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.alveNixContainer, screen);
        // Null counts as not TRUE, so only a TRUE flag adds the screen to the back stack and lets
        // Back return to the previous one.
        if (Boolean.TRUE.equals(content.getSecond())) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up behaves like Back: it pops the last screen opened by a tap or, with none left, closes
        // the activity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
