/*
 * Gson model for one profile form field's display rules, keyed by fieldName in
 * ProfileMapper.toProfileForm. Booleans absent from the JSON stay false, so such a field reads as
 * hidden, read-only or optional.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class FormFieldConfig {
    @SerializedName("displayed")
    public boolean displayed;
    @SerializedName("fieldName")
    public String fieldName;
    @SerializedName("editable")
    public boolean editable;
    @SerializedName("required")
    public boolean required;

    public boolean getDisplayed() {
        return displayed;
    }

    public String getFieldName() {
        return fieldName;
    }

    public boolean getEditable() {
        return editable;
    }

    public boolean getRequired() {
        return required;
    }
}
