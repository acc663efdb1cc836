/*
 * Gives typed access to the views of the pending QC fragment layout and to the view model it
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
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcViewModel;

/**
 * Typed view holder for R.layout.fragment_pending_qc, the pending QC list.
 * The list is the only view bound; its adapter comes from the view model.
 */
public abstract class FragmentPendingQcBinding extends ViewDataBinding {
  /**
   * Set once from the constructor and final, so a rebind swaps this list's adapter, never the list
   * itself.
   */
  @NonNull
  public final RecyclerView fragmentPendingQcRvList;

  /**
   * No binding expression writes to it, so its visibility and animation are left to code that
   * holds the binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @Bindable
  protected PendingQcViewModel mViewModel;

  protected FragmentPendingQcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentPendingQcRvList, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPendingQcRvList = fragmentPendingQcRvList;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * The concrete class implements this by storing the model, marking it dirty and requesting a
   * rebind. Assigning mViewModel directly would leave the list's adapter unchanged.
   */
  public abstract void setViewModel(@Nullable PendingQcViewModel viewModel);

  @Nullable
  public PendingQcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPendingQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingQcBinding>inflateInternal(inflater, R.layout.fragment_pending_qc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingQcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and must be attached by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingQcBinding>inflateInternal(inflater, R.layout.fragment_pending_qc, null, false, component);
  }

  public static FragmentPendingQcBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated fragment_pending_qc layout; the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingQcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendingQcBinding)bind(component, view, R.layout.fragment_pending_qc);
  }
}
