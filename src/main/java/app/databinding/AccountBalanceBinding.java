/*
 * Fills the four label TextViews of an account-balance layout with strings from a Translations
 * object. The constructor has mapBindings collect the views into an 11-slot array, passes them to
 * BalanceBaseBinding and calls invalidateAll(). setTranslations() stores the model, sets dirty bit
 * 0x1 and schedules a rebind. executeBindings() then takes and clears the flags under the object's
 * lock, reads four strings and writes them to the labels. dirtyFlags is the state shared between
 * callers and the binding pass, and each method here touches it only inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccountBalanceBinding extends BalanceBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: 5–9 are the name and amount TextViews and 10 is the
        // rewards Group. Slots 0–4, the root and the four translated labels, have no entry here
        // and are found by mapBindings through view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvBalance, 6);
        sViewsWithIds.put(R.id.tvInPlayBalance, 7);
        sViewsWithIds.put(R.id.tvOnHoldBalance, 8);
        sViewsWithIds.put(R.id.tvRewards, 9);
        sViewsWithIds.put(R.id.rewardsGroup, 10);
    }

    // 0x1: translations changed, 0x2: full rebind requested
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AccountBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // The size 11 is the highest slot used, 10, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AccountBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so changes arrive only through
        // setTranslations(). The order must match the base constructor: slots 1–4 land in
        // availableBalanceText, inPlayText, onHoldText and rewardsText, the only views the base
        // keeps.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find slots 0–4.
        this.rootLayout.setTag(null);
        this.availableBalanceText.setTag(null);
        this.inPlayText.setTag(null);
        this.onHoldText.setTag(null);
        this.rewardsText.setTag(null);
        setRootTag(root);
        // Dirties everything so the first pass writes all four labels, even while translations is
        // still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.translations = Translations;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then schedules executeBindings() instead of running it
        // inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2; this passes the 0x3 mask in executeBindings().
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock: a setTranslations() call that arrives during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String translationsRewardsTranslationsGetRewards = null;
        java.lang.String translationsInPlayTranslationsGetInPlay = null;
        java.lang.String translationsAvailableBalanceTranslationsGetAvailableBalance = null;
        com.valvivo.alvenix.model.app.Translations translations = this.translations;
        java.lang.String translationsOnHoldTranslationsGetOnHold = null;

        // Both bits lead to the same work. Example: after construction (0x2) and one
        // setTranslations() (0x1) the snapshot is 0x3, and 0x3 & 0x3 is nonzero, so all four
        // strings are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no Translations set, the locals stay null and null is written to each label
                // below.
                if (translations != null) {
                    // read translations.getRewards()
                    translationsRewardsTranslationsGetRewards = translations.getRewards();
                    // read translations.getInPlay()
                    translationsInPlayTranslationsGetInPlay = translations.getInPlay();
                    // read translations.getAvailableBalance()
                    translationsAvailableBalanceTranslationsGetAvailableBalance = translations.getAvailableBalance();
                    // read translations.getOnHold()
                    translationsOnHoldTranslationsGetOnHold = translations.getOnHold();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.availableBalanceText, translationsAvailableBalanceTranslationsGetAvailableBalance);
            TextViewBindingAdapter.setText(this.inPlayText, translationsInPlayTranslationsGetInPlay);
            TextViewBindingAdapter.setText(this.onHoldText, translationsOnHoldTranslationsGetOnHold);
            TextViewBindingAdapter.setText(this.rewardsText, translationsRewardsTranslationsGetRewards);
        }
    }
}
