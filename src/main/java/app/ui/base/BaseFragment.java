/*
 * Base fragment that gives subclasses an injected ViewModelFactory, a shared alert dialog, a
 * blocking progress dialog, and helpers that replace fragments with slide and fade animations.
 * Both dialogs are built lazily on first use. onDestroyView dismisses each one only if it was
 * built. The push helpers pick a fragment manager, then call one of two replace extensions
 * depending on whether the transaction goes on the back stack. The static variants fill defaulted
 * arguments from a bit mask and then delegate to the instance methods.
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.di2.ViewModelFactory;
import app.ui.ext.UiExtensionsKt;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BaseFragment extends DaggerFragment {

    /**
     * Set from outside, by Dagger injection or by FragmentInjector. Read it through
     * getViewModelFactory, which fails fast while the field is still null.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    @NotNull
    public final Lazy<AlertDialog> alertDialogProvider = LazyKt.lazy(new Function0<AlertDialog>() {
        @Override
        public AlertDialog invoke() {
            AlertDialog newAlertDialog = new AlertDialog.Builder(BaseFragment.this.requireContext())
                    .setPositiveButton(App.Companion.getTranslations().getOk(), (DialogInterface dialog, int which) -> dialog.dismiss())
                    .create();

            return newAlertDialog;
        }
    });
    /**
     * Raw alias of alertDialogProvider. getAlertDialog reads through it and casts, so both names
     * share one cached dialog.
     */
    public final Lazy alertDialogValue = alertDialogProvider;

    public final Lazy<ProgressDialog> progressDialogProvider = LazyKt.lazy(new Function0<ProgressDialog>() {
        @Override
        public ProgressDialog invoke() {
            ProgressDialog newProgressDialog = new ProgressDialog(BaseFragment.this.requireContext());
            // Not cancelable, so the back key cannot close it; code that shows it must call
            // dismiss itself.
            newProgressDialog.setCancelable(false);
            newProgressDialog.setMessage(App.Companion.getTranslations().getPleaseWait());
            newProgressDialog.setIndeterminate(true);
            return newProgressDialog;
        }
    });
    public final Lazy progressDialogValue = progressDialogProvider;

    public final AlertDialog getAlertDialog() {
        return (AlertDialog) alertDialogValue.getValue();
    }

    public final ProgressDialog getProgressDialog() {
        return (ProgressDialog) progressDialogValue.getValue();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            // Throws UninitializedPropertyAccessException when injection has not happened yet, for
            // example when called before the fragment is attached.
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return viewModelFactory;
    }

    /**
     * Each set mask bit swaps the matching argument for its default. Bit 4 forces toBackStack true
     * and bit 8 nulls the tag. Bits 16, 32, 64 and 128 zero enterAnim, exitAnim, popEnterAnim and
     * popExitAnim. For example, mask 12 gives a back-stack push with a null tag. A non-null object
     * always throws.
     */
    public static void pushChildFragment(BaseFragment baseFragment, int containerId, Fragment fragment, boolean toBackStack, String tag, int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim, int mask, Object object) {
        if (object == null) {
            if ((mask & 4) != 0) {
                toBackStack = true;
            }
            if ((mask & 8) != 0) {
                tag = null;
            }
            if ((mask & 16) != 0) {
                enterAnim = 0;
            }
            if ((mask & 32) != 0) {
                exitAnim = 0;
            }
            if ((mask & 64) != 0) {
                popEnterAnim = 0;
            }
            if ((mask & 128) != 0) {
                popExitAnim = 0;
            }
            baseFragment.pushChildFragment(containerId, fragment, toBackStack, tag, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pushChildFragment");
        }
    }

    //Overridden Fragment Methods
    @Override
    public void onPause() {
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // Skipped when the fragment is already detached and getActivity returns null.
            UiExtensionsKt.clearFocusAndHideKeyboard(activity);
        }

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // isInitialized is checked first because calling getAlertDialog here would build a dialog
        // just to dismiss it, and requireContext could fail. The lazies keep the same dialog
        // instances for the whole lifetime of the fragment object.
        if (this.alertDialogProvider.isInitialized()) {
            this.getAlertDialog().dismiss();
        }
        if (this.progressDialogProvider.isInitialized()) {
            this.getProgressDialog().dismiss();
        }
        super.onDestroyView();
    }

    //Animated Fragment Methods
    public final void pushChildFragment(final int containerId, final Fragment fragment, final boolean toBackStack, final String tag, final int enterAnim, final int exitAnim, final int popEnterAnim, final int popExitAnim) {
        // Works on the child fragment manager, so containerId must be a view inside this
        // fragment's layout. The tag is passed only in the back-stack branch; without the back
        // stack it is dropped.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        if (toBackStack) {
            UiExtensionsKt.replaceFragmentWithAnimations(fragmentManager, containerId, fragment, tag, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        } else {
            UiExtensionsKt.replaceFragmentAnimated(fragmentManager, containerId, fragment, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        }
    }

    /**
     * Applies the same mask rules as the static pushChildFragment for bits 4 and 8; the animations
     * are fixed.
     */
    public static void pushChildFragmentDefaultTransitions(BaseFragment baseFragment, int containerId, Fragment fragment, boolean toBackStack, String tag, int mask, Object object) {
        if (object == null) {
            if ((mask & 4) != 0) {
                toBackStack = true;
            }
            if ((mask & 8) != 0) {
                tag = null;
            }
            baseFragment.pushChildFragmentDefaultTransitions(containerId, fragment, toBackStack, tag);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pushChildFragmentDefaultTransitions");
        }
    }

    /**
     * Uses the fixed animation resources below in enter, exit, pop-enter, pop-exit order, and
     * otherwise behaves like pushChildFragment.
     */
    public final void pushChildFragmentDefaultTransitions(int containerId, Fragment fragment, boolean toBackStack, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        if (toBackStack) {
            UiExtensionsKt.replaceFragmentWithAnimations(fragmentManager, containerId, fragment, tag,
                    R.anim.partial_slide_from_right_with_fade_in,
                    R.anim.partial_slide_to_left_with_fade_out,
                    R.anim.partial_slide_from_left_with_fade_in,
                    R.anim.fade_out);
        } else {
            UiExtensionsKt.replaceFragmentAnimated(fragmentManager, containerId, fragment,
                    R.anim.partial_slide_from_right_with_fade_in,
                    R.anim.partial_slide_to_left_with_fade_out,
                    R.anim.partial_slide_from_left_with_fade_in,
                    R.anim.fade_out);
        }
    }

    /**
     * Mask bit 4 forces toBackStack true and bit 8 nulls the tag before delegating; a non-null
     * object throws.
     */
    public static void pushFragmentDefaultTransitions(BaseFragment baseFragment, int containerId, Fragment fragment, boolean toBackStack, String tag, int mask, Object object) {
        if (object == null) {
            if ((mask & 4) != 0) {
                toBackStack = true;
            }
            if ((mask & 8) != 0) {
                tag = null;
            }
            baseFragment.pushFragmentDefaultTransitions(containerId, fragment, toBackStack, tag);
        } else {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: pushFragmentDefaultTransitions");
        }
    }

    public final void pushFragmentDefaultTransitions(int containerId, Fragment fragment, boolean toBackStack, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Unlike the child variants, this replaces in the manager that holds this fragment, so
        // containerId belongs to the parent's layout. requireFragmentManager throws
        // IllegalStateException when the fragment is not associated with a manager.
        FragmentManager fragmentManager = requireFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager()");
        if (toBackStack) {
            UiExtensionsKt.replaceFragmentWithAnimations(fragmentManager, containerId, fragment, tag,
                    R.anim.partial_slide_from_right_with_fade_in,
                    R.anim.partial_slide_to_left_with_fade_out,
                    R.anim.partial_slide_from_left_with_fade_in,
                    R.anim.fade_out);
        } else {
            UiExtensionsKt.replaceFragmentAnimated(fragmentManager, containerId, fragment,
                    R.anim.partial_slide_from_right_with_fade_in,
                    R.anim.partial_slide_to_left_with_fade_out,
                    R.anim.partial_slide_from_left_with_fade_in,
                    R.anim.fade_out);
        }
    }
}
