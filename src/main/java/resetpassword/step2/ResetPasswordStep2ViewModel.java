/*
 * Runs the second reset-password step by keeping the current ResetPasswordStep2State in viewState
 * LiveData. Each validate method stores its ValidationResult in a field and recomputes isFormValid
 * over all three. It then posts a copy of the current state with that result and the new enabled
 * flag. resetPassword posts Loading, calls step2 with the stored userId, and onResetSuccess or
 * onResetError posts the outcome as a one-shot event. setUserId must come before resetPassword,
 * and every update needs viewState to hold a value already, which the constructor provides.
 */
package resetpassword.step2;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.di.repository.FavouritesApi;
import app.di.settings.SettingsStore;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;
import app.config.LoadState;
import app.validation.EqualityValidator;
import app.validation.FieldValidator;
import app.validation.ValidationResult;
import app.validation.ValidationRules;

import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ResetPasswordStep2ViewModel extends BaseViewModel {
    public final SettingsStore appSettingsRepository;
    public final FavouritesApi resetPasswordService;
    /**
     * Result of the last confirmation check; null until validatePasswordConfirmation first runs.
     */
    public ValidationResult passwordConfirmationValidationResult;
    @NonNull
    public final MutableLiveData<ResetPasswordStep2State> viewState;
    @NonNull
    public final MutableLiveData<ConsumableEvent<Unit>> resetEvent;

    /**
     * Boxed so that "not set yet" can be null; getUserIdValue turns that case into an exception.
     */
    public Long userId;
    public ValidationResult passwordValidationResult;
    /**
     * Like the other two result fields, it is read by isFormValid, so its value is the only thing
     * that decides this field's share of the enabled flag.
     */
    public ValidationResult verificationCodeValidationResult;

    @NonNull
    public final LiveData<ResetPasswordStep2State> getViewState() {
        return this.viewState;
    }

    @NonNull
    public final LiveData<ConsumableEvent<Unit>> getResetEvent() {
        return this.resetEvent;
    }

    /**
     * Posts a fresh ConsumableEvent on each call, so observers get a new one-shot signal even
     * though the payload is always Unit.
     */
    public final void emitResetEvent() {
        MutableLiveData<ConsumableEvent<Unit>> resetEvent = this.resetEvent;
        Unit unit = Unit.INSTANCE;
        resetEvent.postValue(new ConsumableEvent<Unit>(unit));
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    public final long getUserIdValue() {
        Long value = this.userId;
        // Precondition for resetPassword: setUserId must have been given a non-null id first.
        if (value == null)
            throw new IllegalArgumentException("userId must be set ".toString());
        return value.longValue();

    }

    public final void showSupport() {
        MutableLiveData<ResetPasswordStep2State> viewState = this.viewState;
        Object current = viewState.getValue();

        // Each update reads the current state and copies it, so it fails fast if viewState was
        // never given a value.
        if (current == null)
            throw new IllegalArgumentException("Current value can not be null".toString());

        // Mask 61 keeps every field except showHelpAction, so the false passed here leaves the
        // proceed button as it was; the event wraps the support config read from settings at call
        // time.
        ResetPasswordStep2State supportState = ResetPasswordStep2State.copy$default((ResetPasswordStep2State) current, false, new ConsumableEvent<>(this.appSettingsRepository.getAppConfig().getSupport()), (ValidationResult) null, (ValidationResult) null, (ValidationResult) null, (ConsumableEvent) null, 61, (Object) null);

        viewState.postValue(supportState);
    }

    public final void validateVerificationCode(@NonNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The code only has to pass the non-empty rule; its result is kept for later isFormValid
        // checks by the other fields.
        verificationCodeValidationResult = ValidationRules.INSTANCE.getNonEmptyRule().validate(input);

        MutableLiveData<ResetPasswordStep2State> viewState = this.viewState;
        Object current = viewState.getValue();
        if (current == null)
            throw new IllegalArgumentException("Current value can not be null".toString());

        ResetPasswordStep2State resetState = (ResetPasswordStep2State) current;
        // isFormValid reads the field assigned just above, so the flag already reflects this
        // input.
        boolean formIsValid = isFormValid();
        // Mask 58 (32+16+8+2) leaves bits 1 and 4 clear, so only proceedBtnEnabled and the
        // verification-code result are replaced. Example: if both password results are already
        // Valid and the code now passes, proceed becomes true.
        ResetPasswordStep2State status = ResetPasswordStep2State.copy$default(resetState, formIsValid, (ConsumableEvent) null, verificationCodeValidationResult, (ValidationResult) null, (ValidationResult) null, (ConsumableEvent) null, 58, (Object) null);
        viewState.postValue(status);
    }

    public final void validatePassword(@NonNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        ValidationRules rules = ValidationRules.INSTANCE;
        passwordValidationResult = rules.getPasswordRule().validate(input);

        MutableLiveData<ResetPasswordStep2State> viewState = this.viewState;
        Object current = viewState.getValue();
        if (current == null)
            throw new IllegalArgumentException("Current value can not be null".toString());

        ResetPasswordStep2State state = (ResetPasswordStep2State) current;
        boolean formIsValid = isFormValid();

        // Mask 54 (32+16+4+2) replaces only proceedBtnEnabled and passwordValidationResult.
        ResetPasswordStep2State passwordState = ResetPasswordStep2State.copy$default(state, formIsValid, (ConsumableEvent) null, (ValidationResult) null, passwordValidationResult, (ValidationResult) null, (ConsumableEvent) null, 54, (Object) null);
        viewState.postValue(passwordState);
    }

    public final void validatePasswordConfirmation(@NonNull String passwordInput, @NonNull String input) {
        Intrinsics.checkNotNullParameter(passwordInput, "passwordInput");
        Intrinsics.checkNotNullParameter(input, "input");
        // Checks the confirmation against the password text passed in with this call, through a
        // single EqualityValidator.
        FieldValidator validator = new FieldValidator(CollectionsKt.listOf(new EqualityValidator(passwordInput)), false, 2, null);
        // The stored result changes only here, so editing the password later leaves it as last
        // computed until this method runs again.
        passwordConfirmationValidationResult = validator.validate(input);

        MutableLiveData reetPasswordStep2State = this.viewState;
        Object current = reetPasswordStep2State.getValue();
        if (current == null)

            throw new IllegalArgumentException("Current value can not be null".toString());

        ResetPasswordStep2State state = (ResetPasswordStep2State) current;

        boolean formIsValid = isFormValid();
        // Mask 46 (32+8+4+2) replaces only proceedBtnEnabled and the confirmation result.
        ResetPasswordStep2State passwordStatus = ResetPasswordStep2State.copy$default(state, formIsValid, (ConsumableEvent) null, (ValidationResult) null, (ValidationResult) null, passwordConfirmationValidationResult, (ConsumableEvent) null, 46, (Object) null);
        reetPasswordStep2State.postValue(passwordStatus);

    }

    public final boolean isFormValid() {
        // All three start unset, so this stays false until every field has passed validation.
        return  verificationCodeValidationResult instanceof ValidationResult.Valid && passwordValidationResult instanceof ValidationResult.Valid && passwordConfirmationValidationResult instanceof ValidationResult.Valid;
    }

    public final void resetPassword(@NonNull String verificationCode, @NonNull String newPassword) {
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        MutableLiveData<ResetPasswordStep2State> viewState = this.viewState;
        Object current = viewState.getValue();
        if (current == null)
            throw new IllegalArgumentException("Current value can not be null".toString());

        ResetPasswordStep2State state = (ResetPasswordStep2State) current;
        // Mask 31 replaces only changePasswordAction with Loading; bit 1 is set, so the false
        // passed is ignored and proceedBtnEnabled keeps its value.
        viewState.postValue(ResetPasswordStep2State.copy$default(state, false, (ConsumableEvent) null, (ValidationResult) null, (ValidationResult) null, (ValidationResult) null, new ConsumableEvent<>(LoadState.Loading.LOADING), 31, (Object) null));

        // getUserIdValue runs here, after Loading has been posted, so an unset id throws with
        // Loading already queued. The success callback takes no value, and each callback forwards
        // to a static helper that posts the outcome.
        Disposable disposable = this.resetPasswordService.step2(getUserIdValue(), verificationCode, newPassword).subscribe(() -> onResetSuccess(this), th -> onResetError(this, th));
        Intrinsics.checkNotNullExpressionValue(disposable, "resetPasswordService.step2(_userId, verificationCode, newPassword)\n                        .subscribe(\n                                { _viewState.updateCurrentAndPost { it.copy(changePasswordAction = Event(Resource.Success(Unit))) } },\n                                { th -> _viewState.updateCurrentAndPost { it.copy(changePasswordAction = Event(Resource.Error(th))) } }\n                        )");
        // The subscription is handed to BaseViewModel through addDisposable.
        this.addDisposable(disposable);
    }

    public static final void onResetError(@NonNull ResetPasswordStep2ViewModel viewModel, @NonNull Throwable th) {
        // "this$0" is only the name used in the null-check message for the view model argument.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        MutableLiveData reetPasswordStep2State = viewModel.viewState;
        Object current = reetPasswordStep2State.getValue();
        if (current == null) {
            String s = "Current value can not be null".toString();
            throw new IllegalArgumentException(s);
        } else {
            ResetPasswordStep2State state = (ResetPasswordStep2State) current;
            Intrinsics.checkNotNullExpressionValue(th, "th");
            LoadState.Error loadError = new LoadState.Error(th);

            // Mask 31 again replaces only the event, wrapping the Throwable in LoadState.Error so
            // the observer can consume the failure once.
            reetPasswordStep2State.postValue(ResetPasswordStep2State.copy$default(state, false, (ConsumableEvent) null, (ValidationResult) null, (ValidationResult) null, (ValidationResult) null, new ConsumableEvent<>(loadError), 31, (Object) null));
        }
    }

    public static final void onResetSuccess(@NonNull ResetPasswordStep2ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        MutableLiveData reetPasswordStep2State = viewModel.viewState;
        Object current = reetPasswordStep2State.getValue();
        if (current == null) {
            String s = "Current value can not be null".toString();
            throw new IllegalArgumentException(s);
        } else {
            ResetPasswordStep2State state = (ResetPasswordStep2State) current;
            LoadState.Success success = new LoadState.Success(Unit.INSTANCE);
            // Success carries Unit because the request returns no data; proceedBtnEnabled is kept
            // by the same mask 31.
            reetPasswordStep2State.postValue(ResetPasswordStep2State.copy$default(state, false, (ConsumableEvent) null, (ValidationResult) null, (ValidationResult) null, (ValidationResult) null, new ConsumableEvent<>(success), 31, (Object) null));
        }
    }


    public ResetPasswordStep2ViewModel(@NonNull SettingsStore appSettingsRepository, @NonNull FavouritesApi resetPasswordService) {
        super();
        Intrinsics.checkNotNullParameter(appSettingsRepository, "appSettingsRepository");
        Intrinsics.checkNotNullParameter(resetPasswordService, "resetPasswordService");
        this.appSettingsRepository = appSettingsRepository;
        this.resetPasswordService = resetPasswordService;
        // Validation fields start unset, so isFormValid stays false until each field is validated.
        this.viewState = new MutableLiveData<>();
        this.resetEvent = new MutableLiveData<>();
        this.verificationCodeValidationResult = null;
        this.passwordValidationResult = null;
        this.passwordConfirmationValidationResult = null;
        MutableLiveData reetPasswordStep2State = this.viewState;
        // Mask 63 gives every field its default, so the three results display as Valid while this
        // view model's own fields stay null: no errors show, yet proceed stays disabled.
        ResetPasswordStep2State initialState = new ResetPasswordStep2State(false, (ConsumableEvent) null, (ValidationResult) null, (ValidationResult) null, (ValidationResult) null, (ConsumableEvent) null, 63, null);
        // setValue stores the value at once, unlike postValue, so the first update method finds a
        // non-null current state; LiveData requires setValue on the main thread.
        reetPasswordStep2State.setValue(initialState);

    }
}
