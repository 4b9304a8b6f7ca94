/*
 * Maps each deposit method type to its display label, reading the text from the app's translations
 * on every call instead of caching it.
 */
package app.deposit.methods;

import com.valvivo.alvenix.App;

import app.deposit.DepositMethodType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DepositMethodLabels {

    /**
     * Single shared instance; the object holds no state.
     */
    public static final DepositMethodLabels INSTANCE = new DepositMethodLabels();

    public final String labelFor(DepositMethodType depositMethodType) {
        Intrinsics.checkNotNullParameter(depositMethodType, "depositMethodType");
        switch (depositMethodType) {
            case ACH:
                return App.Companion.getTranslations().getAchTransfer();
            case ADK:
                return App.Companion.getTranslations().getAdkTransfer();
            case CARD:
                return App.Companion.getTranslations().getCardDebit();
            case PNM:
                return App.Companion.getTranslations().getPayNearMe();
            case DIGITAL_LINK:
                return App.Companion.getTranslations().getAlveNix();
            default:
                // Any type not matched above ends here with an exception instead of yielding a
                // label.
                throw new NoWhenBranchMatchedException();
        }
    }
}
