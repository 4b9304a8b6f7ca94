/*
 * Reads the bet type, option and leg count from MainViewModel's summary and passes bet option and
 * leg picks on to WagerEventDispatcher. It also keeps two LiveData values of its own: the layout
 * mode and a map of leg properties keyed by leg number. The fragment observes all three LiveData
 * and calls the select methods.
 */
package app.wager.betoptions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.LayoutMode;
import app.di.repository.MainViewModel;
import app.jalvedor.WagerEventDispatcher;
import app.racing.model.BetOption;
import app.racing.model.BetType;
import app.ui.base.BaseViewModel;

import com.valvivo.alvenix.screen.wager.runners.leg.LegProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The runners page: the number of legs of the chosen bet type and option, the options the bet type offers (a
 * straight bet first), how the runners are shown (list or grid, shared by every leg) and the state of each leg.
 */
public final class WagerRunnersViewModel extends BaseViewModel {
    public final MainViewModel wagerDataSource;
    public final WagerEventDispatcher wagerOperations;
    /**
     * Starts as LIST.
     */
    public final MutableLiveData<LayoutMode> layoutMode = new MutableLiveData<>(LayoutMode.LIST);
    /**
     * Never null: it starts empty and every setter below stores a map, which addLegProperties
     * relies on when it copies the value.
     */
    public final MutableLiveData<Map<Integer, LegProperties>> legProperties = new MutableLiveData<>(Collections.emptyMap());

    public WagerRunnersViewModel(MainViewModel wagerDataSource, WagerEventDispatcher wagerOperations) {
        this.wagerDataSource = wagerDataSource;
        this.wagerOperations = wagerOperations;
    }

    public final LiveData<LayoutMode> getLayoutMode() {
        return layoutMode;
    }

    public final void switchLayoutMode() {
        // Any value but GRID, null included, switches to GRID.
        layoutMode.setValue(layoutMode.getValue() == LayoutMode.GRID ? LayoutMode.LIST : LayoutMode.GRID);
    }

    /** The number of legs; every change means the legs were rebuilt (new bet type or option). */
    public final LiveData<Integer> getNumberOfLegs() {
        // The data source's runner count LiveData, passed through unchanged.
        return wagerDataSource.getNumberOfRunners();
    }

    public final BetType getBetType() {
        return wagerDataSource.getSummary().getBetType();
    }

    public final BetOption getBetOption() {
        return wagerDataSource.getSummary().getBetOption();
    }

    /** The bet type's options; null, the straight bet, comes first. Empty when the bet type has none (or null). */
    public final List<BetOption> getBetOptions() {
        BetType betType = getBetType();
        List<BetOption> options = new ArrayList<>();
        // Example: available options [A, B] give [null, A, B]; a null or empty list gives [] and
        // the fragment hides the spinner.
        if (betType != null && betType.getAvailableOptions() != null && !betType.getAvailableOptions().isEmpty()) {
            options.add(null);
            options.addAll(betType.getAvailableOptions());
        }
        return options;
    }

    public final void selectBetOption(BetOption option) {
        // Forwards the option, null for the straight bet, to the dispatcher's addBetLeg.
        wagerOperations.addBetLeg(option);
    }

    /** Picks every bettable runner of the leg, or clears the leg when all are picked already. */
    public final void selectAll(int leg) {
        // Forwards the zero-based leg index to the dispatcher's removeBet.
        wagerOperations.removeBet(leg);
    }

    public final LiveData<Map<Integer, LegProperties>> getLegProperties() {
        return legProperties;
    }

    public final void addLegProperties(LegProperties properties) {
        // Copies into a new TreeMap instead of changing the stored map, so observers get a new
        // value sorted by leg number; an entry with the same number is replaced.
        Map<Integer, LegProperties> all = new TreeMap<>(legProperties.getValue());
        all.put(properties.getNumber(), properties);
        legProperties.setValue(all);
    }

    public final void clearLegProperties() {
        legProperties.setValue(Collections.emptyMap());
    }
}
