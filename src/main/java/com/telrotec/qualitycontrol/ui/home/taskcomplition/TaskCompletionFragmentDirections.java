/*
 * Describes the three navigation actions that leave the task-completion screen: to the task board,
 * to comments and to history. A static method returns a fresh action object, and chained setters
 * record optional arguments in a private map. The navigation library then reads getActionId and
 * getArguments. getArguments converts only the keys that were set into a new Bundle and picks the
 * Bundle method from each argument's declared type. equals, hashCode and toString treat a key that
 * was never set as distinct from one that was set, although for object arguments a stored null
 * hashes like an absent key.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskModel;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskModel;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The constructor is private and every member is static, so callers only use the static entry
 * points.
 */
public class TaskCompletionFragmentDirections {
  private TaskCompletionFragmentDirections() {
  }

  /**
   * Returns an action with an empty argument map, so a caller sets only the arguments it needs
   * before navigating.
   */
  public static ActionTaskCompletionFragmentToTaskBoardFragment actionTaskCompletionFragmentToTaskBoardFragment(
      ) {
    return new ActionTaskCompletionFragmentToTaskBoardFragment();
  }

  public static ActionTaskCompletionFragmentToCommentFragment actionTaskCompletionFragmentToCommentFragment(
      ) {
    return new ActionTaskCompletionFragmentToCommentFragment();
  }

  public static ActionTaskCompletionFragmentToHistoryFragment actionTaskCompletionFragmentToHistoryFragment(
      ) {
    return new ActionTaskCompletionFragmentToHistoryFragment();
  }

  /**
   * The action's state is only its argument map, since the action id is a fixed resource constant.
   */
  public static class ActionTaskCompletionFragmentToTaskBoardFragment implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value. Absence of a key means the argument was never set,
     * and getArguments and equals depend on that distinction.
     */
    private final HashMap arguments = new HashMap();

    private ActionTaskCompletionFragmentToTaskBoardFragment() {
    }

    /**
     * Each setter stores under a fixed key and returns this for chaining. Calling a setter twice
     * keeps only the last value, because put replaces the earlier entry.
     */
    public ActionTaskCompletionFragmentToTaskBoardFragment setFromInsideTaskComplete(
        boolean fromInsideTaskComplete) {
      // The boolean is autoboxed into the map and unboxed again by getArguments and the getter.
      this.arguments.put("fromInsideTaskComplete", fromInsideTaskComplete);
      return this;
    }

    public ActionTaskCompletionFragmentToTaskBoardFragment setFromInsideWhichList(
        int fromInsideWhichList) {
      this.arguments.put("fromInsideWhichList", fromInsideWhichList);
      return this;
    }

    /**
     * A null model is accepted and stored as a present key with a null value. getArguments still
     * writes it, through the Parcelable branch.
     */
    public ActionTaskCompletionFragmentToTaskBoardFragment setMyArgCompletionList(
        TaskCompletionModel myArgCompletionList) {
      this.arguments.put("myArgCompletionList", myArgCompletionList);
      return this;
    }

    public ActionTaskCompletionFragmentToTaskBoardFragment setMyArgPendingList(
        PendingTaskModel myArgPendingList) {
      this.arguments.put("myArgPendingList", myArgPendingList);
      return this;
    }

    public ActionTaskCompletionFragmentToTaskBoardFragment setMyArgUpdateList(
        UpdatedTaskModel myArgUpdateList) {
      this.arguments.put("myArgUpdateList", myArgUpdateList);
      return this;
    }

    public ActionTaskCompletionFragmentToTaskBoardFragment setMyArgAlertList(
        AlertTaskModel myArgAlertList) {
      this.arguments.put("myArgAlertList", myArgAlertList);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_taskCompletionFragment_to_taskBoardFragment;
    }

