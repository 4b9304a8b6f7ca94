/*
 * The five actions a bet's menu can offer.
 */
package app.bets.cancel;

public enum BetAction {
    SHOW_VIDEO,
    SHOW_REPLAY,
    SHOW_RESULTS,
    SHOW_TICKET,
    CANCEL_BET
}
