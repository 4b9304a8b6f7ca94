/*
 * Shows the check withdrawal help screen: it inflates a data-bound layout with the app's
 * translations and sets the action bar title, taking no arguments.
 */
package app.withdrawal.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.databinding.HelpCheckBindingBase;
import app.ui.ext.BindingExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import kotlin.jvm.internal.Intrinsics;

public final class CheckWithdrawalHelpFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // All text here comes from the binding's translation set; no fields are filled by code.
        HelpCheckBindingBase binding = BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_chk_withdrawal_help, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String title = App.Companion.getTranslations().getHelpCheckWithdrawal();
        // The host must be an AppCompatActivity; a missing support action bar leaves the title
        // unchanged.
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
    }
}
