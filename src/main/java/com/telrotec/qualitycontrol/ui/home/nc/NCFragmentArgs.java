/*
 * Holds the two optional navigation arguments for the NC screen, a fromInside flag and a
 * PendingNcModel named myArg, in a map keyed by their Bundle keys. fromBundle and toBundle move
 * only the keys that are present. myArg is carried as Parcelable or Serializable depending on what
 * PendingNcModel implements. getFromInside reads a missing flag as false, while equals still
 * separates missing from set. The Builder copies maps in both directions, so a Builder and the
 * args built from it stay independent.
 */
package com.telrotec.qualitycontrol.ui.home.nc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcModel;

import java.io.Serializable;
import java.util.HashMap;

public class NCFragmentArgs implements NavArgs {
  /**
   * A present key records that the argument was supplied; myArg may be present with a null value.
   */
  private final HashMap arguments = new HashMap();

  private NCFragmentArgs() {
  }

  private NCFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NCFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NCFragmentArgs __result = new NCFragmentArgs();
    // The class loader must be set so that Bundle.get can rebuild the PendingNcModel stored under
    // myArg.
    bundle.setClassLoader(NCFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromInside")) {
      boolean fromInside;
      fromInside = bundle.getBoolean("fromInside");
      __result.arguments.put("fromInside", fromInside);
    }
    if (bundle.containsKey("myArg")) {
      PendingNcModel myArg;
      // The check is on the class, not on the stored value, so whether this throws depends only on
      // what PendingNcModel implements. The cast accepts null, so a stored null stays present as
      // null.
      if (Parcelable.class.isAssignableFrom(PendingNcModel.class) || Serializable.class.isAssignableFrom(PendingNcModel.class)) {
        myArg = (PendingNcModel) bundle.get("myArg");
      } else {
        throw new UnsupportedOperationException(PendingNcModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("myArg", myArg);
    }
    return __result;
  }

  public boolean getFromInside() {
    // Returns false when fromInside is absent, as Bundle.getBoolean does. equals, hashCode and
    // toString call this too.
    Object fromInside = arguments.get("fromInside");
    return fromInside != null && (boolean) fromInside;
  }

  @SuppressWarnings("unchecked")
  public PendingNcModel getMyArg() {
    return (PendingNcModel) arguments.get("myArg");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromInside")) {
      boolean fromInside;
      fromInside = (boolean) arguments.get("fromInside");
      __result.putBoolean("fromInside", fromInside);
    }
    if (arguments.containsKey("myArg")) {
      PendingNcModel myArg;
      myArg = (PendingNcModel) arguments.get("myArg");
      // A null myArg takes the putParcelable branch even when PendingNcModel is only Serializable.
      // Parcelable.class.cast(null) returns null, so the key is written with a null value and
      // still counts as present.
      if (Parcelable.class.isAssignableFrom(PendingNcModel.class) || myArg == null) {
        __result.putParcelable("myArg", (Parcelable) Parcelable.class.cast(myArg));
      } else if (Serializable.class.isAssignableFrom(PendingNcModel.class)) {
        __result.putSerializable("myArg", (Serializable) Serializable.class.cast(myArg));
      } else {
        throw new UnsupportedOperationException(PendingNcModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    NCFragmentArgs that = (NCFragmentArgs) object;
    if (arguments.containsKey("fromInside") != that.arguments.containsKey("fromInside")) {
      return false;
    }
    // Presence already matches on both sides at this point, so comparing getFromInside is enough;
    // when the flag is absent on both sides, false equals false.
    if (getFromInside() != that.getFromInside()) {
      return false;
    }
    if (arguments.containsKey("myArg") != that.arguments.containsKey("myArg")) {
      return false;
    }
    // Null-aware comparison: two present-but-null myArg values are equal, and otherwise
    // PendingNcModel.equals decides.
    if (getMyArg() != null ? !getMyArg().equals(that.getMyArg()) : that.getMyArg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Unlike equals, hashCode ignores presence: a missing flag and false both add 0. For example,
    // empty args hash to 31*(31*1+0)+0 = 961.
    result = 31 * result + (getFromInside() ? 1 : 0);
    result = 31 * result + (getMyArg() != null ? getMyArg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NCFragmentArgs{"
        + "fromInside=" + getFromInside()
        + ", myArg=" + getMyArg()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull NCFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NCFragmentArgs build() {
      // build copies the map, so later setter calls on this Builder do not alter the returned
      // args.
      NCFragmentArgs result = new NCFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromInside(boolean fromInside) {
      this.arguments.put("fromInside", fromInside);
      return this;
    }

    @NonNull
    public Builder setMyArg(PendingNcModel myArg) {
      this.arguments.put("myArg", myArg);
      return this;
    }

    /**
     * Unboxes directly, so unlike the outer getFromInside, this getter needs fromInside to have
     * been set.
     */
    public boolean getFromInside() {
      return (boolean) arguments.get("fromInside");
    }

    @SuppressWarnings("unchecked")
    public PendingNcModel getMyArg() {
      return (PendingNcModel) arguments.get("myArg");
    }
  }
}
