/*
 * Fills a reset-password screen with translated text: two button labels, a header message, and the
 * hint and label of an email input. Views are collected into a 6-slot array and passed to
 * ScrollableFormBinding, and the constructor queues a first pass with invalidateAll().
 * setTranslations() sets dirty bit 0x1 and requests a rebind. executeBindings() snapshots and
 * clears the bits under the lock, then writes five strings when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

import app.layoutbinding.ViewBinders;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResetPasswordBinding extends ScrollableFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slot 5, the branding logo, is found by id; slots 0–4 have no entry and are found
        // through view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBrandingLogo, 5);
    }

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1;

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.valvivo.alvenix.view.DefaultField) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // These five calls clear the tags on exactly slots 0–4: the two buttons, the input, the
        // scroll view and the message.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.inputField.setTag(null);
        this.scrollView.setTag(null);
        this.messageText.setTag(null);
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
            // ORs bit 0x1 so a pending 0x2 survives; for example, 0x2 | 0x1 = 0x3.
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling executeBindings() through requestRebind().
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs; bit 0x2 alone still passes the 0x3 mask in executeBindings().
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clears under the lock so a setTranslations() call that lands mid-pass sets a new bit
            // and is picked up next time.
            this.dirtyFlags = 0;
        }
        java.lang.String translationsDoYouNeedHelpTranslationsGetDoYouNeedHelp = null;
        java.lang.String translationsResetPasswordTranslationsGetResetPassword = null;
        java.lang.String translationsEnterEmailTranslationsGetEnterEmail = null;
        com.valvivo.alvenix.model.app.Translations translations = this.translations;
        java.lang.String translationsResetPasswordHeaderTranslationsGetResetPasswordHeader = null;
        java.lang.String translationsEmailTranslationsGetEmail = null;

        // Example: after invalidateAll() alone the snapshot is 0x2, and 0x2 & 0x3 = 0x2, so the
        // strings are read even with no new translations.
        if ((dirtyFlags & 0x3L) != 0) {

                // With translations null, all five locals stay null and null is passed to each
                // view below.
                if (translations != null) {
                    // read translations.getDoYouNeedHelp()
                    translationsDoYouNeedHelpTranslationsGetDoYouNeedHelp = translations.getDoYouNeedHelp();
                    // read translations.getResetPassword()
                    translationsResetPasswordTranslationsGetResetPassword = translations.getResetPassword();
                    // read translations.getEnterEmail()
                    translationsEnterEmailTranslationsGetEnterEmail = translations.getEnterEmail();
                    // read translations.getResetPasswordHeader()
                    translationsResetPasswordHeaderTranslationsGetResetPasswordHeader = translations.getResetPasswordHeader();
                    // read translations.getEmail()
                    translationsEmailTranslationsGetEmail = translations.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.primaryButton, translationsDoYouNeedHelpTranslationsGetDoYouNeedHelp);
            TextViewBindingAdapter.setText(this.secondaryButton, translationsResetPasswordTranslationsGetResetPassword);
            // The input field gets two strings through ViewBinders instead of the text adapter:
            // the enter-email text as its hint and the email text as its label.
            ViewBinders.bindHint(this.inputField, translationsEnterEmailTranslationsGetEnterEmail);
            ViewBinders.bindLabel(this.inputField, translationsEmailTranslationsGetEmail);
            TextViewBindingAdapter.setText(this.messageText, translationsResetPasswordHeaderTranslationsGetResetPasswordHeader);
        }
    }
}
