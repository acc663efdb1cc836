/*
 * Fills one row_task_completion row from a TaskCompletionViewModel at a given position, and sends
 * three kinds of click back to that view model. Setting position or viewModel sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under a
 * lock, asks the view model for every per-row value using the unboxed position, and pushes texts,
 * visibilities, progress and colors onto the views. Click listeners are attached only when the 0x4
 * bit is set, which invalidateAll does during construction. Each click comes back through
 * _internalCallbackOnClick with a source id of 1, 2 or 3 that selects the view model handler.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;

/**
 * Implementing Listener lets the three OnClickListener wrappers call back into this binding, each
 * with its own fixed id.
 */
public class RowTaskCompletionBindingImpl extends RowTaskCompletionBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 35 of the bindings array for views that are reached only by id.
     * Slots 0 to 21 are filled by mapBindings from the views' tags, which is why the constructor
     * clears those tags afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TopView, 22);
        sViewsWithIds.put(R.id.row_task_completion_tvTaskType, 23);
        sViewsWithIds.put(R.id.row_task_completion_tv_at_which_level, 24);
        sViewsWithIds.put(R.id.row_task_completion_tv_at_which_level_Details, 25);
        sViewsWithIds.put(R.id.row_task_completion_tvDate, 26);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 27);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 28);
        sViewsWithIds.put(R.id.row_task_completion_tv_Work_Order, 29);
        sViewsWithIds.put(R.id.row_task_completion_tv_AssignTo, 30);
        sViewsWithIds.put(R.id.row_com_task_tv_AssignTo2, 31);
        sViewsWithIds.put(R.id.row_com_task_tv_CC2, 32);
        sViewsWithIds.put(R.id.MiddleView, 33);
        sViewsWithIds.put(R.id.row_task_completion_cbTaskCompletion, 34);
        sViewsWithIds.put(R.id.row_task_completion_ivRight, 35);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener wraps this binding with a fixed id. All three are created once in the
     * constructor and attached in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public RowTaskCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 36 must exceed the highest slot used, which is 35 for the ImageView,
        // or that view would not be mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private RowTaskCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, because nothing observable is tracked; this matches onFieldChange
        // always returning false. Each argument's slot must match the id table: for example
        // bindings[33] is MiddleView, as R.id.MiddleView maps to 33, and bindings[0] is the parent
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            );
        // Clears the tags used to locate these views, so they no longer carry binding markers once
        // mapping is done.
        this.rowComTaskTvAssignToDetail2.setTag(null);
        this.rowComTaskTvCCDetails2.setTag(null);
        this.rowPendingCommTvHistory.setTag(null);
        this.rowPendingCommTvcomment.setTag(null);
        this.rowPendingTaskPbc.setTag(null);
        this.rowPendingTaskcTvpercent.setTag(null);
        this.rowTaskComTvdes.setTag(null);
        this.rowTaskComTvdesdetails.setTag(null);
        this.rowTaskComTvsub.setTag(null);
        this.rowTaskComTvsubdes.setTag(null);
        this.rowTaskCompletionClParent.setTag(null);
        this.rowTaskCompletionTvAssignToDetails.setTag(null);
        this.rowTaskCompletionTvBusiess.setTag(null);
        this.rowTaskCompletionTvBusinessDetails.setTag(null);
        this.rowTaskCompletionTvCC.setTag(null);
        this.rowTaskCompletionTvCCDetails.setTag(null);
        this.rowTaskCompletionTvContractor.setTag(null);
        this.rowTaskCompletionTvContractorDetails.setTag(null);
        this.rowTaskCompletionTvDateDetails.setTag(null);
        this.rowTaskCompletionTvTaskTypeDetails.setTag(null);
        this.rowTaskCompletionTvWorkOrderDetails.setTag(null);
        this.secondConstraintLayout.setTag(null);
        // Stores this binding as the root's tag, so later lookups on the same view can return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 2);
        // The ids used by _internalCallbackOnClick are: 1 for secondConstraintLayout, 2 for the
        // history text and 3 for the comment text.
        mCallback1 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 3);
        // Sets the 0x4 bit so the first executeBindings attaches the listeners and fills every
        // view.
        invalidateAll();
    }

    /**
     * Bit 0x1 means position changed, 0x2 means viewModel changed, and 0x4 means a full refresh.
     * It is read and written only inside synchronized(this). The constructor replaces this initial
     * value with 0x4 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced. Nothing is lost,
                // because 0x4 alone already passes the 0x7 test in executeBindings and every view
                // gets refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: position
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        // 4: viewModel
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order is: store the field, mark bit 0x1 under the lock, notify observers of property 2,
     * then request a rebind. A null position is allowed and is unboxed to 0 when binding.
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
     * Same order as setPosition, but marks bit 0x2 and notifies property 4. A null view model
     * leaves the row with empty values at the next bind.
     */
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionViewModel ViewModel) {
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
        // The flags are copied and cleared in one locked step. A setter that runs while binding is
        // in progress then sets its bit again for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running mid-bind cannot mix values
        // from two states within one pass.
        java.lang.Integer position = mPosition;
        java.lang.String viewModelMilestone = null;
        java.lang.String viewModelContractor = null;
        java.lang.String viewModelBusiness = null;
        java.lang.String viewModelTaskID = null;
        java.lang.String viewModelAssignTo = null;
        java.lang.String viewModelCComment = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGeneral = 0;
        java.lang.String viewModelProgresstest = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityOther = 0;
        java.lang.String viewModelDescription = null;
        java.lang.String viewModelSub = null;
        com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionViewModel viewModel = mViewModel;
        java.lang.String viewModelWorkOrder = null;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelTask = null;
        java.lang.String viewModelCCTo = null;
        java.lang.Integer viewModelTextviewcolorProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextviewcolorProgress = 0;
        java.lang.Integer viewModelProgressvalue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressvalue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxPosition = 0;
        java.lang.Integer viewModelProgresscolor = null;
        java.lang.Integer viewModelVisibilityGeneral = null;
        java.lang.Integer viewModelVisibilityOther = null;

        // The 0x7 mask matches any of position, viewModel or a full refresh, so any change
        // recomputes all row values together.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read position
                    androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // safeUnbox turns a null position into 0, so row 0 is read. If viewModel is null,
            // every string stays null and every boxed Integer stays null. The views then get null
            // text, visibility 0 (View.VISIBLE), progress 0 and color 0, which is fully
            // transparent.
            if (viewModel != null) {
                // read viewModel.getBusiness(position)
                viewModelBusiness = viewModel.getBusiness(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getvisibleforOther(position)
                viewModelVisibilityOther = viewModel.getvisibleforOther(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getWorkOrder(position)
                viewModelWorkOrder = viewModel.getWorkOrder(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getdescription(position)
                viewModelDescription = viewModel.getdescription(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.textviewcolorProgress(position)
                viewModelTextviewcolorProgress = viewModel.textviewcolorProgress(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getsub(position)
                viewModelSub = viewModel.getsub(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getTask(position)
                viewModelTask = viewModel.getTask(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.progresscolor(position)
                viewModelProgresscolor = viewModel.progresscolor(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getAssignTo(position)
                viewModelAssignTo = viewModel.getAssignTo(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.progressValue(position)
                viewModelProgressvalue = viewModel.progressValue(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getContractor(position)
                viewModelContractor = viewModel.getContractor(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getDate(position)
                viewModelDate = viewModel.getDate(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getvisibleforGeneral(position)
                viewModelVisibilityGeneral = viewModel.getvisibleforGeneral(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getCCTo(position)
                viewModelCCTo = viewModel.getCCTo(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getmilestone(position)
                viewModelMilestone = viewModel.getmilestone(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getTaskID(position)
                viewModelTaskID = viewModel.getTaskID(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getcomment(position)
                viewModelCComment = viewModel.getcomment(androidxDatabindingViewDataBindingSafeUnboxPosition);
                // read viewModel.getprogresstest(position)
                viewModelProgresstest = viewModel.getprogresstest(androidxDatabindingViewDataBindingSafeUnboxPosition);
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getvisibleforOther(position))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityOther = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityOther);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textviewcolorProgress(position))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextviewcolorProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextviewcolorProgress);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressValue(position))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressvalue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressvalue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getvisibleforGeneral(position))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGeneral = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityGeneral);
        }
        // Applies the values computed above. Everything is written on each pass with any of the
        // 0x7 bits, whether or not that particular value changed.
        if ((dirtyFlags & 0x7L) != 0) {

            // Values are placed as read: the AssignTo value goes to rowComTaskTvAssignToDetail2,
            // while the TaskID value goes to rowTaskCompletionTvAssignToDetails.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowComTaskTvAssignToDetail2, viewModelAssignTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowComTaskTvCCDetails2, viewModelCCTo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingCommTvcomment, viewModelCComment);
            this.rowPendingTaskPbc.setProgress(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressvalue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowPendingTaskcTvpercent, viewModelProgresstest);
            this.rowPendingTaskcTvpercent.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextviewcolorProgress);
            // The general visibility controls the description and sub label/detail pairs. The
            // "other" visibility controls the business, CC and contractor pairs.
            this.rowTaskComTvdes.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGeneral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskComTvdesdetails, viewModelDescription);
            this.rowTaskComTvdesdetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGeneral);
            this.rowTaskComTvsub.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGeneral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskComTvsubdes, viewModelSub);
            this.rowTaskComTvsubdes.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityGeneral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskCompletionTvAssignToDetails, viewModelTaskID);
            this.rowTaskCompletionTvBusiess.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskCompletionTvBusinessDetails, viewModelBusiness);
            this.rowTaskCompletionTvBusinessDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityOther);
            this.rowTaskCompletionTvCC.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityOther);
            // The milestone text is shown in rowTaskCompletionTvCCDetails, which shares the
            // "other" visibility with its label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskCompletionTvCCDetails, viewModelMilestone);
            this.rowTaskCompletionTvCCDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityOther);
            this.rowTaskCompletionTvContractor.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskCompletionTvContractorDetails, viewModelContractor);
            this.rowTaskCompletionTvContractorDetails.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibilityOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskCompletionTvDateDetails, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskCompletionTvTaskTypeDetails, viewModelTask);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowTaskCompletionTvWorkOrderDetails, viewModelWorkOrder);
            // setProgressTintList exists only from API 21. On older devices the progress color is
            // skipped, and the bar keeps its theme tint.
            if(getBuildSdkInt() >= 21) {
                this.rowPendingTaskPbc.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgresscolor)));
            }
        }
        // Listeners are attached only on a full refresh. The same listener objects read mPosition
        // and mViewModel at click time, so changing the position or view model needs no
        // re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowPendingCommTvHistory.setOnClickListener(mCallback2);
            this.rowPendingCommTvcomment.setOnClickListener(mCallback3);
            this.secondConstraintLayout.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads position and viewModel from the fields at click time, not from the last bind. A click
     * right after setPosition therefore reports the new position even before the rebind runs. The
     * position is passed boxed and may be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionViewModel viewModel = mViewModel;



        // For example, tapping the history text fires listener id 2, which calls onClickhistory.
        // If the view model is null, any click is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickhistory(callbackArg_0, position);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickTaskComplete(callbackArg_0, position);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickcomment(callbackArg_0, position);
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
