/*
 * Wraps a list of long ids, which Gson writes as a JSON array under the key ids.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class IdsRequest {

    @SerializedName(value = "ids")
    public final List<Long> ids;

    public IdsRequest(List<Long> ids) {
        this.ids = ids;
    }
}
