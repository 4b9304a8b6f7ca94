package com.valvivo.alvenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.math.BigDecimal;

import app.banking.accounts.PaymentLimit;
import app.config.CurrencyFormatter;
import app.ui.transactionhistory.TransactionHistoryFragment;
import app.withdrawal.BasicWithdrawalMethod;
import app.withdrawal.WithdrawalFundsDetails;
import app.withdrawal.WithdrawalType;
import app.withdrawal2.WithdrawalInfoFragment;
import stubs.server.RecordedCall;
import stubs.server.StandInServer;

/**
 * Withdrawals (issue 12) and the transaction history, logged in as jsmith. The screens run in a plain host activity
 * in place of MainActivity's container (MainActivity and the methods list's ContainerActivity are other parts' work);
 * their injectors come from DaggerAppComponent through App.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {
    private final StandInServer server = new StandInServer();

    /** Stands in for MainActivity: one container that the screens are pushed into. */
    public static class Host extends AppCompatActivity {
        static final int CONTAINER = View.generateViewId();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }

        void show(Fragment fragment) {
            getSupportFragmentManager().beginTransaction().replace(CONTAINER, fragment).addToBackStack(null).commit();
        }
    }

    @Before
    public void logIn() throws IOException {
        StartTest.startWithLocation(server);
        // What the splash sets up from the settings (region and currency) before these screens can show.
        CurrencyFormatter.INSTANCE.setLocale("en-US", "USD");
        // The session as the app keeps it after logging in (UserPreferences "session_data").
        String token = server.state().openSession("jsmith");
        com.orhanobut.hawk.Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    private Host host(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.show(fragment);
        return host;
    }

    private static BasicWithdrawalMethod method(WithdrawalType type, String name, int min, int max) {
        return new BasicWithdrawalMethod(name, type, name, new WithdrawalFundsDetails(new BigDecimal("750"),
                new BigDecimal("700"), new BigDecimal("50")), new PaymentLimit(min, max), null, null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private BigDecimal balance() {
        return server.banking().wallet(server.state().user("jsmith")).balance;
    }

    @Test
    public void historyListsTransactionsNewestFirstAndShowsDetails() {
        Host host = host(new TransactionHistoryFragment());
        RecyclerView list = StartTest.waitFor(() -> {
            RecyclerView rv = host.findViewById(R.id.rvHistoricTransactions);
            return rv != null && rv.getChildCount() > 1 ? rv : null;
        });
        assertEquals("Payout at Churchill Downs", text(list.getChildAt(0), R.id.tvDescription));
        RecordedCall call = server.lastRequest("GET", "v2/falcon/transactions/history");
        assertNotNull(call);
        assertTrue(call.url().toString().contains("page=0") && call.url().toString().contains("size=15"));

        list.getChildAt(0).performClick();
        android.app.Dialog details = StartTest.waitFor(() -> ShadowDialog.getLatestDialog());
        assertTrue(details.isShowing());
        assertEquals("Payout", text(details.getWindow().getDecorView(), R.id.tvTransactionType));
    }

    @Test
    public void checkWithdrawalMovesTheBalanceAndShowsTheReceipt() {
        Host host = host(WithdrawalInfoFragment.Companion.newInstance(method(WithdrawalType.CHK, "Check", 50, 2000)));
        EditText amount = StartTest.waitFor(() -> host.findViewById(R.id.currencyFieldWithdrawalAmount));
        amount.setText("100");
        StartTest.waitFor(() -> host.findViewById(R.id.btnContinue).isEnabled() ? true : null);
        host.findViewById(R.id.btnContinue).performClick();

        TextView reference = StartTest.waitFor(() -> {
            TextView tv = host.findViewById(R.id.tvReferenceNumber);
            return tv != null && tv.getText().length() > 0 ? tv : null;
        });
        assertTrue(reference.getText().toString().contains("WD-"));
        RecordedCall call = server.lastRequest("POST", "v1/falcon/user/payments/banking/withdrawal");
        assertTrue(call.body().contains("\"method\":\"CHK\""));
        assertEquals(0, new BigDecimal("650").compareTo(balance()));
        assertEquals("Withdrawal", server.banking().wallet(server.state().user("jsmith")).transactions.get(0)
                .get("type").getAsString());
    }

    @Test
    public void amountBelowTheMinimumKeepsContinueOff() {
        Host host = host(WithdrawalInfoFragment.Companion.newInstance(method(WithdrawalType.CHK, "Check", 50, 2000)));
        EditText amount = StartTest.waitFor(() -> host.findViewById(R.id.currencyFieldWithdrawalAmount));
        amount.setText("20");
        StartTest.waitFor(() -> amount.getError());
        assertFalse(host.findViewById(R.id.btnContinue).isEnabled());
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/banking/withdrawal"));
    }

    @Test
    public void achWithdrawalConfirmsTheAccountThenWithdraws() {
        Host host = host(WithdrawalInfoFragment.Companion.newInstance(method(WithdrawalType.RACH, "ACH Withdrawal", 10, 1000)));
        RecyclerView accounts = StartTest.waitFor(() -> {
            RecyclerView rv = host.findViewById(R.id.rvBankAccounts);
            return rv != null && rv.getChildCount() == 2 ? rv : null;
        });
        assertEquals("John Checking", text(accounts.getChildAt(0), R.id.tvName));
        accounts.getChildAt(0).performClick();
        android.app.Dialog dialog = StartTest.waitFor(() -> ShadowDialog.getLatestDialog());
        EditText number = dialog.findViewById(R.id.dfAccountNumber).findViewById(R.id.etField);
        number.setText("123456789");
        dialog.findViewById(R.id.btnConfirm).performClick();

        EditText amount = StartTest.waitFor(() -> host.findViewById(R.id.currencyFieldWithdrawalAmount));
        RecordedCall confirm = server.requests("POST", "v1/falcon/user/payments/banking/ach/accounts/5000/confirm").get(0);
        assertTrue(confirm.body().contains("123456789"));
        amount.setText("50");
        StartTest.waitFor(() -> host.findViewById(R.id.btnContinue).isEnabled() ? true : null);
        host.findViewById(R.id.btnContinue).performClick();
        StartTest.waitFor(() -> host.findViewById(R.id.tvReferenceNumber));
        assertTrue(server.lastRequest("POST", "v1/falcon/user/payments/banking/withdrawal").body()
                .contains("\"method\":\"RACH\""));
        assertEquals(0, new BigDecimal("700").compareTo(balance()));
    }

    @Test
    public void wrongAccountNumberShowsTheServerMessageAndLetsTheUserRetry() {
        Host host = host(WithdrawalInfoFragment.Companion.newInstance(method(WithdrawalType.RACH, "ACH Withdrawal", 10, 1000)));
        RecyclerView accounts = StartTest.waitFor(() -> {
            RecyclerView rv = host.findViewById(R.id.rvBankAccounts);
            return rv != null && rv.getChildCount() == 2 ? rv : null;
        });
        accounts.getChildAt(0).performClick();
        android.app.Dialog dialog = StartTest.waitFor(() -> ShadowDialog.getLatestDialog());
        EditText number = dialog.findViewById(R.id.dfAccountNumber).findViewById(R.id.etField);
        number.setText("1111");
        dialog.findViewById(R.id.btnConfirm).performClick();

        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != dialog ? true : null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The confirmation dialog is usable again (it stayed locked before).
        assertTrue(number.isEnabled());
        assertTrue(dialog.findViewById(R.id.btnConfirm).isEnabled());
        assertEquals(0, server.requestCount("POST", "v1/falcon/user/payments/banking/withdrawal"));
    }

    @Test
    public void deletingAnAccountRemovesItsRow() {
        Host host = host(WithdrawalInfoFragment.Companion.newInstance(method(WithdrawalType.RACH, "ACH Withdrawal", 10, 1000)));
        RecyclerView accounts = StartTest.waitFor(() -> {
            RecyclerView rv = host.findViewById(R.id.rvBankAccounts);
            return rv != null && rv.getChildCount() == 2 ? rv : null;
        });
        accounts.getChildAt(0).findViewById(R.id.btnAccountOptions).performClick();
        // The bottom sheet's rows: Edit, then Delete (a deletable account).
        View delete = StartTest.waitFor(() -> {
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            java.util.List<View> rows = new java.util.ArrayList<>();
            if (sheet != null) {
                clickable(sheet.getWindow().getDecorView(), rows);
            }
            return rows.size() == 2 ? rows.get(1) : null;
        });
        delete.performClick();
        androidx.appcompat.app.AlertDialog confirm = StartTest.waitFor(() ->
                ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                        ? (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog() : null);
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();

        StartTest.waitFor(() -> accounts.getChildCount() == 1 ? true : null);
        assertEquals("Old Savings", text(accounts.getChildAt(0), R.id.tvName));
        assertEquals(1, server.requestCount("DELETE", "v1/falcon/user/payments/banking/accounts/5000"));
    }

    @Test
    public void editingAnAccountRenamesIt() {
        Host host = host(WithdrawalInfoFragment.Companion.newInstance(method(WithdrawalType.RACH, "ACH Withdrawal", 10, 1000)));
        RecyclerView accounts = StartTest.waitFor(() -> {
            RecyclerView rv = host.findViewById(R.id.rvBankAccounts);
            return rv != null && rv.getChildCount() == 2 ? rv : null;
        });
        accounts.getChildAt(0).findViewById(R.id.btnAccountOptions).performClick();
        View edit = StartTest.waitFor(() -> {
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            java.util.List<View> rows = new java.util.ArrayList<>();
            if (sheet != null) {
                clickable(sheet.getWindow().getDecorView(), rows);
            }
            return rows.size() == 2 ? rows.get(0) : null;
        });
        edit.performClick();
        android.content.Intent form = StartTest.waitFor(() -> shadowOf(host).getNextStartedActivity());
        // The form is an app activity: like every one, it needs the settings the splash caches at the app's start.
        com.valvivo.alvenix.screen.splash.SplashActivity splash =
                Robolectric.buildActivity(com.valvivo.alvenix.screen.splash.SplashActivity.class).setup().get();
        StartTest.waitFor(() -> shadowOf(splash).getNextStartedActivity());

        com.valvivo.alvenix.screen.main.payment.bankaccount.BankAccountActivity activity =
                Robolectric.buildActivity(com.valvivo.alvenix.screen.main.payment.bankaccount.BankAccountActivity.class,
                        form).setup().get();
        StartTest.waitFor(() -> activity.getViewModelFactory() != null ? true : null);
        com.valvivo.alvenix.view.DefaultField name = (com.valvivo.alvenix.view.DefaultField)
                ((android.view.ViewGroup) activity.findViewById(R.id.btnConfirm).getParent()).getChildAt(0);
        ((EditText) name.findViewById(R.id.etField)).setText("Main Checking");
        activity.findViewById(R.id.btnConfirm).performClick();

        StartTest.waitFor(() -> activity.isFinishing() ? true : null);
        assertTrue(server.lastRequest("PATCH", "v1/falcon/user/payments/banking/ach/accounts/5000").body()
                .contains("Main Checking"));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Main Checking", ((app.banking.accounts.BankAccount) shadowOf(activity).getResultIntent()
                .getSerializableExtra("bank_account")).getName());
    }

    private static void clickable(View view, java.util.List<View> rows) {
        if (view instanceof TextView && view.hasOnClickListeners()) {
            rows.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickable(((android.view.ViewGroup) view).getChildAt(i), rows);
            }
        }
    }
}
