/*
 * Three broad groups a bet type can belong to, read through BetType's kind field.
 */
package app.racing.model;

public enum BetCategory {
    WPS,
    EXOTIC,
    PICK
}
