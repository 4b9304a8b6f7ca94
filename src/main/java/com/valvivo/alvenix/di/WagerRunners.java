/*
 * Adds the betting host activity, the runners and runner-leg pages and the race brochure to the
 * same view model and injector maps the wager pages fill. View models come from generated
 * factories or, for the runners page, from an inline provider. Each injector builder ignores the
 * seeded instance and builds an injector that hands the instance to a caller consumer: the
 * activity to injectActivity, the fragments to inject.
 */
package com.valvivo.alvenix.di;

import androidx.lifecycle.ViewModel;

import java.util.Map;
import java.util.function.Consumer;

import javax.inject.Provider;

import app.di.repository.MainViewModel;
import app.di.settings.HomeSettings;
import app.jalvedor.WagerEventDispatcher;
import app.ui.base.BaseFragment;
import app.ui.base.ProgressActivity;
import dagger.android.AndroidInjector;

/** DaggerAppComponent's bindings of the betting screens' host and runners page. */
final class WagerRunners {
    private WagerRunners() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void add(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
                    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectors,
                    Provider<MainViewModel> wagerDataSourceProvider,
                    Provider<WagerEventDispatcher> wagerEventDispatcherProvider,
                    Provider<HomeSettings> homeSettingsProvider,
                    Consumer<ProgressActivity> injectActivity,
                    Consumer<BaseFragment> inject) {
        // The races page's brochure (its view model was missing from the map).
        viewModels.put(app.wager.races.brochure.BrochureViewModel.class, (Provider<ViewModel>) (Provider)
                app.wager.races.brochure.BrochureViewModelFactory.create(wagerDataSourceProvider, wagerEventDispatcherProvider));
        // Inline provider: every get call constructs a new WagerRunnersViewModel and reads the
        // data source and dispatcher from their providers at that moment, not when add runs.
        viewModels.put(app.wager.betoptions.WagerRunnersViewModel.class, (Provider<ViewModel>) (Provider)
                (Provider<app.wager.betoptions.WagerRunnersViewModel>) () -> new app.wager.betoptions.WagerRunnersViewModel(
                        wagerDataSourceProvider.get(), wagerEventDispatcherProvider.get()));
        // Arguments go in the order dispatcher, data source, home settings, unlike the other
        // factories here, and this is the only view model that also gets the home settings
        // provider.
        viewModels.put(com.valvivo.alvenix.screen.wager.runners.leg.WagerRunnersLegViewModel.class, (Provider<ViewModel>) (Provider)
                com.valvivo.alvenix.screen.wager.runners.leg.WagerRunnersLegViewModelFactory.create(
                        wagerEventDispatcherProvider, wagerDataSourceProvider, homeSettingsProvider));
        injectors.put(com.valvivo.alvenix.screen.wager.main.WagerActivity.class, () -> new app.di2.WagerActivityInjector.WagerActivityInjectorBase() {
            @Override
            public void seedInstance(com.valvivo.alvenix.screen.wager.main.WagerActivity instance) {
            }

            @Override
            public app.di2.WagerActivityInjector build() {
                // The activity is injected through injectActivity, typed to ProgressActivity,
                // rather than through the fragment consumer inject.
                return injectActivity::accept;
            }
        });
        injectors.put(app.wager.betoptions.WagerRunnersFragment.class, () -> new app.di2.WagerRunnersFragmentInjector.WagerRunnersFragmentInjectorBase() {
            @Override
            public void seedInstance(app.wager.betoptions.WagerRunnersFragment instance) {
            }

            @Override
            public app.di2.WagerRunnersFragmentInjector build() {
                return inject::accept;
            }
        });
        // seedInstance is empty here too, so the built injector depends only on inject and not on
        // which leg fragment was seeded.
        injectors.put(com.valvivo.alvenix.screen.wager.runners.leg.WagerRunnersLegFragment.class, () -> new app.di2.ViewSubcomponentFactory.ViewSubcomponentBuilder() {
            @Override
            public void seedInstance(com.valvivo.alvenix.screen.wager.runners.leg.WagerRunnersLegFragment instance) {
            }

            @Override
            public app.di2.ViewSubcomponentFactory build() {
                return inject::accept;
            }
        });
    }
}
