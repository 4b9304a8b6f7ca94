/*
 * Fills a tutorial overlay's title, header and info texts with the floating-menu tutorial strings
 * from the translations, next to a got-it button held by the base class. setTranslations stores
 * the translations, sets bit 0 and schedules a rebind, while invalidateAll sets bit 1.
 * executeBindings clears the flags under the lock. When either bit is set, it writes all three
 * strings, or null to each when no translations are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public class TutorialFloatingMenuBinding extends GotItBindingBase2  {

    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    public static final SparseIntArray bindingViewIds;


    public final TextView infoText;


    public final TextView titleText;

    public final TextView headerText;

    // Bit 0: translations changed, bit 1: everything invalidated
    public long dirtyFlags;

    static {
        bindingViewIds = new SparseIntArray();
        // The got-it button is found by id into slot 4; the other four views use binding tags.
        bindingViewIds.put(R.id.btnWagerTracksViewOptionsGotIt, 4);
    }

    public TutorialFloatingMenuBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, bindingIncludes, bindingViewIds));
    }

    public TutorialFloatingMenuBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 is the linear layout passed to the base, and slots 1 to 3 are the title, header
        // and info texts.
        super(component, root, 0, (GotItButton) bindings[4], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.headerText = (TextView) bindings[2];
        this.headerText.setTag((Object) null);
        this.infoText = (TextView) bindings[3];
        this.infoText.setTag((Object) null);
        this.gotItLayout.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the initial -1 flags with bit 1 so the first pass writes all three texts.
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
        String title = null;
        String header = null;
        String info = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags inside the lock lets a change made during this pass schedule
            // another one.
            this.dirtyFlags = 0L;
        }


        Translations translations = this.translations;
        if ((dirtyFlags & 3L) != 0L) {
            if (translations != null) {
                header = translations.getTutorialFloatingMenuHeader();
                info = translations.getTutorialFloatingMenuInfo();
                title = translations.getTutorialFloatingMenuTitle();
            }
        }

        // Either a translations change (flags 1) or invalidateAll (flags 2) passes the 3 mask, so
        // all three views are rewritten together.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.headerText, header);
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
