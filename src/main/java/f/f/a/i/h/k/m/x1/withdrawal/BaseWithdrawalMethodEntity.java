package f.f.a.i.h.k.m.x1.withdrawal;

import app.banking.model.FeeRate;

import com.google.gson.annotations.SerializedName;

public final class BaseWithdrawalMethodEntity {

    /**
     * Must match a WithdrawalType constant name exactly, since the mapper resolves it with
     * valueOf.
     */
    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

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

    public BaseWithdrawalMethodEntity() {
    }

    public final String getCode() {
        return code;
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

}
