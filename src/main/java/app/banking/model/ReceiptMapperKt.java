/*
 * Builds a CardPaymentDetails from a Receipt, passing url, transactionId, merchantName and
 * currency in that order.
 */
package app.banking.model;

public final class ReceiptMapperKt {

    public static final app.payment.card.CardPaymentDetails toDomainModel(Receipt receipt) {
        return new app.payment.card.CardPaymentDetails(receipt.getUrl(), receipt.getTransactionId(), receipt.getMerchantName(), receipt.getCurrency());
    }
}
