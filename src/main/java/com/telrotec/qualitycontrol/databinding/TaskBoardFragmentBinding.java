/*
 * Holds a typed reference to each view of the task_board_fragment layout that this class declares,
 * plus a bindable TaskBoardViewModel slot, so fragment code reaches widgets without looking them
 * up by id. The static inflate methods create a binding by inflating R.layout.task_board_fragment.
 * The bind methods wrap a view that was already inflated from that layout. The overloads without a
 * component argument pass DataBindingUtil's default DataBindingComponent, which is null unless one
 * was registered. The constructor takes every view by position and stores it in a final field; the
 * view model is read through getViewModel, while setting it is left to a concrete subclass through
 * the abstract setViewModel.
 */
package com.telrotec.qualitycontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.R;
import com.telrotec.qualitycontrol.custom.SearchableSpinner;
import com.telrotec.qualitycontrol.ui.home.taskboard.TaskBoardViewModel;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TaskBoardFragmentBinding extends ViewDataBinding {
  /**
   * The view fields below are public and final, so callers read them directly. The constructor
   * assigns each one once, and the reference cannot later be pointed at a different view, even if
   * the layout's views are rebuilt elsewhere.
   */
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * The Complete and Repeat controls are declared as plain CheckBox, while the Weekly, Monthly and
   * Yearly fields are AppCompatRadioButton, so code that toggles them gets the matching API for
   * each: setChecked on a checkbox flips freely, but a radio button is exclusive only when it sits
   * directly inside a RadioGroup.
   */
  @NonNull
  public final CheckBox fragmentCbComplete;

  @NonNull
  public final AppCompatRadioButton fragmentCbMonthly;

  @NonNull
  public final CheckBox fragmentCbRepeat;

  @NonNull
  public final AppCompatRadioButton fragmentCbWeekly;

  @NonNull
  public final AppCompatRadioButton fragmentCbYearly;

  /**
   * SearchableSpinner comes from the app's own custom package, so its selection and search
   * behaviour is defined by that class. The same type is used for the Specification, WorkDone,
   * Activity, Milestone and Parameter pickers.
   */
  @NonNull
  public final SearchableSpinner fragmentQcSpSelectSpecification;

  /**
   * As an AppCompatRatingBar, getRating returns a float whose step and maximum come from the
   * layout attributes, so callers should not assume whole numbers.
   */
  @NonNull
  public final AppCompatRatingBar fragmentRbRating;

  /**
   * A RadioGroup keeps at most one direct RadioButton child checked, and getCheckedRadioButtonId
   * returns -1 when none is selected, so callers reading it must handle that value.
   */
  @NonNull
  public final RadioGroup fragmentRbRepeat;

  @NonNull
  public final AppCompatButton fragmentTaskboardBtnSave;

  /**
   * ConstraintLayout containers such as this one and fragmentTaskboardOthers are held as whole
   * groups, so visibility changes on them apply to all of their children at once.
   */
  @NonNull
  public final ConstraintLayout fragmentTaskboardClothers;

  /**
   * Many fields from here on share the FrameLayout type. Because the constructor assigns them by
   * position, swapping two arguments of the same type would still compile but would wire the wrong
   * view to the field.
   */
  @NonNull
  public final FrameLayout fragmentTaskboardFlAssignTo;

  @NonNull
  public final FrameLayout fragmentTaskboardFlCC;

  @NonNull
  public final FrameLayout fragmentTaskboardFlDate;

  @NonNull
  public final FrameLayout fragmentTaskboardFlDescription;

  @NonNull
  public final FrameLayout fragmentTaskboardFlEndDate;

  @NonNull
  public final FrameLayout fragmentTaskboardFlEndTime;

  @NonNull
  public final FrameLayout fragmentTaskboardFlPercent;

  @NonNull
  public final FrameLayout fragmentTaskboardFlPriority;

  @NonNull
  public final FrameLayout fragmentTaskboardFlProject;

  @NonNull
  public final FrameLayout fragmentTaskboardFlStartTime;

  @NonNull
  public final FrameLayout fragmentTaskboardFlStatus;

  @NonNull
  public final FrameLayout fragmentTaskboardFlSub;

  @NonNull
  public final FrameLayout fragmentTaskboardFlTaskType;

  @NonNull
  public final FrameLayout fragmentTaskboardFlTaskTypeDescription;

  @NonNull
  public final FrameLayout fragmentTaskboardFlWhichLevel;

  @NonNull
  public final FrameLayout fragmentTaskboardFlWorkDone;

  @NonNull
  public final FrameLayout fragmentTaskboardFlWorkOrder;

  @NonNull
  public final FrameLayout fragmentTaskboardFldept;

  /**
   * The Start and End LinearLayouts are kept as separate fields, so each can be shown, hidden or
   * made clickable on its own.
   */
  @NonNull
  public final LinearLayout fragmentTaskboardLlEnd;

  @NonNull
  public final LinearLayout fragmentTaskboardLlStart;

  @NonNull
  public final ConstraintLayout fragmentTaskboardOthers;

  @NonNull
  public final SearchableSpinner fragmentTaskboardSpSelectWorkDone;

  @NonNull
  public final TextView fragmentTaskboardTvAssignTo;

  @NonNull
  public final TextView fragmentTaskboardTvCC;

  @NonNull
  public final AppCompatTextView fragmentTaskboardTvDate;

  @NonNull
  public final TextView fragmentTaskboardTvDept;

  /**
   * Despite the Tv in its name, this field is an editable AppCompatEditText, so getText returns an
   * Editable that the user can change, unlike the read-only TextView fields around it.
   */
  @NonNull
  public final AppCompatEditText fragmentTaskboardTvDescription;

  @NonNull
  public final TextView fragmentTaskboardTvDiff;

  @NonNull
  public final TextView fragmentTaskboardTvEndDate;

  @NonNull
  public final TextView fragmentTaskboardTvEndTime;

  @NonNull
  public final TextView fragmentTaskboardTvPercent;

  @NonNull
  public final TextView fragmentTaskboardTvPriority;

  @NonNull
  public final TextView fragmentTaskboardTvProject;

  @NonNull
  public final TextView fragmentTaskboardTvStartTime;

  @NonNull
  public final TextView fragmentTaskboardTvStatus;

  /**
   * Sub and TaskTypeDescription are also declared as EditText rather than TextView, so they accept
   * typed input.
   */
  @NonNull
  public final EditText fragmentTaskboardTvSub;

  @NonNull
  public final TextView fragmentTaskboardTvTaskType;

  @NonNull
  public final EditText fragmentTaskboardTvTaskTypeDescription;

  @NonNull
  public final TextView fragmentTaskboardTvWhichLevel;

  @NonNull
  public final TextView fragmentTaskboardTvWorkOrder;

  @NonNull
  public final FrameLayout fragmentTkFlSelectRefLocation;

  @NonNull
  public final FrameLayout fragmentTmBuisnessUnit;

  @NonNull
  public final FrameLayout fragmentTmContractionUnit;

  /**
   * TextInputEditText is the Material edit text meant to sit inside a TextInputLayout. Hints and
   * error messages for it are normally set on the layout field fragmentTmTilRefLocation rather
   * than on the edit text itself.
   */
  @NonNull
  public final TextInputEditText fragmentTmEtRefLocation;

  @NonNull
  public final FrameLayout fragmentTmFlSelectActivity;

  @NonNull
  public final FrameLayout fragmentTmFlSelectMilestone;

  @NonNull
  public final FrameLayout fragmentTmFlSelectParameter;

  @NonNull
  public final FrameLayout fragmentTmFlSelectSpecification;

  @NonNull
  public final TextView fragmentTmSelectBuisnessUnit;

  @NonNull
  public final TextView fragmentTmSelectContractionUnit;

  @NonNull
  public final SearchableSpinner fragmentTmSpSelectActivity;

  @NonNull
  public final SearchableSpinner fragmentTmSpSelectMilestone;

  @NonNull
  public final SearchableSpinner fragmentTmSpSelectParameter;

  @NonNull
  public final TextInputLayout fragmentTmTilRefLocation;

  @NonNull
  public final TextView fragmentTmTvUpload;

  @NonNull
  public final ConstraintLayout fragmentTvClUpload;

  /**
   * Capture and Preview each have an ImageView paired with a TextView, so the image and its label
   * can be updated separately.
   */
  @NonNull
  public final ImageView fragmentTvIvCapture;

  @NonNull
  public final ImageView fragmentTvIvPreview;

  @NonNull
  public final TextView fragmentTvRating;

  @NonNull
  public final TextView fragmentTvTvCapture;

  @NonNull
  public final TextView fragmentTvTvPreview;

  /**
   * The ProgressBar fields are kept apart from the frames and text views they sit beside, so each
   * loading indicator can be toggled for one picker without touching the others.
   */
  @NonNull
  public final ProgressBar progressAssignTo;

  @NonNull
  public final ProgressBar progressCCTo;

  @NonNull
  public final ProgressBar progressPriority;

  @NonNull
  public final ProgressBar progressProject;

  @NonNull
  public final ProgressBar progressStatus;

  @NonNull
  public final ProgressBar progressTaskType;

  @NonNull
  public final ProgressBar progressWhichLevel;

  @NonNull
  public final ProgressBar progressWorkOrder;

  @NonNull
  public final ProgressBar progresspercent;

  @NonNull
  public final ProgressBar taskboardProgressWorkDone;

  @NonNull
  public final ProgressBar taskboardprogressSub;

  @NonNull
  public final ProgressBar taskboardprogressdept;

  /**
   * tkbtnpreview and tkbtnuload are AppCompatButton like fragmentTaskboardBtnSave, so click
   * listeners for all three are attached the same way through setOnClickListener.
   */
  @NonNull
  public final AppCompatButton tkbtnpreview;

  @NonNull
  public final AppCompatButton tkbtnuload;

  @NonNull
  public final ProgressBar tkprefloc;

  @NonNull
  public final TextView tkrefloc;

  @NonNull
  public final ProgressBar tmprogressBusinessUnit;

  @NonNull
  public final ProgressBar tmprogressContractionUnit;

  @NonNull
  public final ProgressBar tmprogressSelectActivity;

  @NonNull
  public final ProgressBar tmprogressSelectMilestone;

  @NonNull
  public final ProgressBar tmprogressSelectParameter;

  @NonNull
  public final ProgressBar tmprogressSelectSpecification;

  @Bindable
  protected TaskBoardViewModel mViewModel;

  protected TaskBoardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, CheckBox fragmentCbComplete, AppCompatRadioButton fragmentCbMonthly,
      CheckBox fragmentCbRepeat, AppCompatRadioButton fragmentCbWeekly,
      AppCompatRadioButton fragmentCbYearly, SearchableSpinner fragmentQcSpSelectSpecification,
      AppCompatRatingBar fragmentRbRating, RadioGroup fragmentRbRepeat,
      AppCompatButton fragmentTaskboardBtnSave, ConstraintLayout fragmentTaskboardClothers,
      FrameLayout fragmentTaskboardFlAssignTo, FrameLayout fragmentTaskboardFlCC,
      FrameLayout fragmentTaskboardFlDate, FrameLayout fragmentTaskboardFlDescription,
      FrameLayout fragmentTaskboardFlEndDate, FrameLayout fragmentTaskboardFlEndTime,
      FrameLayout fragmentTaskboardFlPercent, FrameLayout fragmentTaskboardFlPriority,
      FrameLayout fragmentTaskboardFlProject, FrameLayout fragmentTaskboardFlStartTime,
      FrameLayout fragmentTaskboardFlStatus, FrameLayout fragmentTaskboardFlSub,
      FrameLayout fragmentTaskboardFlTaskType, FrameLayout fragmentTaskboardFlTaskTypeDescription,
      FrameLayout fragmentTaskboardFlWhichLevel, FrameLayout fragmentTaskboardFlWorkDone,
      FrameLayout fragmentTaskboardFlWorkOrder, FrameLayout fragmentTaskboardFldept,
      LinearLayout fragmentTaskboardLlEnd, LinearLayout fragmentTaskboardLlStart,
      ConstraintLayout fragmentTaskboardOthers,
      SearchableSpinner fragmentTaskboardSpSelectWorkDone, TextView fragmentTaskboardTvAssignTo,
      TextView fragmentTaskboardTvCC, AppCompatTextView fragmentTaskboardTvDate,
      TextView fragmentTaskboardTvDept, AppCompatEditText fragmentTaskboardTvDescription,
      TextView fragmentTaskboardTvDiff, TextView fragmentTaskboardTvEndDate,
      TextView fragmentTaskboardTvEndTime, TextView fragmentTaskboardTvPercent,
      TextView fragmentTaskboardTvPriority, TextView fragmentTaskboardTvProject,
      TextView fragmentTaskboardTvStartTime, TextView fragmentTaskboardTvStatus,
      EditText fragmentTaskboardTvSub, TextView fragmentTaskboardTvTaskType,
      EditText fragmentTaskboardTvTaskTypeDescription, TextView fragmentTaskboardTvWhichLevel,
      TextView fragmentTaskboardTvWorkOrder, FrameLayout fragmentTkFlSelectRefLocation,
      FrameLayout fragmentTmBuisnessUnit, FrameLayout fragmentTmContractionUnit,
      TextInputEditText fragmentTmEtRefLocation, FrameLayout fragmentTmFlSelectActivity,
      FrameLayout fragmentTmFlSelectMilestone, FrameLayout fragmentTmFlSelectParameter,
      FrameLayout fragmentTmFlSelectSpecification, TextView fragmentTmSelectBuisnessUnit,
      TextView fragmentTmSelectContractionUnit, SearchableSpinner fragmentTmSpSelectActivity,
      SearchableSpinner fragmentTmSpSelectMilestone, SearchableSpinner fragmentTmSpSelectParameter,
      TextInputLayout fragmentTmTilRefLocation, TextView fragmentTmTvUpload,
      ConstraintLayout fragmentTvClUpload, ImageView fragmentTvIvCapture,
      ImageView fragmentTvIvPreview, TextView fragmentTvRating, TextView fragmentTvTvCapture,
      TextView fragmentTvTvPreview, ProgressBar progressAssignTo, ProgressBar progressCCTo,
      ProgressBar progressPriority, ProgressBar progressProject, ProgressBar progressStatus,
      ProgressBar progressTaskType, ProgressBar progressWhichLevel, ProgressBar progressWorkOrder,
      ProgressBar progresspercent, ProgressBar taskboardProgressWorkDone,
      ProgressBar taskboardprogressSub, ProgressBar taskboardprogressdept,
      AppCompatButton tkbtnpreview, AppCompatButton tkbtnuload, ProgressBar tkprefloc,
      TextView tkrefloc, ProgressBar tmprogressBusinessUnit, ProgressBar tmprogressContractionUnit,
      ProgressBar tmprogressSelectActivity, ProgressBar tmprogressSelectMilestone,
      ProgressBar tmprogressSelectParameter, ProgressBar tmprogressSelectSpecification) {
    // Java requires the super call first. It hands ViewDataBinding the binding component, the root
    // view and the count of observable local fields it must track, before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments copy each argument into the field of the same name with no checks, so a null
    // argument would break the @NonNull promise on that field without any error here.
    this.chipGroup = chipGroup;
    this.fragmentCbComplete = fragmentCbComplete;
    this.fragmentCbMonthly = fragmentCbMonthly;
    this.fragmentCbRepeat = fragmentCbRepeat;
    this.fragmentCbWeekly = fragmentCbWeekly;
    this.fragmentCbYearly = fragmentCbYearly;
    this.fragmentQcSpSelectSpecification = fragmentQcSpSelectSpecification;
    this.fragmentRbRating = fragmentRbRating;
    this.fragmentRbRepeat = fragmentRbRepeat;
    this.fragmentTaskboardBtnSave = fragmentTaskboardBtnSave;
    this.fragmentTaskboardClothers = fragmentTaskboardClothers;
    this.fragmentTaskboardFlAssignTo = fragmentTaskboardFlAssignTo;
    this.fragmentTaskboardFlCC = fragmentTaskboardFlCC;
    this.fragmentTaskboardFlDate = fragmentTaskboardFlDate;
    this.fragmentTaskboardFlDescription = fragmentTaskboardFlDescription;
    this.fragmentTaskboardFlEndDate = fragmentTaskboardFlEndDate;
    this.fragmentTaskboardFlEndTime = fragmentTaskboardFlEndTime;
    this.fragmentTaskboardFlPercent = fragmentTaskboardFlPercent;
    this.fragmentTaskboardFlPriority = fragmentTaskboardFlPriority;
    this.fragmentTaskboardFlProject = fragmentTaskboardFlProject;
    this.fragmentTaskboardFlStartTime = fragmentTaskboardFlStartTime;
    this.fragmentTaskboardFlStatus = fragmentTaskboardFlStatus;
    this.fragmentTaskboardFlSub = fragmentTaskboardFlSub;
    this.fragmentTaskboardFlTaskType = fragmentTaskboardFlTaskType;
    this.fragmentTaskboardFlTaskTypeDescription = fragmentTaskboardFlTaskTypeDescription;
    this.fragmentTaskboardFlWhichLevel = fragmentTaskboardFlWhichLevel;
    this.fragmentTaskboardFlWorkDone = fragmentTaskboardFlWorkDone;
    this.fragmentTaskboardFlWorkOrder = fragmentTaskboardFlWorkOrder;
    this.fragmentTaskboardFldept = fragmentTaskboardFldept;
    this.fragmentTaskboardLlEnd = fragmentTaskboardLlEnd;
    this.fragmentTaskboardLlStart = fragmentTaskboardLlStart;
    this.fragmentTaskboardOthers = fragmentTaskboardOthers;
    this.fragmentTaskboardSpSelectWorkDone = fragmentTaskboardSpSelectWorkDone;
    this.fragmentTaskboardTvAssignTo = fragmentTaskboardTvAssignTo;
    this.fragmentTaskboardTvCC = fragmentTaskboardTvCC;
    this.fragmentTaskboardTvDate = fragmentTaskboardTvDate;
    this.fragmentTaskboardTvDept = fragmentTaskboardTvDept;
    this.fragmentTaskboardTvDescription = fragmentTaskboardTvDescription;
    this.fragmentTaskboardTvDiff = fragmentTaskboardTvDiff;
    this.fragmentTaskboardTvEndDate = fragmentTaskboardTvEndDate;
    this.fragmentTaskboardTvEndTime = fragmentTaskboardTvEndTime;
    this.fragmentTaskboardTvPercent = fragmentTaskboardTvPercent;
    this.fragmentTaskboardTvPriority = fragmentTaskboardTvPriority;
    this.fragmentTaskboardTvProject = fragmentTaskboardTvProject;
    this.fragmentTaskboardTvStartTime = fragmentTaskboardTvStartTime;
    this.fragmentTaskboardTvStatus = fragmentTaskboardTvStatus;
    this.fragmentTaskboardTvSub = fragmentTaskboardTvSub;
    this.fragmentTaskboardTvTaskType = fragmentTaskboardTvTaskType;
    this.fragmentTaskboardTvTaskTypeDescription = fragmentTaskboardTvTaskTypeDescription;
    this.fragmentTaskboardTvWhichLevel = fragmentTaskboardTvWhichLevel;
    this.fragmentTaskboardTvWorkOrder = fragmentTaskboardTvWorkOrder;
    this.fragmentTkFlSelectRefLocation = fragmentTkFlSelectRefLocation;
    this.fragmentTmBuisnessUnit = fragmentTmBuisnessUnit;
    this.fragmentTmContractionUnit = fragmentTmContractionUnit;
    this.fragmentTmEtRefLocation = fragmentTmEtRefLocation;
    this.fragmentTmFlSelectActivity = fragmentTmFlSelectActivity;
    this.fragmentTmFlSelectMilestone = fragmentTmFlSelectMilestone;
    this.fragmentTmFlSelectParameter = fragmentTmFlSelectParameter;
    this.fragmentTmFlSelectSpecification = fragmentTmFlSelectSpecification;
    this.fragmentTmSelectBuisnessUnit = fragmentTmSelectBuisnessUnit;
    this.fragmentTmSelectContractionUnit = fragmentTmSelectContractionUnit;
    this.fragmentTmSpSelectActivity = fragmentTmSpSelectActivity;
    this.fragmentTmSpSelectMilestone = fragmentTmSpSelectMilestone;
    this.fragmentTmSpSelectParameter = fragmentTmSpSelectParameter;
    this.fragmentTmTilRefLocation = fragmentTmTilRefLocation;
    this.fragmentTmTvUpload = fragmentTmTvUpload;
    this.fragmentTvClUpload = fragmentTvClUpload;
    this.fragmentTvIvCapture = fragmentTvIvCapture;
    this.fragmentTvIvPreview = fragmentTvIvPreview;
    this.fragmentTvRating = fragmentTvRating;
    this.fragmentTvTvCapture = fragmentTvTvCapture;
    this.fragmentTvTvPreview = fragmentTvTvPreview;
    this.progressAssignTo = progressAssignTo;
    this.progressCCTo = progressCCTo;
    this.progressPriority = progressPriority;
    this.progressProject = progressProject;
    this.progressStatus = progressStatus;
    this.progressTaskType = progressTaskType;
    this.progressWhichLevel = progressWhichLevel;
    this.progressWorkOrder = progressWorkOrder;
    this.progresspercent = progresspercent;
    this.taskboardProgressWorkDone = taskboardProgressWorkDone;
    this.taskboardprogressSub = taskboardprogressSub;
    this.taskboardprogressdept = taskboardprogressdept;
    this.tkbtnpreview = tkbtnpreview;
    this.tkbtnuload = tkbtnuload;
    this.tkprefloc = tkprefloc;
    this.tkrefloc = tkrefloc;
    this.tmprogressBusinessUnit = tmprogressBusinessUnit;
    this.tmprogressContractionUnit = tmprogressContractionUnit;
    this.tmprogressSelectActivity = tmprogressSelectActivity;
    this.tmprogressSelectMilestone = tmprogressSelectMilestone;
    this.tmprogressSelectParameter = tmprogressSelectParameter;
    // The fields are set only inside the constructor. Because they are final, there is no later
    // method that can rebind a field to another view.
    this.tmprogressSelectSpecification = tmprogressSelectSpecification;
  }

  /**
   * Left abstract, so each concrete subclass decides how the new view model is stored and how
   * bound expressions are refreshed. Passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable TaskBoardViewModel viewModel);

  /**
   * Returns the field exactly as it stands, so the result is null before setViewModel has assigned
   * it or after it was set to null.
   */
  @Nullable
  public TaskBoardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies DataBindingUtil.getDefaultComponent(). If attachToRoot is true,
   * the inflated view is added to root; root is also used to resolve the layout's root layout_
   * attributes.
   */
  @NonNull
  public static TaskBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, and null if nothing was, in which case binding adapters
    // that need a component cannot be used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.task_board_fragment through the data binding inflater and
    // returns the binding typed by the explicit type argument, so no cast is needed here.
    return ViewDataBinding.<TaskBoardFragmentBinding>inflateInternal(inflater, R.layout.task_board_fragment, root, attachToRoot, component);
  }

  /**
   * Use this form when no parent is known yet. The layout's root layout_ attributes are then not
   * resolved against any parent.
   */
  @NonNull
  public static TaskBoardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskBoardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root view is detached
    // and the caller must add it to a hierarchy itself, for example by returning it from
    // onCreateView.
    return ViewDataBinding.<TaskBoardFragmentBinding>inflateInternal(inflater, R.layout.task_board_fragment, null, false, component);
  }

  /**
   * For a view already inflated from task_board_fragment, such as one set through setContentView.
   * This form uses the default component.
   */
  public static TaskBoardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskBoardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the given layout id and returns it as a
    // ViewDataBinding, so the cast narrows it to this type. The view must come from this layout
    // for the lookup to match.
    return (TaskBoardFragmentBinding)bind(component, view, R.layout.task_board_fragment);
  }
}
