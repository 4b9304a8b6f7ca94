/*
 * Turns parsed withdrawal entities into domain methods. Both mappers copy the text fields, derive
 * balances and range from limits when present, and convert fees only when present. They differ in
 * where the WithdrawalType comes from and in the RDL service flags.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import app.banking.accounts.PaymentLimit;
import app.banking.model.FeeMapperKt;
import app.banking.model.FeeRate;
import app.withdrawal.BasicWithdrawalMethod;
import app.withdrawal.RdlWithdrawalMethod;
import app.withdrawal.WithdrawalFundsDetails;
import app.withdrawal.WithdrawalType;

public final class WithdrawalMethodMapperKt {

    public static final BasicWithdrawalMethod toDomainModel(BaseWithdrawalMethodEntity entity) {
        String name = entity.getName();
        // valueOf throws IllegalArgumentException for a code that names no WithdrawalType
        // constant; when called via WithdrawalMethodParser, the code is already RADK, RACH or CHK.
        WithdrawalType valueOf = WithdrawalType.valueOf(entity.getCode());
        String description = entity.getDescription();
        String message = entity.getMessage();
        WithdrawalLimits limits = entity.getLimits();
        WithdrawalFundsDetails balances = limits == null ? null : WithdrawalLimitsMapperKt.toBalances(limits);
        // limits is read again for the range; balances and range are null together when limits is
        // absent.
        WithdrawalLimits limits2 = entity.getLimits();
        PaymentLimit range = limits2 == null ? null : WithdrawalLimitsMapperKt.toRange(limits2);
        FeeRate fees = entity.getFees();
        return new BasicWithdrawalMethod(name, valueOf, description, balances, range, fees == null ? null : FeeMapperKt.toFee(fees), message);
    }

    public static final RdlWithdrawalMethod toRdlDomainModel(RdlWithdrawalMethodEntity entity) {
        String name = entity.getName();
        // The type is fixed because the parser only routes code RDL here.
        WithdrawalType withdrawalType = WithdrawalType.RDL;
        String description = entity.getDescription();
        String message = entity.getMessage();
        WithdrawalLimits limits = entity.getLimits();
        WithdrawalFundsDetails balances = limits == null ? null : WithdrawalLimitsMapperKt.toBalances(limits);
        WithdrawalLimits limits2 = entity.getLimits();
        PaymentLimit range = limits2 == null ? null : WithdrawalLimitsMapperKt.toRange(limits2);
        FeeRate fees = entity.getFees();
        return new RdlWithdrawalMethod(name, withdrawalType, description, balances, range, fees == null ? null : FeeMapperKt.toFee(fees), message, entity.getProperties().getServices().getTellerEnabled(), entity.getProperties().getServices().getSelfServiceEnabled());
    }
}
