/*
 * Ties the step-2 form to ResetPasswordStep2ViewModel. Text changes in each field trigger that
 * field's own validation. The view model publishes one state holding the three validation results,
 * the submit button's enablement and two one-shot actions, and render draws all of it. The user id
 * from step 1 reaches the view model in onCreate, before any submit can happen. Submit sends the
 * code and the password, help asks for support, and cancel goes through a reset event that pops
 * back to log in.
 */
package com.valvivo.alvenix.screen.prelogin.resetpassword.step2;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.SupportConfig;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.screen.prelogin.help.CustomerHelpDialog;
import com.valvivo.alvenix.view.DefaultField;

import app.config.LoadState;
import app.databinding.ResetPasswordFormBinding;
import app.racing.errors.IncorrectVerificationCodeError;
import app.ui.base.BaseFragment;
import app.ui.common.ConsumableEvent;
import app.ui.common.EventObserver;
import app.validation.MessageProvider;
import app.validation.ValidationResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resetpassword.step2.ResetPasswordStep2Args;
import resetpassword.step2.ResetPasswordStep2State;
import resetpassword.step2.ResetPasswordStep2ViewModel;

import static app.ui.ext.BindingExtensionsKt.inflateBindingWithInflater;

/**
 * Reset password, step 2 (argument userId from step 1): the verification code from the e-mail, the new password
 * (rules: length, upper and lower case, digit) and its confirmation; each field shows its rule's message, and Submit
 * is enabled only while all three are valid. Success returns to log in, where the new password works.
 */
public final class ResetPasswordStep2Fragment extends BaseFragment {
    /**
     * showError reads this on every state, so it must be set before the first state is observed.
     */
    public MessageProvider messageProvider;
    private ResetPasswordStep2ViewModel viewModel;
    private ResetPasswordFormBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ResetPasswordStep2ViewModel.class);
        // Set once in onCreate from the navigation arguments; requireArguments throws if the
        // fragment was opened without arguments.
        viewModel.setUserId(ResetPasswordStep2Args.fromBundle(requireArguments()).getUserId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBindingWithInflater(R.layout.fragment_reset_password_step2, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding's generic names map as follows: the third field is the code, the second the
        // new password and the first the confirmation. The buttons follow the same order for
        // submit, help and cancel.
        DefaultField code = binding.thirdField;
        DefaultField password = binding.secondField;
        DefaultField confirmation = binding.firstField;
        onTextChanged(code, text -> {
            viewModel.validateVerificationCode(text);
            return Unit.INSTANCE;
        });
        onTextChanged(password, text -> {
            viewModel.validatePassword(text);
            return Unit.INSTANCE;
        });
        onTextChanged(confirmation, text -> {
            // Compared with the password's text at that moment; editing the password alone runs
            // only validatePassword.
            viewModel.validatePasswordConfirmation(password.getText(), text);
            return Unit.INSTANCE;
        });
        // Sends the code and the password as typed at the click. The confirmation is not sent; it
        // only affects the button through the state.
        binding.thirdButton.setOnClickListener(v -> viewModel.resetPassword(code.getText(), password.getText()));
        binding.secondButton.setOnClickListener(v -> viewModel.showSupport());
        binding.firstButton.setOnClickListener(v -> viewModel.emitResetEvent());
        viewModel.getViewState().observe(getViewLifecycleOwner(), this::render);
        // Cancel: back to log in.
        viewModel.getResetEvent().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            // With inclusive set to false, the log-in screen stays and everything above it is
            // removed, both reset steps included.
            Navigation.findNavController(requireActivity(), R.id.preLoginNavHost).popBackStack(R.id.loginFragment, false);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Turns a field's TextWatcher into a callback that gets the whole new text after each change;
     * the other two hooks do nothing.
     */
    private static void onTextChanged(DefaultField field, Function1<String, Unit> onChange) {
        field.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onChange.invoke(s.toString());
            }
        });
    }

    private void render(ResetPasswordStep2State state) {
        Translations translations = App.Companion.getTranslations();
        // Recomputed on every state, so the button follows the latest validation results.
        binding.thirdButton.setEnabled(state.getProceedBtnEnabled());
        // Each field passes its own translated label, so the shared message provider can name the
        // field in its message.
        showError(binding.thirdField, state.getVerificationCodeValidationResult(), translations.getVerificationCode());
        showError(binding.secondField, state.getPasswordValidationResult(), translations.getNewPassword());
        showError(binding.firstField, state.getPasswordConfirmationValidationResult(), translations.getConfirmPassword());
        ConsumableEvent<SupportConfig> help = state.getShowHelpAction();
        // A null action or null content leaves the screen unchanged.
        SupportConfig support = help == null ? null : help.getContentIfNotHandled();
        if (support != null) {
            new CustomerHelpDialog(requireContext(), support).show();
        }
        ConsumableEvent<LoadState<Unit>> change = state.getChangePasswordAction();
        LoadState<Unit> result = change == null ? null : change.getContentIfNotHandled();
        if (result instanceof LoadState.Loading) {
            getProgressDialog().show();
        } else if (result instanceof LoadState.Success) {
            getProgressDialog().dismiss();
            // A toast stays visible across the navigation to log in that follows.
            Toast.makeText(requireContext(), translations.getResetPasswordSuccess(), Toast.LENGTH_LONG).show();
            Navigation.findNavController(requireActivity(), R.id.preLoginNavHost)
                    .navigate(R.id.action_resetPasswordStep2Fragment_to_loginFragment);
        } else if (result instanceof LoadState.Error) {
            // Errors keep the form filled, so the user can correct the code and submit again. Only
            // IncorrectVerificationCodeError gets the code-specific message; any other throwable
            // gets the generic reset error.
            getProgressDialog().dismiss();
            AlertDialog alert = getAlertDialog();
            alert.setMessage(((LoadState.Error<Unit>) result).getThrowable() instanceof IncorrectVerificationCodeError
                    ? translations.getErrorVerificationCode() : translations.getErrorPasswordReset());
            alert.show();
        }
    }

    /** A field's rule message ("<label> <reason>"), or none while the field is valid or untouched. */
    private void showError(DefaultField field, ValidationResult result, String label) {
        // The message is built from the result's fail reason, the field label and the current
        // translations.
        if (result instanceof ValidationResult.Invalid) {
            field.setError(messageProvider.getMessage(((ValidationResult.Invalid) result).getFailReason(), label,
                    App.Companion.getTranslations()));
        } else {
            field.setError(null);
        }
    }
}
