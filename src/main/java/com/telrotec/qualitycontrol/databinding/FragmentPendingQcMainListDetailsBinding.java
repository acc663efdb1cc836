/*
 * Gives typed access to the views of the layout that lists the activities of one pending QC, along
 * with two bound variables. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which builds the concrete binding. The list and shimmer are exposed as final
 * fields. mViewModel drives the list's adapter through the concrete class. mPreviousmodel is
 * stored and read back only, and no view depends on it.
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
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcModel;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainViewModel;

/**
 * Typed view holder for R.layout.fragment_pending_qc_main_list_details, the activities of one pending QC.
 * The list is the only view bound; its adapter comes from the view model.
 */
public abstract class FragmentPendingQcMainListDetailsBinding extends ViewDataBinding {
  /**
   * Set once from the constructor and final; a rebind replaces only its adapter.
   */
  @NonNull
  public final RecyclerView fragmentPendingQcMainListDetailsRvList;

  /**
   * No expression writes to it, so code that holds the binding controls it directly.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Kept for whoever reads it through getPreviousmodel. Changing it updates no view.
   */
  @Bindable
  protected PendingQcModel mPreviousmodel;

  @Bindable
  protected PendingQcMainViewModel mViewModel;

  protected FragmentPendingQcMainListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentPendingQcMainListDetailsRvList, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPendingQcMainListDetailsRvList = fragmentPendingQcMainListDetailsRvList;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * The concrete setter only stores the value. It sets no dirty bit and requests no rebind, since
   * nothing in the layout reads it.
   */
  public abstract void setPreviousmodel(@Nullable PendingQcModel previousmodel);

  @Nullable
  public PendingQcModel getPreviousmodel() {
    return mPreviousmodel;
  }

  /**
   * The concrete setter marks the model dirty and requests a rebind, which is what refreshes the
   * list's adapter. Assigning mViewModel directly bypasses that.
   */
  public abstract void setViewModel(@Nullable PendingQcMainViewModel viewModel);

  @Nullable
  public PendingQcMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPendingQcMainListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingQcMainListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingQcMainListDetailsBinding>inflateInternal(inflater, R.layout.fragment_pending_qc_main_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingQcMainListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingQcMainListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingQcMainListDetailsBinding>inflateInternal(inflater, R.layout.fragment_pending_qc_main_list_details, null, false, component);
  }

  public static FragmentPendingQcMainListDetailsBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated fragment_pending_qc_main_list_details layout;
    // the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingQcMainListDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendingQcMainListDetailsBinding)bind(component, view, R.layout.fragment_pending_qc_main_list_details);
  }
}
