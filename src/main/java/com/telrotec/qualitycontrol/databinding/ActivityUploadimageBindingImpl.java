/*
 * Concrete binding for the upload-image layout that finds the layout's views and tracks pending
 * work in a long of dirty bits. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor casts those slots into the base class's fields.
 * invalidateAll sets bit 0x2 and requests a rebind. executeBindings clears every bit under the
 * same lock and updates no views.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;

public class ActivityUploadimageBindingImpl extends ActivityUploadimageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings. Slots 1 to 7 come from this table and
        // slot 0 holds the top LinearLayout, which is why the array size passed below is 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activitytvUpload, 1);
        sViewsWithIds.put(R.id.activitybtnUpload, 2);
        sViewsWithIds.put(R.id.activitytvUploadDetails, 3);
        sViewsWithIds.put(R.id.activity_uploadimage_rvUpload, 4);
        sViewsWithIds.put(R.id.activity_uploadimagetvPrv, 5);
        sViewsWithIds.put(R.id.activity_uploadimage_rvPreview, 6);
        sViewsWithIds.put(R.id.activityIvUpload, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadimageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns an eight-element array indexed by the
        // slots in sViewsWithIds; the private constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUploadimageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending bits are replaced by 0x2, the
                // bit the flag map lists as null.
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
        // Only variable id 4 is accepted and routed to setViewModel, where an object of another
        // type makes the cast throw ClassCastException. Any other id returns false so the caller
        // knows the value was ignored.
        if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.UploadImageActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.UploadImageActivityViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so assigning a
        // model alone does not schedule executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the same lock that invalidateAll uses, after which
            // hasPendingBindings returns false.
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
