/*
 * Holds a view model's RxJava subscriptions in one CompositeDisposable and disposes all of them
 * when the view model is cleared.
 */
package app.ui.base;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class BaseViewModel extends ViewModel {

    public final io.reactivex.disposables.CompositeDisposable disposables;

    @Override
    public void onCleared() {
        disposables.dispose();
    }

    public final boolean addDisposable(@NotNull io.reactivex.disposables.Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        // Once onCleared has run, this returns false and disposes the argument immediately.
        return disposables.add(disposable);
    }

    //Constructor
    public BaseViewModel() {
        disposables = new io.reactivex.disposables.CompositeDisposable();
    }
}
