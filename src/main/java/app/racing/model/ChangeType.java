/*
 * Lists the kinds of race change that key the map in RaceChanges.
 */
package app.racing.model;

public enum ChangeType {
    BLINKERS,
    FRONT_SHOES,
    GENERAL,
    MEDICATION,
    NASAL_STRIP,
    REAR_SHOES,
    RIDER,
    SEX,
    WEIGHT
}
