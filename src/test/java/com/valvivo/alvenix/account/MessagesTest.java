package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static com.valvivo.alvenix.account.AccountScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.main.account.messages.MessagesNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDateTime;

import java.util.ArrayList;
import java.util.List;

import app.account.Message;
import app.account.MessageStatus;

/** J61 and J63: the messages list and a message's page, from the Account tab or a new-message notice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest extends AccountTestBase {

    @Test
    public void theNoticeOpensTheMessage() {
        Message message = new Message(501, LocalDateTime.of(2026, 12, 10, 9, 30), "Welcome to Alvenix",
                "<p>Welcome, John.</p>", MessageStatus.UNREAD, true);
        MessagesNotificationActivity activity = Robolectric.buildActivity(MessagesNotificationActivity.class,
                MessagesNotificationActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), message))
                .setup().get();

        // The list's rows (the server sends the whole list over STOMP) carry the same id as the detail's title.
        TextView title = waitFor(() -> {
            for (TextView shown : AccountTestBase.<TextView>views(activity.getWindow().getDecorView(), R.id.tvMessageTitle)) {
                if ("Welcome to Alvenix".contentEquals(shown.getText())) {
                    return shown;
                }
            }
            return null;
        });
        assertEquals("Welcome to Alvenix", title.getText().toString());
    }

    /** J61: the bin on a message's page sends the change and returns to the list, which shows it. */
    @Test
    public void deletingFromTheMessagePageReturnsToTheList() {
        MainActivity main = AccountScreens.openAccountTab();
        AccountScreens.openRow(main, AccountScreens.texts().getMessages());
        // The main screen's new-message watch subscribed the queue first: the list comes with the server's next send.
        waitFor(() -> {
            server.account().messagesChanged();
            return subjectsShown(main).size() == 2 ? true : null;
        });
        click((View) AccountScreens.text(main, "Your deposit has arrived").getParent());
        View body = waitFor(() -> main.findViewById(R.id.wvMessage));
        click(((View) body.getParent()).findViewById(R.id.btnAction));

        // Back on the list (Recent), which no longer shows the message; the Deleted tab does.
        waitFor(() -> main.findViewById(R.id.wvMessage) == null
                && List.of("Welcome to Alvenix").equals(subjectsShown(main)) ? true : null);
        assertEquals("{\"status\":\"DELETED\"}", server.requests("PUT", "v1/falcon/user/message/502").get(0).body());
        ((ViewPager) main.findViewById(R.id.vpMessages)).setCurrentItem(1, false);
        waitFor(() -> List.of("Your deposit has arrived").equals(subjectsShown(main)) ? true : null);
        // Back leaves the messages for the Account tab, with no message page left behind.
        main.onBackPressed();
        waitFor(() -> AccountScreens.text(main, AccountScreens.texts().getMessages()));
        assertNull(main.findViewById(R.id.vpMessages));
    }

    /** The subjects on screen (a list row or the message's page), not those of the pager's other page. */
    private static List<String> subjectsShown(MainActivity main) {
        AccountScreens.idle();
        List<String> shown = new ArrayList<>();
        for (TextView title : AccountTestBase.<TextView>views(main.getWindow().getDecorView(), R.id.tvMessageTitle)) {
            if (title.getGlobalVisibleRect(new Rect())) {
                shown.add(title.getText().toString());
            }
        }
        return shown;
    }
}
