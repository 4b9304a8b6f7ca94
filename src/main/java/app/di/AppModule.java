/*
 * Builds a location client from a Context: the static provide method forwards to the single
 * Factory object held in a static field, and its create method constructs a new client on each
 * call.
 */
package app.di;

import android.content.Context;

/**
 * Dependency module supplying the com.google.android.gms.location.FusedLocationProviderClient instance built from a Context.
 */
public abstract class AppModule {
  public static final Factory Factory = new Factory();

  public static final com.google.android.gms.location.FusedLocationProviderClient provide(Context context) {
    return Factory.create(context);
  }

  public static final class Factory {
    public Factory() {
    }

    public final com.google.android.gms.location.FusedLocationProviderClient create(Context context) {
      return new com.google.android.gms.location.FusedLocationProviderClient(context);
    }
  }
}
