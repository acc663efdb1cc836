/*
 * Binds one row of an approved quality-control list to an ApprovedQcViewModel and a row position.
 * Each setter stores its value, sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings then copies and clears those bits, reads six strings for the position
 * from the view model and writes them into the detail text views. The row parent's click listener
 * is attached only when bit 0x4 is set, which only invalidateAll does. A click comes back through
 * _internalCallbackOnClick, which passes the view and the current position to the view model's
 * onClickApproved.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;

public class RowApprovedListBindingImpl extends RowApprovedListBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view that has an id but no binding expression its slot in the bindings array.
     * Slots 7 to 20 sit after slots 0 to 6, which hold the seven views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TopView, 7);
        sViewsWithIds.put(R.id.secondConstraintLayout, 8);
        sViewsWithIds.put(R.id.row_approved_qc_tvTaskType, 9);
        sViewsWithIds.put(R.id.row_approved_qc_tvTaskTypeDetails, 10);
        sViewsWithIds.put(R.id.row_approved_qc_tvBusiess, 11);
        sViewsWithIds.put(R.id.row_approved_qc_tvContractor, 12);
        sViewsWithIds.put(R.id.row_approved_qc_list_tvWorkOrder, 13);
        sViewsWithIds.put(R.id.row_approved_qc_list_tvDate, 14);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 15);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 16);
        sViewsWithIds.put(R.id.row_approved_qc_list_tvWorkDone, 17);
        sViewsWithIds.put(R.id.row_approved_qc_list_tvNoActivities, 18);
        sViewsWithIds.put(R.id.row_approved_qc_list_tvProgress, 19);
        sViewsWithIds.put(R.id.row_approved_qc_list_pbProgress, 20);
    }
    // click callback for the row parent
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks the root view and fills an array of 21 slots, one for every view the base
     * constructor takes.
     */
    public RowApprovedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects. The local field count is 0
     * because no observable fields are watched, which is why onFieldChange returns false.
     */
    private RowApprovedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // Clears the tags of the seven views that carry bindings once they have been mapped.
        this.rowApprovedQcListCLParent.setTag(null);
        this.rowApprovedQcListTvDateDetails.setTag(null);
        this.rowApprovedQcListTvNoActivitiesDetails.setTag(null);
        this.rowApprovedQcListTvWorkDoneDetails.setTag(null);
        this.rowApprovedQcListTvWorkOrderDetails.setTag(null);
        this.rowApprovedQcTvBusinessDetails.setTag(null);
        this.rowApprovedQcTvContractorDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4 and schedules the first bind, so the listener is attached and every
        // text is filled.
        invalidateAll();
    }

    /**
     * Resetting to 0x4 alone still runs every branch of executeBindings, because the text branches
     * test the mask 0x7, which includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 2 and 4 select position and viewModel. Any other id changes nothing and returns false.
     * An object of the wrong type for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, notifies observers of property 2 and schedules a rebind. A
     * null position is later read as index 0.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same steps with bit 0x2 and property 4. With a null view model, the next bind sets every
     * detail text to null.
     */
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No local fields are observed, so no field change can need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A setter that runs at the same time
        // sets its bit on the zeroed value, so its change triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcViewModel viewModel = mViewModel;
        java.lang.String viewModelBusinessList = null;
        java.lang.String viewModelActivitiesInt = null;
        java.lang.String viewModelWorkOrderInt = null;
        java.lang.String viewModelWorkDoneInt = null;
        java.lang.String viewModelContractorInt = null;
        java.lang.String viewModelDateInt = null;
        int positionInt = 0;

        // Any of the three bits causes a full re-read. Example: after setPosition(3) only 0x1 is
        // set, 0x1 & 0x7 is nonzero, and all six getters run with index 3.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null Position leaves positionInt at 0, so the row shows the data at index 0.
                if (Position != null) {
                    // read Position.intValue()
                    positionInt = Position.intValue();
                }


                // Without a view model the six strings stay null, and the text views are set to
                // null below.
                if (viewModel != null) {
                    // read viewModel.getBusiness(positionInt)
                    viewModelBusinessList = viewModel.getBusiness(positionInt);
                    // read viewModel.getActivities(positionInt)
                    viewModelActivitiesInt = viewModel.getActivities(positionInt);
                    // read viewModel.getWorkOrder(positionInt)
                    viewModelWorkOrderInt = viewModel.getWorkOrder(positionInt);
                    // read viewModel.getWorkDone(positionInt)
                    viewModelWorkDoneInt = viewModel.getWorkDone(positionInt);
                    // read viewModel.getContractor(positionInt)
                    viewModelContractorInt = viewModel.getContractor(positionInt);
                    // read viewModel.getDate(positionInt)
                    viewModelDateInt = viewModel.getDate(positionInt);
                }
        }
        // Only invalidateAll sets 0x4, so the listener is set after construction or a full
        // invalidation, not after every setter call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowApprovedQcListCLParent.setOnClickListener(mCallback9);
        }
        // Uses the same mask as the read block, so the texts always receive the values just read,
        // nulls included.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowApprovedQcListTvDateDetails, viewModelDateInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowApprovedQcListTvNoActivitiesDetails, viewModelActivitiesInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowApprovedQcListTvWorkDoneDetails, viewModelWorkDoneInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowApprovedQcListTvWorkOrderDetails, viewModelWorkOrderInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowApprovedQcTvBusinessDetails, viewModelBusinessList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowApprovedQcTvContractorDetails, viewModelContractorInt);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback, with id 1. Position
     * is passed on as the boxed Integer, so it may be null here, whereas executeBindings turns
     * null into 0.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Position
        java.lang.Integer Position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telrotec.qualitycontrol.ui.home.approvedqc.ApprovedQcViewModel viewModel = mViewModel;



        // If no view model is set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClickApproved(callbackArg_0, Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
