/*
 * Writes one translated string, the payout text, into a ten-slot view tree through the
 * data-binding dirty-flag cycle. setTranslations stores the Translations and sets bit 0x1, while
 * invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes and clears the flags
 * under lock and, when either bit is present, writes translations.getPayout() into payoutView, or
 * null when no Translations is set.
 */
package app.databinding;

import android.view.View;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class PayoutBinding extends app.databinding.PayoutBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
/**
 * Slots 2–9 come from view ids; slot 0 is the root and slot 1 is the only child found by tag,
 * later handed to the base as payoutView.
 */
public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    sViewsWithIds.put(R.id.tvPlaceDescription, 2);
    sViewsWithIds.put(R.id.tvMineTia, 3);
    sViewsWithIds.put(R.id.tvTotalBets, 4);
    sViewsWithIds.put(R.id.tvTotalCost, 5);
    sViewsWithIds.put(R.id.barrier2, 6);
    sViewsWithIds.put(R.id.btnOverflowMenu, 7);
    sViewsWithIds.put(R.id.payoutContainer, 8);
    sViewsWithIds.put(R.id.tvPayout, 9);
}
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;
    public PayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
// Ten slots, numbered 0 to 9.
this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The sixth argument, slot 1, fills the base's payoutView parameter; the other eight views are
// passed for the base constructor's signature.
super(bindingComponent, root, 0, 
(androidx.constraintlayout.widget.Barrier) bindings[6]
, (android.widget.ImageButton) bindings[7]
, (android.widget.LinearLayout) bindings[8]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[9]
, (android.widget.TextView) bindings[1]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[4]
, (android.widget.TextView) bindings[5]
);
// The root is taken from slot 0 directly instead of going through the base constructor.
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
// Tags are reset only on the root and payoutView, the two slots located by tag.
this.payoutView.setTag(null);
        setRootTag(root);
        // Bit 0x2 ensures the first pass sets the payout text, as null if setTranslations has not
        // yet run.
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
        // The lock makes copy-and-clear one step, so a bit set by another thread during the pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String translationsPayout = null;
        Translations translations = mTranslations;

        // Example: the constructor leaves the flags at 0x2, and 0x2 & 0x3 = 2, so getPayout runs
        // if a Translations is present; with the flags at 0 neither block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translations != null) {
                    // read translations.payout
                    translationsPayout = translations.getPayout();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutView, translationsPayout);
        }
    }
}
