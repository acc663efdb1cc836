/*
 * Declares the public views and the bindable view model of the task reallocation layout, along
 * with static factories that return a binding of this type. The inflate overloads reach
 * inflateInternal with R.layout.task_reallocation_fragment, and the bind overloads reach the base
 * bind call with that same layout. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationViewModel;

public abstract class TaskReallocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View taskReallocationFragmentISearch;

  @NonNull
  public final RecyclerView taskReallocationFragmentRvList;

  @Bindable
  protected TaskReallocationViewModel mViewModel;

  /**
   * Keeps the three given views in final fields and passes _localFieldCount to the superclass as
   * the number of observable fields to track.
   */
  protected TaskReallocationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerViewContainer,
      View taskReallocationFragmentISearch, RecyclerView taskReallocationFragmentRvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
    this.taskReallocationFragmentISearch = taskReallocationFragmentISearch;
    this.taskReallocationFragmentRvList = taskReallocationFragmentRvList;
  }

  /**
   * Left to the concrete subclass, which also marks the binding dirty and schedules the view
   * update.
   */
  public abstract void setViewModel(@Nullable TaskReallocationViewModel viewModel);

  @Nullable
  public TaskReallocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TaskReallocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskReallocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding typed as this class; the view is attached to
    // root only if attachToRoot is true.
    return ViewDataBinding.<TaskReallocationFragmentBinding>inflateInternal(inflater, R.layout.task_reallocation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TaskReallocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskReallocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<TaskReallocationFragmentBinding>inflateInternal(inflater, R.layout.task_reallocation_fragment, null, false, component);
  }

  public static TaskReallocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskReallocationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type requires view to be the root of a task_reallocation_fragment layout.
    return (TaskReallocationFragmentBinding)bind(component, view, R.layout.task_reallocation_fragment);
  }
}
