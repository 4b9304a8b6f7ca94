/*
 * Abstract odds base whose constructors take display text and pool total but store neither;
 * subclasses keep their own fields.
 */
package app.odds;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.math.BigDecimal;

public abstract class BaseOdds {
    public BaseOdds(String betDisplayText, BigDecimal poolTotal) {

    }

    public BaseOdds(String betDisplayText, BigDecimal poolTotal, DefaultConstructorMarker marker) {
        this(betDisplayText, poolTotal);
    }
}
