/*
 * Declares the typed holder for the row_task_completion layout, with one final field per view that
 * has an id and two bindable variables: a row position and a TaskCompletionViewModel. The static
 * inflate and bind methods pass R.layout.row_task_completion to the data binding runtime, which
 * builds the instance for that layout and hands each view to the constructor. Callers then set
 * position and viewModel so the implementing subclass can fill the views. The setters are
 * abstract, while the getters simply return the protected fields the subclass writes.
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
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionViewModel;

public abstract class RowTaskCompletionBinding extends ViewDataBinding {
  /**
   * Every final view field below is assigned exactly once, in the constructor, from the argument
   * of the same name, and never reassigned afterwards.
   */
  @NonNull
  public final View MiddleView;

  @NonNull
  public final View TopView;

  @NonNull
  public final Guideline firstVerticalGuideline;

  @NonNull
  public final TextView rowComTaskTvAssignTo2;

  @NonNull
  public final TextView rowComTaskTvAssignToDetail2;

  @NonNull
  public final TextView rowComTaskTvCC2;

  @NonNull
  public final TextView rowComTaskTvCCDetails2;

  @NonNull
  public final TextView rowPendingCommTvHistory;

  @NonNull
  public final TextView rowPendingCommTvcomment;

  @NonNull
  public final ProgressBar rowPendingTaskPbc;

  @NonNull
  public final TextView rowPendingTaskcTvpercent;

  @NonNull
  public final TextView rowTaskComTvdes;

  @NonNull
  public final TextView rowTaskComTvdesdetails;

  @NonNull
  public final TextView rowTaskComTvsub;

  @NonNull
  public final TextView rowTaskComTvsubdes;

  @NonNull
  public final CheckBox rowTaskCompletionCbTaskCompletion;

  @NonNull
  public final ConstraintLayout rowTaskCompletionClParent;

  @NonNull
  public final ImageView rowTaskCompletionIvRight;

  @NonNull
  public final TextView rowTaskCompletionTvAssignTo;

  @NonNull
  public final TextView rowTaskCompletionTvAssignToDetails;

  @NonNull
  public final TextView rowTaskCompletionTvAtWhichLevel;

  @NonNull
  public final TextView rowTaskCompletionTvAtWhichLevelDetails;

  @NonNull
  public final TextView rowTaskCompletionTvBusiess;

  @NonNull
  public final TextView rowTaskCompletionTvBusinessDetails;

  @NonNull
  public final TextView rowTaskCompletionTvCC;

  @NonNull
  public final TextView rowTaskCompletionTvCCDetails;

  @NonNull
  public final TextView rowTaskCompletionTvContractor;

  @NonNull
  public final TextView rowTaskCompletionTvContractorDetails;

  @NonNull
  public final TextView rowTaskCompletionTvDate;

  @NonNull
  public final TextView rowTaskCompletionTvDateDetails;

  @NonNull
  public final TextView rowTaskCompletionTvTaskType;

  @NonNull
  public final TextView rowTaskCompletionTvTaskTypeDetails;

  @NonNull
  public final TextView rowTaskCompletionTvWorkOrder;

  @NonNull
  public final TextView rowTaskCompletionTvWorkOrderDetails;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final Guideline secondVerticalGuideline;

  /**
   * Boxed so it can hold null. The subclass writes it in setPosition and reads it both when
   * rebinding and when a click is handled.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * May be null. The subclass writes it in setViewModel, and its row getters and click handlers
   * are only called when it is non-null.
   */
  @Bindable
  protected TaskCompletionViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields it should
   * track. The view arguments must arrive in the same order as the fields they fill. Most of them
   * are TextViews, so swapping two still compiles but shows data in the wrong view.
   */
  protected RowTaskCompletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View MiddleView, View TopView, Guideline firstVerticalGuideline,
      TextView rowComTaskTvAssignTo2, TextView rowComTaskTvAssignToDetail2,
      TextView rowComTaskTvCC2, TextView rowComTaskTvCCDetails2, TextView rowPendingCommTvHistory,
      TextView rowPendingCommTvcomment, ProgressBar rowPendingTaskPbc,
      TextView rowPendingTaskcTvpercent, TextView rowTaskComTvdes, TextView rowTaskComTvdesdetails,
      TextView rowTaskComTvsub, TextView rowTaskComTvsubdes,
      CheckBox rowTaskCompletionCbTaskCompletion, ConstraintLayout rowTaskCompletionClParent,
      ImageView rowTaskCompletionIvRight, TextView rowTaskCompletionTvAssignTo,
      TextView rowTaskCompletionTvAssignToDetails, TextView rowTaskCompletionTvAtWhichLevel,
      TextView rowTaskCompletionTvAtWhichLevelDetails, TextView rowTaskCompletionTvBusiess,
      TextView rowTaskCompletionTvBusinessDetails, TextView rowTaskCompletionTvCC,
      TextView rowTaskCompletionTvCCDetails, TextView rowTaskCompletionTvContractor,
      TextView rowTaskCompletionTvContractorDetails, TextView rowTaskCompletionTvDate,
      TextView rowTaskCompletionTvDateDetails, TextView rowTaskCompletionTvTaskType,
      TextView rowTaskCompletionTvTaskTypeDetails, TextView rowTaskCompletionTvWorkOrder,
      TextView rowTaskCompletionTvWorkOrderDetails,
      ConstraintLayout secondConstraintLayout, Guideline secondVerticalGuideline) {
    // Java requires the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.MiddleView = MiddleView;
    this.TopView = TopView;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.rowComTaskTvAssignTo2 = rowComTaskTvAssignTo2;
    this.rowComTaskTvAssignToDetail2 = rowComTaskTvAssignToDetail2;
    this.rowComTaskTvCC2 = rowComTaskTvCC2;
    this.rowComTaskTvCCDetails2 = rowComTaskTvCCDetails2;
    this.rowPendingCommTvHistory = rowPendingCommTvHistory;
    this.rowPendingCommTvcomment = rowPendingCommTvcomment;
    this.rowPendingTaskPbc = rowPendingTaskPbc;
    this.rowPendingTaskcTvpercent = rowPendingTaskcTvpercent;
    this.rowTaskComTvdes = rowTaskComTvdes;
    this.rowTaskComTvdesdetails = rowTaskComTvdesdetails;
    this.rowTaskComTvsub = rowTaskComTvsub;
    this.rowTaskComTvsubdes = rowTaskComTvsubdes;
    this.rowTaskCompletionCbTaskCompletion = rowTaskCompletionCbTaskCompletion;
    this.rowTaskCompletionClParent = rowTaskCompletionClParent;
    this.rowTaskCompletionIvRight = rowTaskCompletionIvRight;
    this.rowTaskCompletionTvAssignTo = rowTaskCompletionTvAssignTo;
    this.rowTaskCompletionTvAssignToDetails = rowTaskCompletionTvAssignToDetails;
    this.rowTaskCompletionTvAtWhichLevel = rowTaskCompletionTvAtWhichLevel;
    this.rowTaskCompletionTvAtWhichLevelDetails = rowTaskCompletionTvAtWhichLevelDetails;
    this.rowTaskCompletionTvBusiess = rowTaskCompletionTvBusiess;
    this.rowTaskCompletionTvBusinessDetails = rowTaskCompletionTvBusinessDetails;
    this.rowTaskCompletionTvCC = rowTaskCompletionTvCC;
    this.rowTaskCompletionTvCCDetails = rowTaskCompletionTvCCDetails;
    this.rowTaskCompletionTvContractor = rowTaskCompletionTvContractor;
    this.rowTaskCompletionTvContractorDetails = rowTaskCompletionTvContractorDetails;
    this.rowTaskCompletionTvDate = rowTaskCompletionTvDate;
    this.rowTaskCompletionTvDateDetails = rowTaskCompletionTvDateDetails;
    this.rowTaskCompletionTvTaskType = rowTaskCompletionTvTaskType;
    this.rowTaskCompletionTvTaskTypeDetails = rowTaskCompletionTvTaskTypeDetails;
    this.rowTaskCompletionTvWorkOrder = rowTaskCompletionTvWorkOrder;
    this.rowTaskCompletionTvWorkOrderDetails = rowTaskCompletionTvWorkOrderDetails;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondVerticalGuideline = secondVerticalGuideline;
  }

  /**
   * An implementation is expected to store the value in mPosition and schedule a rebind, as the
   * subclass does.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Same contract as setPosition, but the value is stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable TaskCompletionViewModel viewModel);

  @Nullable
  public TaskCompletionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers need not pass one.
   */
  @NonNull
  public static RowTaskCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTaskCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated row, and attachToRoot decides whether the
    // row is also added to root. For a row placed later by a list container, callers usually pass
    // false.
    return ViewDataBinding.<RowTaskCompletionBinding>inflateInternal(inflater, R.layout.row_task_completion, root, attachToRoot, component);
  }

  @NonNull
  public static RowTaskCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and no layout parameters from a parent are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTaskCompletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null root and false, so the returned row is detached until a caller adds it
    // somewhere.
    return ViewDataBinding.<RowTaskCompletionBinding>inflateInternal(inflater, R.layout.row_task_completion, null, false, component);
  }

  /**
   * Binds a view that was already inflated from row_task_completion rather than inflating a new
   * one.
   */
  public static RowTaskCompletionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTaskCompletionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind method returns a general ViewDataBinding for the layout id, and the cast
    // narrows it to this type.
    return (RowTaskCompletionBinding)bind(component, view, R.layout.row_task_completion);
  }
}
