/*
 * Dagger-style provider for the location client: create wraps a Context provider, and get resolves
 * the Context at call time and passes it through provideProxy to AppModule.provide. A null result
 * from AppModule.provide makes checkNotNull throw a NullPointerException carrying the given
 * message, so get never returns null. Nothing is cached, so every get asks the Context provider
 * again.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that resolves the Context lazily and builds a new com.google.android.gms.location.FusedLocationProviderClient on every get().
 */
public final class ContextProviderFactory implements Factory<com.google.android.gms.location.FusedLocationProviderClient> {

  public final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static com.google.android.gms.location.FusedLocationProviderClient provideProxy(Context context) {
    return Preconditions.checkNotNull(AppModule.provide(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.android.gms.location.FusedLocationProviderClient get() {
    return provideProxy(contextProvider.get());
  }
}
