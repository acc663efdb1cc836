/*
 * Declares the binding type for the row_approved_list layout. It holds final references to the
 * row's views plus a position and an ApprovedQcViewModel that subclasses store through the
 * abstract setters. The static inflate and bind methods inflate the layout, or attach to an
 * existing view, through ViewDataBinding and return the result cast to this type. The overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one.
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

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcViewModel;

/**
 * Callers work with this abstract type, while a concrete subclass supplies the setters and the
 * binding logic.
 */
public abstract class RowApprovedListBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never changes for the life of the
     * binding.
     */
    public final android.view.View TopView;
    public final androidx.constraintlayout.widget.Guideline firstVerticalGuideline;
    public final androidx.constraintlayout.widget.ConstraintLayout rowApprovedQcListCLParent;
    public final androidx.core.widget.ContentLoadingProgressBar rowApprovedQcListPbProgress;
    public final android.widget.TextView rowApprovedQcListTvDate;
    public final android.widget.TextView rowApprovedQcListTvDateDetails;
    public final android.widget.TextView rowApprovedQcListTvNoActivities;
    public final android.widget.TextView rowApprovedQcListTvNoActivitiesDetails;
    public final android.widget.TextView rowApprovedQcListTvProgress;
    public final android.widget.TextView rowApprovedQcListTvWorkDone;
    public final android.widget.TextView rowApprovedQcListTvWorkDoneDetails;
    public final android.widget.TextView rowApprovedQcListTvWorkOrder;
    public final android.widget.TextView rowApprovedQcListTvWorkOrderDetails;
    public final android.widget.TextView rowApprovedQcTvBusiess;
    public final android.widget.TextView rowApprovedQcTvBusinessDetails;
    public final android.widget.TextView rowApprovedQcTvContractor;
    public final android.widget.TextView rowApprovedQcTvContractorDetails;
    public final android.widget.TextView rowApprovedQcTvTaskType;
    public final android.widget.TextView rowApprovedQcTvTaskTypeDetails;
    public final androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout;
    public final androidx.constraintlayout.widget.Guideline secondVerticalGuideline;
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected ApprovedQcViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, since each one is assigned to the field
   * of the same name.
   */
  protected RowApprovedListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View TopView, androidx.constraintlayout.widget.Guideline firstVerticalGuideline
      , androidx.constraintlayout.widget.ConstraintLayout rowApprovedQcListCLParent
      , androidx.core.widget.ContentLoadingProgressBar rowApprovedQcListPbProgress
      , android.widget.TextView rowApprovedQcListTvDate
      , android.widget.TextView rowApprovedQcListTvDateDetails
      , android.widget.TextView rowApprovedQcListTvNoActivities
      , android.widget.TextView rowApprovedQcListTvNoActivitiesDetails
      , android.widget.TextView rowApprovedQcListTvProgress
      , android.widget.TextView rowApprovedQcListTvWorkDone
      , android.widget.TextView rowApprovedQcListTvWorkDoneDetails
      , android.widget.TextView rowApprovedQcListTvWorkOrder
      , android.widget.TextView rowApprovedQcListTvWorkOrderDetails
      , android.widget.TextView rowApprovedQcTvBusiess
      , android.widget.TextView rowApprovedQcTvBusinessDetails
      , android.widget.TextView rowApprovedQcTvContractor
      , android.widget.TextView rowApprovedQcTvContractorDetails
      , android.widget.TextView rowApprovedQcTvTaskType
      , android.widget.TextView rowApprovedQcTvTaskTypeDetails
      , androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout
      , androidx.constraintlayout.widget.Guideline secondVerticalGuideline
      ) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.TopView = TopView;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.rowApprovedQcListCLParent = rowApprovedQcListCLParent;
    this.rowApprovedQcListPbProgress = rowApprovedQcListPbProgress;
    this.rowApprovedQcListTvDate = rowApprovedQcListTvDate;
    this.rowApprovedQcListTvDateDetails = rowApprovedQcListTvDateDetails;
    this.rowApprovedQcListTvNoActivities = rowApprovedQcListTvNoActivities;
    this.rowApprovedQcListTvNoActivitiesDetails = rowApprovedQcListTvNoActivitiesDetails;
    this.rowApprovedQcListTvProgress = rowApprovedQcListTvProgress;
    this.rowApprovedQcListTvWorkDone = rowApprovedQcListTvWorkDone;
    this.rowApprovedQcListTvWorkDoneDetails = rowApprovedQcListTvWorkDoneDetails;
    this.rowApprovedQcListTvWorkOrder = rowApprovedQcListTvWorkOrder;
    this.rowApprovedQcListTvWorkOrderDetails = rowApprovedQcListTvWorkOrderDetails;
    this.rowApprovedQcTvBusiess = rowApprovedQcTvBusiess;
    this.rowApprovedQcTvBusinessDetails = rowApprovedQcTvBusinessDetails;
    this.rowApprovedQcTvContractor = rowApprovedQcTvContractor;
    this.rowApprovedQcTvContractorDetails = rowApprovedQcTvContractorDetails;
    this.rowApprovedQcTvTaskType = rowApprovedQcTvTaskType;
    this.rowApprovedQcTvTaskTypeDetails = rowApprovedQcTvTaskTypeDetails;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondVerticalGuideline = secondVerticalGuideline;
  }
  /**
   * Subclasses store the value and schedule a rebind; null is allowed.
   */
  public abstract void setPosition(@Nullable java.lang.Integer Position);
  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcViewModel ViewModel);
  @Nullable
  public ApprovedQcViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static RowApprovedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static RowApprovedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The result is cast to this type, so the inflated layout must be row_approved_list, which is
    // passed explicitly.
    return (RowApprovedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_approved_list, parent, attachToParent, component);
  }
  @NonNull
  @Deprecated
  public static RowApprovedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return (RowApprovedListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_approved_list, null, false, component);
  }
  @NonNull
  @Deprecated
  public static RowApprovedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated row_approved_list view instead of inflating a new one.
    return (RowApprovedListBinding)bind(component, view, R.layout.row_approved_list);
  }
  /**
   * Preferred over the deprecated overload; it fills in DataBindingUtil's default component.
   */
  @NonNull
  public static RowApprovedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Preferred over the deprecated bind; it fills in DataBindingUtil's default component.
   */
  @NonNull
  public static RowApprovedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
