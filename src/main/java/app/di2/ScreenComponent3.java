/*
 * Injects WebViewFragment; its nested Builder is a bare AndroidInjector.Builder subclass.
 */
package app.di2;

import app.minetia.dialog.WebViewFragment;
import dagger.android.AndroidInjector;

public interface ScreenComponent3 extends AndroidInjector<WebViewFragment> {

    abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {

    }
}
