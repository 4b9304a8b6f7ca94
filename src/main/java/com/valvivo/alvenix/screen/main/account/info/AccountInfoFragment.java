/*
 * Loads the account data when the fragment is created, then on each new view builds the toolbar,
 * the list and the status dialog and subscribes to the view model. Row interactions go from the
 * adapter's callbacks straight to AccountSettingsViewModel. Results come back on LiveData: the
 * property list drives the StateContainer, a flag shows or hides Save, the update state feeds
 * ErrorDialog, and one-shot events open the editing dialogs, which hand their results back to the
 * view model. Every observer is bound to the view lifecycle, so it stops when the view goes.
 */
package com.valvivo.alvenix.screen.main.account.info;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.StateContainer;

import org.threeten.bp.LocalDate;

import java.util.List;

import account.password.dialog.PasswordDialog;
import account.pin.dialog.PinDialog;
import account.settings.holders.AccountInfoAdapter;
import app.account.error.ErrorDialog;
import app.account.info.AccountSettingsViewModel;
import app.account.property.AccountPropertyBase;
import app.account.secretword.SecretWordDialog;
import app.config.LoadState;
import app.databinding.GenderCardBinding;
import app.ui.base.BaseFragment;
import app.ui.common.EventObserver;
import app.ui.ext.BindingExtensionsKt;
import app.validation.MessageProvider;

import kotlin.Unit;

/**
 * Account details: the personal, contact, security and preference rows of AccountSettingsViewModel (app.account.info),
 * a Save action while changes are pending, and the hosts of the password, PIN, secret-word, gender and date-of-birth
 * pickers and of the operation status dialog.
 */
public final class AccountInfoFragment extends BaseFragment {
    /** Set by PropertyAssigner; renders the dialogs' validation messages. */
    public MessageProvider messageProvider;

    private AccountSettingsViewModel viewModel;
    private AccountInfoAdapter adapter;
    private ErrorDialog errorDialog;
    private MenuItem saveItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done in onCreate rather than onViewCreated, so loadAccountInfo runs when the fragment is
        // created, not each time its view is rebuilt.
        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(AccountSettingsViewModel.class);
        viewModel.loadAccountInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_security_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Translations translations = App.Companion.getTranslations();
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(translations.getAccountAndSecurity());
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        // The Save item starts hidden; only the getLoading observer below makes it visible.
        saveItem = toolbar.getMenu().add(translations.getSave());
        saveItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        saveItem.setVisible(false);
        saveItem.setOnMenuItemClickListener(item -> {
            viewModel.saveAccountInfo();
            return true;
        });

