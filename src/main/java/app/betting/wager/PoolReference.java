package app.betting.wager;

/** The pool a wager check is for: the bet type and its number of legs. */
public final class PoolReference {
    public final int betTypeId;
    public final int legs;

    public PoolReference(int betTypeId, int legs) {
        this.betTypeId = betTypeId;
        this.legs = legs;
    }
}
