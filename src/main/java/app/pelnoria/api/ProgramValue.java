package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a value tied to a program number with its change date.
 */

public final class ProgramValue<T> {
    @SerializedName("programNumber")
    public String programNumber;
    /**
     * Gson can fill T only when given the full parameterized type, such as through a TypeToken.
     */
    @SerializedName("value")
    public T value;
    @SerializedName("changeDate")
    public String changeDate;

    public final String getProgramNumber() {
        return this.programNumber;
    }

    public final T getValue() {
        return this.value;
    }
}
