/*
 * Runs the login screen by wiring the username and password fields, the optional terms checkbox
 * and the navigation buttons to a LoginViewModel, then reacting to the LiveData streams that view
 * model exposes. Password login goes through login(), and the view model answers with load states,
 * navigation events, or a cipher event that opens a biometric prompt. A successful prompt returns
 * the unlocked cipher through loginWithBiometric, so both login paths end in the same navigation
 * and error handling. The view model is fetched in onCreate and must exist before any view setup
 * or observation below runs.
 */
package app.login.regular;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.biometric.BiometricPrompt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.DefaultField;
import com.valvivo.alvenix.screen.main.MainActivity;

import androidx.lifecycle.ViewModelProvider;

import app.config.LoadState;
import app.errors.ErrorCodeException;
import app.errors.UnknownException;
import app.databinding.LoginBinding;
import app.ui.MessageDialog;
import app.ui.common.EventObserver;
import timber.log.Timber;
import app.ui.base.BaseFragment;

import kotlin.Unit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;

import org.jetbrains.annotations.NotNull;

import static app.ui.ext.BindingExtensionsKt.hideKeyboardOnTouch;
import static app.ui.ext.BindingExtensionsKt.inflateBindingWithInflater;
import static app.ui.ext.BindingExtensionsKt.performDoneActionFromButton;
import static app.ui.ext.UiExtensionsKt.clearFocusAndHideKeyboard;
import static app.ui.ext.UiExtensionsKt.setHtmlText;

public final class RegularLoginFragment extends BaseFragment {

    private LoginViewModel regularLoginViewModel;
    /**
     * Built on the first show request and kept for later ones; onDestroyView only dismisses it, so
     * a recreated view reuses the same instance.
     */
    private MessageDialog biometricDialog;

    /**
     * Created on the first biometric request with authCallback and a single-thread executor; later
     * requests reuse it.
     */
    private BiometricPrompt biometricPrompt;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment through the provider, so the same view model and its LiveData
        // state survive configuration changes; every listener and observer below relies on this
        // field being set here first.
        regularLoginViewModel = new ViewModelProvider(this, getViewModelFactory()).get(LoginViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        LoginBinding binding = inflateBindingWithInflater(R.layout.fragment_regular_login, inflater, container);
        // Binds the app-wide translation set to the layout, so the screen's labels come from it
        // rather than from fixed strings.
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideKeyboardOnTouch(getViewOrNull(R.id.regularLoginContainer));
        getViewOrNull(R.id.btnRegister).setOnClickListener(v -> regularLoginViewModel.openRegisterUser());
        getViewOrNull(R.id.btnForgotPassword).setOnClickListener(v -> regularLoginViewModel.openRecoverPassword());

        // Hides the keyboard before sending the current text of both fields; the activity check
        // covers a click that arrives while the fragment has no activity.
        getViewOrNull(R.id.btnLogin).setOnClickListener(v -> {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null) {
                 clearFocusAndHideKeyboard(activity);
            }
            regularLoginViewModel.login(
                    ((DefaultField) getViewOrNull(R.id.dfUserName)).getText(),
                    ((DefaultField) getViewOrNull(R.id.dfPassword)).getText());
        });
        // The terms block keeps its layout visibility unless the view model enables terms.
        if (regularLoginViewModel.isTermsEnabled()) {
            getViewOrNull(R.id.termsContainer).setVisibility(View.VISIBLE);
            ((AppCompatCheckBox) getViewOrNull(R.id.chbTerms)).setOnCheckedChangeListener(
                    (buttonView, isChecked) -> regularLoginViewModel.setShowTerms(isChecked)
            );
            AppCompatTextView termsTextView = (AppCompatTextView) getViewOrNull(R.id.tvTerms);
            setHtmlText(termsTextView, regularLoginViewModel.getTerms2());
            // Toggling the checkbox from the text fires the checkbox listener above, so the view
            // model gets the new state through the same path as a direct tap.
            termsTextView.setOnClickListener(v -> ((AppCompatCheckBox) getViewOrNull(R.id.chbTerms))
                    .setChecked(!((AppCompatCheckBox) getViewOrNull(R.id.chbTerms)).isChecked()));
        }

