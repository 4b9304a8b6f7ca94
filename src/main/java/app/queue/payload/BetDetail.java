/*
 * Gson payload for one completed bet, which BetMapperKt.toBetDetail combines with a Ticket to
 * build a CompletedBet. Unlike Bet, it carries a start and end race id, a stake and a nested
 * payout object, and it has a getter for every field.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public final class BetDetail {
    @SerializedName("baseCost")
    public BigDecimal baseCost;
    @SerializedName("betTypeCode")
    public String betTypeCode;
    @SerializedName("betTypeId")
    public int betTypeId;
    @SerializedName("count")
    public int count;
    @SerializedName("endRaceId")
    public int endRaceId;
    @SerializedName("id")
    public long id;
    /**
     * As in Bet, the nickname is read from the JSON key nickname123 and the race card fields from
     * pelnoRiaId and pelnoRiaName.
     */
    @SerializedName("nickname123")
    public String nickname;
    /**
     * Payout is an object, not a number. It is null when the JSON has no payout key, and
     * toBetDetail then passes a null payout total.
     */
    @SerializedName("payout")
    public Payout payout;
    @SerializedName("pelnoRiaId")
    public int raceCardId;
    @SerializedName("pelnoRiaName")
    public String raceCardName;
    @SerializedName("raceNumber")
    public int raceNumber;
    @SerializedName("selectedHorses")
    public String selectedHorses;
    @SerializedName("showReplay")
    public boolean showReplay;
    /**
     * stake, baseCost and totalCost stay null if their keys are absent, while the int ids and
     * count fall back to 0 and showReplay to false.
     */
    @SerializedName("stake")
    public BigDecimal stake;
    @SerializedName("startRaceId")
    public int startRaceId;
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

    public final int getBetTypeId() {
        return this.betTypeId;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getEndRaceId() {
        return this.endRaceId;
    }

    public final long getId() {
        return this.id;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final Payout getPayout() {
        return this.payout;
    }

    public final int getRaceCardId() {
        return this.raceCardId;
    }

    public final String getRaceCardName() {
        return this.raceCardName;
    }

    public final int getRaceNumber() {
        return this.raceNumber;
    }

    public final String getSelectedHorses() {
        return this.selectedHorses;
    }

    public final boolean isShowReplay() {
        return this.showReplay;
    }

    public final BigDecimal getStake() {
        return this.stake;
    }

    public final int getStartRaceId() {
        return this.startRaceId;
    }

    public final BigDecimal getTotalCost() {
        return this.totalCost;
    }

    public final int getTrackId() {
        return this.trackId;
    }

    public final int getUserId() {
        return this.userId;
    }
}
