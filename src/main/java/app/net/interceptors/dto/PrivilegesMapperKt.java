/*
 * Reduces the privileges tree to one flag, the stream toggle's enabled value.
 */
package app.net.interceptors.dto;

import app.account.Privileges;

public final class PrivilegesMapperKt {
    public static final Privileges toPrivileges(UserPrivileges userPrivileges) {
        return new Privileges(userPrivileges.getPrivileges().getStream().getEnabled());
    }
}
