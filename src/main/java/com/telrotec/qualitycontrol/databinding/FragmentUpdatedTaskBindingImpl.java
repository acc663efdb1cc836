/*
 * Binds the updated-task fragment layout to an UpdatedTaskViewModel, and its only bound value is
 * the adapter that the view model supplies to the RecyclerView. The constructor resolves views
 * into a six-slot array, passes four of them to the superclass, clears the mapping tags and marks
 * the state dirty. setViewModel sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under the object lock and applies the adapter.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;

public class FragmentUpdatedTaskBindingImpl extends FragmentUpdatedTaskBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the includes argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array that the constructor receives. Slots
        // 0, 1 and 2 are not listed here; the constructor's casts treat them as the root
        // ConstraintLayout, the RecyclerView and a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_update_task_iSearch, 3);
        sViewsWithIds.put(R.id.ufilter, 4);
        sViewsWithIds.put(R.id.shimmerViewContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentUpdatedTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, with one slot for each index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatedTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.fragmentUpdateTaskRvList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the initial-state bit, so the first binding pass writes the adapter even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and it drops any pending 0x1 bit. That is
                // harmless because executeBindings treats either bit through the same 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 selects viewModel; any other id is refused by returning false.
        if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the views are only updated later, in
            // executeBindings.
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and cleared in one locked step. A setViewModel that runs during
        // binding then sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel viewModel = mViewModel;
        com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskAdapter viewModelAdapter = null;

        // The 0x3 mask covers both the view-model bit and the initial bit. For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch runs. With a null view
        // model the adapter stays null, and null is what the list receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.fragmentUpdateTaskRvList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
