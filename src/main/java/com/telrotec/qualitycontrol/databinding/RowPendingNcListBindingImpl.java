/*
 * Binds one pending-NC row. It finds the row's views once and keeps a set of bits recording what
 * changed. On each binding pass it copies ten strings from PendingNcViewModel, chosen by the row
 * position, into the detail text views. setPosition and setViewModel store a value, set its dirty
 * bit and schedule a rebind; executeBindings then reads and clears the bits and refreshes the
 * views. The click listener on secondConstraintLayout is installed only on a full invalidation,
 * and when clicked it forwards the view and the current position to onClickPending. mDirtyFlags is
 * the shared state, guarded by synchronizing on this binding.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.generated.callback.OnClickListener;

public class RowPendingNcListBindingImpl extends RowPendingNcListBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        // Maps the ids of views found by id rather than by binding tag to fixed slots 12 to 26 of
        // the bindings array; slots 0 to 11 hold the tagged views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TopView, 12);
        sViewsWithIds.put(R.id.row_pending_nc_tvTaskType, 13);
        sViewsWithIds.put(R.id.row_pending_nc_tvBusiess, 14);
        sViewsWithIds.put(R.id.row_pending_nc_list_tvContractor, 15);
        sViewsWithIds.put(R.id.row_pending_nc_list_tv_work_order, 16);
        sViewsWithIds.put(R.id.row_pending_nc_list_tvDate, 17);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 18);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 19);
        sViewsWithIds.put(R.id.row_pending_nc_list_tv_Work_Done, 20);
        sViewsWithIds.put(R.id.row_pending_nc_list_tvActivity, 21);
        sViewsWithIds.put(R.id.row_pending_nc_list_tvMilestone, 22);
        sViewsWithIds.put(R.id.row_pending_nc_list_tvStatus, 23);
        sViewsWithIds.put(R.id.row_pending_nc_list_cbStatusDetails, 24);
        sViewsWithIds.put(R.id.row_pending_nc_list_tvPhoto, 25);
        sViewsWithIds.put(R.id.row_pending_nc_list_ivFirstPhoto, 26);
    }
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public RowPendingNcListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 27-slot array, slots 0 through 26,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private RowPendingNcListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order of RowPendingNcListBinding's constructor, not slot
        // order. For example, slot 8 becomes rowPendingNcListTvActivityDetails and slot 2 becomes
        // rowPendingNcTvTaskTypeDetails. Swapping two entries would put text into the wrong view
        // or fail a cast. The 0 is the count of observable fields, matching onFieldChange below.
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (Guideline) bindings[18]
            , (CheckBox) bindings[24]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[25]
            , (TextView) bindings[11]
            , (TextView) bindings[23]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[19]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 11. setRootTag then
        // records this binding on root so that later lookups by view find it.
        this.rowPendingNcListClParent.setTag(null);
        this.rowPendingNcListTvActivityDetails.setTag(null);
        this.rowPendingNcListTvContractorDetails.setTag(null);
        this.rowPendingNcListTvDateDetails.setTag(null);
        this.rowPendingNcListTvMilestoneDetails.setTag(null);
        this.rowPendingNcListTvRemarksDetails.setTag(null);
        this.rowPendingNcListTvStatusDetails.setTag(null);
        this.rowPendingNcListTvWorkDoneDetails.setTag(null);
        this.rowPendingNcListTvWorkOrderDetails.setTag(null);
        this.rowPendingNcTvBusinessDetails.setTag(null);
        this.rowPendingNcTvTaskTypeDetails.setTag(null);
        this.secondConstraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Runs after the field initializer set mDirtyFlags to all ones and replaces that with the
        // full-invalidation bit, so the first pass fills every text and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 4 rather than OR-ing it in: bit 0x4 alone satisfies both the 0x7 text
                // check and the 0x4 listener check in executeBindings, so any pending 0x1 or 0x2
                // bits add nothing.
                mDirtyFlags = 4L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now;
        // executePendingBindings forces it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a scheduled pass has not run yet; there are no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 4 are the same ids the setters pass to notifyPropertyChanged, one for position
        // and one for viewModel. Any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock before notifying, so the pass triggered by the rebind request
     * sees the new position. For example, setPosition(3) leaves mDirtyFlags at 0x1, and the next
     * pass reads every getter with index 3.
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
     * Same pattern with bit 0x2. A null view model is accepted and makes the next pass empty every
     * detail text.
     */
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, consistent with the 0 passed as
        // the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once so that all ten getters use the same pair, even if a setter
        // runs in the meantime.
        java.lang.Integer viewModelPosition = mPosition;
        com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcViewModel viewModel = mViewModel;
        java.lang.String viewModelGetMilestoneViewModelPosition = null;
        java.lang.String viewModelGetDocumentDateViewModelPosition = null;
        java.lang.String viewModelGetContractorViewModelPosition = null;
        java.lang.String viewModelGetWorkDoneViewModelPosition = null;
        java.lang.String viewModelTaskViewModelPosition = null;
        java.lang.String viewModelBusinessViewModelPosition = null;
        java.lang.String viewModelGetRemarksViewModelPosition = null;
        java.lang.String viewModelGetStatusDescriptionViewModelPosition = null;
        int unboxViewModelPosition = 0;
        java.lang.String viewModelGetWorkOrderViewModelPosition = null;
        java.lang.String viewModelGetActivityViewModelPosition = null;

        // Mask 0x7 covers position, viewModel and full invalidation, so any of them re-reads all
        // ten strings; changes are not tracked per field.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null position leaves the index at 0, so the getters are asked for item 0
                // instead of being skipped. For example, setPosition(null) with a view model set
                // shows item 0's texts.
                if (viewModelPosition != null) {
                    // read unbox viewModelPosition
                    unboxViewModelPosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPosition);
                }
                // Without a view model every string stays null, and the setText calls below then
                // empty the detail views.
                if (viewModel != null) {
                    // read viewModel.getMilestone(unboxViewModelPosition)
                    viewModelGetMilestoneViewModelPosition = viewModel.getMilestone(unboxViewModelPosition);
                    // read viewModel.getDocumentDate(unboxViewModelPosition)
                    viewModelGetDocumentDateViewModelPosition = viewModel.getDocumentDate(unboxViewModelPosition);
                    // read viewModel.getContractor(unboxViewModelPosition)
                    viewModelGetContractorViewModelPosition = viewModel.getContractor(unboxViewModelPosition);
                    // read viewModel.getWorkDone(unboxViewModelPosition)
                    viewModelGetWorkDoneViewModelPosition = viewModel.getWorkDone(unboxViewModelPosition);
                    // read viewModel.getTask(unboxViewModelPosition)
                    viewModelTaskViewModelPosition = viewModel.getTask(unboxViewModelPosition);
                    // read viewModel.getBusiness(unboxViewModelPosition)
                    viewModelBusinessViewModelPosition = viewModel.getBusiness(unboxViewModelPosition);
                    // read viewModel.getRemarks(unboxViewModelPosition)
                    viewModelGetRemarksViewModelPosition = viewModel.getRemarks(unboxViewModelPosition);
                    // read viewModel.getStatusDescription(unboxViewModelPosition)
                    viewModelGetStatusDescriptionViewModelPosition = viewModel.getStatusDescription(unboxViewModelPosition);
                    // read viewModel.getWorkOrder(unboxViewModelPosition)
                    viewModelGetWorkOrderViewModelPosition = viewModel.getWorkOrder(unboxViewModelPosition);
                    // read viewModel.getActivity(unboxViewModelPosition)
                    viewModelGetActivityViewModelPosition = viewModel.getActivity(unboxViewModelPosition);
                }


        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips a view whose text has not changed, so a rebind
            // that returns the same strings leaves those views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingNcListTvActivityDetails, viewModelGetActivityViewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingNcListTvContractorDetails, viewModelGetContractorViewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingNcListTvDateDetails, viewModelGetDocumentDateViewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingNcListTvMilestoneDetails, viewModelGetMilestoneViewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingNcListTvRemarksDetails, viewModelGetRemarksViewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingNcListTvStatusDetails, viewModelGetStatusDescriptionViewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingNcListTvWorkDoneDetails, viewModelGetWorkDoneViewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingNcListTvWorkOrderDetails, viewModelGetWorkOrderViewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingNcTvBusinessDetails, viewModelBusinessViewModelPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingNcTvTaskTypeDetails, viewModelTaskViewModelPosition);
        }
        // Only the full-invalidation bit installs the listener, so setPosition or setViewModel
        // alone never re-sets it. The listener reads the variables at click time and so needs no
        // refresh. For example, after the constructor the flags are 0x4 and both blocks run; after
        // setPosition(5) they are 0x1 and only the texts update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.secondConstraintLayout.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.telrotec.qualitycontrol.ui.home.nc.pendingnc.PendingNcViewModel viewModel = mViewModel;
        // Position
        java.lang.Integer viewModelPosition = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads mViewModel and mPosition at click time rather than using the values of the last
        // pass. Copying them to locals means the null check and the call see the same object.
        // sourceId is not checked because this row has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The position is passed boxed and may be null, unlike executeBindings, which
            // substitutes 0; the clicked view is the first argument.
            viewModel.onClickPending(callbackArg_0, viewModelPosition);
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
