/*
 * Starts the host activity and checks that the details list fills with the test user's values from
 * a single details request.
 */
package com.valvivo.alvenix.account;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;


import com.valvivo.alvenix.camarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;



/** Account details (hosted as MainActivity hosts them, in a test host until MainActivity is in this branch). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)

public class AccountInfoTest extends AccountTestBase {

    /**
     * Joins the text of every read-only value view and then every editable value view in the
     * window, each followed by a bar, so one string can be searched for several values; all views
     * sharing an id are collected.
     */
    private static String texts(AccountHostActivity activity) {
        StringBuilder all = new StringBuilder();
        for (TextView view : AccountTestBase.<TextView>views(activity.getWindow().getDecorView(), R.id.tvValue)) {
            all.append(view.getText()).append('|');
        }
        for (EditText view : AccountTestBase.<EditText>views(activity.getWindow().getDecorView(), R.id.etValue)) {
            all.append(view.getText()).append('|');
        }
        return all.toString();
    }

    @Test
    public void detailsShowTheServersValues() {
        AccountHostActivity activity = Robolectric.buildActivity(AccountHostActivity.class).setup().get();

        // Polling on the last name waits for the loaded data; the joined text is returned so the
        // next assertion can report what was shown.
        String shown = waitFor(() -> texts(activity).contains("Smith") ? texts(activity) : null);
        assertTrue(shown, shown.contains("John") && shown.contains("jsmith"));
        // Exactly one GET shows the screen loaded its details once.
        assertEquals(1, server.requestCount("GET", "v1/falcon/user/details"));
    }
}
