/*
 * Builds DepositMethods from a parsed DepositMethodsResponse. Each of the five entries is mapped
 * only when present, with null passed in its slot otherwise, and each gets its DepositMethodType
 * here rather than from the JSON.
 */
package f.f.a.i.h.k.m.x1.deposit;

import app.deposit.AchAdkAccountsDeposit;
import app.deposit.BasicDeposit;
import app.deposit.DepositMethodType;
import app.deposit.DepositMethods;

public final class DepositMapperKt {

    public static final DepositMethods toDomainModel(DepositMethodsResponse response) {
        DepositMethodAdk adk = response.getAdk();
        AchAdkAccountsDeposit adkDomainModel = adk == null ? null : DepositMethodMapperKt.toAdkDomainModel(adk, DepositMethodType.ADK);
        DepositMethodAch ach = response.getAch();
        AchAdkAccountsDeposit achDomainModel = ach == null ? null : DepositMethodMapperKt.toAchDomainModel(ach, DepositMethodType.ACH);
        CardDepositMethod card = response.getCard();
        BasicDeposit cardDomainModel = card == null ? null : DepositMethodMapperKt.toCardDomainModel(card, DepositMethodType.CARD);
        CardDepositMethod payNearMe = response.getPayNearMe();
        // The payNearMe entry has the card shape, so it reuses the card mapper; only the PNM type
        // tells the two apart.
        BasicDeposit cardDomainModel2 = payNearMe == null ? null : DepositMethodMapperKt.toCardDomainModel(payNearMe, DepositMethodType.PNM);
        AlveNixDepositMethod alveNix = response.getAlveNix();
        // The alveNix entry is tagged DIGITAL_LINK; the response message passes through unchanged.
        return new DepositMethods(adkDomainModel, achDomainModel, cardDomainModel, cardDomainModel2, alveNix == null ? null : DepositMethodMapperKt.toAlveNixDomainModel(alveNix, DepositMethodType.DIGITAL_LINK), response.getMessage());
    }
}
