/*
 * Holds the optional idtask navigation argument for the history screen in a map keyed by its
 * Bundle key. fromBundle copies idtask in only when the Bundle has it, and toBundle writes it back
 * only when present, so a missing value stays missing rather than turning into 0. The Builder
 * fills its own map and build copies it, so later setter calls do not change args already built.
 * equals treats a missing idtask as different from any set value.
 */
package com.telrotec.qualitycontrol.ui.home.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HistoryFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to boxed value; whether a key is present, not its value, records
   * whether the argument was supplied.
   */
  private final HashMap arguments = new HashMap();

  private HistoryFragmentArgs() {
  }

  private HistoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HistoryFragmentArgs __result = new HistoryFragmentArgs();
    // Sets the class loader before any reads, which Bundles holding custom Parcelable types need.
    bundle.setClassLoader(HistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("idtask")) {
      int idtask;
      idtask = bundle.getInt("idtask");
      __result.arguments.put("idtask", idtask);
    }
    return __result;
  }

  /**
   * Requires idtask to be present, since unboxing a missing value throws NullPointerException.
   * equals, hashCode and toString check presence before calling it.
   */
  public int getIdtask() {
    return (int) arguments.get("idtask");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("idtask")) {
      int idtask;
      idtask = (int) arguments.get("idtask");
      __result.putInt("idtask", idtask);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HistoryFragmentArgs that = (HistoryFragmentArgs) object;
    if (arguments.containsKey("idtask") != that.arguments.containsKey("idtask")) {
      return false;
    }
    if (arguments.containsKey("idtask") && getIdtask() != that.getIdtask()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A missing idtask hashes as 0, so it collides with idtask 0 (both give 31), while equals
    // still tells them apart.
    result = 31 * result + (arguments.containsKey("idtask") ? getIdtask() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Uses arguments.get rather than getIdtask, so a missing value prints as null instead of
    // throwing.
    return "HistoryFragmentArgs{"
        + "idtask=" + arguments.get("idtask")
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull HistoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HistoryFragmentArgs build() {
      // The constructor copies the map, so the built args and this Builder share no state.
      HistoryFragmentArgs result = new HistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIdtask(int idtask) {
      this.arguments.put("idtask", idtask);
      return this;
    }

    public int getIdtask() {
      return (int) arguments.get("idtask");
    }
  }
}
