/*
 * Inflates the PNM help layout with translations bound, then fills tvDesc1 with the help text as
 * HTML once the view exists.
 */
package app.deposit.pnm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.PayNearMeBinding;
import app.ui.base.BaseFragment;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

/** The PayNearMe help: how to pay cash at a store (translations helpPnmDepositInfo and payNearMeDetails). */
public final class PnmHelpFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PayNearMeBinding binding = (PayNearMeBinding) BindingExtensionsKt.inflateBindingWithInflater(
                R.layout.fragment_pnm_help, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The translation goes through replaceHtmlBreaks before setHtmlText, so this text is set
        // in code as HTML rather than by the binding.
        UiExtensionsKt.setHtmlText((TextView) view.findViewById(R.id.tvDesc1),
                UiExtensionsKt.replaceHtmlBreaks(App.Companion.getTranslations().getHelpPnmDepositInfo()));
    }
}
