/*
 * Translations for one language tag as a list of placeholder and value pairs, unlike the map form
 * in LanguageMap.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class LanguageTranslations {
    @SerializedName("languageTag")
    public String languageTag;
    @SerializedName("translations")
    public List<TranslationEntry> translations;

    public final List<TranslationEntry> getTranslations() {
        return this.translations;
    }
}
