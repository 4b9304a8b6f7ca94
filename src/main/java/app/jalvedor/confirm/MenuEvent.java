/*
 * Enum of three click kinds with no fields or behaviour.
 */
package app.jalvedor.confirm;

public enum MenuEvent {

    ITEM_CLICK,
    SHOW_VIDEO_CLICK,
    FAVOURITE_CLICK
}
