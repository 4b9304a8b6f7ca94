package app.validation;

import com.valvivo.alvenix.model.app.Translations;

/**
 * An interface that provides human-readable message if a given ValidationFailReason instance
 * is provided (so the app generates final message with correctly translated text).
 * If getMessage method is called with default parameter, the intrface implementation assigns a default value to it.
 */
public interface MessageProvider {
    String getMessage(ValidationFailReason reason, String field, Translations translations);

    /**
     * Kotlin default-argument bridge. Bit 2 of argc marks field as omitted.
     */
    final class DefaultImpls {
        public static String getMessage(MessageProvider messageProvider, ValidationFailReason reason, String paramField, Translations paramTranslations, int argc, Object ctx) {
            // A non-null ctx means a super call with defaults was attempted, which this bridge
            // rejects.
            if (ctx != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMessage");
            }

            if ((argc & 2) != 0) {
                // An omitted field name falls back to "Value".
                paramField = "Value";
            }

            return messageProvider.getMessage(reason, paramField, paramTranslations);
        }
    }
}
