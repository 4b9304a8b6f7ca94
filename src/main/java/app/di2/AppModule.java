/*
 * Supplies two application-wide objects: a Gson with custom adapters for date-time, decimal and
 * home-button types, and the validation message provider. The static methods only forward to the
 * single Companion, which does the construction.
 */
package app.di2;

import app.validation.DefaultMessageProvider;
import app.validation.MessageProvider;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valvivo.alvenix.model.home.HomeButtonAction;
import com.valvivo.alvenix.utils.BigDecimalStringSerializer;
import com.valvivo.alvenix.utils.HomeButtonActionSerializer;
import com.valvivo.alvenix.utils.LocalDateConverter;
import com.valvivo.alvenix.utils.LocalDateTimeConverter;
import com.valvivo.alvenix.utils.ZonedDateTimeConverter;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

import java.math.BigDecimal;

public abstract class AppModule {

    /**
     * Created during class initialization, so both static providers can delegate to it without a
     * null check.
     */
    public static final Companion Companion = new Companion();

    public static Gson provideGson() {
        return Companion.provideGson();
    }

    public static MessageProvider provideStore() {
        return Companion.provideStore();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * A new GsonBuilder on every call means each invocation returns a separate Gson;
         * serializeNulls writes null fields as JSON null instead of omitting them.
         */
        public final Gson provideGson() {
            GsonBuilder builder = new GsonBuilder();

            // registerTypeAdapter binds each adapter to exactly the class given, not to its
            // subclasses.
            return builder.serializeNulls()
                    .registerTypeAdapter(ZonedDateTime.class, ZonedDateTimeConverter.INSTANCE)
                    .registerTypeAdapter(LocalDateTime.class, LocalDateTimeConverter.INSTANCE)
                    .registerTypeAdapter(LocalDate.class, LocalDateConverter.INSTANCE)
                    .registerTypeAdapter(BigDecimal.class, BigDecimalStringSerializer.INSTANCE)
                    .registerTypeAdapter(HomeButtonAction.class, HomeButtonActionSerializer.INSTANCE)
                    .create();
        }

        public final MessageProvider provideStore() {
            return DefaultMessageProvider.INSTANCE;
        }
    }
}
