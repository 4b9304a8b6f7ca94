/*
 * Binds the redeem-points screen's labels and submit button to Translations. mapBindings fills 31
 * slots: slot 0 is the ScrollView root, slots 11 to 30 come from sViewsWithIds, and the slots in
 * between hold the views that carry binding tags. setTranslations() sets dirty bit 0x1 and
 * invalidateAll() sets 0x2. executeBindings() takes the flags under the lock and, if either bit is
 * set, reads ten strings, appends a colon to five of them, and writes all ten to the button and
 * text views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class RedeemPointsBindingImpl extends RedeemPointsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map for views with no binding expression. It covers slots 11 through 30, so the 31
   * passed to mapBindings is one more than the highest slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.centerGuideline, 11);
    sViewsWithIds.put(R.id.divider1, 12);
    sViewsWithIds.put(R.id.tvPointsAvailableValue, 13);
    sViewsWithIds.put(R.id.divider2, 14);
    sViewsWithIds.put(R.id.tvPointsEarnedValue, 15);
    sViewsWithIds.put(R.id.divider3, 16);
    sViewsWithIds.put(R.id.tvPointsUsedValue, 17);
    sViewsWithIds.put(R.id.divider4, 18);
    sViewsWithIds.put(R.id.tvPointsExpiredValue, 19);
    sViewsWithIds.put(R.id.divider5, 20);
    sViewsWithIds.put(R.id.tvPointsLockedValue, 21);
    sViewsWithIds.put(R.id.divider6, 22);
    sViewsWithIds.put(R.id.divider7, 23);
    sViewsWithIds.put(R.id.tvPoints, 24);
    sViewsWithIds.put(R.id.tvRedemptionsInfo, 25);
    sViewsWithIds.put(R.id.llAmountInput, 26);
    sViewsWithIds.put(R.id.etAmount, 27);
    sViewsWithIds.put(R.id.tvPointsFromAmount, 28);
    sViewsWithIds.put(R.id.barrier1, 29);
    sViewsWithIds.put(R.id.tvError, 30);
  }

  /**
   * Dirty bits are 0x1 for a new Translations and 0x2 for invalidateAll(). The initial -1 marks
   * everything pending until the constructor runs invalidateAll().
   */
  public long mDirtyFlags = -1L;

  public RedeemPointsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 31 slots, indices 0 to 30.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  public RedeemPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must line up with the base constructor's parameter order, which does not follow
    // slot order. Slot 29, a Barrier, is passed first, and slot 0, the ScrollView root, is passed
    // thirteenth.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[29]
        , (android.widget.Button) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (com.valvivo.alvenix.view.DividerView) bindings[12]
        , (com.valvivo.alvenix.view.DividerView) bindings[14]
        , (com.valvivo.alvenix.view.DividerView) bindings[16]
        , (com.valvivo.alvenix.view.DividerView) bindings[18]
        , (com.valvivo.alvenix.view.DividerView) bindings[20]
        , (com.valvivo.alvenix.view.DividerView) bindings[22]
        , (com.valvivo.alvenix.view.DividerView) bindings[23]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    // Removes the binding tags that mapBindings used to locate these eleven views.
    this.submitButton.setTag(null);
    this.pointsTitleText.setTag(null);
    this.pointsAvailableLabel.setTag(null);
    this.pointsEarnedLabel.setTag(null);
    this.pointsExpiredLabel.setTag(null);
    this.pointsLockedLabel.setTag(null);
    this.pointsUsedLabel.setTag(null);
    this.redeemText.setTag(null);
    this.redeemRewardsPointsText.setTag(null);
    this.rewardsPointBalanceText.setTag(null);
    this.rewardsSummaryText.setTag(null);
    // Fields must be set before invalidateAll() schedules the rebind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTranslations(Translations Translations) {
    this.mTranslations = Translations;
    synchronized(this) {
      // OR keeps a pending 0x2, so a setter call right after invalidateAll() leaves the flags at
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property id 1 are told now; the labels change only when the scheduled rebind
    // runs.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and zeroed under the lock, so a setter that runs mid-pass sets a new bit and gets
      // its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String translationsPointsUsedColon = null;
    java.lang.String translationsSubmit = null;
    // Local copy, so every string comes from one Translations object even if the field is replaced
    // during the pass.
    Translations translations = mTranslations;
    java.lang.String translationsPointsEarnedDoubleQuotesColon = null;
    java.lang.String translationsRewardsPointBalance = null;
    java.lang.String translationsRedeemRewardsPoints = null;
    java.lang.String translationsRewardsSummary = null;
    java.lang.String translationsPointsAvailableDoubleQuotesColon = null;
    java.lang.String translationsRedeem = null;
    java.lang.String translationsPointsExpiredDoubleQuotesColon = null;
    java.lang.String translationsPointsLockedDoubleQuotesColon = null;
    java.lang.String translationsPointsUsed = null;
    java.lang.String translationsPointsEarned = null;
    java.lang.String translationsPointsAvailable = null;
    java.lang.String translationsPointsExpired = null;
    java.lang.String translationsPointsLocked = null;

    // Mask 0x3 admits either reason: flags of 0x1 give 1, 0x2 give 2, and the initial -1 gives 3.
    // Only flags of 0 skip both the reads and the colon concatenations below.
    if ((dirtyFlags & 0x3L) != 0) {



        // Ten getters are read here; with null Translations every one of these locals stays null.
        if (translations != null) {
          // read translations.pointsUsed
          translationsPointsUsed = translations.getPointsUsed();
          // read translations.submit
          translationsSubmit = translations.getSubmit();
          // read translations.pointsEarned
          translationsPointsEarned = translations.getPointsEarned();
          // read translations.rewardsPointBalance
          translationsRewardsPointBalance = translations.getRewardsPointBalance();
          // read translations.redeemRewardsPoints
          translationsRedeemRewardsPoints = translations.getRedeemRewardsPoints();
          // read translations.pointsAvailable
          translationsPointsAvailable = translations.getPointsAvailable();
          // read translations.redeem
          translationsRedeem = translations.getRedeem();
          // read translations.pointsExpired
          translationsPointsExpired = translations.getPointsExpired();
          // read translations.pointsLocked
          translationsPointsLocked = translations.getPointsLocked();
          // read translations.rewardsSummary
          translationsRewardsSummary = translations.getRewardsSummary();
        }


        // read (translations.pointsUsed) + (":")
        translationsPointsUsedColon = (translationsPointsUsed) + (":");
        // read (translations.pointsEarned) + (":")
        translationsPointsEarnedDoubleQuotesColon = (translationsPointsEarned) + (":");
        // read (translations.pointsAvailable) + (":")
        translationsPointsAvailableDoubleQuotesColon = (translationsPointsAvailable) + (":");
        // read (translations.pointsExpired) + (":")
        translationsPointsExpiredDoubleQuotesColon = (translationsPointsExpired) + (":");
        // read (translations.pointsLocked) + (":")
        translationsPointsLockedDoubleQuotesColon = (translationsPointsLocked) + (":");
    }
    // Five labels get the colon-suffixed strings, so a pointsUsed of "Used" shows as "Used:". The
    // submit button and the other four views get the raw strings.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.submitButton, translationsSubmit);
      TextViewBindingAdapter.setText(this.pointsAvailableLabel, translationsPointsAvailableDoubleQuotesColon);
      TextViewBindingAdapter.setText(this.pointsEarnedLabel, translationsPointsEarnedDoubleQuotesColon);
      TextViewBindingAdapter.setText(this.pointsExpiredLabel, translationsPointsExpiredDoubleQuotesColon);
      TextViewBindingAdapter.setText(this.pointsLockedLabel, translationsPointsLockedDoubleQuotesColon);
      TextViewBindingAdapter.setText(this.pointsUsedLabel, translationsPointsUsedColon);
      TextViewBindingAdapter.setText(this.redeemText, translationsRedeem);
      TextViewBindingAdapter.setText(this.redeemRewardsPointsText, translationsRedeemRewardsPoints);
      TextViewBindingAdapter.setText(this.rewardsPointBalanceText, translationsRewardsPointBalance);
      TextViewBindingAdapter.setText(this.rewardsSummaryText, translationsRewardsSummary);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero from construction until the first pass, and again after each setter call or
      // invalidation.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment discards a pending 0x1; 0x2 alone still makes executeBindings() rewrite
      // all ten views.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
