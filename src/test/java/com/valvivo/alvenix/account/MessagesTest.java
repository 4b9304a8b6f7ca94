package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.account.messages.MessagesNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.threeten.bp.LocalDateTime;

import app.account.Message;
import app.account.MessageStatus;

/** J63: a new-message notice opens MessagesNotificationActivity on that message. */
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
}
