/*
 * The contract the dialog drives: attach and detach bracket the view's lifetime, and the other
 * three methods forward user input.
 */
package account.password.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface PasswordDialogPresenter {
    void attach(PasswordDialogView view, Function2<? super String, ? super String, Unit> onSaveClick);
    void detach();
    void onCancel();
    void onSave();
    void onFieldChanged(String value, PasswordField field);
}
