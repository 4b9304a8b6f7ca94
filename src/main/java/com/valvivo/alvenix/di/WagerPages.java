/*
 * Registers the wager flow's view model providers and fragment injector factories into two maps
 * the caller owns, keyed by class. Each view model entry comes from a generated factory wired to
 * the shared data source and event dispatcher providers. Each fragment entry provides a builder
 * whose built injector just forwards the fragment to the caller's inject consumer. Because Map.put
 * replaces an existing key, any later put for one of these classes would override the entry made
 * here.
 */
package com.valvivo.alvenix.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

import app.di.repository.MainViewModel;
import app.jalvedor.WagerEventDispatcher;
import app.ui.base.BaseFragment;
import dagger.android.AndroidInjector;

/** DaggerAppComponent's bindings of the wager pages (view models and fragment injectors). */
final class WagerPages {
    private WagerPages() {
    }

    /**
     * The double cast through raw Provider is needed because a Provider of a specific view model
     * type is not a Provider<ViewModel> under Java generics; the suppressed warnings cover exactly
     * these casts.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void add(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors,
                    Provider<MainViewModel> wagerDataSourceProvider,
                    Provider<WagerEventDispatcher> wagerEventDispatcherProvider,
                    Consumer<BaseFragment> inject) {
        // The wager pages: bet type, races (brochure or list, one race per brochure page), amount.
        viewModels.put(app.wager.bettype.WagerBetTypeViewModel.class, (Provider<ViewModel>) (Provider) app.wager.bettype.WagerBetTypeViewModelFactory
                .create(wagerDataSourceProvider, wagerEventDispatcherProvider));
        // This factory is fetched with getInstance and takes no providers, so the races view model
        // receives neither the data source nor the dispatcher from here.
        viewModels.put(app.wager.races.WagerRacesViewModel.class, (Provider<ViewModel>) (Provider) app.wager.races.WagerRacesViewModelFactory
                .getInstance());
        // This WagerRacesViewModel is from the racelist package, so its Class object is a separate
        // key from the races one above and both entries stay in the map.
        viewModels.put(app.wager.racelist.WagerRacesViewModel.class, (Provider<ViewModel>) (Provider) app.wager.racelist.WagerRacesViewModel_Factory
                .create(wagerDataSourceProvider, wagerEventDispatcherProvider));
        viewModels.put(app.brinolix.RaceDetailsViewModel.class, (Provider<ViewModel>) (Provider) app.brinolix.RaceDetailsViewModelFactory
                .create(wagerDataSourceProvider));
        viewModels.put(app.wager.WagerSummaryViewModel.class, (Provider<ViewModel>) (Provider) app.wager.WagerSummaryViewModel_Factory
                .create(wagerDataSourceProvider, wagerEventDispatcherProvider));
        // Each injector value is a lambda, so every lookup builds a new anonymous builder;
        // seedInstance ignores the fragment it is given.
        injectors.put(app.wager.bettype.WagerBetTypeFragment.class, () -> new app.di2.WagerBetTypeFragmentInjector.WagerBetTypeFragmentInjectorBase() {
            @Override
            public void seedInstance(app.wager.bettype.WagerBetTypeFragment instance) {
            }

            @Override
            public app.di2.WagerBetTypeFragmentInjector build() {
                // The built injector is a method reference to inject, so all six fragments here
                // are injected by the same caller-supplied consumer, which receives them as
                // BaseFragment.
                return inject::accept;
            }
        });
        injectors.put(app.wager.races.WagerRacesFragment.class, () -> new app.di2.ModuleBinder.ModuleBinderBase() {
            @Override
            public void seedInstance(app.wager.races.WagerRacesFragment instance) {
            }

            @Override
            public app.di2.ModuleBinder build() {
                return inject::accept;
            }
        });
        injectors.put(app.wager.racelist.WagerRacesFragment.class, () -> new app.di2.WagerRacesFragmentInjector.WagerRacesFragmentInjectorBase() {
            @Override
            public void seedInstance(app.wager.racelist.WagerRacesFragment instance) {
            }

            @Override
            public app.di2.WagerRacesFragmentInjector build() {
                return inject::accept;
            }
        });
        injectors.put(app.wager.races.brochure.BrochureFragment.class, () -> new app.di2.SelectionBinder.SelectionBinderBase() {
            @Override
            public void seedInstance(app.wager.races.brochure.BrochureFragment instance) {
            }

            @Override
            public app.di2.SelectionBinder build() {
                return inject::accept;
            }
        });
        injectors.put(app.brinolix.RaceDetailsFragment.class, () -> new app.di2.ActionBinder.ActionBinderBase() {
            @Override
            public void seedInstance(app.brinolix.RaceDetailsFragment instance) {
            }

            @Override
            public app.di2.ActionBinder build() {
                return inject::accept;
            }
        });
        injectors.put(app.wager.WagerAmountFragment.class, () -> new app.di2.WagerAmountFragmentInjector.WagerAmountFragmentInjectorBase() {
            @Override
            public void seedInstance(app.wager.WagerAmountFragment instance) {
            }

            @Override
            public app.di2.WagerAmountFragmentInjector build() {
                return inject::accept;
            }
        });
    }
}
