/*
 * Builds the navigation request that moves from the pending QC list screen to its details screen,
 * carrying one optional PendingQcModel under the key "myArg". Callers get an action from the
 * static factory, may call setMyArg, and pass the action to the navigation controller, which reads
 * getActionId and getArguments. The argument is kept in a map so that an unset argument is left
 * out of the Bundle rather than written as null.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;

import java.io.Serializable;
import java.util.HashMap;

public class PendingQCFragmentDirections {
  private PendingQCFragmentDirections() {
  }

  /**
   * Returns a fresh action with no arguments set; each call gives a separate instance, so setting
   * myArg on one does not affect another.
   */
  @NonNull
  public static ActionPendingQCFragmentToPendingQCMainListDetailsfragment actionPendingQCFragmentToPendingQCMainListDetailsfragment(
      ) {
    return new ActionPendingQCFragmentToPendingQCMainListDetailsfragment();
  }

  @SuppressWarnings("unchecked")
  public static class ActionPendingQCFragmentToPendingQCMainListDetailsfragment implements NavDirections {
    /**
     * Holds only keys that were set; getArguments, equals and hashCode all check whether "myArg"
     * is present, so a key set to null still counts as present.
     */
    private final HashMap arguments = new HashMap();

    @NonNull
    public ActionPendingQCFragmentToPendingQCMainListDetailsfragment setMyArg(
        PendingQcModel myArg) {
      this.arguments.put("myArg", myArg);
      return this;
    }

    private ActionPendingQCFragmentToPendingQCMainListDetailsfragment() {
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("myArg")) {
        PendingQcModel myArg = (PendingQcModel) arguments.get("myArg");
        // A null value takes the Parcelable branch whatever the model type is, because casting
        // null always succeeds; a non-null value is stored as Parcelable if the model class
        // implements it, else as Serializable, else the call throws.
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
    @IdRes
    public int getActionId() {
      return R.id.action_pendingQCFragment_to_pendingQCMainListDetailsfragment;
    }

    @SuppressWarnings("unchecked")
    public PendingQcModel getMyArg() {
      return (PendingQcModel) arguments.get("myArg");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPendingQCFragmentToPendingQCMainListDetailsfragment that = (ActionPendingQCFragmentToPendingQCMainListDetailsfragment) object;
      if (arguments.containsKey("myArg") != that.arguments.containsKey("myArg")) {
        return false;
      }
      // Uses the model's own equals; together with the presence check above, an unset argument and
      // one set to null are not equal.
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
      // An unset and a null myArg both add 0 here, so they hash the same even though equals tells
      // them apart.
      result = 31 * result + (getMyArg() != null ? getMyArg().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPendingQCFragmentToPendingQCMainListDetailsfragment(actionId=" + getActionId() + "){"
          + "myArg=" + getMyArg()
          + "}";
    }
  }
}
