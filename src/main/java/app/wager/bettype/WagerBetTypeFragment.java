/*
 * Screen that shows the bet types in a two-column grid and passes on the user's choices. The view
 * model is created in onCreate. Once the view exists, the recycler and its adapter are set up
 * first and then the LiveData observers are attached. Bet type states are rendered into a
 * StateContainer, and one-shot events either start an activity or scroll the grid. onResume asks
 * the view model to publish the position of the selected item. A tap on a bet type records it and
 * moves the wager flow to the runners screen.
 */
package app.wager.bettype;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.screen.main.global.ContainerActivity;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.StateContainer;

import app.minetia.dialog.CodeEvent;
import app.jalvedor.confirm.WagerBaseFragment;
import app.jalvedor.confirm.WagerScreenPosition;
import app.config.LoadState;
import app.databinding.OptionsTabsBinding;
import app.ui.common.EventObserver;
import app.ui.ext.BindingExtensionsKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;

public final class WagerBetTypeFragment extends WagerBaseFragment {

  public WagerBetTypeViewModel betTypeViewModel;
  public WagerBetTypeAdapter betTypesAdapter;

  /**
   * Forwards each emission of the bet type items LiveData to renderState.
   */
  public static final void Companion$onBetTypesStateChanged$0(WagerBetTypeFragment wagerBetTypeFragment, LoadState<? extends List<WagerBetTypeViewItem>> state) {
    wagerBetTypeFragment.renderState(state);
  }

  /**
   * The pool totals row makes the view model post the race id, and the selected-bet-type observer
   * turns that id into an activity start.
   */
  public static final void Companion$onPoolTotalsClicked$0(WagerBetTypeFragment wagerBetTypeFragment, View view) {
    WagerBetTypeViewModel wagerBetTypeViewModel = wagerBetTypeFragment.betTypeViewModel;
    wagerBetTypeViewModel.publishSelectedBetType();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to this fragment and built with the factory from the base class, so the same view
    // model outlives a recreated view.
    ViewModel provider = ViewModelProviders.of(this, getViewModelFactory()).get(WagerBetTypeViewModel.class);
    this.betTypeViewModel = (WagerBetTypeViewModel) provider;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    OptionsTabsBinding optionsTabsBinding = (OptionsTabsBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_bet_type, inflater, container);
    // Text in the layout comes from the app-wide translations object bound here.
    optionsTabsBinding.setTranslations(App.Companion.getTranslations());
    return optionsTabsBinding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((LinearLayout)getView().findViewById(R.id.llPoolTotals)).setOnClickListener(view1 -> Companion$onPoolTotalsClicked$0(this, view1));
    // renderState dereferences betTypesAdapter, so this setup has to run before observeViewModel
    // lets any bet type state reach it.
    setupBetTypesRecycler();
    observeViewModel();
  }

  @Override public void onResume() {
    super.onResume();
    WagerBetTypeViewModel wagerBetTypeViewModel = this.betTypeViewModel;
    // Runs on every return to the screen, so the grid scrolls back to the selected bet type when
    // the items are already loaded.
    wagerBetTypeViewModel.publishScrollPosition();
  }

  @Override public void onDestroyView() {
    ((RecyclerView)getView().findViewById(R.id.rvBetTypes)).setAdapter(null);
    super.onDestroyView();
  }

