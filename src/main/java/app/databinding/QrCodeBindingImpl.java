/*
 * Puts two translated captions on the QR-code screen and passes the same Translations to the empty
 * and error layouts included inside its StateContainer. Dirty bits set by setTranslations or
 * invalidateAll make executeBindings read both strings and write them to holdDeviceText and
 * qrCodeText. The same pass hands the translations to the includes. The pending bindings of the
 * includes run on every pass, and invalidateAll and hasPendingBindings cover the includes as well
 * as this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class QrCodeBindingImpl extends QrCodeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has seven slots. The includes inside slot 1 (the StateContainer) go to slots 4
        // and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
            , new String[] {"default_empty_view", "default_error_view"}
            , new int[] {4, 5}
            , new int[] {R.layout.default_empty_view,
                R.layout.default_error_view});
        // Only the QR image, in slot 6, is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivQr, 6);
    }
    // views
    public final LinearLayout container;
    public final AppCompatTextView holdDeviceText;
    // included layouts
    public final EmptyViewBinding emptyView;
    public final DefaultErrorViewBinding errorView;

    public QrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 7 must cover the highest slot named, which is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public QrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image in slot 6, the StateContainer in slot 1 and the caption in slot 3 go to the
        // superclass, in the order of its parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.valvivo.alvenix.view.StateContainer) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout and slot 2 is the hold-device text. This class keeps
        // both itself.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.emptyView = (EmptyViewBinding) bindings[4];
        // Makes each include contained, so its rebind requests go up through this binding.
        setContainedBinding(emptyView);
        this.errorView = (DefaultErrorViewBinding) bindings[5];
        setContainedBinding(errorView);
        this.holdDeviceText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.holdDeviceText.setTag(null);
        this.stateContainer.setTag(null);
        this.qrCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        // Invalidates both includes as well, so a full refresh reaches them.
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
        // Returns true if either include has pending work, even when this binding's own flags are
        // 0.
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
            // ORs in bit 1 so a pending full refresh stays: 2 becomes 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made while binding are left for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String translationsHoldYourDevice = null;
        java.lang.String translationsQRCodeAbove = null;
        Translations Translations = this.mTranslations;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Translations both captions are set from null and the includes
                // receive null.
                if (Translations != null) {
                    // read translations.holdYourDevice
                    translationsHoldYourDevice = Translations.getHoldYourDevice();
                    // read translations.qRCodeAbove
                    translationsQRCodeAbove = Translations.getQRCodeAbove();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The includes get the same Translations under the same 0x3 test as the captions.
            this.emptyView.setTranslations(Translations);
            this.errorView.setTranslations(Translations);
            TextViewBindingAdapter.setText(this.holdDeviceText, translationsHoldYourDevice);
            TextViewBindingAdapter.setText(this.qrCodeText, translationsQRCodeAbove);
        }
        // This runs outside the dirty test, so any pending bindings of the includes are applied on
        // each pass.
        ViewDataBinding.executeBindingsOn(emptyView);
        ViewDataBinding.executeBindingsOn(errorView);
    }
}
