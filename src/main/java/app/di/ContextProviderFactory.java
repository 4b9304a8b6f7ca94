package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that resolves the Context lazily and builds a new f.c.a.c.h.a on every get().
 */
public final class ContextProviderFactory implements Factory<f.c.a.c.h.a> {

  public final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static f.c.a.c.h.a provideProxy(Context context) {
    // Guards the non-nullable provides contract; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(AppModule.provide(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public f.c.a.c.h.a get() {
    return provideProxy(contextProvider.get());
  }
}
