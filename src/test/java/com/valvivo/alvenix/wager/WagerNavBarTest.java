/*
 * Walks the Wager flow to race 2 of Belmont Park, which leaves the pager on the bet-type page,
 * then checks the step bar under the pager. It checks the number of steps, the label of the first
 * step, the color of each step around the current one, and which steps take taps. A tap on the
 * first step must move both the pager and the view model back to the race-card screen, and the bar
 * must then show that step as selected.
 */
package com.valvivo.alvenix.wager;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.WagerNavBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.jalvedor.confirm.WagerScreenPosition;

/** The step bar under the betting screens marks the current step, and a tap on an enabled step goes there. */
@RunWith(RobolectricTestRunner.class)
public class WagerNavBarTest extends WagerScreens {

    private View step(WagerScreenPosition screen) {
        WagerNavBar bar = activity.findViewById(R.id.wagerNavBar);
        // findViewWithTag compares tags with equals, so each step of the bar must carry its
        // screen's position, boxed, as its tag.
        return bar.findViewWithTag(screen.getPosition());
    }

    private int background(WagerScreenPosition screen) {
        // The cast fails the test with a ClassCastException if a step's container background is
        // anything but a plain ColorDrawable.
        return ((ColorDrawable) step(screen).findViewById(R.id.itemContainer).getBackground()).getColor();
    }

    private int color(int res) {
        return ContextCompat.getColor(activity, res);
    }

    @Test
    public void stepBarMarksTheStepAndGoesBackToTheTracks() {
        betTypes(races("Belmont Park"), 2);
        // The lambda returns null, not false, until the step turns selected: null is the not-yet
        // value that every waitFor lambda in WagerScreens returns.
        waitFor(() -> background(WagerScreenPosition.BET_TYPE) == color(R.color.wager_bottom_nav_bg_selected) ? true : null);

        // One child for each screen of the flow, from the race card to the amount.
        assertEquals(5, ((WagerNavBar) activity.findViewById(R.id.wagerNavBar)).getChildCount());
        assertEquals("Track", ((TextView) step(WagerScreenPosition.RACE_CARD).findViewById(R.id.tvItemTitle)).getText().toString());
        // The steps before the current bet-type step (race card and race) are enabled; the runners
        // step after it is disabled because no bet type is picked yet.
        assertEquals(color(R.color.wager_bottom_nav_bg_enabled), background(WagerScreenPosition.RACE_CARD));
        assertEquals(color(R.color.wager_bottom_nav_bg_enabled), background(WagerScreenPosition.RACE));
        assertEquals(color(R.color.wager_bottom_nav_bg_disabled), background(WagerScreenPosition.RUNNERS));
        assertFalse(step(WagerScreenPosition.RUNNERS).isClickable());
        assertTrue(step(WagerScreenPosition.RACE_CARD).isClickable());
        assertEquals(color(R.color.wager_bottom_nav_item_inactive),
                ((TextView) step(WagerScreenPosition.BET_AMOUNT).findViewById(R.id.tvItemTitle)).getCurrentTextColor());

        // A tap on an enabled step switches the pager; the page() call that follows waits until
        // the race-card fragment is current and has its view.
        step(WagerScreenPosition.RACE_CARD).performClick();
        page(WagerScreenPosition.RACE_CARD);
        // The view model's current screen must follow the tap as well, not only the pager.
        assertEquals(WagerScreenPosition.RACE_CARD, viewModel().getCurrentScreen().getValue());
        waitFor(() -> background(WagerScreenPosition.RACE_CARD) == color(R.color.wager_bottom_nav_bg_selected) ? true : null);
    }
}
