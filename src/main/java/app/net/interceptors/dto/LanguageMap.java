/*
 * Translations for one language tag as a string-to-string map; languageTag has no getter.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class LanguageMap {
    @SerializedName("languageTag")
    public String languageTag;
    @SerializedName("translations")
    public Map<String, String> translations;

    public final Map<String, String> getTranslations() {
        return this.translations;
    }
}
