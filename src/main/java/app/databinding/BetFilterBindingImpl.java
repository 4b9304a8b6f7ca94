/*
 * Binds the bet filter layout's labels and button texts to strings from a Translations object. The
 * constructor maps the views under the roots into a 14-slot array, passes them to the parent
 * binding and schedules a first pass. setTranslations and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the instance lock,
 * then copies seven strings onto seven views. Bit 1 marks a new Translations value and bit 2 a
 * full refresh, so either one triggers the text update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class BetFilterBindingImpl extends AbstractWagerBinding {
    /**
     * There are no included layouts, so mapBindings has only view tags and the id table below to
     * go on.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have ids but no binding expressions, keyed by resource id, with the
     * array slot each one lands in; the static block fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds pending-work bits guarded by synchronized(this): 1 means translations were replaced, 2
     * means a full invalidation.
     */
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    public BetFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 14 is the size of the bindings array: slots 0 to 7 come from tagged views and 8 to 13
        // from sViewsWithIds.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 14, sIncludes, sViewsWithIds));
    }
    public BetFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] becomes the binding root, and views reach the parent in its parameter
        // order, so slot numbers do not follow argument position.
        super(bindingComponent, roots[0], 0, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (Spinner) bindings[10], (Spinner) bindings[8], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (View) bindings[9], (View) bindings[11]);
        // Setting every bit makes the first pass run; invalidateAll at the end then replaces this
        // with 2.
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to find each bound view.
        this.positiveButton.setTag((Object) null);
        this.negativeButton.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.totalText.setTag((Object) null);
        this.wagerText.setTag((Object) null);
        this.stakeText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        // Links this binding to every root view so it can be looked up from them later.
        setRootTag(roots);
        invalidateAll();
    }

    static {

        sViewsWithIds.put(R.id.spinnerVenues, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.spinnerBetStatus, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.tvDateRangeFrom, 12);
        sViewsWithIds.put(R.id.tvDateRangeTo, 13);
    }

    @Override
    public void setTranslations(Translations Translations) {

        this.mTranslations = Translations;
        synchronized(this) {
            // The bit is ORed under the lock so it is not lost while executeBindings is reading
            // and clearing the flags.
            this.mDirtyFlags |= 1;
        }
        // Tells observers that property id 1 changed before the view update is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 2 rather than ORing it, so a pending bit 1 is dropped, but bit 2
                // alone still passes the (dirtyFlags & 3) test.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock; changes that arrive after this point
            // set fresh bits and get their own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String reset = null;
        String venues = null;
        String to = null;
        String bets = null;
        String from = null;
        String dateRange = null;
        String apply = null;
                Translations translations = this.mTranslations;

        // Example: after setTranslations alone, dirtyFlags is 1 and 1 & 3 = 1, so the strings are
        // read.
        if ((dirtyFlags & 3) != 0) {



                // With null translations every local stays null, and the views below get null
                // text.
                if (translations != null) {
                    reset = translations.getReset();
                    venues = translations.getVenues();
                    to = translations.getTo();
                    bets = translations.getBets();
                    from = translations.getFrom();
                    dateRange = translations.getDateRange();
                    apply = translations.getApply();
                }
        }
        // Each string goes to the view in the slot passed up in the constructor: the positive
        // button shows apply, the negative button shows reset, and so on.
        if ((dirtyFlags & 3) != 0) {


            TextViewBindingAdapter.setText(this.positiveButton, apply);
            TextViewBindingAdapter.setText(this.negativeButton, reset);
            TextViewBindingAdapter.setText(this.totalText, bets);
            TextViewBindingAdapter.setText(this.wagerText, dateRange);
            TextViewBindingAdapter.setText(this.stakeText, from);
            TextViewBindingAdapter.setText(this.labelText, to);
            TextViewBindingAdapter.setText(this.hintText, venues);
        }
    }
}
