/*
 * Fills a bank account form with translated text: a label and a hint for each of the four account
 * fields, plus the cancel and confirm button texts. setTranslations stores the translations, marks
 * bit 0 dirty and schedules a rebind, while invalidateAll marks bit 1 instead. executeBindings
 * takes and clears the flags under the lock. When either bit is set it reads ten strings and
 * pushes them to the views, all as null if no translations are set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.DefaultField;

import app.layoutbinding.ViewBinders;

/**
 * Binds a bank account form: field labels and hints plus the cancel and confirm button texts from translations.
 */
public class BankAccountBinding extends BaseFormBinding  {

    public static final ViewDataBinding.IncludedLayouts bindingIncludes = null;

    public static final SparseIntArray bindingViewIds;


    public final LinearLayout container;

    public final MaterialButton confirmButton;


    // Bit 0: translations changed, bit 1: everything invalidated
    public long dirtyFlags;

    static {
        bindingViewIds = new SparseIntArray();
        // The confirm button is found by its id rather than by a binding tag and lands in slot 7,
        // which both the base constructor and the confirmButton field read.
        bindingViewIds.put(R.id.btnConfirm, 7);
    }

    public BankAccountBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, bindingIncludes, bindingViewIds));
    }

    public BankAccountBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order from the mapped layout: 0 scroll view, 1 container, 2 account name, 3 bank
        // name, 4 routing number, 5 account number, 6 cancel, 7 confirm.
        super(component, root, 0, (ScrollView) bindings[0], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (DefaultField) bindings[5], (DefaultField) bindings[3], (DefaultField) bindings[2], (DefaultField) bindings[4]);
        this.dirtyFlags = -1L;
        this.scrollView.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.accountNumberField.setTag((Object) null);
        this.bankNameField.setTag((Object) null);
        this.accountNameField.setTag((Object) null);
        this.routingNumberField.setTag((Object) null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag((Object) null);
        // Kept here because the base class takes the confirm button but holds no field for it; its
        // tag is not cleared because it was found by id.
        this.confirmButton = (MaterialButton) bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setTranslations(Translations translations) {
        // Assigned before the flag is set so the scheduled pass reads the new value.
        this.translations = translations;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Notifies property-change observers registered for property id 1.
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String routingLabel = null;
        String cancel = null;
        String bankHint = null;
        String routingHint = null;
        String accountNameHint = null;
        String bankLabel = null;
        String accountNumberHint = null;
        String accountNameLabel = null;
        String confirm = null;
        String accountNumberLabel = null;
        // Copying and zeroing the flags under the lock means a change made while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Translations translations = this.translations;
        if ((dirtyFlags & 3L) != 0L) {
            if (translations != null) {
                routingLabel = translations.getRoutingNumber();
                cancel = translations.getCancel();
                bankHint = translations.getBankNamePlaceholder();
                routingHint = translations.getRoutingNumberPlaceholder();
                accountNameHint = translations.getAccountNamePlaceholder();
                bankLabel = translations.getBankName();
                accountNumberHint = translations.getAccountNumberPlaceholder();
                // The account name label uses the generic name string, not an account-specific
                // one.
                accountNameLabel = translations.getName();
                confirm = translations.getConfirm();
                accountNumberLabel = translations.getAccountNumber();
            }
        }

        // Mask 3 covers both bits. After setTranslations the flags are 1 and 1 & 3 = 1; after
        // invalidateAll they are 2 and 2 & 3 = 2. Either case rebinds all ten texts.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.cancelButton, cancel);
            TextViewBindingAdapter.setText(this.confirmButton, confirm);
            ViewBinders.bindHint(this.accountNumberField, accountNumberHint);
            ViewBinders.bindLabel(this.accountNumberField, accountNumberLabel);
            ViewBinders.bindHint(this.bankNameField, bankHint);
            ViewBinders.bindLabel(this.bankNameField, bankLabel);
            ViewBinders.bindHint(this.accountNameField, accountNameHint);
            ViewBinders.bindLabel(this.accountNameField, accountNameLabel);
            ViewBinders.bindHint(this.routingNumberField, routingHint);
            ViewBinders.bindLabel(this.routingNumberField, routingLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
