/*
 * Base binding for a content layout bounded by two guidelines. Of the thirteen views its
 * constructor receives, it stores four: the action button and the title, subtitle and message
 * TextViews. The divider, guidelines and other labels are dropped. setTranslations() is abstract,
 * leaving subclasses to fill the kept views from translations.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;

public abstract class GuidelineContentBaseBinding extends ViewDataBinding {


    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView messageText;
    public Translations translations;

    public GuidelineContentBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton actionButton
        , View divider
        , Guideline endGuideline
        , Guideline startGuideline
        , TextView headerText
        , TextView titleText
        , TextView lastRegBetText
        , TextView subtitleText
        , TextView tvExpiry
        , TextView tvInfoMessage
        , TextView tvName
        , TextView messageText
        , TextView tvPriorityTicketTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
    }

    public abstract void setTranslations(Translations Translations);

}
