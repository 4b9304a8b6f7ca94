/*
 * Shows the ADK withdrawal help screen with the same flow as the ACH variant. Factory.create packs
 * a PaymentLimit into the arguments. onCreateView inflates the shared ACH help layout with
 * translations bound. onViewCreated reads the limit, sets the ADK title and builds the description
 * from ADK-specific first and second phrases plus the shared third phrase. Creating the fragment
 * without a PaymentLimit under "payment_limit_key" makes onViewCreated throw.
 */
package app.withdrawal.help;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.banking.accounts.PaymentLimit;
import app.config.CurrencyFormatter;
import app.databinding.TitleBinding;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdkWithdrawalHelpFragment extends Fragment {

    /**
     * Single static factory instance, built through the marker constructor.
     */
    public static final Factory factory = new Factory(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reuses the ACH help layout, so the same tvDesc1 view receives the text built below.
        TitleBinding binding = BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_ach_withdrawal_help, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Defaults kept when a bound is null or formatting yields null.
        String minText = "-";
        String maxText = "-";
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle fragmentArgs = getArguments();
        // Reading arguments before calling super makes a missing limit fail fast with
        // IllegalArgumentException.
        PaymentLimit paymentLimit = fragmentArgs == null ? null : (PaymentLimit) UiExtensionsKt.requireSerializable(fragmentArgs, "payment_limit_key");
        if (paymentLimit == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        super.onViewCreated(view, savedInstanceState);
        String title = App.Companion.getTranslations().getAdkWithdrawalHelp();
        // Requires an AppCompatActivity host; without a support action bar the title step is
        // skipped.
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
        View rootView = getView();
        View tvDesc1 = rootView == null ? null : rootView.findViewById(R.id.tvDesc1);
        // With min 10 and max null the text becomes "<info1Adk> <formatted 10>\n<info2Adk> -
        // <info3>".
        StringBuilder sb = new StringBuilder();
        sb.append(App.Companion.getTranslations().getHelpAchWithdrawalInfo1Adk()).append(' ');
        Number min = paymentLimit.getMin();
        if (min != null) {
            // Any fractional part of the limit is truncated by intValue before formatting.
            String formattedMin = CurrencyFormatter.INSTANCE.formatInt(min.intValue());
            minText = formattedMin == null ? "-" : formattedMin;
        }
        sb.append(minText).append('\n').append(App.Companion.getTranslations().getHelpAchWithdrawalInfo2Adk()).append(' ');
        Number max = paymentLimit.getMax();
        if (max != null) {
            String formattedMax = CurrencyFormatter.INSTANCE.formatInt(max.intValue());
            maxText = formattedMax == null ? "-" : formattedMax;
        }
        sb.append(maxText).append(' ').append(App.Companion.getTranslations().getHelpAchWithdrawalInfo3());
        ((TextView) tvDesc1).setText(sb.toString());
    }

    public static final class Factory {
        public Factory() {
        }
        /**
         * Puts the limit under the key onViewCreated expects, pairing the two methods.
         */
        public final AdkWithdrawalHelpFragment create(PaymentLimit paymentLimit) {
            Intrinsics.checkNotNullParameter(paymentLimit, "paymentLimit");
            AdkWithdrawalHelpFragment adkWithdrawalHelpFragment = new AdkWithdrawalHelpFragment();
            adkWithdrawalHelpFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("payment_limit_key", paymentLimit)));
            return adkWithdrawalHelpFragment;
        }

        /**
         * Marker constructor forwarding to the no-argument one.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
