/*
 * Abstract data-binding base for a ticket layout: the constructor forwards the root and
 * tracked-field count to ViewDataBinding and keeps the title and voided texts as titleView and
 * subtitleView. Translations are read through getTranslations from the public mTranslations field,
 * while writing them is left to the subclass's setTranslations.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.model.app.Translations;

public  abstract class TicketBinding extends ViewDataBinding {
    /**
     * Sixteen views are received but only the title and voided texts are stored; the rest are not
     * kept here.
     */
    public  TicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnCancelBet
        , View btnFixBet
        , View btnShareBet
        , Guideline guideline2
        , Guideline guideline4
        , ImageView ivArrow
        , TextView tvAmount
        , TextView tvAmountTitle
        , TextView tvBeAbleToWin
        , TextView tvBetOrigin
        , TextView tvBetTitle
        , TextView tvCancelInformation
        , TextView tvOdds
        , TextView tvOddsTitle
        , TextView tvTitle
        , AppCompatTextView tvVoided
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // The voided text is exposed as subtitleView, so callers see it under the generic name.
        this.titleView = tvTitle;
        this.subtitleView = tvVoided;
    }

    /**
     * Public, and unset until a subclass or caller assigns it, so getTranslations returns null
     * before then.
     */
    public Translations   mTranslations ;

    public Translations getTranslations() {
        return mTranslations;
    }
    
    /**
     * Subclasses store the value and mark it dirty so the next rebind applies it.
     */
    public abstract void setTranslations(Translations translations);
    /**
     * Both view fields are final, so the views chosen in the constructor stay fixed for the
     * binding's lifetime.
     */
    public final  TextView titleView;
    public final  AppCompatTextView subtitleView;

}
