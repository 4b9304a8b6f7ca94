/*
 * Dagger provider that builds a new TransferViewModel on each get call, shared through one static
 * instance.
 */
package app.transfer.mode;

import dagger.internal.Factory;

public final class TransferViewModelFactory implements Factory<TransferViewModel> {

    public static final TransferViewModelFactory instance = new TransferViewModelFactory();

    public static TransferViewModelFactory getInstance() {
        return instance;
    }

    @Override
    public TransferViewModel get() {
        return new TransferViewModel();
    }
}
