package app.racing.model;

/**
 * Five steps of setting up a wager, declared in order from initial to runners selected.
 */
public enum WagerStep {
    INITIAL,
    RACE_CARD_SELECTED,
    RACE_SELECTED,
    BET_TYPE_SELECTED,
    RUNNERS_SELECTED
}
