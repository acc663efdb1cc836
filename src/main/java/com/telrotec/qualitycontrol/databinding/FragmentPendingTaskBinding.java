/*
 * Gives typed access to the views of the pending task fragment layout and to the view model it
 * binds. The static inflate and bind methods pass this layout's id to ViewDataBinding, which
 * builds the concrete binding. The result exposes the list and shimmer views as final fields. The
 * view model sits in mViewModel: the concrete subclass writes it through setViewModel, and
 * getViewModel reads it back.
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
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingViewModel;

/**
 * Typed view holder for R.layout.fragment_pending_task, the pending task list.
 * The list is the only view bound; its adapter comes from the view model.
 */
public abstract class FragmentPendingTaskBinding extends ViewDataBinding {
  /**
   * Set once from the constructor and final, so rebinding changes this list's adapter but never
   * the reference.
   */
  @NonNull
  public final RecyclerView fragmentPendingTaskRvList;

  /**
   * No binding expression writes to it, so showing or hiding it is up to code that holds the
   * binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @Bindable
  protected PendingViewModel mViewModel;

  protected FragmentPendingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentPendingTaskRvList, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPendingTaskRvList = fragmentPendingTaskRvList;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * The concrete class stores the model, sets its dirty bit and requests a rebind. Writing
   * mViewModel directly would leave the list's adapter as it was.
   */
  public abstract void setViewModel(@Nullable PendingViewModel viewModel);

  @Nullable
  public PendingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPendingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingTaskBinding>inflateInternal(inflater, R.layout.fragment_pending_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and must be attached by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingTaskBinding>inflateInternal(inflater, R.layout.fragment_pending_task, null, false, component);
  }

  public static FragmentPendingTaskBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated fragment_pending_task layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendingTaskBinding)bind(component, view, R.layout.fragment_pending_task);
  }
}
