/*
 * Injects RacesResultsViewerFragment, created through a builder that adds nothing to
 * AndroidInjector.Builder.
 */
package app.di2;

import app.race.viewer.RacesResultsViewerFragment;
import dagger.android.AndroidInjector;

public interface ViewModelComponent extends AndroidInjector<RacesResultsViewerFragment> {

    abstract class ViewModelComponentBuilderBase extends AndroidInjector.Builder<RacesResultsViewerFragment> {

    }
}
