/*
 * Injects UserBetsFragment; its nested builder declares nothing, so only the seeded fragment
 * instance enters the graph.
 */
package app.di2;

import com.valvivo.alvenix.screen.main.global.bets.UserBetsFragment;
import dagger.android.AndroidInjector;

public interface UserBetsFragmentInjector extends AndroidInjector<UserBetsFragment> {

    abstract class UserBetsFragmentInjectorBase extends AndroidInjector.Builder<UserBetsFragment> {

    }
}
