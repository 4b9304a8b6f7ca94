/*
 * Receives a user's first name, last name and numeric id from JSON keys of the same names and
 * exposes each through a getter.
 */
package app.auth.model;

import com.google.gson.annotations.SerializedName;

public final class UserProfile {

    @SerializedName(value = "firstName")
    public String firstName;

    @SerializedName(value = "lastName")
    public String lastName;

    /**
     * A missing userId key leaves this primitive at 0, not null.
     */
    @SerializedName(value = "userId")
    public int userId;

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final int getUserId() {
        return this.userId;
    }
}
