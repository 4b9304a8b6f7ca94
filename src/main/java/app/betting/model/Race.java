package app.betting.model;

import com.google.gson.annotations.SerializedName;

/**
 * Race data; mtp is boxed so an absent value stays null while number and id default to 0.
 */
public final class Race {

    @SerializedName(value = "date")
    public m.b.a.f_2 date;

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "mtp")
    public Integer mtp;

    @SerializedName(value = "number")
    public int number;

    public final m.b.a.f_2 getDate() {
        return this.date;
    }

    public final Integer getMtp() {
        return this.mtp;
    }

    public final int getNumber() {
        return this.number;
    }
}
