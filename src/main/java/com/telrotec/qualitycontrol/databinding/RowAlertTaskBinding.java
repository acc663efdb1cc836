/*
 * Declares typed handles for the views of the row_alert_task layout, two bindable variables
 * (position and viewModel), and static factories that inflate or attach that layout. The
 * constructor stores every view it is given in a final field. Both variables are read through
 * plain getters, while their setters are left abstract. Every factory ends in a ViewDataBinding
 * call keyed by R.layout.row_alert_task, and the overloads without a component argument fill it
 * from DataBindingUtil.getDefaultComponent().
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
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskViewModel;

public abstract class RowAlertTaskBinding extends ViewDataBinding {
  /**
   * View handles are public and final, assigned once in the constructor, so callers reach row
   * views through them without a lookup.
   */
  public final View MiddleView;

  public final View TopView;

  public final Guideline firstVerticalGuideline;

  public final CheckBox rowAlertTaskCbTaskCompletion;

  public final ConstraintLayout rowAlertTaskClParent;

  public final ImageView rowAlertTaskIvRight;

  public final ProgressBar rowAlertTaskPb;

  public final TextView rowAlertTaskTvAssignTo;

  public final TextView rowAlertTaskTvAssignTo2;

  public final TextView rowAlertTaskTvAssignToDetail2;

  public final TextView rowAlertTaskTvAssignToDetails;

  public final TextView rowAlertTaskTvAtWhichLevel;

  public final TextView rowAlertTaskTvAtWhichLevelDetails;

  public final TextView rowAlertTaskTvCC;

  public final TextView rowAlertTaskTvCC2;

  public final TextView rowAlertTaskTvCCDetails;

  public final TextView rowAlertTaskTvCCDetails2;

  public final TextView rowAlertTaskTvDate;

  public final TextView rowAlertTaskTvDateDetails;

  public final TextView rowAlertTaskTvTaskType;

  public final TextView rowAlertTaskTvTaskTypeDetails;

  public final TextView rowAlertTaskTvWorkOrder;

  public final TextView rowAlertTaskTvWorkOrderDetails;

  public final TextView rowPendingAlertTvpercent;

  public final TextView rowPendingTaskTvHistory;

  public final TextView rowPendingTaskTvcomment;

  public final TextView rowTaskAlertTvBusiess;

  public final TextView rowTaskAlertTvBusinessDetails;

  public final TextView rowTaskAlertTvContractor;

  public final TextView rowTaskAlertTvContractorDetails;

  public final TextView rowTaskAlertTvdes;

  public final TextView rowTaskAlertTvdesdetails;

  public final TextView rowTaskAlertTvsub;

  public final TextView rowTaskAlertTvsubdes;

  public final ConstraintLayout secondConstraintLayout;

  public final Guideline secondVerticalGuideline;

  public final TextView slno;

  /**
   * This is an Integer rather than an int, so it can be null; getPosition returns null until a
   * value has been stored.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected AlertTaskViewModel mViewModel;

  /**
   * All view arguments are positional, and many share the type TextView. Passing two of them in
   * swapped order still compiles but stores the wrong view in each field, so the order must follow
   * this signature exactly.
   */
  protected RowAlertTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View MiddleView, View TopView, Guideline firstVerticalGuideline,
      CheckBox rowAlertTaskCbTaskCompletion, ConstraintLayout rowAlertTaskClParent,
      ImageView rowAlertTaskIvRight, ProgressBar rowAlertTaskPb, TextView rowAlertTaskTvAssignTo,
      TextView rowAlertTaskTvAssignTo2, TextView rowAlertTaskTvAssignToDetail2,
      TextView rowAlertTaskTvAssignToDetails, TextView rowAlertTaskTvAtWhichLevel,
      TextView rowAlertTaskTvAtWhichLevelDetails, TextView rowAlertTaskTvCC,
      TextView rowAlertTaskTvCC2, TextView rowAlertTaskTvCCDetails,
      TextView rowAlertTaskTvCCDetails2, TextView rowAlertTaskTvDate,
      TextView rowAlertTaskTvDateDetails, TextView rowAlertTaskTvTaskType,
      TextView rowAlertTaskTvTaskTypeDetails, TextView rowAlertTaskTvWorkOrder,
      TextView rowAlertTaskTvWorkOrderDetails, TextView rowPendingAlertTvpercent,
      TextView rowPendingTaskTvHistory, TextView rowPendingTaskTvcomment,
      TextView rowTaskAlertTvBusiess, TextView rowTaskAlertTvBusinessDetails,
      TextView rowTaskAlertTvContractor, TextView rowTaskAlertTvContractorDetails,
      TextView rowTaskAlertTvdes, TextView rowTaskAlertTvdesdetails, TextView rowTaskAlertTvsub,
      TextView rowTaskAlertTvsubdes, ConstraintLayout secondConstraintLayout,
      Guideline secondVerticalGuideline, TextView slno) {
    // _localFieldCount tells the base class how many observable local fields it should track for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.MiddleView = MiddleView;
    this.TopView = TopView;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.rowAlertTaskCbTaskCompletion = rowAlertTaskCbTaskCompletion;
    this.rowAlertTaskClParent = rowAlertTaskClParent;
    this.rowAlertTaskIvRight = rowAlertTaskIvRight;
    this.rowAlertTaskPb = rowAlertTaskPb;
    this.rowAlertTaskTvAssignTo = rowAlertTaskTvAssignTo;
    this.rowAlertTaskTvAssignTo2 = rowAlertTaskTvAssignTo2;
    this.rowAlertTaskTvAssignToDetail2 = rowAlertTaskTvAssignToDetail2;
    this.rowAlertTaskTvAssignToDetails = rowAlertTaskTvAssignToDetails;
    this.rowAlertTaskTvAtWhichLevel = rowAlertTaskTvAtWhichLevel;
    this.rowAlertTaskTvAtWhichLevelDetails = rowAlertTaskTvAtWhichLevelDetails;
    this.rowAlertTaskTvCC = rowAlertTaskTvCC;
    this.rowAlertTaskTvCC2 = rowAlertTaskTvCC2;
    this.rowAlertTaskTvCCDetails = rowAlertTaskTvCCDetails;
    this.rowAlertTaskTvCCDetails2 = rowAlertTaskTvCCDetails2;
    this.rowAlertTaskTvDate = rowAlertTaskTvDate;
    this.rowAlertTaskTvDateDetails = rowAlertTaskTvDateDetails;
    this.rowAlertTaskTvTaskType = rowAlertTaskTvTaskType;
    this.rowAlertTaskTvTaskTypeDetails = rowAlertTaskTvTaskTypeDetails;
    this.rowAlertTaskTvWorkOrder = rowAlertTaskTvWorkOrder;
    this.rowAlertTaskTvWorkOrderDetails = rowAlertTaskTvWorkOrderDetails;
    this.rowPendingAlertTvpercent = rowPendingAlertTvpercent;
    this.rowPendingTaskTvHistory = rowPendingTaskTvHistory;
    this.rowPendingTaskTvcomment = rowPendingTaskTvcomment;
    this.rowTaskAlertTvBusiess = rowTaskAlertTvBusiess;
    this.rowTaskAlertTvBusinessDetails = rowTaskAlertTvBusinessDetails;
    this.rowTaskAlertTvContractor = rowTaskAlertTvContractor;
    this.rowTaskAlertTvContractorDetails = rowTaskAlertTvContractorDetails;
    this.rowTaskAlertTvdes = rowTaskAlertTvdes;
    this.rowTaskAlertTvdesdetails = rowTaskAlertTvdesdetails;
    this.rowTaskAlertTvsub = rowTaskAlertTvsub;
    this.rowTaskAlertTvsubdes = rowTaskAlertTvsubdes;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondVerticalGuideline = secondVerticalGuideline;
    this.slno = slno;
  }

  /**
   * This setter is abstract, and getPosition below only reads the field, so a position reaches the
   * views only through an implementation of this method.
   */
  public abstract void setPosition(Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(AlertTaskViewModel viewModel);

  public AlertTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RowAlertTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent and without attaching. With no parent, LayoutInflater
    // drops the root's layout_ attributes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAlertTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates row_alert_task and returns its binding as this type; the component
    // object is passed through unchanged.
    return ViewDataBinding.<RowAlertTaskBinding>inflateInternal(inflater, R.layout.row_alert_task, null, false, component);
  }

  @NonNull
  public static RowAlertTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root, but root still supplies layout params.
    // That is the form a RecyclerView adapter needs, because the list attaches its rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAlertTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the same path as the three-argument form, but the caller supplies the component
    // instead of the default.
    return ViewDataBinding.<RowAlertTaskBinding>inflateInternal(inflater, R.layout.row_alert_task, root, attachToRoot, component);
  }

  @NonNull
  public static RowAlertTaskBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from row_alert_task, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAlertTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base lookup build the binding for this layout, and the result is cast
    // to this abstract type.
    return (RowAlertTaskBinding)bind(component, view, R.layout.row_alert_task);
  }
}
