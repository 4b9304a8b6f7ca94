/*
 * Wager-flow state carrying one bet option; unlike BetTypeState, it does not null-check the
 * option.
 */
package app.racing.model;

public final class BetOptionState extends WagerState {
    public final BetOption option;

    public BetOptionState(BetOption option) {
        super(null);
        this.option = option;
    }

    public final BetOption getOption() {
        return this.option;
    }
}
