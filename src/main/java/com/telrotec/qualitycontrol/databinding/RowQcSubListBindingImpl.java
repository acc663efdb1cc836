/*
 * Binds one pending-QC sub-list row: it finds the row's views, reads the row's values from
 * PendingQcSubViewModel at the current position, and sends two click targets back to that view
 * model. Setting the position or the view model records a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock and, if any of
 * the three bits is set, refreshes the checkbox and the five detail texts. Click listeners are
 * created once in the constructor and attached only on a full refresh. Each click reads the
 * position and view model at click time.
 */
package com.telrotec.qualitycontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.generated.callback.OnClickListener;
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubViewModel;

/**
 * As OnClickListener.Listener, this class receives both click callbacks in
 * _internalCallbackOnClick, which tells them apart by the id each callback was created with.
 */
public class RowQcSubListBindingImpl extends RowQcSubListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.TopView, 8);
        sViewsWithIds.put(R.id.secondConstraintLayout, 9);
        sViewsWithIds.put(R.id.row_qc_sub_list_tvParameter, 10);
        sViewsWithIds.put(R.id.row_qc_sub_list_tvActualValue, 11);
        sViewsWithIds.put(R.id.firstVerticalGuideline, 12);
        sViewsWithIds.put(R.id.secondVerticalGuideline, 13);
        sViewsWithIds.put(R.id.row_qc_sub_list_tvSpecification, 14);
        sViewsWithIds.put(R.id.row_qc_sub_list_tvStandard, 15);
        sViewsWithIds.put(R.id.row_qc_sub_list_tvNC, 16);
        sViewsWithIds.put(R.id.row_qc_sub_list_tvPhoto, 17);
        sViewsWithIds.put(R.id.row_qc_sub_list_rvlist, 18);
        sViewsWithIds.put(R.id.row_qc_sub_list_tvRemarks, 19);
    }
    // listeners
    private final View.OnClickListener mCallback8;
    /**
     * mCallback7 (id 1) goes on the row parent and mCallback8 (id 2) goes on qcNonNonApprove; both
     * are final, so the same listener objects serve every rebind.
     */
    private final View.OnClickListener mCallback7;
    /**
     * Bit 0x1 marks a new position, 0x2 a new view model and 0x4 a full refresh; the all-ones
     * start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowQcSubListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index from 0 to 19 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private RowQcSubListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match where mapBindings placed that view: for example, the root
        // ConstraintLayout is slot 0 and the RecyclerView is slot 18 from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        // These views were located through their layout tags; clearing the tags after lookup frees
        // them for other uses.
        this.qcNonNonApprove.setTag(null);
        this.rowQcSubListCLParent.setTag(null);
        this.rowQcSubListCbNCValue.setTag(null);
        this.rowQcSubListTvActualValueDetails.setTag(null);
        this.rowQcSubListTvParameterDetails.setTag(null);
        this.rowQcSubListTvRemarksDetails.setTag(null);
        this.rowQcSubListTvSpecificationDetails.setTag(null);
        this.rowQcSubListTvStandardDetails.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        // Queues the first binding pass, so listeners are attached and views filled even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped; 0x4 alone
                // still passes both 0x7 checks in executeBindings, so everything is rebound
                // anyway.
                mDirtyFlags = 0x4L;
        }
        // requestRebind queues executeBindings instead of running it now, so several setter calls
        // in a row can share one pass.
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
        // Ids 2 and 4 are the ids the setters pass to notifyPropertyChanged. Any other id returns
        // false, so a caller can tell the variable is not used by this layout. A value of the
        // wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((PendingQcSubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        // The new value is stored and flagged with 0x1, then notifyPropertyChanged(2) informs
        // listeners of this binding before the rebind is queued.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable PendingQcSubViewModel ViewModel) {
        // Same sequence as setPosition, using bit 0x2 and property id 4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so no observable field is ever watched and there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so setter calls that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer positionJavaLangObjectNull = mPosition;
        boolean viewModelNCPositionBoolean = false;
        java.lang.String viewModelSpecficationDescPosition = null;
        com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubViewModel viewModel = mViewModel;
        // Defaults to 0, so a null position binds the row as if it were position 0.
        int positionJavaLangObjectNullInt = 0;
        java.lang.String viewModelParameterDescPosition = null;
        java.lang.String viewModelRemarksPosition = null;
        java.lang.String viewModelStandardPosition = null;
        java.lang.String viewModelActualPosition = null;

        // 0x7 covers all three bits: a new position, a new view model and a full refresh each
        // require reading every value again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (positionJavaLangObjectNull != null) {
                    // read position.intValue()
                    positionJavaLangObjectNullInt = positionJavaLangObjectNull;
                }
                // With a null view model every value keeps its default, so the checkbox ends up
                // unchecked and the five texts are set to null.
                if (viewModel != null) {
                    // read viewModel.getNC(position.intValue())
                    viewModelNCPositionBoolean = viewModel.getNC(positionJavaLangObjectNullInt);
                    // read viewModel.getspecficationDesc(position.intValue())
                    viewModelSpecficationDescPosition = viewModel.getspecficationDesc(positionJavaLangObjectNullInt);
                    // read viewModel.getparameterDesc(position.intValue())
                    viewModelParameterDescPosition = viewModel.getparameterDesc(positionJavaLangObjectNullInt);
                    // read viewModel.getremarks(position.intValue())
                    viewModelRemarksPosition = viewModel.getremarks(positionJavaLangObjectNullInt);
                    // read viewModel.getstandard(position.intValue())
                    viewModelStandardPosition = viewModel.getstandard(positionJavaLangObjectNullInt);
                    // read viewModel.getactual(position.intValue())
                    viewModelActualPosition = viewModel.getactual(positionJavaLangObjectNullInt);
                }
        }
        // Only a full refresh (0x4) attaches the listeners; because they read position and view
        // model when clicked, they do not need reattaching when either changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.qcNonNonApprove.setOnClickListener(mCallback8);
            this.rowQcSubListCLParent.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, after setPosition(3) the flags are 0x1, which passes the 0x7 test, so
            // getNC(3) sets the checkbox and the five getters at index 3 fill the detail texts.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowQcSubListCbNCValue, viewModelNCPositionBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowQcSubListTvActualValueDetails, viewModelActualPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowQcSubListTvParameterDetails, viewModelParameterDescPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowQcSubListTvRemarksDetails, viewModelRemarksPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowQcSubListTvSpecificationDetails, viewModelSpecficationDescPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowQcSubListTvStandardDetails, viewModelStandardPosition);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 is the row parent and
        // 2 is qcNonNonApprove.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // viewModel
                com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubViewModel viewModel = mViewModel;
                // viewModel.onClickPendingSub(callbackArg_0, position)
                boolean viewModelJavaLangObjectNull = false;


                // A click before a view model is set is ignored; position is passed as the boxed
                // Integer and may be null here, unlike in executeBindings, which turns null into
                // 0.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPendingSub(callbackArg_0, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer position = mPosition;
                // viewModel
                com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.PendingQcSubViewModel viewModel = mViewModel;
                // viewModel.onClickPendingnon(callbackArg_0, position)
                boolean viewModelJavaLangObjectNull = false;


                // Same null check as case 1, but forwarding to onClickPendingnon.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPendingnon(callbackArg_0, position);
                }
                break;
            }
        }
    }


}
