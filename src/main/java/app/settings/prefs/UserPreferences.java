/*
 * Stores the session data, account balance, runner view mode, race card filter and last location
 * in the DataStore under one fixed key each; the getters read those keys back.
 */
package app.settings.prefs;

import app.racing.model.ViewMode;
import app.di.settings.UserSessionRepository;

import com.valvivo.alvenix.model.app.Location;
import com.valvivo.alvenix.model.user.AccountBalance;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.model.wager.racecards.PelnoRiaFilter;

public final class UserPreferences implements UserSessionRepository {
    public final DataStore dataStore;

    public UserPreferences(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public void setLoggedUser(LoggedUserData value) {
        dataStore.put("session_data", value);
    }

    @Override
    public LoggedUserData getLoggedUser() {
        // Returns null when no session is stored, for example after a put with null removed the
        // key.
        return dataStore.get("session_data");
    }

    @Override
    public void setAccountBalance(AccountBalance balance) {
        // The balance is only written here; no getter in this class reads account_balance back.
        dataStore.put("account_balance", balance);
    }

    @Override
    public void setUserSettings(ViewMode value) {
        dataStore.put("runners_display_type", value);
    }

    @Override
    public void setRaceCardFilter(PelnoRiaFilter value) {
        dataStore.put("race_card_filter", value);
    }

    @Override
    public void setLocation(Location value) {
        dataStore.put("last_location", value);
    }

    @Override
    public PelnoRiaFilter getRaceCardFilter() {
        PelnoRiaFilter filter = dataStore.get("race_card_filter");
        // Falls back to PelnoRiaFilter's default when nothing is stored under race_card_filter.
        return filter == null ? PelnoRiaFilter.Companion.getDefault() : filter;
    }

    @Override
    public Location getLocation() {
        return dataStore.get("last_location");
    }
}
