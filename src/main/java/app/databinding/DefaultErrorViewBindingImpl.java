/*
 * Binds the default error view: a linear-layout root with an icon and a message text. Its only
 * data is a Translations object. On each pass after invalidateAll or setTranslations, the
 * unexpected-network-error message is copied from it into the text view. Bindings that include
 * this layout pass their translations down to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class DefaultErrorViewBindingImpl extends DefaultErrorViewBinding  {

    /**
     * This layout has no includes, so the include table is null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the icon lacks a lookup tag and is found by id, at slot 2. Slots 0 and 1 come from
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivErrorViewDrawable, 2);
    }

    public DefaultErrorViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DefaultErrorViewBindingImpl(DataBindingComponent _componentmRoot, View _bindingmRoot, Object[] _bindings) {
        super(_componentmRoot, _bindingmRoot, 0
            , (LinearLayout) _bindings[0]
            , (AppCompatImageView) _bindings[2]
            , (TextView) _bindings[1]
            );
        // Clears the lookup tags on the two tagged views once mapping is done.
        this.rootLayout.setTag(null);
        this.errorMessageView.setTag(null);
        setRootTag(_bindingmRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The 0x2 bit makes the next pass set the message text even if translations were never
            // supplied.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.translations = Translations;
        synchronized(this) {
            // Sets the translations bit without clearing a pending 0x2 bit.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a concurrent setTranslations call
            // schedules a new pass instead of being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Translations translations = this.translations;
        java.lang.String translationsUnexpectedNetworkErrorMessage = null;
        // A null translations object leaves the message null, so the text view is cleared rather
        // than left with its old text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (translations != null) {
                translationsUnexpectedNetworkErrorMessage = translations.getUnexpectedNetworkErrorMessage();
            }

            TextViewBindingAdapter.setText(this.errorMessageView, translationsUnexpectedNetworkErrorMessage);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): null
    flag mapping end*/
}
