/*
 * Implements HomeSettings over the DataStore: most boolean getters consume a one-time tutorial
 * flag through consumeTutorialFlag, the home button layout is stored as a Gson JSON array under
 * home_layout, and reset clears the tutorial flags so each reads false again on its next check.
 */
package app.settings.prefs;

import app.errors.MissingHomeLayoutException;
import app.di.settings.HomeSettings;

import com.google.gson.Gson;
import com.valvivo.alvenix.model.home.HomeButton;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class TutorialPreferences implements HomeSettings {
    public final DataStore dataStore;
    public final Gson gson;

    public TutorialPreferences(DataStore dataStore, Gson gson) {
        this.dataStore = dataStore;
        this.gson = gson;
    }

    @Override
    public boolean isFirstLaunch() {
        // Reports the runners_change_view_tutorial flag; the first call returns false and every
        // later call returns true until reset.
        return consumeTutorialFlag("runners_change_view_tutorial");
    }

    @Override
    public boolean isBannerVisible() {
        return consumeTutorialFlag("runners_finalize_tutorial");
    }

    @Override
    public boolean isMenuOpen() {
        return consumeTutorialFlag("races_tutorial");
    }

    @Override
    public List<HomeButton> getHomeButtons() {
        String json = dataStore.get("home_layout");
        List<HomeButton> buttons;
        // With no stored layout the method throws MissingHomeLayoutException rather than returning
        // an empty list.
        if (json == null) {
            buttons = null;
        } else {
            // The JSON is parsed as an array and turned into a list, reversing the toJson in
            // setHomeLayout.
            buttons = ArraysKt.toList(gson.fromJson(json, HomeButton[].class));
        }
        if (buttons == null) {
            throw new MissingHomeLayoutException();
        }
        return buttons;
    }

    @Override
    public boolean isLoading() {
        return consumeTutorialFlag("amount_navigate_tutorial");
    }

    @Override
    public void setHomeLayout(List<HomeButton> value) {
        dataStore.put("home_layout", gson.toJson(value));
    }

    @Override
    public void reset() {
        // home_layout is not in this list, so reset keeps the saved button layout.
        for (String key : new String[]{
                "home_tutorial",
                "tracks_tutorial",
                "races_tutorial",
                "bet_tutorial",
                "runners_change_view_tutorial",
                "runners_finalize_tutorial",
                "amount_navigate_tutorial"
        }) {
            dataStore.remove(key);
        }
    }

    @Override
    public boolean getCompact() {
        return consumeTutorialFlag("home_tutorial");
    }

    @Override
    public boolean isOnline() {
        return consumeTutorialFlag("bet_tutorial");
    }

    @Override
    public boolean isRefreshing() {
        return consumeTutorialFlag("tracks_tutorial");
    }

    // Returns whether the flag was already set and sets it if it was not.
    public final boolean consumeTutorialFlag(String key) {
        Boolean stored = dataStore.get(key);
        // A missing flag counts as not shown; for example the first read of races_tutorial finds
        // null, stores true and returns false.
        boolean shown = stored == null ? false : stored;
        if (!shown) {
            dataStore.put(key, Boolean.TRUE);
        }
        return shown;
    }
}
