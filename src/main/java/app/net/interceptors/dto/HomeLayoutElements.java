/*
 * Gson wrapper holding a list of layout items under elements; null if the key is absent.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HomeLayoutElements {
    @SerializedName("elements")
    public List<LayoutItem> elements;

    public List<LayoutItem> getElements() {
        return elements;
    }
}
