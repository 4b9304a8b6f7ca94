/*
 * Subcomponent for VideoActivity members injection with an empty AndroidInjector.Builder subclass.
 */
package app.di2;

import com.valvivo.alvenix.screen.video.VideoActivity;
import dagger.android.AndroidInjector;

public interface VideoActivityInjector extends AndroidInjector<VideoActivity> {

    abstract class VideoActivityInjectorBase extends AndroidInjector.Builder<VideoActivity> {

    }
}
