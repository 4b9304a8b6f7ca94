/*
 * Builds the account settings screen's items as a map from each property key to its item, then
 * flattens that map into a display list. buildFieldMap fills one LinkedHashMap through four
 * section methods in a fixed order, and each section starts with its header entry, so the map's
 * iteration order follows the sections as they were added. Callers can also run the section
 * methods on their own to fill a map they supply. toItemList then reads the map back by key in its
 * own hard-coded sequence, so the list's order comes from that sequence and not from insertion
 * order.
 */
package app.account.info;

import f.f.a.m.account.AccountInfo;
import app.account.property.AccountProperty;
import app.account.property.AccountPropertyBase;
import app.account.property.FieldType;
import app.ui.navigation.items.AccountItemsBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static app.account.property.AccountProperty.*;

/**
 * Declares no fields of its own; callers use the shared INSTANCE and pass in the map to fill.
 */
public final class AccountInfoFieldBuilder extends AccountItemsBuilder {
    public static final AccountInfoFieldBuilder INSTANCE = new AccountInfoFieldBuilder();

    /**
     * Adds the personal header, then one entry per detail field; each entry reads its value from
     * info.getDetails() and also receives info itself.
     */
    public final void addPersonalSection(Map<AccountProperty, AccountPropertyBase> map, AccountInfo info) {
        addSwitchItem(map, HEADER_PERSONAL_INFORMATION);

        // The *Defaults helpers take a bit mask that marks which trailing arguments use their defaults.
        addValueItemDefaults(this, map, PROPERTY_FIRST_NAME, info,
                info.getDetails().getFirstName(), null, 16, null);
        addValueItemDefaults(this, map, PROPERTY_LAST_NAME, info,
                info.getDetails().getLastName(), null, 16, null);
        addValueItemDefaults(this, map, PROPERTY_MIDDLE_NAME, info,
                info.getDetails().getMiddleName(), null, 16, null);
        addValueItemDefaults(this, map, PROPERTY_USERNAME, info,
                info.getDetails().getUsername(), null, 16, null);
        // The email, phone, gender and zip-code entries use the plain helper with an explicit
        // FieldType instead of a defaults variant.
        addValueItem(map, PROPERTY_EMAIL, info, info.getDetails().getEmail(), FieldType.EMAIL);
        addValueItem(map, PROPERTY_ALTERNATE_EMAIL, info, info.getDetails().getAlternateEmail(),
                FieldType.EMAIL);
        addValueItem(map, PROPERTY_GENDER, info, info.getDetails().getGender(), FieldType.CLICKABLE);
        addValueItemDefaults(this, map, PROPERTY_DATE_OF_BIRTH, info,
                info.getDetails().getDateOfBirth(), null, 16, null);
        // Identifier and secret fields go through the masked helper. The account id is the only
        // one given a non-zero count argument (4); PIN, secret word and SSN pass 0 along with a
        // different mask value.
        addMaskedItemDefaults(this, map, PROPERTY_TOTE_ACCOUNT_ID, info,
                info.getDetails().getToteAccountId(), 4, false, 32, null);
        addMaskedItemDefaults(this, map, PROPERTY_PIN, info, info.getDetails().getPin(), 0, false, 48, null);
        addMaskedItemDefaults(this, map, PROPERTY_SECRET_WORD, info,
                info.getDetails().getSecretWord(), 0, false, 48, null);
        addMaskedItemDefaults(this, map, PROPERTY_SSN, info, info.getDetails().getSsn(), 0, false, 48, null);
    }

    /**
     * Adds the contact header, both phones typed as PHONE, the address parts with default
     * settings, and the zip code typed as ZIP_CODE.
     */
    public final void addContactSection(Map<AccountProperty, AccountPropertyBase> map, AccountInfo info) {
        addSwitchItem(map, HEADER_CONTACT_DETAILS);

        addValueItem(map, PROPERTY_PRIMARY_PHONE, info, info.getDetails().getPrimaryPhone(), FieldType.PHONE);
        addValueItem(map, PROPERTY_SECONDARY_PHONE, info, info.getDetails().getSecondaryPhone(),
                FieldType.PHONE);
        addValueItemDefaults(this, map, PROPERTY_ADDRESS, info,
                info.getDetails().getAddress(), null, 16, null);
        addValueItemDefaults(this, map, PROPERTY_COUNTRY, info,
                info.getDetails().getCountry(), null, 16, null);
        addValueItemDefaults(this, map, PROPERTY_COUNTY, info,
                info.getDetails().getCounty(), null, 16, null);
        addValueItemDefaults(this, map, PROPERTY_CITY, info,
                info.getDetails().getCity(), null, 16, null);
        addValueItemDefaults(this, map, PROPERTY_STATE, info, info.getDetails().getState(), null, 16, null);
        addValueItem(map, PROPERTY_ZIP_CODE, info, info.getDetails().getZipCode(), FieldType.ZIP_CODE);
    }

