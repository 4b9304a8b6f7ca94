/*
 * Holds the current session: logged user, account balance, location, race-card filter and
 * view-mode settings. GlobalEventHandler passes null to setLoggedUser and setAccountBalance on an
 * unauthorized event, so both setters receive null.
 */
package app.di.settings;

import com.valvivo.alvenix.model.app.Location;
import com.valvivo.alvenix.model.user.AccountBalance;
import com.valvivo.alvenix.model.user.LoggedUserData;
import com.valvivo.alvenix.model.wager.racecards.PelnoRiaFilter;

import app.racing.model.ViewMode;

public interface UserSessionRepository {
  LoggedUserData getLoggedUser();

  void setAccountBalance(AccountBalance accountBalance);

  Location getLocation();

  void setRaceCardFilter(PelnoRiaFilter filter);

  void setLoggedUser(LoggedUserData user);

  void setUserSettings(ViewMode viewMode);

  PelnoRiaFilter getRaceCardFilter();

  void setLocation(Location location);
}
