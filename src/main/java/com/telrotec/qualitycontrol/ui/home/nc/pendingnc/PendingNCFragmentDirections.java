/*
 * Builds the navigation request that leads from the pending-NC screen to the NC screen, with an
 * optional fromInside flag and an optional PendingNcModel. The static factory method returns an
 * empty action, and chained setters fill its private map. getArguments copies only the keys that
 * were set into a Bundle, so an unset argument is absent from the Bundle rather than false or
 * null. equals, hashCode and toString read the same map, and getActionId ties every instance to
 * one action id.
 */
package com.telrotec.qualitycontrol.ui.home.nc.pendingnc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;

import java.io.Serializable;
import java.util.HashMap;

public class PendingNCFragmentDirections {
  private PendingNCFragmentDirections() {
  }

  @NonNull
  public static ActionPendingNCFragmentToNCFragment actionPendingNCFragmentToNCFragment() {
    return new ActionPendingNCFragmentToNCFragment();
  }

  public static class ActionPendingNCFragmentToNCFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key present with a null value counts as set,
     * which getArguments and equals treat differently from an absent key.
     */
    private final HashMap arguments = new HashMap();

    private ActionPendingNCFragmentToNCFragment() {
    }

    @NonNull
    public ActionPendingNCFragmentToNCFragment setFromInside(boolean fromInside) {
      // Autoboxed into a Boolean, so it can never be null here; a second call replaces the first
      // value.
      this.arguments.put("fromInside", fromInside);
      return this;
    }

    @NonNull
    public ActionPendingNCFragmentToNCFragment setMyArg(PendingNcModel myArg) {
      this.arguments.put("myArg", myArg);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromInside")) {
        boolean fromInside = (boolean) arguments.get("fromInside");
        __result.putBoolean("fromInside", fromInside);
      }
      if (arguments.containsKey("myArg")) {
        PendingNcModel myArg = (PendingNcModel) arguments.get("myArg");
        // The null test sends a null model to putParcelable whatever its class implements, so a
        // model set to null still appears in the Bundle under "myArg". A non-null model takes the
        // Parcelable path when its class implements Parcelable, else the Serializable path.
        if (Parcelable.class.isAssignableFrom(PendingNcModel.class) || myArg == null) {
          __result.putParcelable("myArg", Parcelable.class.cast(myArg));
        } else if (Serializable.class.isAssignableFrom(PendingNcModel.class)) {
          __result.putSerializable("myArg", Serializable.class.cast(myArg));
        } else {
          // This fails only when getArguments runs, not when setMyArg stores the model.
          throw new UnsupportedOperationException(PendingNcModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromInside() {
      // Unboxing throws NullPointerException when setFromInside was never called. equals, hashCode
      // and toString check presence before calling this.
      return (boolean) arguments.get("fromInside");
    }

    @SuppressWarnings("unchecked")
    public PendingNcModel getMyArg() {
      return (PendingNcModel) arguments.get("myArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPendingNCFragmentToNCFragment that = (ActionPendingNCFragmentToNCFragment) object;
      // Presence is compared first, and the values are read only when fromInside is set on both
      // objects.
      if (arguments.containsKey("fromInside") != that.arguments.containsKey("fromInside")) {
        return false;
      }
      if (arguments.containsKey("fromInside") && getFromInside() != that.getFromInside()) {
        return false;
      }
      if (arguments.containsKey("myArg") != that.arguments.containsKey("myArg")) {
        return false;
      }
      // Both objects already agree on presence here, so an unset myArg and one set to null, which
      // both read as null, were told apart by the check above.
      if (getMyArg() != null ? !getMyArg().equals(that.getMyArg()) : that.getMyArg() != null) {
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
      // An unset flag and a false flag both add 0, so they hash alike although equals separates
      // them. For example, true with no model gives 31*1+1 = 32, then 31*32+0 = 992, then 992*31
      // plus the action id.
      result = 31 * result + (arguments.containsKey("fromInside") && getFromInside() ? 1 : 0);
      result = 31 * result + (getMyArg() != null ? getMyArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the map directly instead of calling getFromInside, so an unset flag prints as null
      // instead of throwing.
      return "ActionPendingNCFragmentToNCFragment(actionId=" + getActionId() + "){"
          + "fromInside=" + arguments.get("fromInside")
          + ", myArg=" + getMyArg()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_pendingNCFragment_to_NCFragment;
    }
  }
}
