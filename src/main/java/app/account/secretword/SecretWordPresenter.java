/*
 * Contract the secret word dialog uses to forward edits, Save, close, attach and detach.
 */
package app.account.secretword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SecretWordPresenter {
    void detach();

    void cancel();

    void save();

    void attachView(SecretWordView view, Function1<? super String, Unit> onSaveClick);

    void onFieldChanged(String value, SecretWordField field);
}
