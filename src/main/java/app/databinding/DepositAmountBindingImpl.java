/*
 * Binds the deposit amount screen's continue button, amount field hint and two labels to
 * Translations strings. Seventeen binding slots are mapped: 0 to 4 from tagged views and 5 to 16
 * from the resource-id table built in the static block. The parent receives sixteen of them, and
 * the outer ConstraintLayout stays here. setTranslations ORs bit 1 and invalidateAll assigns bit
 * 2. executeBindings takes a snapshot of the flags under the lock and clears them, then writes
 * four strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

public class DepositAmountBindingImpl extends AbstractCurrencyBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource id to slot number for the twelve views that need no expressions; numbering
     * starts at 5 because tagged views take slots 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public final ConstraintLayout mboundView0;

    public DepositAmountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DepositAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order; for example, the
        // checkbox from slot 15 comes second.
        super(bindingComponent, root, 0, (MaterialButton) bindings[4], (AppCompatCheckBox) bindings[15], (CurrencyField) bindings[3], (View) bindings[8], (View) bindings[12], (Guideline) bindings[5], (Guideline) bindings[6], (GridView) bindings[13], (LinearLayout) bindings[14], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (AppCompatTextView) bindings[16], (TextView) bindings[11], (TextView) bindings[1]);
        // -1 sets every bit so the first executeBindings runs in full.
        this.mDirtyFlags = -1;
        // Only the five views with expressions carry tags to clear; the id-only views are left
        // alone.
        this.saveButton.setTag((Object) null);
        this.amountField.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.totalText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        setRootTag(root);
        // Sets mDirtyFlags to 2 and schedules the first pass.
        invalidateAll();
    }

    static {

        sViewsWithIds.put(R.id.guideline13, 5);
        sViewsWithIds.put(R.id.guideline15, 6);
        sViewsWithIds.put(R.id.tvDepositInfo, 7);
        sViewsWithIds.put(R.id.graySpacing, 8);
        sViewsWithIds.put(R.id.tvFeesLabel, 9);
        sViewsWithIds.put(R.id.tvFee, 10);
        sViewsWithIds.put(R.id.tvTotal, 11);
        sViewsWithIds.put(R.id.graySpacing2, 12);
        sViewsWithIds.put(R.id.gvIncrementAmounts, 13);
        sViewsWithIds.put(R.id.termsContainer, 14);
        sViewsWithIds.put(R.id.chbTerms, 15);
        sViewsWithIds.put(R.id.tvTerms, 16);
    }

    @Override
    public void setTranslations(Translations Translations) {

        this.mTranslations = Translations;
        synchronized(this) {
            // The bit is ORed under the lock so it survives a concurrent snapshot-and-clear in
            // executeBindings.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property id 1 before the rebind is requested.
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
                // Assigning rather than ORing drops bit 1, but bit 2 alone still passes the & 3
                // test.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set after this reset belong to the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String selectDepositAmount = null;
        String continueWord = null;
        String tapToEnterAmount = null;
        String total = null;
        Translations translations = this.mTranslations;

        if ((dirtyFlags & 3) != 0) {



                // If translations is null, all four strings stay null and the views are cleared.
                if (translations != null) {
                    continueWord = translations.getContinueWord();
                    tapToEnterAmount = translations.getTapToEnterAmount();
                    selectDepositAmount = translations.getSelectDepositAmount();
                    total = translations.getTotal();
                }
        }
        // Example: invalidateAll alone gives dirtyFlags 2, and 2 & 3 = 2 is non-zero, so all four
        // views are written.
        if ((dirtyFlags & 3) != 0) {


            TextViewBindingAdapter.setText(this.saveButton, continueWord);
            // The hint goes through CurrencyField's own setHint, not the TextView adapter used for
            // the other views.
            this.amountField.setHint(tapToEnterAmount);
            // totalText shows the select-deposit-amount string and hintText shows the total
            // string, paired by the slots set up in the constructor.
            TextViewBindingAdapter.setText(this.totalText, selectDepositAmount);
            TextViewBindingAdapter.setText(this.hintText, total);
        }
    }
}
