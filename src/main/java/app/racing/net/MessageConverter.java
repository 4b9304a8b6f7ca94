/*
 * Deserializes JSON text into a requested class with Gson. Any parse failure is logged at debug
 * level and replaced by an AppException with a fixed user-facing message.
 */
package app.racing.net;

import com.google.gson.Gson;

import app.errors.AppException;

import timber.log.Timber;

public final class MessageConverter {

    // -------------------------------------------------------------------------
    // Internal State

    public final Gson gson;

    // -------------------------------------------------------------------------
    // Constructors

    public MessageConverter(Gson gson) {
        this.gson = gson;
    }

    // -------------------------------------------------------------------------
    // Methods

    public final <T> T convertToObject(String message, Class<T> clazz) {
        T result;
        try {
            // Any Throwable from Gson, including malformed JSON or a type mismatch, lands in the
            // catch below.
            result = gson.fromJson(message, clazz);
        } catch (Throwable th) {
            // The log line holds the raw text and the target type's simple name. The original
            // throwable reaches only this log, since it is not passed on in the AppException.
            Timber.d(th, "Error while parsing message: '" + message + "' to object of type: " + clazz.getSimpleName());

            throw new AppException("Sorry. There seems to be a problem. Please try again later.", null);
        }

        return result;
    }
}
