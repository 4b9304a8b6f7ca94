/*
 * Three pool kinds, one for each odds container in RaceOddsBoards: WPS boards, will-pays and the
 * rest.
 */
package app.odds;

public enum PoolType {
    WPS,
    WILL_PAYS,
    NON_WPS_NON_WILL_PAYS
}
