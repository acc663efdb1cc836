/*
 * Binds the task reallocation layout: it resolves five views into fields and keeps the
 * RecyclerView's adapter in step with the current TaskReallocationViewModel. setViewModel stores
 * the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings swaps the flags to zero under a lock. If either bit was set, it reads
 * getAdapter() from the model, or uses null when no model is present, and passes the result to the
 * list.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;

public class TaskReallocationFragmentBindingImpl extends TaskReallocationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 and 4 come from view ids. Slots 0 to 2, which hold the root, a LinearLayout
        // and the RecyclerView, are found by mapBindings through binding tags in the layout.
        sViewsWithIds.put(R.id.task_reallocation_fragment_iSearch, 3);
        sViewsWithIds.put(R.id.shimmerViewContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public TaskReallocationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, one more than the highest index 4 in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskReallocationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on slots 0, 2 and 1 removes the markers that mapBindings used to find
        // those views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.taskReallocationFragmentRvList.setTag(null);
        setRootTag(root);
        // Leaves a pass pending from the start, so the list is given an adapter once even before
        // any model arrives; that adapter is null until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationViewModel ViewModel) {
        // The model is stored before the bit is set and the rebind is requested, so the pass that
        // follows sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells change listeners that property id 4 changed; the rebind request comes after this
        // notice.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock means a setViewModel that races with
            // this pass sets 0x1 again and triggers another pass.
            mDirtyFlags = 0;
        }
        com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationViewModel viewModel = mViewModel;
        com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationAdapter viewModelAdapter = null;

        // Example: the constructor leaves 0x2, and 0x2 & 0x3 = 2, so the first pass runs. A later
        // setViewModel leaves 0x1, which passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If the model is null, setAdapter(null) leaves the list with no adapter.
            this.taskReallocationFragmentRvList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
