/*
 * Declares the binding surface for the activity_forgotpassword layout: eleven final view
 * references and a @Bindable slot for a ForgetPasswordViewModel. The views are the two text fields
 * and their input layouts, two radio buttons and their group, an image, a text view, a container
 * and the continue button. The subclass supplies the found views through the protected constructor
 * and implements the abstract setter; in the implementation shown, that setter stores the model
 * and schedules a rebind. The getter only reads back what was stored. Static inflate and bind
 * factories either create the layout or wrap an existing view. The short overloads add
 * DataBindingUtil's default component before forwarding.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.forgotpassword.ForgetPasswordViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityForgotpasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edtTxtMobileOrEmail;

  @NonNull
  public final TextInputEditText edtTxtUserName;

  @NonNull
  public final MaterialRadioButton email;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputLayout inputLayoutUserName;

  @NonNull
  public final MaterialRadioButton mobile;

  @NonNull
  public final ConstraintLayout parent1;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final AppCompatButton tvContinue;

  @NonNull
  public final TextView txt;

  /**
   * Null until setForgetPasswordViewModel is called. The binding's expressions read the model
   * through this field, so changes should go through the setter, which is what makes the views
   * refresh.
   */
  @Bindable
  protected ForgetPasswordViewModel mForgetPasswordViewModel;

  /**
   * The parameter order is fixed by the subclass, which passes array slots in this order;
   * edtTxtMobileOrEmail comes before edtTxtUserName here even though the subclass takes them from
   * slots 2 and 1.
   */
  protected ActivityForgotpasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText edtTxtMobileOrEmail,
      TextInputEditText edtTxtUserName, MaterialRadioButton email, ImageView imageView,
      TextInputLayout inputLayoutPassword, TextInputLayout inputLayoutUserName,
      MaterialRadioButton mobile, ConstraintLayout parent1, RadioGroup radio,
      AppCompatButton tvContinue, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTxtMobileOrEmail = edtTxtMobileOrEmail;
    this.edtTxtUserName = edtTxtUserName;
    this.email = email;
    this.imageView = imageView;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputLayoutUserName = inputLayoutUserName;
    this.mobile = mobile;
    this.parent1 = parent1;
    this.radio = radio;
    this.tvContinue = tvContinue;
    this.txt = txt;
  }

  /**
   * Abstract so the subclass can combine storing the model with marking it dirty and requesting a
   * rebind.
   */
  public abstract void setForgetPasswordViewModel(@Nullable ForgetPasswordViewModel forgetPasswordViewModel);

  @Nullable
  public ForgetPasswordViewModel getForgetPasswordViewModel() {
    return mForgetPasswordViewModel;
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotpasswordBinding>inflateInternal(inflater, R.layout.activity_forgotpassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's own layout parameters from the XML are not applied until
    // it is added to a parent.
    return ViewDataBinding.<ActivityForgotpasswordBinding>inflateInternal(inflater, R.layout.activity_forgotpassword, null, false, component);
  }

  public static ActivityForgotpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotpasswordBinding)bind(component, view, R.layout.activity_forgotpassword);
  }
}
