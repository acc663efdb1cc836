/*
 * Binds one pending-task row. A position and a PendingViewModel are set separately, and each sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads every field for that row
 * from the view model by position and writes the text, visibility, progress and colours into the
 * views. Three click listeners are built once in the constructor, and each sends its source id to
 * _internalCallbackOnClick, which reads the current position and view model at click time and
 * calls the matching view model handler. mDirtyFlags is the state that the setters, invalidation
 * and binding share, and every read or update of it is done under the object's lock.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrotec.qualitycontrol.R;

public class RowPendingTaskBindingImpl extends RowPendingTaskBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared for this row, so mapping gets a null table here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23 to 36 of the bindings array for views that are located by id. The
     * array has 37 slots, so slots 0 to 22 hold the root and the views that receive bound values
     * or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TopView, 23);
        sViewsWithIds.put(R.id.row_pending_task_tv_at_which_level, 24);
        sViewsWithIds.put(R.id.row_pending_task_tv_at_which_level_Details, 25);
        sViewsWithIds.put(R.id.row_pending_task_tvDate, 26);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 27);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 28);
        sViewsWithIds.put(R.id.row_pending_task_tv_Work_Order, 29);
        sViewsWithIds.put(R.id.row_pending_task_tvTaskType, 30);
        sViewsWithIds.put(R.id.row_pending_task_tvTaskTypeDetails, 31);
        sViewsWithIds.put(R.id.row_pending_task_tv_AssignTo2, 32);
        sViewsWithIds.put(R.id.row_pending_task_tv_CC2, 33);
        sViewsWithIds.put(R.id.MiddleView, 34);
        sViewsWithIds.put(R.id.row_pending_task_cbTaskCompletion, 35);
        sViewsWithIds.put(R.id.row_pending_task_ivRight, 36);
    }
    /**
     * Click listeners for three views. The number each is given at construction is the source id
     * switched on in _internalCallbackOnClick: 1 for secondConstraintLayout, 2 for the history
     * text and 3 for the comment text.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the inflated hierarchy into a 37-slot array using the id table above, then passes it to
     * the private constructor, which casts each slot to its view type; a slot holding a different
     * view type fails that cast.
     */
    public RowPendingTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private RowPendingTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.CheckBox) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tag of each view that gets a bound value or listener. setRootTag then links
        // this binding to the root view.
        this.rowPendingTaskClParent.setTag(null);
        this.rowPendingTaskPb.setTag(null);
        this.rowPendingTaskTvAssignTo.setTag(null);
        this.rowPendingTaskTvAssignToDetail2.setTag(null);
        this.rowPendingTaskTvAssignToDetails.setTag(null);
        this.rowPendingTaskTvCC.setTag(null);
        this.rowPendingTaskTvCCDetails.setTag(null);
        this.rowPendingTaskTvCCDetails2.setTag(null);
        this.rowPendingTaskTvDateDetails.setTag(null);
        this.rowPendingTaskTvHistory.setTag(null);
        this.rowPendingTaskTvWorkOrderDetails.setTag(null);
        this.rowPendingTaskTvcomment.setTag(null);
        this.rowPendingTaskTvpercent.setTag(null);
        this.rowTaskPendingTvBusiess.setTag(null);
        this.rowTaskPendingTvBusinessDetails.setTag(null);
        this.rowTaskPendingTvContractor.setTag(null);
        this.rowTaskPendingTvContractorDetails.setTag(null);
        this.rowTaskPendingTvdes.setTag(null);
        this.rowTaskPendingTvdesdetails.setTag(null);
        this.rowTaskPendingTvsub.setTag(null);
        this.rowTaskPendingTvsubdes.setTag(null);
        this.secondConstraintLayout.setTag(null);
        this.slno.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 1);
        // Ending with invalidateAll makes the first pass write values and attach listeners even
        // before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4, and only this method sets that bit. executeBindings tests
        // 0x7 for values and 0x4 for listeners, so this one bit runs both blocks: 0x4 & 0x7 = 0x4
        // and 0x4 & 0x4 = 0x4. Overwriting any pending 0x1 or 0x2 loses nothing, because 0x4
        // already covers them.
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the 0x4 from the constructor, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 = position, 4 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 2 or 4, so the caller can tell the variable is not
        // part of this layout. A value of the wrong type for id 2 or 4 fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.pendingtask.PendingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the position, sets bit 0x1, notifies observers of property 2 and schedules a rebind.
     * A null position is allowed and is unboxed to 0 during binding, so row 0 is read. Bit 0x1
     * alone fails the 0x4 test, so listeners are not attached again.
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
     * Works like setPosition but uses bit 0x2 and property 4. Setting the view model to null makes
     * the next rebind write the default values into every bound view.
     */
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.pendingtask.PendingViewModel ViewModel) {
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
        // Copies and clears the flags in one locked step, so a setter called while this pass runs
        // sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults go to the views when the view model is null: null text, visibility 0
        // (View.VISIBLE), progress 0, and a text colour and tint of 0, which is a fully
        // transparent colour int.
        java.lang.Integer position = mPosition;
        int viewModelTextviewcolorProgressInt1Int0 = 0;
        int viewModelProgressValueInt = 0;
        java.lang.String viewModelProgresstest = null;
        java.lang.String viewModelGetAssignTo = null;
        java.lang.String viewModelGetActivity = null;
        java.lang.String viewModelGetBusiness = null;
        java.lang.String viewModelGetmilestone = null;
        java.lang.String viewModelGetWorkOrder = null;
        int viewModelGetvisibleforGeneral = 0;
        java.lang.String viewModelGetdescription = null;
        java.lang.String viewModelGetsub = null;
        com.telrotec.qualitycontrol.ui.home.pendingtask.PendingViewModel viewModel = mViewModel;
        java.lang.String viewModelGetDate = null;
        int viewModelGetvisibleforOther = 0;
        java.lang.String viewModelGetCCTo = null;
        java.lang.String viewModelGetContractor = null;
        java.lang.String viewModelGetTaskID = null;
        java.lang.String viewModelGetcomment = null;
        java.lang.Integer viewModelProgresscolor = null;

        // The 0x7 mask means a change to the position, the view model or a full invalidation
        // repeats every read; fields are not tracked one by one. For example, setPosition(5) gives
        // flags 0x1, and 0x1 & 0x7 = 0x1, so every getter below is called with 5.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model nothing is read, and the defaults above are written to the
                // views.
                if (viewModel != null) {
                    // read position
                    int positionInt = ViewDataBinding.safeUnbox(position);


                    // read viewModel.getBusiness(position)
                    java.lang.String viewModelGetBusiness1 = viewModel.getBusiness(positionInt);
                    // read viewModel.getvisibleforOther(position)
                    java.lang.Integer viewModelGetvisibleforOther1 = viewModel.getvisibleforOther(positionInt);
                    // read viewModel.getactivity(position)
                    java.lang.String viewModelGetActivity1 = viewModel.getactivity(positionInt);
                    // read viewModel.getWorkOrder(position)
                    java.lang.String viewModelGetWorkOrder1 = viewModel.getWorkOrder(positionInt);
                    // read viewModel.getdescription(position)
                    java.lang.String viewModelGetdescription1 = viewModel.getdescription(positionInt);
                    // read viewModel.textviewcolorProgress(position)
                    java.lang.Integer viewModelTextviewcolorProgressInt1Int01 = viewModel.textviewcolorProgress(positionInt);
                    // read viewModel.getsub(position)
                    java.lang.String viewModelGetsub1 = viewModel.getsub(positionInt);
                    // read viewModel.progresscolor(position)
                    java.lang.Integer viewModelProgresscolor1 = viewModel.progresscolor(positionInt);
                    // read viewModel.getAssignTo(position)
                    java.lang.String viewModelGetAssignTo1 = viewModel.getAssignTo(positionInt);
                    // read viewModel.progressValue(position)
                    java.lang.Integer viewModelProgressValueInt1 = viewModel.progressValue(positionInt);
                    // read viewModel.getContractor(position)
                    java.lang.String viewModelGetContractor1 = viewModel.getContractor(positionInt);
                    // read viewModel.getDate(position)
                    java.lang.String viewModelGetDate1 = viewModel.getDate(positionInt);
                    // read viewModel.getvisibleforGeneral(position)
                    java.lang.Integer viewModelGetvisibleforGeneral1 = viewModel.getvisibleforGeneral(positionInt);
                    // read viewModel.getCCTo(position)
                    java.lang.String viewModelGetCCTo1 = viewModel.getCCTo(positionInt);
                    // read viewModel.getmilestone(position)
                    java.lang.String viewModelGetmilestone1 = viewModel.getmilestone(positionInt);
                    // read viewModel.getTaskID(position)
                    java.lang.String viewModelGetTaskID1 = viewModel.getTaskID(positionInt);
                    // read viewModel.getcomment(position)
                    java.lang.String viewModelGetcomment1 = viewModel.getcomment(positionInt);
                    // read viewModel.getprogresstest(position)
                    java.lang.String viewModelProgresstest1 = viewModel.getprogresstest(positionInt);


                    // read safeUnbox(viewModel.getvisibleforOther(position))
                    viewModelGetvisibleforOther = ViewDataBinding.safeUnbox(viewModelGetvisibleforOther1);
                    // The visibility, progress and text colour results were unboxed with
                    // safeUnbox, which turns null into 0. progresscolor stays boxed here and is
                    // unboxed only where the tint is applied.
                    viewModelGetActivity = viewModelGetActivity1;
                    viewModelGetWorkOrder = viewModelGetWorkOrder1;
                    viewModelGetdescription = viewModelGetdescription1;
                    // read safeUnbox(viewModel.textviewcolorProgress(position))
                    viewModelTextviewcolorProgressInt1Int0 = ViewDataBinding.safeUnbox(viewModelTextviewcolorProgressInt1Int01);
                    viewModelGetsub = viewModelGetsub1;
                    viewModelProgresscolor = viewModelProgresscolor1;
                    viewModelGetAssignTo = viewModelGetAssignTo1;
                    // read safeUnbox(viewModel.progressValue(position))
                    viewModelProgressValueInt = ViewDataBinding.safeUnbox(viewModelProgressValueInt1);
                    viewModelGetContractor = viewModelGetContractor1;
                    viewModelGetDate = viewModelGetDate1;
                    // read safeUnbox(viewModel.getvisibleforGeneral(position))
                    viewModelGetvisibleforGeneral = ViewDataBinding.safeUnbox(viewModelGetvisibleforGeneral1);
                    viewModelGetCCTo = viewModelGetCCTo1;
                    viewModelGetmilestone = viewModelGetmilestone1;
                    viewModelGetTaskID = viewModelGetTaskID1;
                    viewModelGetcomment = viewModelGetcomment1;
                    viewModelProgresstest = viewModelProgresstest1;
                    viewModelGetBusiness = viewModelGetBusiness1;
                }
        }
        // Runs whenever the reads ran, including with a null view model, so clearing the view
        // model resets the row to defaults instead of leaving the old row's values.
        if ((dirtyFlags & 0x7L) != 0) {

            this.rowPendingTaskPb.setProgress(viewModelProgressValueInt);
            // Visibility comes from getvisibleforOther for the assign-to, CC, business and
            // contractor views, and from getvisibleforGeneral for the description and sub views.
            // Each int goes straight to setVisibility, so the view model must return View.VISIBLE,
            // INVISIBLE or GONE.
            this.rowPendingTaskTvAssignTo.setVisibility(viewModelGetvisibleforOther);
            TextViewBindingAdapter.setText(this.rowPendingTaskTvAssignToDetail2, viewModelGetAssignTo);
            // This view is filled from getactivity, and the CC details view below is filled from
            // getmilestone. The assign-to and CC second views show getAssignTo and getCCTo.
            TextViewBindingAdapter.setText(this.rowPendingTaskTvAssignToDetails, viewModelGetActivity);
            this.rowPendingTaskTvAssignToDetails.setVisibility(viewModelGetvisibleforOther);
            this.rowPendingTaskTvCC.setVisibility(viewModelGetvisibleforOther);
            TextViewBindingAdapter.setText(this.rowPendingTaskTvCCDetails, viewModelGetmilestone);
            this.rowPendingTaskTvCCDetails.setVisibility(viewModelGetvisibleforOther);
            TextViewBindingAdapter.setText(this.rowPendingTaskTvCCDetails2, viewModelGetCCTo);
            TextViewBindingAdapter.setText(this.rowPendingTaskTvDateDetails, viewModelGetDate);
            TextViewBindingAdapter.setText(this.rowPendingTaskTvWorkOrderDetails, viewModelGetWorkOrder);
            TextViewBindingAdapter.setText(this.rowPendingTaskTvcomment, viewModelGetcomment);
            TextViewBindingAdapter.setText(this.rowPendingTaskTvpercent, viewModelProgresstest);
            // The percent text colour is the unboxed result of textviewcolorProgress, used as a
            // colour int, not as a resource id.
            this.rowPendingTaskTvpercent.setTextColor(viewModelTextviewcolorProgressInt1Int0);
            this.rowTaskPendingTvBusiess.setVisibility(viewModelGetvisibleforOther);
            TextViewBindingAdapter.setText(this.rowTaskPendingTvBusinessDetails, viewModelGetBusiness);
            this.rowTaskPendingTvBusinessDetails.setVisibility(viewModelGetvisibleforOther);
            this.rowTaskPendingTvContractor.setVisibility(viewModelGetvisibleforOther);
            TextViewBindingAdapter.setText(this.rowTaskPendingTvContractorDetails, viewModelGetContractor);
            this.rowTaskPendingTvContractorDetails.setVisibility(viewModelGetvisibleforOther);
            this.rowTaskPendingTvdes.setVisibility(viewModelGetvisibleforGeneral);
            TextViewBindingAdapter.setText(this.rowTaskPendingTvdesdetails, viewModelGetdescription);
            this.rowTaskPendingTvdesdetails.setVisibility(viewModelGetvisibleforGeneral);
            this.rowTaskPendingTvsub.setVisibility(viewModelGetvisibleforGeneral);
            TextViewBindingAdapter.setText(this.rowTaskPendingTvsubdes, viewModelGetsub);
            this.rowTaskPendingTvsubdes.setVisibility(viewModelGetvisibleforGeneral);
            TextViewBindingAdapter.setText(this.slno, viewModelGetTaskID);
            {
                // Progress tint lists need API 21, so on older builds the bar keeps its default
                // tint and only its progress value changes.
                if (getBuildSdkInt() >= 21) {

                    // A null progresscolor unboxes to 0 and becomes a single-colour state list of
                    // that value.
                    this.rowPendingTaskPb.setProgressTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(viewModelProgresscolor)));
                }
            }
        }
        // Only a full invalidation reaches this block. The listeners read the position and view
        // model at click time, so they do not need to be attached again when either changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowPendingTaskTvHistory.setOnClickListener(mCallback13);
            this.rowPendingTaskTvcomment.setOnClickListener(mCallback14);
            this.secondConstraintLayout.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.telrotec.qualitycontrol.ui.home.pendingtask.PendingViewModel viewModel = mViewModel;



        // Uses the fields as they are when the click happens, not when the row was bound, so a
        // reused row passes its current position. A click that arrives while no view model is set
        // does nothing.
        switch(sourceId) {
            // Source 2 is the history text. onClickhistory gets the clicked view and the boxed
            // position, which may be null.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickhistory(callbackArg_0, position);
                }
                break;
            }
            // Source 3 is the comment text, which also displays getcomment. The click goes to
            // onClickcomment.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickcomment(callbackArg_0, position);
                }
                break;
            }
            // Source 1 is secondConstraintLayout, and the click goes to onClickTaskComplete. Any
            // other source id falls through the switch and has no effect.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickTaskComplete(callbackArg_0, position);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
