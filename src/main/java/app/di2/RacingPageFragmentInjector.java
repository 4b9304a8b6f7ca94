/*
 * Members-injection subcomponent for RacingPageFragment; its empty builder's inherited create
 * seeds the fragment, then builds.
 */
package app.di2;

import app.client.core.screen.main.racing.page.RacingPageFragment;
import dagger.android.AndroidInjector;

public interface RacingPageFragmentInjector extends AndroidInjector<RacingPageFragment> {

    abstract class RacingPageFragmentInjectorBase extends AndroidInjector.Builder<RacingPageFragment> {

    }
}
