/*
 * Lists the account-screen items as enum constants in four commented groups (headers, buttons,
 * switches and data properties). Each constant carries a fixed string key, which its constructor
 * stores in fieldName.
 */
package app.account.property;

public enum AccountProperty {
    // Headers
    HEADER_PERSONAL_INFORMATION("personalInformation"),
    HEADER_CONTACT_DETAILS("contactDetails"),
    HEADER_SECURITY_SETTINGS("securitySettings"),
    HEADER_USER_PREFERENCES("userPreferences"),
    HEADER_APPLICATION_SETTINGS("applicationSettings"),

    // Buttons
    BUTTON_SET_NEW_PASSWORD("setNewPassword"),
    BUTTON_SET_NEW_PIN("setNewPin"),
    BUTTON_SET_NEW_SECRET_WORD("setNewSecretWord"),
    BUTTON_RESET_HELP_TIPS("resetFieldsTips"),
    BUTTON_RESET_CONFIRMATIONS("resetConfirmations"),

    // Switches
    SWITCH_BIOMETRIC_AUTH("biometricAuth"),
    SWITCH_EMAIL_NOTIFICATIONS_ENABLED("emailNotificationsEnabled"),

    // Properties
    PROPERTY_USERNAME("userName"),
    PROPERTY_FIRST_NAME("firstName"),
    PROPERTY_MIDDLE_NAME("middleName"),
    PROPERTY_LAST_NAME("lastName"),
    PROPERTY_DATE_OF_BIRTH("dateOfBirth"),
    PROPERTY_GENDER("gender"),
    PROPERTY_SSN("ssn"),
    PROPERTY_TOTE_ACCOUNT_ID("toteAccountId"),

    PROPERTY_EMAIL("email"),
    PROPERTY_ALTERNATE_EMAIL("alternateEmail"),

    PROPERTY_PRIMARY_PHONE("primaryPhone"),
    PROPERTY_SECONDARY_PHONE("secondaryPhone"),

    PROPERTY_ADDRESS("address"),
    PROPERTY_CITY("city"),
    PROPERTY_ZIP_CODE("zipCode"),
    PROPERTY_COUNTY("county"),
    PROPERTY_STATE("state"),
    PROPERTY_COUNTRY("country"),

    PROPERTY_PIN("pin"),
    PROPERTY_SECRET_WORD("secretWord"),
    PROPERTY_LANGUAGE("language"),
    /**
     * The semicolon closes the constant list after the trailing comma, and the field and
     * constructor must come after it.
     */
    ;


    /**
     * Set once per constant and public and final, so reading it directly gives the same result as
     * getFieldName.
     */
    public final String fieldName;


    /**
     * Only the constants above call this, each passing its own key.
     */
    private AccountProperty(final String fieldName) {
        this.fieldName = fieldName;
    }


    public final String getFieldName() {
        return fieldName;
    }
}
