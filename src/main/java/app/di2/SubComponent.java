/*
 * Injector for VideoStreamsListFragment, created by SubComponentBuilder, an
 * AndroidInjector.Builder subclass with no members.
 */
package app.di2;

import app.video.streams.list.VideoStreamsListFragment;
import dagger.android.AndroidInjector;

public interface SubComponent extends AndroidInjector<VideoStreamsListFragment> {

    abstract class SubComponentBuilder extends AndroidInjector.Builder<VideoStreamsListFragment> {
    }
}
