/*
 * Exposes wager details state and a bet count text taken from the main data source, and forwards
 * chosen stakes to the event dispatcher. summaryState passes on each details state only after a
 * summary with a non-null amount has been stored. The summary source only stores into a shared
 * cell and never emits. amountText turns each successful details state into the total bet count as
 * a string.
 */
package app.wager;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.jalvedor.WagerEventDispatcher;
import app.di.repository.MainViewModel;
import app.config.LoadState;
import app.racing.model.WagerDetails;
import app.racing.model.WagerSummary;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Ref;

import java.math.BigDecimal;

public final class WagerSummaryViewModel extends BaseViewModel {

    public final MainViewModel wagerDataSource;
    public final WagerEventDispatcher wagerOperations;
    public final MediatorLiveData<LoadState<WagerDetails>> summaryState;
    public final MediatorLiveData<String> amountText;

    public WagerSummaryViewModel(MainViewModel wagerDataSource, WagerEventDispatcher wagerOperations) {
        super();
        this.wagerDataSource = wagerDataSource;
        this.wagerOperations = wagerOperations;

        MediatorLiveData summaryMediator = new MediatorLiveData();
        // Mutable cell shared by the two lambdas below: one writes the latest summary and the
        // other reads it when a details state arrives.
        Ref.ObjectRef<WagerSummary> lastSummary = new Ref.ObjectRef<>();
        summaryMediator.addSource(getWagerDataSource().getDetailsState(),
                (Observer<LoadState>) state -> emitIfValid(lastSummary, summaryMediator, state));
        // A summary that arrives later does not re-emit the current state; the next details state
        // is needed for that.
        summaryMediator.addSource(getWagerDataSource().getSummaryLiveData(),
                (Observer<WagerSummary>) summary -> storeSummary(lastSummary, summary));
        summaryState = summaryMediator;

        MediatorLiveData amountMediator = new MediatorLiveData();
        amountMediator.addSource(getWagerDataSource().getDetailsState(),
                (Observer<LoadState>) state -> mapAmountText(amountMediator, state));
        amountText = amountMediator;
    }

    private static void emitIfValid(Ref.ObjectRef<WagerSummary> lastSummary, MediatorLiveData mediator, LoadState state) {
        WagerSummary summary = lastSummary.element;
        if(summary != null && summary.getAmount() != null) {
            mediator.setValue(state);
        }
    }

    private static void storeSummary(Ref.ObjectRef<WagerSummary> lastSummary, final WagerSummary summary) {
        lastSummary.element = summary;
    }

    private static void mapAmountText(MediatorLiveData mediator, final LoadState state) {
        final LoadState.Success<WagerDetails> success = state instanceof LoadState.Success
                ? ((LoadState.Success<WagerDetails>) state)
                : null;
        // Loading, Idle and Error leave the previous text in place: a Success with 3 total bets
        // sets "3", and a following Error keeps it.
        if(success != null) {
            mediator.setValue(String.valueOf(success.getData().getTotalBets()));
        }
    }

    public final MediatorLiveData<LoadState<WagerDetails>> getSummaryState() { return summaryState; }

    public final MediatorLiveData<String> getAmountText() { return amountText; }

    public final MainViewModel getWagerDataSource() {
        return wagerDataSource;
    }

    public final void submitAmount(final BigDecimal amount) {
        wagerOperations.setStake(amount);
    }
}
