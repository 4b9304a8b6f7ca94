/*
 * Stateless destination that WagerViewModel posts on its navigation event when HOME is chosen.
 */
package app.jalvedor.confirm;

public final class HomeState extends WagerState {


    public static final HomeState INSTANCE = new HomeState();

    public HomeState() {
        super(null);
    }
}
