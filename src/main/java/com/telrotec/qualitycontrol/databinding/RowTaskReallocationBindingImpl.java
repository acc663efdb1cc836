/*
 * Implements the row binding by mapping the inflated views into a 20-slot array and installing one
 * click listener on the row's container. Each click is routed to the view model together with the
 * row's position. State lives in mDirtyFlags, a bit set guarded by synchronized(this). The setters
 * raise bits and request a rebind, and executeBindings takes and clears them. Only the setup bit
 * leads to view work, so position and view model are read when a click arrives rather than copied
 * into views.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;

public class RowTaskReallocationBindingImpl extends RowTaskReallocationBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TopView, 1);
        sViewsWithIds.put(R.id.secondConstraintLayout, 2);
        sViewsWithIds.put(R.id.row_task_completion_tv_at_which_level, 3);
        sViewsWithIds.put(R.id.row_task_completion_tv_at_which_level_Details, 4);
        sViewsWithIds.put(R.id.row_task_completion_tvDate, 5);
        sViewsWithIds.put(R.id.row_task_completion_tvDateDetails, 6);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 7);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 8);
        sViewsWithIds.put(R.id.row_task_completion_tv_Work_Order, 9);
        sViewsWithIds.put(R.id.row_task_completion_tv_WorkOrderDetails, 10);
        sViewsWithIds.put(R.id.row_task_completion_tvTaskType, 11);
        sViewsWithIds.put(R.id.row_task_completion_tvTaskTypeDetails, 12);
        sViewsWithIds.put(R.id.row_task_completion_tv_AssignTo, 13);
        sViewsWithIds.put(R.id.row_task_completion_tv_AssignToDetails, 14);
        sViewsWithIds.put(R.id.row_task_completion_tv_CC, 15);
        sViewsWithIds.put(R.id.row_task_completion_tv_CCDetails, 16);
        sViewsWithIds.put(R.id.MiddleView, 17);
        sViewsWithIds.put(R.id.row_task_completion_cbTaskCompletion, 18);
        sViewsWithIds.put(R.id.row_task_completion_ivRight, 19);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public RowTaskReallocationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the container at index 0 plus the 19 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RowTaskReallocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.CheckBox) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clears the marker tag that mapBindings used to find the container; setRootTag then
        // stores this binding on the root view.
        this.rowTaskCompletionClParent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 1);
        // mCallback10 already exists at this point, so the pending setup pass always has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving only the setup bit 0x4. Any pending 0x1 or 0x2
                // bits are dropped, and executeBindings would not act on them anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 4 are the variable ids this binding accepts for position and viewModel. A value of
        // the wrong type makes the cast throw ClassCastException, while any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Sets bit 0x1 under the lock. executeBindings clears it without touching any view,
            // because the position is only read when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is raised the same way; a null view model is accepted and makes later clicks
            // do nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this always returns
        // false and no field change triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost. Example: after setViewModel and
        // setPosition the flags are 0x3; this pass clears them and changes nothing. Only after
        // invalidateAll, with 0x4, is the listener attached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowTaskCompletionClParent.setOnClickListener(mCallback10);
        }
    }
    /**
     * Reads mViewModel and mPosition at click time, so a row given a new position reports it
     * without any rebinding pass. sourceId is not checked because this binding registers only the
     * one callback, created with id 1. A null view model drops the click, and a null position is
     * passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationViewModel viewModel = mViewModel;
        java.lang.Integer position = mPosition;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClickTaskReallocation(callbackArg_0, position);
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
