/*
 * Abstract data-binding base for a header layout with a language button, a close image and a
 * header text. The constructor passes only the binding component, root and local-field count up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageHeaderBaseBinding extends ViewDataBinding {

    public LanguageHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnEnglish,
                                     ImageView ivClose,
                                     AppCompatTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
