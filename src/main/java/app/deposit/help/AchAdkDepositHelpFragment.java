/*
 * Shows a help page whose action bar title and body text come from the fragment arguments and the
 * app translations. The companion's newInstance packs a title and an optional minimum amount into
 * the arguments. onCreateView inflates the layout with the translations attached. onViewCreated
 * reads the arguments back to title the action bar and fill tvHelp, putting the minimum in place
 * of the {0} placeholder.
 */
package app.deposit.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.TranslatableTextBinding;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.TuplesKt;

/**
 * Represents the help page for deposits.
 */
public final class AchAdkDepositHelpFragment extends Fragment {

    public static final Companion Companion = new Companion(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TranslatableTextBinding binding = (TranslatableTextBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_ach_adk_deposit_help, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View titleView;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Arguments are required; a fragment made without them, rather than through newInstance,
        // fails here with IllegalArgumentException.
        if (arguments == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        Bundle titleArguments = getArguments();
        if (titleArguments == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The default translation is used only when the title key is missing or maps to null;
        // newInstance always writes a non-null title.
        String title = titleArguments.getString("title", App.Companion.getTranslations().getAchDepositHelp());
        Intrinsics.checkNotNullExpressionValue(title, "requireNotNull(arguments).getString(EXTRA_TITLE, App.translations.achDepositHelp)");
        // The cast requires the host to be an AppCompatActivity; when it has no support action
        // bar, the title is simply not set.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) requireActivity();
        androidx.appcompat.app.ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }
        View view2 = getView();
        if (view2 == null) {
            titleView = null;
        } else {
            titleView = view2.findViewById(R.id.tvHelp);
        }
        Intrinsics.checkNotNullExpressionValue(titleView, "tvHelp");
        // Every {0} is replaced case-sensitively with the minimum: newInstance with min 25 gives
        // "25", while a null min makes getInt fall back to 0, giving "0".
        UiExtensionsKt.setHtmlText((TextView) titleView, StringsKt.replace(UiExtensionsKt.replaceHtmlBreaks(App.Companion.getTranslations().getHelpAchDepositInfo()), "{0}", String.valueOf(arguments.getInt("min", 0)), false));
    }

    /**
     * Creates new [AchAdkDepositHelpFragment] instances.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates a new [AchAdkDepositHelpFragment] instance.
         *
         * @param title The title of the help page.
         *
         * @param min The minimum deposit amount.
         */
        public final AchAdkDepositHelpFragment newInstance(String title, Integer min) {
            Intrinsics.checkNotNullParameter(title, "title");
            AchAdkDepositHelpFragment it = new AchAdkDepositHelpFragment();
            // min may be null; onViewCreated then reads it back as 0.
            it.setArguments(androidx.core.os.BundleKt.bundleOf(TuplesKt.to("title", title), TuplesKt.to("min", min)));
            return it;
        }
    }
}
