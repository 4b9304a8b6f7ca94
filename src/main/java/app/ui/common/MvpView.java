package app.ui.common;

/**
 * The view side of a presenter pair (MvpFragment): a marker for what a presenter may be attached to.
 */
public interface MvpView {
}
