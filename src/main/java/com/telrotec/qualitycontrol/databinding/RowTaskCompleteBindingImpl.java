/*
 * Fills a row's four TextViews from a CommentViewModel at a given position: date, remarks, short
 * name and name. The setters record a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the object's lock and, if any bit is set, refreshes all four
 * texts. No click listeners or observable fields are involved.
 */
package com.telrotec.qualitycontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.comment.CommentViewModel;

public class RowTaskCompleteBindingImpl extends RowTaskCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only cfmLayout is found by id, into slot 5; slots 0 to 4 are the views the layout tags,
        // which is why exactly those have their tags cleared below.
        sViewsWithIds.put(R.id.cfmLayout, 5);
    }
    /**
     * 0x1 marks a new position, 0x2 a new view model and 0x4 a full refresh; the constructor's
     * invalidateAll replaces this start value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowTaskCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowTaskCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cfmLayout comes from slot 5 and the root LinearLayout from slot 0; the order must match
        // the parameters of the parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ctvComments.setTag(null);
        this.ctvDate.setTag(null);
        this.ctvInitial.setTag(null);
        this.ctvName.setTag(null);
        this.rowCompleteClParent.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending 0x1 or 0x2 bits are dropped, but 0x4 still passes the 0x7 test, so every
                // text is rebound.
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
        // Ids 2 and 4 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (2 == variableId) {
            setPosition((Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((CommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed up is 0, so nothing observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock, so a setter call during this pass sets fresh bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer positionJavaLangObjectNull = mPosition;
        com.telrotec.qualitycontrol.ui.home.comment.CommentViewModel viewModel = mViewModel;
        java.lang.String viewModelDatePosition = null;
        // A null position is read as 0.
        int positionJavaLangObjectNullInt = 0;
        java.lang.String viewModelRemarksPosition = null;
        java.lang.String viewModelNamePosition = null;
        java.lang.String viewModelShortnamePosition = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (positionJavaLangObjectNull != null) {
                    // read position.intValue()
                    positionJavaLangObjectNullInt = positionJavaLangObjectNull;
                }
                // With a null view model the four strings stay null, and the texts are set to
                // null.
                if (viewModel != null) {
                    // read viewModel.date(position.intValue())
                    viewModelDatePosition = viewModel.date(positionJavaLangObjectNullInt);
                    // read viewModel.remarks(position.intValue())
                    viewModelRemarksPosition = viewModel.remarks(positionJavaLangObjectNullInt);
                    // read viewModel.shortname(position.intValue())
                    viewModelShortnamePosition = viewModel.shortname(positionJavaLangObjectNullInt);
                    // read viewModel.name(position.intValue())
                    viewModelNamePosition = viewModel.name(positionJavaLangObjectNullInt);
                }
        }
        // Same mask as the read block. For example, if only setViewModel has been called, the
        // flags are 0x2 and the position is still null, so date(0), remarks(0), shortname(0) and
        // name(0) fill the texts.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvComments, viewModelRemarksPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvDate, viewModelDatePosition);
            // ctvInitial shows the short name, and ctvName shows the full name below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvInitial, viewModelShortnamePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvName, viewModelNamePosition);
        }
    }


}
