/*
 * Declares an abstract binding for a race list item shown in a card. It exposes the card root, the
 * purse text view and a translations field that the implementation reads when it binds the purse
 * label.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public abstract class RaceItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final TextView purseText;

  public Translations mTranslations;

  /**
   * Receives fourteen views in a fixed parameter order. The card and the tvPurseAmount argument
   * become fields, the latter as purseText.
   */
  public RaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBelowFirstRow, CardView cardView, View firstDivider, FrameLayout flMtpIndicator,
      ImageView ivRaceStatusIndicator, LinearLayout llBetTypesContainer, View secondDivider,
      HorizontalScrollView svBetTypes, TextView tvDistance,
      TextView tvMtp, TextView tvName, TextView tvPurseAmount, TextView tvPurseLabel,
      TextView tvSurface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.purseText = tvPurseAmount;
  }

  public abstract void setTranslations(Translations translations);
}
