/*
 * Names the account screen entries that the account menu can show and open.
 */
package app.account.view;

public enum AccountDestination {
    BET_HISTORY,
    TRANSACTION_HISTORY,
    ADD_FOUNDS,
    WITHDRAW_FUNDS,
    MESSAGES,
    REWARDS,
    ACCOUNT_DETAILS,
    SETTINGS
}
