/*
 * Inflates the notice through data binding with the app's translations and lays it across the top
 * of the activity's decor view at full width. It is removed on a tap, before onClick runs, or
 * after VISIBLE_MILLIS, whichever comes first; INSTANCE is the only instance.
 */
package app.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.NewMessageToastBinding;
import app.ui.ext.BindingExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the "new message" notice (layout new_message_notification) at the top of an activity's window; a tap on it
 * opens the message, and it goes away by itself after a few seconds.
 */
public final class NewMessageNotifier {
    public static final NewMessageNotifier INSTANCE = new NewMessageNotifier();
    private static final long VISIBLE_MILLIS = 5000L;

    private NewMessageNotifier() {
    }

    public final void showNewMessageNotification(Activity activity, View decorView, Function0<Unit> onClick) {
        // decorView must be a ViewGroup, or the cast throws; the window's decor view is a
        // FrameLayout, which matches the layout params below.
        ViewGroup window = (ViewGroup) decorView;
        NewMessageToastBinding binding = BindingExtensionsKt.inflateBindingWithContext(
                R.layout.new_message_notification, activity, null);
        binding.setTranslations(App.Companion.getTranslations());
        // Binds the translations now rather than at the next frame, so the texts are set before
        // the notice is added.
        binding.executePendingBindings();
        View notice = binding.getRoot();
        window.addView(notice, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        notice.setOnClickListener(v -> {
            window.removeView(notice);
            onClick.invoke();
        });
        // If a tap removed the notice first, this later removeView finds no such child and does
        // nothing.
        notice.postDelayed(() -> window.removeView(notice), VISIBLE_MILLIS);
    }
}
