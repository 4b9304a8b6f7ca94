/*
 * Turns a validation failure reason into the message shown to the user. Most reasons produce the
 * field name followed by a translated phrase in lowercase, and the amount-bound reasons also
 * append the limit formatted by CurrencyFormatter.
 */
package app.validation

import app.config.CurrencyFormatter
import com.valvivo.alvenix.model.app.Translations
import java.util.Locale

/**
 * Holds no state, so one shared instance serves every caller, and every text comes from the
 * Translations passed into each call.
 */
object DefaultMessageProvider : MessageProvider {
    /**
     * Lowercasing uses the device's default locale, so the result can differ between locales. For
     * example, valueName "Password" with validationTooShort "Is Too Short" gives "Password is too
     * short". Two branches break this pattern: NoSpecialCharacter returns validationEmail alone,
     * without the field name, and NoDigit appends validationMustContainNumber without lowercasing
     * it.
     */
    override fun getMessage(
        failReason: ValidationFailReason,
        valueName: String,
        translations: Translations
    ): String {
        // Used as an expression; the Java reasons are not sealed, so the last branch is else (Rejected).
        return when (failReason) {
            is ValidationFailReason.TooShort -> "$valueName ${translations.validationTooShort.lowercase(Locale.getDefault())}"
            is ValidationFailReason.TooLong -> "$valueName ${translations.validationTooLong.lowercase(Locale.getDefault())}"
            is ValidationFailReason.Empty -> "$valueName ${translations.validationCanNotBeEmpty.lowercase(Locale.getDefault())}"
            is ValidationFailReason.BelowMinAmount -> "$valueName ${translations.validationCanNotBeSmallerThan.lowercase(Locale.getDefault())} ${CurrencyFormatter.formatAmount(failReason.minAmount)}"
            is ValidationFailReason.AboveMaxAmount -> "$valueName ${translations.validationCanNotBeLargerThan.lowercase(Locale.getDefault())} ${CurrencyFormatter.formatAmount(failReason.maxAmount)}"
            is ValidationFailReason.NoSpecialCharacter -> translations.validationEmail
            is ValidationFailReason.NotAlphanumeric -> "$valueName ${translations.validationMustContainAlphanumeric.lowercase(Locale.getDefault())}"
            is ValidationFailReason.NoUppercase -> "$valueName ${translations.validationMustContainOneUpper.lowercase(Locale.getDefault())}"
            is ValidationFailReason.NoLowercase -> "$valueName ${translations.validationMustContainOneLower.lowercase(Locale.getDefault())}"
            is ValidationFailReason.NoDigit -> "$valueName ${translations.validationMustContainNumber}"
            is ValidationFailReason.InvalidFormat -> "$valueName ${translations.doesNotMatch.lowercase(Locale.getDefault())}"
            else -> "$valueName ${translations.validationDoesNotEqual.lowercase(Locale.getDefault())}"
        }
    }
}
