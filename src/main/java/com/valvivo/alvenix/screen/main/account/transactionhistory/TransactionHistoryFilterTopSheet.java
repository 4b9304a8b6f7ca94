/*
 * A top sheet that lets the user pick a transaction type and a from/to date range, then passes the
 * result as a HistoricTransactionFilter to a callback supplied by the caller. setup must run
 * first: it builds the type list with a leading "all" entry whose id is -1, binds the spinner, and
 * restores the previous filter's type and dates. Picking a date in either dialog writes the shared
 * dateRangeStart or dateRangeEnd field through its listener, which clears the other bound when the
 * two would cross. The Apply and Reset buttons hide the sheet and then call the stored callbacks.
 */
package com.valvivo.alvenix.screen.main.account.transactionhistory;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.TransactionFilterBinding;
import app.config.FormatsKt;
import app.transactions.HistoricTransactionFilter;
import app.transactions.HistoricTransactionType;
import app.ui.ext.BindingExtensionsKt;
import app.ui.TopSheetView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class TransactionHistoryFilterTopSheet extends TopSheetView {

    /**
     * Tells showDatePickerDialog which bound it edits, and so which field and which listener it
     * uses.
     */
    public enum DateRangeType {
        START,
        END
    }

    /**
     * Null means that bound is unset: the filter carries null and the matching text view is blank.
     */
    public Calendar dateRangeStart;
    public Calendar dateRangeEnd;

    // stores the picked start date and clears the end date if it now lies before it
    public final DatePickerDialog.OnDateSetListener dateRangeStartListener = (picker, year, month, day) -> {
        Calendar newDateCalendar = Calendar.getInstance();
        // set changes only the date fields, so the hour, minute and second of the current moment
        // stay in place, and before/after comparisons include them.
        newDateCalendar.set(year, month, day);
        dateRangeStart = newDateCalendar;
        Calendar end = dateRangeEnd;
        // Example: if the end is the 10th and the user picks the 12th as start, the end is set to
        // null and its text is blanked before the start text is shown.
        if (end != null && newDateCalendar.after(end)) {
            dateRangeEnd = null;
            setDateRangeEndText();
        }
        setDateRangeStartText();
    };

    // stores the picked end date and clears the start date if it now lies after it
    public final DatePickerDialog.OnDateSetListener dateRangeEndListener = (picker, year, month, day) -> {
        Calendar newDateCalendar = Calendar.getInstance();
        newDateCalendar.set(year, month, day);
        dateRangeEnd = newDateCalendar;
        Calendar start = dateRangeStart;
        if (start != null && newDateCalendar.before(start)) {
            dateRangeStart = null;
            setDateRangeStartText();
        }
        setDateRangeEndText();
    };

    /**
     * The list position matches the spinner position, and after setup index 0 is the "all" entry.
     */
    public List<HistoricTransactionType> transactionTypes = new ArrayList<>();
    /**
     * -1 means no type restriction and matches the id of the "all" entry.
     */
    public int transactionTypeId = -1;

    /**
     * No-op until setup replaces it, so Apply does nothing outwardly before setup.
     */
    public Function1<? super HistoricTransactionFilter, Unit> applyListener = filter -> Unit.INSTANCE /* no op */;
    public Function0<Unit> resetListener = () -> Unit.INSTANCE /* no op */;

    public TransactionHistoryFilterTopSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransactionHistoryFilterTopSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this view, so the findViewById calls in initView and the later methods
        // resolve against the sheet's own layout. Translations are bound and flushed before the
        // click handlers are attached.
        TransactionFilterBinding binding = (TransactionFilterBinding) BindingExtensionsKt.inflateBinding(
                R.layout.transaction_history_filter_top_sheet, context, this);
        binding.setTranslations(App.Companion.getTranslations());
        binding.executePendingBindings();
        initView();
    }

    public final void initView() {
        findViewById(R.id.tvDateRangeFrom).setOnClickListener(view -> showDatePickerDialog(DateRangeType.START));
        findViewById(R.id.tvDateRangeTo).setOnClickListener(view -> showDatePickerDialog(DateRangeType.END));
        findViewById(R.id.btnApply).setOnClickListener(view -> {
            // The sheet is hidden before the callback runs, so the callback gets control with the
            // sheet already closed.
            hide();
            applyListener.invoke(buildTransactionFilter());
        });
        findViewById(R.id.btnResetFilter).setOnClickListener(view -> {
            hide();
            resetListener.invoke();
        });
    }

    public final HistoricTransactionFilter buildTransactionFilter() {
        // A type id of -1 becomes null. For example, choosing "all" yields a filter with a null
        // type and the current dates, either of which may also be null.
        return new HistoricTransactionFilter(
                transactionTypeId == -1 ? null : Integer.valueOf(transactionTypeId),
                dateRangeStart,
                dateRangeEnd);
    }

    public final void showDatePickerDialog(DateRangeType dateRangeType) {
        //uses the current date for the calendar if null
        Calendar calendar = dateRangeType == DateRangeType.START ? dateRangeStart : dateRangeEnd;
        // With no stored bound, the dialog opens on today's date.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        //uses dateRangeStartListener/dateRangeEndListener for setting the calendar to the date picked from the DatePickerDialog
        new DatePickerDialog(
                getContext(),
                dateRangeType == DateRangeType.START ? dateRangeStartListener : dateRangeEndListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    /**
     * The fields are set first, and the views are then refreshed from them. The spinner must
     * already have its adapter from setupTransactionTypeSpinner.
     */
    public final void presetFiltersState(HistoricTransactionFilter latestTransactionFilter) {
        // A null type id maps to -1, so the spinner lands on the "all" entry.
        Integer latestTypeId = latestTransactionFilter.getTransactionTypeId();
        transactionTypeId = latestTypeId == null ? -1 : latestTypeId.intValue();
        dateRangeStart = latestTransactionFilter.getStartDate();
        dateRangeEnd = latestTransactionFilter.getEndDate();

        setTransactionTypeFilterState();
        setDateRangeStartText();
        setDateRangeEndText();
    }

    public final void setTransactionTypeFilterState() {
        Spinner spinnerTransactionTypes = (Spinner) findViewById(R.id.spinnerTransactionTypes);
        Iterator<HistoricTransactionType> iterator = transactionTypes.iterator();
        int index = 0;
        // Finds the position of the first type whose id equals transactionTypeId, or -1 if none
        // matches. Example: with ids [-1, 3, 7] and transactionTypeId 7, the index is 2.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (iterator.next().getId() == transactionTypeId) {
                break;
            }
            index++;
        }
        spinnerTransactionTypes.setSelection(index);
    }

    public final void setDateRangeStartText() {
        TextView tvDateRangeFrom = (TextView) findViewById(R.id.tvDateRangeFrom);
        Calendar start = dateRangeStart;
        tvDateRangeFrom.setText(start == null ? null : FormatsKt.formatDate(start));
    }

    public final void setDateRangeEndText() {
        TextView tvDateRangeTo = (TextView) findViewById(R.id.tvDateRangeTo);
        Calendar end = dateRangeEnd;
        tvDateRangeTo.setText(end == null ? null : FormatsKt.formatDate(end));
    }

    public final void setupTransactionTypeSpinner() {
        Spinner spinnerTransactionTypes = (Spinner) findViewById(R.id.spinnerTransactionTypes);
        // Display texts are copied in list order, so spinner position i shows
        // transactionTypes.get(i).
        List<String> displayTexts = new ArrayList<>(transactionTypes.size());
        for (HistoricTransactionType type : transactionTypes) {
            displayTexts.add(type.getDisplayText());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                spinnerTransactionTypes.getContext(),
                R.layout.spinner_item_primary,
                displayTexts);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTransactionTypes.setAdapter(adapter);

        spinnerTransactionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selection writes back only the id. Choosing position 0 after setup stores -1,
                // which means no type filter.
                transactionTypeId = transactionTypes.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    public final void setup(
            List<HistoricTransactionType> transactionTypes,
            HistoricTransactionFilter latestTransactionFilter,
            Function1<? super HistoricTransactionFilter, Unit> applyListener,
            Function0<Unit> resetListener) {
        // The list is cleared first, so calling setup again does not stack a second "all" entry or
        // duplicate types.
        this.transactionTypes.clear();
        // The leading entry uses id -1, the same sentinel buildTransactionFilter turns into null,
        // and its label comes from the translated "all" text.
        this.transactionTypes.add(new HistoricTransactionType(-1, App.Companion.getTranslations().getAll()));
        this.transactionTypes.addAll(transactionTypes);
        this.applyListener = applyListener;
        this.resetListener = resetListener;
        // The adapter must exist before presetFiltersState selects a spinner position.
        setupTransactionTypeSpinner();
        presetFiltersState(latestTransactionFilter);
    }

}
