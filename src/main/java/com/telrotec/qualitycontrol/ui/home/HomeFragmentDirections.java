/*
 * Describes the navigation actions that leave the home fragment, for the Android Navigation
 * component. Most actions carry no arguments and come back as ActionOnlyNavDirections built from
 * an id in R.id. The task-board action is the exception and returns a builder instead. Its setters
 * record values in a map, getArguments copies whatever was recorded into a Bundle under the same
 * key names, and equals, hashCode and toString read that same map, so a key spelled differently in
 * any one place breaks the round trip.
 */
package com.telrotec.qualitycontrol.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskModel;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskModel;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionModel;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskModel;

import java.io.Serializable;
import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * The constructor is private, so the class is used only through its static methods.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPendingQCFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_pendingQCFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPendingNCFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_pendingNCFragment);
  }

  @NonNull
  public static ActionHomeFragmentToTaskBoardFragment actionHomeFragmentToTaskBoardFragment() {
    return new ActionHomeFragmentToTaskBoardFragment();
  }

  @NonNull
  public static NavDirections actionHomeFragmentToTaskCompletionFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_taskCompletionFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToTaskReallocationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_taskReallocationFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPendingTaskFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_pendingTaskFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToAlertTaskFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_alertTaskFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToUpdatedTaskFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_updatedTaskFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToApprovedQcFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_approvedQcFragment);
  }

  /**
   * Acts as both builder and NavDirections: each setter returns this so calls can be chained. Keys
   * that were never set stay absent from the map, and that is how getArguments, equals and
   * hashCode tell "never set" apart from "set to null, false or 0".
   */
  public static class ActionHomeFragmentToTaskBoardFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. Its values are boxed Boolean and Integer objects or model
     * objects, and the casts on read depend on each key being written only by its own setter.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so an instance can only be obtained from actionHomeFragmentToTaskBoardFragment.
     */
    private ActionHomeFragmentToTaskBoardFragment() {
    }

    @NonNull
    public ActionHomeFragmentToTaskBoardFragment setFromInsideTaskComplete(boolean value) {
      // The boolean is autoboxed to Boolean. Calling the setter again overwrites the earlier
      // value.
      arguments.put("fromInsideTaskComplete", value);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToTaskBoardFragment setFromInsideWhichList(int value) {
      arguments.put("fromInsideWhichList", value);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTaskBoardFragment setMyArgCompletionList(
        @Nullable TaskCompletionModel value) {
      // Null is accepted and stored as a present key with a null value. getArguments later writes
      // it as a null Parcelable instead of leaving the key out.
      arguments.put("myArgCompletionList", value);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTaskBoardFragment setMyArgPendingList(
        @Nullable PendingTaskModel value) {
      arguments.put("myArgPendingList", value);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTaskBoardFragment setMyArgUpdateList(
        @Nullable UpdatedTaskModel value) {
      arguments.put("myArgUpdateList", value);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionHomeFragmentToTaskBoardFragment setMyArgAlertList(
        @Nullable AlertTaskModel value) {
      arguments.put("myArgAlertList", value);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call and copies only keys present in the map. For an unset
      // argument, the destination falls back on whatever default it declares.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromInsideTaskComplete")) {
        // This unboxing cast works because only setFromInsideTaskComplete writes this key, and it
        // always writes a boolean.
        boolean fromInsideTaskComplete = (boolean) arguments.get("fromInsideTaskComplete");
        __result.putBoolean("fromInsideTaskComplete", fromInsideTaskComplete);
      }
      if (arguments.containsKey("fromInsideWhichList")) {
        int fromInsideWhichList = (int) arguments.get("fromInsideWhichList");
        __result.putInt("fromInsideWhichList", fromInsideWhichList);
      }
      if (arguments.containsKey("myArgCompletionList")) {
        TaskCompletionModel myArgCompletionList = (TaskCompletionModel) arguments.get("myArgCompletionList");
        // The test is on the declared class, not on the value. If TaskCompletionModel implements
        // Parcelable, the value is put as a Parcelable. A null value also takes this branch
        // because Class.cast(null) returns null. For example, setMyArgCompletionList(null) leads
        // to putParcelable("myArgCompletionList", null). If the class is neither Parcelable nor
        // Serializable, a non-null value throws UnsupportedOperationException here, not when the
        // setter was called.
        if (Parcelable.class.isAssignableFrom(TaskCompletionModel.class) || myArgCompletionList == null) {
          __result.putParcelable("myArgCompletionList", (Parcelable) Parcelable.class.cast(myArgCompletionList));
        } else if (Serializable.class.isAssignableFrom(TaskCompletionModel.class)) {
          __result.putSerializable("myArgCompletionList", (Serializable) Serializable.class.cast(myArgCompletionList));
        } else {
          throw new UnsupportedOperationException(TaskCompletionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgPendingList")) {
        PendingTaskModel myArgPendingList = (PendingTaskModel) arguments.get("myArgPendingList");
        // Same rule as the completion list, applied to PendingTaskModel.
        if (Parcelable.class.isAssignableFrom(PendingTaskModel.class) || myArgPendingList == null) {
          __result.putParcelable("myArgPendingList", (Parcelable) Parcelable.class.cast(myArgPendingList));
        } else if (Serializable.class.isAssignableFrom(PendingTaskModel.class)) {
          __result.putSerializable("myArgPendingList", (Serializable) Serializable.class.cast(myArgPendingList));
        } else {
          throw new UnsupportedOperationException(PendingTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgUpdateList")) {
        UpdatedTaskModel myArgUpdateList = (UpdatedTaskModel) arguments.get("myArgUpdateList");
        // Same rule, applied to UpdatedTaskModel.
        if (Parcelable.class.isAssignableFrom(UpdatedTaskModel.class) || myArgUpdateList == null) {
          __result.putParcelable("myArgUpdateList", (Parcelable) Parcelable.class.cast(myArgUpdateList));
        } else if (Serializable.class.isAssignableFrom(UpdatedTaskModel.class)) {
          __result.putSerializable("myArgUpdateList", (Serializable) Serializable.class.cast(myArgUpdateList));
        } else {
          throw new UnsupportedOperationException(UpdatedTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgAlertList")) {
        AlertTaskModel myArgAlertList = (AlertTaskModel) arguments.get("myArgAlertList");
        // Same rule, applied to AlertTaskModel.
        if (Parcelable.class.isAssignableFrom(AlertTaskModel.class) || myArgAlertList == null) {
          __result.putParcelable("myArgAlertList", (Parcelable) Parcelable.class.cast(myArgAlertList));
        } else if (Serializable.class.isAssignableFrom(AlertTaskModel.class)) {
          __result.putSerializable("myArgAlertList", (Serializable) Serializable.class.cast(myArgAlertList));
        } else {
          throw new UnsupportedOperationException(AlertTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromInsideTaskComplete() {
      // If the key was never set, get returns null and unboxing it throws NullPointerException, so
      // call this only after setFromInsideTaskComplete.
      return (boolean) arguments.get("fromInsideTaskComplete");
    }

    @SuppressWarnings("unchecked")
    public int getFromInsideWhichList() {
      // Throws NullPointerException on unboxing if setFromInsideWhichList was never called.
      return (int) arguments.get("fromInsideWhichList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TaskCompletionModel getMyArgCompletionList() {
      // Returns null both when the argument was never set and when it was set to null. This getter
      // cannot tell the two cases apart.
      return (TaskCompletionModel) arguments.get("myArgCompletionList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PendingTaskModel getMyArgPendingList() {
      return (PendingTaskModel) arguments.get("myArgPendingList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UpdatedTaskModel getMyArgUpdateList() {
      return (UpdatedTaskModel) arguments.get("myArgUpdateList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AlertTaskModel getMyArgAlertList() {
      return (AlertTaskModel) arguments.get("myArgAlertList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToTaskBoardFragment that = (ActionHomeFragmentToTaskBoardFragment) object;
      if (arguments.containsKey("fromInsideTaskComplete") != that.arguments.containsKey("fromInsideTaskComplete")) {
        return false;
      }
      if (arguments.containsKey("fromInsideTaskComplete") && getFromInsideTaskComplete() != that.getFromInsideTaskComplete()) {
        return false;
      }
      if (arguments.containsKey("fromInsideWhichList") != that.arguments.containsKey("fromInsideWhichList")) {
        return false;
      }
      if (arguments.containsKey("fromInsideWhichList") && getFromInsideWhichList() != that.getFromInsideWhichList()) {
        return false;
      }
      if (arguments.containsKey("myArgCompletionList") != that.arguments.containsKey("myArgCompletionList")) {
        return false;
      }
      if (getMyArgCompletionList() != null ? !getMyArgCompletionList().equals(that.getMyArgCompletionList()) : that.getMyArgCompletionList() != null) {
        return false;
      }
      if (arguments.containsKey("myArgPendingList") != that.arguments.containsKey("myArgPendingList")) {
        return false;
      }
      if (getMyArgPendingList() != null ? !getMyArgPendingList().equals(that.getMyArgPendingList()) : that.getMyArgPendingList() != null) {
        return false;
      }
      if (arguments.containsKey("myArgUpdateList") != that.arguments.containsKey("myArgUpdateList")) {
        return false;
      }
      if (getMyArgUpdateList() != null ? !getMyArgUpdateList().equals(that.getMyArgUpdateList()) : that.getMyArgUpdateList() != null) {
        return false;
      }
      if (arguments.containsKey("myArgAlertList") != that.arguments.containsKey("myArgAlertList")) {
        return false;
      }
      if (getMyArgAlertList() != null ? !getMyArgAlertList().equals(that.getMyArgAlertList()) : that.getMyArgAlertList() != null) {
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
      // An unset flag and a false flag both add 0, and so do an unset index and an index of 0.
      // Such builders share a hash, but equals still separates them by key presence. With nothing
      // set, the six argument steps give 31^6 = 887503681, and the final step then wraps around in
      // int arithmetic.
      result = 31 * result + (arguments.containsKey("fromInsideTaskComplete") && getFromInsideTaskComplete() ? 1 : 0);
      result = 31 * result + (arguments.containsKey("fromInsideWhichList") ? getFromInsideWhichList() : 0);
      result = 31 * result + (getMyArgCompletionList() != null ? getMyArgCompletionList().hashCode() : 0);
      result = 31 * result + (getMyArgPendingList() != null ? getMyArgPendingList().hashCode() : 0);
      result = 31 * result + (getMyArgUpdateList() != null ? getMyArgUpdateList().hashCode() : 0);
      result = 31 * result + (getMyArgAlertList() != null ? getMyArgAlertList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the two primitive arguments straight from the map, so an unset one prints as null
      // instead of throwing the way its getter would.
      return "ActionHomeFragmentToTaskBoardFragment(actionId=" + getActionId() + "){"
          + "fromInsideTaskComplete=" + arguments.get("fromInsideTaskComplete")
          + ", fromInsideWhichList=" + arguments.get("fromInsideWhichList")
          + ", myArgCompletionList=" + getMyArgCompletionList()
          + ", myArgPendingList=" + getMyArgPendingList()
          + ", myArgUpdateList=" + getMyArgUpdateList()
          + ", myArgAlertList=" + getMyArgAlertList()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id is a constant and is not stored in the map, so it never appears in the
      // Bundle.
      return R.id.action_homeFragment_to_taskBoardFragment;
    }
  }
}
