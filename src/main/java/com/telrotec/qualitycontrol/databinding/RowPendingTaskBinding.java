/*
 * Declares the binding type for the row_pending_task layout: one final field per view it exposes,
 * plus two @Bindable variables, a row position and a PendingViewModel. The setters are abstract,
 * so how a new position or view model reaches the views is left to a subclass, while the getters
 * just return the stored fields. The static inflate and bind methods produce instances by passing
 * R.layout.row_pending_task to ViewDataBinding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.pendingtask.PendingViewModel;

/**
 * Abstract, so callers get instances from the static methods below, which cast what
 * ViewDataBinding returns for this layout, rather than with new.
 */
public abstract class RowPendingTaskBinding extends ViewDataBinding {
    @NonNull
    public final View MiddleView;
    @NonNull
    public final View TopView;
    @NonNull
    public final Guideline firstVerticalGuideline;
    /**
     * The checked state of this CheckBox is not bound anywhere in this class.
     */
    @NonNull
    public final CheckBox rowPendingTaskCbTaskCompletion;
    @NonNull
    public final ConstraintLayout rowPendingTaskClParent;
    @NonNull
    public final ImageView rowPendingTaskIvRight;
    @NonNull
    public final ProgressBar rowPendingTaskPb;
    @NonNull
    public final TextView rowPendingTaskTvAssignTo;
    @NonNull
    public final TextView rowPendingTaskTvAssignTo2;
    @NonNull
    public final TextView rowPendingTaskTvAssignToDetail2;
    @NonNull
    public final TextView rowPendingTaskTvAssignToDetails;
    @NonNull
    public final TextView rowPendingTaskTvAtWhichLevel;
    @NonNull
    public final TextView rowPendingTaskTvAtWhichLevelDetails;
    @NonNull
    public final TextView rowPendingTaskTvCC;
    @NonNull
    public final TextView rowPendingTaskTvCC2;
    @NonNull
    public final TextView rowPendingTaskTvCCDetails;
    @NonNull
    public final TextView rowPendingTaskTvCCDetails2;
    @NonNull
    public final TextView rowPendingTaskTvDate;
    @NonNull
    public final TextView rowPendingTaskTvDateDetails;
    @NonNull
    public final TextView rowPendingTaskTvHistory;
    @NonNull
    public final TextView rowPendingTaskTvTaskType;
    @NonNull
    public final TextView rowPendingTaskTvTaskTypeDetails;
    @NonNull
    public final TextView rowPendingTaskTvWorkOrder;
    @NonNull
    public final TextView rowPendingTaskTvWorkOrderDetails;
    @NonNull
    public final TextView rowPendingTaskTvcomment;
    @NonNull
    public final TextView rowPendingTaskTvpercent;
    @NonNull
    public final TextView rowTaskPendingTvBusiess;
    @NonNull
    public final TextView rowTaskPendingTvBusinessDetails;
    @NonNull
    public final TextView rowTaskPendingTvContractor;
    @NonNull
    public final TextView rowTaskPendingTvContractorDetails;
    @NonNull
    public final TextView rowTaskPendingTvdes;
    @NonNull
    public final TextView rowTaskPendingTvdesdetails;
    @NonNull
    public final TextView rowTaskPendingTvsub;
    @NonNull
    public final TextView rowTaskPendingTvsubdes;
    @NonNull
    public final ConstraintLayout secondConstraintLayout;
    @NonNull
    public final Guideline secondVerticalGuideline;
    @NonNull
    public final TextView slno;
    /**
     * Written by the subclass setters; getPosition returns it unchanged, so it is null until a
     * position is set.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Likewise null until a view model is set, and getViewModel returns it as stored.
     */
    @Bindable
    protected PendingViewModel mViewModel;

