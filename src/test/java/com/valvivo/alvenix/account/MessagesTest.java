package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.main.account.messages.MessagesNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** J63: a new message shows a notice; a tap on it opens MessagesNotificationActivity on that message. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest extends AccountTestBase {

    @Test
    public void theNoticeOpensTheMessage() {
        ActivityController<MainActivity> controller = AccountScreens.accountTab();
        MainActivity main = controller.get();
        AccountScreens.openRow(main, AccountScreens.texts().getMessages());
        waitFor(() -> title(main, "Welcome to Alvenix"));

        server.account().sendMessage("jsmith", "Race day offer", "<p>Double points today.</p>");
        notice(main).performClick();
        Intent open = waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity(); // the home tour may have been started before
            return next != null && MessagesNotificationActivity.class.getName().equals(next.getComponent().getClassName())
                    ? next : null;
        });
        assertNull(main.findViewById(R.id.newMessageToastContainer));
        controller.pause();
        MessagesNotificationActivity message = Robolectric.buildActivity(MessagesNotificationActivity.class, open)
                .setup().get();
        assertNotNull(waitFor(() -> title(message, "Race day offer")));

        // The next message gives a notice again, which goes away by itself.
        server.account().sendMessage("jsmith", "Results are in", "<p>See your bets.</p>");
        assertNotNull(AccountScreens.find(notice(message), AccountScreens.texts().getNewMessage()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(message.findViewById(R.id.newMessageToastContainer));
    }

    /** The "New message" notice at the top of the window, once it shows. */
    private static View notice(Activity activity) {
        return (View) waitFor(() -> activity.<View>findViewById(R.id.newMessageToastContainer)).getParent();
    }

    private static TextView title(Activity activity, String text) {
        for (TextView shown : AccountTestBase.<TextView>views(activity.getWindow().getDecorView(), R.id.tvMessageTitle)) {
            if (text.contentEquals(shown.getText())) {
                return shown;
            }
        }
        return null;
    }
}
