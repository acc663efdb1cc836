/*
 * Moves one navigation argument, myqctonc, a LocalPendingSubListParceable, between a Bundle and a
 * typed args object for the QC-to-NC conversion screen. fromBundle reads the key if present,
 * toBundle writes it back as Parcelable or Serializable depending on what the class implements,
 * and Builder fills or copies the raw map. The stored value may be null, and equals, hashCode and
 * toString all handle that.
 */
package com.telrotec.qualitycontrol.ui.home.conver;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.LocalPendingSubListParceable;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("ParcelCreator")
public class ConvertQcToNcFragmentArgs implements NavArgs {
  /**
   * No entry means the argument was never supplied; an entry holding null means it was supplied as
   * null.
   */
  private final HashMap arguments = new HashMap();

  private ConvertQcToNcFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConvertQcToNcFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ConvertQcToNcFragmentArgs fromBundle(Bundle bundle) {
    ConvertQcToNcFragmentArgs __result = new ConvertQcToNcFragmentArgs();
    bundle.setClassLoader(ConvertQcToNcFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("myqctonc")) {
      LocalPendingSubListParceable myqctonc;
      // The check runs on the class, not the value; if the class implements neither interface,
      // reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LocalPendingSubListParceable.class) || Serializable.class.isAssignableFrom(LocalPendingSubListParceable.class)) {
        // A key mapped to null yields null here, which is stored as-is and keeps the key present.
        myqctonc = (LocalPendingSubListParceable) bundle.get("myqctonc");
      } else {
        throw new UnsupportedOperationException(LocalPendingSubListParceable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("myqctonc", myqctonc);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public LocalPendingSubListParceable getMyqctonc() {
    // Returns null both when the key is absent and when null was stored.
    return (LocalPendingSubListParceable) arguments.get("myqctonc");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("myqctonc")) {
      LocalPendingSubListParceable myqctonc = (LocalPendingSubListParceable) arguments.get("myqctonc");
      // A null value takes this branch whatever the class implements, so it is written as a null
      // Parcelable.
      if (Parcelable.class.isAssignableFrom(LocalPendingSubListParceable.class) || myqctonc == null) {
        __result.putParcelable("myqctonc", (Parcelable) myqctonc);
      } else if (Serializable.class.isAssignableFrom(LocalPendingSubListParceable.class)) {
        // Reached only for a non-null value whose class is not Parcelable.
        __result.putSerializable("myqctonc", (Serializable) myqctonc);
      } else {
        throw new UnsupportedOperationException(LocalPendingSubListParceable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ConvertQcToNcFragmentArgs that = (ConvertQcToNcFragmentArgs) object;
    // Presence is checked on its own because getMyqctonc() returns null for both an absent key and
    // a stored null; without this check the two would compare equal.
    if (arguments.containsKey("myqctonc") != that.arguments.containsKey("myqctonc")) {
      return false;
    }
    if (getMyqctonc() != null ? !getMyqctonc().equals(that.getMyqctonc()) : that.getMyqctonc() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Goes through the getter, so absent and null-valued args both hash to 31 * 1 + 0 = 31; equals
    // still tells them apart.
    result = 31 * result + (getMyqctonc() != null ? getMyqctonc().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConvertQcToNcFragmentArgs{"
        + "myqctonc=" + getMyqctonc()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ConvertQcToNcFragmentArgs original) {
      // Shallow copy: the builder gets its own map but shares the same
      // LocalPendingSubListParceable instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public ConvertQcToNcFragmentArgs build() {
      // The map is copied into the new args, so later setter calls on this builder do not change
      // objects already built.
      ConvertQcToNcFragmentArgs result = new ConvertQcToNcFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMyqctonc(LocalPendingSubListParceable myqctonc) {
      // null is accepted and stored, which makes the key present.
      this.arguments.put("myqctonc", myqctonc);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public LocalPendingSubListParceable getMyqctonc() {
      return (LocalPendingSubListParceable) arguments.get("myqctonc");
    }
  }
}
