/*
 * Casts the mapped total bets views into TotalBetsBinding's fields and fills the amount hint and
 * the labels from translations. The constructor clears binding tags and calls invalidateAll, which
 * sets mDirtyFlags to 2 and requests a rebind. executeBindings snapshots and clears the flags
 * under the lock and, when the mask of 3 matches, reads the strings and pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

public class TotalBetsBindingImpl extends TotalBetsBinding {

    public static final IncludedLayouts sIncludes = null;

    /**
     * Two guidelines, two text views, a progress bar and a recycler view are found by id in slots
     * 6 to 11, hence 12 mapped slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Nonzero means work is pending. invalidateAll in the constructor replaces the all-bits start
     * value with 2.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.guidelineFirstColumn, 6);
        sViewsWithIds.put(R.id.guidelineSecondColumn, 7);
        sViewsWithIds.put(R.id.tvTotalBets, 8);
        sViewsWithIds.put(R.id.tvTotalBetCost, 9);
        sViewsWithIds.put(R.id.pbTotalBetCost, 10);
        sViewsWithIds.put(R.id.rvDefaultAmounts, 11);
    }

    public TotalBetsBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public TotalBetsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object obj[]) {

        // Slot 0 is the root LinearLayout kept as jalveDorView, and slot 4 is the CurrencyField.
        // Text slots 3, 5, 2 and 1 become betCostLabel, selectLabel, totalBetCost and
        // totalBetsLabel.
        super(
                bindingComponent,
                root,
                0,
                (LinearLayout) obj[0],
                (CurrencyField) obj[4],
                (Guideline) obj[6],
                (Guideline) obj[7],
                (ProgressBar) obj[10],
                (RecyclerView) obj[11],
                (TextView) obj[3],
                (TextView) obj[5],
                (TextView) obj[9],
                (TextView) obj[2],
                (TextView) obj[8],
                (TextView) obj[1]);

        this.jalveDorView.setTag(null);

        this.betAmount.setTag(null);

        this.betCostLabel.setTag(null);

        this.selectLabel.setTag(null);

        this.totalBetCost.setTag(null);

        this.totalBetsLabel.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock lets a change made during the view updates mark the
            // binding again for a later pass.
            mDirtyFlags = 0;
        }

        Translations translations = this.translations;

        String totalBets = null;
        String totalBetsLabelString = null;
        String selectBetAmount = null;
        String tapToSelect = null;
        String totalBetsCost = null;
        String tapToEnterAmount = null;

        // Passes for value 1 or 2. With null translations, all strings stay null.
        if ((dirtyFlags & 3) != 0) {
            if (translations != null) {
                // read translations.totalBets
                totalBets = translations.getTotalBets();
                // read translations.tapToEnterAmount
                tapToEnterAmount = translations.getTapToEnterAmount();

                // read translations.selectBetAmount
                selectBetAmount = translations.getSelectBetAmount();

                // read translations.tapToSelect
                tapToSelect = translations.getTapToSelect();

                // read translations.totalBetsCost
                totalBetsCost = translations.getTotalBetsCost();

            }
            // The label gets a trailing colon, so Total bets becomes Total bets:. It is built
            // before totalBets is reassigned.
            totalBetsLabelString = totalBets + ":";

            // From here on, totalBets is reused to carry the tap-to-enter text, which becomes the
            // betAmount hint below.
            totalBets = tapToEnterAmount;
        }
        // The hint is set on the CurrencyField directly; the other four strings go through
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 3) != 0) {

            // read translations.tapToEnterAmount
            this.betAmount.setHint(totalBets);

            // read translations.selectBetAmount
            TextViewBindingAdapter.setText(this.betCostLabel, selectBetAmount);

            // read translations.tapToSelect
            TextViewBindingAdapter.setText(this.selectLabel, tapToSelect);

            // read translations.totalBetsCost
            TextViewBindingAdapter.setText(this.totalBetCost, totalBetsCost);

            // read translations.totalBets
            TextViewBindingAdapter.setText(this.totalBetsLabel, totalBetsLabelString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 alone passes the mask, so every view is refreshed.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
