/*
 * Gson payload for one active bet, read from the JSON keys named in each SerializedName.
 * BetMapperKt pairs it with a Ticket through BetTicket to build an ActiveBet. Amounts are
 * BigDecimal, and ids are int except the bet id, which is long.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class Bet {
    @SerializedName("baseCost")
    public BigDecimal baseCost;
    @SerializedName("betTypeCode")
    public String betTypeCode;
    @SerializedName("betTypeId")
    public int betTypeId;
    @SerializedName("count")
    public int count;
    @SerializedName("id")
    public long id;
    /**
     * The JSON key is nickname123, not nickname, so editing this annotation changes which JSON
     * value is read.
     */
    @SerializedName("nickname123")
    public String nickname;
    /**
     * raceCardId and raceCardName are filled from the keys pelnoRiaId and pelnoRiaName, so the
     * Java names differ from the wire names.
     */
    @SerializedName("pelnoRiaId")
    public int raceCardId;
    @SerializedName("pelnoRiaName")
    public String raceCardName;
    @SerializedName("raceId")
    public int raceId;
    /**
     * Primitive fields such as this one stay 0 or false when the JSON omits the key, because Gson
     * leaves absent fields at their Java default.
     */
    @SerializedName("raceMinutesToPost")
    public int raceMinutesToPost;
    @SerializedName("raceNumber")
    public int raceNumber;
    @SerializedName("selectedHorses")
    public String selectedHorses;
    @SerializedName("showVideo")
    public boolean showVideo;
    @SerializedName("totalCost")
    public BigDecimal totalCost;
    @SerializedName("trackId")
    public int trackId;
    @SerializedName("userId")
    public int userId;

    public final BigDecimal getBaseCost() {
        return this.baseCost;
    }

    public final String getBetTypeCode() {
        return this.betTypeCode;
    }

    public final int getCount() {
        return this.count;
    }

    public final long getId() {
        return this.id;
    }

    public final String getRaceCardName() {
        return this.raceCardName;
    }

    public final int getRaceId() {
        return this.raceId;
    }

    public final int getRaceMinutesToPost() {
        return this.raceMinutesToPost;
    }

    public final int getRaceNumber() {
        return this.raceNumber;
    }

    public final String getSelectedHorses() {
        return this.selectedHorses;
    }

    public final boolean isShowVideo() {
        return this.showVideo;
    }

    public final BigDecimal getTotalCost() {
        return this.totalCost;
    }
}
