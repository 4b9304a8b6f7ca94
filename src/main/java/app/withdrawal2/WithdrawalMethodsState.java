/*
 * Holds one immutable snapshot of the withdrawal screen: the load state of the method list, plus
 * two optional events, one for navigating to a chosen method and one for a help destination. The
 * fragment reads the navigation event first, then the help event, then the load state. equals and
 * hashCode cover all three fields. copy and copyWithDefaults build new instances with chosen
 * fields replaced, leaving the original unchanged.
 */
package app.withdrawal2;

import app.config.LoadState;
import app.ui.common.ConsumableEvent;
import app.withdrawal.WithdrawalMethod;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WithdrawalMethodsState {
    /**
     * Never null; both the constructor and copy check it.
     */
    public final LoadState<List<WithdrawalMethod>> baseWithdrawalMethod;
    /**
     * Null when there is no pending navigation to a method.
     */
    public final ConsumableEvent<WithdrawalMethod> navigationAction;
    /**
     * Null when there is no pending help destination.
     */
    public final ConsumableEvent<WithdrawalDestination> helpAction;

    public WithdrawalMethodsState(LoadState<? extends List<? extends WithdrawalMethod>> baseWithdrawalMethod,
                                  ConsumableEvent<? extends WithdrawalMethod> navigationAction,
                                  ConsumableEvent<? extends WithdrawalDestination> helpAction) {
        Intrinsics.checkNotNullParameter(baseWithdrawalMethod, "baseWithdrawalMethod");
        // The cast goes through the raw LoadState because the wildcard type cannot be cast
        // directly. The same object is stored.
        this.baseWithdrawalMethod = (LoadState<List<WithdrawalMethod>>) (LoadState) baseWithdrawalMethod;
        this.navigationAction = (ConsumableEvent<WithdrawalMethod>) navigationAction;
        this.helpAction = (ConsumableEvent<WithdrawalDestination>) helpAction;
    }

    /**
     * Bit 2 of i2 replaces the navigation event with null, and bit 4 does the same for the help
     * event. Load state is always taken from the argument. For example, i2 = 6 gives a state with
     * only the load state set.
     */
    public WithdrawalMethodsState(LoadState baseWithdrawalMethod, ConsumableEvent navigationAction, ConsumableEvent helpAction, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(baseWithdrawalMethod, (i2 & 2) != 0 ? null : navigationAction, (i2 & 4) != 0 ? null : helpAction);
    }

    /**
     * Each set bit keeps a field from the existing state: 1 keeps the load state, 2 the navigation
     * event, 4 the help event. For example, i2 = 5 keeps the load state and help event and takes
     * the navigation event from the arguments. obj is not read.
     */
    public static WithdrawalMethodsState copyWithDefaults(
            WithdrawalMethodsState withdrawalMethodsState,
            LoadState loadState,
            ConsumableEvent consumableEvent,
            ConsumableEvent consumableEvent2,
            int i2,
            Object obj) {
        if ((i2 & 1) != 0) {
            loadState = withdrawalMethodsState.baseWithdrawalMethod;
        }
        if ((i2 & 2) != 0) {
            consumableEvent = withdrawalMethodsState.navigationAction;
        }
        if ((i2 & 4) != 0) {
            consumableEvent2 = withdrawalMethodsState.helpAction;
        }
        return withdrawalMethodsState.copy(loadState, consumableEvent, consumableEvent2);
    }

    /**
     * Returns a new instance with all three fields given, so the receiver stays unchanged.
     */
    public final WithdrawalMethodsState copy(LoadState<? extends List<? extends WithdrawalMethod>> baseWithdrawalMethod,
                                             ConsumableEvent<? extends WithdrawalMethod> navigationAction,
                                             ConsumableEvent<? extends WithdrawalDestination> helpAction) {
        Intrinsics.checkNotNullParameter(baseWithdrawalMethod, "baseWithdrawalMethod");
        return new WithdrawalMethodsState(baseWithdrawalMethod, navigationAction, helpAction);
    }

    public final LoadState<List<WithdrawalMethod>> getBaseWithdrawalMethod() {
        return this.baseWithdrawalMethod;
    }

    public final ConsumableEvent<WithdrawalDestination> getHelpAction() {
        return this.helpAction;
    }

    public final ConsumableEvent<WithdrawalMethod> getNavigationAction() {
        return this.navigationAction;
    }

    /**
     * States are equal when all three fields are equal, with null events matching only null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawalMethodsState)) {
            return false;
        }
        WithdrawalMethodsState withdrawalMethodsState = (WithdrawalMethodsState) obj;
        if (!Intrinsics.areEqual(this.baseWithdrawalMethod, withdrawalMethodsState.baseWithdrawalMethod)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationAction, withdrawalMethodsState.navigationAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.helpAction, withdrawalMethodsState.helpAction);
    }

    @Override
    public int hashCode() {
        // Uses a multiplier of 31 per field, and null events add 0, so equal states always hash
        // alike.
        int hashCode = this.baseWithdrawalMethod.hashCode() * 31;
        ConsumableEvent<WithdrawalMethod> consumableEvent = this.navigationAction;
        int hashCode2 = (hashCode + (consumableEvent == null ? 0 : consumableEvent.hashCode())) * 31;
        ConsumableEvent<WithdrawalDestination> consumableEvent2 = this.helpAction;
        return hashCode2 + (consumableEvent2 != null ? consumableEvent2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists all three fields, printing null for missing events.
        return "WithdrawalMethodsState(baseWithdrawalMethod=" + this.baseWithdrawalMethod + ", navigationAction=" + this.navigationAction + ", helpAction=" + this.helpAction + ")";
    }
}
