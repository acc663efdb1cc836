/*
 * Builds the navigation requests that lead from the alert task screen to a task board, a comment
 * screen and a history screen. A static factory returns a fresh action object, the caller chains
 * setters that store values in that object's private map, and the navigation library then reads
 * getActionId and getArguments to carry out the move. getArguments copies into a Bundle only the
 * keys that were set, so an unset argument is absent rather than given a default. equals, hashCode
 * and toString work from the same map contents plus the action id.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskModel;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionModel;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskModel;

import java.io.Serializable;
import java.util.HashMap;

public class AlertTaskFragmentDirections {
  /**
   * The private constructor leaves the static factories below as the only entry points.
   */
  private AlertTaskFragmentDirections() {
  }

  public static ActionAlertTaskFragmentToTaskBoardFragment actionAlertTaskFragmentToTaskBoardFragment(
      ) {
    // Each call returns a new action with an empty argument map, so values set on one instance
    // never carry over to another.
    return new ActionAlertTaskFragmentToTaskBoardFragment();
  }

  public static ActionAlertTaskFragmentToCommentFragment actionAlertTaskFragmentToCommentFragment() {
    return new ActionAlertTaskFragmentToCommentFragment();
  }

  public static ActionAlertTaskFragmentToHistoryFragment actionAlertTaskFragmentToHistoryFragment() {
    return new ActionAlertTaskFragmentToHistoryFragment();
  }

  /**
   * Carries up to six optional arguments to the task board: a boolean and an int about where the
   * user came from, and one model for each of four task lists. Nothing forces any of them to be
   * set before navigating.
   */
  public static class ActionAlertTaskFragmentToTaskBoardFragment implements NavDirections {
    /**
     * Maps argument name to boxed value. A key is present only after its setter ran, and that
     * presence, not the value, decides what getArguments writes and what equals compares.
     */
    private final HashMap arguments = new HashMap();

    private ActionAlertTaskFragmentToTaskBoardFragment() {
    }

    /**
     * Each setter returns this so calls can be chained, and calling one twice keeps only the last
     * value. The boolean is autoboxed into the map.
     */
    public ActionAlertTaskFragmentToTaskBoardFragment setFromInsideTaskComplete(
        boolean fromInsideTaskComplete) {
      this.arguments.put("fromInsideTaskComplete", fromInsideTaskComplete);
      return this;
    }

    /**
     * The int is autoboxed, so the map entry is never null and the later unboxing cast succeeds
     * once the key exists.
     */
    public ActionAlertTaskFragmentToTaskBoardFragment setFromInsideWhichList(int fromInsideWhichList) {
      this.arguments.put("fromInsideWhichList", fromInsideWhichList);
      return this;
    }

    /**
     * A null model is stored as a real entry, so the key counts as set and getArguments still
     * writes it to the Bundle.
     */
    public ActionAlertTaskFragmentToTaskBoardFragment setMyArgAlertList(AlertTaskModel myArgAlertList) {
      this.arguments.put("myArgAlertList", myArgAlertList);
      return this;
    }

    public ActionAlertTaskFragmentToTaskBoardFragment setMyArgCompletionList(
        TaskCompletionModel myArgCompletionList) {
      this.arguments.put("myArgCompletionList", myArgCompletionList);
      return this;
    }

    public ActionAlertTaskFragmentToTaskBoardFragment setMyArgPendingList(
        PendingTaskModel myArgPendingList) {
      this.arguments.put("myArgPendingList", myArgPendingList);
      return this;
    }

    public ActionAlertTaskFragmentToTaskBoardFragment setMyArgUpdateList(
        UpdatedTaskModel myArgUpdateList) {
      this.arguments.put("myArgUpdateList", myArgUpdateList);
      return this;
    }

    @Override
    public int getActionId() {
      // The id must match an action defined in the navigation graph for the navigation library to
      // resolve the move.
      return R.id.action_alertTaskFragment_to_taskBoardFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Starts empty, so a key the caller never set is simply missing on the receiving side.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromInsideTaskComplete")) {
        boolean fromInsideTaskComplete = (boolean) arguments.get("fromInsideTaskComplete");
        __result.putBoolean("fromInsideTaskComplete", fromInsideTaskComplete);
      }
      if (arguments.containsKey("fromInsideWhichList")) {
        // This line is reached only when the key exists, and the setter stores a boxed int, so the
        // Integer being unboxed is present.
        int fromInsideWhichList = (int) arguments.get("fromInsideWhichList");
        __result.putInt("fromInsideWhichList", fromInsideWhichList);
      }
      if (arguments.containsKey("myArgAlertList")) {
        AlertTaskModel myArgAlertList = (AlertTaskModel) arguments.get("myArgAlertList");
        // Parcelable is chosen when the model's class implements it, or when the value is null,
        // because casting null always succeeds and a Bundle accepts a null value. Otherwise the
        // value falls back to Serializable.
        if (Parcelable.class.isAssignableFrom(AlertTaskModel.class) || myArgAlertList == null) {
          __result.putParcelable("myArgAlertList", (Parcelable) Parcelable.class.cast(myArgAlertList));
        } else if (Serializable.class.isAssignableFrom(AlertTaskModel.class)) {
          __result.putSerializable("myArgAlertList", (Serializable) Serializable.class.cast(myArgAlertList));
        } else {
          // Reached only for a non-null value whose class implements neither interface. The
          // failure therefore surfaces when the arguments are built, not when the setter is
          // called.
          throw new UnsupportedOperationException(AlertTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Same choice as for the alert model, decided by the completion model's class.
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
      if (arguments.containsKey("myArgUpdateList")) {
        UpdatedTaskModel myArgUpdateList = (UpdatedTaskModel) arguments.get("myArgUpdateList");
        if (Parcelable.class.isAssignableFrom(UpdatedTaskModel.class) || myArgUpdateList == null) {
          __result.putParcelable("myArgUpdateList", (Parcelable) Parcelable.class.cast(myArgUpdateList));
        } else if (Serializable.class.isAssignableFrom(UpdatedTaskModel.class)) {
          __result.putSerializable("myArgUpdateList", (Serializable) Serializable.class.cast(myArgUpdateList));
        } else {
          throw new UnsupportedOperationException(UpdatedTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromInsideTaskComplete() {
      // Unboxes the stored Boolean, so calling this before setFromInsideTaskComplete throws
      // NullPointerException. equals and hashCode therefore check containsKey first.
      return (boolean) arguments.get("fromInsideTaskComplete");
    }

    @SuppressWarnings("unchecked")
    public int getFromInsideWhichList() {
      // Throws NullPointerException if fromInsideWhichList was never set, for the same unboxing
      // reason.
      return (int) arguments.get("fromInsideWhichList");
    }

    @SuppressWarnings("unchecked")
    public AlertTaskModel getMyArgAlertList() {
      // Returns null both when the model was never set and when it was set to null.
      return (AlertTaskModel) arguments.get("myArgAlertList");
    }

    @SuppressWarnings("unchecked")
    public TaskCompletionModel getMyArgCompletionList() {
      return (TaskCompletionModel) arguments.get("myArgCompletionList");
    }

    @SuppressWarnings("unchecked")
    public PendingTaskModel getMyArgPendingList() {
      return (PendingTaskModel) arguments.get("myArgPendingList");
    }

    @SuppressWarnings("unchecked")
    public UpdatedTaskModel getMyArgUpdateList() {
      return (UpdatedTaskModel) arguments.get("myArgUpdateList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass rather than using instanceof means only instances of this exact class
      // can be equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAlertTaskFragmentToTaskBoardFragment that = (ActionAlertTaskFragmentToTaskBoardFragment) object;
      // After this check both sides either have the key or lack it. The getter below is reached
      // only when both have it.
      if (arguments.containsKey("fromInsideTaskComplete") != that.arguments.containsKey("fromInsideTaskComplete")) {
        return false;
      }
      // The getter is reached only after containsKey is true on this side, and the check above
      // ensures the other side also holds the key.
      if (arguments.containsKey("fromInsideTaskComplete") && getFromInsideTaskComplete() != that.getFromInsideTaskComplete()) {
        return false;
      }
      if (arguments.containsKey("fromInsideWhichList") != that.arguments.containsKey("fromInsideWhichList")) {
        return false;
      }
      if (arguments.containsKey("fromInsideWhichList") && getFromInsideWhichList() != that.getFromInsideWhichList()) {
        return false;
      }
      if (arguments.containsKey("myArgAlertList") != that.arguments.containsKey("myArgAlertList")) {
        return false;
      }
      // Models are compared through their own equals. An unset key and a key set to null both read
      // as null here, and the containsKey check above already separates those two cases.
      if (getMyArgAlertList() != null ? !getMyArgAlertList().equals(that.getMyArgAlertList()) : that.getMyArgAlertList() != null) {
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
      // Two instances of this class always share the action id, since getActionId returns a
      // constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Reads a primitive argument through its getter only when it is set; an unset one adds 0.
     * Each field is folded in as 31 times the running result plus that field's hash. A
     * null model adds 0, and the boolean adds 1 or 0.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (arguments.containsKey("fromInsideTaskComplete") && getFromInsideTaskComplete() ? 1 : 0);
      // With only fromInsideWhichList set to 2, the first two steps give 31 and then 31*31+2 =
      // 963. Each following null model multiplies the result by 31, and int overflow simply wraps.
      result = 31 * result + (arguments.containsKey("fromInsideWhichList") ? getFromInsideWhichList() : 0);
      result = 31 * result + (getMyArgAlertList() != null ? getMyArgAlertList().hashCode() : 0);
      result = 31 * result + (getMyArgCompletionList() != null ? getMyArgCompletionList().hashCode() : 0);
      result = 31 * result + (getMyArgPendingList() != null ? getMyArgPendingList().hashCode() : 0);
      result = 31 * result + (getMyArgUpdateList() != null ? getMyArgUpdateList().hashCode() : 0);
      // The constant action id is folded in last, matching the final check in equals.
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints an unset primitive argument as null instead of reading its getter.
     */
    @Override
    public String toString() {
      // Models print through their own toString, and print as null when unset or set to null.
      return "ActionAlertTaskFragmentToTaskBoardFragment(actionId=" + getActionId() + "){"
          + "fromInsideTaskComplete=" + arguments.get("fromInsideTaskComplete")
          + ", fromInsideWhichList=" + arguments.get("fromInsideWhichList")
          + ", myArgAlertList=" + getMyArgAlertList()
          + ", myArgCompletionList=" + getMyArgCompletionList()
          + ", myArgPendingList=" + getMyArgPendingList()
          + ", myArgUpdateList=" + getMyArgUpdateList()
          + "}";
    }
  }

  /**
   * Carries one optional int, idtask, to the comment screen. It goes into the Bundle only if
   * setIdtask was called.
   */
  public static class ActionAlertTaskFragmentToCommentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAlertTaskFragmentToCommentFragment() {
    }

    /**
     * Calling it again replaces the stored value.
     */
    public ActionAlertTaskFragmentToCommentFragment setIdtask(int idtask) {
      this.arguments.put("idtask", idtask);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_alertTaskFragment_to_commentFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("idtask")) {
        int idtask = (int) arguments.get("idtask");
        __result.putInt("idtask", idtask);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getIdtask() {
      // Unboxes the stored Integer, so calling this before setIdtask throws NullPointerException.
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
      ActionAlertTaskFragmentToCommentFragment that = (ActionAlertTaskFragmentToCommentFragment) object;
      if (arguments.containsKey("idtask") != that.arguments.containsKey("idtask")) {
        return false;
      }
      // The getters run only when both sides hold idtask, so two instances with idtask unset
      // compare equal without any unboxing.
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
      // An unset idtask adds 0, the same as idtask set to 0, so those two hash alike while equals
      // still tells them apart. For example, idtask 5 gives 31*1+5 = 36, then 36*31 plus the
      // action id.
      result = 31 * result + (arguments.containsKey("idtask") ? getIdtask() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset idtask prints as null because the map is read directly rather than through the
      // unboxing getter.
      return "ActionAlertTaskFragmentToCommentFragment(actionId=" + getActionId() + "){"
          + "idtask=" + arguments.get("idtask")
          + "}";
    }
  }

  /**
   * Same shape as the comment action, differing only in the destination id returned by
   * getActionId.
   */
  public static class ActionAlertTaskFragmentToHistoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAlertTaskFragmentToHistoryFragment() {
    }

    public ActionAlertTaskFragmentToHistoryFragment setIdtask(int idtask) {
      this.arguments.put("idtask", idtask);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_alertTaskFragment_to_historyFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // As in the comment action, idtask is omitted from the Bundle unless setIdtask ran.
      if (arguments.containsKey("idtask")) {
        int idtask = (int) arguments.get("idtask");
        __result.putInt("idtask", idtask);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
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
      ActionAlertTaskFragmentToHistoryFragment that = (ActionAlertTaskFragmentToHistoryFragment) object;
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
      // Same hash scheme as the comment action, so the two differ only through their action ids.
      result = 31 * result + (arguments.containsKey("idtask") ? getIdtask() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAlertTaskFragmentToHistoryFragment(actionId=" + getActionId() + "){"
          + "idtask=" + arguments.get("idtask")
          + "}";
    }
  }
}