    /**
     * The three set-new buttons are added on every call, whatever the flags.
     */
    public final void addSecuritySection(Map<AccountProperty, AccountPropertyBase> map,
                                         AccountInfo info,
                                         boolean isHaveBiometric, boolean isBiometricEnabled) {
        addSwitchItem(map, HEADER_SECURITY_SETTINGS);
        addCheckItem(map, BUTTON_SET_NEW_PASSWORD);
        addCheckItem(map, BUTTON_SET_NEW_PIN);
        addCheckItem(map, BUTTON_SET_NEW_SECRET_WORD);
        // The biometric switch is added only when biometrics are present, and isBiometricEnabled
        // is passed along as its current value.
        if (isHaveBiometric) {
            addSwitchItemIfAvailable(map, SWITCH_BIOMETRIC_AUTH, info, isBiometricEnabled);
        }
    }

    public final void addPreferencesSection(Map<AccountProperty, AccountPropertyBase> map,
                                            AccountInfo info, boolean
                                                    isVisibleResetConfirmationsButton) {
        addSwitchItem(map, HEADER_USER_PREFERENCES);
        addSwitchItemIfAvailable(map, SWITCH_EMAIL_NOTIFICATIONS_ENABLED, info,
                info.getDetails().isEmailNotificationsEnabled());

        // When the flag is false, the preferences section ends after the notification switch.
        if (isVisibleResetConfirmationsButton) {
            addCheckItem(map, BUTTON_RESET_CONFIRMATIONS);
        }
    }

    public final Map<AccountProperty, AccountPropertyBase> buildFieldMap(AccountInfo info,
                                                                         boolean isHaveBiometric,
                                                                         boolean isBiometricEnabled,
                                                                         boolean isVisibleResetConfirmationsButton) {
        // LinkedHashMap keeps insertion order, so iterating the returned map yields each header
        // followed by its items; a HashMap would lose that grouping.
        Map<AccountProperty, AccountPropertyBase> map = new LinkedHashMap<>();
        addPersonalSection(map, info);
        addContactSection(map, info);
        addSecuritySection(map, info, isHaveBiometric, isBiometricEnabled);
        addPreferencesSection(map, info, isVisibleResetConfirmationsButton);
        return map;
    }

    /**
     * Hands a fixed sequence of keys to collectItem, so the list order is set here rather than by
     * the map. For example, middle name comes before last name here, although addPersonalSection
     * inserts last name first. The wildcard type accepts maps of any AccountPropertyBase subtype.
     */
    public List<AccountPropertyBase> toItemList(Map<AccountProperty, ? extends AccountPropertyBase> map) {
        List<AccountPropertyBase> items = new ArrayList<>();

        collectItem(map, items, HEADER_PERSONAL_INFORMATION);
        collectItem(map, items, PROPERTY_FIRST_NAME);
        collectItem(map, items, PROPERTY_MIDDLE_NAME);
        collectItem(map, items, PROPERTY_LAST_NAME);
        collectItem(map, items, PROPERTY_USERNAME);
        collectItem(map, items, PROPERTY_EMAIL);
        collectItem(map, items, PROPERTY_ALTERNATE_EMAIL);
        collectItem(map, items, PROPERTY_GENDER);
        collectItem(map, items, PROPERTY_DATE_OF_BIRTH);
        collectItem(map, items, PROPERTY_TOTE_ACCOUNT_ID);
        collectItem(map, items, PROPERTY_PIN);
        collectItem(map, items, PROPERTY_SECRET_WORD);
        collectItem(map, items, PROPERTY_SSN);

        collectItem(map, items, HEADER_CONTACT_DETAILS);
        collectItem(map, items, PROPERTY_PRIMARY_PHONE);
        collectItem(map, items, PROPERTY_SECONDARY_PHONE);
        collectItem(map, items, PROPERTY_ADDRESS);
        collectItem(map, items, PROPERTY_COUNTRY);
        collectItem(map, items, PROPERTY_COUNTY);
        collectItem(map, items, PROPERTY_CITY);
        collectItem(map, items, PROPERTY_STATE);
        collectItem(map, items, PROPERTY_ZIP_CODE);

        collectItem(map, items, HEADER_SECURITY_SETTINGS);
        collectItem(map, items, BUTTON_SET_NEW_PASSWORD);
        collectItem(map, items, BUTTON_SET_NEW_PIN);
        collectItem(map, items, BUTTON_SET_NEW_SECRET_WORD);

        collectItem(map, items, HEADER_USER_PREFERENCES);
        collectItem(map, items, SWITCH_EMAIL_NOTIFICATIONS_ENABLED);
        collectItem(map, items, BUTTON_RESET_CONFIRMATIONS);

        return items;
    }
}
