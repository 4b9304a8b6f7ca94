/*
 * Assigns the public viewModelFactory field of a BaseFragment from outside the fragment.
 */
package app.ui.base;

import app.di2.ViewModelFactory;

public final class FragmentInjector {
    public static void injectViewModelFactory(BaseFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
