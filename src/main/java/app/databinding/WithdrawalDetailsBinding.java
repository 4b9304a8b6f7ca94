/*
 * Fills a withdrawal summary that shows three balance labels above a tab bar and a pager, using
 * strings from a Translations object. setTranslations stores the object and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings reads and clears the flags under the lock and, when
 * the 0x3 mask matches, writes the available-withdrawal, uncleared-funds and wagering-balance
 * strings into the three text fields from the base class. The tabs, pager, logo, barrier and group
 * are only located here and receive no text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class WithdrawalDetailsBinding extends TabsBaseBinding  {
    public  static final  ViewDataBinding.IncludedLayouts   includes   =   null  ;
    public  static final  SparseIntArray viewsWithIds;

    public  WithdrawalDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots. Slot 0 is the root LinearLayout, slots 1 to 3 are found by tag, and slots
        // 4 to 11 are found by the ids in the static block.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public WithdrawalDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] locatorBindings) {
        // Eleven views are passed in the base class's parameter order, not in slot order. Slot 0
        // is kept separately as rootLayout below.
        super(bindingComponent, root, 0
            , (Barrier) locatorBindings[6]
            , (AppCompatImageView) locatorBindings[4]
            , (TabLayout) locatorBindings[10]
            , (AppCompatTextView) locatorBindings[9]
            , (AppCompatTextView) locatorBindings[3]
            , (AppCompatTextView) locatorBindings[8]
            , (AppCompatTextView) locatorBindings[2]
            , (AppCompatTextView) locatorBindings[7]
            , (AppCompatTextView) locatorBindings[1]
            , (ViewPager) locatorBindings[11]
            , (Group) locatorBindings[5]
            );
        this.rootLayout = (LinearLayout) locatorBindings[0];
        // The root and the three text views are the ones located by tag, so these are the tags
        // cleared here.
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Sets bit 2, so all three labels are set on the first rebind, or emptied when
        // translations is still null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 stands for a full refresh and is tested together with bit 1 through the
                // 0x3 mask.
                dirtyFlags = 2L ;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only through its own flags, because this class contains no
            // child bindings.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations translations) {
        // Assigned before the flag so the scheduled pass reads the new object. It then notifies
        // listeners with property id 1 and requests a rebind.
        this.translations = translations;
        synchronized(this) {
            dirtyFlags |= 1L ;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a setTranslations during the text writes leaves bit 1
            // set for a later pass.
            this.dirtyFlags = 0L;
        }
        Translations translations = this.translations;
        String translationsAvailableWithdrawal = null;
        String translationsUnclearedFunds = null;
        String translationsWageringBalance = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null translations, all three strings remain null and the labels are
                // cleared.
                if (translations != null) {
                    // read translations.availableWithdrawal
                    translationsAvailableWithdrawal = translations.getAvailableWithdrawal();
                    // read translations.unclearedFunds
                    translationsUnclearedFunds = translations.getUnclearedFunds();
                    // read translations.wageringBalance
                    translationsWageringBalance = translations.getWageringBalance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairing: primaryText shows available withdrawal, secondaryText shows uncleared
            // funds, and tertiaryText shows wagering balance. The base class decides which
            // on-screen views these fields are.
            TextViewBindingAdapter.setText(this.primaryText, translationsAvailableWithdrawal);
            TextViewBindingAdapter.setText(this.secondaryText, translationsUnclearedFunds);
            TextViewBindingAdapter.setText(this.tertiaryText, translationsWageringBalance);
        }
    }

    // dirty flag
    public  long dirtyFlags = -1L ;

    static {
        viewsWithIds = new SparseIntArray();
        // Ids for slots 4 to 11. These views are not tagged for lookup, so mapBindings can only
        // reach them through this table.
        viewsWithIds.put(R.id.ivLogo, 4);
        viewsWithIds.put(R.id.withdrawalDetailsGroup, 5);
        viewsWithIds.put(R.id.barrierBelowLabels, 6);
        viewsWithIds.put(R.id.tvWageringBalance, 7);
        viewsWithIds.put(R.id.tvUnclearedFunds, 8);
        viewsWithIds.put(R.id.tvAvailableForWithdrawal, 9);
        viewsWithIds.put(R.id.tlOptions, 10);
        viewsWithIds.put(R.id.vpOptions, 11);
    }
    // views
    public final  LinearLayout rootLayout;

}
