/*
 * View model that checks a WagerSummary, submits the bet through BetRepository and reports
 * progress on result. result moves to Loading, then to Success or Error when the Single finishes.
 * clear resets it to Idle. The subscription is added to getDisposables from BaseSetupComponent.
 */
package app.wager.setup;

import androidx.lifecycle.MutableLiveData;

import app.config.LoadState;
import app.racing.model.BetOption;
import app.racing.model.BetType;
import app.racing.model.Race;
import app.racing.model.WagerDetails;
import app.racing.model.WagerSummary;
import app.di.repository.BetRepository;

import java.math.BigDecimal;

public final class PlaceBetViewModel extends BaseSetupComponent {

    // -------------------------------------------------------------------------
    // Internal State

    public final BetRepository betsService;
    public final MutableLiveData<LoadState<WagerDetails>> result;

    // -------------------------------------------------------------------------
    // Constructors

    public PlaceBetViewModel(BetRepository betsService) {
        super();
        this.betsService = betsService;
        result = new MutableLiveData<>();
    }

    // -------------------------------------------------------------------------
    // Accessors

    public final MutableLiveData<LoadState<WagerDetails>> getResult() {
        return result;
    }

    // -------------------------------------------------------------------------
    // Operations

    @Override
    public void clear() {
        super.clear();
        // Observers attaching after clear receive Idle rather than the previous Success or Error.
        result.setValue(LoadState.Idle.INSTANCE);
    }

    public final void placeBet(WagerSummary wagerSummary) {
        // The race card is only checked for presence and is not passed to placeBet. The three
        // checks run before Loading is set, so invalid input leaves result in its earlier state.
        if (wagerSummary.getRaceCard() == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Race race = wagerSummary.getRace();
        if (race == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        BetType betType = wagerSummary.getBetType();
        if (betType == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        // Set before subscribing, so observers see Loading before either callback can fire.
        result.setValue(LoadState.Loading.INSTANCE);

        BetOption betOption = wagerSummary.getBetOption();
        BigDecimal amount = wagerSummary.getAmount();
        // Both success and failure end in result, giving one terminal LoadState per call.
        getDisposables().add(betsService.placeBet(
                race.getId(),
                betType,
                betOption == null ? null : betOption.getType(),
                amount == null ? betType.getBaseAmounts().get(0) : amount,
                wagerSummary.getSelections()
        ).subscribe(this::onSuccess, this::onError));
    }

    // -------------------------------------------------------------------------
    // Event Handlers

    private void onSuccess(WagerDetails wagerDetails) {
        result.setValue(new LoadState.Success<>(wagerDetails));
    }

    private void onError(Throwable th) {
        result.setValue(new LoadState.Error(th));
    }
}
