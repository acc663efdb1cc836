/*
 * Gives typed access to the nine views of the fragemnt_qc_sub_list layout and holds two bound
 * variables, a PendingQcMainModel and a PendingQcSubViewModel. Instances come from the static
 * inflate overloads or from bind on an already inflated view. Both paths pass the layout id to the
 * data-binding base class, with the default component unless one is given. Both setters are
 * abstract, so the concrete subclass decides how assigning each variable leads to a rebind. The
 * getters return the fields those setters write, and the two variables are independent, so either
 * may be null while the other is set.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainModel;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragemntQcSubListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentQcSubListConstraintLayout;

  @NonNull
  public final TextInputEditText fragmentQcSubListEtActivity;

  @NonNull
  public final TextInputEditText fragmentQcSubListEtMilestone;

  @NonNull
  public final TextInputEditText fragmentQcSubListEtRefLocation;

  @NonNull
  public final RecyclerView fragmentQcSubListRvList;

  @NonNull
  public final TextInputLayout fragmentQcSubListTilActivity;

  @NonNull
  public final TextInputLayout fragmentQcSubListTilMilestone;

  @NonNull
  public final TextInputLayout fragmentQcSubListTilRefLocation;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Written by the subclass's setPreviousmodel and null until then; it is stored separately from
   * mViewModel.
   */
  @Bindable
  protected PendingQcMainModel mPreviousmodel;

  /**
   * Written by the subclass's setViewModel, independently of mPreviousmodel.
   */
  @Bindable
  protected PendingQcSubViewModel mViewModel;

  /**
   * Takes nine views in the order the subclass casts them. Three parameters share the type
   * TextInputEditText and three share TextInputLayout, so reordering them would swap fields
   * without any compile error.
   */
  protected FragemntQcSubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout fragmentQcSubListConstraintLayout, TextInputEditText fragmentQcSubListEtActivity,
      TextInputEditText fragmentQcSubListEtMilestone, TextInputEditText fragmentQcSubListEtRefLocation,
      RecyclerView fragmentQcSubListRvList, TextInputLayout fragmentQcSubListTilActivity,
      TextInputLayout fragmentQcSubListTilMilestone, TextInputLayout fragmentQcSubListTilRefLocation,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentQcSubListConstraintLayout = fragmentQcSubListConstraintLayout;
    this.fragmentQcSubListEtActivity = fragmentQcSubListEtActivity;
    this.fragmentQcSubListEtMilestone = fragmentQcSubListEtMilestone;
    this.fragmentQcSubListEtRefLocation = fragmentQcSubListEtRefLocation;
    this.fragmentQcSubListRvList = fragmentQcSubListRvList;
    this.fragmentQcSubListTilActivity = fragmentQcSubListTilActivity;
    this.fragmentQcSubListTilMilestone = fragmentQcSubListTilMilestone;
    this.fragmentQcSubListTilRefLocation = fragmentQcSubListTilRefLocation;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * Abstract, so the concrete binding decides whether assigning this value marks the binding dirty
   * and requests a rebind.
   */
  public abstract void setPreviousmodel(@Nullable PendingQcMainModel previousmodel);

  @Nullable
  public PendingQcMainModel getPreviousmodel() {
    return mPreviousmodel;
  }

  /**
   * Abstract like setPreviousmodel, so the concrete binding decides what a new view model
   * triggers.
   */
  public abstract void setViewModel(@Nullable PendingQcSubViewModel viewModel);

  @Nullable
  public PendingQcSubViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragemntQcSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the overload taking one explicitly is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntQcSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragemntQcSubListBinding>inflateInternal(inflater, R.layout.fragemnt_qc_sub_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntQcSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntQcSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<FragemntQcSubListBinding>inflateInternal(inflater, R.layout.fragemnt_qc_sub_list, null, false, component);
  }

  public static FragemntQcSubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntQcSubListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding in the base bind call; the cast assumes the view was
    // inflated from fragemnt_qc_sub_list.
    return (FragemntQcSubListBinding)bind(component, view, R.layout.fragemnt_qc_sub_list);
  }
}