    /**
     * Builds a new Bundle on every call and copies only keys present in the map. With no setter
     * called, the result is an empty Bundle.
     */
    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("fromInsideTaskComplete")) {
        boolean fromInsideTaskComplete = (boolean) arguments.get("fromInsideTaskComplete");
        __outBundle.putBoolean("fromInsideTaskComplete", fromInsideTaskComplete);
      }
      if (arguments.containsKey("fromInsideWhichList")) {
        int fromInsideWhichList = (int) arguments.get("fromInsideWhichList");
        __outBundle.putInt("fromInsideWhichList", fromInsideWhichList);
      }
      if (arguments.containsKey("myArgCompletionList")) {
        TaskCompletionModel myArgCompletionList = (TaskCompletionModel) arguments.get("myArgCompletionList");
        // The branch depends on the declared class, not on the runtime object. A null value always
        // takes the Parcelable branch, so a null is written even when the type is not Parcelable.
        if (Parcelable.class.isAssignableFrom(TaskCompletionModel.class) || myArgCompletionList == null) {
          __outBundle.putParcelable("myArgCompletionList", (Parcelable) Parcelable.class.cast(myArgCompletionList));
        } else if (Serializable.class.isAssignableFrom(TaskCompletionModel.class)) {
          __outBundle.putSerializable("myArgCompletionList", (Serializable) Serializable.class.cast(myArgCompletionList));
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable. The
          // failure then appears when getArguments is called, not in the setter.
          throw new UnsupportedOperationException(TaskCompletionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgPendingList")) {
        PendingTaskModel myArgPendingList = (PendingTaskModel) arguments.get("myArgPendingList");
        if (Parcelable.class.isAssignableFrom(PendingTaskModel.class) || myArgPendingList == null) {
          __outBundle.putParcelable("myArgPendingList", (Parcelable) Parcelable.class.cast(myArgPendingList));
        } else if (Serializable.class.isAssignableFrom(PendingTaskModel.class)) {
          __outBundle.putSerializable("myArgPendingList", (Serializable) Serializable.class.cast(myArgPendingList));
        } else {
          throw new UnsupportedOperationException(PendingTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgUpdateList")) {
        UpdatedTaskModel myArgUpdateList = (UpdatedTaskModel) arguments.get("myArgUpdateList");
        if (Parcelable.class.isAssignableFrom(UpdatedTaskModel.class) || myArgUpdateList == null) {
          __outBundle.putParcelable("myArgUpdateList", (Parcelable) Parcelable.class.cast(myArgUpdateList));
        } else if (Serializable.class.isAssignableFrom(UpdatedTaskModel.class)) {
          __outBundle.putSerializable("myArgUpdateList", (Serializable) Serializable.class.cast(myArgUpdateList));
        } else {
          throw new UnsupportedOperationException(UpdatedTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgAlertList")) {
        AlertTaskModel myArgAlertList = (AlertTaskModel) arguments.get("myArgAlertList");
        if (Parcelable.class.isAssignableFrom(AlertTaskModel.class) || myArgAlertList == null) {
          __outBundle.putParcelable("myArgAlertList", (Parcelable) Parcelable.class.cast(myArgAlertList));
        } else if (Serializable.class.isAssignableFrom(AlertTaskModel.class)) {
          __outBundle.putSerializable("myArgAlertList", (Serializable) Serializable.class.cast(myArgAlertList));
        } else {
          throw new UnsupportedOperationException(AlertTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    /**
     * Precondition: setFromInsideTaskComplete must have been called. Otherwise get returns null
     * and the unboxing cast throws NullPointerException. equals, hashCode and toString check
     * presence before calling this getter. The same holds for getFromInsideWhichList.
     */
    public boolean getFromInsideTaskComplete() {
      return (boolean) arguments.get("fromInsideTaskComplete");
    }

    public int getFromInsideWhichList() {
      return (int) arguments.get("fromInsideWhichList");
    }

    /**
     * Returns null both when the argument was never set and when it was set to null. Use the map's
     * key check to tell the two apart.
     */
    public TaskCompletionModel getMyArgCompletionList() {
      return (TaskCompletionModel) arguments.get("myArgCompletionList");
    }

    public PendingTaskModel getMyArgPendingList() {
      return (PendingTaskModel) arguments.get("myArgPendingList");
    }

    public UpdatedTaskModel getMyArgUpdateList() {
      return (UpdatedTaskModel) arguments.get("myArgUpdateList");
    }

    public AlertTaskModel getMyArgAlertList() {
      return (AlertTaskModel) arguments.get("myArgAlertList");
    }

    @Override
    public boolean equals(Object object) {
      // A reference to the same object is equal without comparing the arguments.
      if (this == object) {
          return true;
      }
      // Requires the exact runtime class, so a different action type is never equal even when the
      // arguments match.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskCompletionFragmentToTaskBoardFragment that = (ActionTaskCompletionFragmentToTaskBoardFragment) object;
      // Compares presence first, so a set argument and an unset argument differ. The value getter
      // is only called once presence matches, which avoids unboxing a null.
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
      // Null-safe comparison that delegates to the model's own equals. Presence was already
      // checked on the line above, so two null values here are equal only when both sides set the
      // key or neither did.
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
      // getActionId returns a per-class constant, and the class was already matched, so this check
      // does not reject any pair that reached it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each field folds in as result = 31*result + part. Example: with fromInsideTaskComplete
      // true, fromInsideWhichList 2 and no models set, the steps give 32, then 994, then 30814,
      // 955234, 29612254 and 917979874. The final step, 31*917979874 + actionId, wraps around in
      // int arithmetic. A false flag and an unset flag both contribute 0.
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
      // Reads the map directly instead of calling the getters, so an unset primitive prints as
      // "null" rather than throwing.
      return "ActionTaskCompletionFragmentToTaskBoardFragment(actionId=" + getActionId() + "){"
          + "fromInsideTaskComplete=" + arguments.get("fromInsideTaskComplete")
          + ", fromInsideWhichList=" + arguments.get("fromInsideWhichList")
          + ", myArgCompletionList=" + getMyArgCompletionList()
          + ", myArgPendingList=" + getMyArgPendingList()
          + ", myArgUpdateList=" + getMyArgUpdateList()
          + ", myArgAlertList=" + getMyArgAlertList()
          + "}";
    }
  }

  /**
   * Same pattern as the task-board action, but with a single integer argument.
   */
  public static class ActionTaskCompletionFragmentToCommentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTaskCompletionFragmentToCommentFragment() {
    }

    /**
     * Repeated calls overwrite the stored id. There is no range check, so zero and negative ids
     * are stored as given.
     */
    public ActionTaskCompletionFragmentToCommentFragment setIdtask(int idtask) {
      this.arguments.put("idtask", idtask);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_taskCompletionFragment_to_commentFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Without setIdtask, the Bundle comes out empty and not with a default id.
      if (arguments.containsKey("idtask")) {
        int idtask = (int) arguments.get("idtask");
        __outBundle.putInt("idtask", idtask);
      }
      return __outBundle;
    }

    /**
     * Precondition: setIdtask must have been called, or unboxing the null from get throws
     * NullPointerException. hashCode and toString call this getter only when the key is set.
     * equals calls it only when both sides have the key.
     */
    public int getIdtask() {
      return (int) arguments.get("idtask");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskCompletionFragmentToCommentFragment that = (ActionTaskCompletionFragmentToCommentFragment) object;
      // The presence check runs first, so the unboxing getter is only called when both sides hold
      // the key.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with idtask 5, the result is 31*1+5 = 36, and the final value is 36*31 +
      // getActionId(). An unset id contributes 0, the same as an id of 0.
      result = 31 * result + (arguments.containsKey("idtask") ? getIdtask() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Uses a direct map lookup, so an unset id prints "null".
      return "ActionTaskCompletionFragmentToCommentFragment(actionId=" + getActionId() + "){"
          + "idtask=" + arguments.get("idtask")
          + "}";
    }
  }

  /**
   * Same shape and rules as the comment action. Only the action id constant differs, so instances
   * of the two classes are never equal.
   */
  public static class ActionTaskCompletionFragmentToHistoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTaskCompletionFragmentToHistoryFragment() {
    }

    /**
     * Stores the id boxed, and a later call replaces the earlier one.
     */
    public ActionTaskCompletionFragmentToHistoryFragment setIdtask(int idtask) {
      this.arguments.put("idtask", idtask);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_taskCompletionFragment_to_historyFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("idtask")) {
        int idtask = (int) arguments.get("idtask");
        __outBundle.putInt("idtask", idtask);
      }
      return __outBundle;
    }

    /**
     * Unboxes the stored value, so calling this before setIdtask throws NullPointerException.
     * equals, hashCode and toString avoid that by checking the key or reading the map directly.
     */
    public int getIdtask() {
      return (int) arguments.get("idtask");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskCompletionFragmentToHistoryFragment that = (ActionTaskCompletionFragmentToHistoryFragment) object;
      if (arguments.containsKey("idtask") != that.arguments.containsKey("idtask")) {
        return false;
      }
      // Compares the two ids only after the presence check shows that both sides hold the key.
      if (arguments.containsKey("idtask") && getIdtask() != that.getIdtask()) {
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
      // Folds in the id, or 0 when unset, and then the constant action id. An id of 0 and an unset
      // id therefore hash alike.
      result = 31 * result + (arguments.containsKey("idtask") ? getIdtask() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints "null" for an unset id because the lookup goes straight to the map.
      return "ActionTaskCompletionFragmentToHistoryFragment(actionId=" + getActionId() + "){"
          + "idtask=" + arguments.get("idtask")
          + "}";
    }
  }
}
