/*
 * Exercises the betting screens' pop-up menu, the screens it starts, Back and the steps' one-time
 * tips. Menu rows are read from the latest PopupWindow by their title views. choose() keeps
 * reopening the menu until the wanted row appears, because rows are added as the chosen card's
 * data arrives. Robolectric only records the activities the app starts, so started() takes the
 * matching intent from that queue and the test builds OddsActivity, ContainerActivity and the
 * others from it. Their contents are then searched with findText and shownTexts and compared with
 * figures worked out from the server's odds and card data.
 */
package com.valvivo.alvenix.wager;

import static com.valvivo.alvenix.StartTestAccess.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.screen.main.MainActivity;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.screen.main.odds.OddsActivity;
import com.valvivo.alvenix.screen.splash.SplashActivity;
import com.valvivo.alvenix.screen.tutorial.TutorialActivity;
import com.valvivo.alvenix.screen.video.VideoActivity;
import com.valvivo.alvenix.screen.wager.main.WagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.account.summary.AccountSummaryDialog;
import app.config.CurrencyFormatter;
import app.config.TutorialStep;
import app.jalvedor.confirm.WagerScreenPosition;
import app.minetia.dialog.ChangesEvent;
import app.minetia.dialog.CodeEvent;

/**
 * The betting screens' pop-up menu and what it opens, from Main's Wager tab, logged in as jsmith: leaving, the
 * odds boards (stubs/server-data/standin-odds.json), the pool totals from the bet-type page, the card's
 * changes and the race video; the steps' one-time tips.
 */
@RunWith(RobolectricTestRunner.class)
public class WagerMenuTest extends WagerScreens {

    /** Opens the menu (its button) and returns its rows. */
    private ListView openMenu(WagerActivity wager) {
        wager.findViewById(R.id.ibWagerMenu).performClick();
        // The click creates the popup, so the application's latest popup window is polled until
        // one exists.
        PopupWindow popup = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        return (ListView) popup.getContentView();
    }

    private static List<String> titles(ListView menu) {
        List<String> titles = new ArrayList<>();
        // Only child views are read, so rows the ListView has not laid out are not counted.
        for (int i = 0; i < menu.getChildCount(); i++) {
            titles.add(((TextView) menu.getChildAt(i).findViewById(R.id.tvMenuElementTitle)).getText().toString());
        }
        return titles;
    }

    /** Taps the menu's row with that title. */
    private void choose(WagerActivity wager, String title) {
        // The menu follows the chosen card's data as it comes.
        ListView menu = waitFor(() -> {
            // Each poll opens the menu again, so the check reads the newest set of rows.
            ListView shown = openMenu(wager);
            return titles(shown).contains(title) ? shown : null;
        });
        // The title's index in titles() is also the child index, since titles() walks the same
        // children in order.
        int position = titles(menu).indexOf(title);
        menu.performItemClick(menu.getChildAt(position), position, 0);
    }

    private static Intent started(Activity activity, Class<?> type) {
        return waitFor(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // Intents for other activities are taken off the queue and dropped until the wanted
            // class appears; a null result keeps waitFor polling.
            while (next != null && !type.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            return next;
        });
    }

