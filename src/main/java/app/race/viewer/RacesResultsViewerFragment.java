/*
 * Shows every race result of one track on one date as pages of a ViewPager with matching tabs.
 * newInstance stores the track and date in the arguments, and onCreate reads them back into the
 * fragment-scoped RacesResultsViewModel. onViewCreated wires the tabs and adapter and starts
 * loading, and onActivityCreated then observes the results. showResultsState maps each load state
 * onto the StateContainer and, on success, refills the adapter, which makes one
 * RaceResultsFragment and one translated tab title per result.
 */
package app.race.viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.StateContainer;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.databinding.BaseRacesResultsBinding;
import app.config.LoadState;
import f.f.a.m.race.track.Track;
import app.racing.result.RaceResult;
import app.ui.base.BaseFragment;
import app.race.results2.RaceResultsFragment;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Results viewer. Shows results for every available {@link RaceResult} of the track and date from its arguments.
 */
public final class RacesResultsViewerFragment extends BaseFragment {
  public static final RacesResultsViewerFragment.Companion companion = new RacesResultsViewerFragment.Companion(null);

  public RaceResultsPagerAdapter resultsAdapter;
  public RacesResultsViewModel resultsViewModel;

  /**
   * A Success with an empty list shows EMPTY. Any other Success sizes the tab strip to the count,
   * fills the adapter and shows DATA. Error shows ERROR, Loading shows LOADING and Idle shows
   * EMPTY; any other state changes nothing.
   */
  public final void showResultsState(LoadState<? extends List<RaceResult>> resource) {
    if (resource instanceof LoadState.Success) {
      List<RaceResult> raceResults = ((LoadState.Success<? extends List<RaceResult>>) resource).getData();

      if (!raceResults.isEmpty()) {
        // The count picks the tab style. One result hides the strip. Two to four use mode 1,
        // TabLayout.MODE_FIXED, where tabs share the width. Five or more use mode 0,
        // MODE_SCROLLABLE.
        if (raceResults.size() == 1) {
          ((TabLayout) getView().findViewById(R.id.tlRacesResults)).setVisibility(View.GONE);
        } else {
          TabLayout tabLayout;
          if (2 <= raceResults.size() && raceResults.size() < 5) {
            tabLayout = (TabLayout) getView().findViewById(R.id.tlRacesResults);
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout = (TabLayout) getView().findViewById(R.id.tlRacesResults);
            tabLayout.setTabMode(1);
          } else {
            tabLayout = (TabLayout) getView().findViewById(R.id.tlRacesResults);
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout = (TabLayout) getView().findViewById(R.id.tlRacesResults);
            tabLayout.setTabMode(0);
          }
        }

        RaceResultsPagerAdapter adapter = this.resultsAdapter;

        adapter.setResults(raceResults);
        ((StateContainer) getView().findViewById(R.id.scRacesViewer)).changeState(StateContainer.ContainerState.DATA);
      } else {
        ((StateContainer) getView().findViewById(R.id.scRacesViewer)).changeState(StateContainer.ContainerState.EMPTY);
      }
    } else {
      if (resource instanceof LoadState.Error) {
        ((StateContainer) getView().findViewById(R.id.scRacesViewer)).changeState(StateContainer.ContainerState.ERROR);
      } else if (LoadState.Loading.INSTANCE.equals(resource)) {
        ((StateContainer) getView().findViewById(R.id.scRacesViewer)).changeState(StateContainer.ContainerState.LOADING);
      } else if (LoadState.Idle.INSTANCE.equals(resource)) {
        ((StateContainer) getView().findViewById(R.id.scRacesViewer)).changeState(StateContainer.ContainerState.EMPTY);
      }

    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Runs after onViewCreated, so the adapter exists before the first state arrives. LiveData
    // hands a new observer its latest value, so a state set during loadResults still reaches this
    // observer.
    this.resultsViewModel.getResults().observe(this.getViewLifecycleOwner(), resource -> showResultsState(resource));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Scoped to this fragment through the base class's factory, so the view model survives
    // configuration changes.
    ViewModel viewModel = ViewModelProviders.of(this, this.getViewModelFactory()).get(RacesResultsViewModel.class);
    this.resultsViewModel = (RacesResultsViewModel) viewModel;
    Bundle arguments = this.getArguments();
    // Both arguments are required; a missing bundle or a null value fails creation with
    // IllegalArgumentException. The keys must match the ones newInstance writes.
    Track track = arguments != null ? (Track) UiExtensionsKt.requireSerializable(arguments, "track") : null;
    if (track == null) {
      throw new IllegalArgumentException("Required value was null.".toString());
    }

    this.resultsViewModel.setTrack(track);
    arguments = this.getArguments();
    org.threeten.bp.LocalDate raceDate = arguments != null ? (org.threeten.bp.LocalDate) UiExtensionsKt.requireSerializable(arguments, "date") : null;
    if (raceDate == null) {
      throw new IllegalArgumentException("Required value was null.".toString());
    }

    this.resultsViewModel.setRaceDate(raceDate);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding gets the translations so the layout can take its texts from them.
    BaseRacesResultsBinding binding = (BaseRacesResultsBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_races_results_viewer, inflater, container);
    binding.setTranslations(App.Companion.getTranslations());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentManager fragmentManager = this.getChildFragmentManager();
    this.resultsAdapter = new RaceResultsPagerAdapter(fragmentManager);
    ((TabLayout) this.getView().findViewById(R.id.tlRacesResults)).setupWithViewPager((ViewPager) this.getView().findViewById(R.id.vpRacesResults));
    ViewPager pager = (ViewPager) this.getView().findViewById(R.id.vpRacesResults);
    pager.setAdapter(this.resultsAdapter);

    // A new request starts each time the view is created, so a view recreated from the back stack
    // reloads its results.
    this.resultsViewModel.loadResults();
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * The track and date are read back in onCreate with requireSerializable under these same keys.
     */
    public final RacesResultsViewerFragment newInstance(Track track, org.threeten.bp.LocalDate date) {
      RacesResultsViewerFragment fragment = new RacesResultsViewerFragment();
      fragment.setArguments(androidx.core.os.BundleKt.bundleOf(TuplesKt.to("track", track), TuplesKt.to("date", date)));
      return fragment;
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  /**
   * Keeps its own list, which setResults replaces wholesale, so the page count and the titles
   * follow the last list passed in.
   */
  public final class RaceResultsPagerAdapter extends FragmentPagerAdapter {
    public final List<RaceResult> results = new ArrayList<>();

    @Override
    public int getCount() {
      return this.results.size();
    }

    @Override
    public RaceResultsFragment getItem(int position) {
      return RaceResultsFragment.Factory.createInPager(this.results.get(position));
    }

    @Override
    public String getPageTitle(int position) {
      return App.Companion.getTranslations().race(this.results.get(position).getRaceNumber());
    }

    /**
     * Clearing first makes a second Success replace the pages rather than append to them.
     * notifyDataSetChanged lets the pager and the linked tabs refresh.
     */
    public final void setResults(List<RaceResult> raceResults) {
      this.results.clear();
      this.results.addAll(raceResults);
      this.notifyDataSetChanged();
    }

    public RaceResultsPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager);
    }
  }
}
