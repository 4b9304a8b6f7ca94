/*
 * Fills a reset-password form with ten localized strings: three buttons, three input fields (each
 * with a hint and a label), a title and a message. setTranslations stores the object and sets bit
 * 1, and invalidateAll sets bit 2. executeBindings reads and clears the flags under the lock and,
 * when either bit is set, reads all ten strings in one pass. It writes button and title texts
 * through TextViewBindingAdapter and field hints and labels through ViewBinders. The flags are
 * cleared before the views are written, so a setTranslations call that arrives during the write
 * pass schedules another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.DefaultField;

public class ResetPasswordFormBinding extends ResetPasswordLayoutBinding  {
    public  static final  ViewDataBinding.IncludedLayouts   includes   =   null  ;
    public  static final  SparseIntArray viewsWithIds;

    public  ResetPasswordFormBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the ScrollView root, 1 and 2 are the title and message, 3 to 5 are the
        // fields, 6 to 8 are the buttons, and 9 is the logo, which is the only view found by id.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    public ResetPasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] locatorBindings) {
        // The constructor arguments pair buttons and fields with slots in reverse order:
        // firstButton is slot 7, secondButton is slot 8, thirdButton is slot 6, and the fields run
        // from slot 5 down to slot 3. The superclass fixes which name each argument becomes.
        super(bindingComponent, root, 0
            , (MaterialButton) locatorBindings[7]
            , (MaterialButton) locatorBindings[8]
            , (MaterialButton) locatorBindings[6]
            , (DefaultField) locatorBindings[5]
            , (DefaultField) locatorBindings[4]
            , (DefaultField) locatorBindings[3]
            , (ImageView) locatorBindings[9]
            , (ScrollView) locatorBindings[0]
            , (TextView) locatorBindings[1]
            , (TextView) locatorBindings[2]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.firstField.setTag(null);
        this.secondField.setTag(null);
        this.thirdField.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // Sets bit 2, so the first rebind runs all ten setters even with no translations. Each one
        // then receives null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bit 1 with 2. Both values satisfy the 0x3 test, so the next
                // pass still applies the strings.
                dirtyFlags = 2L ;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means either the initial invalidate or a newer setTranslations has not been
            // applied yet.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations translations) {
        // Stored before the flag is raised, so the scheduled executeBindings sees this object.
        this.translations = translations;
        synchronized(this) {
            dirtyFlags |= 1L ;
        }
        // Notifies listeners with property id 1, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The local copy shadows the field, so the tests below read the snapshot, not the live
            // value.
            this.dirtyFlags = 0L;
        }
        Translations translations = this.translations;
        java.lang.String translationsSubmit = null;
        java.lang.String translationsEnterNewPassword = null;
        java.lang.String translationsCancel = null;
        java.lang.String translationsEnterVerificationCode = null;
        java.lang.String translationsDoYouNeedHelp = null;
        java.lang.String translationsNewPasswordHeader2 = null;
        java.lang.String translationsNewPasswordHeader1 = null;
        java.lang.String translationsNewPassword = null;
        java.lang.String translationsConfirmPassword = null;
        java.lang.String translationsVerificationCode = null;

        // Example: after setTranslations on an idle binding, the snapshot is 1, and 1 & 3 = 1, so
        // every getter below runs once.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null translations, the getters are skipped and all ten locals stay null, so
                // every hint, label and text below receives null.
                if (translations != null) {
                    // read translations.submit
                    translationsSubmit = translations.getSubmit();
                    // read translations.enterNewPassword
                    translationsEnterNewPassword = translations.getEnterNewPassword();
                    // read translations.cancel
                    translationsCancel = translations.getCancel();
                    // read translations.enterVerificationCode
                    translationsEnterVerificationCode = translations.getEnterVerificationCode();
                    // read translations.doYouNeedHelp
                    translationsDoYouNeedHelp = translations.getDoYouNeedHelp();
                    // read translations.newPasswordHeader2
                    translationsNewPasswordHeader2 = translations.getNewPasswordHeader2();
                    // read translations.newPasswordHeader1
                    translationsNewPasswordHeader1 = translations.getNewPasswordHeader1();
                    // read translations.newPassword
                    translationsNewPassword = translations.getNewPassword();
                    // read translations.confirmPassword
                    translationsConfirmPassword = translations.getConfirmPassword();
                    // read translations.verificationCode
                    translationsVerificationCode = translations.getVerificationCode();
                }
        }
        // Uses the same mask as the read step, so strings are written only in a pass where they
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The firstButton shows the cancel text and the secondButton shows the
            // help text; the field names do not match their strings.
            TextViewBindingAdapter.setText(this.firstButton, translationsCancel);
            TextViewBindingAdapter.setText(this.secondButton, translationsDoYouNeedHelp);
            // thirdButton, which is slot 6, shows the submit text.
            TextViewBindingAdapter.setText(this.thirdButton, translationsSubmit);
            // The firstField takes the confirm-password text as both its hint and its label.
            app.layoutbinding.ViewBinders.bindHint(this.firstField, translationsConfirmPassword);
            app.layoutbinding.ViewBinders.bindLabel(this.firstField, translationsConfirmPassword);
            // The secondField uses a separate hint (enter new password) and label (new password).
            app.layoutbinding.ViewBinders.bindHint(this.secondField, translationsEnterNewPassword);
            app.layoutbinding.ViewBinders.bindLabel(this.secondField, translationsNewPassword);
            // The thirdField is the verification code entry, with a hint and label from two
            // different keys.
            app.layoutbinding.ViewBinders.bindHint(this.thirdField, translationsEnterVerificationCode);
            app.layoutbinding.ViewBinders.bindLabel(this.thirdField, translationsVerificationCode);
            // The two header strings go to the title (part 1) and the message (part 2).
            TextViewBindingAdapter.setText(this.titleText, translationsNewPasswordHeader1);
            TextViewBindingAdapter.setText(this.messageText, translationsNewPasswordHeader2);
        }
    }

    // dirty flag
    public  long dirtyFlags = -1L ;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the logo needs an id, because it gets no text and has no tag to find it by.
        viewsWithIds.put(R.id.ivBrandingLogo, 9);
    }

}
