/*
 * Binds a deposit-limits screen to a Translations object. The constructor locates the layout's
 * views and hands them to DepositLimitsBindingBase. setTranslations stores a new object and marks
 * the binding dirty. executeBindings later copies six localized strings onto the button, the
 * amount field's hint and four text views. A dirty-flag word, guarded by the instance lock, links
 * these steps: bit 0 means the translations changed, bit 1 means a full refresh, and
 * executeBindings reads and clears both in one step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

public class DepositLimitsBinding extends DepositLimitsBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Slots 7
     * to 17 come from this table, while slots 0 to 6 are the root and the views written by
     * executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is raised by setTranslations and bit 1 by invalidateAll; executeBindings reacts only
     * when either of these two low bits is set.
     */
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline13, 7);
        sViewsWithIds.put(R.id.guideline15, 8);
        sViewsWithIds.put(R.id.tvDepositInfo, 9);
        sViewsWithIds.put(R.id.graySpacing, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.tvTransferLimit, 12);
        sViewsWithIds.put(R.id.tvPendingDeposits, 13);
        sViewsWithIds.put(R.id.tvMaximumInstant, 14);
        sViewsWithIds.put(R.id.graySpacing2, 15);
        sViewsWithIds.put(R.id.limitsGroup, 16);
        sViewsWithIds.put(R.id.gvDepositAmounts, 17);
    }

    public DepositLimitsBinding(DataBindingComponent bindingComponent, View root) {
        // Asks the library to fill an 18-slot array (indices 0 to 17) with the views found under
        // root, then delegates to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public DepositLimitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; for example, slot 6 becomes
        // the continue button and slot 5 the currency field. The spacers, guidelines, grid, group,
        // linear layout and info text are passed on but not kept by the base.
        super(bindingComponent, root, 0, (MaterialButton) bindings[6], (CurrencyField) bindings[5], (View) bindings[10], (View) bindings[15], (Guideline) bindings[7], (Guideline) bindings[8], (GridView) bindings[17], (Group) bindings[16], (LinearLayout) bindings[11], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[1], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[12]);
        // Marks everything dirty, but invalidateAll at the end of this constructor overwrites the
        // value with bit 1 before any binding runs.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings relied on to locate the bound views; each view written
        // by executeBindings gets the same treatment.
        this.continueButton.setTag(null);
        this.depositAmount.setTag(null);
        // Slot 0 is the layout root, kept only in this subclass.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.selectDepositAmount.setTag(null);
        this.transferLimitPrice.setTag(null);
        this.maxInstantPrice.setTag(null);
        this.pendingDepositsPrice.setTag(null);
        // Tags the root view with this binding so the library can find the binding from the view.
        setRootTag(root);
        // Schedules the first executeBindings pass, so the views are written even before any
        // translations are set; with no translations, every bound text is set to null.
        invalidateAll();
    }

    /**
     * Stores the new translations, raises bit 0 under the lock, notifies observers of property id
     * 1 and schedules a rebind. Passing null is accepted and blanks all six texts on the next
     * pass.
     */
    @Override // app.databinding.DepositLimitsBindingBase
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags under the lock, so a setTranslations call arriving after this
        // point raises a fresh bit and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Translations Translations = this.mTranslations;
        // Masks the two known bits: 1 after setTranslations, 2 after invalidateAll, 3 after both.
        // A zero result leaves every view untouched.
        long j2 = dirtyFlags & 3;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        // When translations is absent, the six strings stay null, and the views are still written
        // below with null text.
        if (j2 != 0 && Translations != null) {
            String continueWord = Translations.getContinueWord();
            String maxAvailableInstantly = Translations.getMaxAvailableInstantly();
            String selectDepositAmount = Translations.getSelectDepositAmount();
            String tapToEnterAmount = Translations.getTapToEnterAmount();
            String previousDeposits = Translations.getPreviousDeposits();
            String instantACHTransferLimit = Translations.getInstantACHTransferLimit();
            str9 = continueWord;
            str12 = tapToEnterAmount;
            str10 = maxAvailableInstantly;
            str11 = selectDepositAmount;
            str7 = previousDeposits;
            str8 = instantACHTransferLimit;
        }
        // Writes happen only when a bit was set, so a pass with nothing dirty does no view work.
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.continueButton, str9);
            // The currency field takes its string through setHint rather than through the text
            // adapter.
            this.depositAmount.setHint(str12);
            TextViewBindingAdapter.setText(this.selectDepositAmount, str11);
            // Per the base constructor, transferLimitPrice is the view from slot 1,
            // maxInstantPrice the one from slot 3 and pendingDepositsPrice the one from slot 2.
            TextViewBindingAdapter.setText(this.transferLimitPrice, str8);
            TextViewBindingAdapter.setText(this.maxInstantPrice, str10);
            TextViewBindingAdapter.setText(this.pendingDepositsPrice, str7);
        }
    }

    /**
     * Reports pending work while any flag bit remains; executeBindings is what clears them.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces all flags with bit 1 instead of OR-ing it in. The value still passes the mask of 3,
     * so every bound view is rewritten on the next pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
