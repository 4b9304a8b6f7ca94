/*
 * Holds one immutable snapshot of the active bets screen: the load state of the bet list plus four
 * one-shot events for a race video, a ticket, the cancel dialog and the overflow menu actions.
 * Changes are made by copying. A bit mask chooses which fields keep their current value, so a
 * caller can replace one field and carry the rest over unchanged. The two non-null fields are
 * checked on every construction path, and equals, hashCode and toString cover all five fields in
 * declaration order.
 */
package app.evdedor;

import app.bets.cancel.BetAction;
import app.bets.cancel.CancelDialogState;
import app.bets.cancel.IdleState;
import app.bets.history.ActiveBet;
import app.bets.history.TicketDetails;
import app.config.LoadState;
import app.ui.common.ConsumableEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Immutable screen state; each one-shot UI request is wrapped in a ConsumableEvent so it is
 * handled once even if the state is posted again.
 */
public final class ActiveBetsState {
    /**
     * Load state of the bet list; never null, because both construction paths either check it or
     * default it to Idle.
     */
    public final LoadState<List<ActiveBet>> activeBets;

    /**
     * Race id of a video to play; null when no video request is pending.
     */
    public final ConsumableEvent<Integer> showVideo;

    /**
     * Ticket summary to show; null when no ticket request is pending.
     */
    public final ConsumableEvent<TicketDetails> showTicket;

    /**
     * Dialog step for cancelling a bet; unlike the other events it is never null and starts as an
     * event holding IdleState.
     */
    public final ConsumableEvent<CancelDialogState> cancelBetDialogState;

    /**
     * Action list for the overflow menu of the selected bet; null when no menu is pending.
     */
    public final ConsumableEvent<List<BetAction>> showItemActions;

    /**
     * The wildcard arguments are stored under the exact field types through unchecked casts, so
     * only the two null checks run here.
     */
    public ActiveBetsState(LoadState<? extends List<ActiveBet>> activeBets, ConsumableEvent<Integer> showVideo, ConsumableEvent<TicketDetails> showTicket, ConsumableEvent<? extends CancelDialogState> cancelBetDialogState, ConsumableEvent<? extends List<? extends BetAction>> showItemActions) {
        Intrinsics.checkNotNullParameter(activeBets, "activeBets");
        // Only activeBets and cancelBetDialogState are required; the other three events may be
        // null, meaning nothing to show.
        Intrinsics.checkNotNullParameter(cancelBetDialogState, "cancelBetDialogState");
        this.activeBets = (LoadState<List<ActiveBet>>)activeBets;
        this.showVideo = showVideo;
        this.showTicket = showTicket;
        this.cancelBetDialogState = (ConsumableEvent<CancelDialogState>)cancelBetDialogState;
        this.showItemActions = (ConsumableEvent<List<BetAction>>) showItemActions;
    }

    /**
     * The DefaultConstructorMarker argument is ignored; only the mask i decides which arguments
     * are replaced by defaults.
     */
    public ActiveBetsState(LoadState loadState, ConsumableEvent consumableEvent, ConsumableEvent consumableEvent2, ConsumableEvent consumableEvent3, ConsumableEvent consumableEvent4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit mask defaults: 1 activeBets becomes Idle, 2, 4 and 16 become null, 8 becomes an
        // event holding IdleState. Passing 31 applies all five defaults.
        this((i & 1) != 0 ? LoadState.Idle.INSTANCE : loadState, (i & 2) != 0 ? null : consumableEvent, (i & 4) != 0 ? null : consumableEvent2, (i & 8) != 0 ? new ConsumableEvent(IdleState.INSTANCE) : consumableEvent3, (i & 16) != 0 ? null : consumableEvent4);
    }

