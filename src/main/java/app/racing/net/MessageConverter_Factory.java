/*
 * Dagger Factory for MessageConverter. It takes a Gson provider and builds a converter on demand.
 */
package app.racing.net;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageConverter_Factory implements Factory<MessageConverter> {

    // -------------------------------------------------------------------------
    // Internal State

    public final Provider<Gson> gsonProvider;

    // -------------------------------------------------------------------------
    // Constructors

    public MessageConverter_Factory(Provider<Gson> gson) {
        gsonProvider = gson;
    }

    // -------------------------------------------------------------------------
    // Methods

    public static MessageConverter_Factory create(Provider<Gson> gson) {
        // Static entry point that wraps the given provider without calling it yet.
        return new MessageConverter_Factory(gson);
    }

    @Override
    public MessageConverter get() {
        // No caching: every call builds a new MessageConverter and asks the provider for Gson
        // again, so whether Gson is shared depends on how the provider is bound.
        return new MessageConverter(gsonProvider.get());
    }
}
