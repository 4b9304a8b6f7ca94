/*
 * Four status values a betting pool can carry.
 */
package app.racing.model;

public enum PoolStatus {
    PENDING,
    OPEN_FOR_BETTING,
    OFFICIALLY_COMPLETED,
    BETTING_OFF
}
