/*
 * Builds a support dialog from a SupportConfig. The phone row shows the toll-free label followed
 * by the number and opens the dialer. The e-mail row shows the address and hands it to sendEmail.
 * Either tap also dismisses the dialog.
 */
package com.valvivo.alvenix.screen.prelogin.help;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.SupportConfig;

import app.databinding.SupportOptionsBinding;
import app.ui.ext.EmailIntentsKt;

import static app.ui.ext.BindingExtensionsKt.inflateBindingWithInflater;

/**
 * "Do you need help?": customer support from appConfig.support, by phone (the dialer with the support number) or by
 * e-mail (a mail to the support address). Opened from the pre-login home and both password-reset steps.
 */
public final class CustomerHelpDialog extends AppCompatDialog {

    public CustomerHelpDialog(Context context, SupportConfig support) {
        super(context);
        // Inflated with a null parent because the dialog has no content view yet; setContentView
        // attaches the root at the end.
        SupportOptionsBinding binding = inflateBindingWithInflater(R.layout.customer_help_dialog,
                LayoutInflater.from(context), null);
        binding.setTranslations(App.Companion.getTranslations());
        TextView phone = binding.getRoot().findViewById(R.id.btnPhone);
        TextView email = binding.getRoot().findViewById(R.id.btnEmail);
        phone.setText(App.Companion.getTranslations().getCallTollFree() + " " + support.getPhone());
        email.setText(support.getEmail());
        phone.setOnClickListener(v -> {
            // ACTION_DIAL only fills the number into the dialer, so no call permission is needed
            // and the user still places the call.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + support.getPhone())));
            dismiss();
        });
        email.setOnClickListener(v -> {
            EmailIntentsKt.sendEmail(context, support.getEmail());
            dismiss();
        });
        setContentView(binding.getRoot());
    }
}
