/*
 * Immutable, serializable pair of a configuration map keyed by string and an account details
 * record, with equality, hashing and text form based on their values. Both parts are checked for
 * null on construction and again in copy, so the getters never return null. Equality, hashing and
 * text all take config first and details second.
 */
package f.f.a.m.account;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Map;

public final class AccountInfo implements Serializable {
    public final Map<String, AccountInfoConfig> config;
    public final AccountInfoDetails details;

    public AccountInfo(Map<String, AccountInfoConfig> config, AccountInfoDetails details) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(details, "details");
        this.config = config;
        this.details = details;
    }

    /**
     * Helper for copy with optional arguments. Bit 0 of i keeps the current config and bit 1 keeps
     * the current details, so i = 3 ignores both passed values and rebuilds an equal object. obj
     * is never read.
     */
    public static AccountInfo copy$default(AccountInfo accountInfo, Map<String, AccountInfoConfig> map, AccountInfoDetails accountInfoDetails, int i, Object obj) {
        if ((i & 1) != 0) {
            map = accountInfo.config;
        }
        if ((i & 2) != 0) {
            accountInfoDetails = accountInfo.details;
        }
        return accountInfo.copy(map, accountInfoDetails);
    }

    public final AccountInfo copy(Map<String, AccountInfoConfig> map, AccountInfoDetails accountInfoDetails) {
        Intrinsics.checkNotNullParameter(map, "config");
        Intrinsics.checkNotNullParameter(accountInfoDetails, "details");
        return new AccountInfo(map, accountInfoDetails);
    }

    public final Map<String, AccountInfoConfig> getConfig() {
        return this.config;
    }

    public final AccountInfoDetails getDetails() {
        return this.details;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        if (!Intrinsics.areEqual(this.config, accountInfo.config)) {
            return false;
        }
        return Intrinsics.areEqual(this.details, accountInfo.details);
    }

    @Override
    public int hashCode() {
        // Config's hash times 31 plus details' hash, in the same order that equals compares them,
        // so equal objects give equal hashes.
        return (this.config.hashCode() * 31) + this.details.hashCode();
    }

    @Override
    public String toString() {
        return "AccountInfo(config=" + this.config + ", details=" + this.details + ')';
    }
}
