/*
 * Exposes the views of the row_qc_sub_list layout as public final fields, and holds the row's two
 * bindable variables: a position and a PendingQcSubViewModel. Callers get an instance from one of
 * the static inflate or bind methods. Those methods pass the layout id to the ViewDataBinding
 * helpers, which build the concrete subclass, and the subclass passes each view it finds into the
 * protected constructor. The setters are abstract so the subclass can mark its own dirty state and
 * schedule a rebind. The getters only return the stored fields.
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
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubViewModel;

/**
 * Abstract so that view lookup and binding logic live in the subclass, while code that only needs
 * the views or variables can depend on this type.
 */
public abstract class RowQcSubListBinding extends ViewDataBinding {
    @NonNull
    public final View TopView;
    @NonNull
    public final Guideline firstVerticalGuideline;
    @NonNull
    public final TextView qcNonNonApprove;
    @NonNull
    public final ConstraintLayout rowQcSubListCLParent;
    @NonNull
    public final CheckBox rowQcSubListCbNCValue;
    @NonNull
    public final RecyclerView rowQcSubListRvlist;
    @NonNull
    public final TextView rowQcSubListTvActualValue;
    @NonNull
    public final TextView rowQcSubListTvActualValueDetails;
    @NonNull
    public final TextView rowQcSubListTvNC;
    @NonNull
    public final TextView rowQcSubListTvParameter;
    @NonNull
    public final TextView rowQcSubListTvParameterDetails;
    @NonNull
    public final TextView rowQcSubListTvPhoto;
    @NonNull
    public final TextView rowQcSubListTvRemarks;
    @NonNull
    public final TextView rowQcSubListTvRemarksDetails;
    @NonNull
    public final TextView rowQcSubListTvSpecification;
    @NonNull
    public final TextView rowQcSubListTvSpecificationDetails;
    @NonNull
    public final TextView rowQcSubListTvStandard;
    @NonNull
    public final TextView rowQcSubListTvStandardDetails;
    @NonNull
    public final ConstraintLayout secondConstraintLayout;
    @NonNull
    public final Guideline secondVerticalGuideline;
    /**
     * Row index passed to every view-model getter during binding; the subclass reads null as 0
     * when filling views but passes it through unchanged on clicks.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Supplies the row's values and handles its clicks; while it is null, the subclass sets the
     * detail texts to null, leaves the checkbox unchecked and ignores clicks.
     */
    @Bindable
    protected PendingQcSubViewModel mViewModel;

    /**
     * Only stores the views it is given. Every parameter is a concrete view type that the subclass
     * casts from its bindings array, so this parameter order must match the argument order there.
     * _localFieldCount is the number of observable fields watched, and the subclass passes 0.
     */
    protected RowQcSubListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View TopView, Guideline firstVerticalGuideline, TextView qcNonNonApprove,
        ConstraintLayout rowQcSubListCLParent, CheckBox rowQcSubListCbNCValue,
        RecyclerView rowQcSubListRvlist, TextView rowQcSubListTvActualValue,
        TextView rowQcSubListTvActualValueDetails, TextView rowQcSubListTvNC,
        TextView rowQcSubListTvParameter, TextView rowQcSubListTvParameterDetails,
        TextView rowQcSubListTvPhoto, TextView rowQcSubListTvRemarks,
        TextView rowQcSubListTvRemarksDetails, TextView rowQcSubListTvSpecification,
        TextView rowQcSubListTvSpecificationDetails, TextView rowQcSubListTvStandard,
        TextView rowQcSubListTvStandardDetails, ConstraintLayout secondConstraintLayout,
        Guideline secondVerticalGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TopView = TopView;
        this.firstVerticalGuideline = firstVerticalGuideline;
        this.qcNonNonApprove = qcNonNonApprove;
        this.rowQcSubListCLParent = rowQcSubListCLParent;
        this.rowQcSubListCbNCValue = rowQcSubListCbNCValue;
        this.rowQcSubListRvlist = rowQcSubListRvlist;
        this.rowQcSubListTvActualValue = rowQcSubListTvActualValue;
        this.rowQcSubListTvActualValueDetails = rowQcSubListTvActualValueDetails;
        this.rowQcSubListTvNC = rowQcSubListTvNC;
        this.rowQcSubListTvParameter = rowQcSubListTvParameter;
        this.rowQcSubListTvParameterDetails = rowQcSubListTvParameterDetails;
        this.rowQcSubListTvPhoto = rowQcSubListTvPhoto;
        this.rowQcSubListTvRemarks = rowQcSubListTvRemarks;
        this.rowQcSubListTvRemarksDetails = rowQcSubListTvRemarksDetails;
        this.rowQcSubListTvSpecification = rowQcSubListTvSpecification;
        this.rowQcSubListTvSpecificationDetails = rowQcSubListTvSpecificationDetails;
        this.rowQcSubListTvStandard = rowQcSubListTvStandard;
        this.rowQcSubListTvStandardDetails = rowQcSubListTvStandardDetails;
        this.secondConstraintLayout = secondConstraintLayout;
        this.secondVerticalGuideline = secondVerticalGuideline;
    }

    /**
     * Abstract so the implementation can record a dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable PendingQcSubViewModel viewModel);

    @Nullable
    public PendingQcSubViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the app-wide default binding component; root may be null when the row has no parent
     * yet, and attachToRoot keeps its usual LayoutInflater meaning.
     */
    @NonNull
    public static RowQcSubListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowQcSubListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.row_qc_sub_list and returns the binding for it, typed
        // as this class.
        return ViewDataBinding.<RowQcSubListBinding>inflateInternal(inflater, R.layout.row_qc_sub_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowQcSubListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are not applied until the
        // row is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowQcSubListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowQcSubListBinding>inflateInternal(inflater, R.layout.row_qc_sub_list, null, false, component);
    }

    @NonNull
    public static RowQcSubListBinding bind(@NonNull View view) {
        // Wraps a view already inflated from row_qc_sub_list instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowQcSubListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for this view; the
        // result is cast back to this type.
        return (RowQcSubListBinding)bind(component, view, R.layout.row_qc_sub_list);
    }
}
