/*
 * Fills a change-password card with translated text: a title, a button label and the password
 * field's hint. Views are gathered into a 6-slot array and passed to FormBinding.
 * setTranslations() stores the model and sets dirty bit 0x1, and invalidateAll() sets 0x2.
 * executeBindings() takes and clears the bits under the lock and writes three strings when either
 * bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChangePasswordBinding extends FormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5, the close icon and the input layout, are found by id; slots 0–3 are found
        // through view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.layoutCurrentPass, 5);
    }

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // These four calls clear the tags on slots 0–3, the ones with no id entry above.
        this.continueButton.setTag(null);
        this.cardView.setTag(null);
        this.inputField.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.translations = Translations;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll(); the two together give 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, which drops a pending 0x1. 0x2 alone still passes the
                // 0x3 mask, so no update is skipped.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clears under the lock so a later setTranslations() schedules its own pass.
            this.dirtyFlags = 0;
        }
        java.lang.String translationsConfirmTranslationsGetConfirm = null;
        java.lang.String translationsConfirmPasswordTranslationsGetConfirmPassword = null;
        java.lang.String translationsCurrentPasswordTranslationsGetCurrentPassword = null;
        com.valvivo.alvenix.model.app.Translations translations = this.translations;

        if ((dirtyFlags & 0x3L) != 0) {

                // When translations is null, all three strings stay null and are written as null.
                if (translations != null) {
                    // read translations.getConfirmPassword()
                    translationsConfirmPasswordTranslationsGetConfirmPassword = translations.getConfirmPassword();
                    // read translations.getCurrentPassword()
                    translationsCurrentPasswordTranslationsGetCurrentPassword = translations.getCurrentPassword();
                    // read translations.getConfirm()
                    translationsConfirmTranslationsGetConfirm = translations.getConfirm();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.continueButton, translationsConfirmTranslationsGetConfirm);
            // The edit text takes its string as a hint through setHint() directly, while the
            // button and title go through TextViewBindingAdapter. The title shows the
            // confirm-password string and the hint shows the current-password string.
            this.inputField.setHint(translationsCurrentPasswordTranslationsGetCurrentPassword);
            TextViewBindingAdapter.setText(this.titleText, translationsConfirmPasswordTranslationsGetConfirmPassword);
        }
    }
}
