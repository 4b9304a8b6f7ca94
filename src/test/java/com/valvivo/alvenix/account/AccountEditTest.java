/*
 * Drives the account-and-security list of the main screen through Robolectric as a user would,
 * then checks both what the app sent and what the test server now stores. Each test opens the list
 * with openDetails, edits rows or opens a password, PIN or secret-word dialog through openDialog,
 * saves, and waits for the status dialog's header before reading server.state() or
 * server.lastRequest. The mistake tests check that the dialogs' own validation disables save and
 * sends nothing, and that a refusal from the server leaves the stored values as they were.
 * openDialog pauses the choreographer, so from then on frames advance only as far as idle moves
 * the clock.
 */
package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static com.valvivo.alvenix.account.AccountScreens.click;
import static com.valvivo.alvenix.account.AccountScreens.dialog;
import static com.valvivo.alvenix.account.AccountScreens.openAccountTab;
import static com.valvivo.alvenix.account.AccountScreens.openRow;
import static com.valvivo.alvenix.account.AccountScreens.row;
import static com.valvivo.alvenix.account.AccountScreens.status;
import static com.valvivo.alvenix.account.AccountScreens.texts;
import static com.valvivo.alvenix.account.AccountScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import account.password.dialog.PasswordDialog;
import account.pin.dialog.PinDialog;
import app.account.secretword.SecretWordDialog;

