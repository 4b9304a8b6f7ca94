/*
 * Two layouts of home elements, read from the buttons and listButtons keys; either is null when
 * its key is missing.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class ButtonsConfig {
    @SerializedName("buttons")
    public HomeLayoutElements buttons;
    @SerializedName("listButtons")
    public HomeLayoutElements listButtons;

    public final HomeLayoutElements getButtons() {
        return this.buttons;
    }

    public final HomeLayoutElements getListButtons() {
        return this.listButtons;
    }
}
