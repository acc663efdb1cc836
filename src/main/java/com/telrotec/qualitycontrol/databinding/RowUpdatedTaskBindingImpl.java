/*
 * Binds one row of an updated-task list to an UpdatedTaskViewModel and a row position. Each rebind
 * asks the view model for every per-position value and writes the results onto the row's views as
 * text, visibility, text colour, progress and progress tint. The three-bit mask mDirtyFlags
 * records what changed: the position, the view model, or a full invalidation. The setters set a
 * bit and request a rebind, and executeBindings snapshots and clears the mask under the object
 * lock before it reads any state. Click listeners are attached only on a full invalidation, and
 * each one reaches _internalCallbackOnClick with a source id from 1 to 3 that selects the
 * view-model handler to call.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel;

/**
 * Implements the Listener interface so that the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick with their own source ids.
 */
public class RowUpdatedTaskBindingImpl extends RowUpdatedTaskBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.TopView, 23);
        sViewsWithIds.put(R.id.row_update_task_tv_at_which_level, 24);
        sViewsWithIds.put(R.id.row_update_task_tv_at_which_level_Details, 25);
        sViewsWithIds.put(R.id.row_update_task_tvDate, 26);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 27);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 28);
        sViewsWithIds.put(R.id.row_update_task_tv_Work_Order, 29);
        sViewsWithIds.put(R.id.row_update_task_tvTaskType, 30);
        sViewsWithIds.put(R.id.row_update_task_tvTaskTypeDetails, 31);
        sViewsWithIds.put(R.id.row_up_task_tv_AssignTo2, 32);
        sViewsWithIds.put(R.id.row_up_task_tv_CC2, 33);
        sViewsWithIds.put(R.id.MiddleView, 34);
        sViewsWithIds.put(R.id.row_update_task_cbTaskCompletion, 35);
        sViewsWithIds.put(R.id.row_update_task_ivRight, 36);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 0x4. Bit 0x1 is position, 0x2 is viewModel and 0x4 is a
     * full refresh, as the flag mapping at the end shows.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The three listeners are built once in the constructor with source ids 3, 2 and 1
     * (mCallback6, mCallback5, mCallback4). They are attached in executeBindings to the comment
     * text, the history text and secondConstraintLayout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the row view and fills a 37-slot array with the views it finds; the
     * private constructor then casts each slot.
     */
    public RowUpdatedTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private RowUpdatedTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views by slot index in the order the base constructor declares its fields. A
        // local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views in slots 0–22 once mapBindings has already placed them in
        // the array.
        this.rowPendingUpdateTvpercent.setTag(null);
        this.rowTaskUpTvdes.setTag(null);
        this.rowTaskUpTvdesdetails.setTag(null);
        this.rowTaskUpTvsub.setTag(null);
        this.rowTaskUpTvsubdes.setTag(null);
        this.rowTaskUpdateTvBusiess.setTag(null);
        this.rowTaskUpdateTvBusinessDetails.setTag(null);
        this.rowTaskUpdateTvContractor.setTag(null);
        this.rowTaskUpdateTvContractorDetails.setTag(null);
        this.rowUpTaskTvAssignToDetail2.setTag(null);
        this.rowUpTaskTvCCDetails2.setTag(null);
        this.rowUpdateTaskClParent.setTag(null);
        this.rowUpdateTaskPb.setTag(null);
        this.rowUpdateTaskTvAssignTo.setTag(null);
        this.rowUpdateTaskTvAssignToDetails.setTag(null);
        this.rowUpdateTaskTvCC.setTag(null);
        this.rowUpdateTaskTvCCDetails.setTag(null);
        this.rowUpdateTaskTvDateDetails.setTag(null);
        this.rowUpdateTaskTvHistory.setTag(null);
        this.rowUpdateTaskTvWorkOrderDetails.setTag(null);
        this.rowUpdateTaskTvcomment.setTag(null);
        this.secondConstraintLayout.setTag(null);
        this.slno.setTag(null);
        // Links the root view to this binding so that DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 1);
        // Runs last so that the listener fields are already set when the first binding pass
        // attaches them under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((UpdatedTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, tells property observers, then schedules executeBindings. A
     * null position is allowed: safeUnbox turns it into 0 at bind time, so the row shows position
     * 0's values.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2 and schedules a rebind. With a null view model every value stays null or 0, so
     * the texts are cleared, the progress is 0 and the visibilities are set to 0, which is
     * View.VISIBLE.
     */
    public void setViewModel(@Nullable UpdatedTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once so the whole pass uses one consistent position and view model
        // pair.
        java.lang.Integer position = mPosition;
        com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel viewModel = mViewModel;
        java.lang.String milestone = null;
        java.lang.String taskID = null;
        java.lang.String viewModelGetprogresstest = null;
        java.lang.String comment = null;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.String viewModelGetBusiness = null;
        java.lang.Integer viewModelVisibleforOther = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforOther = 0;
        java.lang.String viewModelGetactivity = null;
        java.lang.String viewModelGetWorkOrder = null;
        java.lang.String viewModelGetdescription = null;
        java.lang.Integer viewModelTextviewcolorProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextviewcolorProgress = 0;
        java.lang.String viewModelGetsub = null;
        java.lang.Integer viewModelProgresscolor = null;
        java.lang.String viewModelGetAssignTo = null;
        java.lang.Integer viewModelProgressValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue = 0;
        java.lang.String viewModelGetContractor = null;
        java.lang.String viewModelGetDate = null;
        java.lang.Integer viewModelVisibleforGeneral = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforGeneral = 0;
        java.lang.String viewModelGetCCTo = null;

        // Any of the three bits triggers the reads, because every displayed value depends on both
        // the position and the view model. For example, a mask of 0x1 after setPosition(5)
        // re-reads all values for position 5.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read position
                    androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);


                // Without a view model the locals keep their null defaults, and safeUnbox below
                // turns the Integer ones into 0.
                if (viewModel != null) {
                    // read viewModel.getBusiness(position)
                    viewModelGetBusiness = viewModel.getBusiness(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getvisibleforOther(position)
                    viewModelVisibleforOther = viewModel.getvisibleforOther(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getactivity(position)
                    viewModelGetactivity = viewModel.getactivity(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getWorkOrder(position)
                    viewModelGetWorkOrder = viewModel.getWorkOrder(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getdescription(position)
                    viewModelGetdescription = viewModel.getdescription(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.textviewcolorProgress(position)
                    viewModelTextviewcolorProgress = viewModel.textviewcolorProgress(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getsub(position)
                    viewModelGetsub = viewModel.getsub(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.progresscolor(position)
                    viewModelProgresscolor = viewModel.progresscolor(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getAssignTo(position)
                    viewModelGetAssignTo = viewModel.getAssignTo(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.progressValue(position)
                    viewModelProgressValue = viewModel.progressValue(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getContractor(position)
                    viewModelGetContractor = viewModel.getContractor(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getDate(position)
                    viewModelGetDate = viewModel.getDate(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getvisibleforGeneral(position)
                    viewModelVisibleforGeneral = viewModel.getvisibleforGeneral(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getCCTo(position)
                    viewModelGetCCTo = viewModel.getCCTo(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getmilestone(position)
                    milestone = viewModel.getmilestone(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getTaskID(position)
                    taskID = viewModel.getTaskID(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getcomment(position)
                    comment = viewModel.getcomment(androidxDatabindingViewDataBindingSafeUnboxPosition);
                    // read viewModel.getprogresstest(position)
                    viewModelGetprogresstest = viewModel.getprogresstest(androidxDatabindingViewDataBindingSafeUnboxPosition);
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforOther)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforOther = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforOther);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextviewcolorProgress)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelTextviewcolorProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextviewcolorProgress);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValue)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforGeneral)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforGeneral = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforGeneral);
        }
        // Uses the same mask as the reads, so every value read above is written here in the same
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingUpdateTvpercent, viewModelGetprogresstest);
            this.rowPendingUpdateTvpercent.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextviewcolorProgress);
            // The visibleforGeneral value controls the description and sub label and detail pairs.
            // The visibleforOther value controls the business, contractor, assign-to and CC pairs,
            // so one view-model value switches a whole group.
            this.rowTaskUpTvdes.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforGeneral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskUpTvdesdetails, viewModelGetdescription);
            this.rowTaskUpTvdesdetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforGeneral);
            this.rowTaskUpTvsub.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforGeneral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskUpTvsubdes, viewModelGetsub);
            this.rowTaskUpTvsubdes.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforGeneral);
            this.rowTaskUpdateTvBusiess.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskUpdateTvBusinessDetails, viewModelGetBusiness);
            this.rowTaskUpdateTvBusinessDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforOther);
            this.rowTaskUpdateTvContractor.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskUpdateTvContractorDetails, viewModelGetContractor);
            this.rowTaskUpdateTvContractorDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowUpTaskTvAssignToDetail2, viewModelGetAssignTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowUpTaskTvCCDetails2, viewModelGetCCTo);
            // A null progressValue arrives here as 0, leaving the bar empty.
            this.rowUpdateTaskPb.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressValue);
            this.rowUpdateTaskTvAssignTo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforOther);
            // This detail view shows getactivity and rowUpdateTaskTvCCDetails shows getmilestone.
            // The getAssignTo and getCCTo values go to rowUpTaskTvAssignToDetail2 and
            // rowUpTaskTvCCDetails2 above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowUpdateTaskTvAssignToDetails, viewModelGetactivity);
            this.rowUpdateTaskTvAssignToDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforOther);
            this.rowUpdateTaskTvCC.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowUpdateTaskTvCCDetails, milestone);
            this.rowUpdateTaskTvCCDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleforOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowUpdateTaskTvDateDetails, viewModelGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowUpdateTaskTvWorkOrderDetails, viewModelGetWorkOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowUpdateTaskTvcomment, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slno, taskID);

            // setProgressTintList exists only from API 21, so on older devices the bar keeps its
            // default tint. A null progresscolor unboxes to 0, a fully transparent colour.
            if (getBuildSdkInt() >= 21) {
                this.rowUpdateTaskPb.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgresscolor)));
            }
        }
        // Listeners are attached only when bit 0x4 is set. They need no reattaching after a
        // position or view-model change because they read mPosition and mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowUpdateTaskTvHistory.setOnClickListener(mCallback5);
            this.rowUpdateTaskTvcomment.setOnClickListener(mCallback6);
            this.secondConstraintLayout.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        boolean flag = false;
        // Source id 1 comes from secondConstraintLayout and calls onClickUpdateTask, id 2 from the
        // history text calls onClickhistory, and id 3 from the comment text calls onClickcomment.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {

                // Reads the fields at click time, so a click uses the newest position even before
                // a pending rebind has run. The position is passed boxed and may be null, unlike
                // in executeBindings.
                java.lang.Integer position = mPosition;
                com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel viewModel = mViewModel;


                // null checks
                flag = (viewModel) != (null);


                // A click that arrives while no view model is set is ignored.
                if (flag) {
                    // viewModel.onClickUpdateTask(callbackArg_0, position)

                    viewModel.onClickUpdateTask(callbackArg_0, position);
                }

                break;
            }
            case 2: {

                java.lang.Integer position = mPosition;
                com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel viewModel = mViewModel;


                // null checks
                flag = (viewModel) != (null);


                // Same null guard as case 1; the history handler gets the clicked view and the
                // current position.
                if (flag) {
                    // viewModel.onClickhistory(callbackArg_0, position)

                    viewModel.onClickhistory(callbackArg_0, position);
                }

                break;
            }
            case 3: {

                java.lang.Integer position = mPosition;
                com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskViewModel viewModel = mViewModel;


                // null checks
                flag = (viewModel) != (null);


                // Same null guard; the comment handler gets the clicked comment view and the
                // current position.
                if (flag) {
                    // viewModel.onClickcomment(callbackArg_0, position)

                    viewModel.onClickcomment(callbackArg_0, position);
                }

                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
