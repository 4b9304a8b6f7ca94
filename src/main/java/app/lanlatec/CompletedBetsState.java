/*
 * Holds the completed-bets screen state in five final fields: the list's load state and four
 * one-shot events. Instances are replaced rather than changed. copy builds a new state from five
 * values, and copyWithDefaults chooses, for each bit of its mask, either the old state's value or
 * the given one, so a caller can change one field and keep the rest. The masked constructor works
 * the same way against defaults: IDLE for the load state and null for each event. equals, hashCode
 * and toString cover all five fields, so states built from equal parts compare equal.
 */
package app.lanlatec;

import app.config.LoadState;
import app.bets.history.CompletedBet;
import app.bets.history.TicketDetails;
import app.ui.common.ConsumableEvent;
import app.bets.cancel.BetAction;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

/**
 * Immutable screen state: the load state of the bet list plus one-shot events for replay, results,
 * bet details and the action menu.
 */
public final class CompletedBetsState {
    /**
     * Never null when built through the no-argument constructor or the masked constructor with bit
     * 1 set; the five-argument constructor stores whatever it is given.
     */
    public final LoadState<List<CompletedBet>> completedBets;
    /**
     * Replay carries an event id, and results carries a track id and name pair. A null event means
     * nothing of that kind is pending.
     */
    public final ConsumableEvent<Integer> showReplay;
    public final ConsumableEvent<Pair<Integer, String>> showResults;
    public final ConsumableEvent<TicketDetails> showTicket;
    public final ConsumableEvent<List<BetAction>> showItemActions;

    @SuppressWarnings("WeakerAccess")
    public CompletedBetsState() {
        // Mask 31 sets all five bits, so every argument takes its default: completedBets becomes
        // IDLE and every event becomes null.
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Stores the arguments as given, with no null checks or copies, so the instances are shared
     * with the caller.
     */
    @SuppressWarnings("WeakerAccess")
    public CompletedBetsState(final LoadState<? extends List<CompletedBet>> completedBets,
                              final ConsumableEvent<Integer> showReplay,
                              final ConsumableEvent<Pair<Integer, String>> showResults,
                              final ConsumableEvent<TicketDetails> showTicket,
                              final ConsumableEvent<? extends List<? extends BetAction>> showItemActions) {
        // The double cast only drops the wildcard; the instance passed in is kept as it is.
        this.completedBets = (LoadState<List<CompletedBet>>) (LoadState) completedBets;
        this.showReplay = showReplay;
        this.showResults = showResults;
        this.showTicket = showTicket;
        this.showItemActions = (ConsumableEvent<List<BetAction>>) (ConsumableEvent) showItemActions;
    }

    // Each set bit in mask replaces that argument with its default value
    public CompletedBetsState(final LoadState completedBets,
                              final ConsumableEvent showReplay,
                              final ConsumableEvent showResults,
                              final ConsumableEvent showTicket,
                              final ConsumableEvent showItemActions,
                              final int mask,
                              final DefaultConstructorMarker marker) {
        // For example, mask 2 keeps completedBets, showResults, showTicket and showItemActions as
        // passed and sets showReplay to null. The last condition tests for zero with its branches
        // swapped, which gives the same rule.
        this((mask & 1) != 0 ? LoadState.Idle.IDLE : completedBets,
                (mask & 2) != 0 ? null : showReplay,
                (mask & 4) != 0 ? null : showResults,
                (mask & 8) != 0 ? null : showTicket,
                (mask & 0x10) == 0 ? showItemActions : null);
    }

    // Each set bit in mask keeps the state's current value of that property
    public static CompletedBetsState copyWithDefaults(final CompletedBetsState state,
                                                      final LoadState completedBets,
                                                      final ConsumableEvent showReplay,
                                                      final ConsumableEvent showResults,
                                                      final ConsumableEvent showTicket,
                                                      final ConsumableEvent showItemActions,
                                                      final int mask,
                                                      final Object marker) {
        // For example, mask 30 keeps every field of state except completedBets, which takes the
        // given argument, while mask 0 uses all five arguments. The marker argument is ignored.
        return state.copy((mask & 1) != 0 ? state.completedBets : completedBets,
                (mask & 2) != 0 ? state.showReplay : showReplay,
                (mask & 4) != 0 ? state.showResults : showResults,
                (mask & 8) != 0 ? state.showTicket : showTicket,
                (mask & 0x10) != 0 ? state.showItemActions : showItemActions);
    }

    /**
     * Relies on the constructor to drop the wildcard types, so the returned state holds the given
     * instances unchanged.
     */
    public final CompletedBetsState copy(final LoadState<? extends List<CompletedBet>> completedBets,
                                         final ConsumableEvent<Integer> showReplay,
                                         final ConsumableEvent<Pair<Integer, String>> showResults,
                                         final ConsumableEvent<TicketDetails> showTicket,
                                         final ConsumableEvent<? extends List<? extends BetAction>> showItemActions) {
        return new CompletedBetsState(completedBets, showReplay, showResults, showTicket, showItemActions);
    }

    public final LoadState<List<CompletedBet>> getCompletedBets() {
        return completedBets;
    }

    public final ConsumableEvent<TicketDetails> getShowTicket() {
        return showTicket;
    }

    public final ConsumableEvent<List<BetAction>> getShowItemActions() {
        return showItemActions;
    }

    public final ConsumableEvent<Integer> getShowReplay() {
        return showReplay;
    }

    public final ConsumableEvent<Pair<Integer, String>> getShowResults() {
        return showResults;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompletedBetsState)) return false;

        CompletedBetsState that = (CompletedBetsState) other;

        // completedBets is dereferenced without a null check, so states compared here must hold a
        // non-null load state, as the defaulting constructor provides.
        if (!completedBets.equals(that.completedBets)) return false;
        // Each event is compared with its own equals, and an event field that is null on both
        // sides counts as equal.
        if (showReplay != null ? !showReplay.equals(that.showReplay) : that.showReplay != null) return false;
        if (showResults != null ? !showResults.equals(that.showResults) : that.showResults != null) return false;
        if (showTicket != null ? !showTicket.equals(that.showTicket) : that.showTicket != null) return false;
        return showItemActions != null ? showItemActions.equals(that.showItemActions) : that.showItemActions == null;
    }

    @Override
    public int hashCode() {
        // Uses the common 31-multiplier scheme with 0 for a null event, over the same five fields
        // equals compares, so equal states give equal hashes.
        int result = completedBets.hashCode();
        result = 31 * result + (showReplay != null ? showReplay.hashCode() : 0);
        result = 31 * result + (showResults != null ? showResults.hashCode() : 0);
        result = 31 * result + (showTicket != null ? showTicket.hashCode() : 0);
        result = 31 * result + (showItemActions != null ? showItemActions.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CompletedBetsState(" +
                "completedBets=" + completedBets +
                ", showReplay=" + showReplay +
                ", showResults=" + showResults +
                ", showTicket=" + showTicket +
                ", showItemActions=" + showItemActions +
                ')';
    }
}
