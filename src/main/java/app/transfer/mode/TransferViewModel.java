/*
 * Holds the state of a transfer screen: the selected mode, two flags for whether self-service and
 * teller options are enabled, and observable withdrawal funds details. Callers set the mode before
 * reading it, then pass deposit data to applyFlags or withdrawal data to applyStatus. Either call
 * overwrites both flags, and getAvailableOptions turns the current flags into the option list.
 */
package app.transfer.mode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.deposit.AlveNixDeposit;
import app.ui.base.BaseViewModel;
import app.withdrawal.RdlWithdrawalMethod;
import app.withdrawal.WithdrawalFundsDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Transfer mode selection ViewModel with payment flags access methods.
 */
public final class TransferViewModel extends BaseViewModel {
    public TransferMode _mode;

    public final MutableLiveData<WithdrawalFundsDetails> _result = new MutableLiveData<>();
    public final LiveData<WithdrawalFundsDetails> getResult() {
        return _result;
    }
    /**
     * The mode selected by user (Deposit/Withdrawal).
     */
    public final TransferMode getMode() {
        // Reading before setMode throws UninitializedPropertyAccessException instead of returning
        // null.
        TransferMode mode = this._mode;
        if (mode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mode");
        }

        return mode;
    }

    public final void setMode(TransferMode mode) {
        Intrinsics.checkNotNullParameter(mode, "<set-?>");
        this._mode = mode;
    }
    /**
     * Available transfer payment options based on ENABLED flags.
     */
    public final List<TransferOption> getAvailableOptions() {
        // Options are added in a fixed order, self-service first; with both flags false the list
        // is empty.
        Collection list = (Collection)(new ArrayList());
        if (this.selfServiceEnabled) {
            list.add(TransferOption.SELF_SERVICE);
        }

        if (this.tellerEnabled) {
            list.add(TransferOption.TELLER);
        }

        return (List)list;
    }

    /**
     * Enabled payment flags.
     */
    public boolean tellerEnabled;
    /**
     * Both flags start false, so no options are available until an apply call sets them.
     */
    public boolean selfServiceEnabled;

    /**
     * Apply deposit flags.
     */
    public final void applyFlags(AlveNixDeposit deposit) {
        // A null deposit leaves the previous flags untouched.
        if (deposit != null) {
            this.selfServiceEnabled = deposit.isSelfServiceEnabled();
            this.tellerEnabled = deposit.isTellerEnabled();
        }

    }

    /**
     * Apply withdrawal flags and funds details.
     */
    public final void applyStatus(RdlWithdrawalMethod withdrawalMethod) {
        // A null method leaves the flags and the result unchanged.
        if (withdrawalMethod != null) {
            this.selfServiceEnabled = withdrawalMethod.getSelfServiceEnabled();
            this.tellerEnabled = withdrawalMethod.getTellerEnabled();
            // setValue must run on the main thread; observers of getResult then receive the new
            // details.
            this._result.setValue(withdrawalMethod.getFundsDetails());
        }

    }
}