    /**
     * Static helper whose obj argument is ignored. The chosen values go to the checked instance
     * copy, so passing null for activeBets or cancelBetDialogState without setting its keep bit
     * throws.
     */
    public static ActiveBetsState copy(ActiveBetsState $this$copy, LoadState activeBets, ConsumableEvent showVideo, ConsumableEvent showTicket, ConsumableEvent cancelBetDialogState, ConsumableEvent showItemActions, int i, Object obj) {
        // Each set bit in i keeps the current field and each clear bit takes the argument. For
        // example 30 (binary 11110) replaces only activeBets, 23 (10111) only
        // cancelBetDialogState, 29 (11101) only showVideo, 27 (11011) only showTicket, and 15
        // (01111) only showItemActions.
        return $this$copy.copy((i & 1) != 0 ? $this$copy.activeBets : activeBets, (i & 2) != 0 ? $this$copy.showVideo : showVideo, (i & 4) != 0 ? $this$copy.showTicket : showTicket, (i & 8) != 0 ? $this$copy.cancelBetDialogState : cancelBetDialogState, (i & 16) != 0 ? $this$copy.showItemActions : showItemActions);
    }

    /**
     * Builds a new instance through the checking constructor; the receiver itself is never
     * changed.
     */
    public final ActiveBetsState copy(LoadState<? extends List<ActiveBet>> activeBets, ConsumableEvent<Integer> showVideo, ConsumableEvent<TicketDetails> showTicket, ConsumableEvent<? extends CancelDialogState> cancelBetDialogState, ConsumableEvent<? extends List<? extends BetAction>> showItemActions) {
        Intrinsics.checkNotNullParameter(activeBets, "activeBets");
        Intrinsics.checkNotNullParameter(cancelBetDialogState, "cancelBetDialogState");
        return new ActiveBetsState(activeBets, showVideo, showTicket, cancelBetDialogState, showItemActions);
    }

    public final LoadState<List<ActiveBet>> getActiveBets() {
        return this.activeBets;
    }

    public final ConsumableEvent<CancelDialogState> getCancelBetDialogState() {
        return this.cancelBetDialogState;
    }

    public final ConsumableEvent<TicketDetails> getShowTicket() {
        return this.showTicket;
    }

    /**
     * Two states are equal only when all five fields are equal under areEqual, which treats two
     * nulls as equal and otherwise calls equals on the ConsumableEvent or LoadState.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActiveBetsState)) return false;
        ActiveBetsState that = (ActiveBetsState) other;
        if (!Intrinsics.areEqual(this.activeBets, that.activeBets)) return false;
        if (!Intrinsics.areEqual(this.showVideo, that.showVideo)) return false;
        if (!Intrinsics.areEqual(this.showTicket, that.showTicket)) return false;
        if (!Intrinsics.areEqual(this.cancelBetDialogState, that.cancelBetDialogState)) return false;
        if (!Intrinsics.areEqual(this.showItemActions, that.showItemActions)) return false;
        return true;
    }

    public final ConsumableEvent<List<BetAction>> getShowItemActions() {
        return this.showItemActions;
    }

    public final ConsumableEvent<Integer> getShowVideo() {
        return this.showVideo;
    }

    /**
     * Folds the five fields in declaration order with factor 31 and uses 0 for a null event, so
     * equal states always give equal hashes.
     */
    @Override public int hashCode() {
        // activeBets and cancelBetDialogState are hashed without null checks because the
        // constructor rejects null for both.
        int result = this.activeBets.hashCode();
        result = 31 * result + (this.showVideo == null ? 0 : this.showVideo.hashCode());
        result = 31 * result + (this.showTicket == null ? 0 : this.showTicket.hashCode());
        result = 31 * result + this.cancelBetDialogState.hashCode();
        result = 31 * result + (this.showItemActions == null ? 0 : this.showItemActions.hashCode());
        return result;
    }

    /**
     * Lists all five fields in declaration order, for logging and debugging.
     */
    @Override public String toString() {
        return "ActiveBetsState(activeBets=" + this.activeBets + ", showVideo=" + this.showVideo + ", showTicket=" + this.showTicket + ", cancelBetDialogState=" + this.cancelBetDialogState + ", showItemActions=" + this.showItemActions + ')';
    }

    /**
     * Every field takes its default, so the list starts Idle and the cancel dialog starts
     * IdleState.
     */
    public ActiveBetsState() {
        // 31 is binary 11111, so all five default bits are set and every null argument is replaced
        // by its default.
        this(null, null, null, null, null, 31, null);
    }
}