    /**
     * Each view argument goes to the field of the same name, so a subclass must pass its mapped
     * views in exactly this order; most share the TextView type, which means two swapped arguments
     * would still compile but bind the wrong views.
     */
    protected RowPendingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, View MiddleView, View TopView, Guideline firstVerticalGuideline, CheckBox rowPendingTaskCbTaskCompletion, ConstraintLayout rowPendingTaskClParent, ImageView rowPendingTaskIvRight, ProgressBar rowPendingTaskPb, TextView rowPendingTaskTvAssignTo, TextView rowPendingTaskTvAssignTo2, TextView rowPendingTaskTvAssignToDetail2, TextView rowPendingTaskTvAssignToDetails, TextView rowPendingTaskTvAtWhichLevel, TextView rowPendingTaskTvAtWhichLevelDetails, TextView rowPendingTaskTvCC, TextView rowPendingTaskTvCC2, TextView rowPendingTaskTvCCDetails, TextView rowPendingTaskTvCCDetails2, TextView rowPendingTaskTvDate, TextView rowPendingTaskTvDateDetails, TextView rowPendingTaskTvHistory, TextView rowPendingTaskTvTaskType, TextView rowPendingTaskTvTaskTypeDetails, TextView rowPendingTaskTvWorkOrder, TextView rowPendingTaskTvWorkOrderDetails, TextView rowPendingTaskTvcomment, TextView rowPendingTaskTvpercent, TextView rowTaskPendingTvBusiess, TextView rowTaskPendingTvBusinessDetails, TextView rowTaskPendingTvContractor, TextView rowTaskPendingTvContractorDetails, TextView rowTaskPendingTvdes, TextView rowTaskPendingTvdesdetails, TextView rowTaskPendingTvsub, TextView rowTaskPendingTvsubdes, ConstraintLayout secondConstraintLayout, Guideline secondVerticalGuideline, TextView slno) {
        // The three leading arguments go to ViewDataBinding before any field is assigned, as Java
        // requires of a super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.MiddleView = MiddleView;
        this.TopView = TopView;
        this.firstVerticalGuideline = firstVerticalGuideline;
        this.rowPendingTaskCbTaskCompletion = rowPendingTaskCbTaskCompletion;
        this.rowPendingTaskClParent = rowPendingTaskClParent;
        this.rowPendingTaskIvRight = rowPendingTaskIvRight;
        this.rowPendingTaskPb = rowPendingTaskPb;
        this.rowPendingTaskTvAssignTo = rowPendingTaskTvAssignTo;
        this.rowPendingTaskTvAssignTo2 = rowPendingTaskTvAssignTo2;
        this.rowPendingTaskTvAssignToDetail2 = rowPendingTaskTvAssignToDetail2;
        this.rowPendingTaskTvAssignToDetails = rowPendingTaskTvAssignToDetails;
        this.rowPendingTaskTvAtWhichLevel = rowPendingTaskTvAtWhichLevel;
        this.rowPendingTaskTvAtWhichLevelDetails = rowPendingTaskTvAtWhichLevelDetails;
        this.rowPendingTaskTvCC = rowPendingTaskTvCC;
        this.rowPendingTaskTvCC2 = rowPendingTaskTvCC2;
        this.rowPendingTaskTvCCDetails = rowPendingTaskTvCCDetails;
        this.rowPendingTaskTvCCDetails2 = rowPendingTaskTvCCDetails2;
        this.rowPendingTaskTvDate = rowPendingTaskTvDate;
        this.rowPendingTaskTvDateDetails = rowPendingTaskTvDateDetails;
        this.rowPendingTaskTvHistory = rowPendingTaskTvHistory;
        this.rowPendingTaskTvTaskType = rowPendingTaskTvTaskType;
        this.rowPendingTaskTvTaskTypeDetails = rowPendingTaskTvTaskTypeDetails;
        this.rowPendingTaskTvWorkOrder = rowPendingTaskTvWorkOrder;
        this.rowPendingTaskTvWorkOrderDetails = rowPendingTaskTvWorkOrderDetails;
        this.rowPendingTaskTvcomment = rowPendingTaskTvcomment;
        this.rowPendingTaskTvpercent = rowPendingTaskTvpercent;
        this.rowTaskPendingTvBusiess = rowTaskPendingTvBusiess;
        this.rowTaskPendingTvBusinessDetails = rowTaskPendingTvBusinessDetails;
        this.rowTaskPendingTvContractor = rowTaskPendingTvContractor;
        this.rowTaskPendingTvContractorDetails = rowTaskPendingTvContractorDetails;
        this.rowTaskPendingTvdes = rowTaskPendingTvdes;
        this.rowTaskPendingTvdesdetails = rowTaskPendingTvdesdetails;
        this.rowTaskPendingTvsub = rowTaskPendingTvsub;
        this.rowTaskPendingTvsubdes = rowTaskPendingTvsubdes;
        this.secondConstraintLayout = secondConstraintLayout;
        this.secondVerticalGuideline = secondVerticalGuideline;
        this.slno = slno;
    }

    /**
     * Left to the subclass, which decides how storing a position schedules a rebind.
     */
    public abstract void setPosition(@Nullable Integer Position);

    /**
     * A plain read with no binding side effect; it returns whatever was last stored, possibly
     * null.
     */
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Left to the subclass, like setPosition.
     */
    public abstract void setViewModel(@Nullable PendingViewModel ViewModel);

    @Nullable
    public PendingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies the layout parameters and attachToRoot decides whether the inflated row is
     * added to it; the default component is used.
     */
    @NonNull
    public static RowPendingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPendingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.row_pending_task and returns the binding typed through
        // the explicit type argument.
        return ViewDataBinding.<RowPendingTaskBinding>inflateInternal(inflater, R.layout.row_pending_task, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the row is inflated detached.
     */
    @NonNull
    public static RowPendingTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowPendingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view gets no layout parameters from a
        // parent and is not attached to one.
        return ViewDataBinding.<RowPendingTaskBinding>inflateInternal(inflater, R.layout.row_pending_task, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, using the default component.
     */
    public static RowPendingTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPendingTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls ViewDataBinding's static bind with this layout id and casts the result to this
        // type.
        return (RowPendingTaskBinding)bind(component, view, R.layout.row_pending_task);
    }
}
