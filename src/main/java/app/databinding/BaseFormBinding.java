/*
 * Shared base for bank-account form bindings, holding the scroll view, the cancel button, the four
 * account fields and the translations that a subclass reads in executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.DefaultField;

public abstract class BaseFormBinding extends ViewDataBinding {

    public final ScrollView scrollView;
    public final MaterialButton cancelButton;
    public final DefaultField accountNumberField;
    public final DefaultField bankNameField;
    public final DefaultField accountNameField;
    public final DefaultField routingNumberField;
    public Translations translations;

    /**
     * The confirm button argument is accepted but not stored here; BankAccountBinding keeps its
     * own field for it. localFieldCount goes to ViewDataBinding as the number of observed local
     * fields, which is 0 for BankAccountBinding.
     */
    public BaseFormBinding(Object component, View root, int localFieldCount, ScrollView scrollView, MaterialButton cancelButton, MaterialButton confirmButton, DefaultField accountNumberField, DefaultField bankNameField, DefaultField accountNameField, DefaultField routingNumberField) {
        super(component, root, localFieldCount);
        this.scrollView = scrollView;
        this.cancelButton = cancelButton;
        this.accountNumberField = accountNumberField;
        this.bankNameField = bankNameField;
        this.accountNameField = accountNameField;
        this.routingNumberField = routingNumberField;
    }

    public abstract void setTranslations(Translations translations);
}
