/*
 * Top-level privileges response; toPrivileges calls getPrivileges() without a null check.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class UserPrivileges {
    @SerializedName("privileges")
    public PrivilegesInfo privileges;

    public final PrivilegesInfo getPrivileges() {
        return this.privileges;
    }
}
