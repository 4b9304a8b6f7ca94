package app.betting.model;

import com.google.gson.annotations.SerializedName;

/**
 * Track reference; id defaults to 0 when absent.
 */
public final class TrackRef {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "name")
    public String name;
}
