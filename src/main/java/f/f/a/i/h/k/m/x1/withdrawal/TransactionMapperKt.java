/*
 * Copies every field of a WithdrawalTransaction into a WithdrawalSummary without conversion; date
 * and time stay strings.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import app.withdrawal.WithdrawalSummary;

public final class TransactionMapperKt {

    public static final WithdrawalSummary toDomainModel(WithdrawalTransaction transaction) {
        return new WithdrawalSummary(transaction.getReferenceId(), transaction.getDate(), transaction.getTime(), transaction.isToteSuccessful(), transaction.getAmount(), transaction.getAvailableBalance(), transaction.getConfirmationMessage());
    }
}
