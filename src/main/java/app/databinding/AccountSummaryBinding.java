/*
 * Abstract data-binding base for an account summary card. It holds typed references to the card,
 * the confirm button, the confirm field and the text labels, plus a Translations slot, and leaves
 * setTranslations to a subclass. AccountSummaryBindingImpl casts the mapped views into the
 * constructor arguments. Later, in executeBindings, it copies translation strings into these
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.DefaultField;

public abstract class AccountSummaryBinding extends ViewDataBinding {

    /**
     * Source of every label string. The subclass setter assigns it and marks the binding dirty, so
     * the next binding pass reads it again.
     */
    public Translations translations;
    public final MaterialButton accountCard;
    public final CardView accountCardView;
    public final DefaultField accountConfirmEditText;
    public final TextView accountLabel;
    public final TextView accountNumberInfo;
    public final TextView bankName;
    public final TextView confirmLabel;
    public final TextView routingNumber;

    public AccountSummaryBinding(Object obj, View view, int i, MaterialButton materialButton, CardView cardView, DefaultField defaultField, Guideline guideline, ProgressBar progressBar, Guideline guideline1, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj, view, i);
        this.accountCard = materialButton;
        this.accountCardView = cardView;
        this.accountConfirmEditText = defaultField;
        this.accountLabel = textView;
        this.accountNumberInfo = textView3;
        this.bankName = textView4;
        this.confirmLabel = textView6;
        this.routingNumber = textView9;
    }

    public abstract void setTranslations(Translations translations);
}
