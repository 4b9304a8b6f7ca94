/*
 * Writes one translated string, the mtp text, into a ten-slot view tree using the data-binding
 * dirty-flag cycle. setTranslations stores the Translations and sets bit 0x1, while invalidateAll
 * sets 0x2; both schedule a rebind. executeBindings clears the flags under lock and, if either bit
 * was set, writes translations.getMtp() into mtpView, or null when no Translations is set.
 */
package app.databinding;

import android.view.View;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class MtpBinding extends app.databinding.MtpBindingBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
/**
 * Slots 2–9 are found by view id; slot 0 is the root, and slot 1, the only child found by tag, is
 * the view passed on as mtpView.
 */
public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    sViewsWithIds.put(R.id.tvPlaceDescription, 2);
    sViewsWithIds.put(R.id.tvMineTia, 3);
    sViewsWithIds.put(R.id.tvTotalBets, 4);
    sViewsWithIds.put(R.id.tvTotalCost, 5);
    sViewsWithIds.put(R.id.barrier2, 6);
    sViewsWithIds.put(R.id.btnOverflowMenu, 7);
    sViewsWithIds.put(R.id.mtpContainer, 8);
    sViewsWithIds.put(R.id.tvMtp, 9);
}
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;
    public MtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
// The size 10 covers slots 0–9.
this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public MtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Slot 1 lands in the base constructor's mtpView parameter, the sixth argument; moving it changes
// which TextView receives the mtp text.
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
// The root is read from slot 0 here rather than passed to the base constructor.
this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
// Only the root and mtpView have their tags reset, matching the two slots that mapBindings found
// by tag.
this.mtpView.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write the mtp text even before setTranslations is called.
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
        // Flags are copied and zeroed together, so a setTranslations during the pass sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String translationsMtp = null;
        Translations translations = mTranslations;

        // Example: flags of 0x1 after setTranslations give 0x1 & 0x3 = 1, so getMtp is read; flags
        // of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translations != null) {
                    // read translations.mtp
                    translationsMtp = translations.getMtp();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mtpView, translationsMtp);
        }
    }
}
