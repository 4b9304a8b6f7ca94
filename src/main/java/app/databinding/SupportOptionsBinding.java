/*
 * Binds a support options card whose single text view shows the technical support string from the
 * translations. setTranslations stores them, sets bit 0 and schedules a rebind, and invalidateAll
 * sets bit 1. executeBindings clears the flags under the lock and writes the string when either
 * bit is set, or null when no translations are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.TechnicalSupportButton;

public class SupportOptionsBinding extends BaseSupportBinding  {

    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    public static final SparseIntArray bindingViewIds;


    public final CardView cardView;


    public final TextView supportText;

    // Bit 0: translations changed, bit 1: everything invalidated
    public long dirtyFlags;

    static {
        bindingViewIds = new SparseIntArray();
        bindingViewIds.put(R.id.btnPhone, 2);
        // Both buttons are found by id into slots 2 and 3 and are only handed to the base
        // constructor, so their tags are not cleared.
        bindingViewIds.put(R.id.btnEmail, 3);
    }

    public SupportOptionsBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, bindingIncludes, bindingViewIds));
    }

    public SupportOptionsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order is email then phone, so slot 3 (btnEmail) goes first and slot 2
        // (btnPhone) second.
        super(component, root, 0, (TechnicalSupportButton) bindings[3], (TechnicalSupportButton) bindings[2]);
        this.dirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object) null);
        this.supportText = (TextView) bindings[1];
        this.supportText.setTag((Object) null);
        this.setRootTag(root);
        // Overwrites the -1 flags with bit 1 and schedules the first full bind.
        this.invalidateAll();
    }

    @Override
    public void setTranslations(Translations translations) {
        this.translations = translations;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Tells observers registered for property id 1 that the translations changed.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String support = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Translations translations = this.translations;
        if ((dirtyFlags & 3L) != 0L) {
            if (translations != null) {
                support = translations.getTechnicalSupport();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.supportText, support);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until the next executeBindings zeroes the flags.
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
