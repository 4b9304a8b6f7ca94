/*
 * Wraps a list of WagerItem, which Gson writes as a JSON array under the key wagers.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class WagerRequest {

    @SerializedName(value = "wagers")
    public final List<WagerItem> wagers;

    public WagerRequest(List<WagerItem> wagers) {
        this.wagers = wagers;
    }
}
