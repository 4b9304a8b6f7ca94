/*
 * Wrapper that nests the RDL service flags under properties.services; toRdlDomainModel
 * dereferences both levels directly.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import com.google.gson.annotations.SerializedName;

public final class WithdrawalProperties {

    @SerializedName("services")
    public WithdrawalServices services;

    public WithdrawalProperties() {
    }

    public final WithdrawalServices getServices() {
        return services;
    }

}
