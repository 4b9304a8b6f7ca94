/*
 * Hosts the races screen and keeps one child fragment in its flContainer, swapping between the
 * brochure pager and the race list. The choice comes from view type events of WagerRacesViewModel,
 * observed once the view exists. That view model starts at BROCHURE, so the brochure appears
 * first. Child fragments reach the same view model to ask for a switch.
 */
package app.wager.races;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.common.EventObserver;
import app.jalvedor.confirm.WagerBaseFragment;
import app.wager.races.brochure.BrochureFragment;


public final class WagerRacesFragment extends WagerBaseFragment {

    /**
     * Created in onCreate; a child fragment that scopes its lookup to this fragment gets the same
     * instance.
     */
    public WagerRacesViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(WagerRacesViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(com.valvivo.alvenix.camarero.R.layout.fragment_wager_races, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        observeViewType();
    }

    public final void observeViewType() {
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with a new view.
        viewModel.getViewType().observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<ViewType, Unit>() {
            @Override
            public Unit invoke(ViewType viewType) {
                showViewType(viewType);
                return Unit.INSTANCE;
            }
        }));
    }

    public final void showViewType(ViewType viewType) {
        WagerBaseFragment fragment;
        switch (viewType) {
            case BROCHURE:
                fragment = new BrochureFragment();
                break;
            case LIST:
                // This is a different class with the same simple name: the list implementation in
                // another package.
                fragment = new app.wager.racelist.WagerRacesFragment();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Replace removes the previous child, so the container never holds more than one.
        transaction.replace(com.valvivo.alvenix.camarero.R.id.flContainer, fragment);
        transaction.commit();
    }

}
