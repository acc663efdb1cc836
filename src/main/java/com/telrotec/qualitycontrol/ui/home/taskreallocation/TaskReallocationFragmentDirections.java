/*
 * Describes the single navigation action from the task reallocation screen to its details screen.
 * actionTaskReallocationFragmentToTaskReallocationDetailsFragment returns an action object, and
 * its optional fromInsideTaskReallocation flag is set by chained calls. The navigation library
 * reads getActionId and getArguments to move to the details screen.
 * TaskReallocationDetailsFragmentArgs.fromBundle then reads the flag back under the same key.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;

import java.util.HashMap;

public class TaskReallocationFragmentDirections {
  /**
   * The constructor is private, so the class offers only static action builders.
   */
  private TaskReallocationFragmentDirections() {
  }

  @NonNull
  public static ActionTaskReallocationFragmentToTaskReallocationDetailsFragment actionTaskReallocationFragmentToTaskReallocationDetailsFragment(
      ) {
    // Starts with no arguments set, so getArguments returns an empty Bundle until
    // setFromInsideTaskReallocation is called.
    return new ActionTaskReallocationFragmentToTaskReallocationDetailsFragment();
  }

  public static class ActionTaskReallocationFragmentToTaskReallocationDetailsFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTaskReallocationFragmentToTaskReallocationDetailsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTaskReallocationFragmentToTaskReallocationDetailsFragment setFromInsideTaskReallocation(
        boolean fromInsideTaskReallocation) {
      // Returns this so calls can be chained. Calling it again replaces the earlier value.
      this.arguments.put("fromInsideTaskReallocation", fromInsideTaskReallocation);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromInsideTaskReallocation")) {
        boolean fromInsideTaskReallocation = (boolean) arguments.get("fromInsideTaskReallocation");
        __result.putBoolean("fromInsideTaskReallocation", fromInsideTaskReallocation);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_taskReallocationFragment_to_taskReallocationDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromInsideTaskReallocation() {
      // Valid only after setFromInsideTaskReallocation has run. Otherwise the map returns null and
      // the unboxing cast throws NullPointerException.
      return (boolean) arguments.get("fromInsideTaskReallocation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskReallocationFragmentToTaskReallocationDetailsFragment that = (ActionTaskReallocationFragmentToTaskReallocationDetailsFragment) object;
      if (arguments.containsKey("fromInsideTaskReallocation") != that.arguments.containsKey("fromInsideTaskReallocation")) {
        return false;
      }
      if (arguments.containsKey("fromInsideTaskReallocation") && getFromInsideTaskReallocation() != that.getFromInsideTaskReallocation()) {
        return false;
      }
      // Two actions are equal only when they have the same action id as well as the same argument
      // state.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (arguments.containsKey("fromInsideTaskReallocation") && getFromInsideTaskReallocation() ? 1 : 0);
      // For example, with the flag set to true the running value is 32 after the first step, and
      // this step gives 31 * 32 + actionId = 992 + actionId. When the flag is absent or false, the
      // result is 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTaskReallocationFragmentToTaskReallocationDetailsFragment(actionId=" + getActionId() + "){"
          + "fromInsideTaskReallocation=" + arguments.get("fromInsideTaskReallocation")
          + "}";
    }
  }
}
