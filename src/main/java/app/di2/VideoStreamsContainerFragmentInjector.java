/*
 * Injector type for VideoStreamsContainerFragment, paired with an abstract builder that relies
 * entirely on the inherited seed-then-build methods.
 */
package app.di2;

import app.video.streams.VideoStreamsContainerFragment;
import dagger.android.AndroidInjector;

public interface VideoStreamsContainerFragmentInjector extends AndroidInjector<VideoStreamsContainerFragment> {

    abstract class VideoStreamsContainerFragmentInjectorBase extends AndroidInjector.Builder<VideoStreamsContainerFragment> {

    }
}
