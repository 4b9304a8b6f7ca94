/*
 * Immutable navigation event. Both ids are final, set once in the constructor and returned as
 * stored, and raceId is boxed so it can be absent.
 */
package app.minetia.dialog;

/**
 * Opens the changes and scratches of a race card (the wager menu's CHANGES); raceId, the race to scroll to, may be
 * null.
 */
public final class ChangesEvent extends NavEvent {
    public final int cardId;
    public final Integer raceId;

    public ChangesEvent(int cardId, Integer raceId) {
        super(null);
        this.cardId = cardId;
        this.raceId = raceId;
    }

    public final int getCardId() {
        return this.cardId;
    }

    public final Integer getRaceId() {
        return this.raceId;
    }
}
