/*
 * Declares the views and bindable variables for the row_qc_main_list_details layout and creates
 * bindings for it. The inflate and bind overloads pass that layout id to ViewDataBinding, which
 * builds the concrete subclass. The subclass implements the setters that store the position and
 * view model and schedule view updates. Callers reach views through the public final fields and
 * the variables through the getters.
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

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainViewModel;

/**
 * Each view field is final, non-null and set once in the constructor from the mapped hierarchy, so
 * references stay valid for the whole life of the binding.
 */
public abstract class RowQcMainListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View TopView;

  @NonNull
  public final Guideline firstVerticalGuideline;

  @NonNull
  public final CheckBox rowQcMainListDetailsCbQualityDetails;

  @NonNull
  public final ConstraintLayout rowQcMainListDetailsClParent;

  @NonNull
  public final TextView rowQcMainListDetailsTvActivity;

  @NonNull
  public final TextView rowQcMainListDetailsTvActivityDetails;

  @NonNull
  public final TextView rowQcMainListDetailsTvMilestone;

  @NonNull
  public final TextView rowQcMainListDetailsTvMilestoneDetails;

  @NonNull
  public final TextView rowQcMainListDetailsTvQuality;

  @NonNull
  public final TextView rowQcMainListDetailsTvQuanityDetails;

  @NonNull
  public final TextView rowQcMainListDetailsTvQuantity;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final Guideline secondVerticalGuideline;

  /**
   * The row index the view model is queried with. It can be null and is read by the getter below
   * and by the subclass's click handling.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The source of every value shown in the row and the receiver of its click events. While it is
   * null the row shows defaults and ignores clicks.
   */
  @Bindable
  protected PendingQcMainViewModel mViewModel;

  /**
   * The view parameters must come in the same order the subclass passes its mapped slots.
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected RowQcMainListDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View TopView, Guideline firstVerticalGuideline, CheckBox rowQcMainListDetailsCbQualityDetails,
      ConstraintLayout rowQcMainListDetailsClParent, TextView rowQcMainListDetailsTvActivity,
      TextView rowQcMainListDetailsTvActivityDetails, TextView rowQcMainListDetailsTvMilestone,
      TextView rowQcMainListDetailsTvMilestoneDetails, TextView rowQcMainListDetailsTvQuality,
      TextView rowQcMainListDetailsTvQuanityDetails, TextView rowQcMainListDetailsTvQuantity,
      ConstraintLayout secondConstraintLayout, Guideline secondVerticalGuideline) {
    // The base constructor must run first, so it receives the component, root and field count
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.TopView = TopView;
    this.firstVerticalGuideline = firstVerticalGuideline;
    this.rowQcMainListDetailsCbQualityDetails = rowQcMainListDetailsCbQualityDetails;
    this.rowQcMainListDetailsClParent = rowQcMainListDetailsClParent;
    this.rowQcMainListDetailsTvActivity = rowQcMainListDetailsTvActivity;
    this.rowQcMainListDetailsTvActivityDetails = rowQcMainListDetailsTvActivityDetails;
    this.rowQcMainListDetailsTvMilestone = rowQcMainListDetailsTvMilestone;
    this.rowQcMainListDetailsTvMilestoneDetails = rowQcMainListDetailsTvMilestoneDetails;
    this.rowQcMainListDetailsTvQuality = rowQcMainListDetailsTvQuality;
    this.rowQcMainListDetailsTvQuanityDetails = rowQcMainListDetailsTvQuanityDetails;
    this.rowQcMainListDetailsTvQuantity = rowQcMainListDetailsTvQuantity;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondVerticalGuideline = secondVerticalGuideline;
  }

  /**
   * Abstract because only the subclass knows the change bit to set and when to request a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable PendingQcMainViewModel viewModel);

  @Nullable
  public PendingQcMainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component set on DataBindingUtil, which can be null.
   */
  @NonNull
  public static RowQcMainListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQcMainListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root. When it is false, root is
    // used only to build layout params.
    return ViewDataBinding.<RowQcMainListDetailsBinding>inflateInternal(inflater, R.layout.row_qc_main_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static RowQcMainListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQcMainListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated row gets no layout params from a container.
    return ViewDataBinding.<RowQcMainListDetailsBinding>inflateInternal(inflater, R.layout.row_qc_main_list_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RowQcMainListDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowQcMainListDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of row_qc_main_list_details.
    return (RowQcMainListDetailsBinding)bind(component, view, R.layout.row_qc_main_list_details);
  }
}
