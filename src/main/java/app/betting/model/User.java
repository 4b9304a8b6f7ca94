/*
 * Holds a nickname, read from the JSON key nickname123 rather than nickname.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;

public final class User {

    @SerializedName(value = "nickname123")
    public String nickname;
}
