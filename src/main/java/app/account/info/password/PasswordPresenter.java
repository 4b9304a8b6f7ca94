/*
 * Contract the password dialog calls into: attach or detach a view, and pass on text changes,
 * cancel and confirm.
 */
package app.account.info.password;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PasswordPresenter {
    void attachView(PasswordView view, Function1<? super String, Unit> onConfirm);
    void detach();

    void onPasswordChanged(String password);
    void cancel();
    void confirm();
}
