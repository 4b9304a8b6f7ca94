/*
 * Binds a filter dialog whose layout has more than one root view, filling its labels, two checkbox
 * options and apply button with translated strings. setTranslations stores the translations, sets
 * bit 0 and schedules a rebind, while invalidateAll sets bit 1. executeBindings takes and clears
 * the flags under the lock. If either bit is set, it reads seven strings and writes each to its
 * view, passing null for all of them when no translations are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class FilterDialogBinding extends OptionsBindingBase  {

    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    public static final SparseIntArray bindingViewIds;


    public final ConstraintLayout container;


    // Bit 0: translations changed, bit 1: everything invalidated
    public long dirtyFlags;

    static {
        // These seven views, in slots 8 to 14, are found by id rather than by binding tag, so the
        // constructor leaves their tags alone.
        bindingViewIds = new SparseIntArray();
        bindingViewIds.put(R.id.guideline6, 8);
        bindingViewIds.put(R.id.guideline7, 9);
        bindingViewIds.put(R.id.btnCloseDialog, 10);
        bindingViewIds.put(R.id.spinnerSortBy, 11);
        bindingViewIds.put(R.id.divider1, 12);
        bindingViewIds.put(R.id.spinnerEventType, 13);
        bindingViewIds.put(R.id.divider2, 14);
    }

    public FilterDialogBinding(DataBindingComponent component, View[] root) {
        // Bindings are mapped across all root views into 15 slots. Slot 0 is the container, and
        // slots 1 to 7 are the tagged texts, checkboxes and button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, bindingIncludes, bindingViewIds));
    }

    public FilterDialogBinding(DataBindingComponent component, View[] root, Object[] bindings) {
        // The base receives only the first root view.
        super(component, root[0], 0, (MaterialButton) bindings[7], (ImageButton) bindings[10], (CheckBox) bindings[5], (CheckBox) bindings[6], (View) bindings[12], (View) bindings[14], (Guideline) bindings[8], (Guideline) bindings[9], (Spinner) bindings[13], (Spinner) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);

        this.dirtyFlags = -1L;
        this.continueButton.setTag((Object) null);

        this.optionOne.setTag((Object) null);
        this.optionTwo.setTag((Object) null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.labelOne.setTag((Object) null);
        this.labelTwo.setTag((Object) null);
        this.labelThree.setTag((Object) null);
        this.labelFour.setTag((Object) null);
        // Sets the root tag on each view in the array so the binding can be found from any of
        // them.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setTranslations(Translations translations) {
        this.translations = translations;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String stringOne = null;
        String stringTwo = null;
        String stringThree = null;
        String stringFour = null;
        String stringFive = null;
        String stringSix = null;
        String stringSeven = null;
        // Flags are copied and zeroed under the lock so a change arriving mid-pass sets new bits
        // and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        Translations translations = this.translations;
        if ((dirtyFlags & 3L) != 0L) {
            if (translations != null) {
                stringOne = translations.getEventType();
                stringTwo = translations.getSortBy();
                stringThree = translations.getSorting();
                stringFour = translations.getFilters();
                stringFive = translations.getVideoOnly();
                stringSix = translations.getFavoritesOnly();
                stringSeven = translations.getApply();
            }
        }

        // Mask 3 covers bits 0 and 1, so a translations change (flags 1) and a full invalidation
        // (flags 2) both rewrite all seven texts.
        if ((dirtyFlags & 3L) != 0L) {
            // The string variables are not in view order: labelTwo shows the filters string and
            // labelThree the sort-by string, so match views by their getter, not by the variable
            // number.
            TextViewBindingAdapter.setText(this.continueButton, stringSeven);
            TextViewBindingAdapter.setText(this.optionOne, stringSix);
            TextViewBindingAdapter.setText(this.optionTwo, stringFive);
            TextViewBindingAdapter.setText(this.labelOne, stringOne);
            TextViewBindingAdapter.setText(this.labelTwo, stringFour);
            TextViewBindingAdapter.setText(this.labelThree, stringTwo);
            TextViewBindingAdapter.setText(this.labelFour, stringThree);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
