/*
 * Stores values as strings in a named, private SharedPreferences file. Each write and removal is
 * committed synchronously and returns commit's success flag.
 */
package f.e.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class q implements r {
    public final SharedPreferences a;

    public q(Context context, String name) {
        a = context.getSharedPreferences(name, 0);
    }

    @Override
    public <T> T a(String key) {
        // A missing key yields null. The cast is unchecked, so a non-String T fails only where the
        // caller uses the result.
        return (T) a.getString(key, null);
    }

    @Override
    public <T> boolean b(String key, T value) {
        l_2.a("key", key);
        // String.valueOf turns the value into text, and a null value is stored as the text "null".
        return d().putString(key, String.valueOf(value)).commit();
    }

    @Override
    public boolean c(String key) {
        return d().remove(key).commit();
    }

    public final SharedPreferences.Editor d() {
        return a.edit();
    }
}
