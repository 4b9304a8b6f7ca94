/*
 * Maps each pool type to its odds-board renderer through a shared singleton, creating a new
 * renderer on every call.
 */
package odds.board.layout;

import android.content.Context;

import app.odds.PoolType;

import kotlin.NoWhenBranchMatchedException;

public final class OddsBoardRendererFactory {

    public static final OddsBoardRendererFactory instance = new OddsBoardRendererFactory();

    public final BaseOddsBoardRenderer createRenderer(Context context, PoolType oddsBoardType) {
        switch (oddsBoardType) {
            case WPS:
                return new WpsOddsRenderer(context);
            case WILL_PAYS:
                return new WillPaysRenderer(context);
            case NON_WPS_NON_WILL_PAYS:
                return new NonWpsOddsRenderer(context);
            // Unmatched values throw NoWhenBranchMatchedException, and a null pool type fails
            // earlier with a NullPointerException from the switch itself.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
