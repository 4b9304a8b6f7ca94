/*
 * Three calls a presenter receives in order over one view's life, with V limiting which MvpView it
 * accepts.
 */
package app.ui.common;

/**
 * A presenter that MvpFragment attaches to its view once the view exists, starts, and detaches when the view goes.
 */
public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);

    void start();

    void detachView();
}
