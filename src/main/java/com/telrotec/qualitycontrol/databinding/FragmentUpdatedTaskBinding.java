/*
 * Holds references to the four views of the fragment_updated_task layout, a search view, a list, a
 * shimmer container and a filter icon, plus a bindable UpdatedTaskViewModel. It offers the same
 * inflate and bind factories as the reallocation binding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_updated_task. A subclass supplies the views to the constructor and implements
 * setViewModel.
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
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel;

public abstract class FragmentUpdatedTaskBinding extends ViewDataBinding {
  @NonNull
  public final View fragmentUpdateTaskISearch;

  @NonNull
  public final RecyclerView fragmentUpdateTaskRvList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView ufilter;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected UpdatedTaskViewModel mViewModel;

  /**
   * The subclass must pass the four views in this parameter order; swapping two would put a view
   * in the wrong field or fail a cast.
   */
  protected FragmentUpdatedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fragmentUpdateTaskISearch, RecyclerView fragmentUpdateTaskRvList,
      ShimmerFrameLayout shimmerViewContainer, ImageView ufilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentUpdateTaskISearch = fragmentUpdateTaskISearch;
    this.fragmentUpdateTaskRvList = fragmentUpdateTaskRvList;
    this.shimmerViewContainer = shimmerViewContainer;
    this.ufilter = ufilter;
  }

  public abstract void setViewModel(@Nullable UpdatedTaskViewModel viewModel);

  @Nullable
  public UpdatedTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot false, the root's layout params resolve against root
    // without attaching the view.
    return ViewDataBinding.<FragmentUpdatedTaskBinding>inflateInternal(inflater, R.layout.fragment_updated_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdatedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout params from the XML root are not resolved and nothing is attached.
    return ViewDataBinding.<FragmentUpdatedTaskBinding>inflateInternal(inflater, R.layout.fragment_updated_task, null, false, component);
  }

  public static FragmentUpdatedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this binding type, which is why the cast holds.
    return (FragmentUpdatedTaskBinding)bind(component, view, R.layout.fragment_updated_task);
  }
}
