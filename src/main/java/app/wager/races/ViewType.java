/*
 * The two ways the races screen can show its races: a brochure pager or a list.
 */
package app.wager.races;

public enum ViewType {
    BROCHURE, LIST
}
