/*
 * Concrete binding for fragment_reallocation: it maps each view id to a slot in an array, fills
 * that array once from the view tree in the constructor, and hands the slots, cast to their types,
 * to FragmentReallocationBinding's constructor. The view model is only stored, and no expression
 * reads it, so executeBindings just clears the dirty flags and onFieldChange reports no change.
 * mDirtyFlags, read and written under synchronized(this), is the state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;

public class FragmentReallocationBindingImpl extends FragmentReallocationBinding {

    /**
     * Null because no included layouts are tracked for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its index in the array that mapBindings fills. Index 0 is kept for the
     * root ConstraintLayout, so ids take 1 to 49 and 50 slots are requested. For example,
     * flWhichLevel is 1, tvWhichLevel is 2 and progressWhichLevel is 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_reallocation_flWhichLevel, 1);
        sViewsWithIds.put(R.id.fragment_reallocation_tvWhichLevel, 2);
        sViewsWithIds.put(R.id.fragment_reallocation_progressWhichLevel, 3);
        sViewsWithIds.put(R.id.fragment_reallocation_flTaskType, 4);
        sViewsWithIds.put(R.id.fragment_reallocation_tvTaskType, 5);
        sViewsWithIds.put(R.id.fragment_reallocation_progressTaskType, 6);
        sViewsWithIds.put(R.id.fragment_reallocation_flWorkOrder, 7);
        sViewsWithIds.put(R.id.fragment_reallocation_tvWorkOrder, 8);
        sViewsWithIds.put(R.id.fragment_reallocation_progressWorkOrder, 9);
        sViewsWithIds.put(R.id.fragment_reallocation_flProject, 10);
        sViewsWithIds.put(R.id.fragment_reallocation_tvProject, 11);
        sViewsWithIds.put(R.id.fragment_reallocation_progressProject, 12);
        sViewsWithIds.put(R.id.fragment_tr_flSelectActivity, 13);
        sViewsWithIds.put(R.id.fragment_tr_spSelectActivity, 14);
        sViewsWithIds.put(R.id.trprogressSelectActivity, 15);
        sViewsWithIds.put(R.id.fragment_tr_flSelectMilestone, 16);
        sViewsWithIds.put(R.id.fragment_tr_spSelectMilestone, 17);
        sViewsWithIds.put(R.id.trprogressSelectMilestone, 18);
        sViewsWithIds.put(R.id.fragment_tr_flSelectParameter, 19);
        sViewsWithIds.put(R.id.fragment_tr_spSelectParameter, 20);
        sViewsWithIds.put(R.id.trprogressSelectParameter, 21);
        sViewsWithIds.put(R.id.fragment_tr_flSelectSpecification, 22);
        sViewsWithIds.put(R.id.fragment_qc_spSelectSpecification, 23);
        sViewsWithIds.put(R.id.trprogressSelectSpecification, 24);
        sViewsWithIds.put(R.id.fragment_qc_flSelectRefLocation, 25);
        sViewsWithIds.put(R.id.fragment_qc_spSelectRefLocation, 26);
        sViewsWithIds.put(R.id.fragment_tr_tilRefLocation, 27);
        sViewsWithIds.put(R.id.fragment_tr_etRefLocation, 28);
        sViewsWithIds.put(R.id.fragment_reallocation_flAssignTo, 29);
        sViewsWithIds.put(R.id.fragment_reallocation_tvAssignTo, 30);
        sViewsWithIds.put(R.id.fragment_reallocation_progressAssignTo, 31);
        sViewsWithIds.put(R.id.fragment_reallocation_flCC, 32);
        sViewsWithIds.put(R.id.fragment_reallocation_tvCC, 33);
        sViewsWithIds.put(R.id.fragment_reallocation_progressCC, 34);
        sViewsWithIds.put(R.id.fragment_reallocation_flDate, 35);
        sViewsWithIds.put(R.id.fragment_reallocation_etDate, 36);
        sViewsWithIds.put(R.id.fragment_reallocation_flDescription, 37);
        sViewsWithIds.put(R.id.fragment_reallocation_tvDescription, 38);
        sViewsWithIds.put(R.id.fragment_reallocation_flcreateTask, 39);
        sViewsWithIds.put(R.id.fragment_reallocation_tvCreateTask, 40);
        sViewsWithIds.put(R.id.fragment_reallocation_flSelectAllocatedTo, 41);
        sViewsWithIds.put(R.id.fragment_reallocation_tvSelectAllocatedTo, 42);
        sViewsWithIds.put(R.id.fragment_reallocation_progressSelectAllocatedTo, 43);
        sViewsWithIds.put(R.id.fragment_reallocation_flSelectCC, 44);
        sViewsWithIds.put(R.id.fragment_reallocation_tvSelectCC, 45);
        sViewsWithIds.put(R.id.fragment_reallocation_progressSelectCC, 46);
        sViewsWithIds.put(R.id.fragment_reallocation_flDateSecond, 47);
        sViewsWithIds.put(R.id.fragment_reallocation_etDateSecond, 48);
        sViewsWithIds.put(R.id.btnSave, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and stores each view whose id is in
     * sViewsWithIds at its mapped index. For example, the view with id
     * fragment_reallocation_etDate goes to slot 36, which the private constructor passes as
     * fragmentReallocationEtDate.
     */
    public FragmentReallocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentReallocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding watches no observable fields.
        // Each cast index must agree with sViewsWithIds: bindings[49] is btnSave only because
        // R.id.btnSave was put at 49.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[49]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.Spinner) bindings[26]
            , (com.telrotec.qualitycontrol.custom.SearchableSpinner) bindings[23]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[48]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.ProgressBar) bindings[46]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (com.telrotec.qualitycontrol.custom.SearchableSpinner) bindings[14]
            , (com.telrotec.qualitycontrol.custom.SearchableSpinner) bindings[17]
            , (com.telrotec.qualitycontrol.custom.SearchableSpinner) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[24]
            );
        // Slot 0 always holds the root view, which has no field in the parent class, so it is kept
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so DataBindingUtil.getBinding on that view returns it
        // instead of building another.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending; it overwrites the all-ones starting
                // value of mDirtyFlags and stays set until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for writes, so
            // a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this single id is accepted. Any other id returns false, which tells a caller that
        // the variable does not belong to this layout.
        if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsViewModel ViewModel) {
        // Only stores the reference: it sets no dirty flag, requests no rebind and sends no
        // property change, since executeBindings reads nothing from the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a value from the model, so clearing the flags is all this pass does,
            // and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
