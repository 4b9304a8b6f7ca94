/*
 * Base type for the bet-history screen binding. It exposes the StateContainer view and the current
 * Translations, and requires subclasses to apply a new Translations through setTranslations.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.screen.main.account.bethistory.BetHistoryFilterTopSheet;
import com.valvivo.alvenix.view.OverlayView;
import com.valvivo.alvenix.view.StateContainer;

abstract public class BetHistoryBinding extends ViewDataBinding {
  // variables
  public Translations mTranslations;

  /**
   * Kept so screen code can reach the container directly. The included empty and error layouts sit
   * inside it.
   */
  public final StateContainer stateContainer;

  public BetHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateContainer stateContainer, BetHistoryFilterTopSheet betHistoryFilterSheet,
      OverlayView betHistoryOverlay, RecyclerView betsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateContainer = stateContainer;
  }

  public abstract void setTranslations(Translations translations);
}
