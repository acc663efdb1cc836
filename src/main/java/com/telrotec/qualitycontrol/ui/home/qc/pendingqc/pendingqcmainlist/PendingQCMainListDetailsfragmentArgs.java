/*
 * Carries the optional PendingQcModel argument "myArg" into the main list details screen and
 * writes it back out to a Bundle. fromBundle reads what the navigation action wrote. toBundle
 * writes the same key with the same Parcelable-or-Serializable rule. Builder creates argument sets
 * or copies existing ones. Only keys that were present are stored, so equals keeps a missing
 * argument distinct from a null one.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcModel;

import java.io.Serializable;
import java.util.HashMap;

public class PendingQCMainListDetailsfragmentArgs implements NavArgs {
  /**
   * Filled by putAll from a builder's map, so later changes to that builder's map do not reach
   * this object.
   */
  private final HashMap arguments = new HashMap();

  private PendingQCMainListDetailsfragmentArgs() {
  }

  private PendingQCMainListDetailsfragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PendingQCMainListDetailsfragmentArgs fromBundle(@NonNull Bundle bundle) {
    PendingQCMainListDetailsfragmentArgs __result = new PendingQCMainListDetailsfragmentArgs();
    // Sets the class loader before reading, so the Bundle can recreate the model class when it
    // unparcels a custom type.
    bundle.setClassLoader(PendingQCMainListDetailsfragmentArgs.class.getClassLoader());
    if (bundle.containsKey("myArg")) {
      PendingQcModel myArg;
      // The test is on the declared model class, not on the value: a model class that is neither
      // Parcelable nor Serializable throws whenever the key is present. A stored null is read back
      // as null and still recorded as present.
      if (Parcelable.class.isAssignableFrom(PendingQcModel.class) || Serializable.class.isAssignableFrom(PendingQcModel.class)) {
        myArg = (PendingQcModel) bundle.get("myArg");
      } else {
        throw new UnsupportedOperationException(PendingQcModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("myArg", myArg);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PendingQcModel getMyArg() {
    return (PendingQcModel) arguments.get("myArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("myArg")) {
      PendingQcModel myArg = (PendingQcModel) arguments.get("myArg");
      // Follows the same rule as the navigation action: null goes in as a Parcelable null, so
      // toBundle followed by fromBundle keeps the key with a null value.
      if (Parcelable.class.isAssignableFrom(PendingQcModel.class) || myArg == null) {
        __result.putParcelable("myArg", (Parcelable) Parcelable.class.cast(myArg));
      } else if (Serializable.class.isAssignableFrom(PendingQcModel.class)) {
        __result.putSerializable("myArg", (Serializable) Serializable.class.cast(myArg));
      } else {
        throw new UnsupportedOperationException(PendingQcModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    PendingQCMainListDetailsfragmentArgs that = (PendingQCMainListDetailsfragmentArgs) object;
    if (arguments.containsKey("myArg") != that.arguments.containsKey("myArg")) {
      return false;
    }
    if (getMyArg() != null ? !getMyArg().equals(that.getMyArg()) : that.getMyArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getMyArg() != null ? getMyArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PendingQCMainListDetailsfragmentArgs{"
        + "myArg=" + getMyArg()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    /**
     * Starts empty or as a copy of an existing args object, so calling setMyArg here leaves the
     * original unchanged.
     */
    private final HashMap arguments = new HashMap();

    public Builder(PendingQCMainListDetailsfragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PendingQCMainListDetailsfragmentArgs build() {
      // The args constructor copies this map, so the builder can be reused or changed after build
      // without altering the result.
      PendingQCMainListDetailsfragmentArgs result = new PendingQCMainListDetailsfragmentArgs(arguments);
      return result;
    }

    @NonNull
    public PendingQCMainListDetailsfragmentArgs.Builder setMyArg(PendingQcModel myArg) {
      this.arguments.put("myArg", myArg);
      return this;
    }

    @SuppressWarnings("unchecked")
    public PendingQcModel getMyArg() {
      return (PendingQcModel) arguments.get("myArg");
    }
  }
}
