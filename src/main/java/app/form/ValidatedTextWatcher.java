package app.form;

import android.text.Editable;
import android.text.TextWatcher;

import app.validation.FieldValidator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each finished edit to the listener together with the field it belongs to, so one listener
 * can serve several fields.
 */
public final class ValidatedTextWatcher implements TextWatcher {
    public final kotlin.jvm.functions.Function2<String, FieldValidator, Unit> listener;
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
            this.listener.invoke(it.toString(), this.validationField);
        } else {
            this.listener.invoke((String)null, this.validationField);
        }

    }

    public ValidatedTextWatcher(FieldValidator validationField, kotlin.jvm.functions.Function2<? super String, ? super FieldValidator, Unit> validatedTextChangeListener) {
        super();
        Intrinsics.checkNotNullParameter(validationField, "validationField");
        Intrinsics.checkNotNullParameter(validatedTextChangeListener, "validatedTextChangeListener");
        this.validationField = validationField;
        this.listener = (kotlin.jvm.functions.Function2<String, FieldValidator, Unit>) validatedTextChangeListener;
    }
}
