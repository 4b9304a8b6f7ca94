/*
 * Abstract data-binding base for the rewards points panel: a subclass passes every view of the
 * inflated layout to the constructor, which forwards the root and tracked-field count to
 * ViewDataBinding and keeps eleven of those views in public final fields under descriptive names.
 * The translations object lives in the public mTranslations field and is supplied through
 * setTranslations, which each subclass implements, so what the texts show depends on that
 * subclass's binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.DividerView;

/**
 * Base of the rewards points panel (fragment_rewards_data_layout), included by the rewards
 * screen. The parameters follow the view ids in alphabetical order; only the views the binding
 * writes to are kept.
 */
public abstract class RedeemPointsBinding extends ViewDataBinding {
    /**
     * Each field is assigned once in the constructor from a differently named parameter; for
     * example, tvPoints becomes pointsTitleText and btnSubmit becomes submitButton.
     */
    public final Button submitButton;
    public final AppCompatTextView pointsTitleText;
    public final AppCompatTextView pointsAvailableLabel;
    public final AppCompatTextView pointsEarnedLabel;
    public final AppCompatTextView pointsExpiredLabel;
    public final AppCompatTextView pointsLockedLabel;
    public final AppCompatTextView pointsUsedLabel;
    public final AppCompatTextView redeemText;
    public final AppCompatTextView redeemRewardsPointsText;
    public final AppCompatTextView rewardsPointBalanceText;
    public final TextView rewardsSummaryText;

    public Translations mTranslations;

    /**
     * Parameter order is fixed by the subclass's call, so adding or reordering a view means
     * changing both sides together. The barrier, guideline, dividers, amount input, scroll
     * container, error text, every value text and the remaining info texts are received but not
     * stored, so none of them can be reached through this class.
     */
    public RedeemPointsBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrier1
        , Button btnSubmit
        , Guideline centerGuideline
        , DividerView divider1
        , DividerView divider2
        , DividerView divider3
        , DividerView divider4
        , DividerView divider5
        , DividerView divider6
        , DividerView divider7
        , AppCompatEditText etAmount
        , LinearLayout llAmountInput
        , ScrollView rewardsContainerLayout
        , TextView tvError
        , AppCompatTextView tvPoints
        , AppCompatTextView tvPointsAvailable
        , AppCompatTextView tvPointsAvailableValue
        , AppCompatTextView tvPointsEarned
        , AppCompatTextView tvPointsEarnedValue
        , AppCompatTextView tvPointsExpired
        , AppCompatTextView tvPointsExpiredValue
        , AppCompatTextView tvPointsFromAmount
        , AppCompatTextView tvPointsLocked
        , AppCompatTextView tvPointsLockedValue
        , AppCompatTextView tvPointsUsed
        , AppCompatTextView tvPointsUsedValue
        , AppCompatTextView tvRedeem
        , AppCompatTextView tvRedeemRewardsPoints
        , AppCompatTextView tvRedemptionsInfo
        , AppCompatTextView tvRewardsPointBalance
        , TextView tvRewardsSummary
        ) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = btnSubmit;
        this.pointsTitleText = tvPoints;
        this.pointsAvailableLabel = tvPointsAvailable;
        this.pointsEarnedLabel = tvPointsEarned;
        this.pointsExpiredLabel = tvPointsExpired;
        this.pointsLockedLabel = tvPointsLocked;
        this.pointsUsedLabel = tvPointsUsed;
        this.redeemText = tvRedeem;
        this.redeemRewardsPointsText = tvRedeemRewardsPoints;
        this.rewardsPointBalanceText = tvRewardsPointBalance;
        this.rewardsSummaryText = tvRewardsSummary;
    }

    /**
     * Declared abstract, so each subclass decides how the value reaches mTranslations and the
     * views.
     */
    public abstract void setTranslations(Translations translations);
}
