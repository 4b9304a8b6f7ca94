/*
 * Holds three buttons and a title view for a button layout, plus a translations field; it declares
 * no setter of its own. The constructor stores views by position, so its first three Button
 * parameters become firstButton, secondButton and thirdButton, and the icon is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class ButtonsBaseBinding extends ViewDataBinding {


    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final AppCompatTextView titleText;
    public Translations translations;

    public ButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnFifthButton
        , Button btnFirstButton
        , Button btnFourthButton
        , ImageView ivLeadingIcon
        , AppCompatTextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = btnFifthButton;
        this.secondButton = btnFirstButton;
        this.thirdButton = btnFourthButton;
        this.titleText = titleText;
    }

}
