/*
 * Shows the ACH withdrawal help screen. Factory.create stores a PaymentLimit in the arguments
 * bundle. onCreateView inflates a data-bound layout and hands it the app's translations.
 * onViewCreated reads the limit back, sets the action bar title and fills one text view with the
 * formatted minimum and maximum placed between translated phrases. The fragment must carry a
 * PaymentLimit under "payment_limit_key", as create provides, or onViewCreated throws.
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

public final class AchWithdrawalHelpFragment extends Fragment {

    /**
     * Shared factory; the null marker argument only routes to the no-argument constructor.
     */
    public static final Factory factory = new Factory(null);
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding receives the translation set so the layout's fixed texts are localized; its
        // root becomes the fragment's view.
        TitleBinding binding = BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_ach_withdrawal_help, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each bound shows "-" when the limit has no value or the formatter returns null.
        String minText = "-";
        String maxText = "-";
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle fragmentArgs = getArguments();
        // The limit is read before super.onViewCreated, so a fragment created without arguments
        // fails here with IllegalArgumentException before any view work.
        PaymentLimit paymentLimit = fragmentArgs == null ? null : (PaymentLimit) UiExtensionsKt.requireSerializable(fragmentArgs, "payment_limit_key");
        if (paymentLimit == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        super.onViewCreated(view, savedInstanceState);
        String title = App.Companion.getTranslations().getHelpAchWithdrawal();
        // The cast assumes an AppCompatActivity host; the title is only set when that activity has
        // a support action bar.
        ActionBar supportActionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
        View rootView = getView();
        View tvDesc1 = rootView == null ? null : rootView.findViewById(R.id.tvDesc1);
        // Result layout: info1, space, min, newline, info2, space, max, space, info3; with min
        // null and max 500 the text is "<info1> -\n<info2> <formatted 500> <info3>".
        StringBuilder sb = new StringBuilder();
        sb.append(App.Companion.getTranslations().getHelpAchWithdrawalInfo1()).append(' ');
        Number min = paymentLimit.getMin();
        if (min != null) {
            // intValue drops any fraction, so a minimum of 25.75 is formatted as 25.
            String formattedMin = CurrencyFormatter.INSTANCE.formatInt(min.intValue());
            minText = formattedMin == null ? "-" : formattedMin;
        }
        sb.append(minText).append('\n').append(App.Companion.getTranslations().getHelpAchWithdrawalInfo2()).append(' ');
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
         * The limit is stored under the same key that onViewCreated reads, so fragments made here
         * always pass its null check.
         */
        public final AchWithdrawalHelpFragment create(PaymentLimit paymentLimit) {
            Intrinsics.checkNotNullParameter(paymentLimit, "paymentLimit");
            AchWithdrawalHelpFragment achWithdrawalHelpFragment = new AchWithdrawalHelpFragment();
            achWithdrawalHelpFragment.setArguments(BundleKt.bundleOf(TuplesKt.to("payment_limit_key", paymentLimit)));
            return achWithdrawalHelpFragment;
        }

        /**
         * Kotlin-style constructor taking DefaultConstructorMarker; it just delegates to the plain
         * constructor and is what the static field uses.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
