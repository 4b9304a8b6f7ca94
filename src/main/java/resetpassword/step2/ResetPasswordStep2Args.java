/*
 * Rebuilds this screen's navigation argument from an Android Bundle. fromBundle is the only code
 * here that fills the values map, copying the required long "userId" into it; getUserId, equals,
 * hashCode and toString all read that entry back.
 */
package resetpassword.step2;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

public class ResetPasswordStep2Args {
    /**
     * Keyed by argument name, with "userId" holding a boxed Long; it is a raw map, so reads need a
     * cast.
     */
    public final HashMap values;

    public ResetPasswordStep2Args() {
        values = new HashMap();
    }

    @NotNull
    public static ResetPasswordStep2Args fromBundle(@NotNull Bundle bundle) {
        ResetPasswordStep2Args resetpasswordstep2fragmentargs = new ResetPasswordStep2Args();
        // Setting the class loader before any read lets the Bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(ResetPasswordStep2Args.class.getClassLoader());
        if (bundle.containsKey("userId")) {
            long l = bundle.getLong("userId");
            resetpasswordstep2fragmentargs.values.put("userId", Long.valueOf(l));
            return resetpasswordstep2fragmentargs;
        } else {
            // "userId" has no default value, so a Bundle without the key is rejected instead of
            // producing an args object with an empty map.
            throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
        }
    }

    public long getUserId() {
        // Requires a "userId" entry; an object made with the public constructor has none until one
        // is put into values.
        return ((Number) values.get("userId")).longValue();
    }

    @Override
    public boolean equals(@Nullable Object obj) {

        if (this == obj) {
            return true;
        }
        if (obj != null && ResetPasswordStep2Args.class == obj.getClass()) {
            ResetPasswordStep2Args resetpasswordstep2fragmentargs = (ResetPasswordStep2Args) obj;
            if (values.containsKey("userId") != resetpasswordstep2fragmentargs.values.containsKey("userId"))
                return false;
            if (getUserId() != resetpasswordstep2fragmentargs.getUserId())
                return false;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the id into the low ones before adding 31. Example: userId 5
        // gives 5 ^ 0 = 5, so 36; userId 1L<<32 gives (1L<<32) ^ 1, which casts to int 1, so 32.
        return (31 + (int) (getUserId() ^ getUserId() >>> 32));
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("ResetPasswordStep2FragmentArgs{").append("userId=").append(getUserId()).append("}").toString();
    }

}
