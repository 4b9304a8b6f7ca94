/*
 * Builds a Language model from one entry, deriving its display name through java.util.Locale.
 */
package app.net.interceptors.dto;

import com.valvivo.alvenix.model.app.Language;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class LanguageMapperKt {
    public static final Language toLanguage(LanguageEntry languageEntry, String currentLanguage) {
        boolean isSelected;
        // A tag such as "en-US" carries a language and a country part
        Locale locale = languageEntry.getTag().contains("-") ? new Locale(StringsKt.split(languageEntry.getTag(), new String[]{"-"}, false, 0).get(0), StringsKt.split(languageEntry.getTag(), new String[]{"-"}, false, 0).get(1)) : new Locale(languageEntry.getTag());
        String tag = languageEntry.getTag();
        // The name is localized to the device default locale, so "en-US" gives "English" on an
        // English device. Parts beyond the second, as in "a-b-c", are dropped.
        String displayLanguage = locale.getDisplayLanguage();
        boolean isDefault = languageEntry.getDefaultOption();
        // With no current language, the default entry is selected. Otherwise only an exact tag
        // match counts, so "en" does not select "en-US".
        if (currentLanguage == null) {
            isSelected = languageEntry.getDefaultOption();
        } else {
            isSelected = currentLanguage.equals(languageEntry.getTag());
        }
        return new Language(tag, displayLanguage, isDefault, isSelected);
    }
}