    /** The menu's Home and Wagers close the betting screens on that tab of Main. */
    @Test
    public void menuLeavesForHomeWagersOrAccount() {
        // The shared WagerActivity is closed so this test can start its own from Main, which then
        // receives its results.
        closeWager();
        String token = server.state().openSession("jsmith");
        // The session opened on the server is stored under "session_data", and Main is then built
        // from the intent Splash starts next.
        Hawk.put("session_data", new LoggedUserData(1001, "jsmith", token, "John", "Smith"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, waitFor(() -> shadowOf(splash).getNextStartedActivity())).setup().get();
        BottomNavigationView tabs = main.findViewById(R.id.mainBottomNavigation);
        // Choices and expected tabs pair by index: Bets opens myBetsFragment and Home opens
        // homeFragment.
        String[] choices = {App.translations.getBets(), App.translations.getHome()};
        int[] shown = {R.id.myBetsFragment, R.id.homeFragment};
        for (int i = 0; i < choices.length; i++) {
            // Selecting the Wager tab starts WagerActivity, so its intent is taken from Main's
            // started activities.
            tabs.setSelectedItemId(R.id.wagerFragment);
            Intent intent = started(main, WagerActivity.class);
            ActivityController<WagerActivity> controller = Robolectric.buildActivity(WagerActivity.class, intent).setup();
            WagerActivity wager = controller.get();
            // No card chosen: only the ways out.
            assertEquals(Arrays.asList(App.translations.getHome(), App.translations.getBets(), App.translations.getMyAccount()),
                    titles(openMenu(wager)));
            choose(wager, choices[i]);
            waitFor(() -> wager.isFinishing() ? true : null);
            assertEquals(Activity.RESULT_OK, shadowOf(wager).getResultCode());
            // The result is handed back to Main here, before the selected tab is checked.
            shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(wager).getResultIntent());
            int tab = shown[i];
            waitFor(() -> tabs.getSelectedItemId() == tab ? true : null);
            // The WagerActivity is torn down each round so the next round starts a fresh one.
            controller.pause().stop().destroy();
        }
    }

    /** The menu's Account shows the account summary; its My account button opens Main's Account tab. */
    @Test
    public void accountSummaryFromTheMenu() {
        choose(activity, App.translations.getMyAccount());
        // The summary is a fragment tagged with its class's simple name, and the lookup stays null
        // until it is added.
        AccountSummaryDialog summary = waitFor(() -> (AccountSummaryDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(AccountSummaryDialog.class.getSimpleName()));
        // The greeting shows once the user data loads, so the view is returned only then.
        View root = waitFor(() -> summary.getView() != null
                && "Hi John Smith".equals(text(summary.getView(), R.id.tvName)) ? summary.getView() : null);
        // The expected balance comes from the server's own account answer for jsmith, so no fixed
        // figure is assumed.
        String available = server.account().balance(server.state().user("jsmith")).getAsJsonObject("balance")
                .get("available").getAsString();
        assertEquals(CurrencyFormatter.formatAmountWithDefaults(CurrencyFormatter.INSTANCE, new BigDecimal(available),
                false, null, 4, null), text(root, R.id.tvBalanceValue));
        assertEquals("2500", text(root, R.id.tvRewardsValue));
        root.findViewById(R.id.btnMyAccount).performClick();
        waitFor(() -> activity.isFinishing() ? true : null);
        // The button finishes the betting screens with a destination extra; a missing extra reads
        // as the default 0 and fails the check.
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra(WagerActivity.DESTINATION_KEY, 0));
    }

