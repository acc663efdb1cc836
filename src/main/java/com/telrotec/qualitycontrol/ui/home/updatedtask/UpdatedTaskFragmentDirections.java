/*
 * Builds NavDirections objects for three navigation actions, each tied to a fixed action id from
 * R. A caller gets an action from a static method and sets optional arguments through chained
 * setters, which store boxed values in a private map. getArguments copies into a Bundle only the
 * keys that were set. equals, hashCode and toString read the same map, so whether an argument was
 * set at all is part of an action's identity, not just its value.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskModel;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskModel;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionModel;

import java.io.Serializable;
import java.util.HashMap;

public class UpdatedTaskFragmentDirections {
  /**
   * Has only static methods, so the constructor is private to prevent instances.
   */
  private UpdatedTaskFragmentDirections() {
  }

  /**
   * Each call returns a new action with no arguments set; callers add arguments through the
   * setters.
   */
  @NonNull
  public static ActionUpdatedTaskFragmentToTaskBoardFragment actionUpdatedTaskFragmentToTaskBoardFragment(
      ) {
    return new ActionUpdatedTaskFragmentToTaskBoardFragment();
  }

  @NonNull
  public static ActionUpdatedTaskFragmentToCommentFragment actionUpdatedTaskFragmentToCommentFragment(
      ) {
    return new ActionUpdatedTaskFragmentToCommentFragment();
  }

  @NonNull
  public static ActionUpdatedTaskFragmentToHistoryFragment actionUpdatedTaskFragmentToHistoryFragment(
      ) {
    return new ActionUpdatedTaskFragmentToHistoryFragment();
  }

  /**
   * Carries up to six optional arguments: two primitives and four nullable task models, for any of
   * which null may be set explicitly.
   */
  public static class ActionUpdatedTaskFragmentToTaskBoardFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; a key exists only after its setter runs, and this
     * is what tells "unset" apart from "set to null".
     */
    private final HashMap arguments = new HashMap();

    private ActionUpdatedTaskFragmentToTaskBoardFragment() {
    }

    /**
     * Each setter returns this so calls can be chained; calling one twice keeps only the last
     * value.
     */
    @NonNull
    public ActionUpdatedTaskFragmentToTaskBoardFragment setFromInsideTaskComplete(
        boolean fromInsideTaskComplete) {
      this.arguments.put("fromInsideTaskComplete", fromInsideTaskComplete);
      return this;
    }

    @NonNull
    public ActionUpdatedTaskFragmentToTaskBoardFragment setFromInsideWhichList(
        int fromInsideWhichList) {
      this.arguments.put("fromInsideWhichList", fromInsideWhichList);
      return this;
    }

    /**
     * Storing null still adds the key, so getArguments will put a null Parcelable under it.
     */
    @NonNull
    public ActionUpdatedTaskFragmentToTaskBoardFragment setMyArgUpdateList(
        @Nullable UpdatedTaskModel myArgUpdateList) {
      this.arguments.put("myArgUpdateList", myArgUpdateList);
      return this;
    }

    @NonNull
    public ActionUpdatedTaskFragmentToTaskBoardFragment setMyArgCompletionList(
        @Nullable TaskCompletionModel myArgCompletionList) {
      this.arguments.put("myArgCompletionList", myArgCompletionList);
      return this;
    }

    @NonNull
    public ActionUpdatedTaskFragmentToTaskBoardFragment setMyArgPendingList(
        @Nullable PendingTaskModel myArgPendingList) {
      this.arguments.put("myArgPendingList", myArgPendingList);
      return this;
    }

    @NonNull
    public ActionUpdatedTaskFragmentToTaskBoardFragment setMyArgAlertList(
        @Nullable AlertTaskModel myArgAlertList) {
      this.arguments.put("myArgAlertList", myArgAlertList);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so changing it does not change this action.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset primitive is left out of the Bundle rather than written as false or 0.
      if (arguments.containsKey("fromInsideTaskComplete")) {
        boolean fromInsideTaskComplete = (boolean) arguments.get("fromInsideTaskComplete");
        __result.putBoolean("fromInsideTaskComplete", fromInsideTaskComplete);
      }
      if (arguments.containsKey("fromInsideWhichList")) {
        int fromInsideWhichList = (int) arguments.get("fromInsideWhichList");
        __result.putInt("fromInsideWhichList", fromInsideWhichList);
      }
      if (arguments.containsKey("myArgUpdateList")) {
        UpdatedTaskModel myArgUpdateList = (UpdatedTaskModel) arguments.get("myArgUpdateList");
        // The type test runs on the declared class, not on the value. A null value always goes
        // through putParcelable, so with myArgUpdateList set to null the Bundle holds the key with
        // a null value.
        if (Parcelable.class.isAssignableFrom(UpdatedTaskModel.class) || myArgUpdateList == null) {
          __result.putParcelable("myArgUpdateList", (Parcelable) Parcelable.class.cast(myArgUpdateList));
        } else if (Serializable.class.isAssignableFrom(UpdatedTaskModel.class)) {
          __result.putSerializable("myArgUpdateList", (Serializable) Serializable.class.cast(myArgUpdateList));
        } else {
          // A model that is neither Parcelable nor Serializable fails here, when getArguments is
          // called, not when its setter ran.
          throw new UnsupportedOperationException(UpdatedTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgCompletionList")) {
        TaskCompletionModel myArgCompletionList = (TaskCompletionModel) arguments.get("myArgCompletionList");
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
        if (Parcelable.class.isAssignableFrom(PendingTaskModel.class) || myArgPendingList == null) {
          __result.putParcelable("myArgPendingList", (Parcelable) Parcelable.class.cast(myArgPendingList));
        } else if (Serializable.class.isAssignableFrom(PendingTaskModel.class)) {
          __result.putSerializable("myArgPendingList", (Serializable) Serializable.class.cast(myArgPendingList));
        } else {
          throw new UnsupportedOperationException(PendingTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgAlertList")) {
        AlertTaskModel myArgAlertList = (AlertTaskModel) arguments.get("myArgAlertList");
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

    /**
     * Unboxes the stored value; if setFromInsideTaskComplete was never called, the map gives null
     * and the cast throws NullPointerException.
     */
    public boolean getFromInsideTaskComplete() {
      return (boolean) arguments.get("fromInsideTaskComplete");
    }

    public int getFromInsideWhichList() {
      return (int) arguments.get("fromInsideWhichList");
    }

    /**
     * Returns null both when the argument was never set and when it was set to null; use the map's
     * keys to tell these apart.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public UpdatedTaskModel getMyArgUpdateList() {
      return (UpdatedTaskModel) arguments.get("myArgUpdateList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TaskCompletionModel getMyArgCompletionList() {
      return (TaskCompletionModel) arguments.get("myArgCompletionList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public PendingTaskModel getMyArgPendingList() {
      return (PendingTaskModel) arguments.get("myArgPendingList");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AlertTaskModel getMyArgAlertList() {
      return (AlertTaskModel) arguments.get("myArgAlertList");
    }

    /**
     * Two actions are equal only if they have the same class, the same set of argument keys, equal
     * values for those keys, and the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUpdatedTaskFragmentToTaskBoardFragment that = (ActionUpdatedTaskFragmentToTaskBoardFragment) object;
      // The key sets are compared before the values, so the primitive getters below run only when
      // both sides have the key and cannot throw.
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
      if (arguments.containsKey("myArgUpdateList") != that.arguments.containsKey("myArgUpdateList")) {
        return false;
      }
      // Null-safe value comparison. Setting myArgUpdateList to null differs from never setting it,
      // because the key check above has already returned false.
      if (getMyArgUpdateList() != null ? !getMyArgUpdateList().equals(that.getMyArgUpdateList()) : that.getMyArgUpdateList() != null) {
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
      if (arguments.containsKey("myArgAlertList") != that.arguments.containsKey("myArgAlertList")) {
        return false;
      }
      if (getMyArgAlertList() != null ? !getMyArgAlertList().equals(that.getMyArgAlertList()) : that.getMyArgAlertList() != null) {
        return false;
      }
      // The action id is the same for every instance of this class; checking it keeps equals in
      // step with hashCode.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Reads a primitive getter only when its argument is set, so an unset one adds 0 instead
     * of throwing NullPointerException.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (arguments.containsKey("fromInsideTaskComplete") && getFromInsideTaskComplete() ? 1 : 0);
      result = 31 * result + (arguments.containsKey("fromInsideWhichList") ? getFromInsideWhichList() : 0);
      // An unset model and a model set to null both add 0, so such pairs share a hash even though
      // equals treats them as different.
      result = 31 * result + (getMyArgUpdateList() != null ? getMyArgUpdateList().hashCode() : 0);
      result = 31 * result + (getMyArgCompletionList() != null ? getMyArgCompletionList().hashCode() : 0);
      result = 31 * result + (getMyArgPendingList() != null ? getMyArgPendingList().hashCode() : 0);
      result = 31 * result + (getMyArgAlertList() != null ? getMyArgAlertList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints an unset primitive argument as null instead of calling its getter, as hashCode
     * skips it.
     */
    @Override
    public String toString() {
      return "ActionUpdatedTaskFragmentToTaskBoardFragment(actionId=" + getActionId() + "){"
          + "fromInsideTaskComplete=" + arguments.get("fromInsideTaskComplete")
          + ", fromInsideWhichList=" + arguments.get("fromInsideWhichList")
          + ", myArgUpdateList=" + getMyArgUpdateList()
          + ", myArgCompletionList=" + getMyArgCompletionList()
          + ", myArgPendingList=" + getMyArgPendingList()
          + ", myArgAlertList=" + getMyArgAlertList()
          + "}";
    }

    /**
     * The fixed destination id the navigation library uses to choose this action.
     */
    @Override
    public int getActionId() {
      return R.id.action_updatedTaskFragment_to_taskBoardFragment;
    }
  }

  /**
   * Carries one optional int argument, idtask.
   */
  public static class ActionUpdatedTaskFragmentToCommentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionUpdatedTaskFragmentToCommentFragment() {
    }

    /**
     * The Bundle holds idtask only when it was set, so the receiving screen can use its own
     * default otherwise.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("idtask")) {
        int idtask = (int) arguments.get("idtask");
        __result.putInt("idtask", idtask);
      }
      return __result;
    }

    /**
     * Returns this for chaining; a second call overwrites the stored idtask.
     */
    @NonNull
    public ActionUpdatedTaskFragmentToCommentFragment setIdtask(int idtask) {
      this.arguments.put("idtask", idtask);
      return this;
    }

    /**
     * Call only after setIdtask. An unset key unboxes null and throws NullPointerException;
     * hashCode and toString check presence first.
     */
    public int getIdtask() {
      return (int) arguments.get("idtask");
    }

    /**
     * Same rules as the task-board action: the key must be present on both sides, then its value
     * must match, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUpdatedTaskFragmentToCommentFragment that = (ActionUpdatedTaskFragmentToCommentFragment) object;
      if (arguments.containsKey("idtask") != that.arguments.containsKey("idtask")) {
        return false;
      }
      if (arguments.containsKey("idtask") && getIdtask() != that.getIdtask()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With only idtask = 5 set, result is 31 * 1 + 5 = 36, then 36 * 31 + the action id; with it
     * unset, the 5 becomes 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (arguments.containsKey("idtask") ? getIdtask() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Reads the map directly, so an unset idtask prints as null instead of throwing.
     */
    @Override
    public String toString() {
      return "ActionUpdatedTaskFragmentToCommentFragment(actionId=" + getActionId() + "){"
          + "idtask=" + arguments.get("idtask")
          + "}";
    }

    /**
     * The fixed destination id for this action.
     */
    @Override
    public int getActionId() {
      return R.id.action_updatedTaskFragment_to_commentFragment;
    }
  }

  /**
   * Same structure as the comment action, but tied to a different destination id.
   */
  public static class ActionUpdatedTaskFragmentToHistoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionUpdatedTaskFragmentToHistoryFragment() {
    }

    /**
     * Copies idtask into the Bundle only if setIdtask was called.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("idtask")) {
        int idtask = (int) arguments.get("idtask");
        __result.putInt("idtask", idtask);
      }
      return __result;
    }

    /**
     * Returns this for chaining; a later call replaces the earlier value.
     */
    @NonNull
    public ActionUpdatedTaskFragmentToHistoryFragment setIdtask(int idtask) {
      this.arguments.put("idtask", idtask);
      return this;
    }

    /**
     * Throws NullPointerException when idtask was never set, because null cannot be unboxed to
     * int.
     */
    public int getIdtask() {
      return (int) arguments.get("idtask");
    }

    /**
     * Compares presence of idtask, then its value, then the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionUpdatedTaskFragmentToHistoryFragment that = (ActionUpdatedTaskFragmentToHistoryFragment) object;
      if (arguments.containsKey("idtask") != that.arguments.containsKey("idtask")) {
        return false;
      }
      if (arguments.containsKey("idtask") && getIdtask() != that.getIdtask()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines idtask, or 0 when it is unset, with the action id using the multiplier 31.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (arguments.containsKey("idtask") ? getIdtask() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints idtask from the map, showing null when it is unset.
     */
    @Override
    public String toString() {
      return "ActionUpdatedTaskFragmentToHistoryFragment(actionId=" + getActionId() + "){"
          + "idtask=" + arguments.get("idtask")
          + "}";
    }

    /**
     * The fixed destination id for the history action.
     */
    @Override
    public int getActionId() {
      return R.id.action_updatedTaskFragment_to_historyFragment;
    }
  }
}
