/*
 * Carries the one optional argument of the approved-QC details screen, an ApprovedQCResponse held
 * under the key "approvedArg" in a private map. fromBundle reads it from a Bundle, toBundle writes
 * it back, and Builder assembles an instance by copying its own map at build time. Whether the key
 * is present is tracked apart from its value, so an absent argument and an explicit null both read
 * back as null yet compare unequal.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ApprovedQCDetailsFragmentArgs implements NavArgs {
  /**
   * Whether this map contains "approvedArg" is what records if the argument was supplied at all,
   * separately from whether its value is null.
   */
  private final HashMap arguments = new HashMap();

  private ApprovedQCDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ApprovedQCDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so later changes to the Builder do not reach an instance already built;
    // the ApprovedQCResponse object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApprovedQCDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApprovedQCDetailsFragmentArgs __result = new ApprovedQCDetailsFragmentArgs();
    // Sets this class's loader on the bundle so an app-defined Parcelable or Serializable value
    // can be unmarshalled by the read below.
    bundle.setClassLoader(ApprovedQCDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("approvedArg")) {
      // Tests the declared type, not the stored value, so if ApprovedQCResponse were neither
      // Parcelable nor Serializable every bundle holding the key would throw; a missing key skips
      // this block and leaves the argument absent.
      if (Parcelable.class.isAssignableFrom(ApprovedQCResponse.class) || Serializable.class.isAssignableFrom(ApprovedQCResponse.class)) {
        ApprovedQCResponse approvedArg = (ApprovedQCResponse) bundle.get("approvedArg");
        __result.arguments.put("approvedArg", approvedArg);
      } else {
        throw new UnsupportedOperationException(ApprovedQCResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ApprovedQCResponse getApprovedArg() {
    return (ApprovedQCResponse) arguments.get("approvedArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("approvedArg")) {
      ApprovedQCResponse approvedArg = (ApprovedQCResponse) arguments.get("approvedArg");
      // A null value is written with putParcelable whatever the type, which keeps the key in the
      // bundle so fromBundle later restores it as present but null.
      if (Parcelable.class.isAssignableFrom(ApprovedQCResponse.class) || approvedArg == null) {
        __result.putParcelable("approvedArg", (Parcelable) Parcelable.class.cast(approvedArg));
      } else if (Serializable.class.isAssignableFrom(ApprovedQCResponse.class)) {
        __result.putSerializable("approvedArg", (Serializable) Serializable.class.cast(approvedArg));
      } else {
        throw new UnsupportedOperationException(ApprovedQCResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ApprovedQCDetailsFragmentArgs that = (ApprovedQCDetailsFragmentArgs) object;
    // Example: args read from an empty bundle and args built with setApprovedArg(null) both return
    // null from getApprovedArg, but they differ at this check and compare unequal.
    if (arguments.containsKey("approvedArg") != that.arguments.containsKey("approvedArg")) {
      return false;
    }
    if (getApprovedArg() != null ? !getApprovedArg().equals(that.getApprovedArg()) : that.getApprovedArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Absent and null arguments both give 31 * 1 + 0 = 31.
    result = 31 * result + (getApprovedArg() != null ? getApprovedArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApprovedQCDetailsFragmentArgs{"
        + "approvedArg=" + getApprovedArg()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ApprovedQCDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ApprovedQCDetailsFragmentArgs build() {
      ApprovedQCDetailsFragmentArgs result = new ApprovedQCDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unused")
    @NonNull
    public Builder setApprovedArg(ApprovedQCResponse approvedArg) {
      this.arguments.put("approvedArg", approvedArg);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @Nullable
    public ApprovedQCResponse getApprovedArg() {
      return (ApprovedQCResponse) arguments.get("approvedArg");
    }
  }
}
