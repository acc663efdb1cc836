/*
 * Holds the typed views of one pending-NC list row built from R.layout.row_pending_nc_list: each
 * public final field points at a view of that layout, and two bindable variables, a row position
 * and a PendingNcViewModel, feed what the row shows. The static inflate and bind methods either
 * inflate the layout or attach to a view already inflated from it, and ViewDataBinding builds the
 * concrete subclass. RowPendingNcListBindingImpl below is that subclass for this layout. Callers
 * set the position and view model through the abstract setters, and the subclass turns them into
 * text and a click handler on its next binding pass.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcViewModel;

public abstract class RowPendingNcListBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each keeps pointing at the
   * same view of this row for the whole life of the binding.
   */
  @NonNull
  public final View TopView;

  @NonNull
  public final Guideline firstVerticalGuideline;

  @NonNull
  public final CheckBox rowPendingNcListCbStatusDetails;

  @NonNull
  public final ConstraintLayout rowPendingNcListClParent;

  /**
   * Typed as a RecyclerView; nothing in these bindings gives it an adapter or layout manager, so
   * whatever fills it must supply them.
   */
  @NonNull
  public final RecyclerView rowPendingNcListIvFirstPhoto;

  @NonNull
  public final TextView rowPendingNcListTvActivity;

  @NonNull
  public final TextView rowPendingNcListTvActivityDetails;

  @NonNull
  public final TextView rowPendingNcListTvContractor;

  @NonNull
  public final TextView rowPendingNcListTvContractorDetails;

  @NonNull
  public final TextView rowPendingNcListTvDate;

  @NonNull
  public final TextView rowPendingNcListTvDateDetails;

  @NonNull
  public final TextView rowPendingNcListTvMilestone;

  @NonNull
  public final TextView rowPendingNcListTvMilestoneDetails;

  @NonNull
  public final TextView rowPendingNcListTvPhoto;

  @NonNull
  public final TextView rowPendingNcListTvRemarksDetails;

  @NonNull
  public final TextView rowPendingNcListTvStatus;

  @NonNull
  public final TextView rowPendingNcListTvStatusDetails;

  @NonNull
  public final TextView rowPendingNcListTvWorkDone;

  @NonNull
  public final TextView rowPendingNcListTvWorkDoneDetails;

  @NonNull
  public final TextView rowPendingNcListTvWorkOrder;

  @NonNull
  public final TextView rowPendingNcListTvWorkOrderDetails;

  @NonNull
  public final TextView rowPendingNcTvBusiess;

  @NonNull
  public final TextView rowPendingNcTvBusinessDetails;

  @NonNull
  public final TextView rowPendingNcTvTaskType;

  @NonNull
  public final TextView rowPendingNcTvTaskTypeDetails;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final Guideline secondVerticalGuideline;

  /**
   * Boxed so it can be null. RowPendingNcListBindingImpl reads a null as index 0 when it fetches
   * the texts, but hands the null itself to onClickPending.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * May be null; RowPendingNcListBindingImpl then leaves every detail text empty and ignores
   * clicks on the row.
   */
  @Bindable
  protected PendingNcViewModel mViewModel;

  /**
   * Only the concrete subclass calls this, passing views it has already looked up.
   * _localFieldCount is how many observable fields ViewDataBinding should track;
   * RowPendingNcListBindingImpl passes 0.
   */
  protected RowPendingNcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View TopView, Guideline firstVerticalGuideline, CheckBox rowPendingNcListCbStatusDetails,
      ConstraintLayout rowPendingNcListClParent, RecyclerView rowPendingNcListIvFirstPhoto,
      TextView rowPendingNcListTvActivity, TextView rowPendingNcListTvActivityDetails,
      TextView rowPendingNcListTvContractor, TextView rowPendingNcListTvContractorDetails,
      TextView rowPendingNcListTvDate, TextView rowPendingNcListTvDateDetails,
      TextView rowPendingNcListTvMilestone, TextView rowPendingNcListTvMilestoneDetails,
      TextView rowPendingNcListTvPhoto, TextView rowPendingNcListTvRemarksDetails,
      TextView rowPendingNcListTvStatus, TextView rowPendingNcListTvStatusDetails,
      TextView rowPendingNcListTvWorkDone, TextView rowPendingNcListTvWorkDoneDetails,
      TextView rowPendingNcListTvWorkOrder, TextView rowPendingNcListTvWorkOrderDetails,
      TextView rowPendingNcTvBusiess, TextView rowPendingNcTvBusinessDetails,
      TextView rowPendingNcTvTaskType, TextView rowPendingNcTvTaskTypeDetails,
      ConstraintLayout secondConstraintLayout, Guideline secondVerticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TopView = TopView;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.rowPendingNcListCbStatusDetails = rowPendingNcListCbStatusDetails;
    this.rowPendingNcListClParent = rowPendingNcListClParent;
    this.rowPendingNcListIvFirstPhoto = rowPendingNcListIvFirstPhoto;
    this.rowPendingNcListTvActivity = rowPendingNcListTvActivity;
    this.rowPendingNcListTvActivityDetails = rowPendingNcListTvActivityDetails;
    this.rowPendingNcListTvContractor = rowPendingNcListTvContractor;
    this.rowPendingNcListTvContractorDetails = rowPendingNcListTvContractorDetails;
    this.rowPendingNcListTvDate = rowPendingNcListTvDate;
    this.rowPendingNcListTvDateDetails = rowPendingNcListTvDateDetails;
    this.rowPendingNcListTvMilestone = rowPendingNcListTvMilestone;
    this.rowPendingNcListTvMilestoneDetails = rowPendingNcListTvMilestoneDetails;
    this.rowPendingNcListTvPhoto = rowPendingNcListTvPhoto;
    this.rowPendingNcListTvRemarksDetails = rowPendingNcListTvRemarksDetails;
    this.rowPendingNcListTvStatus = rowPendingNcListTvStatus;
    this.rowPendingNcListTvStatusDetails = rowPendingNcListTvStatusDetails;
    this.rowPendingNcListTvWorkDone = rowPendingNcListTvWorkDone;
    this.rowPendingNcListTvWorkDoneDetails = rowPendingNcListTvWorkDoneDetails;
    this.rowPendingNcListTvWorkOrder = rowPendingNcListTvWorkOrder;
    this.rowPendingNcListTvWorkOrderDetails = rowPendingNcListTvWorkOrderDetails;
    this.rowPendingNcTvBusiess = rowPendingNcTvBusiess;
    this.rowPendingNcTvBusinessDetails = rowPendingNcTvBusinessDetails;
    this.rowPendingNcTvTaskType = rowPendingNcTvTaskType;
    this.rowPendingNcTvTaskTypeDetails = rowPendingNcTvTaskTypeDetails;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondVerticalGuideline = secondVerticalGuideline;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass, not inside this call.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable PendingNcViewModel viewModel);

  @Nullable
  public PendingNcViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component. attachToRoot follows LayoutInflater rules: with true the
   * row is added to root; with false root only supplies layout parameters, which is what a list
   * adapter needs.
   */
  @NonNull
  public static RowPendingNcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingNcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.row_pending_nc_list and returns the binding created for
    // it, with every view field already filled.
    return ViewDataBinding.<RowPendingNcListBinding>inflateInternal(inflater, R.layout.row_pending_nc_list, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so layout_ attributes on the row's root element are not applied until the
   * view is added to a parent.
   */
  @NonNull
  public static RowPendingNcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPendingNcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowPendingNcListBinding>inflateInternal(inflater, R.layout.row_pending_nc_list, null, false, component);
  }

  /**
   * For a view already inflated from row_pending_nc_list; it builds the binding around that
   * existing view instead of inflating a new one.
   */
  public static RowPendingNcListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPendingNcListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks the binding up by layout id, and the cast relies on that id
    // mapping to this class.
    return (RowPendingNcListBinding)bind(component, view, R.layout.row_pending_nc_list);
  }
}
