/*
 * Dagger factory exposing the validation MessageProvider from AppModule, throwing
 * NullPointerException if the module yields null.
 */
package app.di2;

import app.validation.MessageProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsProvider implements Factory<MessageProvider> {

    public static final SettingsProvider INSTANCE  = new SettingsProvider();

    public static SettingsProvider getInstance() {
        return INSTANCE;
    }

    public static MessageProvider provideSettings() {
        return Preconditions.checkNotNull(AppModule.provideStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageProvider get() {
        return provideSettings();
    }
}
