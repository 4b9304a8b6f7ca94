/*
 * Maps icon code strings to drawable resource ids through one shared instance. Its table is filled
 * once in the private constructor and never changed afterwards. getDrawableResByCode reads the
 * table and falls back to the arrow drawable for any code not in it.
 */
package app.icon;

import com.valvivo.alvenix.camarero.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The drawable of a home-button icon, by the icon code the server's home layout names (HomeButton.iconCode).
 */
public final class IconResources {
    public static final IconResources INSTANCE = new IconResources();

    /**
     * Several codes share a drawable; for example, results, top-pools and carryovers all map to
     * the list icon. Keys match exactly, including case.
     */
    private final Map<String, Integer> byCode = new HashMap<>();

    private IconResources() {
        byCode.put("wager", R.drawable.flag);
        byCode.put("my-bets", R.drawable.receipt);
        byCode.put("results", R.drawable.list);
        byCode.put("video", R.drawable.arrow_forward);
        byCode.put("my-account", R.drawable.checked_circle_solid);
        byCode.put("add-funds", R.drawable.dollar_sign_bold);
        byCode.put("withdrawal", R.drawable.dollar_sign_bold);
        byCode.put("top-pools", R.drawable.list);
        byCode.put("carryovers", R.drawable.list);
        byCode.put("rewards", R.drawable.checked_circle_solid);
        byCode.put("digital-link", R.drawable.arrow_forward);
        byCode.put("help", R.drawable.arrow_forward);
        byCode.put("logout", R.drawable.close);
    }

    /** The icon for a code; an unknown code gets the generic arrow. */
    public int getDrawableResByCode(String code) {
        Integer res = byCode.get(code);
        // A null code also gets the arrow, because no null key is ever stored, so get(null)
        // returns null.
        return res != null ? res : R.drawable.arrow_forward;
    }
}
