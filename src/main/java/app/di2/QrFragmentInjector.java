/*
 * Injects QrFragment through a bare AndroidInjector.Builder subclass with no extra bindings.
 */
package app.di2;

import alvenix.qr.QrFragment;
import dagger.android.AndroidInjector;

public interface QrFragmentInjector extends AndroidInjector<QrFragment> {

    abstract class QrFragmentInjectorBase extends AndroidInjector.Builder<QrFragment> {

    }
}
