package app.betting.wager;

import java.util.List;

/** Body of POST v2/falcon/wager/check. */
public final class WagerSelections {
    public final List<WagerRequest> selections;

    public WagerSelections(List<WagerRequest> selections) {
        this.selections = selections;
    }
}
