/*
 * Holds a typed reference to each view of the fragment_reallocation layout, plus a bindable
 * TaskReallocationDetailsViewModel, and offers static factories that either inflate that layout or
 * bind to a view already inflated from it. The factories without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking overloads.
 * Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_reallocation. A subclass such as FragmentReallocationBindingImpl looks up the
 * views, passes them to the constructor and implements setViewModel. Every view field is final and
 * set once in the constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.custom.SearchableSpinner;
import com.telrotec.qualitycontrol.ui.home.taskreallocation.TaskReallocationDetailsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentReallocationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FrameLayout fragmentQcFlSelectRefLocation;

  /**
   * A plain Spinner, unlike the SearchableSpinner fields, so code filling it uses the standard
   * Spinner adapter API only.
   */
  @NonNull
  public final Spinner fragmentQcSpSelectRefLocation;

  @NonNull
  public final SearchableSpinner fragmentQcSpSelectSpecification;

  @NonNull
  public final EditText fragmentReallocationEtDate;

  @NonNull
  public final EditText fragmentReallocationEtDateSecond;

  @NonNull
  public final FrameLayout fragmentReallocationFlAssignTo;

  @NonNull
  public final FrameLayout fragmentReallocationFlCC;

  @NonNull
  public final FrameLayout fragmentReallocationFlDate;

  @NonNull
  public final FrameLayout fragmentReallocationFlDateSecond;

  @NonNull
  public final FrameLayout fragmentReallocationFlDescription;

  @NonNull
  public final FrameLayout fragmentReallocationFlProject;

  @NonNull
  public final FrameLayout fragmentReallocationFlSelectAllocatedTo;

  @NonNull
  public final FrameLayout fragmentReallocationFlSelectCC;

  @NonNull
  public final FrameLayout fragmentReallocationFlTaskType;

  @NonNull
  public final FrameLayout fragmentReallocationFlWhichLevel;

  @NonNull
  public final FrameLayout fragmentReallocationFlWorkOrder;

  @NonNull
  public final FrameLayout fragmentReallocationFlcreateTask;

  @NonNull
  public final ProgressBar fragmentReallocationProgressAssignTo;

  @NonNull
  public final ProgressBar fragmentReallocationProgressCC;

  @NonNull
  public final ProgressBar fragmentReallocationProgressProject;

  @NonNull
  public final ProgressBar fragmentReallocationProgressSelectAllocatedTo;

  @NonNull
  public final ProgressBar fragmentReallocationProgressSelectCC;

  @NonNull
  public final ProgressBar fragmentReallocationProgressTaskType;

  @NonNull
  public final ProgressBar fragmentReallocationProgressWhichLevel;

  @NonNull
  public final ProgressBar fragmentReallocationProgressWorkOrder;

  @NonNull
  public final TextView fragmentReallocationTvAssignTo;

  @NonNull
  public final TextView fragmentReallocationTvCC;

  /**
   * Typed as EditText although its name carries Tv, so it accepts typed input rather than only
   * showing text.
   */
  @NonNull
  public final EditText fragmentReallocationTvCreateTask;

  /**
   * Also an EditText despite the Tv in its name.
   */
  @NonNull
  public final EditText fragmentReallocationTvDescription;

  @NonNull
  public final TextView fragmentReallocationTvProject;

  @NonNull
  public final TextView fragmentReallocationTvSelectAllocatedTo;

  @NonNull
  public final TextView fragmentReallocationTvSelectCC;

  @NonNull
  public final TextView fragmentReallocationTvTaskType;

  @NonNull
  public final TextView fragmentReallocationTvWhichLevel;

  @NonNull
  public final TextView fragmentReallocationTvWorkOrder;

  /**
   * The editable text inside fragmentTrTilRefLocation; hint and error display belong to that
   * TextInputLayout, not to this field.
   */
  @NonNull
  public final TextInputEditText fragmentTrEtRefLocation;

  @NonNull
  public final FrameLayout fragmentTrFlSelectActivity;

  @NonNull
  public final FrameLayout fragmentTrFlSelectMilestone;

  @NonNull
  public final FrameLayout fragmentTrFlSelectParameter;

  @NonNull
  public final FrameLayout fragmentTrFlSelectSpecification;

  @NonNull
  public final SearchableSpinner fragmentTrSpSelectActivity;

  @NonNull
  public final SearchableSpinner fragmentTrSpSelectMilestone;

  @NonNull
  public final SearchableSpinner fragmentTrSpSelectParameter;

  @NonNull
  public final TextInputLayout fragmentTrTilRefLocation;

  @NonNull
  public final ProgressBar trprogressSelectActivity;

  @NonNull
  public final ProgressBar trprogressSelectMilestone;

  @NonNull
  public final ProgressBar trprogressSelectParameter;

  @NonNull
  public final ProgressBar trprogressSelectSpecification;

  /**
   * Null until a view model is set; the subclass's setViewModel writes it and getViewModel reads
   * it back.
   */
  @Bindable
  protected TaskReallocationDetailsViewModel mViewModel;

  /**
   * The subclass casts each entry of its looked-up view array and passes it in this exact
   * parameter order. If a parameter is reordered without changing the caller, a view of the same
   * type lands in the wrong field, or a mismatched cast fails with ClassCastException while the
   * binding is built.
   */
  protected FragmentReallocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSave, FrameLayout fragmentQcFlSelectRefLocation, Spinner fragmentQcSpSelectRefLocation,
      SearchableSpinner fragmentQcSpSelectSpecification, EditText fragmentReallocationEtDate,
      EditText fragmentReallocationEtDateSecond, FrameLayout fragmentReallocationFlAssignTo,
      FrameLayout fragmentReallocationFlCC, FrameLayout fragmentReallocationFlDate,
      FrameLayout fragmentReallocationFlDateSecond, FrameLayout fragmentReallocationFlDescription,
      FrameLayout fragmentReallocationFlProject, FrameLayout fragmentReallocationFlSelectAllocatedTo,
      FrameLayout fragmentReallocationFlSelectCC, FrameLayout fragmentReallocationFlTaskType,
      FrameLayout fragmentReallocationFlWhichLevel, FrameLayout fragmentReallocationFlWorkOrder,
      FrameLayout fragmentReallocationFlcreateTask, ProgressBar fragmentReallocationProgressAssignTo,
      ProgressBar fragmentReallocationProgressCC, ProgressBar fragmentReallocationProgressProject,
      ProgressBar fragmentReallocationProgressSelectAllocatedTo,
      ProgressBar fragmentReallocationProgressSelectCC,
      ProgressBar fragmentReallocationProgressTaskType,
      ProgressBar fragmentReallocationProgressWhichLevel,
      ProgressBar fragmentReallocationProgressWorkOrder, TextView fragmentReallocationTvAssignTo,
      TextView fragmentReallocationTvCC, EditText fragmentReallocationTvCreateTask,
      EditText fragmentReallocationTvDescription, TextView fragmentReallocationTvProject,
      TextView fragmentReallocationTvSelectAllocatedTo, TextView fragmentReallocationTvSelectCC,
      TextView fragmentReallocationTvTaskType, TextView fragmentReallocationTvWhichLevel,
      TextView fragmentReallocationTvWorkOrder, TextInputEditText fragmentTrEtRefLocation,
      FrameLayout fragmentTrFlSelectActivity, FrameLayout fragmentTrFlSelectMilestone,
      FrameLayout fragmentTrFlSelectParameter, FrameLayout fragmentTrFlSelectSpecification,
      SearchableSpinner fragmentTrSpSelectActivity, SearchableSpinner fragmentTrSpSelectMilestone,
      SearchableSpinner fragmentTrSpSelectParameter, TextInputLayout fragmentTrTilRefLocation,
      ProgressBar trprogressSelectActivity, ProgressBar trprogressSelectMilestone,
      ProgressBar trprogressSelectParameter, ProgressBar trprogressSelectSpecification) {
    // Java requires the super call first; it hands the root view and the count of watched
    // observable fields to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.fragmentQcFlSelectRefLocation = fragmentQcFlSelectRefLocation;
    this.fragmentQcSpSelectRefLocation = fragmentQcSpSelectRefLocation;
    this.fragmentQcSpSelectSpecification = fragmentQcSpSelectSpecification;
    this.fragmentReallocationEtDate = fragmentReallocationEtDate;
    this.fragmentReallocationEtDateSecond = fragmentReallocationEtDateSecond;
    this.fragmentReallocationFlAssignTo = fragmentReallocationFlAssignTo;
    this.fragmentReallocationFlCC = fragmentReallocationFlCC;
    this.fragmentReallocationFlDate = fragmentReallocationFlDate;
    this.fragmentReallocationFlDateSecond = fragmentReallocationFlDateSecond;
    this.fragmentReallocationFlDescription = fragmentReallocationFlDescription;
    this.fragmentReallocationFlProject = fragmentReallocationFlProject;
    this.fragmentReallocationFlSelectAllocatedTo = fragmentReallocationFlSelectAllocatedTo;
    this.fragmentReallocationFlSelectCC = fragmentReallocationFlSelectCC;
    this.fragmentReallocationFlTaskType = fragmentReallocationFlTaskType;
    this.fragmentReallocationFlWhichLevel = fragmentReallocationFlWhichLevel;
    this.fragmentReallocationFlWorkOrder = fragmentReallocationFlWorkOrder;
    this.fragmentReallocationFlcreateTask = fragmentReallocationFlcreateTask;
    this.fragmentReallocationProgressAssignTo = fragmentReallocationProgressAssignTo;
    this.fragmentReallocationProgressCC = fragmentReallocationProgressCC;
    this.fragmentReallocationProgressProject = fragmentReallocationProgressProject;
    this.fragmentReallocationProgressSelectAllocatedTo = fragmentReallocationProgressSelectAllocatedTo;
    this.fragmentReallocationProgressSelectCC = fragmentReallocationProgressSelectCC;
    this.fragmentReallocationProgressTaskType = fragmentReallocationProgressTaskType;
    this.fragmentReallocationProgressWhichLevel = fragmentReallocationProgressWhichLevel;
    this.fragmentReallocationProgressWorkOrder = fragmentReallocationProgressWorkOrder;
    this.fragmentReallocationTvAssignTo = fragmentReallocationTvAssignTo;
    this.fragmentReallocationTvCC = fragmentReallocationTvCC;
    this.fragmentReallocationTvCreateTask = fragmentReallocationTvCreateTask;
    this.fragmentReallocationTvDescription = fragmentReallocationTvDescription;
    this.fragmentReallocationTvProject = fragmentReallocationTvProject;
    this.fragmentReallocationTvSelectAllocatedTo = fragmentReallocationTvSelectAllocatedTo;
    this.fragmentReallocationTvSelectCC = fragmentReallocationTvSelectCC;
    this.fragmentReallocationTvTaskType = fragmentReallocationTvTaskType;
    this.fragmentReallocationTvWhichLevel = fragmentReallocationTvWhichLevel;
    this.fragmentReallocationTvWorkOrder = fragmentReallocationTvWorkOrder;
    this.fragmentTrEtRefLocation = fragmentTrEtRefLocation;
    this.fragmentTrFlSelectActivity = fragmentTrFlSelectActivity;
    this.fragmentTrFlSelectMilestone = fragmentTrFlSelectMilestone;
    this.fragmentTrFlSelectParameter = fragmentTrFlSelectParameter;
    this.fragmentTrFlSelectSpecification = fragmentTrFlSelectSpecification;
    this.fragmentTrSpSelectActivity = fragmentTrSpSelectActivity;
    this.fragmentTrSpSelectMilestone = fragmentTrSpSelectMilestone;
    this.fragmentTrSpSelectParameter = fragmentTrSpSelectParameter;
    this.fragmentTrTilRefLocation = fragmentTrTilRefLocation;
    this.trprogressSelectActivity = trprogressSelectActivity;
    this.trprogressSelectMilestone = trprogressSelectMilestone;
    this.trprogressSelectParameter = trprogressSelectParameter;
    this.trprogressSelectSpecification = trprogressSelectSpecification;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable TaskReallocationDetailsViewModel viewModel);

  @Nullable
  public TaskReallocationDetailsViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null if nothing was.
    return mViewModel;
  }

  @NonNull
  public static FragmentReallocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, LayoutInflater resolves the layout params of the
    // inflated root against root without adding the view. This is the usual pattern when a
    // fragment returns the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReallocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the returned binding, so callers need no cast.
    return ViewDataBinding.<FragmentReallocationBinding>inflateInternal(inflater, R.layout.fragment_reallocation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReallocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the root view in the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReallocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the behaviour of the one-argument overload above.
    return ViewDataBinding.<FragmentReallocationBinding>inflateInternal(inflater, R.layout.fragment_reallocation, null, false, component);
  }

  public static FragmentReallocationBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_reallocation by some other route, for
    // example by the fragment framework.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReallocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast holds because
    // that id is this class's own layout.
    return (FragmentReallocationBinding)bind(component, view, R.layout.fragment_reallocation);
  }
}
