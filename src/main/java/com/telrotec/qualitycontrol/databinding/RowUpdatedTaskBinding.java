/*
 * Holds typed, final handles to every view in the row_updated_task layout, including a
 * ProgressBar, a CheckBox, an ImageView and pairs of label and detail TextViews. It also holds two
 * bindable values: a nullable Integer position and an UpdatedTaskViewModel. Instances come either
 * from the static inflate overloads, which build a new tree from R.layout.row_updated_task through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a tree already inflated from that
 * layout. The setters are abstract, so storing a value, flagging it and scheduling a rebind is
 * left to a concrete subclass. The getters just return what the last setter call stored.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel;

/**
 * Abstract: only the view handles and bindable fields live here, and any subclass must implement
 * setPosition and setViewModel.
 */
public abstract class RowUpdatedTaskBinding extends ViewDataBinding {
  @NonNull
  public final View MiddleView;

  @NonNull
  public final View TopView;

  @NonNull
  public final Guideline firstVerticalGuideline;

  @NonNull
  public final TextView rowPendingUpdateTvpercent;

  @NonNull
  public final TextView rowTaskUpTvdes;

  @NonNull
  public final TextView rowTaskUpTvdesdetails;

  @NonNull
  public final TextView rowTaskUpTvsub;

  @NonNull
  public final TextView rowTaskUpTvsubdes;

  @NonNull
  public final TextView rowTaskUpdateTvBusiess;

  @NonNull
  public final TextView rowTaskUpdateTvBusinessDetails;

  @NonNull
  public final TextView rowTaskUpdateTvContractor;

  @NonNull
  public final TextView rowTaskUpdateTvContractorDetails;

  @NonNull
  public final TextView rowUpTaskTvAssignTo2;

  @NonNull
  public final TextView rowUpTaskTvAssignToDetail2;

  @NonNull
  public final TextView rowUpTaskTvCC2;

  @NonNull
  public final TextView rowUpTaskTvCCDetails2;

  @NonNull
  public final CheckBox rowUpdateTaskCbTaskCompletion;

  @NonNull
  public final ConstraintLayout rowUpdateTaskClParent;

  @NonNull
  public final ImageView rowUpdateTaskIvRight;

  /**
   * The only ProgressBar in the row; like every other handle here it is fixed at construction.
   */
  @NonNull
  public final ProgressBar rowUpdateTaskPb;

  @NonNull
  public final TextView rowUpdateTaskTvAssignTo;

  @NonNull
  public final TextView rowUpdateTaskTvAssignToDetails;

  @NonNull
  public final TextView rowUpdateTaskTvAtWhichLevel;

  @NonNull
  public final TextView rowUpdateTaskTvAtWhichLevelDetails;

  @NonNull
  public final TextView rowUpdateTaskTvCC;

  @NonNull
  public final TextView rowUpdateTaskTvCCDetails;

  @NonNull
  public final TextView rowUpdateTaskTvDate;

  @NonNull
  public final TextView rowUpdateTaskTvDateDetails;

  @NonNull
  public final TextView rowUpdateTaskTvHistory;

  @NonNull
  public final TextView rowUpdateTaskTvTaskType;

  @NonNull
  public final TextView rowUpdateTaskTvTaskTypeDetails;

  @NonNull
  public final TextView rowUpdateTaskTvWorkOrder;

  @NonNull
  public final TextView rowUpdateTaskTvWorkOrderDetails;

  @NonNull
  public final TextView rowUpdateTaskTvcomment;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final Guideline secondVerticalGuideline;

  @NonNull
  public final TextView slno;

