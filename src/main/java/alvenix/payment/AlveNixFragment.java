package alvenix.payment;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.di2.ViewModelFactory;

import app.ui.base.BaseFragment;

/**
 * Base for the digital link screens. The view model is scoped to the activity, so every screen
 * sees the same loaded methods and events.
 */
public abstract class AlveNixFragment extends BaseFragment {

    public AlveNixViewModel alveNixVM;

    public final AlveNixViewModel getAlveNixVM() {
        return alveNixVM;
    }

    public final void setAlveNixVM(AlveNixViewModel alveNixVM) {
        this.alveNixVM = alveNixVM;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelFactory factory = getViewModelFactory();
        // Shared with the activity so all digital link screens use one view model
        ViewModel viewModel = ViewModelProviders.of(requireActivity(), factory).get(AlveNixViewModel.class);
        // getAlveNixVM stays null until this runs, so subclasses may use it only from onCreate
        // onwards.
        setAlveNixVM((AlveNixViewModel) viewModel);
    }
}
