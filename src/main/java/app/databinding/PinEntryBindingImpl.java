/*
 * Applies Translations strings to the PIN entry card: the save button text, hints on both PIN
 * inputs, the new-PIN label and an info line. Nine slots are mapped: the card at slot 0 serves as
 * the root, slots 1 to 5 come from tags and slots 6 to 8 from the id table. Updates are merged
 * through mDirtyFlags: setTranslations and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them under the lock.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class PinEntryBindingImpl extends PinEntryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the three id-only views, the close icon and the two input layouts, at slots 6 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public PinEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the total number of slots, from index 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PinEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The CardView at slot 0 is both the root view and the parent's cardView field.
        super(bindingComponent, root, 0, (Button) bindings[1], (TextInputEditText) bindings[4], (TextInputEditText) bindings[5], (ImageView) bindings[6], (TextInputLayout) bindings[7], (TextInputLayout) bindings[8], (CardView) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // -1 sets every bit; invalidateAll at the end replaces it with 2.
        this.mDirtyFlags = -1;
        this.submitButton.setTag((Object) null);
        this.confirmPinInput.setTag((Object) null);
        this.newPinInput.setTag((Object) null);
        this.cardView.setTag((Object) null);
        this.newPinText.setTag((Object) null);
        this.pinInfoText.setTag((Object) null);
        // Links this binding to the root so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    static {

        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.layoutConfirmPin, 7);
        sViewsWithIds.put(R.id.layoutNewPin, 8);
    }

    @Override
    public void setTranslations(Translations Translations) {

        this.mTranslations = Translations;
        synchronized(this) {
            // The bit is ORed under the lock so it is not lost if executeBindings clears the flags
            // at the same moment.
            this.mDirtyFlags |= 1;
        }
        // Observers of property id 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 drops bit 1, but bit 2 alone still passes the & 3 test.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together so a concurrent setter's bit is either seen now
            // or left for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String save = null;
        String newPin = null;
        String pinInfo = null;
        String confirmPin = null;
        Translations translations = this.mTranslations;

        if ((dirtyFlags & 3) != 0) {



                // With null translations, all four strings stay null and the views are cleared.
                if (translations != null) {
                    save = translations.getSave();
                    pinInfo = translations.getPinInfo();
                    confirmPin = translations.getConfirmPin();
                    // The newPin string is used twice below, as the input hint and as the label
                    // text.
                    newPin = translations.getNewPin();
                }
        }
        if ((dirtyFlags & 3) != 0) {


            TextViewBindingAdapter.setText(this.submitButton, save);
            // Hints are set directly on the edit texts rather than through the TextView adapter.
            this.confirmPinInput.setHint(confirmPin);
            this.newPinInput.setHint(newPin);
            TextViewBindingAdapter.setText(this.newPinText, newPin);
            TextViewBindingAdapter.setText(this.pinInfoText, pinInfo);
        }
    }
}