        // Pre-fills the username only when the view model returns a stored one; a null leaves the
        // field as inflated.
        String savedUsername = regularLoginViewModel.getSavedUsername();
        if (savedUsername != null) {
            ((DefaultField) getViewOrNull(R.id.dfUserName)).setText(savedUsername);
        }
        configureFields();
    }

    /**
     * Acts as an InputFilter: returning null keeps the inserted range unchanged, while returning
     * an empty string drops the whole range. For example, typing or pasting "abc1" passes, but
     * pasting "ab c" is rejected entirely because the space fails Character.isLetterOrDigit, not
     * just the space removed. A deletion has start equal to end, so the loop never runs and it
     * passes.
     */
    private static final CharSequence isLetterOrDigitFilter(CharSequence source, int start, int end, Spanned spanned, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            if (!Character.isLetterOrDigit(source.charAt(index))) {
                return "";
            }
        }
        return null;
    }

    private void configureFields() {
        // Checks if the new character is valid on username field

        ((DefaultField) getViewOrNull(R.id.dfUserName)).setFilters(new InputFilter[]{RegularLoginFragment::isLetterOrDigitFilter});

        DefaultField dfPassword = (DefaultField) getViewOrNull(R.id.dfPassword);
        Button btnLogin = (Button) getViewOrNull(R.id.btnLogin);
        // Links the password field's keyboard action to the login button through the shared
        // binding extension.
        performDoneActionFromButton(dfPassword, btnLogin);
    }

    /*
    observing states of fields and button
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading shows the shared progress dialog; Error dismisses it before reporting the
        // throwable, and any other state only dismisses it.
        regularLoginViewModel.getLoginState().observe(getViewLifecycleOwner(), new EventObserver<>(it -> {
            if (it instanceof LoadState.Loading) {
                getProgressDialog().show();
            } else if (it instanceof LoadState.Error) {
                getProgressDialog().dismiss();
                showLoginError(((LoadState.Error<?>) it).getThrowable());
            } else {
                getProgressDialog().dismiss();
            }
            return Unit.INSTANCE;
        }));
        // Mirrors the view model's enabled flag onto the login button each time it changes.
        regularLoginViewModel.getLoginButtonEnabled().observe(getViewLifecycleOwner(), (Boolean it) -> getViewOrNull(R.id.btnLogin).setEnabled(it));
        // Destinations not listed in the switch fall through with no navigation.
        regularLoginViewModel.getNavigationEvent().observe(getViewLifecycleOwner(), new EventObserver<>(it -> {
            switch (it) {
                case REGISTER_USER_DESTINATION:
                    androidx.navigation.Navigation.findNavController(requireActivity(), R.id.preLoginNavHost)
                            .navigate(R.id.action_loginFragment_to_webViewRegistrationFragment);
                    break;
                case RECOVER_PASSWORD_DESTINATION:
                    androidx.navigation.Navigation.findNavController(requireActivity(), R.id.preLoginNavHost)
                            .navigate(R.id.action_loginFragment_to_resetPasswordStep1Fragment);
                    break;
                case MAIN_DESTINATION:
                    // Finishing the host activity after starting MainActivity takes the login
                    // screen off the back stack, so Back does not return to it.
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    requireActivity().finish();
                    break;
            }
            return Unit.INSTANCE;
        }));
        // Each cipher the view model emits opens a biometric prompt bound to that cipher.
        regularLoginViewModel.getBiometricCipherEvent().observe(getViewLifecycleOwner(), new EventObserver<>(cipher -> {
            authenticateWithBiometric(cipher);
            return Unit.INSTANCE;
        }));
        regularLoginViewModel.getShowBiometricDialogEvent().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            showBiometricDialog();
            return Unit.INSTANCE;
        }));
    }

    /**
     * SentinelException gets a short toast with the fields-empty text instead of a dialog.
     * Otherwise UnknownException is checked first and shows the biometric-failed text; only an
     * ErrorCodeException whose code equals exactly AUTHENTICATION_FAILED shows its own server
     * message, and any other throwable, including an ErrorCodeException with a different code,
     * shows the generic login failure text.
     */
    private void showLoginError(Throwable throwable) {
        if (throwable instanceof SentinelException) {
            Toast.makeText(requireContext(), App.Companion.getTranslations().getErrorFieldsEmpty(), Toast.LENGTH_SHORT).show();
        } else {
            androidx.appcompat.app.AlertDialog alertDialog = getAlertDialog();
            final String message;
            if (throwable instanceof UnknownException) {
                message = App.Companion.getTranslations().getBiometricAuthenticationFailed();
            } else if (throwable instanceof ErrorCodeException && "AUTHENTICATION_FAILED".equals(((ErrorCodeException) throwable).getErrorCode())){
                message = ((ErrorCodeException) throwable).getErrorMessage();
            } else {
                message = App.Companion.getTranslations().getErrorLoginFailure();
            }
            alertDialog.setMessage(message);
            alertDialog.show();
        }
    }

    /**
     * Only the first call creates the prompt; each call builds a fresh PromptInfo and wraps the
     * given cipher in a CryptoObject, whose unlocked form comes back in authCallback.
     */
    private void authenticateWithBiometric(@NotNull Cipher it) {
        Executor executor;
        if (biometricPrompt == null) {
            executor = Executors.newSingleThreadExecutor();
            biometricPrompt = new BiometricPrompt(
                    requireActivity(), executor, authCallback
            );
        }

        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                                .setTitle(App.Companion.getTranslations().getBiometricLogin())
                                    .setDescription(App.Companion.getTranslations().getScanYourFingerPrintToLogin())
                                            .setNegativeButtonText(App.Companion.getTranslations().getCancel()).build();

        biometricPrompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(it));
    }

    /**
     * Yes enables biometrics, Stop asking skips them, and Not now goes straight to the main screen
     * without changing either choice.
     */
    private void showBiometricDialog() {
        if (biometricDialog == null) {
            MessageDialog.MessageDialogBuilder builder = new MessageDialog.MessageDialogBuilder(requireContext());
            builder.setIcon(R.drawable.fingerprint);
            builder.setTitle(App.Companion.getTranslations().getBiometricAuthentication());
            builder.setDescription(App.Companion.getTranslations().getWouldYouLikeBiometricAndroid());
                                builder.setPositiveButton(App.Companion.getTranslations().getYes(), () -> {
                                    regularLoginViewModel.enableBiometrics();
                                    return Unit.INSTANCE;
                                });
                                builder.setNegativeButton(App.Companion.getTranslations().getStopAsking(), () -> {
                                    regularLoginViewModel.skipBiometrics();
                                    return Unit.INSTANCE;
                                });
                                builder.setNeutralButton(App.Companion.getTranslations().getNotNow(), () -> {
                                    regularLoginViewModel.goToMain();
                                    return Unit.INSTANCE;
                                });
            biometricDialog = builder.build();
        }
        biometricDialog.show();
    }


    @Override
    public void onDestroyView() {
        // Cancels a running prompt and dismisses the dialog before the view goes away, so neither
        // stays on screen over a destroyed layout.
        if (biometricPrompt != null) biometricPrompt.cancelAuthentication();
        if (biometricDialog != null) biometricDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when
     * authenticateWithBiometric first hands it to the prompt. BiometricPrompt calls these methods
     * on the executor given at creation, here the single background thread rather than the main
     * thread.
     */
    private final BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errCode, @NonNull CharSequence errString) {
            // Errors, such as the user pressing the negative button, and non-matching scans are
            // only logged; the login state does not change.
            Timber.d("Biometric authentication error with code: " + errCode);
        }

        @Override
        public void onAuthenticationFailed() {
            Timber.d("Biometric authentication failed");
        }

        @Override
        public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
            // The cipher in the result is the one unlocked by the scan; a missing crypto object or
            // cipher ends the callback with IllegalArgumentException instead of calling the view
            // model.
            Cipher cipher = result.getCryptoObject() != null ? result.getCryptoObject().getCipher() : null;
            if (cipher == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            regularLoginViewModel.loginWithBiometric(cipher);
        }
    };

    // Looks up a view in the fragment's layout; null while the layout is not created
    private View getViewOrNull(int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }
}
