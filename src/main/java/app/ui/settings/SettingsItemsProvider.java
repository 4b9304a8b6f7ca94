/*
 * Builds the application-settings section of the account screen as items keyed by AccountProperty,
 * then flattens them into a display list. buildItems fills an insertion-ordered map from the
 * biometric flags and the language text. toItemList reads that map back in a fixed key order.
 */
package app.ui.settings;

import app.account.property.AccountProperty;
import app.account.property.AccountPropertyBase;
import app.account.property.FieldType;
import app.ui.navigation.items.AccountItemsBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SettingsItemsProvider extends AccountItemsBuilder {

	public static final SettingsItemsProvider INSTANCE = new SettingsItemsProvider();

	public final Map<AccountProperty, AccountPropertyBase> buildItems(boolean isBioVisible, boolean isBioEnabled, String language) {
		LinkedHashMap<AccountProperty, AccountPropertyBase> linkedHashMap = new LinkedHashMap<AccountProperty, AccountPropertyBase>();
		addSwitchItem(linkedHashMap, AccountProperty.HEADER_APPLICATION_SETTINGS);
		// The biometric toggle is added only when isBioVisible is true, and isBioEnabled sets its
		// state.
		if (isBioVisible) {
			addToggleItem(linkedHashMap, AccountProperty.SWITCH_BIOMETRIC_AUTH, isBioEnabled);
		}

		// The language row shows the given language text and is marked clickable.
		addDisplayItem(linkedHashMap, AccountProperty.PROPERTY_LANGUAGE, language, true, FieldType.CLICKABLE);
		addCheckItem(linkedHashMap, AccountProperty.BUTTON_RESET_HELP_TIPS);
		return linkedHashMap;
	}

	public List<AccountPropertyBase> toItemList(Map<AccountProperty, ? extends AccountPropertyBase> map) {
		ArrayList<AccountPropertyBase> arrayList = new ArrayList<AccountPropertyBase>();
		// The list order comes from these four calls, not from the map's iteration order.
		collectItem(map, arrayList, AccountProperty.HEADER_APPLICATION_SETTINGS);
		collectItem(map, arrayList, AccountProperty.SWITCH_BIOMETRIC_AUTH);
		collectItem(map, arrayList, AccountProperty.PROPERTY_LANGUAGE);
		collectItem(map, arrayList, AccountProperty.BUTTON_RESET_HELP_TIPS);
		return arrayList;
	}
}
