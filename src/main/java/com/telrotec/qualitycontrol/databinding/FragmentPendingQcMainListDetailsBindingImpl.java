/*
 * Binds the pending-QC main list layout to a PendingQcMainViewModel and also accepts a
 * PendingQcModel. Only the view model drives the views. Its setter sets a dirty bit and requests a
 * rebind, and executeBindings reads and clears the bits under the lock and sets the view model's
 * adapter on the list. The shimmer container is only mapped and exposed through the base class; no
 * binding writes to it.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;

/**
 * Slot 0 is the root, slot 1 the list, slot 2 the shimmer. The list is found by its tag binding_1 or,
 * untagged, by its id.
 * The list gets the view model's adapter.
 */
public class FragmentPendingQcMainListDetailsBindingImpl extends FragmentPendingQcMainListDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout includes no other layouts, so mapBindings builds no included
        // bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_pending_qc_main_list_details_rvList, 1);
        // The shimmer has no tagged binding, so this id map is its only way into slot 2.
        sViewsWithIds.put(R.id.shimmerViewContainer, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPendingQcMainListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must cover slots 0 to 2; a new bound view needs this and the map raised
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPendingQcMainListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observed fields, matching onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            );
        // Only views that carried a binding tag have it cleared; the shimmer is reached by id and
        // its tag is left alone.
        this.fragmentPendingQcMainListDetailsRvList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass must run even with no view model; it then sets a null adapter on the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but 0x2 alone passes the 0x3 test, so the
                // current view model is still read.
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
        // Id 3 goes to the held model and id 4 to the view model; any other id returns false.
        if (3 == variableId) {
            setPreviousmodel((com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // previousmodel is held for the fragment; no view in the layout reads it.
    public void setPreviousmodel(@Nullable com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcModel Previousmodel) {
        // No dirty bit or rebind follows, so setting this never starts executeBindings.
        this.mPreviousmodel = Previousmodel;
    }

    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A null view model also marks the bit, so the next pass clears the list's adapter.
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
        synchronized(this) {
            // Copy and clear happen together under the lock, so a setter running during the pass
            // sets a new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainViewModel viewModel = mViewModel;
        com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainAdapter viewModelAdapter = null;

        // After only setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so the adapter is read;
        // after invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fragmentPendingQcMainListDetailsRvList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
