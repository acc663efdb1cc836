/*
 * Declares the typed view fields and factory methods for the approved QC layout and leaves
 * setViewModel to the generated subclass, which finds the views. Every inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.fragment_approved_qc, and that layout id selects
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
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcViewModel;

/**
 * Typed view holder for R.layout.fragment_approved_qc, the approved QC list.
 * The list is the only view bound; its adapter comes from the view model.
 */
public abstract class FragmentApprovedQcBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the views the subclass finds, and public so callers can use
   * them directly.
   */
  @NonNull
  public final RecyclerView fragmentPendingAqcRvList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that is called.
   */
  @Bindable
  protected ApprovedQcViewModel mViewModel;

  protected FragmentApprovedQcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentPendingAqcRvList, ShimmerFrameLayout shimmerViewContainer) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPendingAqcRvList = fragmentPendingAqcRvList;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public abstract void setViewModel(@Nullable ApprovedQcViewModel viewModel);

  @Nullable
  public ApprovedQcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApprovedQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, which stays null
    // unless it is set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovedQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApprovedQcBinding>inflateInternal(inflater, R.layout.fragment_approved_qc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApprovedQcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApprovedQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and gets no layout
    // params from one.
    return ViewDataBinding.<FragmentApprovedQcBinding>inflateInternal(inflater, R.layout.fragment_approved_qc, null, false, component);
  }

  public static FragmentApprovedQcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApprovedQcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_approved_qc layout, because the layout id, not the
    // view, picks the binding class.
    return (FragmentApprovedQcBinding)bind(component, view, R.layout.fragment_approved_qc);
  }
}
