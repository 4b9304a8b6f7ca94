/*
 * Fragment base that ties an injected presenter to the fragment's view. Dependencies are injected
 * in onAttach; in onViewCreated the fragment attaches itself as the view and starts the presenter;
 * in onDestroyView the view is detached. The presenter therefore holds a view only while one
 * exists. Subclasses must implement V, because this is cast to it.
 */
package app.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

import app.ui.ext.UiExtensionsKt;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter<? super V>> extends Fragment {
    public final P getPresenter() {
        P presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public void onAttach(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Injection runs before super.onAttach, so presenter is set before any later lifecycle
        // step reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.getPresenter().attachView((V)this);
        this.getPresenter().start();
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.getPresenter().detachView();
    }

    public void onPause() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // When the fragment pauses, focus is cleared and the keyboard hidden, but only while
            // the fragment is still attached to an activity.
            UiExtensionsKt.clearFocusAndHideKeyboard(activity);
        }

        super.onPause();
    }

    @Inject
    public P presenter;
}
