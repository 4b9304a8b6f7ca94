/*
 * Publishes navigation requests as one-shot events and starts location updates once per view model
 * instance. navigateTo wraps a Destination in a ConsumableEvent on LiveData, and observers read it
 * through getDestination.
 */
package app.ui.navigation;

import androidx.lifecycle.LiveData;

import app.di.repository.RefreshListener;
import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NavigationViewModel extends BaseViewModel {

    public final RefreshListener locationService;
    public boolean loaded;

    public final androidx.lifecycle.MutableLiveData<ConsumableEvent<Destination>> destinationEvent;

    public final void navigateTo(@NotNull Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // setValue must run on the main thread. Each call creates a new event, so sending the same
        // destination twice notifies observers twice.
        this.destinationEvent.setValue(new ConsumableEvent<>(destination));
    }

    public final LiveData<ConsumableEvent<Destination>> getDestination() {
        return (LiveData)this.destinationEvent;
    }

    public final void start() {
        // The loaded flag stops repeated start calls from requesting location updates again.
        if (!this.loaded) {
            this.loaded = true;
            this.locationService.startLocationUpdates();
        }
    }

    public NavigationViewModel(RefreshListener locationService) {
        this.locationService = locationService;
        this.destinationEvent = new androidx.lifecycle.MutableLiveData<>();
    }
}
