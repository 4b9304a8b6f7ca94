/*
 * Groups a fee's rate details, read from the key details, with its amounts, read from the key
 * amounts; TransactionMapperKt reads both.
 */
package app.banking.model;

import com.google.gson.annotations.SerializedName;

public final class Fee {

    @SerializedName(value = "details")
    public FeeRate details;

    @SerializedName(value = "amounts")
    public FeeAmounts amounts;

    public final FeeAmounts getAmounts() {
        return this.amounts;
    }

    public final FeeRate getDetails() {
        return this.details;
    }
}
