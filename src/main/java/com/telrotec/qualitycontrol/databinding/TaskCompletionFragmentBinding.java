/*
 * Declares the public view fields and the bindable view model for the task completion layout,
 * along with static factories that inflate or bind that layout and return it as this type. Every
 * inflate overload ends in inflateInternal with R.layout.task_completion_fragment, and every bind
 * overload ends in the base bind call with the same layout. The overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionViewModel;

public abstract class TaskCompletionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cfilter;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View taskCompletionFragmentISearch;

  @NonNull
  public final RecyclerView taskCompletionFragmentRvList;

  @Bindable
  protected TaskCompletionViewModel mViewModel;

  /**
   * The four views are stored unchanged in final fields, and _localFieldCount is passed to the
   * superclass as the number of observable fields it should track.
   */
  protected TaskCompletionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cfilter, ShimmerFrameLayout shimmerViewContainer,
      View taskCompletionFragmentISearch, RecyclerView taskCompletionFragmentRvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cfilter = cfilter;
    this.shimmerViewContainer = shimmerViewContainer;
    this.taskCompletionFragmentISearch = taskCompletionFragmentISearch;
    this.taskCompletionFragmentRvList = taskCompletionFragmentRvList;
  }

  /**
   * The concrete subclass decides what setting the model triggers, such as marking the binding
   * dirty and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable TaskCompletionViewModel viewModel);

  @Nullable
  public TaskCompletionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TaskCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<TaskCompletionFragmentBinding>inflateInternal(inflater, R.layout.task_completion_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TaskCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskCompletionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the view is inflated with no container and
    // takes no layout params from one.
    return ViewDataBinding.<TaskCompletionFragmentBinding>inflateInternal(inflater, R.layout.task_completion_fragment, null, false, component);
  }

  public static TaskCompletionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskCompletionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a task_completion_fragment
    // layout.
    return (TaskCompletionFragmentBinding)bind(component, view, R.layout.task_completion_fragment);
  }
}
