package app.odds;

import j.i0.d.g_2;

import java.math.BigDecimal;

/**
 * Marker base for odds types. It stores nothing; each subclass keeps its own text and pool total.
 */
public abstract class BaseOdds {
    public BaseOdds(String betDisplayText, BigDecimal poolTotal) {

    }

    public BaseOdds(String betDisplayText, BigDecimal poolTotal, g_2 marker) {
        this(betDisplayText, poolTotal);
    }
}
