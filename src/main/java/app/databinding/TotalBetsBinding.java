/*
 * Abstract binding for a total bets view. It holds a CurrencyField for the amount, four label
 * TextViews, the root LinearLayout stored as jalveDorView, and a Translations slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.currencyfield.CurrencyField;

public abstract class TotalBetsBinding extends ViewDataBinding {

    /**
     * Read by TotalBetsBindingImpl.executeBindings as the source of every label.
     */
    public Translations translations;
    public final CurrencyField betAmount;
    public final TextView betCostLabel;
    public final LinearLayout jalveDorView;
    public final TextView selectLabel;
    public final TextView totalBetCost;
    public final TextView totalBetsLabel;

    /**
     * The first, second, fourth and sixth TextView arguments become betCostLabel, selectLabel,
     * totalBetCost and totalBetsLabel, in that order.
     */
    public TotalBetsBinding(Object obj, View view, int i, LinearLayout linearLayout, CurrencyField currencyField, Guideline guideline, Guideline guideline1, ProgressBar progressBar, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(obj, view, i);
        this.jalveDorView = linearLayout;
        this.betAmount = currencyField;
        this.betCostLabel = textView;
        this.selectLabel = textView2;
        this.totalBetCost = textView4;
        this.totalBetsLabel = textView6;
    }
}
