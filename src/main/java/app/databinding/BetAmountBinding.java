/*
 * Binds the bet-amount screen's localized texts: a hint on the currency entry field, two
 * heading-like texts and two colon-suffixed total labels. setTranslations stores the Translations,
 * sets dirty bit 0 and requests a rebind, and invalidateAll sets bit 1 instead. executeBindings
 * snapshots and clears the flags. When either bit is set, it reads five strings, derives the two
 * colon labels and then writes all five view properties in one block. The other views are only
 * located and passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.screen.wager.WagerActionButton;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

public class BetAmountBinding extends WagerBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 6 to 16 are views found by id. Slots 0 to 5 are the root and the five tagged views whose
   * text or hint this class sets.
   */
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.totalBetsContainer, 6);
    viewsWithIds.put(R.id.tvTotalBets, 7);
    viewsWithIds.put(R.id.totalBetCostContainer, 8);
    viewsWithIds.put(R.id.tvTotalBetCost, 9);
    viewsWithIds.put(R.id.pbTotalBetCost, 10);
    viewsWithIds.put(R.id.graySpacing, 11);
    viewsWithIds.put(R.id.btnAction, 12);
    viewsWithIds.put(R.id.rvDefaultAmounts, 13);
    viewsWithIds.put(R.id.headerBarrier, 14);
    viewsWithIds.put(R.id.guidelineFirstColumn, 15);
    viewsWithIds.put(R.id.guidelineSecondColumn, 16);
  }

  // bit 0 (0x1L): translations changed, bit 1 (0x2L): rebind everything
  public long mDirtyFlags = -1L;

  public BetAmountBinding(DataBindingComponent bindingComponent, View root) {
    // 17 is the length of the array that mapBindings fills, one entry for each slot from 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
  }

  public BetAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (WagerActionButton) bindings[12], (CurrencyField) bindings[4], (View) bindings[11], (Guideline) bindings[15], (Guideline) bindings[16], (Barrier) bindings[14], (ProgressBar) bindings[10], (RecyclerView) bindings[13], (LinearLayout) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[1]);
    // These are the six tagged slots 0 to 5; their binding tags are cleared once the views are
    // captured.
    this.rootLayout.setTag(null);
    this.amountField.setTag(null);
    this.feeText.setTag(null);
    this.totalText.setTag(null);
    this.balanceText.setTag(null);
    this.hintText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Setting the flag alone changes nothing on screen; the requested rebind pass is what calls
    // executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setTranslations(Translations translations) {
    this.mTranslations = translations;
    synchronized(this) {
      // ORing in the bit keeps a pending full rebind: 0x2 | 0x1 gives 0x3, which executeBindings
      // handles the same way as either bit alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared under the lock, so a setTranslations call during this
      // pass schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.String translationsSelectBetAmount = null;
    java.lang.String translationsTapToSelect = null;
    java.lang.String translationsTotalBets = null;
    java.lang.String translationsTapToEnterAmount = null;
    java.lang.String translationsTotalBetsCost = null;
    java.lang.String translationsTotalBetsColon = null;
    java.lang.String translationsTotalBetsCostColon = null;

    // field translations
    Translations translations = mTranslations;
    if ((dirtyFlags & 0x3L) != 0) {
      // With null translations all five reads are skipped and those locals stay null.
      if (translations != null) {
        // read translations.getSelectBetAmount()
        translationsSelectBetAmount = translations.getSelectBetAmount();
        // read translations.getTapToSelect()
        translationsTapToSelect = translations.getTapToSelect();
        // read translations.getTotalBets()
        translationsTotalBets = translations.getTotalBets();
        // read translations.getTapToEnterAmount()
        translationsTapToEnterAmount = translations.getTapToEnterAmount();
        // read translations.getTotalBetsCost()
        translationsTotalBetsCost = translations.getTotalBetsCost();
      }


      // read (translationsTotalBets) + (":")
      translationsTotalBetsColon = (translationsTotalBets) + (":");
      // read (translationsTotalBetsCost) + (":")
      translationsTotalBetsCostColon = (translationsTotalBetsCost) + (":");
    }
    // The amount field receives its placeholder through setHint, while the four TextViews receive
    // theirs through TextViewBindingAdapter.setText.
    if ((dirtyFlags & 0x3L) != 0) {
      this.amountField.setHint(translationsTapToEnterAmount);
      TextViewBindingAdapter.setText(this.feeText, translationsSelectBetAmount);
      TextViewBindingAdapter.setText(this.totalText, translationsTapToSelect);
      // balanceText gets the total-cost text and hintText gets the total-bets text, each with a
      // colon appended: a total-bets text of Total bets shows as Total bets:.
      TextViewBindingAdapter.setText(this.balanceText, translationsTotalBetsCostColon);
      TextViewBindingAdapter.setText(this.hintText, translationsTotalBetsColon);
    }
  }
}
