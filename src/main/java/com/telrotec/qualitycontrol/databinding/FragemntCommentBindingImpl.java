/*
 * Concrete binding for the comment layout that keeps the remarks list's adapter in step with the
 * CommentViewModel. The constructor locates views from the id table and the mapBindings slot
 * array, and casts them into the base fields. setViewModel sets dirty bit 0x1, notifies listeners
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those
 * bits under a lock, then installs the model's adapter on the RecyclerView whenever either bit was
 * set.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;

public class FragemntCommentBindingImpl extends FragemntCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 come from ids. Slot 1, the RecyclerView, is located without an id entry,
        // and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_cm_tilRemarks, 2);
        sViewsWithIds.put(R.id.fragment_cm_etRemarks, 3);
        sViewsWithIds.put(R.id.CmtvRecord, 4);
        sViewsWithIds.put(R.id.CmtvResult, 5);
        // This entry maps the save button's R.id name to slot 6, which is cast to AppCompatButton
        // and becomes cmbtnSave.
        sViewsWithIds.put(R.id.cmbtnSave, 6);
        sViewsWithIds.put(R.id.cmshimmerViewContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragemntCommentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7, the highest index being the shimmer container in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragemntCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, consistent with onFieldChange returning
        // false; a view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // The list is found by slot rather than id, and its tag is reset to null once located.
        this.fragmentCmRvList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Variable id 4 is routed to setViewModel; any other id leaves the binding untouched and
        // returns false.
        if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.comment.CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.comment.CommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves any pending full-refresh bit: 0x2 | 0x1 gives 0x3, which
            // executeBindings handles in a single pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id 4 that setVariable accepts, telling observers the model
        // changed before the rebind is requested.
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
            // Reading and resetting inside one lock ensures that a bit set by setViewModel on
            // another thread is either taken now or left for the next pass, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the pass consistent if mViewModel is replaced while it runs.
        com.telrotec.qualitycontrol.ui.home.comment.CommentViewModel viewModel = mViewModel;
        com.telrotec.qualitycontrol.ui.home.comment.CommentAdapter viewModelAdapter = null;

        // The 0x3 mask covers a model change (0x1) and a full refresh (0x2). For example, flags
        // 0x2 & 0x3 = 2, so even an unchanged model has its adapter read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the adapter stays null, and setAdapter(null) leaves the list
                // without an adapter.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fragmentCmRvList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
