/*
 * Groups ready-made FieldValidator instances, each holding an ordered list of validators, built
 * once as static fields and returned by the getters. FieldValidator stops at the first Invalid, so
 * list order decides which reason is reported.
 */
package app.validation;

import kotlin.collections.CollectionsKt;

/**
 * A set of predefined validation rules, for specific input fields. Use pre-created objects to
 * ensure consitent validation process among all usages.
 */
public final class ValidationRules {
    public static final ValidationRules INSTANCE = new ValidationRules();

    /**
     * The trailing mask 2 makes FieldValidator set required to false, whatever boolean comes
     * before it; every rule here is built this way. notEmptyRule, notEmptyAltRule and nonEmptyRule
     * each hold only NotEmptyValidator, so they give the same results.
     */
    public static final FieldValidator notEmptyRule = new FieldValidator(
        CollectionsKt.listOf((Validator) NotEmptyValidator.INSTANCE), false, 2, null);
    public static final FieldValidator notEmptyAltRule = new FieldValidator(
        CollectionsKt.listOf((Validator) NotEmptyValidator.INSTANCE), false, 2, null);
    public static final FieldValidator minLength4Rule = new FieldValidator(
        CollectionsKt.listOf((Validator) new MinLengthValidator(4)), false, 2, null);
    /**
     * Requires exactly 9 characters through equal minimum and maximum: "12345678" fails with
     * TooShort, "1234567890" with TooLong.
     */
    public static final FieldValidator digitRule = new FieldValidator(
        CollectionsKt.listOf(new Validator[]{new MinLengthValidator(9), new MaxLengthValidator(9)}), false, 2, null);
    public static final FieldValidator entryRule = new FieldValidator(
        CollectionsKt.listOf((Validator) EntryValidator.INSTANCE), false, 2, null);
    /**
     * Checks run in order: "abc" fails with TooShort, "abcdef" passes the length check but fails
     * with NoUppercase, "Abcdef" fails with NoDigit, and "Abcdef1" passes all five.
     */
    public static final FieldValidator passwordRule = new FieldValidator(CollectionsKt.listOf(new Validator[]{
            new MinLengthValidator(6),
            ContainsUppercaseValidator.INSTANCE,
            ContainsDigitValidator.INSTANCE,
            ContainsLowercaseValidator.INSTANCE,
            AlphanumericValidator.INSTANCE}), false, 2, null);
    public static final FieldValidator nonEmptyRule = new FieldValidator(CollectionsKt.listOf(NotEmptyValidator.INSTANCE), false, 2, null);
    /**
     * Exactly four ASCII digits: "123" fails with TooShort and "12a4" with InvalidFormat. A null
     * input passes both length checks but fails DigitsOnlyValidator with Empty.
     */
    public static final FieldValidator passwordAltRule = new FieldValidator(CollectionsKt.listOf(new Validator[]{
        new MinLengthValidator(4),
        new MaxLengthValidator(4),
        DigitsOnlyValidator.INSTANCE}), false, 2, null);
    /**
     * NotEmptyValidator comes first because LettersOnlyValidator alone would accept "", so ""
     * fails here with Empty.
     */
    public static final FieldValidator lettersRule =
        new FieldValidator(CollectionsKt.listOf(new Validator[]{
            NotEmptyValidator.INSTANCE,
            LettersOnlyValidator.INSTANCE}), false, 2, null);

    private ValidationRules() {
        // no instance of the class
    }

    public final FieldValidator getNotEmptyRule() {
        return notEmptyRule;
    }

    public final FieldValidator getMinLength4Rule() {
        return minLength4Rule;
    }

    public final FieldValidator getNotEmptyAltRule() {
        return notEmptyAltRule;
    }

    public final FieldValidator getEntryRule() {
        return entryRule;
    }

    public final FieldValidator getPasswordRule() {
        return passwordRule;
    }

    public final FieldValidator getPasswordAltRule() {
        return passwordAltRule;
    }

    public final FieldValidator getDigitRule() {
        return digitRule;
    }

    public final FieldValidator getLettersRule() {
        return lettersRule;
    }

    public final FieldValidator getNonEmptyRule() {
        return nonEmptyRule;
    }
}
