/*
 * Builds the navigation request from the pending QC main list details screen to its sub list
 * screen. It carries up to five optional arguments: a PendingQcMainModel, two ints and two
 * strings. Callers chain setters on the action returned by the static factory, and the navigation
 * controller then calls getActionId and getArguments. Only keys that were set reach the Bundle, so
 * the receiving screen can tell an unset int from one set to zero. The same map drives equals,
 * hashCode and toString, which each treat presence and value separately.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;

import java.io.Serializable;
import java.util.HashMap;

public class PendingQCMainListDetailsfragmentDirections {
  private PendingQCMainListDetailsfragmentDirections() {
  }

  @NonNull
  public static ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment actionPendingQCMainListDetailsfragmentToPendingQCSubListFragment(
      ) {
    return new ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment();
  }

  @SuppressWarnings("unchecked")
  public static class ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment implements NavDirections {
    /**
     * Maps each set argument name to its value; the ints are stored boxed, and the model and the
     * two strings may be stored as null.
     */
    private final HashMap arguments = new HashMap();

    @NonNull
    public ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment setMyArgActivity(
        PendingQcMainModel myArgActivity) {
      this.arguments.put("myArgActivity", myArgActivity);
      return this;
    }

    /**
     * Stored as a boxed Integer that getBuild later unboxes, so getBuild relies on this setter
     * having run.
     */
    @NonNull
    public ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment setBuild(int build) {
      this.arguments.put("build", build);
      return this;
    }

    @NonNull
    public ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment setBuildString(
        String buildString) {
      this.arguments.put("buildString", buildString);
      return this;
    }

    @NonNull
    public ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment setContractorid(
        int contractorid) {
      this.arguments.put("contractorid", contractorid);
      return this;
    }

    @NonNull
    public ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment setContractorString(
        String contractorString) {
      this.arguments.put("contractorString", contractorString);
      return this;
    }

    private ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment() {
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("myArgActivity")) {
        PendingQcMainModel myArgActivity = (PendingQcMainModel) arguments.get("myArgActivity");
        // Null goes in as a Parcelable null; otherwise Parcelable is tried first, then
        // Serializable, and any other model class throws.
        if (Parcelable.class.isAssignableFrom(PendingQcMainModel.class) || myArgActivity == null) {
          __result.putParcelable("myArgActivity", (Parcelable) Parcelable.class.cast(myArgActivity));
        } else if (Serializable.class.isAssignableFrom(PendingQcMainModel.class)) {
          __result.putSerializable("myArgActivity", (Serializable) Serializable.class.cast(myArgActivity));
        } else {
          throw new UnsupportedOperationException(PendingQcMainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("build")) {
        // Reached only after setBuild ran, so the value unboxed here is the Integer that setBuild
        // stored; contractorid below follows the same rule.
        int build = (Integer) arguments.get("build");
        __result.putInt("build", build);
      }
      if (arguments.containsKey("buildString")) {
        String buildString = (String) arguments.get("buildString");
        // A string set to null is still written, so the receiver sees the key with a null value
        // rather than no key.
        __result.putString("buildString", buildString);
      }
      if (arguments.containsKey("contractorid")) {
        int contractorid = (Integer) arguments.get("contractorid");
        __result.putInt("contractorid", contractorid);
      }
      if (arguments.containsKey("contractorString")) {
        String contractorString = (String) arguments.get("contractorString");
        __result.putString("contractorString", contractorString);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_pendingQCMainListDetailsfragment_to_pendingQCSubListFragment;
    }

    @SuppressWarnings("unchecked")
    public PendingQcMainModel getMyArgActivity() {
      return (PendingQcMainModel) arguments.get("myArgActivity");
    }

    @SuppressWarnings("unchecked")
    public int getBuild() {
      // Unboxes the stored Integer, so callers should check that build was set first, as equals
      // and hashCode do.
      return (int) arguments.get("build");
    }

    @SuppressWarnings("unchecked")
    public String getBuildString() {
      return (String) arguments.get("buildString");
    }

    @SuppressWarnings("unchecked")
    public int getContractorid() {
      return (int) arguments.get("contractorid");
    }

    @SuppressWarnings("unchecked")
    public String getContractorString() {
      return (String) arguments.get("contractorString");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment that = (ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment) object;
      if (arguments.containsKey("myArgActivity") != that.arguments.containsKey("myArgActivity")) {
        return false;
      }
      if (getMyArgActivity() != null ? !getMyArgActivity().equals(that.getMyArgActivity()) : that.getMyArgActivity() != null) {
        return false;
      }
      // Presence is compared before value. getBuild below is called only when both sides have
      // build, and contractorid is handled the same way.
      if (arguments.containsKey("build") != that.arguments.containsKey("build")) {
        return false;
      }
      if (arguments.containsKey("build") && getBuild() != that.getBuild()) {
        return false;
      }
      if (arguments.containsKey("buildString") != that.arguments.containsKey("buildString")) {
        return false;
      }
      // Strings may be null, so this test treats two null strings as equal; whether each string is
      // present was compared just above.
      if (getBuildString() != null ? !getBuildString().equals(that.getBuildString()) : that.getBuildString() != null) {
        return false;
      }
      if (arguments.containsKey("contractorid") != that.arguments.containsKey("contractorid")) {
        return false;
      }
      if (arguments.containsKey("contractorid") && getContractorid() != that.getContractorid()) {
        return false;
      }
      if (arguments.containsKey("contractorString") != that.arguments.containsKey("contractorString")) {
        return false;
      }
      if (getContractorString() != null ? !getContractorString().equals(that.getContractorString()) : that.getContractorString() != null) {
        return false;
      }
      // Compared last; getActionId returns the same constant for every instance of this class, so
      // once the classes match this check passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getMyArgActivity() != null ? getMyArgActivity().hashCode() : 0);
      // An unset int adds 0, the same as one set to 0, so such pairs share a hash while equals
      // separates them. Example: with only build set to 5, result is 31 after the null model and
      // 31*31 + 5 = 966 after build.
      result = 31 * result + (arguments.containsKey("build") ? getBuild() : 0);
      result = 31 * result + (getBuildString() != null ? getBuildString().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("contractorid") ? getContractorid() : 0);
      result = 31 * result + (getContractorString() != null ? getContractorString().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints an unset build or contractorid as null instead of calling its getter.
      return "ActionPendingQCMainListDetailsfragmentToPendingQCSubListFragment(actionId=" + getActionId() + "){"
          + "myArgActivity=" + getMyArgActivity()
          + ", build=" + arguments.get("build")
          + ", buildString=" + getBuildString()
          + ", contractorid=" + arguments.get("contractorid")
          + ", contractorString=" + getContractorString()
          + "}";
    }
  }
}
