/*
 * Base activity that adds an injected ViewModelFactory and a lazily built, non-cancelable progress
 * dialog to the location activity it extends. The dialog is created on the first getProgressDialog
 * call. onDestroy dismisses it only if it exists. Saved instance state is never handed to the
 * superclass, so each creation starts with no restored state.
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.valvivo.alvenix.App;

import app.di2.ViewModelFactory;
import app.ui.common.BaseLocationActivity;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ProgressActivity extends BaseLocationActivity {

    @Inject
    public ViewModelFactory viewModelFactory;

    @NotNull
    public final Lazy<ProgressDialog> progressDialogProvider = LazyKt.lazy(new Function0<ProgressDialog>() {
        @Override
        public ProgressDialog invoke() {
            final ProgressDialog newProgressDialog  = new ProgressDialog(ProgressActivity.this);
            newProgressDialog.setCancelable(false);
            newProgressDialog.setMessage(App.Companion.getTranslations().getPleaseWait());
            newProgressDialog.setIndeterminate(true);
            return newProgressDialog;
        }
    });
    public final Lazy progressDialogValue = progressDialogProvider;

    public final ProgressDialog getProgressDialog() {
        return (ProgressDialog) progressDialogValue.getValue();
    }

    public final ViewModelFactory getViewModelFactory() {
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return viewModelFactory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes null instead of savedInstanceState, so the superclass restores nothing after
        // recreation.
        super.onCreate((Bundle)null);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // An empty bundle replaces the saved one, so views get no restored state. The null check
        // still throws on a null argument.
        Bundle emptyBundle = new Bundle();
        super.onRestoreInstanceState(emptyBundle);
    }

    @Override
    public void onDestroy() {
        // Checks isInitialized so that onDestroy never builds a dialog only to dismiss it.
        if (this.progressDialogProvider.isInitialized()) {
            this.getProgressDialog().dismiss();
        }

        super.onDestroy();
    }
}
