/*
 * Connects the QC sub-list screen's views to its two variables through a dirty bitmask.
 * setPreviousmodel and setViewModel store the value, set their bit (0x1 or 0x2) and request a
 * rebind; invalidateAll sets 0x4 to refresh everything. executeBindings then takes and clears the
 * mask under the lock and updates only the views whose inputs changed: the three text fields for
 * previousmodel and the list's adapter for viewModel.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrotec.qualitycontrol.R;

/**
 * Shows the activity, milestone and reference location of the chosen pending QC activity
 * (previousmodel) in the three read-only fields, and sets the view model's adapter on the list.
 * Slots 1 to 4 (the bound views) are found by their tags binding_1 to binding_4 or, untagged, by
 * id, like slots 5 to 9.
 */
public class FragemntQcSubListBindingImpl extends FragemntQcSubListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array that mapBindings fills; the array length
        // passed below, 10, must exceed the highest index, 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_qc_sub_list_etActivity, 1);
        sViewsWithIds.put(R.id.fragment_qc_sub_list_etMilestone, 2);
        sViewsWithIds.put(R.id.fragment_qc_sub_list_etRefLocation, 3);
        sViewsWithIds.put(R.id.fragment_qc_sub_list_rvList, 4);
        sViewsWithIds.put(R.id.fragment_qc_sub_list_constraintLayout, 5);
        sViewsWithIds.put(R.id.fragment_qc_sub_list_tilActivity, 6);
        sViewsWithIds.put(R.id.fragment_qc_sub_list_tilMilestone, 7);
        sViewsWithIds.put(R.id.fragment_qc_sub_list_tilRefLocation, 8);
        sViewsWithIds.put(R.id.shimmerViewContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragemntQcSubListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragemntQcSubListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
            );
        // The four bound views and the root lose their lookup tags once found, which leaves setTag
        // free for other code.
        this.fragmentQcSubListEtActivity.setTag(null);
        this.fragmentQcSubListEtMilestone.setTag(null);
        this.fragmentQcSubListEtRefLocation.setTag(null);
        this.fragmentQcSubListRvList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every bound view even if neither
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 alone falls in both masks,
                // 0x5 and 0x6.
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

    // variable ids: 3 = previousmodel, 4 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 3 and 4 return false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setPreviousmodel((com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPreviousmodel(@Nullable com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainModel Previousmodel) {
        this.mPreviousmodel = Previousmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(3) tells observers of this binding that previousmodel changed;
        // requestRebind runs executeBindings later rather than now, so several setter calls share
        // one pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass got a count of 0), so changes made
        // inside previousmodel or viewModel reach the views only when the setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means that a setter running during the pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the pass consistent even if a setter replaces a field in the meantime.
        com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.PendingQcMainModel previousmodel = mPreviousmodel;
        com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubViewModel viewModel = mViewModel;
        java.lang.String previousmodelActivityDesc = null;
        java.lang.String previousmodelMilestoneDesc = null;
        java.lang.String previousmodelRefLocationDescription = null;
        com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubAdapter viewModelAdapter = null;

        // 0x5L matches a new previousmodel (0x1L) or a full invalidate (0x4L).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null previousmodel leaves all three strings null, so the fields are cleared.
                // For example, calling setViewModel alone leaves the mask at 0x2: 0x2 & 0x5 is 0,
                // so the text fields are untouched, while 0x2 & 0x6 is 2, so only the adapter is
                // reset.
                if (previousmodel != null) {
                    // read previousmodel.activityDesc
                    previousmodelActivityDesc = previousmodel.getActivityDesc();
                    // read previousmodel.milestoneDesc
                    previousmodelMilestoneDesc = previousmodel.getMilestoneDesc();
                    // read previousmodel.refLocationDescription
                    previousmodelRefLocationDescription = previousmodel.getRefLocationDescription();
                }
        }
        // 0x6L matches a new viewModel (0x2L) or a full invalidate (0x4L).
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.fragmentQcSubListEtActivity, previousmodelActivityDesc);
            TextViewBindingAdapter.setText(this.fragmentQcSubListEtMilestone, previousmodelMilestoneDesc);
            TextViewBindingAdapter.setText(this.fragmentQcSubListEtRefLocation, previousmodelRefLocationDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null viewModel sets a null adapter, which detaches the list from its previous one.
            this.fragmentQcSubListRvList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previousmodel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
