/*
 * Binds a tabbed results screen whose root is a state container holding an included empty view and
 * error view, plus a tab layout and a view pager found by id. Its only data is translations.
 * setTranslations and invalidateAll set dirty bits under the lock and request a rebind.
 * executeBindings passes the translations to both included bindings when bit 0x1 or 0x2 is set,
 * then runs their pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public class RacesResultsBindingImpl extends BaseRacesResultsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final EmptyViewBinding emptyView;
    public final DefaultErrorViewBinding errorView;
    // 0x1: translations changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Five slots: the state container at 0 is also the root and holds the includes in slots 1
        // and 2, while the tabs and pager take 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"default_empty_view", "default_error_view"},
                new int[]{1, 2},
                new int[]{R.layout.default_empty_view, R.layout.default_error_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tlRacesResults, 3);
        sViewsWithIds.put(R.id.vpRacesResults, 4);
    }


    public RacesResultsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RacesResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StateContainer) bindings[0]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]
        );
        // Linking each child with setContainedBinding sends its rebind requests through this
        // binding.
        this.emptyView = (EmptyViewBinding) bindings[1];
        setContainedBinding(this.emptyView);
        this.errorView = (DefaultErrorViewBinding) bindings[2];
        setContainedBinding(this.errorView);
        this.stateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The children are invalidated too, so a full rebind here also redraws the empty and error
        // views.
        emptyView.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Translations translations = mTranslations;
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyView.setTranslations(translations);
            this.errorView.setTranslations(translations);
        }
        // These run even when no bit was set, so a child that changed on its own still gets bound.
        executeBindingsOn(emptyView);
        executeBindingsOn(errorView);
    }
}
