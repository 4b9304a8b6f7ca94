package app.validation

import app.util.AmountFormatter
import com.valvivo.alvenix.model.app.Translations
import java.util.Locale

object DefaultMessageProvider : MessageProvider {
    override fun getMessage(
        failReason: ValidationFailReason,
        valueName: String,
        translations: Translations
    ): String {
        // Used as an expression, so every fail reason must have a branch before this compiles.
        return when (failReason) {
            // Translations are lowercased with the device's default locale, so casing rules vary
            // by locale.
            ValidationFailReason.TooShort -> "$valueName ${translations.validationTooShort.lowercase(Locale.getDefault())}"
            ValidationFailReason.TooLong -> "$valueName ${translations.validationTooLong.lowercase(Locale.getDefault())}"
            ValidationFailReason.Empty -> "$valueName ${translations.validationCanNotBeEmpty.lowercase(Locale.getDefault())}"
            is ValidationFailReason.BelowMinAmount -> "$valueName ${translations.validationCanNotBeSmallerThan.lowercase(Locale.getDefault())} ${AmountFormatter.format(failReason.minAmount)}"
            is ValidationFailReason.AboveMaxAmount -> "$valueName ${translations.validationCanNotBeLargerThan.lowercase(Locale.getDefault())} ${AmountFormatter.format(failReason.maxAmount)}"
            // Only the translation is returned, without valueName in front.
            ValidationFailReason.NoSpecialCharacter -> translations.validationEmail
            ValidationFailReason.NotAlphanumeric -> "$valueName ${translations.validationMustContainAlphanumeric.lowercase(Locale.getDefault())}"
            ValidationFailReason.NoUppercase -> "$valueName ${translations.validationMustContainOneUpper.lowercase(Locale.getDefault())}"
            ValidationFailReason.NoLowercase -> "$valueName ${translations.validationMustContainOneLower.lowercase(Locale.getDefault())}"
            // Unlike the other branches, this translation keeps its original casing.
            ValidationFailReason.NoDigit -> "$valueName ${translations.validationMustContainNumber}"
            ValidationFailReason.InvalidFormat -> "$valueName ${translations.doesNotMatch.lowercase(Locale.getDefault())}"
            ValidationFailReason.Unused -> "$valueName ${translations.validationDoesNotEqual.lowercase(Locale.getDefault())}"
        }
    }
}
