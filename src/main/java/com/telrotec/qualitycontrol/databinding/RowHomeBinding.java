/*
 * Declares the binding type for the row_home layout, holding six exposed views plus the position
 * and HomeFragmentViewModel variables whose setters a subclass supplies. Every inflate and bind
 * overload ends in the data binding library with R.layout.row_home, so the library picks the
 * concrete instance for that layout.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.HomeFragmentViewModel;

/**
 * Subclasses must implement both setters so that a new value marks the binding dirty and schedules
 * a rebind.
 */
public abstract class RowHomeBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Integer mPosition;
  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * Stores the views exactly as passed, in this parameter order; the subclass is responsible for
   * extracting them from the layout in matching order.
   */
  protected RowHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ImageView rowHomeIvIcon, LinearLayout rowHomeLlParent, CardView rowHomeParent, TextView rowHomeTvMessage, TextView rowHomeTvNumber, TextView rowHomeTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowHomeIvIcon = rowHomeIvIcon;
    this.rowHomeLlParent = rowHomeLlParent;
    this.rowHomeParent = rowHomeParent;
    this.rowHomeTvMessage = rowHomeTvMessage;
    this.rowHomeTvNumber = rowHomeTvNumber;
    this.rowHomeTvTitle = rowHomeTvTitle;
  }
  /**
   * The getter below just returns the last value set, with no conversion; a null position stays
   * null.
   */
  public abstract void setPosition(@Nullable java.lang.Integer Position);
  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }
  public abstract void setViewModel(@Nullable HomeFragmentViewModel ViewModel);
  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses the default binding component, as the deprecated overload below would if given it.
   */
  @NonNull
  public static RowHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)}
   */
  @Deprecated
  @NonNull
  public static RowHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates row_home and returns its binding; the cast relies on that layout being
    // bound to this type.
    return (RowHomeBinding)ViewDataBinding.<RowHomeBinding>inflateInternal(inflater, R.layout.row_home, root, attachToRoot, component);
  }
  @NonNull
  public static RowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This version is deprecated. Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static RowHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RowHomeBinding)ViewDataBinding.<RowHomeBinding>inflateInternal(inflater, R.layout.row_home, null, false, component);
  }
  @NonNull
  public static RowHomeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated; it must be the root of a row_home layout for the
    // lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * This version is deprecated. Use {@link #bind(android.view.View)}
   */
  @Deprecated
  @NonNull
  public static RowHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so both paths yield the same binding type.
    return (RowHomeBinding)bind(component, view, R.layout.row_home);
  }
  public final ImageView rowHomeIvIcon;
  public final LinearLayout rowHomeLlParent;
  public final CardView rowHomeParent;
  public final TextView rowHomeTvMessage;
  public final TextView rowHomeTvNumber;
  public final TextView rowHomeTvTitle;
}
