/*
 * Carries one optional boolean, fromInsideTaskReallocation, into the details screen through the
 * Navigation component's NavArgs contract. fromBundle reads it from a Bundle, toBundle writes it
 * back, and the nested Builder assembles a new instance. All three use the same string key, so the
 * key must stay identical in each. Whether the key is present is tracked apart from its value, and
 * equals, hashCode and toString all respect that difference.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TaskReallocationDetailsFragmentArgs implements NavArgs {
  /**
   * Holds the argument only when it was supplied. An absent key means the caller never set it,
   * which is not the same as an explicit false.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TaskReallocationDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TaskReallocationDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TaskReallocationDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaskReallocationDetailsFragmentArgs __result = new TaskReallocationDetailsFragmentArgs();
    bundle.setClassLoader(TaskReallocationDetailsFragmentArgs.class.getClassLoader());
    // A bundle without the key leaves the map empty rather than storing a default.
    if (bundle.containsKey("fromInsideTaskReallocation")) {
      boolean fromInsideTaskReallocation = bundle.getBoolean("fromInsideTaskReallocation");
      __result.arguments.put("fromInsideTaskReallocation", fromInsideTaskReallocation);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromInsideTaskReallocation() {
    // Requires the key to be present. For an absent key the map returns null, and the unboxing
    // cast throws NullPointerException.
    return (boolean) arguments.get("fromInsideTaskReallocation");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromInsideTaskReallocation")) {
      boolean fromInsideTaskReallocation = (boolean) arguments.get("fromInsideTaskReallocation");
      __result.putBoolean("fromInsideTaskReallocation", fromInsideTaskReallocation);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TaskReallocationDetailsFragmentArgs that = (TaskReallocationDetailsFragmentArgs) object;
    if (arguments.containsKey("fromInsideTaskReallocation") != that.arguments.containsKey("fromInsideTaskReallocation")) {
      return false;
    }
    // The value is compared only when both sides hold the key, which the previous check already
    // ensured.
    if (arguments.containsKey("fromInsideTaskReallocation") && getFromInsideTaskReallocation() != that.getFromInsideTaskReallocation()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Absent and false both add 0, so result is 31 for both and 32 for true. equals still tells
    // absent and false apart.
    result = 31 * result + (arguments.containsKey("fromInsideTaskReallocation") && getFromInsideTaskReallocation() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints null when the argument was never set.
    return "TaskReallocationDetailsFragmentArgs{"
        + "fromInsideTaskReallocation=" + arguments.get("fromInsideTaskReallocation")
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TaskReallocationDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TaskReallocationDetailsFragmentArgs build() {
      // The constructor copies the builder's map, so later setter calls on the same Builder do not
      // alter this result.
      TaskReallocationDetailsFragmentArgs result = new TaskReallocationDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFromInsideTaskReallocation(boolean fromInsideTaskReallocation) {
      this.arguments.put("fromInsideTaskReallocation", fromInsideTaskReallocation);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromInsideTaskReallocation() {
      return (boolean) arguments.get("fromInsideTaskReallocation");
    }
  }
}
