/*
 * Two ordering choices, MTP and ALPHABETICAL, with no data or behaviour attached.
 */
package f.f.a.m.race.track;

public enum SortOrder {
    MTP,
    ALPHABETICAL;
}
