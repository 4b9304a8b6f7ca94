/*
 * Walks the betting screens from a track's races to its bet types and runners. It checks what each
 * page shows and what the shared view model's wagerDataSource summary holds. The races(),
 * betTypes() and runners() helpers chain: each takes the previous page's view and returns the next
 * page, so one expression reaches a race's runners for a bet type. Server answers such as the
 * wager check are awaited with waitFor, whose lambda returns null until the condition holds.
 */
package com.valvivo.alvenix.wager;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvivo.alvenix.camarero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.jalvedor.confirm.WagerScreenPosition;
import app.wager.bettype.WagerBetTypeFragment;

/**
 * Races and runners from Main's Wager tab, logged in as jsmith: Belmont Park's races
 * (stubs/server-data/standin-races.json: race 1 completed, races 2-4 open; race 2 has 8 runners, number 6 scratched).
 */
@RunWith(RobolectricTestRunner.class)
public class RacesAndRunnersTest extends WagerScreens {

    @Test
    public void lookThroughACardsRaces() {
        View races = races("Belmont Park");
        // The pages open at the card's current race (race 1 is completed); the inverted test opened race 1.
        waitFor(() -> "Race 2".equals(text(races, R.id.tvRaceNumber)) ? true : null);
        ((ViewPager) await(races, R.id.vpRacesDetails)).setCurrentItem(2);

        assertEquals("Race 3", text(races, R.id.tvRaceNumber));
        assertEquals("Belmont Park race 3", text(races, R.id.tvRaceDescription));
        // Runner names load after the page switch, so the wait ends only once Red Lantern is on
        // screen, and it then returns all shown texts for the checks below.
        List<String> shown = waitFor(() -> shownTexts(races).contains("Red Lantern") ? shownTexts(races) : null);
        assertFalse(shown.toString(), shown.contains("Blue Meadow"));
        assertTrue(shown.contains("Wager on Race 3"));

        // The action button takes the race on screen, so the summary's race must be 3, not the
        // card's current race 2.
        await(races, R.id.btnAction).performClick();
        page(WagerScreenPosition.BET_TYPE);
        assertEquals(3, viewModel().wagerDataSource.getSummary().getRace().getNumber());
    }

    @Test
    public void racesAsAList() {
        View races = races("Belmont Park");
        await(races, R.id.fabRaces).performClick();
        RecyclerView list = list(races, R.id.rvRaces);

        // Race 1 is completed, so its row carries the results hint while races 2 to 4 show plain
        // names.
        assertEquals(List.of("Race 1 - Tap for results", "Race 2", "Race 3", "Race 4"), texts(list, R.id.tvName));
        // The list's own button turns it back into pages.
        await(races, R.id.fabRaces).performClick();
        // Both conditions are needed: the pager must be back on race 2 and the list view gone from
        // the hierarchy.
        waitFor(() -> "Race 2".equals(text(races, R.id.tvRaceNumber)) && find(races, R.id.rvRaces) == null ? true : null);
        await(races, R.id.fabRaces).performClick();
        list = list(races, R.id.rvRaces);
        row(list, R.id.tvName, "Race 2").performClick();
        page(WagerScreenPosition.BET_TYPE);
        assertEquals(2, viewModel().wagerDataSource.getSummary().getRace().getNumber());
    }

    @Test
    public void runnersAsListOrGridAndAWholeLeg() {
        View runners = runners(betTypes(races("Belmont Park"), 2), "Win");
        RecyclerView list = list(runners, R.id.rvRunners);
        assertTrue(shownTexts(runners).contains("Copper Crown"));

        await(runners, R.id.btnLayoutMode).performClick();
        // Lays the list out so the switched layout manager is in place before the check.
        layout();
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);

        // "Select all" picks every runner that may be bet on (not the scratched 6); the check is sent with them.
        await(runners, R.id.tabTitle).performClick();
        // The request body's selections are JSON without spaces, while the summary's List toString
        // puts a space after each comma, hence two spellings of the same seven runners.
        waitFor(() -> server.requestCount("POST", "v2/falcon/wager/check") > 0
                && lastCheckSelections().toString().equals("[[1,2,3,4,5,7,8]]") ? true : null);
        assertEquals("[[1, 2, 3, 4, 5, 7, 8]]", viewModel().wagerDataSource.getSummary().getSelections().toString());

        // Again: the whole leg is cleared.
        await(runners, R.id.tabTitle).performClick();
        // A second tap on the same title empties the leg, leaving one empty leg in the summary.
        waitFor(() -> viewModel().wagerDataSource.getSummary().getSelections().toString().equals("[[]]") ? true : null);
    }

    /** Back on the bet types, the list scrolls to the chosen one's row (counting the category separator rows). */
    @Test
    public void betTypesScrollToTheChosenRow() {
        View betTypes = betTypes(races("Belmont Park"), 2);
        RecyclerView list = list(betTypes, R.id.rvBetTypes);
        View pick3 = row(list, R.id.tvBetTypeName, "Pick 3");
        // Recorded before the tap, to be compared later with the fragment's scroll position; the 9
        // asserted below counts the separator rows above Pick 3.
        int position = list.getChildAdapterPosition(pick3);
        pick3.performClick();
        page(WagerScreenPosition.RUNNERS);

        ((ViewPager) activity.findViewById(R.id.vpWager)).setCurrentItem(WagerScreenPosition.BET_TYPE.getPosition());
        page(WagerScreenPosition.BET_TYPE);
        // The tag follows the "android:switcher:<pager id>:<position>" form that
        // FragmentPagerAdapter gives the fragments it adds.
        WagerBetTypeFragment fragment = (WagerBetTypeFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vpWager + ":" + WagerScreenPosition.BET_TYPE.getPosition());
        assertEquals(9, position);
        // scrollPosition is set after the page comes back, so the wait compares its content with
        // the recorded position.
        waitFor(() -> fragment.betTypeViewModel.scrollPosition.getValue() != null
                && fragment.betTypeViewModel.scrollPosition.getValue().content == position ? true : null);
    }
}
