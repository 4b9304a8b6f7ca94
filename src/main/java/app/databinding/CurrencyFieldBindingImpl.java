/*
 * Binds a label and a currency field to two translated strings, the amount hint and the withdrawal
 * prompt. setTranslations stores the object, sets bit 0x1 under the lock and requests a rebind.
 * executeBindings swaps out the bits, and when 0x1 or 0x2 is set it writes both strings to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

public class CurrencyFieldBindingImpl extends BaseCurrencyFieldBinding {

    /**
     * There are no included layouts and no views found by id alone, so mapBindings finds all three
     * views by their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    // 0x1: translations changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public CurrencyFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root layout, slot 1 the label and slot 2 the currency field.
     */
    public CurrencyFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CurrencyField) bindings[2]
                , (TextView) bindings[1]
        );
        this.currencyField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 2 also clears the initial -1 and any pending 0x1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setTranslations that arrives during
        // a bind sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tapToEnterAmount = null;
        java.lang.String enterWithdrawalAmountGoalWithdra = null;

        Translations translations = mTranslations;
        if ((dirtyFlags & 0x3L) != 0) {
            // With null translations both locals stay null, so the hint and the label are set to
            // null.
            if (translations != null) {
                tapToEnterAmount = translations.getTapToEnterAmount();
                enterWithdrawalAmountGoalWithdra = translations.getEnterWithdrawalAmount();
            }
            this.currencyField.setHint(tapToEnterAmount);
            TextViewBindingAdapter.setText(this.label, enterWithdrawalAmountGoalWithdra);
        }
    }
}
