/*
 * Binds one alert-task row to an AlertTaskViewModel at a given row position. Two setters store the
 * position and view model and mark dirty bits, then ask for a rebind. executeBindings later reads
 * every row value from the view model by position and writes text, visibility, progress and
 * colours into the views. On the first pass, or after invalidateAll, it also attaches three click
 * listeners. Each listener routes back through _internalCallbackOnClick to a view-model handler,
 * using whatever view model and position are stored when the click happens.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;

public class RowAlertTaskBindingImpl extends RowAlertTaskBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    /**
     * No included binding layouts are handed to mapBindings for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no binding expression to slots 23 through 36 of the
     * 37-slot bindings array, so mapBindings can find them by id; slots 0 through 22 are filled by
     * mapBindings from the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.TopView, 23);
        sViewsWithIds.put(R.id.row_alert_task_tv_at_which_level, 24);
        sViewsWithIds.put(R.id.row_alert_task_tv_at_which_level_Details, 25);
        sViewsWithIds.put(R.id.row_alert_task_tvDate, 26);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 27);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 28);
        sViewsWithIds.put(R.id.row_alert_task_tv_Work_Order, 29);
        sViewsWithIds.put(R.id.row_alert_task_tvTaskType, 30);
        sViewsWithIds.put(R.id.row_alert_task_tvTaskTypeDetails, 31);
        sViewsWithIds.put(R.id.row_alert_task_tv_AssignTo2, 32);
        sViewsWithIds.put(R.id.row_alert_task_tv_CC2, 33);
        sViewsWithIds.put(R.id.MiddleView, 34);
        sViewsWithIds.put(R.id.row_alert_task_cbTaskCompletion, 35);
        sViewsWithIds.put(R.id.row_alert_task_ivRight, 36);
    }
    /**
     * The three click callbacks are built once in the constructor and reused on every rebind;
     * their source ids are 2, 1 and 3 for mCallback27, mCallback26 and mCallback28 respectively.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback28;

    /**
     * mapBindings walks the root view tree and returns an array of 37 views indexed by slot, which
     * the private constructor unpacks.
     */
    public RowAlertTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Hands 0 local observable fields to the superclass, so onFieldChange has nothing to watch;
     * each slot is cast to the view type expected at that position of the superclass constructor,
     * and a wrong slot order fails here with a ClassCastException.
     */
    private RowAlertTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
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
        // Clears the tag on each view that mapBindings located through its tag, now that the slot
        // has been read, leaving the view's tag free for other use.
        this.rowAlertTaskClParent.setTag(null);
        this.rowAlertTaskPb.setTag(null);
        this.rowAlertTaskTvAssignTo.setTag(null);
        this.rowAlertTaskTvAssignToDetail2.setTag(null);
        this.rowAlertTaskTvAssignToDetails.setTag(null);
        this.rowAlertTaskTvCC.setTag(null);
        this.rowAlertTaskTvCCDetails.setTag(null);
        this.rowAlertTaskTvCCDetails2.setTag(null);
        this.rowAlertTaskTvDateDetails.setTag(null);
        this.rowAlertTaskTvWorkOrderDetails.setTag(null);
        this.rowPendingAlertTvpercent.setTag(null);
        this.rowPendingTaskTvHistory.setTag(null);
        this.rowPendingTaskTvcomment.setTag(null);
        this.rowTaskAlertTvBusiess.setTag(null);
        this.rowTaskAlertTvBusinessDetails.setTag(null);
        this.rowTaskAlertTvContractor.setTag(null);
        this.rowTaskAlertTvContractorDetails.setTag(null);
        this.rowTaskAlertTvdes.setTag(null);
        this.rowTaskAlertTvdesdetails.setTag(null);
        this.rowTaskAlertTvsub.setTag(null);
        this.rowTaskAlertTvsubdes.setTag(null);
        this.secondConstraintLayout.setTag(null);
        this.slno.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 2);
        // The source id given here is what _internalCallbackOnClick switches on: 1 runs
        // onClickAlertComplete, 2 runs onClickhistory and 3 runs onClickcomment.
        mCallback26 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 3);
        // Runs after the callbacks exist, because the first pass of executeBindings reads them to
        // set the listeners.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 alone; this still refreshes every value, since
     * executeBindings rebinds all views when any bit in 0x7 is set, and it also reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a setter or invalidateAll and the
     * next executeBindings.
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
     * Routes a variable id to its setter: 2 goes to setPosition and 4 to setViewModel, the same
     * ids the setters pass to notifyPropertyChanged. A value of the wrong type throws
     * ClassCastException, and any other id returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also sees
     * the new position.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Same pattern as setPosition, using bit 0x2 and id 4.
     */
    @Override
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setter that runs after this point sets its
        // bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskViewModel viewModel = mViewModel;
        java.lang.String viewModelCCToGetWhichVali = null;
        java.lang.Integer viewModelProgressValueGetWhich = null;
        java.lang.String viewModelContractorGetWhichVali = null;
        java.lang.Integer viewModelTextviewcolorProgres = null;
        java.lang.Integer viewModelVisibleforOtherGetW = null;
        java.lang.Integer viewModelvisibleforGeneraGetWhi = null;
        java.lang.String viewModelAssignToGetWhichValid = null;
        java.lang.String viewModelCommentGetWhichValid = null;
        java.lang.String viewModelDescriptionGetWhichVa = null;
        java.lang.Integer viewModelProgresscolorGetWhic = null;
        java.lang.String viewModelTaskIDGetWhichValida = null;
        java.lang.String viewModelBusinessGetWhichVali = null;
        java.lang.String viewModelsubGetWhichValid = null;
        java.lang.String viewModelprogresstestGetWhich = null;
        java.lang.String viewModelDateGetWhichValid = null;
        java.lang.String viewModelmilestoneGetWhichVal = null;
        java.lang.String viewModelactivityGetWhichVal = null;
        java.lang.String viewModelWorkOrderGetWhichVa = null;

        // A null position unboxes to 0, so a row bound before its position is set reads the view
        // model's entry 0.
        if ((dirtyFlags & 0x7L) != 0) {

                // read safeUnbox(position)
                int positionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(position);

                // With no view model, every value stays null; the views are still written below
                // with empty text and zero-based defaults.
                if (viewModel != null) {
                    // read viewModel.getCCTo(position)
                    viewModelCCToGetWhichVali = viewModel.getCCTo(positionSafeUnbox);
                    // read viewModel.progressValue(position)
                    viewModelProgressValueGetWhich = viewModel.progressValue(positionSafeUnbox);
                    // read viewModel.getContractor(position)
                    viewModelContractorGetWhichVali = viewModel.getContractor(positionSafeUnbox);
                    // read viewModel.textviewcolorProgress(position)
                    viewModelTextviewcolorProgres = viewModel.textviewcolorProgress(positionSafeUnbox);
                    // read viewModel.getvisibleforOther(position)
                    viewModelVisibleforOtherGetW = viewModel.getvisibleforOther(positionSafeUnbox);
                    // read viewModel.getvisibleforGeneral(position)
                    viewModelvisibleforGeneraGetWhi = viewModel.getvisibleforGeneral(positionSafeUnbox);
                    // read viewModel.getAssignTo(position)
                    viewModelAssignToGetWhichValid = viewModel.getAssignTo(positionSafeUnbox);
                    // read viewModel.getcomment(position)
                    viewModelCommentGetWhichValid = viewModel.getcomment(positionSafeUnbox);
                    // read viewModel.getdescription(position)
                    viewModelDescriptionGetWhichVa = viewModel.getdescription(positionSafeUnbox);
                    // read viewModel.progresscolor(position)
                    viewModelProgresscolorGetWhic = viewModel.progresscolor(positionSafeUnbox);
                    // read viewModel.getTaskID(position)
                    viewModelTaskIDGetWhichValida = viewModel.getTaskID(positionSafeUnbox);
                    // read viewModel.getBusiness(position)
                    viewModelBusinessGetWhichVali = viewModel.getBusiness(positionSafeUnbox);
                    // read viewModel.getsub(position)
                    viewModelsubGetWhichValid = viewModel.getsub(positionSafeUnbox);
                    // read viewModel.getprogresstest(position)
                    viewModelprogresstestGetWhich = viewModel.getprogresstest(positionSafeUnbox);
                    // read viewModel.getDate(position)
                    viewModelDateGetWhichValid = viewModel.getDate(positionSafeUnbox);
                    // read viewModel.getmilestone(position)
                    viewModelmilestoneGetWhichVal = viewModel.getmilestone(positionSafeUnbox);
                    // read viewModel.getactivity(position)
                    viewModelactivityGetWhichVal = viewModel.getactivity(positionSafeUnbox);
                    // read viewModel.getWorkOrder(position)
                    viewModelWorkOrderGetWhichVa = viewModel.getWorkOrder(positionSafeUnbox);
                }
        }
        // Every value is rewritten whenever position, view model or the initial flag changes;
        // there is no per-value comparison.
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing progress value shows as 0.
            this.rowAlertTaskPb.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValueGetWhich));
            // The visibleforOther value drives the visibility of eight views: the AssignTo, CC,
            // Business and Contractor labels and their detail views. When it is null it unboxes to
            // 0, which is View.VISIBLE.
            this.rowAlertTaskTvAssignTo.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforOtherGetW));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowAlertTaskTvAssignToDetail2, viewModelAssignToGetWhichValid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowAlertTaskTvAssignToDetails, viewModelactivityGetWhichVal);
            this.rowAlertTaskTvAssignToDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforOtherGetW));
            this.rowAlertTaskTvCC.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforOtherGetW));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowAlertTaskTvCCDetails, viewModelmilestoneGetWhichVal);
            this.rowAlertTaskTvCCDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforOtherGetW));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowAlertTaskTvCCDetails2, viewModelCCToGetWhichVali);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowAlertTaskTvDateDetails, viewModelDateGetWhichValid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowAlertTaskTvWorkOrderDetails, viewModelWorkOrderGetWhichVa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingAlertTvpercent, viewModelprogresstestGetWhich);
            // A null colour unboxes to 0, which is fully transparent.
            this.rowPendingAlertTvpercent.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextviewcolorProgres));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingTaskTvcomment, viewModelCommentGetWhichValid);
            this.rowTaskAlertTvBusiess.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforOtherGetW));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskAlertTvBusinessDetails, viewModelBusinessGetWhichVali);
            this.rowTaskAlertTvBusinessDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforOtherGetW));
            this.rowTaskAlertTvContractor.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforOtherGetW));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskAlertTvContractorDetails, viewModelContractorGetWhichVali);
            this.rowTaskAlertTvContractorDetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleforOtherGetW));
            // The visibleforGeneral value drives the visibility of four views: the description and
            // sub labels and their detail views.
            this.rowTaskAlertTvdes.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelvisibleforGeneraGetWhi));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskAlertTvdesdetails, viewModelDescriptionGetWhichVa);
            this.rowTaskAlertTvdesdetails.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelvisibleforGeneraGetWhi));
            this.rowTaskAlertTvsub.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelvisibleforGeneraGetWhi));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskAlertTvsubdes, viewModelsubGetWhichValid);
            this.rowTaskAlertTvsubdes.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelvisibleforGeneraGetWhi));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slno, viewModelTaskIDGetWhichValida);
            // setProgressTintList exists only from API 21, so older devices keep the default tint.
            if (getBuildSdkInt() >= 21) {
                this.rowAlertTaskPb.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgresscolorGetWhic)));
            }
        }
        // Listeners are set only on the initial or invalidated pass; position and view-model
        // changes don't need them reset, because the callbacks read the current fields at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowPendingTaskTvHistory.setOnClickListener(mCallback27);
            this.rowPendingTaskTvcomment.setOnClickListener(mCallback28);
            this.secondConstraintLayout.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel and mPosition into locals so that the null check and the
        // call use the same view model even if a setter runs meanwhile.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskViewModel viewModel_1 = mViewModel;
                // position
                java.lang.Integer position_1 = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;



                // A click that arrives before a view model is set is ignored. The position is
                // passed still boxed and may be null, unlike executeBindings, which unboxes it to
                // 0.
                viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel_1.onClickhistory(callbackArg_0, position_1);
                }
                break;
            }
            // Source 1 is the listener on secondConstraintLayout.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskViewModel viewModel_2 = mViewModel;
                // position
                java.lang.Integer position_2 = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_2 = false;



                viewModelJavaLangObjectNull_2 = (viewModel_2) != (null);
                if (viewModelJavaLangObjectNull_2) {




                    viewModel_2.onClickAlertComplete(callbackArg_0, position_2);
                }
                break;
            }
            // Source 3 is the listener on rowPendingTaskTvcomment.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.telrotec.qualitycontrol.ui.home.alerttask.AlertTaskViewModel viewModel_3 = mViewModel;
                // position
                java.lang.Integer position_3 = mPosition;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_3 = false;



                viewModelJavaLangObjectNull_3 = (viewModel_3) != (null);
                if (viewModelJavaLangObjectNull_3) {




                    viewModel_3.onClickcomment(callbackArg_0, position_3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
