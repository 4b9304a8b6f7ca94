/*
 * Binds a card layout to a Translations object, writing ten localized strings into its two
 * buttons, its checkbox and seven text views. setTranslations stores the object, sets bit 0x1 and
 * schedules a rebind; invalidateAll sets 0x2 instead. executeBindings snapshots and clears the
 * bits under the lock and, when either bit is set, reads the strings and pushes them to the views.
 * Two strings are built rather than copied: the total-bets and total-cost labels get a colon
 * appended.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;

public class JalveDorItemBinding extends BaseJalveDorItemBinding  {

    /**
     * Assigned null in the static block because the layout has no included sub-layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for views found by id, covering slots 11 to 27. Slots 0 to 10 hold the
        // root and the ten bound views, which the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startGuideline, 11);
        sViewsWithIds.put(R.id.endGuideline, 12);
        sViewsWithIds.put(R.id.tvPelnoRiaName, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.tvRaceNumber, 15);
        sViewsWithIds.put(R.id.tvBetType, 16);
        sViewsWithIds.put(R.id.tvBaseAmount, 17);
        sViewsWithIds.put(R.id.tvSelections, 18);
        sViewsWithIds.put(R.id.tvSelectionsHelper, 19);
        sViewsWithIds.put(R.id.tvTotalBets, 20);
        sViewsWithIds.put(R.id.tvTotalCost, 21);
        sViewsWithIds.put(R.id.barrier, 22);
        sViewsWithIds.put(R.id.divider2, 23);
        sViewsWithIds.put(R.id.tvErrorMessage, 24);
        sViewsWithIds.put(R.id.progressIndicator, 25);
        sViewsWithIds.put(R.id.contentGroup, 26);
        sViewsWithIds.put(R.id.ivResult, 27);
    }
    public final androidx.cardview.widget.CardView mboundView0;

    public JalveDorItemBinding(DataBindingComponent bindingComponent, View root) {
        // 28 slots, indices 0 to 27; ivResult's slot 27 is the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public JalveDorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unpacks the slots into the base class's parameter order. The position in this list, not
        // the slot number, decides which base field gets which view; for example, slot 22 is
        // passed first, as the Barrier.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the locating tags on every view that executeBindings writes, and on the root
        // card.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.doNotShowCheckBox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.baseAmountText.setTag(null);
        this.confirmBetSelectionsText.setTag(null);
        this.betTypeText.setTag(null);
        this.raceText.setTag(null);
        this.selectionsText.setTag(null);
        this.totalBetsLabelText.setTag(null);
        this.totalCostLabelText.setTag(null);
        // Tags the root so this binding can be retrieved from the view later.
        setRootTag(root);
        // Leaves the flags at 0x2 and schedules the first pass, so the labels are filled even if
        // setTranslations is never called.
        invalidateAll();
    }

    @Override
    public void setTranslations(com.valvivo.alvenix.model.app.Translations Translations) {
        this.translations = Translations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setTranslations that lands during the pass sets
        // a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsConfirm = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsBetType = null;
        // Read once so every getter in this pass uses the same object.
        com.valvivo.alvenix.model.app.Translations translations = this.translations;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsConfirmBetSelections = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsBaseAmount = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsDoNotShowMessage = null;
        java.lang.String translationsTotalBetsCombined = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsTotalBets = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsCancel = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsTotalCost = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsSelections = null;
        java.lang.String translationsTotalCostCombined = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsRace = null;

        // Example: after setTranslations on a fresh binding the snapshot is 0x3, the mask passes
        // and both blocks run once. A second executeBindings with no calls in between sees 0 and
        // does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null translations all ten strings stay null. The two colon labels are built
                // after this check, so they then read "null:" because Java string concatenation
                // turns null into "null".
                if (translations != null) {
                    // read translations.getConfirmBetSelections()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsConfirmBetSelections = translations.getConfirmBetSelections();
                    // read translations.getCancel()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsCancel = translations.getCancel();
                    // read translations.getConfirm()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsConfirm = translations.getConfirm();
                    // read translations.getDoNotShowMessage()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsDoNotShowMessage = translations.getDoNotShowMessage();
                    // read translations.getBetType()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsBetType = translations.getBetType();
                    // read translations.getSelections()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsSelections = translations.getSelections();
                    // read translations.getTotalBets()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsTotalBets = translations.getTotalBets();
                    // read translations.getTotalCost()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsTotalCost = translations.getTotalCost();
                    // read translations.getRace()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsRace = translations.getRace();
                    // read translations.getBaseAmount()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsBaseAmount = translations.getBaseAmount();
                }
                // read translations.getTotalBets() + ":"
                translationsTotalBetsCombined = androidXDatabindingViewDataBindingSafeUnboxTranslationsTotalBets + (":");
                // read translations.getTotalCost() + ":"
                translationsTotalCostCombined = androidXDatabindingViewDataBindingSafeUnboxTranslationsTotalCost + (":");
        }
        // Uses the same mask as the block above, so the views are written exactly when the strings
        // were recomputed, null values included.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cancelButton, androidXDatabindingViewDataBindingSafeUnboxTranslationsCancel);
            TextViewBindingAdapter.setText(this.confirmButton, androidXDatabindingViewDataBindingSafeUnboxTranslationsConfirm);
            // setText applies to the checkbox because CheckBox is a TextView subclass.
            TextViewBindingAdapter.setText(this.doNotShowCheckBox, androidXDatabindingViewDataBindingSafeUnboxTranslationsDoNotShowMessage);
            TextViewBindingAdapter.setText(this.baseAmountText, androidXDatabindingViewDataBindingSafeUnboxTranslationsBaseAmount);
            TextViewBindingAdapter.setText(this.confirmBetSelectionsText, androidXDatabindingViewDataBindingSafeUnboxTranslationsConfirmBetSelections);
            TextViewBindingAdapter.setText(this.betTypeText, androidXDatabindingViewDataBindingSafeUnboxTranslationsBetType);
            TextViewBindingAdapter.setText(this.raceText, androidXDatabindingViewDataBindingSafeUnboxTranslationsRace);
            TextViewBindingAdapter.setText(this.selectionsText, androidXDatabindingViewDataBindingSafeUnboxTranslationsSelections);
            // These labels get the colon-suffixed strings: a getTotalBets() of "Total bets" is
            // shown as "Total bets:".
            TextViewBindingAdapter.setText(this.totalBetsLabelText, translationsTotalBetsCombined);
            TextViewBindingAdapter.setText(this.totalCostLabelText, translationsTotalCostCombined);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the 0x2 from the constructor until the
        // first pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // Overwrites the flags with 0x2, which alone passes the 0x3 mask, so the next pass
        // rewrites every label.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
}
