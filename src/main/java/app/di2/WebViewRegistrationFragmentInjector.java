/*
 * Members-injection subcomponent for WebViewRegistrationFragment; NetworkProvider is its builder
 * and declares no members of its own.
 */
package app.di2;

import com.valvivo.alvenix.screen.prelogin.registration.WebViewRegistrationFragment;
import dagger.android.AndroidInjector;

public interface WebViewRegistrationFragmentInjector extends AndroidInjector<WebViewRegistrationFragment> {

    abstract class NetworkProvider extends AndroidInjector.Builder<WebViewRegistrationFragment> {

    }
}
