/*
 * Wager-flow state carrying a single int count, stored without any range check.
 */
package app.racing.model;

public final class CountState extends WagerState {
    public final int count;

    public CountState(int count) {
        super(null);
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }
}
