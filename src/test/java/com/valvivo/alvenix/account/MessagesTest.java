/*
 * Tests messages opened from the Account tab and the "New message" notice. The first test sends a
 * message while the list is open, taps the notice, and builds MessagesNotificationActivity from
 * the intent that tap starts. It then checks that a second message shows a notice that hides
 * itself once looper time passes. The second test deletes a message from its page and checks the
 * request body, the Recent and Deleted pages, and Back. The helpers poll the window's views:
 * notice waits for the notice container, title finds a visible title by text, and subjectsShown
 * keeps only titles actually on screen.
 */
package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static com.valvivo.alvenix.account.AccountScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A message's page from the Account tab's list; a new message shows a notice, and a tap on it opens
 * MessagesNotificationActivity on that message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagesTest extends AccountTestBase {

    @Test
    public void theNoticeOpensTheMessage() {
        ActivityController<MainActivity> controller = AccountScreens.accountTab();
        MainActivity main = controller.get();
        AccountScreens.openRow(main, AccountScreens.texts().getMessages());
        // The list has loaded once the first message's title is visible.
        waitFor(() -> title(main, "Welcome to Alvenix"));

        // The message is pushed while the list is open, so the notice must appear without any
        // navigation.
        server.account().sendMessage("jsmith", "Race day offer", "<p>Double points today.</p>");
        notice(main).performClick();
        // waitFor calls this lambda repeatedly, and each call consumes one started intent, so
        // intents for other activities are dropped until the message's one arrives.
        Intent open = waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity(); // the home tour may have been started before
            return next != null && MessagesNotificationActivity.class.getName().equals(next.getComponent().getClassName())
                    ? next : null;
        });
        // The tap also removes the notice from the main window.
        assertNull(main.findViewById(R.id.newMessageToastContainer));
        // Main is paused before the message screen is built, as when a new activity covers it.
        controller.pause();
        // Building from the tapped notice's intent gives the message screen that message's extras.
        MessagesNotificationActivity message = Robolectric.buildActivity(MessagesNotificationActivity.class, open)
                .setup().get();
        // The page shows the message the notice was for, not the one opened earlier.
        assertNotNull(waitFor(() -> title(message, "Race day offer")));

        // The next message gives a notice again, which goes away by itself.
        server.account().sendMessage("jsmith", "Results are in", "<p>See your bets.</p>");
        // The notice also appears over the message screen, not only over the main screen.
        assertNotNull(AccountScreens.find(notice(message), AccountScreens.texts().getNewMessage()));
        // Advances Robolectric's clock by five seconds of looper time, so the delayed hide runs
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(message.findViewById(R.id.newMessageToastContainer));
    }

    /** The "New message" notice at the top of the window, once it shows. */
    private static View notice(Activity activity) {
        // Waits for the container, then returns its parent, the view the test taps.
        return (View) waitFor(() -> activity.<View>findViewById(R.id.newMessageToastContainer)).getParent();
    }

    private static TextView title(Activity activity, String text) {
        // Searching from the decor view covers the whole window; hidden subtrees are skipped by
        // views.
        for (TextView shown : AccountTestBase.<TextView>views(activity.getWindow().getDecorView(), R.id.tvMessageTitle)) {
            // contentEquals compares characters only, so styled text still matches.
            if (text.contentEquals(shown.getText())) {
                return shown;
            }
        }
        // Null keeps waitFor polling.
        return null;
    }

    /** The bin on a message's page sends the change and returns to the list, which shows it. */
    @Test
    public void deletingFromTheMessagePageReturnsToTheList() {
        MainActivity main = AccountScreens.openAccountTab();
        AccountScreens.openRow(main, AccountScreens.texts().getMessages());
        // Both messages must be on the Recent page before one is opened.
        waitFor(() -> subjectsShown(main).size() == 2 ? true : null);
        // The row is the title's parent, so the click lands on the row, not only its text.
        click((View) AccountScreens.text(main, "Your deposit has arrived").getParent());
        // The message body appears once the message's page has opened.
        View body = waitFor(() -> main.findViewById(R.id.wvMessage));
        // The bin is found among the siblings of the body's parent, the page's own action button.
        click(((View) body.getParent()).findViewById(R.id.btnAction));

        // Back on the list (Recent), which no longer shows the message; the Deleted tab does.
        waitFor(() -> main.findViewById(R.id.wvMessage) == null
                && List.of("Welcome to Alvenix").equals(subjectsShown(main)) ? true : null);
        // The message titled "Your deposit has arrived" is updated with id 502; get(0) throws if
        // no such PUT was made.
        assertEquals("{\"status\":\"DELETED\"}", server.requests("PUT", "v1/falcon/user/message/502").get(0).body());
        ((ViewPager) main.findViewById(R.id.vpMessages)).setCurrentItem(1, false);
        waitFor(() -> List.of("Your deposit has arrived").equals(subjectsShown(main)) ? true : null);
        // Back leaves the messages for the Account tab, with no message page left behind.
        main.onBackPressed();
        // The Account tab is back once its Messages row is shown again.
        waitFor(() -> AccountScreens.text(main, AccountScreens.texts().getMessages()));
        // No message pager remains after Back.
        assertNull(main.findViewById(R.id.vpMessages));
    }

    /** The subjects on screen (a list row or the message's page), not those of the pager's other page. */
    private static List<String> subjectsShown(MainActivity main) {
        // Idles first so layout is current before visibility is measured.
        AccountScreens.idle();
        List<String> shown = new ArrayList<>();
        for (TextView title : AccountTestBase.<TextView>views(main.getWindow().getDecorView(), R.id.tvMessageTitle)) {
            // getGlobalVisibleRect is false for a title off screen, such as one on the pager's
            // other page, which is laid out but not shown.
            if (title.getGlobalVisibleRect(new Rect())) {
                shown.add(title.getText().toString());
            }
        }
        return shown;
    }
}