  /**
   * Row index; null until setPosition is called, and getPosition returns it unchanged.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected UpdatedTaskViewModel mViewModel;

  /**
   * Arguments are positional and most share the TextView type, so a subclass that passes two in
   * swapped order still compiles but points the fields at the wrong views. Each view is stored
   * once in a final field, and _localFieldCount is handed straight to ViewDataBinding.
   */
  protected RowUpdatedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View MiddleView, View TopView, Guideline firstVerticalGuideline,
      TextView rowPendingUpdateTvpercent, TextView rowTaskUpTvdes, TextView rowTaskUpTvdesdetails,
      TextView rowTaskUpTvsub, TextView rowTaskUpTvsubdes, TextView rowTaskUpdateTvBusiess,
      TextView rowTaskUpdateTvBusinessDetails, TextView rowTaskUpdateTvContractor,
      TextView rowTaskUpdateTvContractorDetails, TextView rowUpTaskTvAssignTo2,
      TextView rowUpTaskTvAssignToDetail2, TextView rowUpTaskTvCC2, TextView rowUpTaskTvCCDetails2,
      CheckBox rowUpdateTaskCbTaskCompletion, ConstraintLayout rowUpdateTaskClParent,
      ImageView rowUpdateTaskIvRight, ProgressBar rowUpdateTaskPb, TextView rowUpdateTaskTvAssignTo,
      TextView rowUpdateTaskTvAssignToDetails, TextView rowUpdateTaskTvAtWhichLevel,
      TextView rowUpdateTaskTvAtWhichLevelDetails, TextView rowUpdateTaskTvCC,
      TextView rowUpdateTaskTvCCDetails, TextView rowUpdateTaskTvDate,
      TextView rowUpdateTaskTvDateDetails, TextView rowUpdateTaskTvHistory,
      TextView rowUpdateTaskTvTaskType, TextView rowUpdateTaskTvTaskTypeDetails,
      TextView rowUpdateTaskTvWorkOrder, TextView rowUpdateTaskTvWorkOrderDetails,
      TextView rowUpdateTaskTvcomment, ConstraintLayout secondConstraintLayout,
      Guideline secondVerticalGuideline, TextView slno) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MiddleView = MiddleView;
    this.TopView = TopView;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.rowPendingUpdateTvpercent = rowPendingUpdateTvpercent;
    this.rowTaskUpTvdes = rowTaskUpTvdes;
    this.rowTaskUpTvdesdetails = rowTaskUpTvdesdetails;
    this.rowTaskUpTvsub = rowTaskUpTvsub;
    this.rowTaskUpTvsubdes = rowTaskUpTvsubdes;
    this.rowTaskUpdateTvBusiess = rowTaskUpdateTvBusiess;
    this.rowTaskUpdateTvBusinessDetails = rowTaskUpdateTvBusinessDetails;
    this.rowTaskUpdateTvContractor = rowTaskUpdateTvContractor;
    this.rowTaskUpdateTvContractorDetails = rowTaskUpdateTvContractorDetails;
    this.rowUpTaskTvAssignTo2 = rowUpTaskTvAssignTo2;
    this.rowUpTaskTvAssignToDetail2 = rowUpTaskTvAssignToDetail2;
    this.rowUpTaskTvCC2 = rowUpTaskTvCC2;
    this.rowUpTaskTvCCDetails2 = rowUpTaskTvCCDetails2;
    this.rowUpdateTaskCbTaskCompletion = rowUpdateTaskCbTaskCompletion;
    this.rowUpdateTaskClParent = rowUpdateTaskClParent;
    this.rowUpdateTaskIvRight = rowUpdateTaskIvRight;
    this.rowUpdateTaskPb = rowUpdateTaskPb;
    this.rowUpdateTaskTvAssignTo = rowUpdateTaskTvAssignTo;
    this.rowUpdateTaskTvAssignToDetails = rowUpdateTaskTvAssignToDetails;
    this.rowUpdateTaskTvAtWhichLevel = rowUpdateTaskTvAtWhichLevel;
    this.rowUpdateTaskTvAtWhichLevelDetails = rowUpdateTaskTvAtWhichLevelDetails;
    this.rowUpdateTaskTvCC = rowUpdateTaskTvCC;
    this.rowUpdateTaskTvCCDetails = rowUpdateTaskTvCCDetails;
    this.rowUpdateTaskTvDate = rowUpdateTaskTvDate;
    this.rowUpdateTaskTvDateDetails = rowUpdateTaskTvDateDetails;
    this.rowUpdateTaskTvHistory = rowUpdateTaskTvHistory;
    this.rowUpdateTaskTvTaskType = rowUpdateTaskTvTaskType;
    this.rowUpdateTaskTvTaskTypeDetails = rowUpdateTaskTvTaskTypeDetails;
    this.rowUpdateTaskTvWorkOrder = rowUpdateTaskTvWorkOrder;
    this.rowUpdateTaskTvWorkOrderDetails = rowUpdateTaskTvWorkOrderDetails;
    this.rowUpdateTaskTvcomment = rowUpdateTaskTvcomment;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondVerticalGuideline = secondVerticalGuideline;
    this.slno = slno;
  }

  /**
   * Left to a subclass, so that storing the position can also mark it changed and request a
   * rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Same contract as setPosition, for the view model; null is allowed.
   */
  public abstract void setViewModel(@Nullable UpdatedTaskViewModel viewModel);

  @Nullable
  public UpdatedTaskViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; when attachToRoot is false, root only
   * supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static RowUpdatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; takes an explicit component, and inflateInternal inflates row_updated_task
   * and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static RowUpdatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUpdatedTaskBinding>inflateInternal(inflater, R.layout.row_updated_task, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static RowUpdatedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false directly, so the new tree is detached and has no layout parameters from
   * a parent.
   */
  @NonNull
  @Deprecated
  public static RowUpdatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowUpdatedTaskBinding>inflateInternal(inflater, R.layout.row_updated_task, null, false, component);
  }

  /**
   * For a view tree already inflated from row_updated_task, such as a reused row; no new views are
   * created.
   */
  public static RowUpdatedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUpdatedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from row_updated_task, since the binding is looked
    // up by that layout id.
    return (RowUpdatedTaskBinding)bind(component, view, R.layout.row_updated_task);
  }
}
