/*
 * Builds the three navigation requests that leave the pending-task screen. The history and comment
 * actions each carry an optional idtask. The task-board action carries two optional primitives and
 * up to four optional task models. Each static method returns an empty action, chained setters
 * fill that action's private map, and getArguments copies only the keys that were set into a
 * Bundle. equals, hashCode and toString read the same map, and each action class reports one fixed
 * id from getActionId.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskModel;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionModel;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskModel;

import java.io.Serializable;
import java.util.HashMap;

public class PendingTaskFragmentDirections {
  private PendingTaskFragmentDirections() {
  }

  /**
   * Nothing is required up front: until a setter runs, the returned action's getArguments gives an
   * empty Bundle.
   */
  @NonNull
  public static ActionPendingTaskFragmentToTaskBoardFragment actionPendingTaskFragmentToTaskBoardFragment(
      ) {
    return new ActionPendingTaskFragmentToTaskBoardFragment();
  }

  @NonNull
  public static ActionPendingTaskFragmentToCommentFragment actionPendingTaskFragmentToCommentFragment(
      ) {
    return new ActionPendingTaskFragmentToCommentFragment();
  }

  /**
   * Returns an action with no idtask. Calling getIdtask on it before setIdtask throws when the
   * missing value is unboxed.
   */
  @NonNull
  public static ActionPendingTaskFragmentToHistoryFragment actionPendingTaskFragmentToHistoryFragment(
      ) {
    return new ActionPendingTaskFragmentToHistoryFragment();
  }

  /**
   * Holds only idtask. The argument is optional in the Bundle, but the getter needs it set;
   * equals, hashCode and toString check presence first.
   */
  public static class ActionPendingTaskFragmentToHistoryFragment implements NavDirections {
    /**
     * Maps the argument name to its boxed value. Only setIdtask writes to it, so the stored value
     * is always a non-null Integer.
     */
    private final HashMap arguments = new HashMap();

    private ActionPendingTaskFragmentToHistoryFragment() {
    }

    @NonNull
    public ActionPendingTaskFragmentToHistoryFragment setIdtask(int idtask) {
      // Autoboxed into an Integer; a second call replaces the first value.
      this.arguments.put("idtask", idtask);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("idtask")) {
        // Unboxing is safe here because the key was checked, and setIdtask never stores null.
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
      ActionPendingTaskFragmentToHistoryFragment that = (ActionPendingTaskFragmentToHistoryFragment) object;
      // Presence is compared first, so an unset idtask never reaches the unboxing in getIdtask.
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
      // The id itself is the contribution. For example, idtask 5 gives 31*1+5 = 36, then 36*31
      // plus the action id. An unset idtask adds 0, so it hashes like idtask 0 while equals still
      // separates the two.
      result = 31 * result + (arguments.containsKey("idtask") ? getIdtask() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the map directly, so an unset idtask prints as null instead of throwing.
      return "ActionPendingTaskFragmentToHistoryFragment(actionId=" + getActionId() + "){"
          + "idtask=" + arguments.get("idtask")
          + "}";
    }

    @Override
    public int getActionId() {
      // The only thing that separates this class from the comment action, which holds the same
      // single argument.
      return R.id.action_pendingTaskFragment_to_historyFragment;
    }
  }

  /**
   * Same shape as the history action, holding only an optional idtask. Because equals compares
   * classes first, a comment action and a history action with equal idtask are still unequal.
   */
  public static class ActionPendingTaskFragmentToCommentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPendingTaskFragmentToCommentFragment() {
    }

    @NonNull
    public ActionPendingTaskFragmentToCommentFragment setIdtask(int idtask) {
      // Autoboxed into an Integer, so the map never holds null for this key; a second call
      // overwrites the value.
      this.arguments.put("idtask", idtask);
      return this;
    }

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

    @SuppressWarnings("unchecked")
    public int getIdtask() {
      // Unboxing throws NullPointerException when idtask was never set. equals, hashCode and
      // toString check or read the map before relying on it.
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
      ActionPendingTaskFragmentToCommentFragment that = (ActionPendingTaskFragmentToCommentFragment) object;
      if (arguments.containsKey("idtask") != that.arguments.containsKey("idtask")) {
        return false;
      }
      // Only reached when both objects either have or lack idtask, and the containsKey guard keeps
      // getIdtask from running on an unset value.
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
      // An unset idtask and idtask 0 both add 0, so they collide in hashing although equals tells
      // them apart.
      result = 31 * result + (arguments.containsKey("idtask") ? getIdtask() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // An unset idtask shows as null here.
      return "ActionPendingTaskFragmentToCommentFragment(actionId=" + getActionId() + "){"
          + "idtask=" + arguments.get("idtask")
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_pendingTaskFragment_to_commentFragment;
    }
  }

  /**
   * Carries six optional arguments: two primitives describing where the navigation came from, and
   * four task models of different types. getArguments writes only the keys that were set.
   */
  public static class ActionPendingTaskFragmentToTaskBoardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPendingTaskFragmentToTaskBoardFragment() {
    }

    @NonNull
    public ActionPendingTaskFragmentToTaskBoardFragment setFromInsideTaskComplete(
        boolean fromInsideTaskComplete) {
      // Boxed into a Boolean, so this key never holds null; calling again overwrites it.
      this.arguments.put("fromInsideTaskComplete", fromInsideTaskComplete);
      return this;
    }

    @NonNull
    public ActionPendingTaskFragmentToTaskBoardFragment setFromInsideWhichList(int fromInsideWhichList) {
      // Boxed into an Integer. Any int is accepted and stored unchanged.
      this.arguments.put("fromInsideWhichList", fromInsideWhichList);
      return this;
    }

    @NonNull
    public ActionPendingTaskFragmentToTaskBoardFragment setMyArgPendingList(PendingTaskModel myArgPendingList) {
      // The model may be null. A null model still counts as set and goes into the Bundle as a null
      // Parcelable.
      this.arguments.put("myArgPendingList", myArgPendingList);
      return this;
    }

    @NonNull
    public ActionPendingTaskFragmentToTaskBoardFragment setMyArgCompletionList(
        TaskCompletionModel myArgCompletionList) {
      this.arguments.put("myArgCompletionList", myArgCompletionList);
      return this;
    }

    @NonNull
    public ActionPendingTaskFragmentToTaskBoardFragment setMyArgUpdateList(
        UpdatedTaskModel myArgUpdateList) {
      this.arguments.put("myArgUpdateList", myArgUpdateList);
      return this;
    }

    @NonNull
    public ActionPendingTaskFragmentToTaskBoardFragment setMyArgAlertList(
        AlertTaskModel myArgAlertList) {
      this.arguments.put("myArgAlertList", myArgAlertList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The primitive keys are unboxed only after containsKey, and their setters never store null,
      // so these casts cannot throw.
      if (arguments.containsKey("fromInsideTaskComplete")) {
        boolean fromInsideTaskComplete = (boolean) arguments.get("fromInsideTaskComplete");
        __result.putBoolean("fromInsideTaskComplete", fromInsideTaskComplete);
      }
      if (arguments.containsKey("fromInsideWhichList")) {
        int fromInsideWhichList = (int) arguments.get("fromInsideWhichList");
        __result.putInt("fromInsideWhichList", fromInsideWhichList);
      }
      if (arguments.containsKey("myArgPendingList")) {
        PendingTaskModel myArgPendingList = (PendingTaskModel) arguments.get("myArgPendingList");
        // The null test sends a null model to putParcelable before its class is checked. A
        // non-null model uses Parcelable when its class implements it, else Serializable, and the
        // same rule repeats for the other three models.
        if (Parcelable.class.isAssignableFrom(PendingTaskModel.class) || myArgPendingList == null) {
          __result.putParcelable("myArgPendingList", Parcelable.class.cast(myArgPendingList));
        } else if (Serializable.class.isAssignableFrom(PendingTaskModel.class)) {
          __result.putSerializable("myArgPendingList", Serializable.class.cast(myArgPendingList));
        } else {
          // Raised only while getArguments runs, so an unsupported model type goes unnoticed when
          // it is set.
          throw new UnsupportedOperationException(PendingTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgCompletionList")) {
        TaskCompletionModel myArgCompletionList = (TaskCompletionModel) arguments.get("myArgCompletionList");
        if (Parcelable.class.isAssignableFrom(TaskCompletionModel.class) || myArgCompletionList == null) {
          __result.putParcelable("myArgCompletionList", Parcelable.class.cast(myArgCompletionList));
        } else if (Serializable.class.isAssignableFrom(TaskCompletionModel.class)) {
          __result.putSerializable("myArgCompletionList", Serializable.class.cast(myArgCompletionList));
        } else {
          throw new UnsupportedOperationException(TaskCompletionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgUpdateList")) {
        UpdatedTaskModel myArgUpdateList = (UpdatedTaskModel) arguments.get("myArgUpdateList");
        if (Parcelable.class.isAssignableFrom(UpdatedTaskModel.class) || myArgUpdateList == null) {
          __result.putParcelable("myArgUpdateList", Parcelable.class.cast(myArgUpdateList));
        } else if (Serializable.class.isAssignableFrom(UpdatedTaskModel.class)) {
          __result.putSerializable("myArgUpdateList", Serializable.class.cast(myArgUpdateList));
        } else {
          throw new UnsupportedOperationException(UpdatedTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("myArgAlertList")) {
        AlertTaskModel myArgAlertList = (AlertTaskModel) arguments.get("myArgAlertList");
        if (Parcelable.class.isAssignableFrom(AlertTaskModel.class) || myArgAlertList == null) {
          __result.putParcelable("myArgAlertList", Parcelable.class.cast(myArgAlertList));
        } else if (Serializable.class.isAssignableFrom(AlertTaskModel.class)) {
          __result.putSerializable("myArgAlertList", Serializable.class.cast(myArgAlertList));
        } else {
          throw new UnsupportedOperationException(AlertTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromInsideTaskComplete() {
      // Unboxing throws NullPointerException when fromInsideTaskComplete was never set. equals and
      // hashCode guard with containsKey first.
      return (boolean) arguments.get("fromInsideTaskComplete");
    }

    @SuppressWarnings("unchecked")
    public int getFromInsideWhichList() {
      // Throws the same way when fromInsideWhichList was never set.
      return (int) arguments.get("fromInsideWhichList");
    }

    @SuppressWarnings("unchecked")
    public PendingTaskModel getMyArgPendingList() {
      // Returns null both when the model was never set and when it was set to null. Use the map's
      // presence, as equals does, to tell these apart.
      return (PendingTaskModel) arguments.get("myArgPendingList");
    }

    @SuppressWarnings("unchecked")
    public TaskCompletionModel getMyArgCompletionList() {
      return (TaskCompletionModel) arguments.get("myArgCompletionList");
    }

    @SuppressWarnings("unchecked")
    public UpdatedTaskModel getMyArgUpdateList() {
      return (UpdatedTaskModel) arguments.get("myArgUpdateList");
    }

    @SuppressWarnings("unchecked")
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
      ActionPendingTaskFragmentToTaskBoardFragment that = (ActionPendingTaskFragmentToTaskBoardFragment) object;
      // Presence is compared before value, and each primitive value is read only when it is set
      // on both objects.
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
      if (arguments.containsKey("myArgPendingList") != that.arguments.containsKey("myArgPendingList")) {
        return false;
      }
      // Both sides already agree on presence here, so a null result means either both are unset or
      // both were set to null.
      if (getMyArgPendingList() != null ? !getMyArgPendingList().equals(that.getMyArgPendingList()) : that.getMyArgPendingList() != null) {
        return false;
      }
      if (arguments.containsKey("myArgCompletionList") != that.arguments.containsKey("myArgCompletionList")) {
        return false;
      }
      if (getMyArgCompletionList() != null ? !getMyArgCompletionList().equals(that.getMyArgCompletionList()) : that.getMyArgCompletionList() != null) {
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
      // Every argument is mixed in, in a fixed order, and a null model adds 0. An unset primitive
      // argument adds 0 too.
      result = 31 * result + (arguments.containsKey("fromInsideTaskComplete") && getFromInsideTaskComplete() ? 1 : 0);
      // The int is added as is. For example, fromInsideTaskComplete false, fromInsideWhichList 2
      // and no models give 31, then 963, and then the four null models multiply it by 31 four
      // times to 889350723. The last step overflows int and wraps to 1800068637 before the action
      // id is added.
      result = 31 * result + (arguments.containsKey("fromInsideWhichList") ? getFromInsideWhichList() : 0);
      result = 31 * result + (getMyArgPendingList() != null ? getMyArgPendingList().hashCode() : 0);
      result = 31 * result + (getMyArgCompletionList() != null ? getMyArgCompletionList().hashCode() : 0);
      result = 31 * result + (getMyArgUpdateList() != null ? getMyArgUpdateList().hashCode() : 0);
      result = 31 * result + (getMyArgAlertList() != null ? getMyArgAlertList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints an unset primitive argument as null instead of calling its getter.
      return "ActionPendingTaskFragmentToTaskBoardFragment(actionId=" + getActionId() + "){"
          + "fromInsideTaskComplete=" + arguments.get("fromInsideTaskComplete")
          + ", fromInsideWhichList=" + arguments.get("fromInsideWhichList")
          + ", myArgPendingList=" + getMyArgPendingList()
          + ", myArgCompletionList=" + getMyArgCompletionList()
          + ", myArgUpdateList=" + getMyArgUpdateList()
          + ", myArgAlertList=" + getMyArgAlertList()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class. equals compares it, and it is mixed into the hash last.
      return R.id.action_pendingTaskFragment_to_taskBoardFragment;
    }
  }
}
