/*
 * Data binding for a leg-tabs screen: a frame, a spinner row with a details button, a tab strip
 * and a view pager, plus one title text view. The constructor maps nine views, passes eight of
 * them to the tabs base and keeps the constraint root. It clears the tags on the root and the
 * title, then forces a rebind. Each executeBindings pass takes a snapshot of the dirty flags under
 * the lock and clears them. Whenever the translation bit or the full-rebind bit is set, it writes
 * the translations' select-all string into the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class LegTabsBinding extends TabsBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
        sViewsWithIds.put(R.id.llSpinnerContainer, 3);
        sViewsWithIds.put(R.id.spinnerBetOptions, 4);
        sViewsWithIds.put(R.id.btnOptionDetails, 5);
        sViewsWithIds.put(R.id.llTabsContainer, 6);
        sViewsWithIds.put(R.id.tlLegs, 7);
        // Slot 1, the title text, has no id entry. mapBindings fills it from the layout's binding
        // tag, while slot 0 is the root.
        sViewsWithIds.put(R.id.vpLegRunners, 8);
    }
    // views
    public final ConstraintLayout rootLayout;

    public LegTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root, the title and the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    public LegTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, the details
        // button is slot 5 but is passed first.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[5]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (Spinner) bindings[4]
            , (TabLayout) bindings[7]
            , (TextView) bindings[1]
            , (ViewPager) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tabTitle is the inherited field holding slot 1. Its tag is cleared so the view is free
        // after mapping.
        this.tabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. After construction the flags equal 0x2, so the first
            // pass sets the title.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a change flagged during the pass schedules
            // another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationsSelectAll = null;
        // Reads the inherited translations field once, so both checks below use the same instance.
        Translations translations = mTranslations;

        // Mask 0x3 matches either the translation bit (0x1) or the full-rebind bit (0x2). For
        // example, flags 0x2 gives 0x2 & 0x3 = 0x2, which enters the block.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translations != null) {
                    // read translations.selectAll

                    translationsSelectAll = translations.getSelectAll();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // If translations is null, the title receives null.
            TextViewBindingAdapter.setText(this.tabTitle, translationsSelectAll);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
