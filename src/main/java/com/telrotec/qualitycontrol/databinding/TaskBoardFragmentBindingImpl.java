package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardViewModel;

/**
 * Binding for the task board layout. It maps 95 view slots into the fields of
 * TaskBoardFragmentBinding and holds the view model.
 */
public class TaskBoardFragmentBindingImpl extends TaskBoardFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array given to the constructor. Slots 1 to 94
        // each appear exactly once. Slot 0 is the root ScrollView, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362970, 1);
        sViewsWithIds.put(2131362969, 2);
        sViewsWithIds.put(2131362289, 3);
        sViewsWithIds.put(2131362313, 4);
        sViewsWithIds.put(R.id.progressWhichLevel, 5);
        sViewsWithIds.put(2131362287, 6);
        sViewsWithIds.put(2131362311, 7);
        sViewsWithIds.put(2131362551, 8);
        sViewsWithIds.put(2131362295, 9);
        sViewsWithIds.put(2131362286, 10);
        sViewsWithIds.put(2131362310, 11);
        sViewsWithIds.put(R.id.taskboardprogressSub, 12);
        sViewsWithIds.put(2131362288, 13);
        sViewsWithIds.put(2131362312, 14);
        sViewsWithIds.put(2131362292, 15);
        sViewsWithIds.put(2131362300, 16);
        sViewsWithIds.put(2131362942, 17);
        sViewsWithIds.put(2131362272, 18);
        sViewsWithIds.put(2131362316, 19);
        sViewsWithIds.put(2131362323, 20);
        sViewsWithIds.put(2131362973, 21);
        sViewsWithIds.put(2131362317, 22);
        sViewsWithIds.put(2131362324, 23);
        sViewsWithIds.put(2131362974, 24);
        sViewsWithIds.put(2131362291, 25);
        sViewsWithIds.put(2131362314, 26);
        sViewsWithIds.put(2131362557, 27);
        sViewsWithIds.put(2131362290, 28);
        sViewsWithIds.put(2131362296, 29);
        sViewsWithIds.put(2131362940, 30);
        sViewsWithIds.put(2131362283, 31);
        sViewsWithIds.put(2131362307, 32);
        sViewsWithIds.put(R.id.progressProject, 33);
        sViewsWithIds.put(2131362319, 34);
        sViewsWithIds.put(2131362325, 35);
        sViewsWithIds.put(2131362975, 36);
        sViewsWithIds.put(2131362320, 37);
        sViewsWithIds.put(2131362326, 38);
        sViewsWithIds.put(2131362976, 39);
        sViewsWithIds.put(2131362321, 40);
        sViewsWithIds.put(2131362327, 41);
        sViewsWithIds.put(2131362977, 42);
        sViewsWithIds.put(2131362322, 43);
        sViewsWithIds.put(R.id.fragment_qc_spSelectSpecification, 44);
        sViewsWithIds.put(2131362978, 45);
        sViewsWithIds.put(2131362315, 46);
        sViewsWithIds.put(2131362972, 47);
        sViewsWithIds.put(2131362971, 48);
        sViewsWithIds.put(R.id.fragment_tm_tilRefLocation, 49);
        sViewsWithIds.put(2131362318, 50);
        sViewsWithIds.put(2131362275, 51);
        sViewsWithIds.put(2131362297, 52);
        sViewsWithIds.put(2131362538, 53);
        sViewsWithIds.put(2131362276, 54);
        sViewsWithIds.put(2131362298, 55);
        sViewsWithIds.put(2131361962, 56);
        sViewsWithIds.put(2131362540, 57);
        sViewsWithIds.put(R.id.fragment_taskboard_llStart, 58);
        sViewsWithIds.put(2131362277, 59);
        sViewsWithIds.put(2131362299, 60);
        sViewsWithIds.put(2131362284, 61);
        sViewsWithIds.put(2131362308, 62);
        sViewsWithIds.put(R.id.fragment_taskboard_llEnd, 63);
        sViewsWithIds.put(2131362279, 64);
        sViewsWithIds.put(2131362303, 65);
        sViewsWithIds.put(2131362280, 66);
        sViewsWithIds.put(2131362304, 67);
        sViewsWithIds.put(2131362302, 68);
        sViewsWithIds.put(2131362282, 69);
        sViewsWithIds.put(2131362306, 70);
        sViewsWithIds.put(2131362542, 71);
        sViewsWithIds.put(2131362278, 72);
        sViewsWithIds.put(2131362301, 73);
        sViewsWithIds.put(2131362069, 74);
        sViewsWithIds.put(R.id.fragment_taskboard_flStatus, 75);
        sViewsWithIds.put(R.id.fragment_taskboard_tvStatus, 76);
        sViewsWithIds.put(R.id.progressStatus, 77);
        sViewsWithIds.put(2131362281, 78);
        sViewsWithIds.put(2131362305, 79);
        sViewsWithIds.put(2131362563, 80);
        sViewsWithIds.put(2131362071, 81);
        sViewsWithIds.put(2131362211, 82);
        sViewsWithIds.put(R.id.fragment_cbWeekly, 83);
        sViewsWithIds.put(R.id.fragment_cbMonthly, 84);
        sViewsWithIds.put(R.id.fragment_cbYearly, 85);
        sViewsWithIds.put(R.id.fragment_tvRating, 86);
        sViewsWithIds.put(R.id.fragment_rbRating, 87);
        sViewsWithIds.put(R.id.fragment_tm_tvUpload, 88);
        sViewsWithIds.put(R.id.fragment_tv_clUpload, 89);
        sViewsWithIds.put(2131362342, 90);
        sViewsWithIds.put(2131362341, 91);
        sViewsWithIds.put(R.id.fragment_tv_tvPreview, 92);
        sViewsWithIds.put(R.id.fragment_tv_tvCapture, 93);
        sViewsWithIds.put(2131362271, 94);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public TaskBoardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 95 is the array length: root slot 0 plus the 94 slots from sViewsWithIds. A slot number
        // above 94 would need this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the slot put for that view in sViewsWithIds, in the order the base
     * constructor takes its fields. The cast must match the view type in the layout, or
     * construction throws ClassCastException. The 0 is the count of observed local fields; there
     * are none here.
     */
    private TaskBoardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root is kept only in this class; the base class has no field for slot 0.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag first leaves setRootTag as the only data attached to root.
        setRootTag(root);
        // Leaves exactly one pending flag and asks for a first rebind.
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2, "null" in the mapping below) rather than all bits. After this call
     * mDirtyFlags is 2, and hasPendingBindings stays true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under this lock, here, in hasPendingBindings and in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The initial all-ones value makes this true even before the
     * constructor's invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 4 is the view model. Any other id returns false and leaves this binding
     * unchanged. A non-null value of another type throws ClassCastException; null passes the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((TaskBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty bits, so hasPendingBindings turns false; no view is written here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
