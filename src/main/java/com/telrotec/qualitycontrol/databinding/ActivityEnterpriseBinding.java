/*
 * Declares the binding surface for the activity_enterprise layout: three final view references
 * filled in through a subclass constructor, plus static factories that either inflate that layout
 * or attach to a view that is already inflated. The short inflate and bind overloads only add
 * DataBindingUtil's default component and forward to the longer ones. The longer ones pass
 * R.layout.activity_enterprise to the ViewDataBinding helpers.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;

public abstract class ActivityEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout acEparent2;

  @NonNull
  public final Spinner acEspinSelectEnterPrise;

  @NonNull
  public final TextView acEtvSaveSetup;

  /**
   * Receives the views already found in the layout and stores them; _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected ActivityEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout acEparent2, Spinner acEspinSelectEnterPrise, TextView acEtvSaveSetup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acEparent2 = acEparent2;
    this.acEspinSelectEnterPrise = acEspinSelectEnterPrise;
    this.acEtvSaveSetup = acEtvSaveSetup;
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, with the same meaning as in
    // LayoutInflater.inflate, and the helper's generic parameter types the result as this binding.
    return ViewDataBinding.<ActivityEnterpriseBinding>inflateInternal(inflater, R.layout.activity_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityEnterpriseBinding>inflateInternal(inflater, R.layout.activity_enterprise, null, false, component);
  }

  public static ActivityEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree coming from activity_enterprise, the layout id passed here.
    return (ActivityEnterpriseBinding)bind(component, view, R.layout.activity_enterprise);
  }
}
