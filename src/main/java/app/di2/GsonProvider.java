/*
 * Dagger factory that hands out the Gson from AppModule and throws NullPointerException if that
 * provider ever returns null.
 */
package app.di2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {

    public static final GsonProvider INSTANCE = new GsonProvider();

    public static GsonProvider getInstance() {
        return INSTANCE;
    }

    public static Gson provideGson() {
        return Preconditions.checkNotNull(AppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return provideGson();
    }
}