        // The callbacks follow the adapter's constructor order: button, secure-text toggle,
        // switch, field click, field change, and a last one that does nothing. Each returns
        // Unit.INSTANCE because the adapter takes Kotlin functions.
        adapter = new AccountInfoAdapter(requireContext(), new AccountInfoAdapter.AccountInfoCallbacks(
                property -> {
                    viewModel.onButtonClicked(property);
                    return Unit.INSTANCE;
                },
                property -> {
                    viewModel.toggleSecureText(property);
                    return Unit.INSTANCE;
                },
                property -> {
                    viewModel.toggleSwitch(property);
                    return Unit.INSTANCE;
                },
                property -> {
                    viewModel.onFieldClicked(property);
                    return Unit.INSTANCE;
                },
                (property, value) -> {
                    viewModel.onFieldChanged(property, value);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE));
        RecyclerView recyclerView = view.findViewById(R.id.rvInfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // The StateContainer is taken to be the list's direct parent, so the layout must keep the
        // RecyclerView directly inside one; otherwise this cast throws.
        StateContainer stateContainer = (StateContainer) recyclerView.getParent();
        // Its callback clears the view model's update state.
        errorDialog = new ErrorDialog(requireContext(), () -> {
            viewModel.clearUpdateState();
            return Unit.INSTANCE;
        });

        // Success sets the rows and shows them, Error shows the error view, and any other state,
        // null included, shows loading.
        viewModel.getPropertiesList().observe(getViewLifecycleOwner(), state -> {
            if (state instanceof LoadState.Success) {
                // An unchecked cast: the Success data is taken to be the list of account
                // properties.
                adapter.setItems((List<? extends AccountPropertyBase>) ((LoadState.Success) state).getData());
                stateContainer.changeState(StateContainer.ContainerState.DATA);
            } else if (state instanceof LoadState.Error) {
                stateContainer.changeState(StateContainer.ContainerState.ERROR);
            } else {
                stateContainer.changeState(StateContainer.ContainerState.LOADING);
            }
        });
        // Only TRUE shows Save; false or null hides it.
        viewModel.getLoading().observe(getViewLifecycleOwner(), pending -> saveItem.setVisible(Boolean.TRUE.equals(pending)));
        viewModel.getAccountUpdateState().observe(getViewLifecycleOwner(), state -> errorDialog.showState(state));
        // The password, PIN and secret-word dialogs all receive messageProvider, so it must be set
        // before any of these events fires.
        viewModel.getNewPasswordEvent().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            new PasswordDialog(requireContext(), messageProvider, (current, password) -> {
                viewModel.changePassword(current, password);
                return Unit.INSTANCE;
            }).show();
            return Unit.INSTANCE;
        }));
        viewModel.getNewPinEvent().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            new PinDialog(requireContext(), messageProvider, pin -> {
                viewModel.changePin(pin);
                return Unit.INSTANCE;
            }).show();
            return Unit.INSTANCE;
        }));
        viewModel.getNewSecretWordEvent().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            new SecretWordDialog(requireContext(), messageProvider, word -> {
                viewModel.changeSecretWord(word);
                return Unit.INSTANCE;
            }).show();
            return Unit.INSTANCE;
        }));
        viewModel.getGenderClickedEvent().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            showGenderPicker(translations);
            return Unit.INSTANCE;
        }));
        // Observed without EventObserver, so showDatePicker receives the emitted date itself,
        // which may be null.
        viewModel.getDateOfBirthEvent().observe(getViewLifecycleOwner(), this::showDatePicker);
        viewModel.getConfirmationsResetEvent().observe(getViewLifecycleOwner(), new EventObserver<>(unit -> {
            Toast.makeText(requireContext(), translations.getSuccess(), Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }));
    }

    private void showGenderPicker(Translations translations) {
        Dialog dialog = new Dialog(requireContext(), R.style.App_Dialog_Default_Style);
        GenderCardBinding binding = (GenderCardBinding) BindingExtensionsKt.inflateBindingWithContext(
                R.layout.account_info_gender, requireContext(), null);
        // The translations are set and the bindings run at once, so the labels are filled before
        // the dialog shows.
        binding.translations = translations;
        binding.invalidateAll();
        binding.executePendingBindings();
        // The view model receives the translated label text, not a fixed code.
        binding.firstButton.setOnClickListener(v -> pickGender(dialog, translations.getFemale()));
        binding.secondButton.setOnClickListener(v -> pickGender(dialog, translations.getMale()));
        binding.thirdButton.setOnClickListener(v -> pickGender(dialog, translations.getUnknown()));
        // The close icon dismisses the dialog without calling onGenderSelected.
        binding.getRoot().findViewById(R.id.ivClose).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }

    private void pickGender(Dialog dialog, String gender) {
        viewModel.onGenderSelected(gender);
        dialog.dismiss();
    }

    private void showDatePicker(LocalDate date) {
        // With no stored date, the picker opens on today.
        LocalDate shown = date != null ? date : LocalDate.now();
        // DatePickerDialog numbers months 0 to 11 and LocalDate 1 to 12. For 5 March 1990 the
        // picker opens on month 2, and picking that month gives back LocalDate.of(1990, 3, 5).
        new DatePickerDialog(requireContext(), (picker, year, month, day) ->
                viewModel.onDateOfBirthSelected(LocalDate.of(year, month + 1, day)),
                shown.getYear(), shown.getMonthValue() - 1, shown.getDayOfMonth()).show();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes, so a showing dialog does not outlive it; the next
        // onViewCreated makes a new one.
        errorDialog.dismiss();
        super.onDestroyView();
    }
}
