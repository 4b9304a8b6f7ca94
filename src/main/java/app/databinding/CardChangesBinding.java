/*
 * Binds a screen that wraps a card-changes list in a state container with included empty and error
 * views. It holds no text of its own. When translations change or everything is invalidated, it
 * forwards the translations to both included bindings, and each binding pass also runs theirs.
 * Pending-work checks and full invalidation likewise reach the included bindings, so this binding
 * is the single entry point for the whole tree.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class CardChangesBinding extends StateRecyclerBindingBase  {

    public static final ViewDataBinding.IncludedLayouts bindingIncludes;
    public static final SparseIntArray bindingViewIds;
    public final FrameLayout container;
    public final EmptyViewBinding defaultEmptyView;
    public final DefaultErrorViewBinding defaultErrorView;
    // Bit 0: translations changed, bit 1: everything invalidated
    public long dirtyFlags;

    static {
        bindingIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] layoutNames = new String[]{"default_empty_view", "default_error_view"};
        int[] includeIndexes = new int[]{2, 3};
        int[] layoutIds = new int[]{R.layout.default_empty_view, R.layout.default_error_view};
        // Both included layouts sit inside the view in slot 1, the state container, and their
        // bindings fill slots 2 and 3 of the five.
        bindingIncludes.setIncludes(1, layoutNames, includeIndexes, layoutIds);
        bindingViewIds = new SparseIntArray();
        // The list is found by id into slot 4, so the constructor leaves its tag alone.
        bindingViewIds.put(R.id.rvCardChanges, 4);
    }

    public CardChangesBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, bindingIncludes, bindingViewIds));
    }

    public CardChangesBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (StateContainer) bindings[1], (RecyclerView) bindings[4]);
        this.dirtyFlags = -1L;
        this.stateContainer.setTag((Object) null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        this.defaultEmptyView = (EmptyViewBinding) bindings[2];
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        this.setContainedBinding(this.defaultEmptyView);
        this.defaultErrorView = (DefaultErrorViewBinding) bindings[3];
        this.setContainedBinding(this.defaultErrorView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setTranslations(Translations translations) {
        this.translations = translations;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Translations translations = this.translations;
        if ((dirtyFlags & 3L) != 0L) {
            // Runs on bit 0 or bit 1; null translations are forwarded as null.
            this.defaultEmptyView.setTranslations(translations);
            this.defaultErrorView.setTranslations(translations);
        }

        // Runs unconditionally so the included bindings apply their own pending changes even when
        // this binding's flags are clear.
        ViewDataBinding.executeBindingsOn(this.defaultEmptyView);
        ViewDataBinding.executeBindingsOn(this.defaultErrorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // This binding's own flags are checked first; the included bindings are asked only if
        // those are clear.
        if (this.defaultEmptyView.hasPendingBindings()) {
            return true;
        } else {
            return this.defaultErrorView.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // Also invalidates both included bindings, so a forced rebind refreshes the whole tree.
        this.defaultEmptyView.invalidateAll();
        this.defaultErrorView.invalidateAll();
        this.requestRebind();
    }
}
