/*
 * Helpers that fill a map from AccountProperty to a display item, then copy chosen entries into an
 * ordered list. Each add method builds one item type. Several of them first ask the account config
 * whether the property's field is displayed, and addValueItem also asks whether it is editable, to
 * choose between an input field and plain text. Every add uses map.put, so adding a property twice
 * keeps only the last item. collectItem pulls items out in the order it is called and skips
 * properties that were never added. The static Defaults methods fill omitted arguments from a bit
 * mask.
 */
package app.ui.navigation.items;

import f.f.a.m.account.AccountInfo;
import f.f.a.m.account.AccountInfoConfig;
import app.account.property.AccountProperty;
import app.account.property.AccountPropertyBase;
import app.account.property.AccountPropertyButton;
import app.account.property.AccountPropertyField;
import app.account.property.AccountPropertyHeader;
import app.account.property.AccountPropertySecureText;
import app.account.property.AccountPropertySwitch;
import app.account.property.AccountPropertyText;
import app.account.property.FieldType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public abstract class AccountItemsBuilder {
    /**
     * Adds a switch item unconditionally, without the visibility check that
     * addSwitchItemIfAvailable makes.
     */
    public final void addToggleItem(Map<AccountProperty, AccountPropertyBase> map, AccountProperty property, boolean isChecked) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(property, "property");
        AccountPropertyBase item = (AccountPropertyBase)(new AccountPropertySwitch(property, isChecked, false, 4, (DefaultConstructorMarker)null));
        map.put(property, item);
    }

    /**
     * Puts a button item for the property; no config check is made.
     */
    public final void addCheckItem(Map<AccountProperty, AccountPropertyBase> map, AccountProperty property) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(property, "property");
        AccountPropertyBase item = (AccountPropertyBase)(new AccountPropertyButton(property));
        map.put(property, item);
    }

    /**
     * Puts an AccountPropertyHeader item for the property; no config check is made.
     */
    public final void addSwitchItem(Map<AccountProperty, AccountPropertyBase> map, AccountProperty property) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(property, "property");
        AccountPropertyBase item = (AccountPropertyBase)(new AccountPropertyHeader(property));
        map.put(property, item);
    }

    /**
     * value must be non-null even for a hidden property, because the null checks run before the
     * visibility test.
     */
    public final void addValueItem(Map<AccountProperty, AccountPropertyBase> map, AccountProperty property, AccountInfo accountInfo, String value, FieldType type) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(accountInfo, "accountInfo");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        // A property with no config entry, or one not marked displayed, adds nothing and leaves
        // any earlier item for it in place.
        if (this.isVisible(property, accountInfo)) {
            AccountPropertyBase item;
            // An editable field becomes an input item of the given type. Otherwise the value is
            // shown as a text item and type is unused.
            if (this.isEditable(property, accountInfo)) {
                AccountPropertyBase fieldItem = (AccountPropertyBase)(new AccountPropertyField(property, value, type, (String)null, (String)null, 24, (DefaultConstructorMarker)null));
                item = fieldItem;
            } else {
                AccountPropertyBase textItem = (AccountPropertyBase)(new AccountPropertyText(property, value, (String)null, 4, (DefaultConstructorMarker)null));
                item = textItem;
            }

            map.put(property, item);
        }

    }

    /**
     * Bit 16 of mask resets type to FieldType.TEXT, so callers may omit it. A non-null marker
     * always throws.
     */
    public static void addValueItemDefaults(AccountItemsBuilder builder, Map<AccountProperty, AccountPropertyBase> map, AccountProperty property, AccountInfo accountInfo, String value, FieldType type, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addValueItem");
        } else {
            if ((mask & 16) != 0) {
                type = FieldType.TEXT;
            }

            builder.addValueItem(map, property, accountInfo, value, type);
        }
    }

    public final void addSecurityItem(Map<AccountProperty, AccountPropertyBase> map, AccountProperty property, AccountInfo accountInfo, String value, int maxChars, boolean isChecked) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(accountInfo, "accountInfo");
        Intrinsics.checkNotNullParameter(value, "value");
        if (this.isVisible(property, accountInfo)) {
            String maskedValue = "";
            // Example: value "123456789" with maxChars 4 gives maskingCount 5, so five X
            // characters are built, then the last four characters are appended to give
            // "XXXXX6789". When maxChars is between 0 and the value's length, the result has the
            // same length as the value.
            int maskingCount = value.length() - maxChars;
            if (maskingCount > 0) {
                int i = 0;
                do {
                    ++i;
                    maskedValue = Intrinsics.stringPlus(maskedValue, "X");
                } while (i < maskingCount);
            }

            // With maxChars 0 the masked text is all X; a maxChars larger than the value length
            // shows the whole value.
            if (maxChars > 0) {
                // Math.max keeps the start index at 0 when maxChars exceeds the length, so
                // subSequence always gets a valid range.
                maskedValue = Intrinsics.stringPlus(maskedValue, value.subSequence(Math.max(0, value.length() - maxChars), value.length()));
            }

            // Both the raw value and the masked text go into the item.
            AccountPropertyBase item = (AccountPropertyBase)(new AccountPropertySecureText(property, value, maskedValue, isChecked, (String)null, 16, (DefaultConstructorMarker)null));
            map.put(property, item);
        }
    }

    /**
     * Bit 16 sets maxChars to 0, which masks the whole value, and bit 32 sets isChecked to false;
     * then addSecurityItem runs.
     */
    public static void addMaskedItemDefaults(AccountItemsBuilder builder, Map<AccountProperty, AccountPropertyBase> map, AccountProperty property, AccountInfo accountInfo, String value, int maxChars, boolean isChecked, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addMaskedItem");
        } else {
            if ((mask & 16) != 0) {
                maxChars = 0;
            }

            if ((mask & 32) != 0) {
                isChecked = false;
            }

            builder.addSecurityItem(map, property, accountInfo, value, maxChars, isChecked);
        }
    }

    /**
     * Unlike addValueItem this ignores the account config: editButton alone picks an editable field
     * or plain text.
     */
    public final void addDisplayItem(Map<AccountProperty, AccountPropertyBase> map, AccountProperty property, String value, boolean editButton, FieldType type) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        AccountPropertyBase item;
        if (editButton) {
            AccountPropertyBase fieldItem = (AccountPropertyBase)(new AccountPropertyField(property, value, type, (String)null, (String)null, 24, (DefaultConstructorMarker)null));
            item = fieldItem;
        } else {
            AccountPropertyBase textItem = (AccountPropertyBase)(new AccountPropertyText(property, value, (String)null, 4, (DefaultConstructorMarker)null));
            item = textItem;
        }

        AccountPropertyBase propertyBase = item;
        map.put(property, propertyBase);
    }

    /**
     * Like addToggleItem, but adds the switch only when the config marks the field displayed.
     */
    public final void addSwitchItemIfAvailable(Map<AccountProperty, AccountPropertyBase> map, AccountProperty property, AccountInfo accountInfo, boolean isChecked) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(accountInfo, "accountInfo");
        if (this.isVisible(property, accountInfo)) {
            AccountPropertyBase item = (AccountPropertyBase)(new AccountPropertySwitch(property, isChecked, false, 4, (DefaultConstructorMarker)null));
            map.put(property, item);
        }

    }

    /**
     * The wildcard map type lets this accept maps typed with any item subclass.
     */
    public final void collectItem(Map<AccountProperty, ? extends AccountPropertyBase> map, List<AccountPropertyBase> list, AccountProperty property) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(property, "property");
        // A property that was never added, or was filtered out by a visibility check, is skipped
        // silently. The list can therefore grow by fewer items than the number of calls.
        AccountPropertyBase itemBase = (AccountPropertyBase)map.get(property);
        if (itemBase != null) {
            list.add(itemBase);
        }

    }

    public final boolean isVisible(AccountProperty property, AccountInfo accountInfo) {
        boolean result;
        label16: {
            // Looks up the config by the property's field name. A missing entry counts as hidden,
            // and only an entry whose isDisplayed is true makes the item visible.
            Map config = accountInfo.getConfig();
            String fieldName = property.getFieldName();
            AccountInfoConfig fieldConfig = (AccountInfoConfig)config.get(fieldName);
            if (fieldConfig != null) {
                boolean displayed = fieldConfig.isDisplayed();
                if (displayed) {
                    result = true;
                    break label16;
                }
            }

            result = false;
        }

        return result;
    }

    /**
     * Uses the same lookup as isVisible but reads isEditable. A field can be editable in the
     * config yet add nothing when it is not also displayed, because addValueItem checks visibility
     * first.
     */
    public final boolean isEditable(AccountProperty property, AccountInfo accountInfo) {
        boolean result;
        label16: {
            Map config = accountInfo.getConfig();
            String fieldName = property.getFieldName();
            AccountInfoConfig fieldConfig = (AccountInfoConfig)config.get(fieldName);
            if (fieldConfig != null) {
                boolean editable = fieldConfig.isEditable();
                if (editable) {
                    result = true;
                    break label16;
                }
            }

            result = false;
        }

        return result;
    }
}
