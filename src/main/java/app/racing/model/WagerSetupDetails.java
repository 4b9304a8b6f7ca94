/*
 * Serializable holder of an int, an optional Integer and a label string; getPoolId returns label,
 * getRaceCardId returns count and getRaceId returns limit.
 */
package app.racing.model;

import java.io.Serializable;

public final class WagerSetupDetails implements Serializable {
    public final int count;
    public final Integer limit;
    public final String label;

    public WagerSetupDetails(int count, Integer limit, String label) {
        this.count = count;
        this.limit = limit;
        this.label = label;
    }

    public final String getPoolId() {
        return this.label;
    }

    public final int getRaceCardId() {
        return this.count;
    }

    public final Integer getRaceId() {
        return this.limit;
    }
}
