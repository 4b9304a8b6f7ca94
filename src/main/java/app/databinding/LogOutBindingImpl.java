/*
 * Sets the log-out button text and passes a Translations object to three layouts included inside
 * the StateContainer: an account data header, an empty view and an error view. The constructor
 * maps seven slots, registers the included bindings as contained and invalidates everything. On
 * each rebind where a dirty bit is set, it reads the log-out string, writes it to the button and
 * hands the translations to the includes. It then runs the pending bindings of the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class LogOutBindingImpl extends LogOutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. The three includes live in the view at slot 1, and their
        // bindings fill slots 3, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"fragment_account_data_header", "default_empty_view", "default_error_view"}
            , new int[] {3, 4, 5}
            , new int[] {com.valvivo.alvenix.camarero.R.layout.fragment_account_data_header,
                R.layout.default_empty_view, R.layout.default_error_view});
        // Slot 6 is the destinations layout, found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDestinationsContainer, 6);
    }
    // views
    public final LinearLayout destinationsContainer;
    // included layouts
    public final BalanceBaseBinding accountDataHeader;
    public final EmptyViewBinding emptyView;
    public final DefaultErrorViewBinding errorView;

    public LogOutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 must cover every slot named in sIncludes and sViewsWithIds, the highest being
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LogOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button and slot 1 the StateContainer. Slot 6 goes to the superclass as the
        // destinations layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.valvivo.alvenix.view.StateContainer) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.logOutButton.setTag(null);
        this.stateContainer.setTag(null);
        // Slot 0 is the root view. It is kept here as destinationsContainer and is a different
        // view from the slot-6 layout.
        this.destinationsContainer = (android.widget.LinearLayout) bindings[0];
        this.destinationsContainer.setTag(null);
        this.accountDataHeader = (BalanceBaseBinding) bindings[3];
        // Each include becomes contained, so its rebind requests go up through this binding.
        setContainedBinding(accountDataHeader);
        this.emptyView = (EmptyViewBinding) bindings[4];
        setContainedBinding(emptyView);
        this.errorView = (DefaultErrorViewBinding) bindings[5];
        setContainedBinding(errorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidates all three includes too, so a full refresh reaches them.
        accountDataHeader.invalidateAll();
        emptyView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any include with pending work makes this return true. The includes are checked in order,
        // and the first one with pending work returns.
        if (accountDataHeader.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = -1L;

    /**
     * Only id 1 is accepted. Other ids return false, and a wrong type for id 1 throws
     * ClassCastException.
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
            // ORs in bit 1 so a pending full refresh is kept: 2 becomes 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear inside the lock, so updates made during this pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        Translations Translations = this.mTranslations;
        java.lang.String translationsLogOut = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Translations leaves the button text null and passes null on to the
                // includes.
                if (Translations != null) {
                    // read translations.logOut
                    translationsLogOut = Translations.getLogOut();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.logOutButton, translationsLogOut);
            // All three includes receive the same Translations object under the same 0x3 test as
            // the button text.
            this.accountDataHeader.setTranslations(Translations);
            this.emptyView.setTranslations(Translations);
            this.errorView.setTranslations(Translations);
        }
        // These run on every pass, outside the dirty check, so includes with their own pending
        // changes are applied together with the parent.
        ViewDataBinding.executeBindingsOn(accountDataHeader);
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(errorView);
    }
}