    /** The tips started since the last look: their steps' ids. */
    private List<Integer> tips() {
        List<Integer> tips = new ArrayList<>();
        // Every started activity is drained, so a tip counted here is not seen again by a later
        // call.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (TutorialActivity.class.getName().equals(next.getComponent().getClassName())) {
                // -1 stands for a TutorialActivity intent without a step id.
                tips.add(next.getIntExtra("tutorial_key", -1));
            }
        }
        return tips;
    }

    /** Each step's tip shows on its first visit, and not on the next. */
    @Test
    public void eachStepsTipOnItsFirstVisit() {
        List<Integer> tips = new ArrayList<>();
        races("Belmont Park");
        // The races tip starts asynchronously, so tips are gathered across polls until it appears.
        waitFor(() -> {
            tips.addAll(tips());
            return tips.contains(TutorialStep.WAGER_RACES_BROWSE.getId()) ? true : null;
        });
        // Back returns to the race cards; the second visit to the races must start no further tip.
        activity.onBackPressed();
        races("Belmont Park");

        tips.addAll(tips());
        // Integer.valueOf selects remove(Object), which drops one occurrence, not remove(int
        // index).
        tips.remove(Integer.valueOf(TutorialStep.HOME_WELCOME.getId())); // Main's own tour
        tips.sort(null); // (the latest started comes first)
        // Exactly one id per step proves the second visit started no tip.
        assertEquals(Arrays.asList(TutorialStep.WAGER_TRACKS_EXPLORE.getId(), TutorialStep.WAGER_RACES_BROWSE.getId()), tips);
    }

    /** Back steps back a page, and on the race cards leaves the betting screens. */
    @Test
    public void backStepsBackThenLeaves() {
        races("Belmont Park");
        activity.onBackPressed();
        // page() confirms the first Back landed on the race-card page.
        page(WagerScreenPosition.RACE_CARD);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        waitFor(() -> activity.isFinishing() ? true : null);
    }

    /** A card chosen, the menu's Odds opens the race's boards, a tab per board. */
    @Test
    public void oddsBoardsFromTheMenu() {
        races("Belmont Park");
        choose(activity, activity.getString(R.string.wager_menu_odds));
        OddsActivity odds = Robolectric.buildActivity(OddsActivity.class, started(activity, OddsActivity.class)).setup().get();
        View root = odds.getWindow().getDecorView();
        TabLayout tabs = odds.findViewById(R.id.tlOddsMenu);

        // Race 502 has four boards on the server, one tab each.
        waitFor(() -> tabs.getTabCount() == 4 ? tabs : null);
        assertEquals(Arrays.asList(App.translations.getWps(), "Exacta", "Daily Double", App.translations.getWillPays()),
                tabTexts(tabs));
        assertTrue(server.stomp().subscribed().contains("/broker/v1.race.502.oddsBoards"));
        // runner 4 has 3,000 of the 11,000 in the win pool (net of 20%: 8,800): 9-5; 6 is scratched
        waitFor(() -> findText(root, "9-5"));
        List<String> texts = shownTexts(root);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Copper Crown", "7-2", "SCR")));

        // The exacta: 1 before 2 is (1,800 / 11,000) x (1,200 / 9,200), paying $2 x 0.8 over that chance.
        tabs.getTabAt(1).select();
        // The With label shows once the exacta table has been drawn.
        waitFor(() -> findText(root, App.translations.getWith()));
        // (1,800 / 11,000) × (1,200 / 9,200) ≈ 0.1636 × 0.1304 ≈ 0.0213, and $2 × 0.8 / 0.0213 ≈
        // 74.96, shown as 74, so the cell drops the fraction.
        assertEquals(CurrencyFormatter.formatInt(74), cell(root, 0, 1));
        assertEquals("-", cell(root, 1, 1));
    }

    /** A race the server has no odds for yet shows the empty view. */
    @Test
    public void raceWithoutOddsShowsNone() {
        // The server has no odds boards yet for Santa Anita's race 601.
        races("Santa Anita");
        choose(activity, activity.getString(R.string.wager_menu_odds));
        OddsActivity odds = Robolectric.buildActivity(OddsActivity.class, started(activity, OddsActivity.class)).setup().get();
        View root = odds.getWindow().getDecorView();

        // Waiting for the subscription first makes sure the empty view is judged after the app has
        // asked for the boards.
        waitFor(() -> server.stomp().subscribed().contains("/broker/v1.race.601.oddsBoards") ? true : null);
        waitFor(() -> findText(root, App.translations.getThereAreNoResults()));
        assertEquals(View.GONE, odds.findViewById(R.id.flOddsContainer).getVisibility());
        assertEquals(0, ((TabLayout) odds.findViewById(R.id.tlOddsMenu)).getTabCount());
    }

    /** The bet-type page's pool totals bar opens the race's pool totals. */
    @Test
    public void poolTotalsFromTheBetTypePage() {
        View betTypes = betTypes(races("Belmont Park"), 2);
        // The bar starts ContainerActivity with a CodeEvent that carries race 502.
        await(betTypes, R.id.llPoolTotals).performClick();
        Intent intent = started(activity, ContainerActivity.class);
        assertEquals(502, ((CodeEvent) intent.getSerializableExtra(ContainerActivity.EVENT_KEY)).getCode());
        ContainerActivity pools = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        View root = pools.getWindow().getDecorView();

        waitFor(() -> findText(root, "Exacta"));
        List<String> texts = shownTexts(root);
        assertEquals(App.translations.getPoolTotals(), pools.getSupportActionBar().getTitle().toString());
        // Each pool's total follows its name in shown order, so the entry after "Exacta" is its
        // total.
        assertEquals(CurrencyFormatter.formatAmount(new BigDecimal("8300")), texts.get(texts.indexOf("Exacta") + 1));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Win/Place/Show", "Trifecta", "Daily Double",
                CurrencyFormatter.formatAmount(new BigDecimal("21000")))));
    }

    /** The menu's Changes: the card's changes and scratches race by race; a race without any says so. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void cardChangesFromTheMenu() {
        // The h2000dp qualifier gives a screen 2000dp high, so rows for all four races have room
        // to lay out and be read at once.
        races("Belmont Park");
        choose(activity, App.translations.getChanges());
        Intent intent = started(activity, ContainerActivity.class);
        // The changes screen is keyed by card id 50, the chosen card, which also names the changes
        // topic checked below.
        assertEquals(50, ((ChangesEvent) intent.getSerializableExtra(ContainerActivity.EVENT_KEY)).getCardId());
        ContainerActivity changes = Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
        View root = changes.getWindow().getDecorView();

        waitFor(() -> findText(root, "Night Comet"));
        List<String> shown = shownTexts(root);
        assertTrue(server.stomp().subscribed().contains("/broker/v1.race.card.50.changes"));
        // race 2: a new rider for 3, a weight for 5, and 6 scratched; race 4: 2 scratched
        int race2 = shown.indexOf(App.translations.race(2));
        // The ten texts after the race 2 header are the section title, then each change type with
        // its runner number and new rider, weight or name.
        assertEquals(Arrays.asList(App.translations.getChanges(), App.translations.getChangeRider(), "3", "J. Castellano",
                App.translations.getChangeWeight(), "5", "122", App.translations.getScratches(), "6", "Lucky Tide"),
                shown.subList(race2 + 1, race2 + 11));
        int race4 = shown.indexOf(App.translations.race(4));
        assertEquals(Arrays.asList(App.translations.getScratches(), "2", "Night Comet"), shown.subList(race4 + 1, race4 + 4));
        // races 1 and 3 have none
        assertEquals(App.translations.getNoScratchesChanges(), shown.get(shown.indexOf(App.translations.race(1)) + 1));
        assertEquals(App.translations.getNoScratchesChanges(), shown.get(shown.indexOf(App.translations.race(3)) + 1));
    }

    /** From the app's start a card with video offers Video: the player opens on its next race. */
    @Test
    public void raceVideoFromTheMenu() {
        races("Santa Anita");
        choose(activity, App.translations.getVideo());

        Intent video = started(activity, VideoActivity.class);
        // The extras are compared through toString, so the intent must carry the same keys and
        // values as one built for card 601 with false.
        assertEquals(VideoActivity.createRaceCardIntent(activity, 601, false).getExtras().toString(),
                video.getExtras().toString());
    }

    private static List<CharSequence> tabTexts(TabLayout tabs) {
        List<CharSequence> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(tabs.getTabAt(i).getText());
        }
        return texts;
    }

    private static String cell(View root, int row, int column) {
        TableLayout table = root.findViewById(R.id.tlOdds);
        // Row and column index the tlOdds table's children directly, with row 0 the first child
        // row.
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    private static View findText(View root, String text) {
        // Only a shown TextView with exactly that text matches, so views in hidden tabs are
        // skipped even though they stay in the tree.
        if (root.isShown() && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        // Depth-first over the children, returning the first match; a null result lets waitFor
        // keep polling.
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
