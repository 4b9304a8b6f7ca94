/*
 * Receives a list of Bet objects from the JSON key bets.
 */
package app.betting.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class BetList {

    @SerializedName(value = "bets")
    public List<Bet> bets;

    public final List<Bet> getBets() {
        return this.bets;
    }
}
