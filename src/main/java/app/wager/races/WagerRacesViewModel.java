/*
 * Holds which of the two race views is shown, as LiveData of wrapped ViewType values starting at
 * BROCHURE.
 */
package app.wager.races;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.common.ConsumableEvent;
import app.ui.base.BaseViewModel;

public final class WagerRacesViewModel extends BaseViewModel {

    public final MutableLiveData<ConsumableEvent<ViewType>> viewType =
            new MutableLiveData<>(new ConsumableEvent<>(ViewType.BROCHURE));

    /**
     * postValue works from any thread and delivers on the main thread; several posts before
     * delivery keep only the last.
     */
    public final void setViewType(ViewType viewType2) {
        viewType.postValue(new ConsumableEvent<>(viewType2));
    }

    public final LiveData<ConsumableEvent<ViewType>> getViewType() {
        return viewType;
    }

}
