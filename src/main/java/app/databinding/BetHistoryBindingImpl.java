/*
 * Passes a Translations object to the empty-state and error-state layouts included inside the
 * bet-history StateContainer, and writes no text of its own. When a dirty bit is set,
 * executeBindings gives the translations to both included bindings. It then runs their pending
 * bindings. invalidateAll and hasPendingBindings also reach into the two included bindings, so the
 * children refresh and report together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class BetHistoryBindingImpl extends BetHistoryBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. Both includes sit inside the view in slot 1 (the
        // StateContainer), and their bindings land in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"default_empty_view", "default_error_view"}
            , new int[] {2, 3}
            , new int[] {R.layout.default_empty_view,
                R.layout.default_error_view});
        // Slots 4 to 6 are found by id: the filter sheet, the overlay and the bets list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.betHistoryFilterSheet, 4);
        sViewsWithIds.put(R.id.betHistoryOverlay, 5);
        sViewsWithIds.put(R.id.rvHistoricBets, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // included layouts
    public final EmptyViewBinding emptyView;
    public final DefaultErrorViewBinding errorView;

    public BetHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 must cover the highest slot used (6) in both sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BetHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvivo.alvenix.view.StateContainer) bindings[1]
            , (com.valvivo.alvenix.screen.main.account.bethistory.BetHistoryFilterTopSheet) bindings[4]
            , (com.valvivo.alvenix.view.OverlayView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Clears the mapping tags on the StateContainer and, below, on the root.
        this.stateContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyView = (EmptyViewBinding) bindings[2];
        // Makes this binding the container of the include, so the include's rebind requests go up
        // through this binding.
        setContainedBinding(emptyView);
        this.errorView = (DefaultErrorViewBinding) bindings[3];
        setContainedBinding(errorView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidates the children too, so a full refresh also re-runs their bindings.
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
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are 0.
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
     * Only id 1 is accepted. Other ids return false.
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
            // ORs in bit 1 so a pending full refresh survives: 2 becomes 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during binding wait for the next
            // pass.
            mDirtyFlags = 0;
        }
        Translations Translations = this.mTranslations;

        // The includes receive the Translations, including a null one, only when a dirty bit is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyView.setTranslations(Translations);
            this.errorView.setTranslations(Translations);
        }
        // This runs outside the dirty check, so changes pending in either include are applied on
        // every pass of this binding.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(errorView);
    }
}
