/*
 * Lets the user pick race card filter settings in an inflated panel and hands them back as a new
 * PelnoRiaFilter. show() rebuilds both spinners each time, from SortOrder and the given event
 * types, and copies the current filter into the controls. apply() reads the controls back, mapping
 * spinner positions through the same lists. The eventTypes field is the state the two share, so
 * type positions only line up while the list from the last show() is kept. Both listeners are
 * optional and are held until replaced.
 */
package com.valvivo.alvenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.model.wager.racecards.PelnoRiaFilter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OptionsBindingBase;
import app.ui.ext.BindingExtensionsKt;
import f.f.a.m.race.track.SortOrder;
import f.f.a.m.race.track.TrackType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The race cards filter panel (race_card_filter_view): sort order, event type, favourites only and
 * video only. show() fills it from the current filter and opens it; Apply hands the chosen filter to
 * the filter listener and closes it; the close button closes it. Each opening and closing is told
 * to the visibility listener.
 */
public final class PelnoRiaFilterView extends FrameLayout {
    private final OptionsBindingBase binding;
    /**
     * Holds the event types of the last show(); type spinner position i, when above 0, stands for
     * eventTypes[i - 1].
     */
    private final List<TrackType> eventTypes = new ArrayList<>();
    private Function1<? super PelnoRiaFilter, Unit> filterChangeListener;
    private Function1<? super Boolean, Unit> visibilityChangedListener;

    public PelnoRiaFilterView(Context context) {
        this(context, null);
    }

    public PelnoRiaFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PelnoRiaFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = BindingExtensionsKt.inflateBindingWithContext(R.layout.race_card_filter_view, context, this);
        binding.setTranslations(App.Companion.getTranslations());
        binding.continueButton.setOnClickListener(v -> apply());
        // The close button is found by id rather than through the binding; closing drops the
        // choices without calling the filter listener.
        findViewById(R.id.btnCloseDialog).setOnClickListener(v -> close());
    }

    public final void setFilterChangeListener(Function1<? super PelnoRiaFilter, Unit> listener) {
        this.filterChangeListener = listener;
    }

    public final void setVisibilityChangedListener(Function1<? super Boolean, Unit> listener) {
        this.visibilityChangedListener = listener;
    }

    /** Opens the panel with the event types to choose from and the filter in force. */
    public final void show(List<TrackType> types, PelnoRiaFilter filter) {
        Translations translations = App.Companion.getTranslations();
        // The types are copied into the field, so apply() maps positions against the list that was
        // shown, whatever the caller later does with its own list.
        eventTypes.clear();
        eventTypes.addAll(types);

        List<String> sortNames = new ArrayList<>();
        // Names follow SortOrder's declaration order, so a spinner position equals an ordinal;
        // every order other than MTP gets the alphabetical label.
        for (SortOrder order : SortOrder.values()) {
            sortNames.add(order == SortOrder.MTP ? translations.getMtp() : translations.getAlphabetical());
        }
        Spinner sortSpinner = findViewById(R.id.spinnerSortBy);
        sortSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, sortNames));
        // When the filter has no sort order, the first SortOrder is selected.
        sortSpinner.setSelection(filter.getSortType() == null ? 0 : filter.getSortType().ordinal());

        // The first choice is every event type (no event type in the filter).
        List<String> typeNames = new ArrayList<>();
        typeNames.add(translations.getAll());
        for (TrackType type : eventTypes) {
            typeNames.add(type.name());
        }
        Spinner typeSpinner = findViewById(R.id.spinnerEventType);
        typeSpinner.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, typeNames));
        // The position is the type's index plus one, skipping All; a type missing from the list
        // makes indexOf return -1, giving position 0, which is All.
        typeSpinner.setSelection(filter.getEventType() == null ? 0 : eventTypes.indexOf(filter.getEventType()) + 1);

        binding.optionOne.setChecked(filter.getFavouritesOnly());
        binding.optionTwo.setChecked(filter.getWithVideo());
        setVisibility(VISIBLE);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.invoke(true);
        }
    }

    private void apply() {
        Spinner sortSpinner = findViewById(R.id.spinnerSortBy);
        Spinner typeSpinner = findViewById(R.id.spinnerEventType);
        // A spinner with nothing selected reports -1, which is read as the first sort order.
        int sortIndex = Math.max(sortSpinner.getSelectedItemPosition(), 0);
        int typeIndex = typeSpinner.getSelectedItemPosition();
        // Position 0 (All), -1, or anything above the list size gives no event type; for types [A,
        // B], position 2 gives B.
        TrackType eventType = typeIndex > 0 && typeIndex <= eventTypes.size() ? eventTypes.get(typeIndex - 1) : null;
        CheckBox favouritesOnly = binding.optionOne;
        CheckBox videoOnly = binding.optionTwo;
        // A new filter is built on every apply, even when nothing was changed.
        PelnoRiaFilter filter = new PelnoRiaFilter(SortOrder.values()[sortIndex], eventType,
                videoOnly.isChecked(), favouritesOnly.isChecked());
        if (filterChangeListener != null) {
            filterChangeListener.invoke(filter);
        }
        // The filter listener runs before close(), so it gets the filter while the panel is still
        // visible and before the visibility listener hears false.
        close();
    }

    private void close() {
        setVisibility(GONE);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.invoke(false);
        }
    }
}
