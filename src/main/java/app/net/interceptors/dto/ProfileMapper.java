/*
 * Translates between profile DTOs and account models in both directions. toProfileForm turns the
 * server config into a map of field rules keyed by field name, and adds the user's details via
 * toPersonalInfo, which replaces every null string with an empty one. toPropertyMap goes the other
 * way: it collects only the non-null values of an update, keyed by AccountProperty, then re-keys
 * them by each property's field name for sending.
 */
package app.net.interceptors.dto;

import app.account.property.AccountProperty;

import f.f.a.m.account.AccountInfo;
import f.f.a.m.account.AccountInfoConfig;
import f.f.a.m.account.AccountInfoDetails;
import f.f.a.m.account.AccountInfoUpdate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class ProfileMapper {
    public static final AccountInfo toProfileForm(ConfigResponse configResponse) {
        // LinkedHashMap keeps the server's field order; a repeated field name replaces the earlier
        // rules but keeps its first position.
        Map config = new LinkedHashMap();
        for (Object item : configResponse.getConfig()) {
            // The config list is iterated raw and cast, so any element that is not a
            // FormFieldConfig throws ClassCastException.
            FormFieldConfig field = (FormFieldConfig) item;
            config.put(field.getFieldName(), ProfileMapper.toProfileFormField(field));
        }

        return new AccountInfo(config, toPersonalInfo(configResponse.getDetails()));
    }

    public static final AccountInfoConfig toProfileFormField(FormFieldConfig field) {
        return new AccountInfoConfig(
                field.getFieldName(),
                field.getDisplayed(),
                field.getEditable(),
                field.getRequired()
        );
    }

    /**
     * Every string becomes empty when null, so the account model never sees null text; for
     * example, a profile with no middleName yields an empty middle name. The notifications flag is
     * a primitive and passes through as is.
     */
    public static final AccountInfoDetails toPersonalInfo(UserProfileResponse profile) {
        return new AccountInfoDetails(
                profile.getUserName() != null ? profile.getUserName() : "",
                profile.getFirstName() != null ? profile.getFirstName() : "",
                profile.getMiddleName() != null ? profile.getMiddleName() : "",
                profile.getLastName() != null ? profile.getLastName() : "",
                profile.getDateOfBirth() != null ? profile.getDateOfBirth() : "",
                profile.getGender() != null ? profile.getGender() : "",
                profile.getSsn() != null ? profile.getSsn() : "",
                profile.getToteAccountId() != null ? profile.getToteAccountId() : "",
                profile.getEmail() != null ? profile.getEmail() : "",
                profile.getEmailNotificationsEnabled(),
                profile.getAlternateEmail() != null ? profile.getAlternateEmail() : "",
                profile.getPrimaryPhone() != null ? profile.getPrimaryPhone() : "",
                profile.getSecondaryPhone() != null ? profile.getSecondaryPhone() : "",
                profile.getAddress() != null ? profile.getAddress() : "",
                profile.getCity() != null ? profile.getCity() : "",
                profile.getZipCode() != null ? profile.getZipCode() : "",
                profile.getCounty() != null ? profile.getCounty() : "",
                profile.getState() != null ? profile.getState() : "",
                profile.getCountry() != null ? profile.getCountry() : "",
                profile.getPin() != null ? profile.getPin() : "",
                profile.getSecretWord() != null ? profile.getSecretWord() : ""
        );
    }

    /**
     * A null field means no change and is left out, while an empty string is kept and sent; for
     * example, an update with only email and city set yields a map with just those two field
     * names.
     */
    public static final Map<String, Object> toPropertyMap(AccountInfoUpdate update) {
        Map properties = new LinkedHashMap();
        // Reads fewer fields than toPersonalInfo writes: there are no entries for ssn, tote
        // account id, pin or secret word.
        String value = update.getUserName();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_USERNAME, value);
        }

        value = update.getFirstName();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_FIRST_NAME, value);
        }

        value = update.getMiddleName();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_MIDDLE_NAME, value);
        }

        value = update.getLastName();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_LAST_NAME, value);
        }

        value = update.getDateOfBirth();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_DATE_OF_BIRTH, value);
        }

        value = update.getGender();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_GENDER, value);
        }

        value = update.getEmail();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_EMAIL, value);
        }

        // The flag is a nullable Boolean so that a missing value can be told apart from false; it
        // is unboxed, then stored boxed again as the map value.
        Boolean notificationsEnabled = update.getEmailNotificationsEnabled();
        if (notificationsEnabled != null) {
            boolean enabled = notificationsEnabled;
            properties.put(AccountProperty.SWITCH_EMAIL_NOTIFICATIONS_ENABLED, enabled);
        }

        value = update.getAlternateEmail();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_ALTERNATE_EMAIL, value);
        }

        value = update.getPrimaryPhone();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_PRIMARY_PHONE, value);
        }

        value = update.getSecondaryPhone();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_SECONDARY_PHONE, value);
        }

        value = update.getAddress();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_ADDRESS, value);
        }

        value = update.getCity();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_CITY, value);
        }

        value = update.getZipCode();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_ZIP_CODE, value);
        }

        value = update.getCounty();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_COUNTY, value);
        }

        value = update.getState();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_STATE, value);
        }

        value = update.getCountry();
        if (value != null) {
            properties.put(AccountProperty.PROPERTY_COUNTRY, value);
        }

        // Re-key the map by each property's field name
        int capacity = MapsKt.mapCapacity(properties.size());
        // mapCapacity sizes the map so it holds every entry without resizing, and the insertion
        // order of the property sequence above carries over.
        Map fieldValues = new LinkedHashMap(capacity);

        for (Object entry : (properties).entrySet()) {
            AccountProperty property = (AccountProperty) ((Map.Entry) entry).getKey();
            // Values keep their type: strings stay strings and the notifications flag stays a
            // Boolean.
            fieldValues.put(property.getFieldName(), ((Map.Entry) entry).getValue());
        }

        return fieldValues;
    }
}