  public final void observeViewModel() {
    WagerBetTypeViewModel wagerBetTypeViewModel = this.betTypeViewModel;
    // The observers are tied to the view lifecycle, so they stop with the view and are added again
    // on the next onViewCreated.
    wagerBetTypeViewModel.getBetTypeItems()
        .observe(getViewLifecycleOwner(), typeitems -> Companion$onBetTypesStateChanged$0(this, typeitems));

    WagerBetTypeViewModel wagerBetTypeViewModel2 = this.betTypeViewModel;
    wagerBetTypeViewModel2.getSelectedBetTypeId()
        .observe(getViewLifecycleOwner(),
            new EventObserver<Integer>(betTypeId -> {
              ContainerActivity.Companion companion = ContainerActivity.Companion;
              Context context = requireContext();
              WagerBetTypeFragment.this.startActivity(
                  ContainerActivity.Companion.createIntent$default(companion, context,
                      new CodeEvent(betTypeId), false, 4, null));
              return Unit.INSTANCE;
            }));

    WagerBetTypeViewModel wagerBetTypeViewModel3 = this.betTypeViewModel;
    wagerBetTypeViewModel3.getScrollPosition()
        .observe(getViewLifecycleOwner(),
            new EventObserver<Integer>(position -> {
              ((RecyclerView)getView().findViewById(R.id.rvBetTypes)).scrollToPosition(position);
              return Unit.INSTANCE;
            }));
  }

  public final void setupBetTypesRecycler() {
    // A tap records the bet type through the view model, then switches the wager flow to the
    // runners screen.
    this.betTypesAdapter = new WagerBetTypeAdapter((betType) -> {
      betTypeViewModel.selectBetType(betType);
      getWagerActivityVM().changeScreen(WagerScreenPosition.RUNNERS);
      return Unit.INSTANCE;
    });
    ((RecyclerView)getView().findViewById(R.id.rvBetTypes))
        .setAdapter(betTypesAdapter);
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
    // Separators span the whole row, bet types take one of the two columns.
    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      // Example: for rows [a, separator, x, y] the spans are 1, 2, 1, 1. Item a sits alone in its
      // row, because the separator needs both columns and moves to the next row.
      @Override public int getSpanSize(int position) {
        int i2;
        WagerBetTypeAdapter wagerBetTypeAdapter = betTypesAdapter;
        int itemViewType = wagerBetTypeAdapter.getItemViewType(position);
        if(itemViewType != R.layout.bet_type_vertical_separator) {
          if (itemViewType == R.layout.wager_bet_type_item) {
            i2 = 1;
          } else {
            throw new IllegalArgumentException("Not supported view type !");
          }
        } else {
          i2 = 2;
        }
        return i2;
      }
    });
    Unit unit = Unit.INSTANCE;
    ((RecyclerView)getView().findViewById(R.id.rvBetTypes))
        .setLayoutManager(layoutManager);
  }

  /**
   * IDLE is shown like an empty list, and any state other than the four handled throws
   * NoWhenBranchMatchedException.
   */
  public final void renderState(LoadState<? extends List<WagerBetTypeViewItem>> state) {
    StateContainer container;
    StateContainer.ContainerState state3;
    if (state instanceof LoadState.Success) {
      List<WagerBetTypeViewItem> data = (List<WagerBetTypeViewItem>) ((LoadState.Success) state).getData();
      if (!data.isEmpty()) {
        ((StateContainer)getView().findViewById(R.id.betTypesContainer))
            .changeState(StateContainer.ContainerState.DATA);
        WagerBetTypeAdapter wagerBetTypeAdapter = this.betTypesAdapter;
        wagerBetTypeAdapter.setItems(data);
        return;
      }
      ((StateContainer)getView().findViewById(R.id.betTypesContainer))
          .changeState(StateContainer.ContainerState.EMPTY);
    } else {
      if (state instanceof LoadState.Error) {
        container = (StateContainer)getView().findViewById(R.id.betTypesContainer);
        state3 = StateContainer.ContainerState.ERROR;
      } else if (Objects.equals(state, LoadState.Loading.LOADING)) {
        container = (StateContainer)getView().findViewById(R.id.betTypesContainer);
        state3 = StateContainer.ContainerState.LOADING;
      } else if (!Objects.equals(state, LoadState.Idle.IDLE)) {
        throw new NoWhenBranchMatchedException();
      } else {
        container = (StateContainer)getView().findViewById(R.id.betTypesContainer);
        state3 = StateContainer.ContainerState.EMPTY;
      }
      container.changeState(state3);
    }
  }
}
