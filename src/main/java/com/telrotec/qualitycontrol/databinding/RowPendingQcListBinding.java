/*
 * Holds the typed views of one pending-QC list row built from R.layout.row_pending_qc_list, in the
 * same shape as RowPendingNcListBinding: public final view fields, a bindable row position and
 * PendingQcViewModel, and static inflate and bind factories. The factories go through
 * ViewDataBinding, which creates the concrete subclass for this layout id and passes the views it
 * found to the constructor. Callers set the position and view model through the abstract setters,
 * and that subclass decides how they reach the views.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcViewModel;

public abstract class RowPendingQcListBinding extends ViewDataBinding {
  /**
   * All view fields are final and assigned once in the constructor, so each keeps referring to the
   * same view of the row for the binding's lifetime.
   */
  @NonNull
  public final View TopView;

  @NonNull
  public final Guideline firstVerticalGuideline;

  @NonNull
  public final ConstraintLayout rowPendingQcListCLParent;

  /**
   * A ContentLoadingProgressBar rather than a plain ProgressBar: its show and hide calls delay
   * appearance and removal, so short work does not make the bar flash.
   */
  @NonNull
  public final ContentLoadingProgressBar rowPendingQcListPbProgress;

  @NonNull
  public final TextView rowPendingQcListTvDate;

  @NonNull
  public final TextView rowPendingQcListTvDateDetails;

  @NonNull
  public final TextView rowPendingQcListTvNoActivities;

  @NonNull
  public final TextView rowPendingQcListTvNoActivitiesDetails;

  @NonNull
  public final TextView rowPendingQcListTvProgress;

  @NonNull
  public final TextView rowPendingQcListTvWorkDone;

  @NonNull
  public final TextView rowPendingQcListTvWorkDoneDetails;

  @NonNull
  public final TextView rowPendingQcListTvWorkOrder;

  @NonNull
  public final TextView rowPendingQcListTvWorkOrderDetails;

  @NonNull
  public final TextView rowPendingQcTvBusiess;

  @NonNull
  public final TextView rowPendingQcTvBusinessDetails;

  @NonNull
  public final TextView rowPendingQcTvContractor;

  @NonNull
  public final TextView rowPendingQcTvContractorDetails;

  @NonNull
  public final TextView rowPendingQcTvTaskType;

  @NonNull
  public final TextView rowPendingQcTvTaskTypeDetails;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final Guideline secondVerticalGuideline;

  /**
   * Boxed, so null is a valid value; whether a null reads as index 0, as it does in the NC row,
   * depends on the subclass.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * May be null until set; getViewModel returns whatever the subclass setter last stored.
   */
  @Bindable
  protected PendingQcViewModel mViewModel;

  /**
   * Subclasses must pass the views in exactly this parameter order, because each argument lands in
   * the field of the same position; _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected RowPendingQcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View TopView, Guideline firstVerticalGuideline, ConstraintLayout rowPendingQcListCLParent,
      ContentLoadingProgressBar rowPendingQcListPbProgress, TextView rowPendingQcListTvDate,
      TextView rowPendingQcListTvDateDetails, TextView rowPendingQcListTvNoActivities,
      TextView rowPendingQcListTvNoActivitiesDetails, TextView rowPendingQcListTvProgress,
      TextView rowPendingQcListTvWorkDone, TextView rowPendingQcListTvWorkDoneDetails,
      TextView rowPendingQcListTvWorkOrder, TextView rowPendingQcListTvWorkOrderDetails,
      TextView rowPendingQcTvBusiess, TextView rowPendingQcTvBusinessDetails,
      TextView rowPendingQcTvContractor, TextView rowPendingQcTvContractorDetails,
      TextView rowPendingQcTvTaskType, TextView rowPendingQcTvTaskTypeDetails,
      ConstraintLayout secondConstraintLayout, Guideline secondVerticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TopView = TopView;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.rowPendingQcListCLParent = rowPendingQcListCLParent;
    this.rowPendingQcListPbProgress = rowPendingQcListPbProgress;
    this.rowPendingQcListTvDate = rowPendingQcListTvDate;
    this.rowPendingQcListTvDateDetails = rowPendingQcListTvDateDetails;
    this.rowPendingQcListTvNoActivities = rowPendingQcListTvNoActivities;
    this.rowPendingQcListTvNoActivitiesDetails = rowPendingQcListTvNoActivitiesDetails;
    this.rowPendingQcListTvProgress = rowPendingQcListTvProgress;
    this.rowPendingQcListTvWorkDone = rowPendingQcListTvWorkDone;
    this.rowPendingQcListTvWorkDoneDetails = rowPendingQcListTvWorkDoneDetails;
    this.rowPendingQcListTvWorkOrder = rowPendingQcListTvWorkOrder;
    this.rowPendingQcListTvWorkOrderDetails = rowPendingQcListTvWorkOrderDetails;
    this.rowPendingQcTvBusiess = rowPendingQcTvBusiess;
    this.rowPendingQcTvBusinessDetails = rowPendingQcTvBusinessDetails;
    this.rowPendingQcTvContractor = rowPendingQcTvContractor;
    this.rowPendingQcTvContractorDetails = rowPendingQcTvContractorDetails;
    this.rowPendingQcTvTaskType = rowPendingQcTvTaskType;
    this.rowPendingQcTvTaskTypeDetails = rowPendingQcTvTaskTypeDetails;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondVerticalGuideline = secondVerticalGuideline;
  }

  /**
   * Abstract: the subclass for this layout implements storing the value and any rebinding, so a
   * change reaches the views only when that subclass applies it.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable PendingQcViewModel viewModel);

  @Nullable
  public PendingQcViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters for the row, the usual choice in a list adapter; with true the row is also added to
   * root.
   */
  @NonNull
  public static RowPendingQcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingQcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_pending_qc_list and returns the binding built for it, with
    // every view field already filled.
    return ViewDataBinding.<RowPendingQcListBinding>inflateInternal(inflater, R.layout.row_pending_qc_list, root, attachToRoot, component);
  }

  /**
   * Without a parent, layout_ attributes on the row's root view are not applied at inflation time.
   */
  @NonNull
  public static RowPendingQcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingQcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPendingQcListBinding>inflateInternal(inflater, R.layout.row_pending_qc_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_pending_qc_list instead of inflating a new one.
   */
  public static RowPendingQcListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPendingQcListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id; the cast holds only if that id maps to this class.
    return (RowPendingQcListBinding)bind(component, view, R.layout.row_pending_qc_list);
  }
}
