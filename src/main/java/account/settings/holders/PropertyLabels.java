/*
 * Maps each account property to its display label by reading the matching string from the app-wide
 * translations object. The row holders here call translate through the shared INSTANCE. Nothing is
 * cached, so each call reads from whatever App.Companion.getTranslations returns at that moment. A
 * property with no case here makes translate throw rather than return a blank label.
 */
package account.settings.holders;

import com.valvivo.alvenix.App;

import app.account.property.AccountProperty;

public final class PropertyLabels {

    /**
     * Holds no state; this is the shared instance every holder in this package uses.
     */
    public static final PropertyLabels INSTANCE = new PropertyLabels();

    /**
     * Finds the label with a switch that has one case per enum constant, fetching the translations
     * object again on each call. A null property throws NullPointerException from the switch
     * itself before any case is tried.
     */
    public String translate(AccountProperty property) {
        switch (property) {
            // Section headers.
            case HEADER_CONTACT_DETAILS:
                return App.Companion.getTranslations().getContactDetails();
            case HEADER_PERSONAL_INFORMATION:
                return App.Companion.getTranslations().getPersonalInformation();
            case HEADER_SECURITY_SETTINGS:
                return App.Companion.getTranslations().getSecuritySettings();
            case HEADER_APPLICATION_SETTINGS:
                return App.Companion.getTranslations().getApplicationSettings();
            case HEADER_USER_PREFERENCES:
                return App.Companion.getTranslations().getUserPreferences();

            // Action buttons and the two switch rows. BUTTON_RESET_HELP_TIPS reads the
            // tutorial-prefixed getter.
            case BUTTON_SET_NEW_PIN:
                return App.Companion.getTranslations().getSetNewPin();
            case BUTTON_SET_NEW_PASSWORD:
                return App.Companion.getTranslations().getSetNewPassword();
            case BUTTON_SET_NEW_SECRET_WORD:
                return App.Companion.getTranslations().getSetNewSecretWord();
            case BUTTON_RESET_HELP_TIPS:
                return App.Companion.getTranslations().getTutorialResetHelpTips();
            case BUTTON_RESET_CONFIRMATIONS:
                return App.Companion.getTranslations().getResetConfirmations();
            case SWITCH_BIOMETRIC_AUTH:
                return App.Companion.getTranslations().getBiometricAuthentication();
            // The email-notifications switch is labelled with the marketing-emails string, so its
            // label and its property name differ.
            case SWITCH_EMAIL_NOTIFICATIONS_ENABLED:
                return App.Companion.getTranslations().getMarketingEmails();
            case PROPERTY_FIRST_NAME:
                return App.Companion.getTranslations().getFirstName();
            case PROPERTY_MIDDLE_NAME:
                return App.Companion.getTranslations().getMiddleName();
            case PROPERTY_LAST_NAME:
                return App.Companion.getTranslations().getLastName();
            case PROPERTY_DATE_OF_BIRTH:
                return App.Companion.getTranslations().getBirthDate();
            case PROPERTY_GENDER:
                return App.Companion.getTranslations().getGender();
            case PROPERTY_TOTE_ACCOUNT_ID:
                return App.Companion.getTranslations().getToteID();
            case PROPERTY_SSN:
                return App.Companion.getTranslations().getSsn();
            case PROPERTY_EMAIL:
                return App.Companion.getTranslations().getEmail();
            case PROPERTY_ALTERNATE_EMAIL:
                return App.Companion.getTranslations().getAlternateEmail();
            case PROPERTY_PRIMARY_PHONE:
                return App.Companion.getTranslations().getPrimaryPhone();
            case PROPERTY_SECONDARY_PHONE:
                return App.Companion.getTranslations().getSecondaryPhone();
            case PROPERTY_ADDRESS:
                return App.Companion.getTranslations().getAddress();
            case PROPERTY_CITY:
                return App.Companion.getTranslations().getCity();
            case PROPERTY_STATE:
                return App.Companion.getTranslations().getState();
            case PROPERTY_COUNTY:
                return App.Companion.getTranslations().getCounty();
            case PROPERTY_ZIP_CODE:
                return App.Companion.getTranslations().getZipCode();
            case PROPERTY_COUNTRY:
                return App.Companion.getTranslations().getCountry();
            case PROPERTY_PIN:
                return App.Companion.getTranslations().getPin();
            case PROPERTY_SECRET_WORD:
                return App.Companion.getTranslations().getSecretWord();
            case PROPERTY_LANGUAGE:
                return App.Companion.getTranslations().getLanguage();
            case PROPERTY_USERNAME:
                return App.Companion.getTranslations().getUsername();
            // Reached by any AccountProperty constant not listed above. The message includes the
            // constant's name, so the missing mapping can be identified from the crash.
            default:
                throw new IllegalStateException("Unknown property (" + property + "), cannot match translation");
        }
    }
}
