/*
 * Static helpers that drive Robolectric screens as a user would and poll until the expected view
 * appears. Most helpers end in idle, which runs the main looper's work for 20 ms of clock, and
 * lookups run inside waitFor, which retries while its lambda returns null. accountTab starts
 * MainActivity, waits for the server's messages subscription, switches the bottom bar to Account
 * and waits for the greeting; row, text and find then locate views by their visible text, while
 * dialog and status pick the newest showing dialog. server is static state that AccountTestBase
 * sets for the running test.
 */
package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.screen.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.account.error.ErrorDialog;
import stubs.server.StandInAccount;
import stubs.server.StandInServer;

/** What a user does on the Account tab and its screens: open them, find a row by its label, type, read dialogs. */
final class AccountScreens {
    private AccountScreens() {
    }

    /** The running test's server (set by AccountTestBase). */
    static StandInServer server;

    /**
     * Reads the translations the app currently holds, so labels match whatever language was
     * loaded.
     */
    static Translations texts() {
        return App.Companion.getTranslations();
    }

    /** The main screen, laid out (lists need a measured window), on the Account tab with its header loaded. */
    static MainActivity openAccountTab() {
        return accountTab().get();
    }

    static ActivityController<MainActivity> accountTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        // The main screen's messages subscription opens the STOMP session first; the tab's own subscriptions follow.
        waitFor(() -> server.stomp().activeSubscriptions().contains(StandInAccount.MESSAGES_QUEUE) ? true : null);
        BottomNavigationView bar = main.findViewById(R.id.mainBottomNavigation);
        bar.setSelectedItemId(R.id.accountFragment);
        // If the greeting never appears, the failure is rethrown with the fragment's load state
        // and every text on screen, and a load error's stack trace is printed, so a timeout says
        // why.
        try {
            waitFor(() -> text(main, "Hi John Smith"));
        } catch (AssertionError e) {
            Object fragment = main.getSupportFragmentManager().findFragmentById(R.id.flMainActivityContainer);
            // When the container holds something other than AccountFragment, the fragment itself
            // is reported in place of a state.
            Object state = fragment instanceof app.account.view.AccountFragment
                    ? ((app.account.view.AccountFragment) fragment).accountVM.getAccountState().getValue() : fragment;
            if (state instanceof app.config.LoadState.Error) {
                ((app.config.LoadState.Error) state).getThrowable().printStackTrace();
            }
            throw new AssertionError("state " + state + " shown: " + dump(main.getWindow().getDecorView()), e);
        }
        return controller;
    }

    /** Taps the Account tab's menu row with this label. */
    static void openRow(MainActivity main, String label) {
        // The label is a TextView inside the clickable row, so the click goes to its parent.
        View row = waitFor(() -> text(main, label));
        ((View) row.getParent()).performClick();
        idle();
    }

    /** The row of the screen's list (R.id.rvInfo) that shows this label, scrolled into view. */
    static View row(Activity activity, String label) {
        // Scrolls to each adapter position in turn and checks the attached children, since a
        // RecyclerView only has views near the visible rows; waitFor repeats the whole scan until
        // the list and its adapter exist and the label is found.
        return waitFor(() -> {
            RecyclerView list = activity.findViewById(R.id.rvInfo);
            if (list == null || list.getAdapter() == null) {
                return null;
            }
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idle();
                for (int c = 0; c < list.getChildCount(); c++) {
                    if (find(list.getChildAt(c), label) != null) {
                        return list.getChildAt(c);
                    }
                }
            }
            return null;
        });
    }

    /** Types into the edit text of the list row with this label. */
    static void type(Activity activity, String label, String value) {
        // setText fires the field's text watchers; idle then lets any posted updates run.
        EditText field = row(activity, label).findViewById(R.id.etValue);
        field.setText(value);
        idle();
    }

    /** Types into a dialog's field. */
    static void type(Dialog dialog, int id, String value) {
        ((EditText) dialog.findViewById(id)).setText(value);
        idle();
    }

    /** The latest shown dialog of this class. */
    static <T extends Dialog> T dialog(Class<T> type) {
        return waitFor(() -> {
            // Walks the shown dialogs from newest to oldest and skips those no longer showing, so
            // a dialog opened later wins over an earlier one of the same class.
            for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
                Dialog dialog = ShadowDialog.getShownDialogs().get(i);
                if (type.isInstance(dialog) && dialog.isShowing()) {
                    return type.cast(dialog);
                }
            }
            return null;
        });
    }

    /** The account operation's status dialog once it shows this header (Success, Error...). */
    static ErrorDialog status(String header) {
        return waitFor(() -> {
            ErrorDialog dialog = dialog(ErrorDialog.class);
            // contentEquals compares the header against whatever CharSequence holds it, such as a
            // Spannable, without converting it first.
            return header.contentEquals(((TextView) dialog.findViewById(R.id.tvHeader)).getText()) ? dialog : null;
        });
    }

    static String statusMessage(ErrorDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvErrorMessage)).getText().toString();
    }

    static TextView text(Activity activity, String text) {
        // Idles first so pending layout and posted updates are on screen before the search.
        idle();
        return find(activity.getWindow().getDecorView(), text);
    }

    static TextView find(View view, String text) {
        // A view that is not visible cuts off its whole subtree, so text inside hidden or gone
        // parents is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first, returning the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts on screen, for failure messages. */
    static String dump(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            // Hidden texts are still listed, marked with a prefix, so a failure shows text that
            // exists but is not visible.
            all.append(view.getVisibility() == View.VISIBLE ? "" : "(hidden)").append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(dump(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /**
     * Runs main-looper tasks due within the next 20 ms of clock; work delayed beyond that stays
     * queued for a later idle.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
