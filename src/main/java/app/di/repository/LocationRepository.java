/*
 * Location status, both as a current snapshot and as an Observable of changes.
 */
package app.di.repository;

import com.valvivo.alvenix.model.app.LocationStatus;

public interface LocationRepository {

  io.reactivex.Observable<LocationStatus> observeLocationStatus();

  LocationStatus getLocationStatus();
}
