/*
 * Connects the Android Data Binding library to this app's 33 layouts. A layout resource id is
 * first turned into a local number from 1 to 33 through INTERNAL_LAYOUT_ID_LOOKUP. That number
 * picks a switch case, which checks the root view's tag and builds the matching BindingImpl.
 * getLayoutId works the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. Every table is filled once, when its class is initialised, and after that is only
 * read; collectDependencies reports the base adapters mapper as the one other mapper.
 */
package com.telrotec.qualitycontrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotec.qualitycontrol.databinding.ActivityEnterpriseBindingImpl;
import com.telrotec.qualitycontrol.databinding.ActivityForgotpasswordBindingImpl;
import com.telrotec.qualitycontrol.databinding.ActivityUploadimageBindingImpl;
import com.telrotec.qualitycontrol.databinding.FargmentHistorydetailsBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragemntCommentBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragemntQcSubListBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragmentAlertTaskBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragmentApprovedQcBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragmentHomeBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragmentPendingNcBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragmentPendingQcBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragmentPendingQcMainListDetailsBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragmentPendingTaskBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragmentReallocationBindingImpl;
import com.telrotec.qualitycontrol.databinding.FragmentUpdatedTaskBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowAlertTaskBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowApprovedListBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowDownloadImageBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowHistoryBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowHomeBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowPendingNcListBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowPendingQcListBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowPendingTaskBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowQcMainListDetailsBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowQcSubListBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowTaskCompleteBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowTaskCompletionBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowTaskReallocationBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowUpdatedTaskBindingImpl;
import com.telrotec.qualitycontrol.databinding.RowUploadImageBindingImpl;
import com.telrotec.qualitycontrol.databinding.TaskBoardFragmentBindingImpl;
import com.telrotec.qualitycontrol.databinding.TaskCompletionFragmentBindingImpl;
import com.telrotec.qualitycontrol.databinding.TaskReallocationFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups here treat unknown input as a quiet miss: an unknown layout id yields null and an
 * unknown or null tag yields 0, with no exception. Exceptions are thrown only for a known layout
 * whose view tag is missing or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is left
   * free to mean "not one of these layouts" in both getDataBinder methods.
   */
  private static final int LAYOUT_ACTIVITYENTERPRISE = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYUPLOADIMAGE = 3;

  private static final int LAYOUT_FARGMENTHISTORYDETAILS = 4;

  private static final int LAYOUT_FRAGEMNTCOMMENT = 5;

  private static final int LAYOUT_FRAGEMNTQCSUBLIST = 6;

  private static final int LAYOUT_FRAGMENTALERTTASK = 7;

  private static final int LAYOUT_FRAGMENTAPPROVEDQC = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTPENDINGNC = 10;

  private static final int LAYOUT_FRAGMENTPENDINGQC = 11;

  private static final int LAYOUT_FRAGMENTPENDINGQCMAINLISTDETAILS = 12;

  private static final int LAYOUT_FRAGMENTPENDINGTASK = 13;

  private static final int LAYOUT_FRAGMENTREALLOCATION = 14;

  private static final int LAYOUT_FRAGMENTUPDATEDTASK = 15;

  private static final int LAYOUT_ROWALERTTASK = 16;

  private static final int LAYOUT_ROWAPPROVEDLIST = 17;

  private static final int LAYOUT_ROWDOWNLOADIMAGE = 18;

  private static final int LAYOUT_ROWHISTORY = 19;

  private static final int LAYOUT_ROWHOME = 20;

  private static final int LAYOUT_ROWPENDINGNCLIST = 21;

  private static final int LAYOUT_ROWPENDINGQCLIST = 22;

  private static final int LAYOUT_ROWPENDINGTASK = 23;

  private static final int LAYOUT_ROWQCMAINLISTDETAILS = 24;

  private static final int LAYOUT_ROWQCSUBLIST = 25;

  private static final int LAYOUT_ROWTASKCOMPLETE = 26;

  private static final int LAYOUT_ROWTASKCOMPLETION = 27;

  private static final int LAYOUT_ROWTASKREALLOCATION = 28;

  private static final int LAYOUT_ROWUPDATEDTASK = 29;

  private static final int LAYOUT_ROWUPLOADIMAGE = 30;

  private static final int LAYOUT_TASKBOARDFRAGMENT = 31;

  private static final int LAYOUT_TASKCOMPLETIONFRAGMENT = 32;

  private static final int LAYOUT_TASKREALLOCATIONFRAGMENT = 33;

  /**
   * Keyed by R.layout resource id, with capacity 33 to match the entries put below. For example,
   * R.layout.fragment_home reads back as 9, which selects the LAYOUT_FRAGMENTHOME case, and any
   * resource id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Each resource id must be paired with the constant whose switch case builds that same
    // layout's binding. A wrong pairing would either build the wrong binding class or fail the tag
    // check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise, LAYOUT_ACTIVITYENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgotpassword, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_uploadimage, LAYOUT_ACTIVITYUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fargment_historydetails, LAYOUT_FARGMENTHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_comment, LAYOUT_FRAGEMNTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_qc_sub_list, LAYOUT_FRAGEMNTQCSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_task, LAYOUT_FRAGMENTALERTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved_qc, LAYOUT_FRAGMENTAPPROVEDQC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_nc, LAYOUT_FRAGMENTPENDINGNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_qc, LAYOUT_FRAGMENTPENDINGQC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_qc_main_list_details, LAYOUT_FRAGMENTPENDINGQCMAINLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_task, LAYOUT_FRAGMENTPENDINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reallocation, LAYOUT_FRAGMENTREALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_updated_task, LAYOUT_FRAGMENTUPDATEDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_alert_task, LAYOUT_ROWALERTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_approved_list, LAYOUT_ROWAPPROVEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_download_image, LAYOUT_ROWDOWNLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_history, LAYOUT_ROWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home, LAYOUT_ROWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pending_nc_list, LAYOUT_ROWPENDINGNCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pending_qc_list, LAYOUT_ROWPENDINGQCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pending_task, LAYOUT_ROWPENDINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_qc_main_list_details, LAYOUT_ROWQCMAINLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_qc_sub_list, LAYOUT_ROWQCSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_task_complete, LAYOUT_ROWTASKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_task_completion, LAYOUT_ROWTASKCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_task_reallocation, LAYOUT_ROWTASKREALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_updated_task, LAYOUT_ROWUPDATEDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_upload_image, LAYOUT_ROWUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_board_fragment, LAYOUT_TASKBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_completion_fragment, LAYOUT_TASKCOMPLETIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_reallocation_fragment, LAYOUT_TASKREALLOCATIONFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the id is not one of this module's layouts. In that case the view's tag
    // is never read and the method goes straight to returning null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view from an unrelated
      // layout still just gets null.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is a hard failure here, a RuntimeException,
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same string that InnerLayoutIdLookup maps
      // back to this layout's resource id. Any other tag gets an IllegalArgumentException quoting
      // the received value, so a view tagged for another layout is never bound with this class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTERPRISE: {
          // The literal calls equals on the tag, so a tag of any type other than an equal String
          // fails the test and reaches the throw below.
          if ("layout/activity_enterprise_0".equals(tag)) {
            return new ActivityEnterpriseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgotpassword_0".equals(tag)) {
            return new ActivityForgotpasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgotpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADIMAGE: {
          if ("layout/activity_uploadimage_0".equals(tag)) {
            return new ActivityUploadimageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_uploadimage is invalid. Received: " + tag);
        }
        case  LAYOUT_FARGMENTHISTORYDETAILS: {
          if ("layout/fargment_historydetails_0".equals(tag)) {
            return new FargmentHistorydetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fargment_historydetails is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMNTCOMMENT: {
          if ("layout/fragemnt_comment_0".equals(tag)) {
            return new FragemntCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMNTQCSUBLIST: {
          if ("layout/fragemnt_qc_sub_list_0".equals(tag)) {
            return new FragemntQcSubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragemnt_qc_sub_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALERTTASK: {
          if ("layout/fragment_alert_task_0".equals(tag)) {
            return new FragmentAlertTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPROVEDQC: {
          if ("layout/fragment_approved_qc_0".equals(tag)) {
            return new FragmentApprovedQcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_approved_qc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGNC: {
          if ("layout/fragment_pending_nc_0".equals(tag)) {
            return new FragmentPendingNcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_nc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGQC: {
          if ("layout/fragment_pending_qc_0".equals(tag)) {
            return new FragmentPendingQcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_qc is invalid. Received: " + tag);
        }
        // Long layout names follow the same rule as short ones: the accepted tag is "layout/",
        // then the layout file name, then "_0".
        case  LAYOUT_FRAGMENTPENDINGQCMAINLISTDETAILS: {
          if ("layout/fragment_pending_qc_main_list_details_0".equals(tag)) {
            return new FragmentPendingQcMainListDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_qc_main_list_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPENDINGTASK: {
          if ("layout/fragment_pending_task_0".equals(tag)) {
            return new FragmentPendingTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pending_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREALLOCATION: {
          if ("layout/fragment_reallocation_0".equals(tag)) {
            return new FragmentReallocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reallocation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEDTASK: {
          if ("layout/fragment_updated_task_0".equals(tag)) {
            return new FragmentUpdatedTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_updated_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALERTTASK: {
          if ("layout/row_alert_task_0".equals(tag)) {
            return new RowAlertTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_alert_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPROVEDLIST: {
          if ("layout/row_approved_list_0".equals(tag)) {
            return new RowApprovedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_approved_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOWNLOADIMAGE: {
          if ("layout/row_download_image_0".equals(tag)) {
            return new RowDownloadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_download_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHISTORY: {
          if ("layout/row_history_0".equals(tag)) {
            return new RowHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOME: {
          if ("layout/row_home_0".equals(tag)) {
            return new RowHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPENDINGNCLIST: {
          if ("layout/row_pending_nc_list_0".equals(tag)) {
            return new RowPendingNcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pending_nc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPENDINGQCLIST: {
          if ("layout/row_pending_qc_list_0".equals(tag)) {
            return new RowPendingQcListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pending_qc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPENDINGTASK: {
          if ("layout/row_pending_task_0".equals(tag)) {
            return new RowPendingTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_pending_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQCMAINLISTDETAILS: {
          if ("layout/row_qc_main_list_details_0".equals(tag)) {
            return new RowQcMainListDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_qc_main_list_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWQCSUBLIST: {
          if ("layout/row_qc_sub_list_0".equals(tag)) {
            return new RowQcSubListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_qc_sub_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTASKCOMPLETE: {
          if ("layout/row_task_complete_0".equals(tag)) {
            return new RowTaskCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_task_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTASKCOMPLETION: {
          if ("layout/row_task_completion_0".equals(tag)) {
            return new RowTaskCompletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_task_completion is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTASKREALLOCATION: {
          if ("layout/row_task_reallocation_0".equals(tag)) {
            return new RowTaskReallocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_task_reallocation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUPDATEDTASK: {
          if ("layout/row_updated_task_0".equals(tag)) {
            return new RowUpdatedTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_updated_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUPLOADIMAGE: {
          if ("layout/row_upload_image_0".equals(tag)) {
            return new RowUploadImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_upload_image is invalid. Received: " + tag);
        }
        // Layouts whose names end in "fragment" use the same tag pattern and checks as the ones
        // named with activity, fragment or row prefixes.
        case  LAYOUT_TASKBOARDFRAGMENT: {
          if ("layout/task_board_fragment_0".equals(tag)) {
            return new TaskBoardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_board_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TASKCOMPLETIONFRAGMENT: {
          if ("layout/task_completion_fragment_0".equals(tag)) {
            return new TaskCompletionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_completion_fragment is invalid. Received: " + tag);
        }
        // Last of the 33 cases. A layout added to this mapper needs four entries kept in step: a
        // constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case here, and the identical tag string
        // in InnerLayoutIdLookup.
        case  LAYOUT_TASKREALLOCATIONFRAGMENT: {
          if ("layout/task_reallocation_fragment_0".equals(tag)) {
            return new TaskReallocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for task_reallocation_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: an unknown layoutId gives 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As with a single view, a known layout whose first view carries no tag throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, and whenever the switch above
    // produces no binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and this is also the first access that could
    // trigger InnerLayoutIdLookup's class initialisation.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values. The null test on the next line stops an absent tag from
    // being unboxed, which would throw a NullPointerException; instead an absent tag returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids 0 to 4 to their names, sized for exactly those five entries.
   * As a static nested class it is initialised only on first use, which happens in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // SparseArray keeps its keys sorted whatever the insertion order, so putting 1 before 0
      // changes nothing in later lookups.
      sKeys.put(1, "ForgetPasswordViewModel");
      sKeys.put(0, "_all");
      sKeys.put(2, "position");
      sKeys.put(3, "previousmodel");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag maps to the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP sends to the case accepting that same tag. Its table is built
   * lazily, the first time getLayoutId reaches it with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 33 tag entries put below, one for each layout constant in the outer class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys must match the strings tested in getDataBinder's cases exactly, character for
      // character. Otherwise getLayoutId would report a layout whose tag getDataBinder then
      // rejects, or miss a tag that getDataBinder accepts.
      sKeys.put("layout/activity_enterprise_0", R.layout.activity_enterprise);
      sKeys.put("layout/activity_forgotpassword_0", R.layout.activity_forgotpassword);
      sKeys.put("layout/activity_uploadimage_0", R.layout.activity_uploadimage);
      sKeys.put("layout/fargment_historydetails_0", R.layout.fargment_historydetails);
      sKeys.put("layout/fragemnt_comment_0", R.layout.fragemnt_comment);
      sKeys.put("layout/fragemnt_qc_sub_list_0", R.layout.fragemnt_qc_sub_list);
      sKeys.put("layout/fragment_alert_task_0", R.layout.fragment_alert_task);
      sKeys.put("layout/fragment_approved_qc_0", R.layout.fragment_approved_qc);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_pending_nc_0", R.layout.fragment_pending_nc);
      sKeys.put("layout/fragment_pending_qc_0", R.layout.fragment_pending_qc);
      sKeys.put("layout/fragment_pending_qc_main_list_details_0", R.layout.fragment_pending_qc_main_list_details);
      sKeys.put("layout/fragment_pending_task_0", R.layout.fragment_pending_task);
      sKeys.put("layout/fragment_reallocation_0", R.layout.fragment_reallocation);
      sKeys.put("layout/fragment_updated_task_0", R.layout.fragment_updated_task);
      sKeys.put("layout/row_alert_task_0", R.layout.row_alert_task);
      sKeys.put("layout/row_approved_list_0", R.layout.row_approved_list);
      sKeys.put("layout/row_download_image_0", R.layout.row_download_image);
      sKeys.put("layout/row_history_0", R.layout.row_history);
      sKeys.put("layout/row_home_0", R.layout.row_home);
      sKeys.put("layout/row_pending_nc_list_0", R.layout.row_pending_nc_list);
      sKeys.put("layout/row_pending_qc_list_0", R.layout.row_pending_qc_list);
      sKeys.put("layout/row_pending_task_0", R.layout.row_pending_task);
      sKeys.put("layout/row_qc_main_list_details_0", R.layout.row_qc_main_list_details);
      sKeys.put("layout/row_qc_sub_list_0", R.layout.row_qc_sub_list);
      sKeys.put("layout/row_task_complete_0", R.layout.row_task_complete);
      sKeys.put("layout/row_task_completion_0", R.layout.row_task_completion);
      sKeys.put("layout/row_task_reallocation_0", R.layout.row_task_reallocation);
      sKeys.put("layout/row_updated_task_0", R.layout.row_updated_task);
      sKeys.put("layout/row_upload_image_0", R.layout.row_upload_image);
      sKeys.put("layout/task_board_fragment_0", R.layout.task_board_fragment);
      sKeys.put("layout/task_completion_fragment_0", R.layout.task_completion_fragment);
      sKeys.put("layout/task_reallocation_fragment_0", R.layout.task_reallocation_fragment);
    }
  }
}
