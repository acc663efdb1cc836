/*
 * Binds one QC main-list row. The position and PendingQcMainViewModel setters set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the milestone, activity, quantity
 * and checked state for that position and writes them into the views. Two click listeners, one for
 * the whole row and one for the checkbox, go through _internalCallbackOnClick, which reads the
 * view model and position at click time.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrotec.qualitycontrol.R;

public class RowQcMainListDetailsBindingImpl extends RowQcMainListDetailsBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 12 of a 13-slot bindings array. Slots 0 to 4 hold the root, the
     * checkbox and the three value texts that receive bound data.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TopView, 5);
        sViewsWithIds.put(R.id.secondConstraintLayout, 6);
        sViewsWithIds.put(R.id.row_qc_main_list_details_tvQuality, 7);
        sViewsWithIds.put(R.id.row_qc_main_list_details_tvActivity, 8);
        sViewsWithIds.put(R.id.row_qc_main_list_details_tvQuantity, 9);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 10);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 11);
        sViewsWithIds.put(R.id.row_qc_main_list_details_tvMilestone, 12);
    }
    /**
     * Source ids for the listeners: 1 for the root layout and 2 for the checkbox.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public RowQcMainListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 13-slot array from the root and the id table, then casts each slot to its
        // view type in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowQcMainListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Resets the tag of each view that takes a bound value or listener. setRootTag then links
        // this binding to the root view.
        this.rowQcMainListDetailsCbQualityDetails.setTag(null);
        this.rowQcMainListDetailsClParent.setTag(null);
        this.rowQcMainListDetailsTvActivityDetails.setTag(null);
        this.rowQcMainListDetailsTvMilestoneDetails.setTag(null);
        this.rowQcMainListDetailsTvQuanityDetails.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x4, which makes the first pass write values and attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them. Bit 0x4 passes both the 0x7 and
                // 0x4 tests, so no pending position or view model bit needs to be kept.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after any setter
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 = position, 4 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2 or 4. A wrong value type for either id fails its
        // cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 2. A null position is unboxed to 0 when binding, so row 0
     * is read.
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
     * Sets bit 0x2 and notifies property 4. A null view model makes the next pass write defaults.
     */
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Reads and clears the flags together under the lock, so a change made during this pass
        // schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        // These defaults reach the views when no view model is set: an unchecked box and null
        // texts.
        boolean viewModelGetIsChecked = false;
        java.lang.String viewModelGetMilestoneDesC = null;
        java.lang.String viewModelGetQuantity = null;
        com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainViewModel viewModel = mViewModel;
        java.lang.String viewModelGetActivityDesC = null;

        // Any of the three bits reruns all four reads. For example, a position change gives 0x1 &
        // 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read position
                    int positionInt = ViewDataBinding.safeUnbox(position);


                    // read viewModel.getMilestoneDesC(position)
                    java.lang.String viewModelGetMilestoneDesC1 = viewModel.getMilestoneDesC(positionInt);
                    // read viewModel.getActivityDesC(position)
                    java.lang.String viewModelGetActivityDesC1 = viewModel.getActivityDesC(positionInt);
                    // read viewModel.getIsChecked(position)
                    boolean viewModelGetIsChecked1 = viewModel.getIsChecked(positionInt);
                    // read viewModel.getQuantity(position)
                    java.lang.String viewModelGetQuantity1 = viewModel.getQuantity(positionInt);


                    viewModelGetMilestoneDesC = viewModelGetMilestoneDesC1;
                    viewModelGetActivityDesC = viewModelGetActivityDesC1;
                    viewModelGetIsChecked = viewModelGetIsChecked1;
                    viewModelGetQuantity = viewModelGetQuantity1;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // getIsChecked is written on every pass. Tapping the checkbox toggles it before
            // onClickQCApprove runs, and the toggled state stays until the next pass resets it
            // from the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowQcMainListDetailsCbQualityDetails, viewModelGetIsChecked);
            TextViewBindingAdapter.setText(this.rowQcMainListDetailsTvActivityDetails, viewModelGetActivityDesC);
            TextViewBindingAdapter.setText(this.rowQcMainListDetailsTvMilestoneDetails, viewModelGetMilestoneDesC);
            TextViewBindingAdapter.setText(this.rowQcMainListDetailsTvQuanityDetails, viewModelGetQuantity);
        }
        // Only full invalidation attaches the listeners. Because they read the position and view
        // model at click time, setter changes need no new listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowQcMainListDetailsCbQualityDetails.setOnClickListener(mCallback17);
            this.rowQcMainListDetailsClParent.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainViewModel viewModel = mViewModel;



        // A click that arrives before any view model is set is dropped, and the position passed
        // may be null.
        switch(sourceId) {
            // Source 2 is the checkbox, and the click goes to onClickQCApprove with the clicked
            // view.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickQCApprove(callbackArg_0, position);
                }
                break;
            }
            // Source 1 is the whole row layout, and the click goes to onClickPending. Other ids
            // have no effect.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPending(callbackArg_0, position);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
