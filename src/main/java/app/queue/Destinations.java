/*
 * Supplies the destination strings used to subscribe to per-user queues and per-entity broker
 * topics, from one shared INSTANCE. Queue getters return fixed paths under /user/queue/. Topic
 * getters insert a numeric race card id or race id into a /broker/ path, so a caller needs that id
 * before it can build the topic.
 */
package app.queue;

public final class Destinations {
    public static final Destinations INSTANCE = new Destinations();

    public final String getBetsActiveQueue() {
        return "/user/queue/v1.bets.active";
    }

    public final String getCompletedBetsQueue() {
        return "/user/queue/v1.bets.completed.today";
    }

    public final String getCarryoversQueue() {
        return "/user/queue/v1.carryovers";
    }

    public final String getFavouriteTracksQueue() {
        return "/user/queue/v1.favourite.tracks";
    }

    public final String getMessagesQueue() {
        return "/user/queue/v1.messages";
    }

    public final String getMobileTracksQueue() {
        return "/user/queue/v2.mobile.tracks";
    }

    /**
     * The id is formatted with %d, so getRaceCardChangesTopic(7) gives
     * /broker/v1.race.card.7.changes, and a negative id keeps its minus sign in the path.
     */
    public final String getRaceCardChangesTopic(int raceCardId) {
        return String.format("/broker/v1.race.card.%d.changes", raceCardId);
    }

    public final String getRunnersTopic(int raceId) {
        return String.format("/broker/v1.runners.%d", raceId);
    }

    public final String getBetTypesTopic(int raceId) {
        return String.format("/broker/v1.race.%d.mobile.betTypes", raceId);
    }

    public final String getOddsBoardsTopic(int raceId) {
        return String.format("/broker/v1.race.%d.oddsBoards", raceId);
    }

    public final String getRaceResultTopic(int raceId) {
        return String.format("/broker/v1.race.result.%d", raceId);
    }

    public final String getRewardPointsQueue() {
        return "/user/queue/v1.reward.points";
    }

    public final String getTopPoolsQueue() {
        return "/user/queue/v1.toppools";
    }

}
