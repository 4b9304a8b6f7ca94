package app.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.validation.FieldValidator;

import j.a0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each finished edit to the listener together with the field it belongs to, so one listener
 * can serve several fields.
 */
public final class ValidatedTextWatcher implements TextWatcher {
    public final j.i0.c.p<String, FieldValidator, a0> listener;
    public final FieldValidator validationField;

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // A null Editable is forwarded as a null string rather than dropped, so the listener still
        // sees the change.
        if (s != null) {
            Editable it = s;
            this.listener.e(it.toString(), this.validationField);
        } else {
            this.listener.e((String)null, this.validationField);
        }

    }

    public ValidatedTextWatcher(FieldValidator validationField, j.i0.c.p<? super String, ? super FieldValidator, a0> validatedTextChangeListener) {
        super();
        Intrinsics.checkNotNullParameter(validationField, "validationField");
        Intrinsics.checkNotNullParameter(validatedTextChangeListener, "validatedTextChangeListener");
        this.validationField = validationField;
        this.listener = (j.i0.c.p<String, FieldValidator, a0>) validatedTextChangeListener;
    }
}
