/*
 * Abstract base for a screen with a title TextView, a RecyclerView and a StateContainer. It
 * declares the Translations field and setter contract and exposes only the state container.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

public  abstract class ResetPasswordBinding2 extends ViewDataBinding {
    public  ResetPasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView masterTitle
        , RecyclerView rvMasterData
        , StateContainer stateContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Takes the state container from the third parameter. The title and list parameters are
        // not kept as fields here.
        this.stateContainer = stateContainer;
    }

    public Translations   translations ;
    
    /**
     * Implementations assign the field and request a rebind that applies the strings.
     */
    public abstract void setTranslations(Translations translations);
    public final  StateContainer stateContainer;

}
