/*
 * Subcomponent injecting TransferFragment, built through a bare AndroidInjector.Builder subclass.
 */
package app.di2;

import app.transfer.mode.TransferFragment;
import dagger.android.AndroidInjector;

public interface TransferFragmentInjector extends AndroidInjector<TransferFragment> {

    abstract class TransferFragmentInjectorBase extends AndroidInjector.Builder<TransferFragment> {

    }
}
