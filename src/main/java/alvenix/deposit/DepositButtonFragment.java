/*
 * Shows a screen with a logo header, a toolbar and one button. Tapping the button asks the shared
 * payment view model to move to the amount screen for a deposit. The view is inflated with the
 * global translations bound in, and the click listener is attached only once the view exists.
 */
package alvenix.deposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.databinding.LogoHeaderBinding;
import alvenix.payment.AlveNixFragment;
import alvenix.payment.AlveNixScreen;
import app.transfer.mode.TransferMode;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import kotlin.jvm.internal.Intrinsics;

public final class DepositButtonFragment extends AlveNixFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The translations are set on the binding before the root is returned, so any text bound
        // in the layout has its values from the first frame.
        LogoHeaderBinding binding = (LogoHeaderBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_digital_link_terminal, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        UiExtensionsKt.setupToolbar(this, toolbar, App.Companion.getTranslations().getTerminalConnect());
        // The button is looked up through getView(), so this must run here, after the view has
        // been created, and not in onCreate.
        bindDepositButton();
    }

    public final void bindDepositButton() {
        ((FrameLayout) getView().findViewById(R.id.btnAlveNix)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DepositButtonFragment.onDepositClicked(DepositButtonFragment.this, it);
            }
        });
    }

    public static final void onDepositClicked(DepositButtonFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The amount screen is selected with no amount, unlike TransferFragment's option handler,
        // which passes the amount it was given. Navigation goes through the view model that the
        // base class provides, not through this fragment.
        this$0.getAlveNixVM().selectScreen(new AlveNixScreen.AmountScreen(TransferMode.DEPOSIT, null));
    }
}
