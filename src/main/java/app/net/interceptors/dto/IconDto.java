/*
 * Gson fills name from the JSON "name" key and leaves it null when the key is absent.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The icon of a home button: name is the icon code looked up by IconResources.
 */
public final class IconDto {
    @SerializedName("name")
    public String name;

    public String getName() {
        return name;
    }
}
