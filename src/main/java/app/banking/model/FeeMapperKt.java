package app.banking.model;

import app.banking.accounts.PaymentFee;
import app.config.FormatsKt;
import java.math.BigDecimal;

public final class FeeMapperKt {

    /**
     * Zero or negative flat fees become null; percent is scaled down, e.g. 2.5 becomes 0.025.
     */
    public static final PaymentFee toFee(FeeRate feeRate) {
        BigDecimal flat = feeRate.getFlat();
        // A non-positive flat fee is treated as no flat fee
        if (flat != null && flat.compareTo(BigDecimal.ZERO) <= 0) {
            flat = null;
        }
        BigDecimal percent = feeRate.getPercent();
        // Percent value is turned into a fraction
        if (percent != null) {
            // BigDecimal.divide without a scale throws for non-terminating results, but dividing
            // by one hundred always terminates.
            percent = percent.divide(FormatsKt.getOneHundred());
        }
        return new PaymentFee(flat, percent);
    }
}
