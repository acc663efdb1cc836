/*
 * Declares the typed binding for the row_upload_image layout: its two image views, its parent
 * linear layout, and the position and UploadImageActivityViewModel variables that a subclass
 * stores. The static inflate and bind methods pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which return the concrete subclass. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.UploadImageActivityViewModel;

public abstract class RowUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rowUploadImageIvImage;

  @NonNull
  public final ImageView rowUploadImageIvcross;

  @NonNull
  public final LinearLayout rowUploadParent;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected UploadImageActivityViewModel mViewModel;

  /**
   * The subclass supplies the views in this order; the fields are final, so they stay fixed for
   * the binding's lifetime.
   */
  protected RowUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rowUploadImageIvImage, ImageView rowUploadImageIvcross,
      LinearLayout rowUploadParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowUploadImageIvImage = rowUploadImageIvImage;
    this.rowUploadImageIvcross = rowUploadImageIvcross;
    this.rowUploadParent = rowUploadParent;
  }

  /**
   * Abstract so that the subclass decides whether storing a new position also schedules a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable UploadImageActivityViewModel viewModel);

  @Nullable
  public UploadImageActivityViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated row is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static RowUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowUploadImageBinding>inflateInternal(inflater, R.layout.row_upload_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the row's root view have no parent to
   * apply them.
   */
  @NonNull
  public static RowUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowUploadImageBinding>inflateInternal(inflater, R.layout.row_upload_image, null, false, component);
  }

  /**
   * The view must be the root of a row_upload_image layout; the result is cast to this type.
   */
  public static RowUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowUploadImageBinding)bind(component, view, R.layout.row_upload_image);
  }
}
