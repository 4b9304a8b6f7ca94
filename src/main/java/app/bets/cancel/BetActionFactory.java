/*
 * Builds bottom-sheet menu items for bet actions. Each BetAction gets a translated label and a
 * drawable icon, and the item holds the action itself and the caller's callback. One shared
 * instance is created when the class loads.
 */
package app.bets.cancel;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.ui.BottomSheetMenuItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class BetActionFactory {
    public static final BetActionFactory INSTANCE;

    /**
     * Both arguments are checked for null first. Labels are read from App's translations on each
     * call, so a change of translations shows in items built after it. Video and replay share the
     * play icon, and results and ticket share the search icon.
     */
    public final BottomSheetMenuItem createAction(BetAction action, Function2<Object, Object, Unit> callback) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(callback, "callback");
        BottomSheetMenuItem item;
        switch(action) {
            case SHOW_VIDEO:
                item = new BottomSheetMenuItem(App.Companion.getTranslations().getShowVideo(), action, 0, Integer.valueOf(R.drawable.play_circle), callback);
                break;
            case SHOW_REPLAY:
                item = new BottomSheetMenuItem(App.Companion.getTranslations().getShowReplay(), action, 0, Integer.valueOf(R.drawable.play_circle), callback);
                break;
            case SHOW_RESULTS:
                item = new BottomSheetMenuItem(App.Companion.getTranslations().getResults(), action, 0, Integer.valueOf(R.drawable.search), callback);
                break;
            case SHOW_TICKET:
                item = new BottomSheetMenuItem(App.Companion.getTranslations().getShowTicket(), action, 0, Integer.valueOf(R.drawable.search), callback);
                break;
            case CANCEL_BET:
                item = new BottomSheetMenuItem(App.Companion.getTranslations().getCancelBet(), action, 0, Integer.valueOf(R.drawable.close), callback);
                break;
            // Reached only by a constant that has no case here, so a new BetAction value needs its
            // own branch.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return item;
    }

    static {
        BetActionFactory instance = new BetActionFactory();
        INSTANCE = instance;
    }
}
