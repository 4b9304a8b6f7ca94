/*
 * Lets an activity claim back presses: popFragment calls handleBackPressed only after
 * canHandleBackPressed returns true.
 */
package app.ui.common;

public interface BackPressedBehaviour {

    boolean canHandleBackPressed();

    void handleBackPressed();
}
