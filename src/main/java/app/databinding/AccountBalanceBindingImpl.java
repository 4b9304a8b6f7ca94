/*
 * Implements the account balance binding. The short constructor lets ViewDataBinding.mapBindings
 * collect the layout's views into a 16-slot array, and the long constructor casts the slots into
 * the base-class fields. The only state is one dirty-flag word guarded by synchronized(this):
 * setTranslations() ORs in 0x1, invalidateAll() replaces the word with 0x2, and executeBindings()
 * takes and clears it, then copies six translated strings onto the button and labels when either
 * bit is set. hasPendingBindings() reports whether that word is nonzero.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class AccountBalanceBindingImpl extends AccountBalanceBinding2 {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to array slots for views with no binding expression; slots 7 to 15 come from
   * here, while slots 0 to 6 are the root and the views that get text.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvName, 7);
    sViewsWithIds.put(R.id.tvBalanceValue, 8);
    sViewsWithIds.put(R.id.tvInPlayValue, 9);
    sViewsWithIds.put(R.id.tvOnHoldValue, 10);
    sViewsWithIds.put(R.id.tvRewardsValue, 11);
    sViewsWithIds.put(R.id.accountBalanceGroup, 12);
    sViewsWithIds.put(R.id.rewardsGroup, 13);
    sViewsWithIds.put(R.id.barrier, 14);
    sViewsWithIds.put(R.id.pgLoader, 15);
  }

  /**
   * Root ConstraintLayout from slot 0; held so its tag can be cleared.
   */
  public final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new Translations and bit 0x2 a full invalidation; starting at -1 sets every
   * bit, so the binding counts as pending before the constructor's invalidateAll() runs.
   */
  public long mDirtyFlags = -1L;

  public AccountBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 16 is the slot count, indices 0 through 15, matching the highest entry in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public AccountBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is tracked. Each cast must match the base
    // constructor's parameter order, not slot order: slot 5 becomes goToAccountButton and slot 1
    // becomes availableBalanceText.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Barrier) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.ProgressBar) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the binding tags that mapBindings used to locate each of these views.
    this.goToAccountButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.availableBalanceText.setTag(null);
    this.accountDetailsErrorText.setTag(null);
    this.inPlayText.setTag(null);
    this.onHoldText.setTag(null);
    this.rewardsText.setTag(null);
    // Called only after all fields are assigned, because invalidateAll() schedules a rebind that reads them.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTranslations(Translations Translations) {
    this.mTranslations = Translations;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll(), so both reasons survive until the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property id 1 are told now; the views themselves change only when
    // executeBindings() runs.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setTranslations() call during this
      // pass sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String translationsRewards = null;
    java.lang.String translationsAccountDetailsFetchErrorMessage = null;
    java.lang.String translationsInPlay = null;
    java.lang.String translationsAvailableBalance = null;
    java.lang.String translationsGoToAccount = null;
    // Read once into a local, so all six strings come from the same object even if the field is
    // replaced meanwhile.
    Translations translations = mTranslations;
    java.lang.String translationsOnHold = null;

    // Mask 0x3 admits either bit: flags of 0x1 give 1, flags of 0x2 give 2, and the initial -1
    // gives 3.
    if ((dirtyFlags & 0x3L) != 0) {



        // With no Translations, every string stays null and each label is given null text, which a
        // TextView shows as empty.
        if (translations != null) {
          // read translations.rewards
          translationsRewards = translations.getRewards();
          // read translations.accountDetailsFetchErrorMessage
          translationsAccountDetailsFetchErrorMessage = translations.getAccountDetailsFetchErrorMessage();
          // read translations.inPlay
          translationsInPlay = translations.getInPlay();
          // read translations.availableBalance
          translationsAvailableBalance = translations.getAvailableBalance();
          // read translations.goToAccount
          translationsGoToAccount = translations.getGoToAccount();
          // read translations.onHold
          translationsOnHold = translations.getOnHold();
        }
    }
    // Same mask as above, so a pass whose flags are 0 reads nothing and touches no view.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.goToAccountButton, translationsGoToAccount);
      TextViewBindingAdapter.setText(this.availableBalanceText, translationsAvailableBalance);
      TextViewBindingAdapter.setText(this.accountDetailsErrorText, translationsAccountDetailsFetchErrorMessage);
      TextViewBindingAdapter.setText(this.inPlayText, translationsInPlay);
      TextViewBindingAdapter.setText(this.onHoldText, translationsOnHold);
      TextViewBindingAdapter.setText(this.rewardsText, translationsRewards);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings() clears the flags, and again after
      // each setter call or invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops a pending 0x1, but 0x2 alone still makes executeBindings() rewrite
      // all six texts.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