/**
 * From the Account tab's "Account and security" screen: edit details, change the password, the PIN and the
 * secret word, show the confirmations again; then the harmless mistakes the dialogs and the server check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountEditTest extends AccountTestBase {

    /**
     * Waiting for the city row after tapping the menu entry means the details list has its rows,
     * so callers can look up any row without racing the first load.
     */
    private MainActivity openDetails() {
        MainActivity main = openAccountTab();
        openRow(main, texts().getAccountAndSecurity());
        row(main, texts().getCity());
        return main;
    }

    /**
     * The toolbar's first menu item is the save action; waitFor keeps retrying while the lambda
     * returns null, so this blocks until the item is visible and then fires it by its id as a tap
     * would.
     */
    private static void save(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().getItem(0).isVisible() ? true : null);
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
    }

    /**
     * Taps the action button of the labelled row and returns the newest showing dialog of the
     * requested class; passing Dialog.class accepts whichever dialog opened.
     */
    private static <T extends Dialog> T openDialog(MainActivity main, String button, Class<T> type) {
        click(row(main, button).findViewById(R.id.btnAction));
        T dialog = dialog(type);
        // A field showing an error lays itself out again on every frame (TextInputLayout posts a requestLayout from
        // onMeasure), and a free-running choreographer moves the clock on each frame: idling would never end. Frames
        // now wait for the clock the test moves.
        ShadowChoreographer.setPaused(true);
        return dialog;
    }

    /**
     * An unset error reads as an empty string, so assertions can call isEmpty or contains without
     * a null check.
     */
    private static String error(Dialog dialog, int layout) {
        CharSequence error = ((TextInputLayout) dialog.findViewById(layout)).getError();
        return error == null ? "" : error.toString();
    }

    private static boolean saveEnabled(Dialog dialog) {
        return ((Button) dialog.findViewById(R.id.btnSave)).isEnabled();
    }

    /**
     * Reads the details the test server currently stores for the test user, so assertions check
     * the effect on the server rather than what the screen shows.
     */
    private JsonObject details() {
        return server.state().user("jsmith").details();
    }

    @Test
    public void editDetailsAndGender() {
        MainActivity main = openDetails();
        // City and gender are both changed before a single save, so one PATCH has to carry both.
        type(main, texts().getCity(), "Austin");
        click(row(main, texts().getGender()).findViewById(R.id.etValueClickHandler));
        click(AccountScreens.find(dialog(Dialog.class).getWindow().getDecorView(), texts().getFemale()));
        save(main);

        // Waiting for the Success header first ensures the PATCH has been answered before its body
        // and the server's state are read.
        status(texts().getSuccess());
        JsonObject sent = JsonParser.parseString(server.lastRequest("PATCH", "v1/falcon/user/details").body())
                .getAsJsonObject();
        assertEquals("Austin", sent.get("city").getAsString());
        // lastName was not edited, so the body may leave it out or send it as JSON null; the
        // assertion fails only if it carries a real value.
        assertFalse(sent.has("lastName") && !sent.get("lastName").isJsonNull());
        assertEquals("Austin", details().get("city").getAsString());
        // The gender is stored as the same translated label the chooser shows.
        assertEquals(texts().getFemale(), details().get("gender").getAsString());
    }

    @Test
    public void changePassword() {
        MainActivity main = openDetails();
        PasswordDialog dialog = openDialog(main, texts().getSetNewPassword(), PasswordDialog.class);
        // The current password is the one the server starts with; all three fields are filled
        // before save is tapped.
        type(dialog, R.id.etCurrentPass, "Derby2024!");
        type(dialog, R.id.etNewPass, "Newpass1");
        type(dialog, R.id.etConfirmPass, "Newpass1");
        click(dialog.findViewById(R.id.btnSave));

        status(texts().getSuccess());
        // The server's stored password is checked, so a success status with no real change would
        // still fail here.
        assertTrue(server.state().user("jsmith").hasPassword("Newpass1"));
    }

    @Test
    public void changePin() {
        MainActivity main = openDetails();
        PinDialog dialog = openDialog(main, texts().getSetNewPin(), PinDialog.class);
        type(dialog, R.id.etNewPin, "1234");
        type(dialog, R.id.etConfirmPin, "1234");
        click(dialog.findViewById(R.id.btnSave));

        status(texts().getSuccess());
        assertEquals("1234", details().get("pin").getAsString());
    }

    @Test
    public void changeSecretWord() {
        MainActivity main = openDetails();
        SecretWordDialog dialog = openDialog(main, texts().getSetNewSecretWord(), SecretWordDialog.class);
        type(dialog, R.id.etNewSecretWord, "falcon");
        type(dialog, R.id.etConfirmSecretWord, "falcon");
        click(dialog.findViewById(R.id.btnSave));

        status(texts().getSuccess());
        assertEquals("falcon", details().get("secretWord").getAsString());
    }

    @Test
    public void showTheConfirmationsAgain() {
        // The property is set to true first so the reset has something to clear; the final
        // assertion sees it back at false.
        server.state().user("jsmith").setProperty("CONFIRM_BET_SELECTION_MODAL_DISABLED_MOBILE", new JsonPrimitive(true));
        MainActivity main = openDetails();
        click(row(main, texts().getResetConfirmations()).findViewById(R.id.btnAction));

        waitFor(() -> texts().getSuccess().equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The toast comes before the call (the view model posts it first): the call is waited for.
        waitFor(() -> server.requestCount("POST", "v1/falcon/user/properties/reset") == 1 ? true : null);
        assertFalse(server.state().user("jsmith").properties().get("CONFIRM_BET_SELECTION_MODAL_DISABLED_MOBILE")
                .getAsBoolean());
    }

    // ---- harmless mistakes ----

    @Test
    public void mistakes_passwordBreakingItsRuleAndWrongCurrentPassword() {
        MainActivity main = openDetails();
        PasswordDialog dialog = openDialog(main, texts().getSetNewPassword(), PasswordDialog.class);
        type(dialog, R.id.etCurrentPass, "Derby2024!");
        type(dialog, R.id.etNewPass, "abc");
        // The field's error text doubles as the assertion message, so a failure shows what the
        // field actually said; the match ignores case.
        assertTrue(error(dialog, R.id.layoutNewPass), error(dialog, R.id.layoutNewPass).toLowerCase()
                .contains(texts().getValidationTooShort().toLowerCase())); // "New password is too short"
        assertFalse(saveEnabled(dialog));

        // The same dialog is then refilled with a valid new password but a wrong current one, so
        // only the server can reject it.
        type(dialog, R.id.etCurrentPass, "Wrong2024");
        type(dialog, R.id.etNewPass, "Newpass1");
        type(dialog, R.id.etConfirmPass, "Newpass1");
        click(dialog.findViewById(R.id.btnSave));
        status(texts().getError());
        // A 400 answer together with the old password still stored shows the refusal changed
        // nothing.
        assertEquals(400, server.lastRequest("POST", "v1/falcon/user/changePassword").status());
        assertTrue(server.state().user("jsmith").hasPassword("Derby2024!"));
    }

    @Test
    public void mistakes_detailsTheServerRefuses() {
        MainActivity main = openDetails();
        // An address without a domain still reaches the server, and the status dialog shows the
        // server's message for the field.
        type(main, texts().getEmail(), "john.smith");
        save(main);

        assertEquals("email: invalid e-mail address", AccountScreens.statusMessage(status(texts().getError())));
        assertEquals(400, server.lastRequest("PATCH", "v1/falcon/user/details").status());
        // The stored email keeps its previous value after the refused save.
        assertEquals("john.smith@example.com", details().get("email").getAsString());
    }

    @Test
    public void mistakes_emptyDialogsCannotBeSaved() {
        MainActivity main = openDetails();
        // Each dialog is dismissed before the next opens, so dialog(), which skips dialogs no
        // longer showing, returns the new one even though every lookup asks for plain Dialog.
        for (String button : new String[] {texts().getSetNewPassword(), texts().getSetNewPin(), texts().getSetNewSecretWord()}) {
            Dialog dialog = openDialog(main, button, Dialog.class);
            // The button label is the assertion message, naming which dialog failed.
            assertFalse(button, saveEnabled(dialog));
            dialog.dismiss();
        }
        assertEquals(0, server.requestCount("PUT", "v1/falcon/user/pin"));
    }

    @Test
    public void mistakes_pinNotFourDigits() {
        MainActivity main = openDetails();
        PinDialog dialog = openDialog(main, texts().getSetNewPin(), PinDialog.class);
        // Three digits trip the too-short rule; four characters with a letter must still show an
        // error, so length is not the only check.
        type(dialog, R.id.etNewPin, "123");
        assertTrue(error(dialog, R.id.layoutNewPin), error(dialog, R.id.layoutNewPin).toLowerCase()
                .contains(texts().getValidationTooShort().toLowerCase()));
        assertFalse(saveEnabled(dialog));
        type(dialog, R.id.etNewPin, "12a4");
        assertFalse(error(dialog, R.id.layoutNewPin).isEmpty());
        assertFalse(saveEnabled(dialog));
        // Neither invalid PIN reached the server.
        assertEquals(0, server.requestCount("PUT", "v1/falcon/user/pin"));
    }

    @Test
    public void mistakes_secretWordWithDigits() {
        MainActivity main = openDetails();
        SecretWordDialog dialog = openDialog(main, texts().getSetNewSecretWord(), SecretWordDialog.class);
        // Both fields match, so the error can only come from the digit in the word, not from a
        // mismatch.
        type(dialog, R.id.etNewSecretWord, "abc1");
        type(dialog, R.id.etConfirmSecretWord, "abc1");
        assertFalse(error(dialog, R.id.layoutNewSecretWord).isEmpty());
        assertFalse(saveEnabled(dialog));
        assertEquals(0, server.requestCount("PUT", "v1/falcon/user/secret"));
    }
}
