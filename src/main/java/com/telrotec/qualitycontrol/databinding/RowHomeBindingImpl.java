/*
 * Binds one home row card to a HomeFragmentViewModel at a given position. The view model supplies
 * a title, a message, a count and one text colour shared by the three text views. Static helpers
 * in HomeFragmentViewModelKt load the icon and background from the position alone. Setting
 * position or view model sets a dirty bit and requests a rebind, and executeBindings snapshots the
 * bits and runs only the blocks whose masks they hit. The constructor clears tags on all six
 * views, creates one click callback and invalidates everything, so the first pass also attaches
 * it. Clicks forward the view and current position to onClickHomeCount.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowHomeBindingImpl extends RowHomeBinding implements com.telrotec.qualitycontrol.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every mapped view is a bound view located through its binding tag, not by
        // id alone.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public RowHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type of the matching base-constructor parameter; a count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rowHomeIvIcon.setTag(null);
        this.rowHomeLlParent.setTag(null);
        this.rowHomeParent.setTag(null);
        this.rowHomeTvMessage.setTag(null);
        this.rowHomeTvNumber.setTag(null);
        this.rowHomeTvTitle.setTag(null);
        // Stores this binding on the root card so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback19 = new com.telrotec.qualitycontrol.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes the 0x7, 0x5 and 0x4 masks, so the first pass loads images, texts
                // and the click listener.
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
        // Id 2 sets the position and id 4 the view model; any other id returns false.
        if (2 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.telrotec.qualitycontrol.ui.home.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which reaches every block below, including the image and background loaders.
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
     * Sets bit 0x2, which reaches only the text block, since the loaders depend on position alone.
     */
    public void setViewModel(@Nullable com.telrotec.qualitycontrol.ui.home.HomeFragmentViewModel ViewModel) {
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
        // Snapshots and clears the flags under the lock, so a setter running during the pass
        // reschedules instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCount = null;
        java.lang.String viewModelMessage = null;
        int viewModelSetTextColor = 0;
        java.lang.String viewModelTitle = null;
        java.lang.Integer Position = mPosition;
        com.telrotec.qualitycontrol.ui.home.HomeFragmentViewModel viewModel = mViewModel;
        int positionJavaLangObjectNullviewModelPositionCastInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel.getCount(position)
                java.lang.String viewModelCount0 = null;
                // read viewModel.getMessage(position)
                java.lang.String viewModelMessage0 = null;
                // read viewModel.setTextColor(position)
                int viewModelSetTextColor0 = 0;
                // read viewModel.getTitle(position)
                java.lang.String viewModelTitle0 = null;


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // read androidx.databinding.ViewDataBinding.safeUnbox(position)
                positionJavaLangObjectNullviewModelPositionCastInt = androidx.databinding.ViewDataBinding.safeUnbox(Position);

            // With no view model, the texts are null and the shared colour unboxes to 0, making
            // all three texts transparent. A null position is first unboxed to 0.
            if (viewModelJavaLangObjectNull) {
                // read viewModel.getCount(position)
                viewModelCount0 = viewModel.getCount(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.getMessage(position)
                viewModelMessage0 = viewModel.getMessage(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.setTextColor(position)
                viewModelSetTextColor0 = viewModel.setTextColor(positionJavaLangObjectNullviewModelPositionCastInt);
                // read viewModel.getTitle(position)
                viewModelTitle0 = viewModel.getTitle(positionJavaLangObjectNullviewModelPositionCastInt);
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.setTextColor(position))
                viewModelSetTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSetTextColor0);


                viewModelCount = viewModelCount0;
                viewModelMessage = viewModelMessage0;
                viewModelTitle = viewModelTitle0;
        }
        // Mask 0x5 skips view-model-only changes. For example, after setViewModel alone the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the icon and background are not reloaded. The position
        // used here is always fresh, because the 0x7 block above covers every 0x5 case.
        if ((dirtyFlags & 0x5L) != 0) {

            com.telrotec.qualitycontrol.ui.home.HomeFragmentViewModelKt.loadImg(this.rowHomeIvIcon, positionJavaLangObjectNullviewModelPositionCastInt);
            com.telrotec.qualitycontrol.ui.home.HomeFragmentViewModelKt.loadBack(this.rowHomeLlParent, positionJavaLangObjectNullviewModelPositionCastInt);
        }
        // Attached only on full invalidation; the click handler reads the current fields at click
        // time, so the setters need not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowHomeLlParent.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // One colour value is applied to the message, count and title alike.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowHomeTvMessage, viewModelMessage);
            this.rowHomeTvMessage.setTextColor(viewModelSetTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowHomeTvNumber, viewModelCount);
            this.rowHomeTvNumber.setTextColor(viewModelSetTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowHomeTvTitle, viewModelTitle);
            this.rowHomeTvTitle.setTextColor(viewModelSetTextColor);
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
        com.telrotec.qualitycontrol.ui.home.HomeFragmentViewModel viewModel = mViewModel;



        // Works on the local copies taken above. A click with no view model is ignored, and the
        // boxed position is passed as is, possibly null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickHomeCount(callbackArg_0, Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
