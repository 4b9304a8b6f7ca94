/*
 * Tracks which form fields currently pass validation and mirrors each result onto the field's
 * view. Each FieldValidator key in the map is paired with the DefaultField that shows its error.
 * onValidationResult clears or sets that error and adds or removes the key from validFields.
 * isValid reports true only once every key is in that set.
 */
package app.form;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.view.DefaultField;

import app.validation.FieldValidator;
import app.validation.MessageProvider;
import app.validation.ValidationResult;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class FormValidator {
    public final Map<FieldValidator,DefaultField > inputViews;
    public final MessageProvider failMessageProvider;
    /**
     * Insertion-ordered set of the keys counted as valid; it starts with the fields whose
     * isRequired() is true and afterwards changes only through onValidationResult.
     */
    public final Set<FieldValidator> validFields;

    public FormValidator(
            Map<FieldValidator,DefaultField> inputViewElementsByValidationField,
            MessageProvider validationFailMessageSupplier) {

        Intrinsics.checkNotNullParameter(inputViewElementsByValidationField,"inputViewElementsByValidationField");
        Intrinsics.checkNotNullParameter(validationFailMessageSupplier,"validationFailMessageSupplier");

        inputViews = inputViewElementsByValidationField;
        failMessageProvider = validationFailMessageSupplier;
        validFields = new LinkedHashSet<>();

        Collection<FieldValidator> initiallyValid = new ArrayList<>();
        for (FieldValidator field : inputViews.keySet()) {
            if (field.isRequired()) {
                initiallyValid.add(field);
            }
        }
        validFields.addAll(initiallyValid);
    }

    /**
     * Only the map's keys are checked, so an empty map counts as valid from the start.
     */
    public final boolean isValid(){
        return validFields.containsAll(inputViews.keySet());
    }

    public void onValidationResult(FieldValidator validationField,ValidationResult validationResult) {
        Intrinsics.checkNotNullParameter(validationField,"validationField");
        Intrinsics.checkNotNullParameter(validationResult,"validationResult");
        // A result that is neither Valid nor Invalid changes neither the view nor the set.
        if (validationResult instanceof ValidationResult.Valid) {
            this.setFieldError(validationField,(String)null);
            this.validFields.add(validationField);
        } else if (validationResult instanceof ValidationResult.Invalid) {
            // second message argument is left at its default value
            this.setFieldError(
                validationField,
                MessageProvider.DefaultImpls.getMessage(
                    this.failMessageProvider,
                    ((ValidationResult.Invalid)validationResult).getFailReason(),
                    null,
                    App.Companion.getTranslations(),
                    2,
                    null));
            // A later Valid result for the same field puts it back in the set and clears the shown
            // error.
            this.validFields.remove(validationField);
        }
    }

    public final void setFieldError(FieldValidator validationField, String error){
        // MapsKt.getValue throws NoSuchElementException for a validator that is not a key of
        // inputViews, so only mapped fields may be passed here.
        MapsKt.getValue(this.inputViews,validationField).setError(error);
    }
}
