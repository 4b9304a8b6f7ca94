/*
 * Track id and name, with value equality over both fields.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class TrackResponse {
    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackResponse)) {
            return false;
        }
        TrackResponse trackResponse = (TrackResponse) other;
        // Ids are compared first, so tracks with different ids are unequal without the names being
        // read.
        if (this.id != trackResponse.id) {
            return false;
        }
        // Objects.equals treats two null names as equal.
        if (!Objects.equals(this.name, trackResponse.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with multiplier 31: an id of 1 gives a Long.hashCode of 1, so
        // the result is 31 plus the name's hash.
        return (Long.hashCode(this.id) * 31) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "TrackForResultsResponse(id=" + this.id + ", name=" + this.name + ")";
    }
}
