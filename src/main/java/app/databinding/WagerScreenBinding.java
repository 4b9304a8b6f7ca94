/*
 * Abstract holder for a screen layout with a header, scrollable content, a footer and an action
 * button. It stores four of the thirteen views it receives (action button, content frame,
 * StateContainer and footer text), exposes the Translations variable through getTranslations, and
 * leaves setTranslations to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WagerScreenBinding extends ViewDataBinding {
    public WagerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton actionButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.LinearLayout frameFooterContent
        , android.widget.LinearLayout header
        , android.widget.LinearLayout scrollContainer
        , android.widget.LinearLayout scrollFooterContent
        , android.widget.FrameLayout contentFrame
        , android.widget.LinearLayout contentStateContainer
        , com.valvivo.alvenix.view.StateContainer stateContainer
        , android.widget.ScrollView scrollView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleView
        , android.widget.TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only these four views are reachable through the binding. The title, subtitle, header and
        // scroll views are passed in but not kept.
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.stateContainer = stateContainer;
        this.footerText = footerText;
    }
    public com.valvivo.alvenix.model.app.Translations mTranslations;

    /**
     * Returns the field as is, with no flag check; it is null until mTranslations is assigned.
     */
    public com.valvivo.alvenix.model.app.Translations getTranslations() {
        return mTranslations;
    }
    public final com.google.android.material.button.MaterialButton actionButton;
    public final android.widget.FrameLayout contentFrame;
    public final com.valvivo.alvenix.view.StateContainer stateContainer;
    public final android.widget.TextView footerText;
    /**
     * Sets the given variable with data binding.
     */
    public abstract void setTranslations(com.valvivo.alvenix.model.app.Translations Translations);

}
