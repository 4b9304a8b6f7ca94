/*
 * Injects ResultsTracksFragment; the nested abstract builder declares no modules, so only the
 * seeded fragment is added.
 */
package app.di2;

import app.races.results.tracks.ResultsTracksFragment;
import dagger.android.AndroidInjector;

public interface ResultsTracksFragmentInjector extends AndroidInjector<ResultsTracksFragment> {

    abstract class ResultsTracksFragmentInjectorBase extends AndroidInjector.Builder<ResultsTracksFragment> {

    }
}
