/*
 * Abstract binding for a login screen that holds its three buttons, the username and password
 * DefaultFields, the ScrollView and a Translations slot. LoginBindingImpl maps the inflated views
 * into the constructor and, in executeBindings, fills their text and hints from the translations.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.DefaultField;

public abstract class LoginBinding extends ViewDataBinding {

    public Translations translations;
    public final MaterialButton button;
    public final MaterialButton forgotPassword;
    public final MaterialButton loginButton;
    public final DefaultField password;
    public final DefaultField username;
    public final ScrollView scrollView;

    /**
     * Argument order matters: materialButton2 becomes loginButton and materialButton3 becomes
     * forgotPassword. The first DefaultField is password and the second is username.
     */
    public LoginBinding(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, AppCompatCheckBox appCompatCheckBox, DefaultField defaultField, DefaultField defaultField2, ImageView imageView, ScrollView scrollView, LinearLayout linearLayout, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.button = materialButton;
        this.forgotPassword = materialButton3;
        this.loginButton = materialButton2;
        this.password = defaultField;
        this.username = defaultField2;
        this.scrollView = scrollView;
    }

    public abstract void setTranslations(Translations translations);
}
