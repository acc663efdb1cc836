/*
 * Base binding for a row showing two ImageViews inside a LinearLayout parent, with a position and
 * an UploadImageActivityViewModel as bindable variables. It holds the three views as final fields
 * that its constructor fills. Every static inflate and bind method ends in the base class's
 * inflateInternal or bind with the row_download_image layout and uses the default component when
 * none is given. Subclasses decide what the two setters do.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.UploadImageActivityViewModel;

public abstract class RowDownloadImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView rowDownloadImageIvImage;
    @NonNull
    public final android.widget.ImageView rowDownloadImageIvcross;
    @NonNull
    public final android.widget.LinearLayout rowDownloadParent;
    /**
     * Only a subclass setter writes this field; getPosition returns it, or null before any set.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected UploadImageActivityViewModel mViewModel;

    /**
     * The views arrive in the order the subclass casts them from its bindings array, and each is
     * stored once.
     */
    protected RowDownloadImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView rowDownloadImageIvImage, android.widget.ImageView rowDownloadImageIvcross, android.widget.LinearLayout rowDownloadParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowDownloadImageIvImage = rowDownloadImageIvImage;
        this.rowDownloadImageIvcross = rowDownloadImageIvcross;
        this.rowDownloadParent = rowDownloadParent;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setViewModel(@Nullable UploadImageActivityViewModel ViewModel);
    @Nullable
    public UploadImageActivityViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * attachToRoot decides whether the inflated row is added to root, as with LayoutInflater.
     */
    @NonNull
    public static RowDownloadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDownloadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowDownloadImageBinding)inflateInternal(inflater, R.layout.row_download_image, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the row gets no layout parameters from a container.
     */
    @NonNull
    public static RowDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDownloadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attachToRoot, so the row is never attached here.
        return (RowDownloadImageBinding)inflateInternal(inflater, R.layout.row_download_image, null, false, component);
    }
    /**
     * Wraps a view that has already been inflated from row_download_image instead of inflating a
     * new one.
     */
    @NonNull
    public static RowDownloadImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDownloadImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowDownloadImageBinding)bind(component, view, R.layout.row_download_image);
    }
}
