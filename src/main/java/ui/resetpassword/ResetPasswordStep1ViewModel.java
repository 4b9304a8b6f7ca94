/*
 * Runs the first step of a password reset: validating an email, requesting a reset and exposing
 * support details, all through one ResetPasswordStep1State held in a single LiveData. Each handler
 * reads the current state, builds a new one with copy$default and posts it, so every change keeps
 * the fields it does not touch. submitEmail posts Loading. The result of step1 then replaces it
 * with a Success carrying the user id, or with an Error.
 */
package ui.resetpassword;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.LoadState;
import app.validation.ValidationResult;
import app.validation.ValidationRules;
import app.di.repository.FavouritesApi;
import app.di.settings.SettingsStore;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;

public final class ResetPasswordStep1ViewModel extends BaseViewModel {

    public final MutableLiveData<ResetPasswordStep1State> viewState;

    public final SettingsStore appSettings;

    public final FavouritesApi resetPasswordService;

    public final LiveData<ResetPasswordStep1State> getViewState() {
        return this.viewState;
    }

    private final void onStep1Success(Long userId) {
        // getValue shows only values already applied; a postValue made just before is applied
        // later on the main thread.
        ResetPasswordStep1State current = viewState.getValue();
        if (current == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }

        // Mask 3 keeps the current flag and help event; only the reset event changes, to a Success
        // holding the user id from step1.
        ResetPasswordStep1State updated = ResetPasswordStep1State.copy$default(current, false, (ConsumableEvent) null, new ConsumableEvent<>(new LoadState.Success<>(userId)), 3, (Object) null);
        viewState.postValue(updated);
    }

    private final void onStep1Error(Throwable th) {
        ResetPasswordStep1State current = viewState.getValue();
        if (current == null) {
            String message = "Current value can not be null";
            throw new IllegalArgumentException(message);
        } else {
            ConsumableEvent errorEvent = new ConsumableEvent<>(new LoadState.Error(th));

            // Uses the same mask as success: the Error event replaces the reset event while the
            // flag and help event stay.
            ResetPasswordStep1State updated = ResetPasswordStep1State.copy$default(current, false, (ConsumableEvent) null, errorEvent, 3, (Object) null);
            viewState.postValue(updated);
        }
    }

    public final boolean isValidEmail(String email) {
        // Only a not-empty rule is applied, so any non-empty string such as x counts as valid; no
        // address format is checked.
        ValidationResult result = ValidationRules.INSTANCE.getNotEmptyRule().validate(email);
        boolean valid;
        if (result instanceof ValidationResult.Valid) {
            valid = true;
        } else {
            // A result that is neither Valid nor Invalid throws NoWhenBranchMatchedException
            // instead of picking a value.
            if (!(result instanceof ValidationResult.Invalid)) {
                throw new NoWhenBranchMatchedException();
            }

            valid = false;
        }

        return valid;
    }

    public final void submitEmail(String email) {
        ResetPasswordStep1State current = this.viewState.getValue();
        if (current == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }

        ConsumableEvent loadingEvent = new ConsumableEvent<>(LoadState.Loading.INSTANCE);
        // Loading is posted before subscribing, so observers see it ahead of the result.
        ResetPasswordStep1State updated = ResetPasswordStep1State.copy$default(current, false, (ConsumableEvent) null, loadingEvent, 3, (Object) null);
        this.viewState.postValue(updated);
        // step1 emits the user id that onStep1Success wraps in a Success, and errors go to
        // onStep1Error; the subscription is handed to addDisposable.
        Disposable disposable = this.resetPasswordService.step1(email).subscribe(this::onStep1Success, this::onStep1Error);
        this.addDisposable(disposable);
    }

    public final void loadSupport() {
        ResetPasswordStep1State current = this.viewState.getValue();
        if (current == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }

        ConsumableEvent helpEvent = new ConsumableEvent<>(this.appSettings.getAppConfig().getSupport());

        // Mask 5 keeps the flag and the reset event and replaces only the help event with the
        // current support config, so a pending Loading reset event stays in place.
        ResetPasswordStep1State updated = ResetPasswordStep1State.copy$default(current, false, helpEvent, (ConsumableEvent) null, 5, (Object) null);
        this.viewState.postValue(updated);
    }

    public final void onEmailChanged(String input) {
        ResetPasswordStep1State current = this.viewState.getValue();
        if (current == null) {
            throw new IllegalArgumentException("Current value can not be null");
        }

        boolean proceedEnabled = this.isValidEmail(input);

        // Mask 6 keeps both events and replaces only the flag; an empty input disables proceeding.
        ResetPasswordStep1State updated = ResetPasswordStep1State.copy$default(current, proceedEnabled, (ConsumableEvent) null, (ConsumableEvent) null, 6, (Object) null);
        viewState.postValue(updated);
    }

    public ResetPasswordStep1ViewModel(SettingsStore appSettingsRepository, FavouritesApi resetPasswordService) {
        super();
        this.appSettings = appSettingsRepository;
        this.resetPasswordService = resetPasswordService;
        // The initial state is given to the LiveData when it is created, so getValue is never
        // null when a handler runs.
        ResetPasswordStep1State initialState = new ResetPasswordStep1State(false, (ConsumableEvent) null, (ConsumableEvent) null, 7, null);
        this.viewState = new MutableLiveData<ResetPasswordStep1State>(initialState);
    }
}
