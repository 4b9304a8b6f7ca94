/*
 * Data binding for a scroll view that wraps one help text view, inheriting from the
 * translatable-text base. The constructor maps the inflated views into a two-slot array, hands the
 * text view to the base and keeps the scroll view. It then marks everything dirty. The dirty-flag
 * methods follow the usual binding cycle: invalidateAll marks work, hasPendingBindings reports it
 * and executeBindings clears it. No expression reads translations, so a rebind only resets the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class HelpScrollBinding extends TranslatableTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the help text view. Slot 0 is the root, which
        // mapBindings fills without an id entry.
        sViewsWithIds.put(R.id.tvHelp, 1);
    }
    // views
    public final ScrollView scrollView;

    public HelpScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates two slots: index 0 for the scroll view and index 1 for the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    public HelpScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the root's tag once it has been located, so the tag is free for other use.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2, the flag that forces a full rebind, and replaces the all-ones
            // start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations translations) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a rebind only consumes the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
