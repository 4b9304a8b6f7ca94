/*
 * The contract the PIN dialog drives: attach and detach bracket the view's lifetime, and the other
 * methods forward user input.
 */
package account.pin.dialog;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PinDialogPresenter {
    void attach(@NonNull PinDialogView view, @NonNull Function1<? super String, Unit> onSaveClick);
    void detach();
    void onCancel();
    void onSave();
    void onFieldChanged(String value, PinField field);
}
