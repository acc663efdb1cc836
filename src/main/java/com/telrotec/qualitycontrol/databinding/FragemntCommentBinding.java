/*
 * Gives typed access to the seven views of the fragemnt_comment layout and holds the
 * CommentViewModel that the layout binds to. Instances come from the static inflate overloads,
 * which inflate the layout resource, or from bind on an existing view from that layout. In both
 * cases the layout id goes to the data-binding base class, with the default component unless one
 * is supplied. The constructor fixes every view in a final field, setViewModel is abstract, and
 * getViewModel reads the mViewModel field that the subclass writes.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.ui.home.comment.CommentViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragemntCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView CmtvRecord;

  @NonNull
  public final TextView CmtvResult;

  @NonNull
  public final AppCompatButton cmbtnSave;

  @NonNull
  public final ShimmerFrameLayout cmshimmerViewContainer;

  @NonNull
  public final TextInputEditText fragmentCmEtRemarks;

  @NonNull
  public final RecyclerView fragmentCmRvList;

  @NonNull
  public final TextInputLayout fragmentCmTilRemarks;

  /**
   * Written by the concrete subclass's setViewModel; that subclass reads the model's adapter for
   * fragmentCmRvList on each rebind.
   */
  @Bindable
  protected CommentViewModel mViewModel;

  /**
   * The parameter order must match the order of the subclass's casts, because each argument is
   * assigned to the field of the same name.
   */
  protected FragemntCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView CmtvRecord, TextView CmtvResult, AppCompatButton cmbtnSave,
      ShimmerFrameLayout cmshimmerViewContainer, TextInputEditText fragmentCmEtRemarks,
      RecyclerView fragmentCmRvList, TextInputLayout fragmentCmTilRemarks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CmtvRecord = CmtvRecord;
    this.CmtvResult = CmtvResult;
    this.cmbtnSave = cmbtnSave;
    this.cmshimmerViewContainer = cmshimmerViewContainer;
    this.fragmentCmEtRemarks = fragmentCmEtRemarks;
    this.fragmentCmRvList = fragmentCmRvList;
    this.fragmentCmTilRemarks = fragmentCmTilRemarks;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragemntCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the form that takes one explicitly is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragemntCommentBinding>inflateInternal(inflater, R.layout.fragemnt_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragemntCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragemntCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached anywhere until
    // the caller adds it.
    return ViewDataBinding.<FragemntCommentBinding>inflateInternal(inflater, R.layout.fragemnt_comment, null, false, component);
  }

  public static FragemntCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemntCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragemnt_comment layout id selects the binding in the base bind call; the cast relies on
    // the view having been inflated from that layout.
    return (FragemntCommentBinding)bind(component, view, R.layout.fragemnt_comment);
  }
}
