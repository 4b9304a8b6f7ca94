/*
 * Binds the bank-name label of the account-options layout to a string from a Translations object.
 * setTranslations and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits and clears them under a lock. When either bit is set, it
 * reads the bank string and writes it to bankName.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class AccountOptionsBindingImpl extends AccountOptionsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slot in the bindings array for each view found by id. Slots 0 and 1 (the root and
     * bankName) are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.btnAccountOptions, 3);
        sViewsWithIds.put(R.id.tvBankName, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AccountOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 is the root ConstraintLayout, 1 is bankName, and 2 to 4 are
        // the id-mapped views. There are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AccountOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views during mapping.
        this.rootLayout.setTag(null);
        this.bankName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means full refresh and passes the 0x3 mask in executeBindings. Plain
            // assignment replaces any pending bits. It also replaces the -1 that mDirtyFlags holds
            // before construction ends.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and any other id returns false. A value that is not a
     * Translations throws ClassCastException for id 1.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the translations variable
        if (1 == variableId) {
            setTranslations((Translations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized(this) {
            // Bit 1 marks a translations change. The OR keeps a pending full-refresh bit, so flags
            // of 2 become 3 and still cause one rebind.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so a field change
        // never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the snapshot and clears the flags inside the lock. A setTranslations call that
            // arrives during binding then sets a fresh bit for the next pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String translationsBank = null;
        Translations Translations = this.mTranslations;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Translations leaves translationsBank null, so the label is set from null.
                if (Translations != null) {
                    // read translations.bank
                    translationsBank = Translations.getBank();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bankName, translationsBank);
        }
    }
}
