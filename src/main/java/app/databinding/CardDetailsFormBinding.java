/*
 * Declares an abstract binding for a card details form. Its constructor receives a button, two
 * text inputs, a card icon, two input layouts, a card container and two text views, and stores all
 * of them as public fields except the icon and the two layouts. Translations sits in a public
 * field named translations rather than mTranslations, and setTranslations() is left for a subclass
 * to implement.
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

public abstract class CardDetailsFormBinding extends ViewDataBinding {
  public final Button actionButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final CardView cardContainer;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public Translations translations;

  public CardDetailsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextInputEditText firstInput, TextInputEditText secondInput,
      ImageView cardIcon, TextInputLayout firstLayout, TextInputLayout secondLayout,
      CardView cardContainer, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setTranslations(Translations translations);
}
