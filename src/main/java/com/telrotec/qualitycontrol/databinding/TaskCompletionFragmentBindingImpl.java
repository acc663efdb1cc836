/*
 * Binds the task completion layout: it resolves six views into typed fields and keeps the
 * RecyclerView supplied with the adapter of the current TaskCompletionViewModel. setViewModel
 * stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock. If either bit was set, it reads
 * getAdapter() from the model, or uses null when no model is present, and installs the result on
 * the list.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotec.qualitycontrol.R;

public class TaskCompletionFragmentBindingImpl extends TaskCompletionFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 5 come from view ids. Slots 0 to 2, which hold the root, a LinearLayout
        // and the RecyclerView, are filled by mapBindings from binding tags in the layout.
        sViewsWithIds.put(R.id.task_completion_fragment_iSearch, 3);
        sViewsWithIds.put(R.id.cfilter, 4);
        sViewsWithIds.put(R.id.shimmerViewContainer, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public TaskCompletionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the highest index 5 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskCompletionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These setTag(null) calls clear the binding tags that mapBindings used to locate slots 0,
        // 2 and 1.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.taskCompletionFragmentRvList.setTag(null);
        setRootTag(root);
        // Starts with a pass pending, so the list receives an adapter once even if no model is
        // ever set; in that case the adapter is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionViewModel ViewModel) {
        // The field is written before the dirty bit and the rebind request, so the scheduled pass
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 4 to any registered change listeners before the rebind is requested.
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
            // The flags are copied and zeroed under the lock. A setViewModel arriving after this
            // point sets 0x1 again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionViewModel viewModel = mViewModel;
        com.telrotec.qualitycontrol.ui.home.taskcomplition.TaskCompletionAdapter viewModelAdapter = null;

        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the adapter is
        // read again. After only invalidateAll it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, viewModelAdapter stays null, and setAdapter(null) leaves the list
            // with no adapter.
            this.taskCompletionFragmentRvList.setAdapter(viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
