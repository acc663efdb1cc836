/*
 * Binds one row of a pending-QC list: six TextViews show strings that a PendingQcViewModel returns
 * for the row's position, and tapping the parent ConstraintLayout calls the view model's
 * onClickPending with that view and position. setPosition and setViewModel store a value, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object lock and redraws what they mark. The click listener is attached once, on the pass
 * after invalidateAll, and reads mViewModel and mPosition only at click time, so later changes
 * need no new listener.
 */
package com.telrotec.qualitycontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that mCallback23, built with this object and source id 1,
 * can hand clicks to _internalCallbackOnClick.
 */
public class RowPendingQcListBindingImpl extends RowPendingQcListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to bindings-array slots 7 to 20, which mapBindings fills by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor and attached to the parent layout only when flag 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    // 0x1: position, 0x2: viewModel, 0x4: initial binding of the click listener
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TopView, 7);
        sViewsWithIds.put(R.id.secondConstraintLayout, 8);
        sViewsWithIds.put(R.id.row_pending_qc_tvTaskType, 9);
        sViewsWithIds.put(R.id.row_pending_qc_tvTaskTypeDetails, 10);
        sViewsWithIds.put(R.id.row_pending_qc_tvBusiess, 11);
        sViewsWithIds.put(R.id.row_pending_qc_tvContractor, 12);
        sViewsWithIds.put(R.id.row_pending_qc_list_tvWorkOrder, 13);
        sViewsWithIds.put(R.id.row_pending_qc_list_tvDate, 14);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 15);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 16);
        sViewsWithIds.put(R.id.row_pending_qc_list_tvWorkDone, 17);
        sViewsWithIds.put(R.id.row_pending_qc_list_tvNoActivities, 18);
        sViewsWithIds.put(R.id.row_pending_qc_list_tvProgress, 19);
        sViewsWithIds.put(R.id.row_pending_qc_list_pbProgress, 20);
    }

    /**
     * Asks mapBindings for 21 views from root, one per slot 0 to 20, and hands them to the private
     * constructor.
     */
    public RowPendingQcListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private RowPendingQcListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views in the order the parent constructor declares, starting with slot
        // 7 (TopView) and ending with slot 16 (secondVerticalGuideline); slots 0 to 6 hold the
        // seven views whose tags are reset next.
        super(bindingComponent, root, 0, (View) bindings[7], (Guideline) bindings[15], (ConstraintLayout) bindings[0], (ContentLoadingProgressBar) bindings[20], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[18], (TextView) bindings[6], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[10], (ConstraintLayout) bindings[8], (Guideline) bindings[16]);
        rowPendingQcListCLParent.setTag(null);
        rowPendingQcListTvDateDetails.setTag(null);
        rowPendingQcListTvNoActivitiesDetails.setTag(null);
        rowPendingQcListTvWorkDoneDetails.setTag(null);
        rowPendingQcListTvWorkOrderDetails.setTag(null);
        rowPendingQcTvBusinessDetails.setTag(null);
        rowPendingQcTvContractorDetails.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first binding pass has a listener to attach.
        mCallback23 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 rather than ORing it in; because 0x4 & 0x7 is non-zero, the next
     * pass both redraws the texts and attaches the listener.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Uses the same lock as the setters and executeBindings; returns true while any bit waits for
     * a pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 2 to setPosition and 4 to setViewModel, the same ids those setters pass
     * to notifyPropertyChanged; any other id stores nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is stored before bit 0x1 is set, so a pass that sees the bit also sees the new
     * position; null is accepted and later read as 0.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Same pattern as setPosition with bit 0x2 and property id 4.
     */
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter running during this pass sets a
        // fresh bit for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcViewModel viewModel = mViewModel;
        java.lang.String viewModelGetBusiness = null;
        int viewModelGetBusinessInt1 = 0;
        java.lang.String viewModelGetContractor = null;
        java.lang.String viewModelGetWorkOrder = null;
        java.lang.String viewModelGetDate = null;
        java.lang.String viewModelGetActivities = null;
        java.lang.String viewModelGetWorkDone = null;

        // 0x7 matches any of the three bits, so a new position, a new view model or the initial
        // bind refreshes all six texts together.
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null position into 0, so the getters then receive index 0.
            viewModelGetBusinessInt1 = androidx.databinding.ViewDataBinding.safeUnbox(position);

                // With a null view model all six strings stay null and are passed as null to
                // setText below.
                if (viewModel != null) {
                    // read position, viewModel.getBusiness(position)
                    viewModelGetBusiness = viewModel.getBusiness(viewModelGetBusinessInt1);
                    // read position, viewModel.getActivities(position)
                    viewModelGetActivities = viewModel.getActivities(viewModelGetBusinessInt1);
                    // read position, viewModel.getWorkOrder(position)
                    viewModelGetWorkOrder = viewModel.getWorkOrder(viewModelGetBusinessInt1);
                    // read position, viewModel.getWorkDone(position)
                    viewModelGetWorkDone = viewModel.getWorkDone(viewModelGetBusinessInt1);
                    // read position, viewModel.getContractor(position)
                    viewModelGetContractor = viewModel.getContractor(viewModelGetBusinessInt1);
                    // read position, viewModel.getDate(position)
                    viewModelGetDate = viewModel.getDate(viewModelGetBusinessInt1);
                }
        }
        // A setPosition call alone gives flags 0x1, and 0x1 & 0x4 = 0, so the listener is not
        // attached again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rowPendingQcListCLParent.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingQcListTvDateDetails, viewModelGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingQcListTvNoActivitiesDetails, viewModelGetActivities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingQcListTvWorkDoneDetails, viewModelGetWorkDone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingQcListTvWorkOrderDetails, viewModelGetWorkOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingQcTvBusinessDetails, viewModelGetBusiness);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingQcTvContractorDetails, viewModelGetContractor);
        }
    }

    /**
     * sourceId is not checked; the only callback created in this class uses id 1.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcViewModel viewModel = mViewModel;
        // position
        java.lang.Integer position = mPosition;

        // Nothing happens until a view model is set; the position is passed boxed as it stands and
        // may be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickPending(callbackArg_0, position);
        }
    }
}
