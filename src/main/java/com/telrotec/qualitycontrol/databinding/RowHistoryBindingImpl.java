/*
 * Binds one history row layout to a HistoryViewModel at a given row position. Setting either
 * variable sets a dirty bit and requests a rebind. A later executeBindings pass then reads that
 * position's username, remarks, revision, date, assignee, progress text, progress value and
 * colours into the row's views. The constructor maps 39 view slots, clears their binding tags,
 * creates one click callback and invalidates everything, so the first pass sets every view and
 * attaches the listener. The dirty bits are shared state, guarded by synchronizing on the binding.
 * Clicks on the second constraint layout are forwarded to the view model together with the current
 * position.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;

public class RowHistoryBindingImpl extends RowHistoryBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts that need separate mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 9 to 38 in the bindings array; slots 0 to 8 are the bound
     * views, which mapBindings finds through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TopView, 9);
        sViewsWithIds.put(R.id.row_hd_tvTaskType1, 10);
        sViewsWithIds.put(R.id.row_hd_tvTaskTypeDetails1, 11);
        sViewsWithIds.put(R.id.row_hd_tvtaskId, 12);
        sViewsWithIds.put(R.id.row_hd_tvBusiess, 13);
        sViewsWithIds.put(R.id.row_hd_tvContractor, 14);
        sViewsWithIds.put(R.id.row_hd_tvContractorDetails, 15);
        sViewsWithIds.put(R.id.row_hd_tv_at_which_level, 16);
        sViewsWithIds.put(R.id.row_hd_tv_at_which_level_Details, 17);
        sViewsWithIds.put(R.id.row_hd_tvDate, 18);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 19);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 20);
        sViewsWithIds.put(R.id.row_hd_tv_Work_Order, 21);
        sViewsWithIds.put(R.id.row_hd_tv_WorkOrderDetails, 22);
        sViewsWithIds.put(R.id.row_hd_tvTaskType, 23);
        sViewsWithIds.put(R.id.row_hd_tvTaskTypeDetails, 24);
        sViewsWithIds.put(R.id.row_hd_tv_AssignTo, 25);
        sViewsWithIds.put(R.id.row_hd_tv_AssignToDetails, 26);
        sViewsWithIds.put(R.id.row_hd_tv_CC, 27);
        sViewsWithIds.put(R.id.row_hd_tv_CCDetails, 28);
        sViewsWithIds.put(R.id.row_hd_tvsub, 29);
        sViewsWithIds.put(R.id.row_hd_tvsubdes, 30);
        sViewsWithIds.put(R.id.row_hd_tvdes, 31);
        sViewsWithIds.put(R.id.row_hd_tv_AssignTo2, 32);
        sViewsWithIds.put(R.id.row_hd_tv_CC2, 33);
        sViewsWithIds.put(R.id.row_hd_tv_CCDetails2, 34);
        sViewsWithIds.put(R.id.MiddleView, 35);
        sViewsWithIds.put(R.id.row_hd_cbTaskCompletion, 36);
        sViewsWithIds.put(R.id.row_hd_ivRight, 37);
        sViewsWithIds.put(R.id.row_hd_tvcomment, 38);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks the view tree once and fills a 39-slot array, so the count must stay above
     * the highest index used here, 38.
     */
    public RowHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects, in that constructor's
     * parameter order. The local field count is 0 because no observable fields are tracked, which
     * is also why onFieldChange always returns false.
     */
    private RowHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.CheckBox) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        // Clears the binding tags on the nine bound views once they are mapped, so the tags do not
        // linger as ordinary view tags.
        this.rowHdClParent.setTag(null);
        this.rowHdPb.setTag(null);
        this.rowHdTvAssignToDetail2.setTag(null);
        this.rowHdTvBusinessDetails.setTag(null);
        this.rowHdTvDateDetails.setTag(null);
        this.rowHdTvdesdetails.setTag(null);
        this.rowHdTvpercent.setTag(null);
        this.rowHdTvtaskIdDetails.setTag(null);
        this.secondConstraintLayout.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding from that root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 1);
        // Runs last so every view field and the callback exist before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. Bit 0x4 passes the 0x7 mask, so every value is
        // re-read, and it is the only bit that attaches the click listener.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment a setter or invalidateAll sets a bit until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 routes to the position and id 4 to the view model. Any other id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type fails in
        // the cast.
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.history.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the value and sets bit 0x1; the views change on the next executeBindings pass,
     * not during this call.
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
     * Sets bit 0x2. Like setPosition, the views themselves are only updated when the requested
     * rebind runs.
     */
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.history.HistoryViewModel ViewModel) {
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
        // Takes and clears the flags under the lock. A setter that runs during this pass sets its
        // bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelRemarks = null;
        java.lang.Integer Position = mPosition;
        java.lang.String viewModelProgresstest = null;
        java.lang.String viewModelRevnumber = null;
        java.lang.Integer viewModelProgresscolor = null;
        int viewModelTextviewcolorProgressGetInt0 = 0;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelAssign = null;
        com.telrotec.qualitycontrol.ui.home.history.HistoryViewModel viewModel = mViewModel;
        int viewModelProgressValueGetInt = 0;

        // 0x7 covers the position (0x1), view model (0x2) and full-invalidate (0x4) bits, so a
        // change to either variable re-reads every value at once.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel.username(position)
                java.lang.String viewModelUsername0 = null;
                // read viewModel.textviewcolorProgress(position)
                java.lang.Integer viewModelTextviewcolorProgress0 = null;
                // read viewModel.remarks(position)
                java.lang.String viewModelRemarks0 = null;
                // read viewModel.revnumber(position)
                java.lang.String viewModelRevnumber0 = null;
                // read viewModel.progresscolor(position)
                java.lang.Integer viewModelProgresscolor0 = null;
                // read viewModel.progressValue(position)
                java.lang.Integer viewModelProgressValue0 = null;
                // read viewModel.date(position)
                java.lang.String viewModelDate0 = null;
                // read viewModel.assign(position)
                java.lang.String viewModelAssign0 = null;
                // read viewModel.progresstest(position)
                java.lang.String viewModelProgresstest0 = null;
                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                int positionJavaLangObjectNullviewModelPositionCastInt = 0;


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                positionJavaLangObjectNullviewModelPositionCastInt = androidx.databinding.ViewDataBinding.safeUnbox(Position);

            // With no view model, every text stays null and the numbers unbox to 0. A null
            // position is unboxed to 0 first, so the model is then queried for row 0.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.username(position)
                viewModelUsername0 = viewModel.getUsername(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.textviewcolorProgress(position)
                viewModelTextviewcolorProgress0 = viewModel.textviewcolorProgress(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.remarks(position)
                viewModelRemarks0 = viewModel.getremarks(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.revnumber(position)
                viewModelRevnumber0 = viewModel.getrevnumber(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.progresscolor(position)
                viewModelProgresscolor0 = viewModel.progresscolor(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.progressValue(position)
                viewModelProgressValue0 = viewModel.progressValue(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.date(position)
                viewModelDate0 = viewModel.getDate(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.assign(position)
                viewModelAssign0 = viewModel.getassign(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.progresstest(position)
                viewModelProgresstest0 = viewModel.getprogresstest(positionJavaLangObjectNullviewModelPositionCastInt);
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textviewcolorProgress(position))
                viewModelTextviewcolorProgressGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextviewcolorProgress0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressValue(position))
                viewModelProgressValueGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressValue0);


                // Moves the block-scoped results into the method-level variables used by the
                // view-setting block below.
                viewModelUsername = viewModelUsername0;
                viewModelRemarks = viewModelRemarks0;
                viewModelProgresstest = viewModelProgresstest0;
                viewModelRevnumber = viewModelRevnumber0;
                viewModelProgresscolor = viewModelProgresscolor0;
                viewModelDate = viewModelDate0;
                viewModelAssign = viewModelAssign0;
        }
        // Same mask as the read block, so the values read in a pass are always written in that
        // same pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null progressValue has already been unboxed to 0, giving an empty bar.
            this.rowHdPb.setProgress(viewModelProgressValueGetInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowHdTvAssignToDetail2, viewModelAssign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowHdTvBusinessDetails, viewModelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowHdTvDateDetails, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowHdTvdesdetails, viewModelRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowHdTvpercent, viewModelProgresstest);
            // A null colour unboxes to 0, which as an ARGB int is fully transparent text.
            this.rowHdTvpercent.setTextColor(viewModelTextviewcolorProgressGetInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowHdTvtaskIdDetails, viewModelRevnumber);
            // setProgressTintList is only available from API 21, so on older devices the bar keeps
            // its default tint.
            if(getBuildSdkInt() >= 21) {
                // A null progresscolor also becomes 0, producing a transparent tint.
                this.rowHdPb.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgresscolor)));
            }
        }
        // Only full invalidation attaches the listener. setPosition and setViewModel need no
        // reattach, because the click handler reads the current fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.secondConstraintLayout.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        java.lang.Integer Position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telrotec.qualitycontrol.ui.home.history.HistoryViewModel viewModel = mViewModel;



        // Uses the values copied into locals above, so another thread clearing mViewModel cannot
        // slip in between the null check and the call. A click with no view model does nothing.
        // Position is passed boxed and may be null, unlike the binding pass, which unboxes it to
        // 0.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSelectHistory(callbackArg_0, Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
