/*
 * Gives typed access to the five views of the fargment_historydetails layout and holds the
 * HistoryViewModel that the layout binds to. Instances come from the static inflate overloads or
 * from bind on a view already inflated from the layout. Each overload passes the layout id to the
 * data-binding base class, with the default component unless one is given. The constructor fixes
 * the views in final fields, setViewModel is abstract, and getViewModel returns the shared
 * mViewModel field that the subclass writes.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.history.HistoryViewModel;

public abstract class FargmentHistorydetailsBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it before using anything beyond View's own methods.
   */
  @NonNull
  public final View fragmentHd1ISearch;

  @NonNull
  public final View fragmentHdINoData;

  @NonNull
  public final ProgressBar fragmentHdPbLoad;

  @NonNull
  public final RecyclerView fragmentHdRvList;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Set by the subclass's setViewModel; the concrete binding reads this model's adapter each time
   * it rebinds.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  protected FargmentHistorydetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View fragmentHd1ISearch, View fragmentHdINoData,
      ProgressBar fragmentHdPbLoad, RecyclerView fragmentHdRvList,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHd1ISearch = fragmentHd1ISearch;
    this.fragmentHdINoData = fragmentHdINoData;
    this.fragmentHdPbLoad = fragmentHdPbLoad;
    this.fragmentHdRvList = fragmentHdRvList;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FargmentHistorydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the overload that takes an explicit component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FargmentHistorydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FargmentHistorydetailsBinding>inflateInternal(inflater, R.layout.fargment_historydetails, root, attachToRoot, component);
  }

  @NonNull
  public static FargmentHistorydetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FargmentHistorydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller is responsible for placing the returned
    // root view in a hierarchy.
    return ViewDataBinding.<FargmentHistorydetailsBinding>inflateInternal(inflater, R.layout.fargment_historydetails, null, false, component);
  }

  public static FargmentHistorydetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FargmentHistorydetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind call which binding to build, and the cast assumes the view
    // came from fargment_historydetails.
    return (FargmentHistorydetailsBinding)bind(component, view, R.layout.fargment_historydetails);
  }
}
