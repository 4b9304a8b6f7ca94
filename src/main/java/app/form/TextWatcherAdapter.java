/*
 * Subclasses override only onTextChanged(String). That method overloads the framework callback by
 * its parameter list, so the framework's own before and during callbacks stay empty, and each edit
 * is reported once, after it is applied.
 */
package app.form;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher that hands each change on as the field's whole text. */
public abstract class TextWatcherAdapter implements TextWatcher {

    public abstract void onTextChanged(String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is passed on as an empty string, so subclasses never receive null.
        onTextChanged(s == null ? "" : s.toString());
    }
}
