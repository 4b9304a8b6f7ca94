package app.di.repository;

import com.valvivo.alvenix.model.app.LocationStatus;

/**
 * Location status as a stream and as a snapshot.
 */
public interface LocationRepository {

  h.b.l_2<LocationStatus> observeLocationStatus();

  LocationStatus getLocationStatus();
}
