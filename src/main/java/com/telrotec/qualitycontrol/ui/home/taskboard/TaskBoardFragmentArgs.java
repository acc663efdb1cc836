/*
 * Carries the navigation arguments for the task board screen: two primitive values and four task
 * model objects, all stored in one untyped map keyed by argument name. fromBundle copies whichever
 * keys a Bundle contains, and toBundle writes back only the keys present in the map, so a round
 * trip keeps absent arguments absent. Builder fills its own map, and build copies that map into a
 * new instance, which offers getters only. equals treats a missing key and a key holding null as
 * different, while hashCode gives both the same contribution, so objects that are equal still hash
 * alike.
 */
package com.telrotec.qualitycontrol.ui.home.taskboard;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskModel;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingTaskModel;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionModel;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskModel;

import java.io.Serializable;
import java.util.HashMap;

public class TaskBoardFragmentArgs implements NavArgs {
  /**
   * Keys are argument names. Values are a boxed Boolean or Integer, a model object, or null. Every
   * getter, equals, hashCode and toString read from this map, and key presence is what marks an
   * argument as supplied.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; fromBundle fills it only with the keys the bundle actually holds.
   */
  private TaskBoardFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so setters called on the builder after build do not alter this
   * instance; the model objects themselves are shared, not copied.
   */
  private TaskBoardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Any key missing from the bundle stays missing here, so the primitive getters would then throw
   * and the model getters would return null.
   */
  @SuppressWarnings("unchecked")
  public static TaskBoardFragmentArgs fromBundle(Bundle bundle) {
    TaskBoardFragmentArgs __result = new TaskBoardFragmentArgs();
    // Set before any read so that Parcelable model values in the bundle are rebuilt with the app's
    // class loader.
    bundle.setClassLoader(TaskBoardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromInsideTaskComplete")) {
      boolean fromInsideTaskComplete;
      fromInsideTaskComplete = bundle.getBoolean("fromInsideTaskComplete");
      __result.arguments.put("fromInsideTaskComplete", fromInsideTaskComplete);
    }
    if (bundle.containsKey("fromInsideWhichList")) {
      int fromInsideWhichList;
      fromInsideWhichList = bundle.getInt("fromInsideWhichList");
      __result.arguments.put("fromInsideWhichList", fromInsideWhichList);
    }
    if (bundle.containsKey("myArgCompletionList")) {
      TaskCompletionModel myArgCompletionList;
      // The model type must be Parcelable or Serializable. If it is neither, the mere presence of
      // the key throws UnsupportedOperationException, even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(TaskCompletionModel.class) || Serializable.class.isAssignableFrom(TaskCompletionModel.class)) {
        myArgCompletionList = (TaskCompletionModel) bundle.get("myArgCompletionList");
      } else {
        throw new UnsupportedOperationException(TaskCompletionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("myArgCompletionList", myArgCompletionList);
    }
    if (bundle.containsKey("myArgPendingList")) {
      PendingTaskModel myArgPendingList;
      if (Parcelable.class.isAssignableFrom(PendingTaskModel.class) || Serializable.class.isAssignableFrom(PendingTaskModel.class)) {
        myArgPendingList = (PendingTaskModel) bundle.get("myArgPendingList");
      } else {
        throw new UnsupportedOperationException(PendingTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("myArgPendingList", myArgPendingList);
    }
    if (bundle.containsKey("myArgUpdateList")) {
      UpdatedTaskModel myArgUpdateList;
      if (Parcelable.class.isAssignableFrom(UpdatedTaskModel.class) || Serializable.class.isAssignableFrom(UpdatedTaskModel.class)) {
        myArgUpdateList = (UpdatedTaskModel) bundle.get("myArgUpdateList");
      } else {
        throw new UnsupportedOperationException(UpdatedTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("myArgUpdateList", myArgUpdateList);
    }
    if (bundle.containsKey("myArgAlertList")) {
      AlertTaskModel myArgAlertList;
      if (Parcelable.class.isAssignableFrom(AlertTaskModel.class) || Serializable.class.isAssignableFrom(AlertTaskModel.class)) {
        myArgAlertList = (AlertTaskModel) bundle.get("myArgAlertList");
      } else {
        throw new UnsupportedOperationException(AlertTaskModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("myArgAlertList", myArgAlertList);
    }
    return __result;
  }

  /**
   * Unboxing throws NullPointerException when this key was never set. equals, hashCode and
   * toString tolerate absent primitive arguments and do not unbox them when they are missing.
   */
  public boolean getFromInsideTaskComplete() {
    return (boolean) arguments.get("fromInsideTaskComplete");
  }

  /**
   * Reads the same map as the flag getter above it, so the same rule for a missing key applies
   * here.
   */
  public int getFromInsideWhichList() {
    return (int) arguments.get("fromInsideWhichList");
  }

  /**
   * The model getters cast without unboxing, so they return null both when the key was never set
   * and when it was set to null.
   */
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

  @SuppressWarnings("unchecked")
  public AlertTaskModel getMyArgAlertList() {
    return (AlertTaskModel) arguments.get("myArgAlertList");
  }

  /**
   * For each model, the Parcelable test comes first, so a type that is both Parcelable and
   * Serializable is written as a Parcelable. A null value also goes through putParcelable, which
   * stores the key with null, so the key is still present after fromBundle reads it back.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromInsideTaskComplete")) {
      boolean fromInsideTaskComplete = (boolean) arguments.get("fromInsideTaskComplete");
      __result.putBoolean("fromInsideTaskComplete", fromInsideTaskComplete);
    }
    if (arguments.containsKey("fromInsideWhichList")) {
      int fromInsideWhichList = (int) arguments.get("fromInsideWhichList");
      __result.putInt("fromInsideWhichList", fromInsideWhichList);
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
   * Compares key presence first and then values. For example, an instance whose myArgPendingList
   * was set to null is not equal to one where that key was never set.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TaskBoardFragmentArgs that = (TaskBoardFragmentArgs) object;
    if (arguments.containsKey("fromInsideTaskComplete") != that.arguments.containsKey("fromInsideTaskComplete")) {
      return false;
    }
    // The presence check comes before the getter call, so the unboxing getter is never reached for
    // a key that both instances lack.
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
    // Model values are compared with their own equals, so equality here is only as fine-grained as
    // the model classes define it.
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
    return true;
  }

  /**
   * Combines the six arguments with a multiplier of 31, using 0 for any argument that is absent or
   * null. With only fromInsideTaskComplete set to true, the running value goes 1 to 32, then 992,
   * 30752, 953312, 29552672 and 916132832.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (arguments.containsKey("fromInsideTaskComplete") && getFromInsideTaskComplete() ? 1 : 0);
    result = 31 * result + (arguments.containsKey("fromInsideWhichList") ? getFromInsideWhichList() : 0);
    result = 31 * result + (getMyArgCompletionList() != null ? getMyArgCompletionList().hashCode() : 0);
    result = 31 * result + (getMyArgPendingList() != null ? getMyArgPendingList().hashCode() : 0);
    result = 31 * result + (getMyArgUpdateList() != null ? getMyArgUpdateList().hashCode() : 0);
    result = 31 * result + (getMyArgAlertList() != null ? getMyArgAlertList().hashCode() : 0);
    return result;
  }

  /**
   * The primitive values are read from the map without unboxing, so an absent one prints as null
   * instead of throwing.
   */
  @Override
  public String toString() {
    return "TaskBoardFragmentArgs{"
        + "fromInsideTaskComplete=" + arguments.get("fromInsideTaskComplete")
        + ", fromInsideWhichList=" + arguments.get("fromInsideWhichList")
        + ", myArgCompletionList=" + getMyArgCompletionList()
        + ", myArgPendingList=" + getMyArgPendingList()
        + ", myArgUpdateList=" + getMyArgUpdateList()
        + ", myArgAlertList=" + getMyArgAlertList()
        + "}";
  }

  /**
   * A mutable collector whose setters return the builder for chaining. No argument is required, so
   * build can produce an instance with nothing set.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    /**
     * Copies every key of the given instance, including keys holding null, so key presence and
     * therefore equals carry over to the copy.
     */
    @SuppressWarnings("unchecked")
    public Builder(TaskBoardFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call creates a new instance from a copy of the current map, so one builder can produce
     * several independent argument sets.
     */
    public TaskBoardFragmentArgs build() {
      TaskBoardFragmentArgs result = new TaskBoardFragmentArgs(arguments);
      return result;
    }

    public Builder setFromInsideTaskComplete(boolean fromInsideTaskComplete) {
      this.arguments.put("fromInsideTaskComplete", fromInsideTaskComplete);
      return this;
    }

    public Builder setFromInsideWhichList(int fromInsideWhichList) {
      this.arguments.put("fromInsideWhichList", fromInsideWhichList);
      return this;
    }

    /**
     * Storing null still creates the key, which toBundle then writes out and equals counts as
     * present.
     */
    public Builder setMyArgCompletionList(TaskCompletionModel myArgCompletionList) {
      this.arguments.put("myArgCompletionList", myArgCompletionList);
      return this;
    }

    public Builder setMyArgPendingList(PendingTaskModel myArgPendingList) {
      this.arguments.put("myArgPendingList", myArgPendingList);
      return this;
    }

    public Builder setMyArgUpdateList(UpdatedTaskModel myArgUpdateList) {
      this.arguments.put("myArgUpdateList", myArgUpdateList);
      return this;
    }

    public Builder setMyArgAlertList(AlertTaskModel myArgAlertList) {
      this.arguments.put("myArgAlertList", myArgAlertList);
      return this;
    }

    /**
     * The builder's primitive getters unbox in the same way as the outer class's, so they throw if
     * the matching setter has not been called yet.
     */
    public boolean getFromInsideTaskComplete() {
      return (boolean) arguments.get("fromInsideTaskComplete");
    }

    public int getFromInsideWhichList() {
      return (int) arguments.get("fromInsideWhichList");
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

    @SuppressWarnings("unchecked")
    public AlertTaskModel getMyArgAlertList() {
      return (AlertTaskModel) arguments.get("myArgAlertList");
    }
  }
}
