/*
 * Lets the user pick a bet status, a venue and a from/to date range for bet history, then hands
 * the resulting filter to a callback the caller supplies. The constructor inflates the layout and
 * wires the clicks. presetFiltersState then fills the venue list, builds both spinners and
 * restores an earlier filter. Spinner picks and date dialogs write to the shared fields betStatus,
 * venueId, dateRangeStart and dateRangeEnd, which buildBetHistoryFilter reads when Apply is
 * pressed. Until presetFiltersState runs, Apply and Reset call callbacks that do nothing.
 */
package com.valvivo.alvenix.screen.main.account.bethistory;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.AbstractWagerBinding;
import app.config.FormatsKt;
import app.bets.history.BetHistoryFilter;
import app.bets.history.BetStatus;
import app.bets.history.HistoricBetTrackFilter;
import app.ui.ext.BindingExtensionsKt;
import app.ui.TopSheetView;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class BetHistoryFilterTopSheet extends TopSheetView {
    public BetHistoryFilterTopSheet(Context context, AttributeSet attrs) {
        // Mask 4 makes the delegated constructor use 0 for defStyle, the same as passing no style.
        this(context, attrs, 0, 4, null);
    }

    public BetHistoryFilterTopSheet(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated with this sheet as parent before initView, because initView and
        // every setter below look up child views with findViewById on this sheet.
        AbstractWagerBinding binding = (AbstractWagerBinding) BindingExtensionsKt.inflateBindingWithContext(R.layout.bet_history_filter_top_sheet, context, this);
        binding.setTranslations(App.Companion.getTranslations());
        // executePendingBindings applies the translations at once rather than on the next frame.
        binding.executePendingBindings();
        initView();
    }

    // Bits of mask select which of attrs and defStyle fall back to their defaults
    public BetHistoryFilterTopSheet(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Kept in fields so every dialog for the same bound reuses one listener, which forwards to the
     * static handler with this sheet.
     */
    public final DatePickerDialog.OnDateSetListener dateRangeStartListener = (view, year, month, dayOfMonth) ->
            onDateRangeStartSet(BetHistoryFilterTopSheet.this, view, year, month, dayOfMonth);

    public final DatePickerDialog.OnDateSetListener dateRangeEndListener = (view, year, month, dayOfMonth) ->
            onDateRangeEndSet(BetHistoryFilterTopSheet.this, view, year, month, dayOfMonth);

    /**
     * Filter state shared by the spinners, the date handlers and buildBetHistoryFilter; a null
     * date shows as empty text.
     */
    public BetStatus betStatus = BetStatus.ALL;
    public Calendar dateRangeStart;
    public Calendar dateRangeEnd;

    /**
     * Venue choices in spinner order: index 0 is the all-venues entry added by presetFiltersState,
     * so a spinner position is also an index into this list.
     */
    public List<HistoricBetTrackFilter> trackFilters = new ArrayList<>();

    /**
     * -1 stands for all venues and becomes a null track id in the built filter.
     */
    public int venueId = -1;

    /**
     * These callbacks do nothing until presetFiltersState replaces them.
     */
    public Function1<? super BetHistoryFilter, Unit> applyListener = EmptyFilterConsumer.instance;

    public Function0<Unit> resetListener = EmptyResetAction.instance;

    public static final void onDateRangeEndSet(BetHistoryFilterTopSheet sheet, DatePicker picker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // getInstance starts at the current moment, so only year, month and day are replaced and
        // the time of day stays at now. The month is zero-based, as DatePicker delivers it and
        // Calendar expects.
        calendar.set(year, month, dayOfMonth);
        sheet.dateRangeEnd = calendar;
        Calendar start = sheet.dateRangeStart;
        // A start date after the new end date is cleared
        if (start != null && calendar.before(start)) {
            sheet.dateRangeStart = null;
            sheet.setDateRangeStartText();
        }
        sheet.setDateRangeEndText();
    }

    public static final void onDateRangeStartSet(BetHistoryFilterTopSheet sheet, DatePicker picker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Set the same way as the end date, keeping the current time of day.
        calendar.set(year, month, dayOfMonth);
        sheet.dateRangeStart = calendar;
        Calendar end = sheet.dateRangeEnd;
        // An end date before the new start date is cleared
        if (end != null && calendar.after(end)) {
            sheet.dateRangeEnd = null;
            sheet.setDateRangeEndText();
        }
        sheet.setDateRangeStartText();
    }

    public static final void onDateRangeToClick(BetHistoryFilterTopSheet sheet, View view) {
        sheet.showDatePickerDialog(DateRangeType.END);
    }

    public static final void onApplyClick(BetHistoryFilterTopSheet sheet, View view) {
        // The sheet hides first, and then the callback gets a filter built from the current
        // fields.
        sheet.hide();
        sheet.applyListener.invoke(sheet.buildBetHistoryFilter());
    }

    public static final void onResetClick(BetHistoryFilterTopSheet sheet, View view) {
        sheet.hide();
        sheet.resetListener.invoke();
    }

    public static final void onDateRangeFromClick(BetHistoryFilterTopSheet sheet, View view) {
        sheet.showDatePickerDialog(DateRangeType.START);
    }

    public final void presetFiltersState(
            List<HistoricBetTrackFilter> trackFilter,
            BetHistoryFilter latestBetFilter,
            Function1<? super BetHistoryFilter, Unit> applyListener,
            Function0<Unit> resetListener) {
        // The list is cleared before refilling so repeated calls don't stack old venues. It must
        // be complete before setupVenueSpinner builds its adapter from it.
        this.trackFilters.clear();
        // Track id -1 is the entry for all venues
        this.trackFilters.add(new HistoricBetTrackFilter(-1, App.Companion.getTranslations().getAll()));
        this.trackFilters.addAll(trackFilter);
        this.applyListener = applyListener;
        this.resetListener = resetListener;
        // Both spinners need adapters before setBetFilterState can select positions in them.
        setupBetStatusSpinner();
        setupVenueSpinner();
        setBetFilterState(latestBetFilter);
    }

    public final void setupBetStatusSpinner() {
        Spinner spinner = findViewById(R.id.spinnerBetStatus);
        Context context = spinner.getContext();
        BetStatus[] betStatuses = BetStatus.values();
        List<String> betStatusesNames = new ArrayList<>(betStatuses.length);
        for (BetStatus betStatusesValue : betStatuses) {
            betStatusesNames.add(betStatusesValue.getDisplayName());
        }
        // Names are added in BetStatus.values() order, so an adapter position matches an enum
        // ordinal.
        ArrayAdapter spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_primary, betStatusesNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs for user picks and for setSelection changes, and maps the position straight
                // back into BetStatus.values().
                betStatus = BetStatus.values()[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public final void setupVenueSpinner() {
        Spinner spinner = findViewById(R.id.spinnerVenues);
        Context context = spinner.getContext();
        // Names keep the order of trackFilters so spinner positions line up with list indexes.
        List<String> venuesDisplayNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackFilters, 10));
        for (HistoricBetTrackFilter item : trackFilters) {
            venuesDisplayNames.add(item.getTrackName());
        }
        ArrayAdapter spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_primary, venuesDisplayNames);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: with [all -1, track 7], position 1 sets venueId to 7 and position 0
                // sets it back to -1.
                venueId = trackFilters.get(position).getTrackId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public final void showDatePickerDialog(DateRangeType type) {
        Calendar initialCalendar;
        switch (type) {
            case START:
                // The dialog opens on the chosen start date, or on today when none is set.
                initialCalendar = dateRangeStart != null ? dateRangeStart : Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(getContext(), dateRangeStartListener,
                        initialCalendar.get(Calendar.YEAR), initialCalendar.get(Calendar.MONTH),
                        initialCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            case END:
                // The end dialog is seeded the same way, from the end date or today.
                initialCalendar = dateRangeEnd != null ? dateRangeEnd : Calendar.getInstance();
                new DatePickerDialog(getContext(), dateRangeEndListener, initialCalendar.get(Calendar.YEAR),
                        initialCalendar.get(Calendar.MONTH), initialCalendar.get(Calendar.DAY_OF_MONTH))
                        .show();
                break;
        }
    }

    /**
     * Dates are passed through as they are, including null.
     */
    public final BetHistoryFilter buildBetHistoryFilter() {
        // Mask 4 leaves the third constructor argument at its default value
        return new BetHistoryFilter(
                betStatus,
                venueId == -1 ? null : venueId,
                null,
                dateRangeStart,
                dateRangeEnd,
                4,
                null
        );
    }

    public final void initView() {
        findViewById(R.id.tvDateRangeFrom).setOnClickListener(view -> onDateRangeFromClick(BetHistoryFilterTopSheet.this, view));

        findViewById(R.id.tvDateRangeTo).setOnClickListener(view -> onDateRangeToClick(BetHistoryFilterTopSheet.this, view));

        findViewById(R.id.btnApplyFilter).setOnClickListener(view -> onApplyClick(BetHistoryFilterTopSheet.this, view));

        findViewById(R.id.btnResetFilter).setOnClickListener(view -> onResetClick(BetHistoryFilterTopSheet.this, view));
    }

    public final void setBetFilterState(BetHistoryFilter betFilter) {
        // The fields are copied first because the selection and text setters below read them.
        betStatus = betFilter.getBetStatus();
        Integer trackId = betFilter.getTrackId();
        // A null track id restores the all-venues value -1.
        venueId = trackId != null ? trackId : -1;
        dateRangeStart = betFilter.getStartDate();
        dateRangeEnd = betFilter.getEndDate();
        setBetStatusSpinnerSelection();
        setVenueFilterState();
        setDateRangeStartText();
        setDateRangeEndText();
    }

    public final void setBetStatusSpinnerSelection() {
        Spinner spinner = findViewById(R.id.spinnerBetStatus);
        // indexOf searches values() in the same order the adapter was built.
        spinner.setSelection(ArraysKt.indexOf(BetStatus.values(), betStatus));
    }

    public final void setVenueFilterState() {
        Spinner spinner = findViewById(R.id.spinnerVenues);
        // This finds the first entry whose track id equals venueId; for example, venueId 7 in [all
        // -1, track 7] gives index 1. With no match the index is -1.
        Iterator<HistoricBetTrackFilter> iterator = trackFilters.iterator();
        int venueIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                venueIndex = -1;
                break;
            }
            if (iterator.next().getTrackId() == venueId) {
                break;
            }
            venueIndex++;
        }
        spinner.setSelection(venueIndex);
    }

    public final void setDateRangeStartText() {
        TextView textView = findViewById(R.id.tvDateRangeFrom);
        // A null date clears the text; otherwise formatDate renders it.
        textView.setText(dateRangeStart == null ? null :
                FormatsKt.formatDate(dateRangeStart));
    }

    public final void setDateRangeEndText() {
        TextView textView = findViewById(R.id.tvDateRangeTo);
        textView.setText(dateRangeEnd == null ? null :
                FormatsKt.formatDate(dateRangeEnd));
    }

    /**
     * Chooses which bound showDatePickerDialog edits and which listener receives the picked date.
     */
    public enum DateRangeType {
        START,
        END
    }
}
