/*
 * Gives typed access to the views of the pending NC fragment layout and to the view model it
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
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcViewModel;

/**
 * Typed view holder for R.layout.fragment_pending_nc, the pending NC list.
 * The list is the only view bound; its adapter comes from the view model.
 */
public abstract class FragmentPendingNcBinding extends ViewDataBinding {
  /**
   * Set once from the constructor and final, so a rebind replaces this list's adapter but never
   * the reference.
   */
  @NonNull
  public final RecyclerView fragmentPendingNcRvList;

  /**
   * No binding expression writes to it, so showing, hiding or animating it is left to code that
   * holds the binding.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @Bindable
  protected PendingNcViewModel mViewModel;

  protected FragmentPendingNcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fragmentPendingNcRvList, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPendingNcRvList = fragmentPendingNcRvList;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * The concrete class implements this by storing the model and scheduling a rebind. Writing
   * mViewModel directly would skip both and leave the old adapter on the list.
   */
  public abstract void setViewModel(@Nullable PendingNcViewModel viewModel);

  @Nullable
  public PendingNcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPendingNcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default binding component; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingNcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingNcBinding>inflateInternal(inflater, R.layout.fragment_pending_nc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPendingNcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingNcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPendingNcBinding>inflateInternal(inflater, R.layout.fragment_pending_nc, null, false, component);
  }

  public static FragmentPendingNcBinding bind(@NonNull View view) {
    // Expects the root view of an already inflated fragment_pending_nc layout; the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingNcBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPendingNcBinding)bind(component, view, R.layout.fragment_pending_nc);
  }
}
