/*
 * Maps two JSON responses to deposit types. toTransaction copies a Transaction field for field
 * into a DepositResult, and toTransactionSummary condenses a TransferResponse into a DepositLimits
 * with its fee total and fee rate.
 */
package app.banking.model;

import app.banking.accounts.PaymentFee;
import app.deposit.DepositLimits;
import app.deposit.DepositResult;
import java.math.BigDecimal;

public final class TransactionMapperKt {

    public static final DepositResult toTransaction(Transaction transaction) {
        return new DepositResult(transaction.isSuccessful(), transaction.getMessage(), transaction.getDate(), transaction.getTime(), transaction.getTransactionId(), transaction.getReferenceNumber(), transaction.getTransactionFee(), transaction.getAmount(), transaction.getTotalAmount());
    }

    public static final DepositLimits toTransactionSummary(TransferResponse transferResponse) {
        Fee fee;
        Fee fee2;
        boolean successful = transferResponse.isSuccessful();
        String message = transferResponse.getMessage();
        BigDecimal totalAmount = transferResponse.getTotalAmount();
        fee = transferResponse.getFee();
        // Only the fee itself is null-checked: a null fee gives a null total, while a present fee
        // must carry its amounts.
        BigDecimal total = fee == null ? (BigDecimal) null : fee.getAmounts().getTotal();
        fee2 = transferResponse.getFee();
        // A null fee also yields a null PaymentFee; otherwise FeeMapperKt.toFee converts the
        // details, so details must be present.
        return new DepositLimits(successful, message, totalAmount, total, fee2 == null ? (PaymentFee) null : FeeMapperKt.toFee(fee2.getDetails()));
    }
}
