/*
 * Abstract holder for a card layout's views and a Translations variable, which concrete subclasses
 * bind through setTranslations. The constructor receives ten views but stores only two of them:
 * the card, and the superscript text view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.ImageView ivSmallIcon
        , android.widget.LinearLayout linearLayout
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.appcompat.widget.AppCompatTextView subtitle
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView titleSuperscript
        , androidx.appcompat.widget.AppCompatTextView tvCountdown
        , androidx.appcompat.widget.AppCompatTextView tvCountdownDaysLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        // The superscript view passed in is the one exposed as titleText. The title and subtitle
        // views are passed but not stored.
        this.titleText = titleSuperscript;
    }
    /**
     * Variable slot for setTranslations implementations. Nothing in this class reads it.
     */
    public com.valvivo.alvenix.model.app.Translations mTranslations;
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Sets the given variable with data binding.
     */
    public abstract void setTranslations(com.valvivo.alvenix.model.app.Translations Translations);

}
