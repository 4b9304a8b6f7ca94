/*
 * Hosts the race results flow. Once its layout is inflated, it installs the layout's toolbar as
 * the activity's support action bar with the translated results title. It then places a
 * ResultsTracksFragment as a child inside the flRaceResultsContainer frame.
 */
package app.race.results;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.ui.base.BaseFragment;
import app.races.results.tracks.ResultsTracksFragment;

/**
 * Container fragment which holds the race results screens.
 */
public final class RaceResultsContainerFragment extends BaseFragment {
  /**
   * Needs an AppCompatActivity host. The title is set after setSupportActionBar because
   * getSupportActionBar then returns the bar for the toolbar just installed.
   */
  public final void setupToolbar() {
    View view = getView();
    Toolbar toolbar = (Toolbar) (view == null ? null : view.findViewById(R.id.toolbar));

    ((androidx.appcompat.app.AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);

    String title = App.Companion.getTranslations().getResults();

    androidx.appcompat.app.ActionBar supportActionBar = ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar();

    if (supportActionBar != null) {
      supportActionBar.setTitle(title);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_race_results_container, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Runs here rather than in onCreateView so that getView already returns the inflated layout
    // that holds the toolbar.
    setupToolbar();
    // 252: every argument after the fragment keeps its default value
    BaseFragment.pushChildFragment(this, R.id.flRaceResultsContainer, new ResultsTracksFragment(), false, null, 0, 0, 0, 0, 252, null);
  }
}
