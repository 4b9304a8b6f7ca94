package app.jalvedor.confirm;

public final class WagersState extends WagerState {


    /**
     * Stateless, so the single INSTANCE is what gets posted.
     */
    public static final WagersState INSTANCE = new WagersState();

    public WagersState() {
        super(null);
    }
}
