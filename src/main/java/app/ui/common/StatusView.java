package app.ui.common;

/**
 * Marker for views handled by a {@link StatusCallback}.
 */
public interface StatusView {

}
