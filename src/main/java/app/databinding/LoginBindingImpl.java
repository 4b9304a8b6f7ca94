/*
 * Maps the login view tree into LoginBinding's fields and copies login texts, field labels and
 * hints from a Translations object into them. Writers and the binding pass coordinate only through
 * mDirtyFlags: setTranslations ORs in 1 and invalidateAll sets 2. executeBindings snapshots and
 * clears the value under the lock before deciding whether to update the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.layoutbinding.ViewBinders;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.DefaultField;

public class LoginBindingImpl extends LoginBinding {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Views found by id rather than by binding tag. The logo, terms container, checkbox and terms
     * text take slots 6 to 9, which is why mapBindings is sized 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBrandingLogo, 6);
        sViewsWithIds.put(R.id.termsContainer, 7);
        sViewsWithIds.put(R.id.chbTerms, 8);
        sViewsWithIds.put(R.id.tvTerms, 9);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1;

    public LoginBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LoginBindingImpl(
            DataBindingComponent bindingComponent,
            View view,
            Object obj[]) {

        // Slot 0 is the root ScrollView, and slots 1 and 2 are the username and password fields.
        // Slots 3, 4 and 5 end up as loginButton, forgotPassword and button.
        super(
                bindingComponent,
                view,
                0,
                (MaterialButton) obj[5],
                (MaterialButton) obj[3],
                (MaterialButton) obj[4],
                (AppCompatCheckBox) obj[8],
                (DefaultField) obj[2],
                (DefaultField) obj[1],
                (ImageView) obj[6],
                (ScrollView) obj[0],
                (LinearLayout) obj[7],
                (AppCompatTextView) obj[9]);

        // Only the tagged slots 0 to 5 have their binding tags cleared.
        this.button.setTag(null);

        this.forgotPassword.setTag(null);

        this.loginButton.setTag(null);

        this.password.setTag(null);

        this.username.setTag(null);

        this.scrollView.setTag(null);

        setRootTag(view);

        // Guarantees a full first pass, so texts are set even before any translations arrive.
        invalidateAll();
    }

    @Override
    public void setTranslations(
            Translations translations) {

        this.translations = translations;

        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a setter running during the view updates
        // marks the binding again and is handled on the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Translations translations = this.translations;

        String forgotString = null;
        String passwordString = null;
        String usernameString = null;
        String forgot = null;
        String login = null;
        String register = null;
        String enterUsername = null;
        String enterPassword = null;

        // Either value 1 or value 2 passes the mask of 3. A zero snapshot skips all reading and
        // all view updates.
        if ((dirtyFlags & 3) != 0) {
            if (translations != null) {
                // read translations.password
                passwordString = translations.getPassword();

                // read translations.username
                usernameString = translations.getUsername();

                // read translations.forgotPassword
                forgot = translations.getForgotPassword();

                // read translations.login
                login = translations.getLogin();

                // read translations.register
                register = translations.getRegister();

                // read translations.enterUsername
                enterUsername = translations.getEnterUsername();

                // read translations.enterPassword
                enterPassword = translations.getEnterPassword();
            }

            // The button text is the forgot-password string with a question mark appended; for
            // example, Forgot password gives Forgot password?.
            forgotString = forgot + "?";
        }

        // Each DefaultField gets two strings: bindHint receives the enter prompt and bindLabel the
        // field name. So username shows the username label with the enter-username hint.
        if ((dirtyFlags & 3) != 0) {
            // read translations.forgotPassword + "?"
            TextViewBindingAdapter.setText(this.button, forgotString);

            // read translations.login
            TextViewBindingAdapter.setText(this.loginButton, login);

            // read translations.register
            TextViewBindingAdapter.setText(this.forgotPassword, register);

            // read translations.enterPassword
            ViewBinders.bindHint(this.password, enterPassword);

            // read translations.password
            ViewBinders.bindLabel(this.password, passwordString);

            // read translations.enterUsername
            ViewBinders.bindHint(this.username, enterUsername);

            // read translations.username
            ViewBinders.bindLabel(this.username, usernameString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
