/*
 * Gives typed, final references to every view in the row_task_reallocation layout, plus two
 * bindable values that a concrete subclass pushes into the row: a nullable Integer position and a
 * TaskReallocationViewModel. The static inflate overloads build the view tree from
 * R.layout.row_task_reallocation through ViewDataBinding.inflateInternal. The bind overloads
 * instead attach to a tree that already exists. Either path ends in the subclass constructor,
 * which fills the view fields. Callers set the position and view model through the abstract
 * setters, and the getters only read back the last values those setters stored.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationViewModel;

/**
 * Abstract because the setters and the rebinding logic live in a subclass; this level only keeps
 * the view handles and the two bindable values.
 */
public abstract class RowTaskReallocationBinding extends ViewDataBinding {
  @NonNull
  public final View MiddleView;

  @NonNull
  public final View TopView;

  @NonNull
  public final Guideline firstVerticalGuideline;

  @NonNull
  public final CheckBox rowTaskCompletionCbTaskCompletion;

  /**
   * Container that the subclass uses as the clickable area of the row; its click listener is
   * attached here.
   */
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
  public final TextView rowTaskCompletionTvCC;

  @NonNull
  public final TextView rowTaskCompletionTvCCDetails;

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
   * Row index handed to the view model with each click; null until setPosition runs, after which
   * it holds whatever the caller last set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * View model that receives row clicks; when it is null, the subclass shown here ignores clicks.
   */
  @Bindable
  protected TaskReallocationViewModel mViewModel;

  /**
   * The view arguments are positional and many share the TextView type, so the order must match
   * the subclass exactly. Each view is stored once in a final field and can't be swapped after
   * construction, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected RowTaskReallocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View MiddleView, View TopView, Guideline firstVerticalGuideline,
      CheckBox rowTaskCompletionCbTaskCompletion, ConstraintLayout rowTaskCompletionClParent,
      ImageView rowTaskCompletionIvRight, TextView rowTaskCompletionTvAssignTo,
      TextView rowTaskCompletionTvAssignToDetails, TextView rowTaskCompletionTvAtWhichLevel,
      TextView rowTaskCompletionTvAtWhichLevelDetails, TextView rowTaskCompletionTvCC,
      TextView rowTaskCompletionTvCCDetails, TextView rowTaskCompletionTvDate,
      TextView rowTaskCompletionTvDateDetails, TextView rowTaskCompletionTvTaskType,
      TextView rowTaskCompletionTvTaskTypeDetails, TextView rowTaskCompletionTvWorkOrder,
      TextView rowTaskCompletionTvWorkOrderDetails, ConstraintLayout secondConstraintLayout,
      Guideline secondVerticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MiddleView = MiddleView;
    this.TopView = TopView;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.rowTaskCompletionCbTaskCompletion = rowTaskCompletionCbTaskCompletion;
    this.rowTaskCompletionClParent = rowTaskCompletionClParent;
    this.rowTaskCompletionIvRight = rowTaskCompletionIvRight;
    this.rowTaskCompletionTvAssignTo = rowTaskCompletionTvAssignTo;
    this.rowTaskCompletionTvAssignToDetails = rowTaskCompletionTvAssignToDetails;
    this.rowTaskCompletionTvAtWhichLevel = rowTaskCompletionTvAtWhichLevel;
    this.rowTaskCompletionTvAtWhichLevelDetails = rowTaskCompletionTvAtWhichLevelDetails;
    this.rowTaskCompletionTvCC = rowTaskCompletionTvCC;
    this.rowTaskCompletionTvCCDetails = rowTaskCompletionTvCCDetails;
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
   * Implemented by the subclass, so that storing the value also marks it dirty and schedules a
   * rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable TaskReallocationViewModel viewModel);

  @Nullable
  public TaskReallocationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static RowTaskReallocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; lets a caller pass a specific binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static RowTaskReallocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTaskReallocationBinding>inflateInternal(inflater, R.layout.row_task_reallocation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root view gets no layout parameters from a container
   * until it is added to one.
   */
  @NonNull
  public static RowTaskReallocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTaskReallocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed directly, so the new tree is detached.
    return ViewDataBinding.<RowTaskReallocationBinding>inflateInternal(inflater, R.layout.row_task_reallocation, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from row_task_reallocation rather than creating
   * new views.
   */
  public static RowTaskReallocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTaskReallocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from row_task_reallocation, since the binding is
    // looked up by that layout id.
    return (RowTaskReallocationBinding)bind(component, view, R.layout.row_task_reallocation);
  }
}
