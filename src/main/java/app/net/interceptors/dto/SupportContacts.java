/*
 * Support email and phone strings, which toSupportConfig copies unchanged into SupportConfig;
 * either may be null.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class SupportContacts {
    @SerializedName("email")
    public String email;
    @SerializedName("phone")
    public String phone;

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }
}
