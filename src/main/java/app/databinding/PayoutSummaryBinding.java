/*
 * Writes three translated strings, results123, payout and pointsTotal, into the footer, label and
 * value texts of a four-view layout through the data-binding dirty-flag cycle. Every view is found
 * by its binding tag, since there is no id map. setTranslations sets bit 0x1 and invalidateAll
 * sets 0x2; executeBindings clears both under lock and rewrites the three texts when either was
 * set.
 */
package app.databinding;

import android.view.View;

import com.valvivo.alvenix.model.app.Translations;

public class PayoutSummaryBinding extends app.databinding.TitledPaymentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
/**
 * Null because no view is looked up by id; all four slots come from tags.
 */
public static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;
    public PayoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
// Four slots: the root at 0 and three text views at 1–3.
this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PayoutSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Slot 0 is cast to ConstraintLayout and slots 3, 2 and 1 to TextView, in the order the
// TitledPaymentBinding constructor takes them; a layout whose root is of another type fails this
// cast.
super(bindingComponent, root, 0, 
(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[1]
);
this.footerText.setTag(null);
this.labelText.setTag(null);
this.rootLayout.setTag(null);
this.valueText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass fill all three texts, as null when no Translations has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under one lock, so a change made while views are written sets a new bit
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String translationsPointsTotal = null;
        Translations translations = mTranslations;
        java.lang.String translationsPayout = null;
        java.lang.String translationsResults123 = null;

        // Example: with a Translations set and the flags at 0x2 from the constructor, 0x2 & 0x3 =
        // 2, so all three getters run.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translations != null) {
                    // read translations.pointsTotal
                    translationsPointsTotal = translations.getPointsTotal();
                    // read translations.payout
                    translationsPayout = translations.getPayout();
                    // read translations.results123
                    translationsResults123 = translations.getResults123();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // footerText shows results123, labelText shows payout and valueText shows pointsTotal;
            // with no Translations, all three get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, translationsResults123);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, translationsPayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, translationsPointsTotal);
        }
    }
}
