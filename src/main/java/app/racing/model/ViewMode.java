/*
 * Two ways content can be laid out: as a list or as a grid.
 */
package app.racing.model;

public enum ViewMode {
    LIST_VIEW_TYPE,
    GRID_VIEW_TYPE
}
