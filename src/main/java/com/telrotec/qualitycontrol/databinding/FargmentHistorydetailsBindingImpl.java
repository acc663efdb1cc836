/*
 * Concrete binding for the history details layout that keeps the RecyclerView's adapter in step
 * with the HistoryViewModel. setViewModel stores the model, sets dirty bit 0x1, notifies listeners
 * and requests a rebind, while invalidateAll sets bit 0x2. When the rebind runs, executeBindings
 * takes and clears the bits under a lock. If either bit was set, it reads the adapter from the
 * model and installs it on the list. The views are located once, in the constructor, from the id
 * table and the slot array that mapBindings returns.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;

public class FargmentHistorydetailsBindingImpl extends FargmentHistorydetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 6 come from ids. Slots 1 and 2, the RecyclerView and an inner
        // LinearLayout, are located without an id entry and have their tags reset in the
        // constructor; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_hd_1_iSearch, 3);
        sViewsWithIds.put(R.id.fragment_hd_iNoData, 4);
        sViewsWithIds.put(R.id.shimmerViewContainer, 5);
        sViewsWithIds.put(R.id.fragment_hd_pbLoad, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.widget.LinearLayout mboundView2;

    public FargmentHistorydetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, matching the highest index used by the table and by the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FargmentHistorydetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            );
        // Resets the tag on the views found by slot rather than by id, once they have been
        // located.
        this.fragmentHdRvList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
        // Variable id 4 is the only one handled; it goes to setViewModel, and every other id
        // returns false.
        if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.history.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: for example 0x2 | 0x1 = 0x3, and
            // executeBindings then treats both as one pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable accepts, so observers of that property learn about
        // the new model before the rebind.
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
            // Copying and clearing in one locked step means a setViewModel on another thread after
            // this point leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass works on one model even if another
        // is assigned meanwhile.
        com.telrotec.qualitycontrol.ui.home.history.HistoryViewModel viewModel = mViewModel;
        com.telrotec.qualitycontrol.ui.home.history.HistoryAdapter viewModelAdapter = null;

        // The 0x3 mask covers both bits, a new model (0x1) or a full refresh (0x2). With flags
        // 0x1, 0x1 & 0x3 = 1, so the adapter is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves viewModelAdapter null, so the list is given a null adapter
                // and shows no items.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fragmentHdRvList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
