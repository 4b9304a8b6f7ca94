/*
 * Drives the launcher through SplashViewModel. onCreate fetches the view model, hands it the files
 * directory and the installed version code, and registers callbacks and observers. It then calls
 * startSettingsLoad. Each outcome the view model publishes maps to one reaction here: navigating
 * on, showing the network or location sheet, showing a retry dialog, toggling the progress dialog,
 * offering an update, or launching the installer. Reconnection, an available location, the retry
 * button and the skip action all hand control back to the view model.
 */
package com.valvivo.alvenix.screen.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.LocationAvailable;
import com.valvivo.alvenix.model.app.LocationUnavailable;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.prelogin.home.PreLoginActivity;

import app.splash.SplashDestination;
import app.splash.SplashViewModel;
import app.ui.base.ProgressActivity;
import app.ui.common.AppVersionBottomSheet;
import app.ui.common.EventObserver;

import kotlin.Unit;

/**
 * Launcher: shows the splash while SplashViewModel loads settings, translations, the home layout and the session,
 * then goes to pre-login or main, or first offers a newer release of the app. A missing connection or location shows
 * the base activity's sheets; a failed load offers a retry.
 */
public final class SplashActivity extends ProgressActivity {
    /**
     * Public and assigned in onCreate; tests read it after setup to reach the view model's
     * services.
     */
    public SplashViewModel viewModel;
    /**
     * Created with the activity, so tests can poll its getView(), which stays null until the sheet
     * is shown.
     */
    public final AppVersionBottomSheet appVersionSheet = new AppVersionBottomSheet();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The splash watches the connection and the location itself, through the view model; there is no user yet.
        setSkipInternetCheck(true);
        setSkipLocationCheck(true);
        setSkipMessagesCheck(true);
        // Comes from the base activity's factory; ViewModelProvider returns the same instance to
        // this owner across configuration changes.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(SplashViewModel.class);
        viewModel.setFilesDir(getFilesDir());
        try {
            // If the lookup throws, versionCode keeps whatever value the view model already held.
            viewModel.versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
        setInternetStatusCallback(connected -> {
            // Only a regained connection retries; a lost connection is left to the sheets.
            if (connected) {
                viewModel.retryLoad();
            }
            return Unit.INSTANCE;
        });
        setLocationStatusCallback(status -> {
            // Every other location status is ignored here.
            if (status instanceof LocationAvailable) {
                viewModel.retryIfLocationAvailable();
            }
            return Unit.INSTANCE;
        });
        // Observers use the activity as lifecycle owner, so LiveData delivers only while the
        // activity is started.
        viewModel.getNavigationAction().observe(this, new EventObserver<>(destination -> {
            navigateTo(destination);
            return Unit.INSTANCE;
        }));
        viewModel.getInternetUnavailable().observe(this, new EventObserver<>(unit -> {
            showSheet(networkSheet);
            return Unit.INSTANCE;
        }));
        viewModel.getLocationUnavailable().observe(this, new EventObserver<>(unit -> {
            // Asks for the current status again, so handleLocationStatus picks the sheet from the
            // device's state now rather than from when the load failed.
            handleLocationStatus(getLocationStatusProvider().getLocationStatus());
            return Unit.INSTANCE;
        }));
        viewModel.getFetchDataError().observe(this, new EventObserver<>(unit -> {
            showDataError();
            return Unit.INSTANCE;
        }));
        viewModel.getProgressVisible().observe(this, new EventObserver<>(visible -> {
            if (visible) {
                getProgressDialog().show();
            } else {
                getProgressDialog().dismiss();
            }
            return Unit.INSTANCE;
        }));
        viewModel.getAppVersion().observe(this, new EventObserver<>(action -> {
            // With required set, the sheet hides its skip button. Skipping calls retryNavigation,
            // so the launch goes on to pre-login or main.
            appVersionSheet.configure(action.getRequired(), action.getMessage(), () -> {
                viewModel.downloadApk(action.getUrl());
                return Unit.INSTANCE;
            }, () -> {
                viewModel.retryNavigation();
                return Unit.INSTANCE;
            });
            showSheet(appVersionSheet);
            return Unit.INSTANCE;
        }));
        viewModel.getUpdateFile().observe(this, new EventObserver<>(file -> {
            Intent install = new Intent(Intent.ACTION_VIEW);
            // The installer reads the downloaded file through the app's FileProvider.
            install.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file),
                    "application/vnd.android.package-archive");
            // NEW_TASK is set because the installer runs in its own task. The read grant lets it
            // open the content URI that FileProvider issued.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(install);
            return Unit.INSTANCE;
        }));
        // Called last, once every observer and callback is in place.
        viewModel.startSettingsLoad();
    }

    /**
     * Any destination other than PRE_LOGIN_DESTINATION opens MainActivity. finish() takes the
     * splash off the back stack, so Back cannot return to it.
     */
    public final void navigateTo(SplashDestination destination) {
        Intent intent;
        if (destination == SplashDestination.PRE_LOGIN_DESTINATION) {
            intent = new Intent(this, PreLoginActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        finish();
    }

    public final void showDataError() {
        Translations translations = App.Companion.getTranslations();
        // Before any translations are loaded (a first launch with the server down) the texts come from the resources.
        String message = translations.getSomethingWentWrong();
        String tryAgain = translations.getTryAgain();
        // Not cancelable, so the dialog closes only through Try again, which reloads just as a
        // regained connection does.
        new AlertDialog.Builder(this)
                .setMessage(message.isEmpty() ? getString(R.string.something_went_wrong) : message)
                .setCancelable(false)
                .setPositiveButton(tryAgain.isEmpty() ? getString(R.string.try_again) : tryAgain,
                        (dialog, which) -> viewModel.retryLoad())
                .show();
    }
}
