/*
 * Wraps an AlertDialog.Builder: the setters of MessageDialogBuilder pass straight to it, build
 * creates the AlertDialog, and MessageDialog only shows or dismisses it. Button actions are Kotlin
 * Function0 callbacks, so Kotlin callers pass lambdas and may leave the action out.
 */
package app.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A message with an optional icon and title and up to three buttons (positive, negative, neutral); each button runs
 * its action, if any, and closes the dialog. Built with {@link MessageDialogBuilder}.
 */
public final class MessageDialog {
    private final AlertDialog dialog;

    private MessageDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static final class MessageDialogBuilder {
        private final AlertDialog.Builder builder;

        public MessageDialogBuilder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public void setIcon(int iconRes) {
            builder.setIcon(iconRes);
        }

        public void setTitle(String title) {
            builder.setTitle(title);
        }

        public void setDescription(String description) {
            builder.setMessage(description);
        }

        public void setPositiveButton(String text, Function0<Unit> action) {
            // The click's dialog and button arguments are ignored; AlertDialog dismisses itself
            // after any of its buttons is pressed, so the action needs no dismiss call.
            builder.setPositiveButton(text, (dialog, which) -> run(action));
        }

        public void setPositiveButton(String text) {
            setPositiveButton(text, null);
        }

        /** Kotlin's default-argument form: the action may be left out (mask 2). */
        public static void setPositiveButton$default(MessageDialogBuilder builder, String text, Function0<Unit> action,
                                                     int mask, Object marker) {
            // An action that arrives with bit 2 set is dropped, so the button gets a null action
            // and only closes the dialog.
            builder.setPositiveButton(text, (mask & 2) != 0 ? null : action);
        }

        public void setNegativeButton(String text, Function0<Unit> action) {
            builder.setNegativeButton(text, (dialog, which) -> run(action));
        }

        public void setNegativeButton(String text) {
            setNegativeButton(text, null);
        }

        public void setNeutralButton(String text, Function0<Unit> action) {
            builder.setNeutralButton(text, (dialog, which) -> run(action));
        }

        /**
         * Every call creates a new AlertDialog from the same builder settings.
         */
        public MessageDialog build() {
            return new MessageDialog(builder.create());
        }

        /**
         * A null action is allowed and does nothing; the button still closes the dialog.
         */
        private static void run(Function0<Unit> action) {
            if (action != null) {
                action.invoke();
            }
        }
    }
}
