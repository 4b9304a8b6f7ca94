/*
 * Tests withdrawals, bank-account management and the transaction history through the app's real
 * screens, against a StandInServer. @Before starts the server with location, opens a server
 * session, stores it in Hawk under "session_data", lets SplashActivity route to MainActivity and
 * waits for the Home "Withdraw" tile. Each test navigates by clicking views it finds by text, id
 * or position, reads dialogs through ShadowDialog, then checks the UI together with the server's
 * recorded requests and wallet state. Started activities are never launched by Robolectric, so
 * each test builds them itself from the recorded intent.
 */
package com.valvivo.alvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.screen.main.payment.bankaccount.BankAccountActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.banking.accounts.BankAccount;
import app.withdrawal.help.AchWithdrawalHelpFragment;
import app.withdrawal.help.CheckWithdrawalHelpFragment;
import stubs.server.RecordedCall;
import stubs.server.StandInServer;

/**
 * Withdrawals, bank accounts and the transaction history, from the app's start logged in as jsmith:
 * splash, the main screen, then the Home tile "Withdraw". The transaction history's opener, the Account
 * tab's menu, is another part's screen: the history is pushed as that menu does (AccountFragment.onDestinationClicked).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a screen tall enough for every withdrawal method's row
public class WithdrawalTest {
    /**
     * One server per test instance, so every test starts from the same wallet, accounts and
     * transactions.
     */
    private final StandInServer server = new StandInServer();
    private MainActivity main;

    @Before
    public void startLoggedIn() throws IOException {
        // Reuses StartTest's setup, so the server address, the location permission and GPS are
        // ready before the splash is built.
        StartTest.startWithLocation(server);
        String token = server.state().openSession("jsmith");
        // With a stored session the splash routes to MainActivity (asserted below), unlike
        // StartTest's run without one.
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash's intent is passed on, so MainActivity starts with whatever extras the splash
        // put in it.
        main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Seeing the Withdraw text means Home has loaded, the point every test starts from.
        waitFor(() -> find(main.getWindow().getDecorView(), "Withdraw"));
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void methodsAndTheirHelp() {
        RecyclerView methods = openWithdrawals();
        // Three rows, the same count openWithdrawals waits for, one per withdrawal method.
        assertEquals(3, methods.getChildCount());
        View ach = row(methods, "ACH Withdrawal");
        assertEquals("To your bank account in 2-3 business days", text(ach, R.id.tvPaymentDescription));
        assertEquals("Withdrawal limit", text(ach, R.id.tvPaymentLimitLabel));
        // Limits are shown as formatted currency with grouping, so 10 and 1000 appear as $10 and
        // $1,000.
        assertTrue(text(ach, R.id.tvPaymentLimit).contains("$10") && text(ach, R.id.tvPaymentLimit).contains("$1,000"));
        // The methods are fetched exactly once for this visit to the screen.
        assertEquals(1, server.requestCount("GET", "v1/falcon/user/payments/methods/withdrawal"));

        // "?" on ACH: the help page with the method's limits.
        ach.findViewById(R.id.btnHelp).performClick();
        // The help page opens in ContainerActivity; container() builds it from the intent the
        // click recorded.
        ContainerActivity help = container();
        assertTrue(help.getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof AchWithdrawalHelpFragment);
        String info = text(help.getWindow().getDecorView(), R.id.tvDesc1);
        assertTrue(info, info.contains("$10") && info.contains("$1,000"));

        // "?" on Check: the check help page.
        row(methods, "Check").findViewById(R.id.btnHelp).performClick();
        assertTrue(container().getSupportFragmentManager().findFragmentById(R.id.flContainer)
                instanceof CheckWithdrawalHelpFragment);
    }

    @Test
    public void checkWithdrawalMovesTheBalanceAndShowsTheReceipt() {
        // Each withdrawal test expects the balance to drop by exactly its amount from the same
        // start: 650 + 100, 700 + 50 and 720 + 30 all give 750.
        choose("Check");
        enterAmountAndContinue("100");
        // The reference view can exist before its text is filled in, so the wait is for non-empty
        // text and not just the view.
        TextView reference = waitFor(() -> {
            TextView tv = main.findViewById(R.id.tvReferenceNumber);
            return tv != null && tv.getText().length() > 0 ? tv : null;
        });
        assertTrue(reference.getText().toString().contains("WD-"));
        // Choosing Check sends the CHK method code in the withdrawal body.
        assertTrue(server.lastRequest("POST", "v1/falcon/user/payments/banking/withdrawal").body()
                .contains("\"method\":\"CHK\""));
        assertEquals(0, new BigDecimal("650").compareTo(balance()));
        // Transactions are kept newest first, so index 0 is the withdrawal just made.
        assertEquals("Withdrawal", server.banking().wallet(server.state().user("jsmith")).transactions.get(0)
                .get("type").getAsString());
    }

    @Test
    public void amountZeroBelowOrAboveTheLimitsKeepsContinueOff() {
        choose("Check"); // limits 50 - 2000
        EditText amount = waitFor(() -> main.findViewById(R.id.currencyFieldWithdrawalAmount));
        // 20 is below the 50 minimum, so the error names $50.
        amount.setText("20");
        assertTrue(waitFor(() -> amount.getError()).toString().contains("$50"));
        assertFalse(main.findViewById(R.id.btnContinue).isEnabled());
        // The $50 error from the previous amount may still be set, so the wait is for an error
        // that names $2,000 and not for any error at all.
        amount.setText("2500");
        assertTrue(waitFor(() -> amount.getError() != null && amount.getError().toString().contains("$2,000")
                ? true : null));
        assertFalse(main.findViewById(R.id.btnContinue).isEnabled());
        amount.setText("0");
        // For 0 the wait is for an error without $2,000, so the error left by 2500 can't pass as
        // the new one.
        waitFor(() -> amount.getError() != null && !amount.getError().toString().contains("$2,000") ? true : null);
        assertFalse(main.findViewById(R.id.btnContinue).isEnabled());
        // No amount was accepted, so nothing was posted.
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/banking/withdrawal"));
    }

    @Test
    public void achWithdrawalConfirmsTheAccountThenWithdraws() {
        // The ACH method lists two accounts; the wait fails on any other count.
        RecyclerView accounts = chooseAccounts("ACH Withdrawal", 2);
        assertEquals("John Checking", text(accounts.getChildAt(0), R.id.tvName));
        // The account path in the assertion below shows the first row is account 5000.
        confirmAccount(accounts, 0, "123456789");
        enterAmountAndContinue("50");
        waitFor(() -> main.findViewById(R.id.tvReferenceNumber));
        // The confirm request carries the account number typed into the dialog.
        assertTrue(server.lastRequest("POST", "v1/falcon/user/payments/banking/ach/accounts/5000/confirm").body()
                .contains("123456789"));
        assertTrue(server.lastRequest("POST", "v1/falcon/user/payments/banking/withdrawal").body()
                .contains("\"method\":\"RACH\""));
        // 750 less the 50 withdrawn leaves 700.
        assertEquals(0, new BigDecimal("700").compareTo(balance()));
    }

    @Test
    public void adkWithdrawalValidatesTheAccountThenWithdraws() {
        // The ADK method lists a single account.
        RecyclerView accounts = chooseAccounts("ADK Withdrawal", 1);
        assertEquals("John ADK", text(accounts.getChildAt(0), R.id.tvName));
        confirmAccount(accounts, 0, "9876543210");
        enterAmountAndContinue("30");
        waitFor(() -> main.findViewById(R.id.tvReferenceNumber));
        // ADK accounts are validated, not confirmed: one validate call for account 5002.
        assertEquals(1, server.requestCount("POST", "v1/falcon/user/payments/banking/adk/accounts/5002/validate"));
        String body = server.lastRequest("POST", "v1/falcon/user/payments/banking/withdrawal").body();
        // The withdrawal body names both the RADK method and account 5002.
        assertTrue(body, body.contains("\"method\":\"RADK\"") && body.contains("5002"));
        // 750 less the 30 withdrawn leaves 720.
        assertEquals(0, new BigDecimal("720").compareTo(balance()));
    }

    @Test
    public void wrongAccountNumberShowsTheServerMessageAndLetsTheUserRetry() {
        RecyclerView accounts = chooseAccounts("ACH Withdrawal", 2);
        // A number the server rejects; the confirmation dialog stays open.
        Dialog dialog = confirmAccount(accounts, 0, "1111");
        // The wait is for a newer dialog than the confirmation, so the alert isn't mistaken for
        // the dialog already open.
        AlertDialog alert = waitFor(() -> ShadowDialog.getLatestDialog() != dialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertTrue(alert.isShowing());
        assertEquals("The account number does not match this account",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The confirmation dialog is usable again.
        assertTrue(dialog.findViewById(R.id.dfAccountNumber).findViewById(R.id.etField).isEnabled());
        // After the refusal both the number field and Confirm are enabled again, so the user can
        // retry.
        assertTrue(dialog.findViewById(R.id.btnConfirm).isEnabled());
        // A refused confirmation never leads to a withdrawal request.
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/banking/withdrawal"));
    }

    @Test
    public void wrongAdkAccountNumberShowsInvalidAccountNumber() {
        RecyclerView accounts = chooseAccounts("ADK Withdrawal", 1);
        Dialog dialog = confirmAccount(accounts, 0, "1111");
        AlertDialog alert = waitFor(() -> ShadowDialog.getLatestDialog() != dialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(App.Companion.getTranslations().getInvalidAccountNumber(),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/banking/withdrawal"));
    }

    @Test
    public void tooShortAccountNumberKeepsConfirmOff() {
        RecyclerView accounts = chooseAccounts("ACH Withdrawal", 2);
        // Tapping an ACH row opens the confirmation dialog directly.
        accounts.getChildAt(0).performClick();
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog());
        EditText number = dialog.findViewById(R.id.dfAccountNumber).findViewById(R.id.etField);
        // A three-digit number is too short, so Confirm must turn off.
        number.setText("123");
        waitFor(() -> !dialog.findViewById(R.id.btnConfirm).isEnabled() ? true : null);
        // With Confirm off, no confirm request reaches the server.
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/banking/ach/accounts/5000/confirm"));
    }

    @Test
    public void deletingAnAccountRemovesItsRow() {
        RecyclerView accounts = chooseAccounts("ACH Withdrawal", 2);
        // menuRow waits until the sheet shows both rows before picking one.
        menuRow(accounts, 0, 2, 1).performClick(); // Edit, Delete
        confirmYes();
        // The list shrinks from two rows to one, and the second account moves up to index 0.
        waitFor(() -> accounts.getChildCount() == 1 ? true : null);
        assertEquals("Old Savings", text(accounts.getChildAt(0), R.id.tvName));
        // One DELETE naming the first account's id, 5000.
        assertEquals(1, server.requestCount("DELETE", "v1/falcon/user/payments/banking/accounts/5000"));
    }

    @Test
    public void aFailedDeleteIsReported() {
        RecyclerView accounts = chooseAccounts("ACH Withdrawal", 2);
        menuRow(accounts, 0, 2, 1).performClick();
        // Meanwhile the account is gone on the server: the delete answers 404.
        server.banking().wallet(server.state().user("jsmith")).accounts.remove(0);
        // The sheet's choice only asks for confirmation; the DELETE is sent once the dialog's
        // positive button is clicked.
        confirmYes();
        waitFor(() -> ShadowToast.getLatestToast());
        assertEquals(App.Companion.getTranslations().getAccountDeletionFailed(), ShadowToast.getTextOfLatestToast());
        // A failed delete leaves both rows in the list.
        assertEquals(2, accounts.getChildCount());
    }

    @Test
    public void editingAnAccountRenamesIt() {
        RecyclerView accounts = chooseAccounts("ACH Withdrawal", 2);
        // Index 0 is Edit, which starts BankAccountActivity with the account in its intent.
        menuRow(accounts, 0, 2, 0).performClick();
        Intent form = waitFor(() -> shadowOf(main).getNextStartedActivity());
        BankAccountActivity activity = Robolectric.buildActivity(BankAccountActivity.class, form).setup().get();
        // Only the name changes; the other fields keep the account's values.
        field(activity, NAME).setText("Main Checking");
        activity.findViewById(R.id.btnConfirm).performClick();

        // The activity finishes once the server has accepted the edit and a result is set.
        waitFor(() -> activity.isFinishing() ? true : null);
        assertTrue(server.lastRequest("PATCH", "v1/falcon/user/payments/banking/ach/accounts/5000").body()
                .contains("Main Checking"));
        // The opener receives RESULT_OK and the edited account as the serializable "bank_account"
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Main Checking", ((BankAccount) shadowOf(activity).getResultIntent()
                .getSerializableExtra("bank_account")).getName());
    }

    @Test
    public void addingAnAccountSavesAndConfirmsIt() {
        // Home › Add funds › From your bank account › Add (the ACH account list's menu).
        DepositTest.clickInRow(DepositTest.openMethods(main), "From your bank account", R.id.btnPayment);
        // Waiting for an existing account's name shows the ACH list is loaded before its menu's
        // Add is clicked.
        waitFor(() -> find(main.getWindow().getDecorView(), "John Checking"));
        // clickMenuItem fires the options-menu item on the activity, as a toolbar tap would.
        shadowOf(main).clickMenuItem(R.id.action_add);
        Intent form = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(BankAccountActivity.class.getName(), form.getComponent().getClassName());
        BankAccountActivity activity = Robolectric.buildActivity(BankAccountActivity.class, form).setup().get();
        // The form's fields are siblings of the Confirm button, found by position as the NAME to
        // NUMBER indexes say.
        ViewGroup fields = (ViewGroup) activity.findViewById(R.id.btnConfirm).getParent();
        // Checks the label of the field at NUMBER, so an order change in the layout makes this
        // test fail.
        assertEquals("Account number", text(fields.getChildAt(NUMBER), R.id.tvLabel));
        assertEquals("Confirm", text(activity.getWindow().getDecorView(), R.id.btnConfirm));
        field(activity, NAME).setText("Race Savings");
        field(activity, BANK).setText("Derby Bank");
        field(activity, NUMBER).setText("44443333");
        field(activity, ROUTING).setText("011000015");
        activity.findViewById(R.id.btnConfirm).performClick();

        // Finishing follows both the save and the confirmation of the new account.
        waitFor(() -> activity.isFinishing() ? true : null);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        BankAccount added = (BankAccount) shadowOf(activity).getResultIntent().getSerializableExtra("bank_account");
        assertEquals("Race Savings", added.getName());
        // Beside the new account, the result also carries an "ach_limits" extra.
        assertNotNull(shadowOf(activity).getResultIntent().getSerializableExtra("ach_limits"));
        assertTrue(server.lastRequest("POST", "v1/falcon/user/payments/banking/ach/accounts").body()
                .contains("44443333"));
        // The new account is confirmed right after saving, using the id the server gave it.
        assertEquals(1, server.requestCount("POST", "v1/falcon/user/payments/banking/ach/accounts/"
                + added.getId() + "/confirm"));
        // Three accounts before (two ACH, one ADK, as the other tests count) plus the new one
        // gives 4.
        assertEquals(4, server.banking().wallet(server.state().user("jsmith")).accounts.size());
    }

    @Test
    public void historyListsTransactionsNewestFirstAndShowsDetails() {
        RecyclerView list = openHistory();
        // The list is newest first, so row 0 shows the latest transaction.
        assertEquals("Payout at Churchill Downs", text(list.getChildAt(0), R.id.tvDescription));
        String url = server.lastRequest("GET", "v2/falcon/transactions/history").url().toString();
        // The first request asks for page 0 with 15 items per page.
        assertTrue(url, url.contains("page=0") && url.contains("size=15"));

        list.getChildAt(0).performClick();
        // Tapping a row opens its details dialog.
        Dialog details = waitFor(() -> ShadowDialog.getLatestDialog());
        assertTrue(details.isShowing());
        assertEquals("Payout", text(details.getWindow().getDecorView(), R.id.tvTransactionType));
    }

    @Test
    public void filterByTypeAndDates() {
        RecyclerView list = openHistory();
        openFilter().setSelection(1); // Deposit
        // DatePickerDialog months are zero-based, so month 2 is sent as 03 in the query; day 31
        // then gives that month's last day.
        pickDate(R.id.tvDateRangeFrom, 2026, 2, 1);
        pickDate(R.id.tvDateRangeTo, 2026, 2, 31);
        main.findViewById(R.id.btnApply).performClick();

        // History requests before Apply lack typeId=1, so the wait is for the filtered request.
        waitFor(() -> server.lastRequest("GET", "v2/falcon/transactions/history").url().toString()
                .contains("typeId=1") ? true : null);
        String url = server.lastRequest("GET", "v2/falcon/transactions/history").url().toString();
        assertTrue(url, url.contains("dateRange.startDate=2026-03-01") && url.contains("dateRange.endDate=2026-03-31"));
        // Two deposits match the filter, listed newest first.
        waitFor(() -> list.getChildCount() == 2 ? true : null);
        assertEquals("Card Deposit", text(list.getChildAt(0), R.id.tvDescription));
        assertEquals("ACH Deposit", text(list.getChildAt(1), R.id.tvDescription));
    }

    @Test
    public void aFromDateAfterTheToDateClearsTo() {
        openHistory();
        openFilter();
        // To is picked before From, with From then set ten days later.
        pickDate(R.id.tvDateRangeTo, 2026, 2, 10);
        assertTrue(((TextView) main.findViewById(R.id.tvDateRangeTo)).getText().length() > 0);
        pickDate(R.id.tvDateRangeFrom, 2026, 2, 20);
        assertTrue(((TextView) main.findViewById(R.id.tvDateRangeFrom)).getText().length() > 0);
        // A From date after the To date clears the To field and leaves From set.
        assertEquals(0, ((TextView) main.findViewById(R.id.tvDateRangeTo)).getText().length());
    }

    // ---- helpers ----

    /** Runs the main looper, a frame at a time so that lists lay out their rows, until the value shows up. */
    private static <T> T waitFor(java.util.function.Supplier<T> value) {
        // The same deadline as StartTest.waitFor, but the looper is advanced by 20 ms each round.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward, so delayed posts and frame callbacks run;
            // RecyclerView needs these to lay out rows, which idle() alone doesn't give.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** Home › Withdraw: the list of withdrawal methods. */
    private RecyclerView openWithdrawals() {
        // The tile's text sits inside a RecyclerView row; the climb stops at the row, the view
        // that takes the click. Were the text outside any RecyclerView, the climb would pass the
        // root and the cast would fail.
        View tile = find(main.getWindow().getDecorView(), "Withdraw");
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // Waits for exactly three rows, so a half-loaded list isn't returned.
        return waitFor(() -> {
            RecyclerView rv = main.findViewById(R.id.rvWithdrawalMethods);
            return rv != null && rv.getChildCount() == 3 ? rv : null;
        });
    }

    /** Home › Withdraw › the method's "withdraw" button. */
    private void choose(String method) {
        // Each method row has its own btnPayment; the row is found by title.
        row(openWithdrawals(), method).findViewById(R.id.btnPayment).performClick();
    }

    private RecyclerView chooseAccounts(String method, int count) {
        choose(method);
        // Waits for exactly count rows; a list still loading, or showing another count, keeps
        // polling until the timeout.
        return waitFor(() -> {
            RecyclerView rv = main.findViewById(R.id.rvBankAccounts);
            return rv != null && rv.getChildCount() == count ? rv : null;
        });
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are searched, and the first row with a matching title is
            // returned.
            if (title.equals(text(list.getChildAt(i), R.id.tvPaymentTitle))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** Taps the account row and types its number into the confirmation dialog. */
    private static Dialog confirmAccount(RecyclerView accounts, int position, String number) {
        accounts.getChildAt(position).performClick();
        // The confirmation is taken as the newest dialog shown after the tap.
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog());
        ((EditText) dialog.findViewById(R.id.dfAccountNumber).findViewById(R.id.etField)).setText(number);
        dialog.findViewById(R.id.btnConfirm).performClick();
        // Returned so callers can tell later dialogs apart from it.
        return dialog;
    }

    private void enterAmountAndContinue(String value) {
        EditText amount = waitFor(() -> main.findViewById(R.id.currencyFieldWithdrawalAmount));
        amount.setText(value);
        // The screen enables Continue only after validating the amount, so the click waits for
        // that.
        waitFor(() -> main.findViewById(R.id.btnContinue).isEnabled() ? true : null);
        main.findViewById(R.id.btnContinue).performClick();
    }

    /** The account row's ⋮ menu: row index of its bottom sheet once it shows count rows. */
    private static View menuRow(RecyclerView accounts, int position, int count, int index) {
        // The ⋮ button opens a sheet whose rows are clickable TextViews.
        accounts.getChildAt(position).findViewById(R.id.btnAccountOptions).performClick();
        return waitFor(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            List<View> rows = new ArrayList<>();
            if (sheet != null) {
                // Clickable TextViews are collected in tree order, and one is returned only once
                // count of them are present, so a half-built sheet isn't used.
                clickable(sheet.getWindow().getDecorView(), rows);
            }
            return rows.size() == count ? rows.get(index) : null;
        });
    }

    private static void confirmYes() {
        // The menu sheet opened before is not an AlertDialog, so the wait skips it until the
        // confirmation shows.
        AlertDialog confirm = waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private ContainerActivity container() {
        // The click recorded this intent without launching anything; it must target
        // ContainerActivity.
        Intent intent = waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(ContainerActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
    }

    /** Account › Transaction history, as the Account tab's menu opens it. */
    private RecyclerView openHistory() {
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation)).setSelectedItemId(R.id.accountFragment);
        // The history row is found by its translated title; its parent view is clicked as the row.
        TextView row = waitFor(() -> find(main.getWindow().getDecorView(),
                App.Companion.getTranslations().getTransactionHistory()));
        ((View) row.getParent()).performClick();
        // Waits until the list has more than one row.
        return waitFor(() -> {
            RecyclerView rv = main.findViewById(R.id.rvHistoricTransactions);
            return rv != null && rv.getChildCount() > 1 ? rv : null;
        });
    }

    /**
     * The filter, once the server's types fill its spinner: their arrival sets the filter up again (type and dates
     * from the last applied filter), so a choice made before then is lost.
     */
    private Spinner openFilter() {
        // Opens the filter from the options menu.
        shadowOf(main).clickMenuItem(R.id.action_transaction_history_filter);
        return waitFor(() -> {
            Spinner spinner = main.findViewById(R.id.spinnerTransactionTypes);
            // An adapter count above 1 is taken as the server's types having arrived, after which
            // a choice is no longer reset.
            return spinner.getAdapter() != null && spinner.getAdapter().getCount() > 1 ? spinner : null;
        });
    }

    private void pickDate(int field, int year, int month, int day) {
        main.findViewById(field).performClick();
        // The latest dialog may be an earlier, dismissed picker, so the wait is also for isShowing
        // on a newly opened one.
        DatePickerDialog picker = waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (DatePickerDialog) ShadowDialog.getLatestDialog() : null);
        // updateDate takes the month zero-based, as passed in.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for dismissal lets the chosen date reach the field before the next step.
        waitFor(() -> !picker.isShowing() ? true : null);
    }

    /** The bank-account form's fields, in layout order (they have no ids). */
    private static final int NAME = 0, BANK = 1, ROUTING = 2, NUMBER = 3;

    /**
     * Each field is a child of the Confirm button's parent, and its editable part is the etField
     * inside it.
     */
    private static EditText field(Activity activity, int index) {
        return ((ViewGroup) activity.findViewById(R.id.btnConfirm).getParent()).getChildAt(index)
                .findViewById(R.id.etField);
    }

    private BigDecimal balance() {
        // Read from the server's wallet, not the screen, so it shows what the server booked.
        return server.banking().wallet(server.state().user("jsmith")).balance;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static TextView find(View view, String text) {
        // contentEquals compares against any CharSequence, styled text included; the first match
        // in depth-first order is returned, or null when nothing matches.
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

    private static void clickable(View view, List<View> rows) {
        // Only TextViews with click listeners count as menu rows, which gives menuRow its row
        // count and order.
        if (view instanceof TextView && view.hasOnClickListeners()) {
            rows.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickable(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
