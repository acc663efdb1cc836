/*
 * Gives typed access to the views of the activity_uploadimage layout and holds the
 * UploadImageActivityViewModel that the layout binds to. Callers get an instance in one of two
 * ways: the static inflate overloads, which inflate the layout resource, or bind, which attaches
 * to a view already inflated from it. Both paths go through the data-binding base class and use
 * the default component unless one is passed. The constructor stores each located view in a final
 * field, so those references stay the same for the life of the binding. setViewModel is left
 * abstract for the concrete binding, and getViewModel reads the shared mViewModel field that the
 * setter writes.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.UploadImageActivityViewModel;

public abstract class ActivityUploadimageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityIvUpload;

  @NonNull
  public final RecyclerView activityUploadimageRvPreview;

  @NonNull
  public final RecyclerView activityUploadimageRvUpload;

  @NonNull
  public final TextView activityUploadimagetvPrv;

  @NonNull
  public final ImageView activitybtnUpload;

  @NonNull
  public final TextView activitytvUpload;

  @NonNull
  public final TextView activitytvUploadDetails;

  /**
   * Written by the concrete subclass's setViewModel and null until a model has been assigned.
   */
  @Bindable
  protected UploadImageActivityViewModel mViewModel;

  /**
   * Receives the views already located in the inflated hierarchy; _bindingComponent, _root and
   * _localFieldCount go straight to the base class unchanged.
   */
  protected ActivityUploadimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityIvUpload, RecyclerView activityUploadimageRvPreview,
      RecyclerView activityUploadimageRvUpload, TextView activityUploadimagetvPrv,
      ImageView activitybtnUpload, TextView activitytvUpload, TextView activitytvUploadDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityIvUpload = activityIvUpload;
    this.activityUploadimageRvPreview = activityUploadimageRvPreview;
    this.activityUploadimageRvUpload = activityUploadimageRvUpload;
    this.activityUploadimagetvPrv = activityUploadimagetvPrv;
    this.activitybtnUpload = activitybtnUpload;
    this.activitytvUpload = activitytvUpload;
    this.activitytvUploadDetails = activitytvUploadDetails;
  }

  public abstract void setViewModel(@Nullable UploadImageActivityViewModel viewModel);

  @Nullable
  public UploadImageActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUploadimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app's default binding component, so this is the overload for ordinary callers;
    // the four-argument form taking an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadimageBinding>inflateInternal(inflater, R.layout.activity_uploadimage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.<ActivityUploadimageBinding>inflateInternal(inflater, R.layout.activity_uploadimage, null, false, component);
  }

  public static ActivityUploadimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadimageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the activity_uploadimage layout id to select the binding; the
    // cast to this type assumes the view was inflated from that layout.
    return (ActivityUploadimageBinding)bind(component, view, R.layout.activity_uploadimage);
  }
}
