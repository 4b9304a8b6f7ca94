/*
 * Abstract base for a password form card with three text-input fields, a submit button, an icon
 * and two header texts. It declares the Translations field and setter contract. The constructor
 * renames the layout-specific views to role names, so subclasses and callers use names like
 * submitButton and newPasswordInput instead of the layout names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivo.alvenix.model.app.Translations;

public  abstract class PasswordFieldsBinding extends ViewDataBinding {
    public  PasswordFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRight
        , TextInputEditText etMasterField
        , TextInputEditText etSecondField
        , TextInputEditText etThirdField
        , ImageView ivTitle
        , TextInputLayout tlMaster
        , TextInputLayout tlSecond
        , TextInputLayout tlThird
        , CardView vgContainer
        , AppCompatTextView vgHeaderContainer
        , AppCompatTextView vgSubheaderContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Mapping: btnRight becomes submitButton, and etMasterField, etSecondField and
        // etThirdField become the new-password, confirm-password and verification-code inputs, in
        // that order.
        this.submitButton = btnRight;
        this.newPasswordInput = etMasterField;
        this.confirmPasswordInput = etSecondField;
        this.verificationCodeInput = etThirdField;
        // vgContainer and the two header views become cardView, headerText and subtitleText. Both
        // header views are text views, although their names suggest containers.
        this.cardView = vgContainer;
        this.headerText = vgHeaderContainer;
        this.subtitleText = vgSubheaderContainer;
    }

    public Translations   translations ;
    
    /**
     * Implementations assign translations and schedule a rebind that writes the strings into these
     * views.
     */
    public abstract void setTranslations(Translations translations);
    public final  Button submitButton;
    public final  TextInputEditText newPasswordInput;
    public final  TextInputEditText confirmPasswordInput;
    public final  TextInputEditText verificationCodeInput;
    public final  CardView cardView;
    public final  AppCompatTextView headerText;
    public final  AppCompatTextView subtitleText;

}
