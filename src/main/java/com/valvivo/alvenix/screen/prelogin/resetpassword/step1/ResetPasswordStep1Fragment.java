/*
 * Feeds the e-mail field and the two buttons into ResetPasswordStep1ViewModel, then renders its
 * single state object: whether the proceed button is enabled, a one-shot help event and a one-shot
 * reset result. Each text change goes to onEmailChanged. The reset button submits the field's
 * current text with submitEmail, and the help button calls loadSupport. render runs on every
 * state, so both actions are read through getContentIfNotHandled, and only a non-null result opens
 * a dialog or moves on.
 */
package com.valvivo.alvenix.screen.prelogin.resetpassword.step1;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.SupportConfig;
import com.valvivo.alvenix.screen.prelogin.help.CustomerHelpDialog;

import app.config.LoadState;
import app.databinding.ResetPasswordBinding;
import app.racing.errors.Step1Error;
import app.ui.base.BaseFragment;
import app.ui.common.ConsumableEvent;
import ui.resetpassword.ResetPasswordStep1FragmentDirections;
import ui.resetpassword.ResetPasswordStep1State;
import ui.resetpassword.ResetPasswordStep1ViewModel;

import static app.ui.ext.BindingExtensionsKt.inflateBindingWithInflater;

/**
 * Reset password, step 1: the user's e-mail; "Reset password" (enabled once the e-mail is not empty) asks the server
 * for a verification code and goes on to step 2 with the user id it answers. "Do you need help?" offers support.
 */
public final class ResetPasswordStep1Fragment extends BaseFragment {
    private ResetPasswordStep1ViewModel viewModel;
    private ResetPasswordBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ResetPasswordStep1ViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBindingWithInflater(R.layout.fragment_reset_password_step1, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Disabled until the first state arrives, when render replaces it with
        // isProceedBtnEnabled.
        binding.secondaryButton.setEnabled(false);
        binding.inputField.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reaches the view model, clearing the field included, and the view
                // model decides the button state.
                viewModel.onEmailChanged(s.toString());
            }
        });
        binding.secondaryButton.setOnClickListener(v -> viewModel.submitEmail(binding.inputField.getText()));
        binding.primaryButton.setOnClickListener(v -> viewModel.loadSupport());
        viewModel.getViewState().observe(getViewLifecycleOwner(), this::render);
    }

    private void render(ResetPasswordStep1State state) {
        // Applied on every state, so the button follows the latest e-mail.
        binding.secondaryButton.setEnabled(state.isProceedBtnEnabled());
        ConsumableEvent<SupportConfig> help = state.getShowHelpAction();
        // Either action may be null in a state; a null action or null content leaves the screen
        // unchanged.
        SupportConfig support = help == null ? null : help.getContentIfNotHandled();
        if (support != null) {
            new CustomerHelpDialog(requireContext(), support).show();
        }
        ConsumableEvent<LoadState<Long>> reset = state.getResetPasswordAction();
        LoadState<Long> result = reset == null ? null : reset.getContentIfNotHandled();
        if (result instanceof LoadState.Loading) {
            getProgressDialog().show();
        } else if (result instanceof LoadState.Success) {
            getProgressDialog().dismiss();
            // The user id travels to step 2 as a navigation argument, and step 2 hands it to its
            // own view model in onCreate.
            long userId = ((LoadState.Success<Long>) result).getData();
            Navigation.findNavController(requireActivity(), R.id.preLoginNavHost)
                    .navigate(ResetPasswordStep1FragmentDirections.actionToResetPasswordStep2Fragment(userId));
        } else if (result instanceof LoadState.Error) {
            // Errors keep the user on step 1 with the e-mail intact, so they can try again.
            getProgressDialog().dismiss();
            Throwable error = ((LoadState.Error<Long>) result).getThrowable();
            // A Step1Error without a message falls back to the generic reset error, and so does
            // any other throwable.
            AlertDialog alert = getAlertDialog();
            // A refused e-mail shows the server's message.
            alert.setMessage(error instanceof Step1Error && error.getMessage() != null
                    ? error.getMessage() : App.Companion.getTranslations().getErrorPasswordReset());
            alert.show();
        }
    }
}
