/*
 * Describes the navigation action from reset-password step one to step two, carrying a user id.
 * The static factory builds an action whose argument map always holds userId. The navigation
 * library reads getActionId and getArguments from it to perform the move. Equality, hashing and
 * the text form are based on the user id and the action id.
 */
package ui.resetpassword;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.valvivo.alvenix.camarero.R;

import java.util.HashMap;

public class ResetPasswordStep1FragmentDirections {
  public static ActionResetPasswordStep1FragmentToResetPasswordStep2Fragment actionToResetPasswordStep2Fragment(
      long userId) {
    return new ActionResetPasswordStep1FragmentToResetPasswordStep2Fragment(userId);
  }

  public static class ActionResetPasswordStep1FragmentToResetPasswordStep2Fragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always stores userId in it as a boxed Long.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionResetPasswordStep1FragmentToResetPasswordStep2Fragment(long userId) {
      this.arguments.put("userId", userId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle key userId is the same as the map key, so the value keeps its name across the
      // move.
      if (arguments.containsKey("userId")) {
        long userId = (long) arguments.get("userId");
        __result.putLong("userId", userId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_resetPasswordStep1Fragment_to_resetPasswordStep2Fragment;
    }

    @SuppressWarnings("unchecked")
    public long getUserId() {
      // Unboxing would throw NullPointerException if userId were absent, but every instance built
      // by the constructor has it.
      return (long) arguments.get("userId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionResetPasswordStep1FragmentToResetPasswordStep2Fragment that = (ActionResetPasswordStep1FragmentToResetPasswordStep2Fragment) object;
      if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
        return false;
      }
      if (getUserId() != that.getUserId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XOR of its high and low halves, as Long.hashCode does;
      // for example, id 5 gives 31*1+5 = 36 before the action id is mixed in.
      result = 31 * result + (int)(getUserId() ^ (getUserId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionResetPasswordStep1FragmentToResetPasswordStep2Fragment(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }
}
