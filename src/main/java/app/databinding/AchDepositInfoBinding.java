/*
 * Fills a scrollable help screen's single text view with the ACH deposit help string from the
 * shared translations. The constructor wires the two tagged views from the mapped binding slots
 * and forces a first full bind. executeBindings then copies the text whenever the dirty flags show
 * that translations changed or that everything was invalidated. hasPendingBindings reports whether
 * such a pass is still owed.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public class AchDepositInfoBinding extends BaseTextBinding  {

    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    public static final SparseIntArray bindingViewIds = null;


    public final ScrollView scrollContainer;


    // Bit 0: translations changed, bit 1: everything invalidated
    public long dirtyFlags;


    public AchDepositInfoBinding(DataBindingComponent component, View root) {
        // Slot 0 holds the scroll container and slot 1 the text view. Both are found by binding
        // tags, so no id map is needed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, bindingIncludes, bindingViewIds));
    }

    public AchDepositInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag((Object) null);
        this.infoText.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the -1 set above with bit 1 and requests a rebind, so the first pass writes the
        // text; with no translations set, null is passed to the view.
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String info = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Translations translations = this.translations;
        if ((dirtyFlags & 3L) != 0L) {
            if (translations != null) {
                info = translations.getHelpAchDepositInfo();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.infoText, info);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
