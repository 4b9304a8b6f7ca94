/*
 * Abstract holder for an empty-state layout. It stores the container and label views and declares
 * setTranslations for subclasses; the image view passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {
    public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = emptyView;
        this.label = label;
    }
    /**
     * Variable slot for setTranslations implementations. It is not read within this class.
     */
    public com.valvivo.alvenix.model.app.Translations mTranslations;
    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatTextView label;
    /**
     * Sets the given variable with data binding.
     */
    public abstract void setTranslations(com.valvivo.alvenix.model.app.Translations Translations);

}
