/*
 * Base binding for a scrollable reset-password form with three buttons, three DefaultField inputs,
 * a title and a message. The constructor stores every view it receives except the branding
 * ImageView. setTranslations() is abstract, so subclasses decide how translations reaches these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.DefaultField;

public abstract class ResetPasswordLayoutBinding extends ViewDataBinding {


    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final DefaultField firstField;
    public final DefaultField secondField;
    public final DefaultField thirdField;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView messageText;
    /**
     * Public and unsynchronized; this class only declares it and never reads it.
     */
    public Translations translations;

    public ResetPasswordLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton firstButton
        , MaterialButton secondButton
        , MaterialButton thirdButton
        , DefaultField firstField
        , DefaultField secondField
        , DefaultField thirdField
        , ImageView ivBrandingLogo
        , ScrollView scrollView
        , TextView titleText
        , TextView messageText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    public abstract void setTranslations(Translations Translations);

}
