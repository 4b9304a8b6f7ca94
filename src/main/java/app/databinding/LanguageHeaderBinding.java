/*
 * Data binding for a card-based language header. The constructor maps four views by id, hands the
 * button, close image and header text to the base class and keeps the card root. It then marks the
 * binding fully dirty. No expressions are bound, so a rebind only clears the dirty flags, and
 * hasPendingBindings is true until that happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;

public class LanguageHeaderBinding extends LanguageHeaderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnEnglish, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        // Slots 1 to 3 come from view ids. Slot 0 is the card root.
        sViewsWithIds.put(R.id.tvHeader, 3);
    }
    // views
    public final CardView rootView;

    public LanguageHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    public LanguageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
        );
        this.rootView = (CardView) bindings[0];
        // Clears the root's tag after mapping so it can be used for other purposes.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces a full rebind. requestRebind below schedules executeBindings.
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
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, consuming the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
