/*
 * Base binding for one row of the history list. It holds a final reference to each view of the row
 * layout: two plain Views, two guidelines, a CheckBox, two ConstraintLayouts, an ImageView, a
 * ProgressBar and many TextViews. It also holds a bindable position and HistoryViewModel. The
 * protected constructor receives every view in a fixed order and stores each one once. A subclass
 * casts its mapped views into that order and implements the two setters. The static inflate and
 * bind methods pass the row_history layout to the base class's inflateInternal or bind.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.history.HistoryViewModel;

public abstract class RowHistoryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View MiddleView;
    @NonNull
    public final android.view.View TopView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline firstVerticalGuideline;
    /**
     * The only checkable view in the row.
     */
    @NonNull
    public final android.widget.CheckBox rowHdCbTaskCompletion;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowHdClParent;
    @NonNull
    public final android.widget.ImageView rowHdIvRight;
    /**
     * A plain ProgressBar, not the ContentLoadingProgressBar used in the approved-list row.
     */
    @NonNull
    public final android.widget.ProgressBar rowHdPb;
    @NonNull
    public final android.widget.TextView rowHdTvAssignTo;
    @NonNull
    public final android.widget.TextView rowHdTvAssignTo2;
    @NonNull
    public final android.widget.TextView rowHdTvAssignToDetail2;
    @NonNull
    public final android.widget.TextView rowHdTvAssignToDetails;
    @NonNull
    public final android.widget.TextView rowHdTvAtWhichLevel;
    @NonNull
    public final android.widget.TextView rowHdTvAtWhichLevelDetails;
    @NonNull
    public final android.widget.TextView rowHdTvBusiess;
    @NonNull
    public final android.widget.TextView rowHdTvBusinessDetails;
    @NonNull
    public final android.widget.TextView rowHdTvCC;
    @NonNull
    public final android.widget.TextView rowHdTvCC2;
    @NonNull
    public final android.widget.TextView rowHdTvCCDetails;
    @NonNull
    public final android.widget.TextView rowHdTvCCDetails2;
    @NonNull
    public final android.widget.TextView rowHdTvContractor;
    @NonNull
    public final android.widget.TextView rowHdTvContractorDetails;
    @NonNull
    public final android.widget.TextView rowHdTvDate;
    @NonNull
    public final android.widget.TextView rowHdTvDateDetails;
    @NonNull
    public final android.widget.TextView rowHdTvTaskType;
    @NonNull
    public final android.widget.TextView rowHdTvTaskType1;
    @NonNull
    public final android.widget.TextView rowHdTvTaskTypeDetails;
    @NonNull
    public final android.widget.TextView rowHdTvTaskTypeDetails1;
    @NonNull
    public final android.widget.TextView rowHdTvWorkOrder;
    @NonNull
    public final android.widget.TextView rowHdTvWorkOrderDetails;
    @NonNull
    public final android.widget.TextView rowHdTvcomment;
    @NonNull
    public final android.widget.TextView rowHdTvdes;
    @NonNull
    public final android.widget.TextView rowHdTvdesdetails;
    @NonNull
    public final android.widget.TextView rowHdTvpercent;
    @NonNull
    public final android.widget.TextView rowHdTvsub;
    @NonNull
    public final android.widget.TextView rowHdTvsubdes;
    @NonNull
    public final android.widget.TextView rowHdTvtaskId;
    @NonNull
    public final android.widget.TextView rowHdTvtaskIdDetails;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline secondVerticalGuideline;
    @Bindable
    protected Integer mPosition;
    /**
     * Stays null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected HistoryViewModel mViewModel;

    /**
     * Views arrive in ASCII order of their field names, capitals first. A subclass must pass them
     * in exactly this order, because neighbouring parameters share a type and a swap would compile
     * but wire the wrong view.
     */
    protected RowHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View MiddleView, android.view.View TopView, androidx.constraintlayout.widget.Guideline firstVerticalGuideline, android.widget.CheckBox rowHdCbTaskCompletion, androidx.constraintlayout.widget.ConstraintLayout rowHdClParent, android.widget.ImageView rowHdIvRight, android.widget.ProgressBar rowHdPb, android.widget.TextView rowHdTvAssignTo, android.widget.TextView rowHdTvAssignTo2, android.widget.TextView rowHdTvAssignToDetail2, android.widget.TextView rowHdTvAssignToDetails, android.widget.TextView rowHdTvAtWhichLevel, android.widget.TextView rowHdTvAtWhichLevelDetails, android.widget.TextView rowHdTvBusiess, android.widget.TextView rowHdTvBusinessDetails, android.widget.TextView rowHdTvCC, android.widget.TextView rowHdTvCC2, android.widget.TextView rowHdTvCCDetails, android.widget.TextView rowHdTvCCDetails2, android.widget.TextView rowHdTvContractor, android.widget.TextView rowHdTvContractorDetails, android.widget.TextView rowHdTvDate, android.widget.TextView rowHdTvDateDetails, android.widget.TextView rowHdTvTaskType, android.widget.TextView rowHdTvTaskType1, android.widget.TextView rowHdTvTaskTypeDetails, android.widget.TextView rowHdTvTaskTypeDetails1, android.widget.TextView rowHdTvWorkOrder, android.widget.TextView rowHdTvWorkOrderDetails, android.widget.TextView rowHdTvcomment, android.widget.TextView rowHdTvdes, android.widget.TextView rowHdTvdesdetails, android.widget.TextView rowHdTvpercent, android.widget.TextView rowHdTvsub, android.widget.TextView rowHdTvsubdes, android.widget.TextView rowHdTvtaskId, android.widget.TextView rowHdTvtaskIdDetails, androidx.constraintlayout.widget.ConstraintLayout secondConstraintLayout, androidx.constraintlayout.widget.Guideline secondVerticalGuideline) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.MiddleView = MiddleView;
        this.TopView = TopView;
        this.firstVerticalGuideline = firstVerticalGuideline;
        this.rowHdCbTaskCompletion = rowHdCbTaskCompletion;
        this.rowHdClParent = rowHdClParent;
        this.rowHdIvRight = rowHdIvRight;
        this.rowHdPb = rowHdPb;
        this.rowHdTvAssignTo = rowHdTvAssignTo;
        this.rowHdTvAssignTo2 = rowHdTvAssignTo2;
        this.rowHdTvAssignToDetail2 = rowHdTvAssignToDetail2;
        this.rowHdTvAssignToDetails = rowHdTvAssignToDetails;
        this.rowHdTvAtWhichLevel = rowHdTvAtWhichLevel;
        this.rowHdTvAtWhichLevelDetails = rowHdTvAtWhichLevelDetails;
        this.rowHdTvBusiess = rowHdTvBusiess;
        this.rowHdTvBusinessDetails = rowHdTvBusinessDetails;
        this.rowHdTvCC = rowHdTvCC;
        this.rowHdTvCC2 = rowHdTvCC2;
        this.rowHdTvCCDetails = rowHdTvCCDetails;
        this.rowHdTvCCDetails2 = rowHdTvCCDetails2;
        this.rowHdTvContractor = rowHdTvContractor;
        this.rowHdTvContractorDetails = rowHdTvContractorDetails;
        this.rowHdTvDate = rowHdTvDate;
        this.rowHdTvDateDetails = rowHdTvDateDetails;
        this.rowHdTvTaskType = rowHdTvTaskType;
        this.rowHdTvTaskType1 = rowHdTvTaskType1;
        this.rowHdTvTaskTypeDetails = rowHdTvTaskTypeDetails;
        this.rowHdTvTaskTypeDetails1 = rowHdTvTaskTypeDetails1;
        this.rowHdTvWorkOrder = rowHdTvWorkOrder;
        this.rowHdTvWorkOrderDetails = rowHdTvWorkOrderDetails;
        this.rowHdTvcomment = rowHdTvcomment;
        this.rowHdTvdes = rowHdTvdes;
        this.rowHdTvdesdetails = rowHdTvdesdetails;
        this.rowHdTvpercent = rowHdTvpercent;
        this.rowHdTvsub = rowHdTvsub;
        this.rowHdTvsubdes = rowHdTvsubdes;
        this.rowHdTvtaskId = rowHdTvtaskId;
        this.rowHdTvtaskIdDetails = rowHdTvtaskIdDetails;
        this.secondConstraintLayout = secondConstraintLayout;
        this.secondVerticalGuideline = secondVerticalGuideline;
    }
    /**
     * A subclass decides what a new position triggers. The approved-list row sets a dirty bit and
     * requests a rebind; the two-image row only stores the value.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Like setPosition, a subclass chooses whether a new view model marks the row for rebinding.
     */
    public abstract void setViewModel(@Nullable HistoryViewModel ViewModel);
    @Nullable
    public HistoryViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component and the same root and attach rules as LayoutInflater.
     */
    @NonNull
    public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts an explicit, possibly null, component and casts the result of inflateInternal to
     * this type.
     */
    @NonNull
    @Deprecated
    public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowHistoryBinding)inflateInternal(inflater, R.layout.row_history, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent view and without attaching.
     */
    @NonNull
    public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RowHistoryBinding)inflateInternal(inflater, R.layout.row_history, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from row_history, using the default component.
     */
    @NonNull
    public static RowHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowHistoryBinding)bind(component, view, R.layout.row_history);
    }
}
