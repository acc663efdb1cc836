/*
 * Connects the views of the task board layout to the typed fields declared in
 * TaskBoardFragmentBinding, and holds the bound TaskBoardViewModel. A static table gives each view
 * id a fixed slot from 1 to 94. mapBindings fills a 95-entry array from the inflated root, with
 * slot 0 for the root ScrollView. The private constructor then casts each slot and passes it to
 * the superclass in the order that constructor expects. The dirty flag records that a binding pass
 * is due, and executeBindings only clears it; it sets no view values.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardViewModel;

public class TaskBoardFragmentBindingImpl extends TaskBoardFragmentBinding  {

    /**
     * No included layouts are bound in this layout, so mapBindings receives null here and resolves
     * every view through the id table alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its index in the array that mapBindings returns. These numbers must agree
     * with the indices the private constructor reads. A mismatch casts the wrong view, which
     * either throws ClassCastException or silently binds the wrong field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the two buttons that the constructor reads late in its super call, as
        // bindings[2] and bindings[1], each cast to AppCompatButton.
        sViewsWithIds.put(R.id.tkbtnuload, 1);
        sViewsWithIds.put(R.id.tkbtnpreview, 2);
        sViewsWithIds.put(R.id.fragment_taskboard_flWhichLevel, 3);
        sViewsWithIds.put(R.id.fragment_taskboard_tvWhichLevel, 4);
        sViewsWithIds.put(R.id.progressWhichLevel, 5);
        sViewsWithIds.put(R.id.fragment_taskboard_flTaskType, 6);
        sViewsWithIds.put(R.id.fragment_taskboard_tvTaskType, 7);
        sViewsWithIds.put(R.id.progressTaskType, 8);
        sViewsWithIds.put(R.id.fragment_taskboard_others, 9);
        sViewsWithIds.put(R.id.fragment_taskboard_flSub, 10);
        sViewsWithIds.put(R.id.fragment_taskboard_tvSub, 11);
        sViewsWithIds.put(R.id.taskboardprogressSub, 12);
        sViewsWithIds.put(R.id.fragment_taskboard_flTaskTypeDescription, 13);
        sViewsWithIds.put(R.id.fragment_taskboard_tvTaskTypeDescription, 14);
        sViewsWithIds.put(R.id.fragment_taskboard_fldept, 15);
        sViewsWithIds.put(R.id.fragment_taskboard_tvDept, 16);
        sViewsWithIds.put(R.id.taskboardprogressdept, 17);
        sViewsWithIds.put(R.id.fragment_taskboard_clothers, 18);
        sViewsWithIds.put(R.id.fragment_tm_buisness_unit, 19);
        sViewsWithIds.put(R.id.fragment_tm_select_buisness_unit, 20);
        sViewsWithIds.put(R.id.tmprogressBusinessUnit, 21);
        sViewsWithIds.put(R.id.fragment_tm_contraction_unit, 22);
        sViewsWithIds.put(R.id.fragment_tm_select_contraction_unit, 23);
        sViewsWithIds.put(R.id.tmprogressContractionUnit, 24);
        // Slots 29, 35, 38, 41 and 44 are cast to the project's SearchableSpinner, so the views
        // carrying these ids must be of that type.
        sViewsWithIds.put(R.id.fragment_taskboard_flWorkOrder, 25);
        sViewsWithIds.put(R.id.fragment_taskboard_tvWorkOrder, 26);
        sViewsWithIds.put(R.id.progressWorkOrder, 27);
        sViewsWithIds.put(R.id.fragment_taskboard_flWorkDone, 28);
        sViewsWithIds.put(R.id.fragment_taskboard_spSelectWorkDone, 29);
        sViewsWithIds.put(R.id.taskboard_progressWorkDone, 30);
        sViewsWithIds.put(R.id.fragment_taskboard_flProject, 31);
        sViewsWithIds.put(R.id.fragment_taskboard_tvProject, 32);
        sViewsWithIds.put(R.id.progressProject, 33);
        sViewsWithIds.put(R.id.fragment_tm_flSelectActivity, 34);
        sViewsWithIds.put(R.id.fragment_tm_spSelectActivity, 35);
        sViewsWithIds.put(R.id.tmprogressSelectActivity, 36);
        sViewsWithIds.put(R.id.fragment_tm_flSelectMilestone, 37);
        sViewsWithIds.put(R.id.fragment_tm_spSelectMilestone, 38);
        sViewsWithIds.put(R.id.tmprogressSelectMilestone, 39);
        sViewsWithIds.put(R.id.fragment_tm_flSelectParameter, 40);
        sViewsWithIds.put(R.id.fragment_tm_spSelectParameter, 41);
        sViewsWithIds.put(R.id.tmprogressSelectParameter, 42);
        sViewsWithIds.put(R.id.fragment_tm_flSelectSpecification, 43);
        sViewsWithIds.put(R.id.fragment_qc_spSelectSpecification, 44);
        sViewsWithIds.put(R.id.tmprogressSelectSpecification, 45);
        sViewsWithIds.put(R.id.fragment_tk_flSelectRefLocation, 46);
        sViewsWithIds.put(R.id.tkrefloc, 47);
        sViewsWithIds.put(R.id.tkprefloc, 48);
        sViewsWithIds.put(R.id.fragment_tm_tilRefLocation, 49);
        sViewsWithIds.put(R.id.fragment_tm_etRefLocation, 50);
        sViewsWithIds.put(R.id.fragment_taskboard_flAssignTo, 51);
        sViewsWithIds.put(R.id.fragment_taskboard_tvAssignTo, 52);
        sViewsWithIds.put(R.id.progressAssignTo, 53);
        sViewsWithIds.put(R.id.fragment_taskboard_flCC, 54);
        sViewsWithIds.put(R.id.fragment_taskboard_tvCC, 55);
        // Example: R.id.chipGroup goes to slot 56, and the first view argument of the super call
        // is bindings[56] cast to ChipGroup. This entry and that cast have to change together.
        sViewsWithIds.put(R.id.chipGroup, 56);
        sViewsWithIds.put(R.id.progressCCTo, 57);
        sViewsWithIds.put(R.id.fragment_taskboard_llStart, 58);
        sViewsWithIds.put(R.id.fragment_taskboard_flDate, 59);
        sViewsWithIds.put(R.id.fragment_taskboard_tvDate, 60);
        sViewsWithIds.put(R.id.fragment_taskboard_flStartTime, 61);
        sViewsWithIds.put(R.id.fragment_taskboard_tvStartTime, 62);
        sViewsWithIds.put(R.id.fragment_taskboard_llEnd, 63);
        sViewsWithIds.put(R.id.fragment_taskboard_flEndDate, 64);
        sViewsWithIds.put(R.id.fragment_taskboard_tvEndDate, 65);
        sViewsWithIds.put(R.id.fragment_taskboard_flEndTime, 66);
        sViewsWithIds.put(R.id.fragment_taskboard_tvEndTime, 67);
        sViewsWithIds.put(R.id.fragment_taskboard_tvDiff, 68);
        sViewsWithIds.put(R.id.fragment_taskboard_flPriority, 69);
        sViewsWithIds.put(R.id.fragment_taskboard_tvPriority, 70);
        sViewsWithIds.put(R.id.progressPriority, 71);
        sViewsWithIds.put(R.id.fragment_taskboard_flDescription, 72);
        sViewsWithIds.put(R.id.fragment_taskboard_tvDescription, 73);
        sViewsWithIds.put(R.id.fragment_cbComplete, 74);
        sViewsWithIds.put(R.id.fragment_taskboard_flStatus, 75);
        sViewsWithIds.put(R.id.fragment_taskboard_tvStatus, 76);
        sViewsWithIds.put(R.id.progressStatus, 77);
        sViewsWithIds.put(R.id.fragment_taskboard_flPercent, 78);
        sViewsWithIds.put(R.id.fragment_taskboard_tvPercent, 79);
        sViewsWithIds.put(R.id.progresspercent, 80);
        // Slots 74 and 81 are cast to CheckBox, slots 83, 84 and 85 to AppCompatRadioButton, and
        // slot 82, between them, to RadioGroup.
        sViewsWithIds.put(R.id.fragment_cbRepeat, 81);
        sViewsWithIds.put(R.id.fragment_rbRepeat, 82);
        sViewsWithIds.put(R.id.fragment_cbWeekly, 83);
        sViewsWithIds.put(R.id.fragment_cbMonthly, 84);
        sViewsWithIds.put(R.id.fragment_cbYearly, 85);
        sViewsWithIds.put(R.id.fragment_tvRating, 86);
        sViewsWithIds.put(R.id.fragment_rbRating, 87);
        sViewsWithIds.put(R.id.fragment_tm_tvUpload, 88);
        sViewsWithIds.put(R.id.fragment_tv_clUpload, 89);
        sViewsWithIds.put(R.id.fragment_tv_ivPreview, 90);
        sViewsWithIds.put(R.id.fragment_tv_ivCapture, 91);
        sViewsWithIds.put(R.id.fragment_tv_tvPreview, 92);
        sViewsWithIds.put(R.id.fragment_tv_tvCapture, 93);
        // Slot 94 is the highest index, which is why the public constructor asks mapBindings for
        // 95 entries, indices 0 through 94.
        sViewsWithIds.put(R.id.fragment_taskboard_btnSave, 94);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Public entry point: mapBindings walks root once and places each view found through
     * sViewsWithIds into its slot. The resulting array is handed straight to the private
     * constructor.
     */
    public TaskBoardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Consumes the filled array. Each slot it casts must hold a view of the cast type, or the cast
     * throws ClassCastException before the object is usable.
     */
    private TaskBoardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so no field listeners are ever
        // registered. The view arguments follow the superclass constructor's parameter order, not
        // slot order: slot 56 comes first, while slots 2 and 1 appear near the end.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[56]
            , (android.widget.CheckBox) bindings[74]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[84]
            , (android.widget.CheckBox) bindings[81]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[83]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[85]
            , (com.telrotec.qualitycontrol.custom.SearchableSpinner) bindings[44]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[87]
            , (android.widget.RadioGroup) bindings[82]
            , (androidx.appcompat.widget.AppCompatButton) bindings[94]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[72]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.FrameLayout) bindings[78]
            , (android.widget.FrameLayout) bindings[69]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.telrotec.qualitycontrol.custom.SearchableSpinner) bindings[29]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[73]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[76]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.FrameLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.telrotec.qualitycontrol.custom.SearchableSpinner) bindings[35]
            , (com.telrotec.qualitycontrol.custom.SearchableSpinner) bindings[38]
            , (com.telrotec.qualitycontrol.custom.SearchableSpinner) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[49]
            , (android.widget.TextView) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[92]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.ProgressBar) bindings[57]
            , (android.widget.ProgressBar) bindings[71]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[77]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[80]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.ProgressBar) bindings[45]
            );
        // Slot 0 is the root ScrollView; it has no public field and is kept only in this private
        // field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the initial dirty bit and requests the first pass, so hasPendingBindings reports
        // true until that pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 replaces the all-ones start value and any 0x1 bit
                // already set. Because executeBindings here never looks at which bits are set, any
                // nonzero value has the same effect.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules a pass that runs executeBindings; it does not run the pass in
        // place.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also change while
        // holding the same monitor.
        synchronized(this) {
            // Any set bit means a pass is still due. Right after construction the value is 0x2, so
            // this returns true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it is routed to setViewModel. The cast throws
        // ClassCastException if variable is not a TaskBoardViewModel, while null passes through
        // and clears the model.
        if (4 == variableId) {
            setViewModel((TaskBoardViewModel) variable);
        }
        else {
            // Any other id reports false, telling the caller that this binding has no variable
            // with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskBoardViewModel ViewModel) {
        // Only stores the reference returned by getViewModel. No dirty bit is set and no change is
        // announced, so this call by itself schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated from the model in this pass; it only resets the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
