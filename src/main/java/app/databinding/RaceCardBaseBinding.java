/*
 * Abstract base for race card bindings: subclasses pass the 13 card views in this constructor's
 * parameter order and implement setTranslations, while only the card container and race name view
 * become fields for their executeBindings to write to.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

/**
 * Base for race card bindings. Only the card container and the race name view are kept as fields;
 * the other views passed to the constructor are accepted but not stored.
 */
public abstract class RaceCardBaseBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public final TextView raceNameView;

  /**
   * Not final; set by subclasses before they request a rebind, and RaceCardBinding reads it in
   * executeBindings.
   */
  public Translations mTranslations;

  /**
   * The parameter order is neither alphabetical nor the slot order, so every positional call must
   * match it argument by argument.
   */
  public RaceCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chbFavourite, CardView cardContainer, FrameLayout flRaceStatusView,
      ImageButton ivShowVideo, LinearLayout rlRaceData, Barrier titleBarrier,
      AppCompatTextView tvCurrentRaceDate, AppCompatTextView tvDescription,
      TextView tvNextRaceMtp, TextView tvNextRaceNumber, AppCompatTextView tvPurse,
      TextView tvRaceName, AppCompatTextView tvPelnoRiaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.raceNameView = tvRaceName;
  }

  /**
   * Subclasses store the value, mark it dirty and request a rebind.
   */
  public abstract void setTranslations(Translations translations);
}
