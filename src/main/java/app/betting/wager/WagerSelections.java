/*
 * Wraps the list so that Gson writes it as an object holding a single selections array, which is
 * the shape of the check request body.
 */
package app.betting.wager;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Body of POST v2/falcon/wager/check. */
public final class WagerSelections {
    @SerializedName("selections")
    public final List<WagerRequest> selections;

    public WagerSelections(List<WagerRequest> selections) {
        this.selections = selections;
    }
}
