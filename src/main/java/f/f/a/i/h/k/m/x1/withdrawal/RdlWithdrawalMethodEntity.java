/*
 * Gson shape for the withdrawal method whose code is RDL. It carries the same data as
 * BaseWithdrawalMethodEntity plus properties. toRdlDomainModel fixes the type to RDL instead of
 * reading code, and pulls the two service flags out of properties.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import app.banking.model.FeeRate;

import com.google.gson.annotations.SerializedName;

public final class RdlWithdrawalMethodEntity {

    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;

    @SerializedName("description")
    public String description;

    @SerializedName("status")
    public String status;

    @SerializedName("limits")
    public WithdrawalLimits limits;

    @SerializedName("fees")
    public FeeRate fees;

    @SerializedName("message")
    public String message;

    /**
     * Required by toRdlDomainModel, which reads properties.services with no null checks.
     */
    @SerializedName("properties")
    public WithdrawalProperties properties;

    public RdlWithdrawalMethodEntity() {
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final WithdrawalLimits getLimits() {
        return limits;
    }

    public final FeeRate getFees() {
        return fees;
    }

    public final String getMessage() {
        return message;
    }

    public final WithdrawalProperties getProperties() {
        return properties;
    }

}
