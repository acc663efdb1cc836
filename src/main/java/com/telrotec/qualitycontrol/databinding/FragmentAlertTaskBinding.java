/*
 * Declares the typed view fields and factory methods for the alert task layout and leaves
 * setViewModel to the generated subclass, which finds the views. Every inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.fragment_alert_task, and that layout id selects
 * which binding class is built.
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
import com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskViewModel;

/**
 * Typed view holder for R.layout.fragment_alert_task, the overdue (alert) task list.
 * The list is the only view bound; its adapter comes from the view model.
 */
public abstract class FragmentAlertTaskBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass finds, and public so callers can use
   * them directly.
   */
  @NonNull
  public final RecyclerView fragmentAlertTaskRvList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that is called.
   */
  @Bindable
  protected AlertTaskViewModel mViewModel;

  protected FragmentAlertTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentAlertTaskRvList, ShimmerFrameLayout shimmerViewContainer) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAlertTaskRvList = fragmentAlertTaskRvList;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public abstract void setViewModel(@Nullable AlertTaskViewModel viewModel);

  @Nullable
  public AlertTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlertTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, which stays null
    // unless it is set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertTaskBinding>inflateInternal(inflater, R.layout.fragment_alert_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<FragmentAlertTaskBinding>inflateInternal(inflater, R.layout.fragment_alert_task, null, false, component);
  }

  public static FragmentAlertTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_alert_task layout, because the layout id, not the
    // view, picks the binding class.
    return (FragmentAlertTaskBinding)bind(component, view, R.layout.fragment_alert_task);
  }
}
