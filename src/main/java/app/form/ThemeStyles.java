package app.form;

import m.b.a.r.b;

/**
 * Holds the two style constants exposed through the getters below.
 */
public final class ThemeStyles {
    public static final b primary = b.n;
    public static final b secondary = b.i;


    public static final b getPrimary(){
        return primary;
    }

    public static final b getSecondary(){
        return secondary;
    }
}
