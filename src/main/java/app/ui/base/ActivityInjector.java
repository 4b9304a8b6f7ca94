/*
 * Assigns the injected viewModelFactory field of a ProgressActivity from outside the class.
 */
package app.ui.base;

import app.di2.ViewModelFactory;

public final class ActivityInjector {
    public static void injectViewModelFactory(ProgressActivity activity, ViewModelFactory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }
}
