/*
 * Exposes the views of the row_task_complete layout as public final fields, and holds a position
 * and a CommentViewModel as the row's bindable variables. The static inflate and bind methods pass
 * the layout id to ViewDataBinding, which builds the concrete subclass. That subclass hands the
 * views it finds to the protected constructor in parameter order. Setters are abstract so the
 * subclass can flag a rebind and schedule it; getters return the stored fields.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.comment.CommentViewModel;

public abstract class RowTaskCompleteBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cfmLayout;
    @NonNull
    public final TextView ctvComments;
    @NonNull
    public final TextView ctvDate;
    @NonNull
    public final TextView ctvInitial;
    @NonNull
    public final TextView ctvName;
    @NonNull
    public final LinearLayout rowCompleteClParent;
    /**
     * Index passed to each CommentViewModel lookup; the subclass reads null as 0.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * While it is null, the subclass sets all four texts to null.
     */
    @Bindable
    protected CommentViewModel mViewModel;

    /**
     * Parameter order must match the argument order in the subclass, which casts each view out of
     * its bindings array.
     */
    protected RowTaskCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout cfmLayout, TextView ctvComments, TextView ctvDate, TextView ctvInitial,
        TextView ctvName, LinearLayout rowCompleteClParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cfmLayout = cfmLayout;
        this.ctvComments = ctvComments;
        this.ctvDate = ctvDate;
        this.ctvInitial = ctvInitial;
        this.ctvName = ctvName;
        this.rowCompleteClParent = rowCompleteClParent;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable CommentViewModel viewModel);

    @Nullable
    public CommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static RowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowTaskCompleteBinding>inflateInternal(inflater, R.layout.row_task_complete, root, attachToRoot, component);
    }

    @NonNull
    public static RowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root element's layout params apply only once the row is added
        // to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTaskCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowTaskCompleteBinding>inflateInternal(inflater, R.layout.row_task_complete, null, false, component);
    }

    @NonNull
    public static RowTaskCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowTaskCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from row_task_complete and casts the result back to this
        // type.
        return (RowTaskCompleteBinding)bind(component, view, R.layout.row_task_complete);
    }
}
