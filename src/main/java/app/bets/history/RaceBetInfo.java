/*
 * Race number and card name, shared by ActiveBet and CompletedBet.
 */
package app.bets.history;

public interface RaceBetInfo {
    int getRaceNumber();

    String getRaceCardName();
}
