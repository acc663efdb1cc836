/*
 * Describes the navigation action from the approved-QC list screen to its details screen, with one
 * optional ApprovedQCResponse argument. The static method returns an action with no argument set;
 * setApprovedArg stores one and returns the same object for chaining. getArguments packs it into a
 * fresh Bundle under "approvedArg", the same key ApprovedQCDetailsFragmentArgs.fromBundle reads
 * back.
 */
package com.telrotec.qualitycontrol.ui.home.approvedqc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;

import java.io.Serializable;
import java.util.HashMap;

public class ApprovedQcFragmentDirections {
  private ApprovedQcFragmentDirections() {
  }

  @NonNull
  public static ActionApprovedQCFragmentToApprovedQCDetailsFragment actionApprovedQCFragmentToApprovedQCDetailsFragment(
      ) {
    return new ActionApprovedQCFragmentToApprovedQCDetailsFragment();
  }

  public static class ActionApprovedQCFragmentToApprovedQCDetailsFragment implements NavDirections {
    /**
     * Records both the value and whether setApprovedArg was called; calling it again replaces the
     * earlier value.
     */
    private final HashMap arguments = new HashMap();

    private ActionApprovedQCFragmentToApprovedQCDetailsFragment(
        ) {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionApprovedQCFragmentToApprovedQCDetailsFragment setApprovedArg(
        ApprovedQCResponse approvedArg) {
      this.arguments.put("approvedArg", approvedArg);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("approvedArg")) {
        ApprovedQCResponse approvedArg = (ApprovedQCResponse) arguments.get("approvedArg");
        // Null goes through putParcelable whatever the type, so an explicitly set null still
        // appears as a key in the bundle, while an argument never set leaves the bundle empty.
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
    @Nullable
    public ApprovedQCResponse getApprovedArg() {
      return (ApprovedQCResponse) arguments.get("approvedArg");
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
      ActionApprovedQCFragmentToApprovedQCDetailsFragment that = (ActionApprovedQCFragmentToApprovedQCDetailsFragment) object;
      if (arguments.containsKey("approvedArg") != that.arguments.containsKey("approvedArg")) {
        return false;
      }
      if (getApprovedArg() != null ? !getApprovedArg().equals(that.getApprovedArg()) : that.getApprovedArg() != null) {
        return false;
      }
      // The action id is compared too, although every instance of this class returns the same
      // resource id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getApprovedArg() != null ? getApprovedArg().hashCode() : 0);
      // Example: with no argument, the first step gives 31 * 1 + 0 = 31 and this step gives 31 *
      // 31 + actionId = 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionApprovedQCFragmentToApprovedQCDetailsFragment(actionId=" + getActionId() + "){"
          + "approvedArg=" + getApprovedArg()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_approvedQCFragment_to_approvedQCDetailsFragment;
    }
  }
}
