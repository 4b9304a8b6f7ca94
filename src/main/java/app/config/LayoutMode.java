/*
 * Two-constant enum used to choose a list or grid arrangement.
 */
package app.config;

public enum LayoutMode {
    LIST,
    GRID,
}
