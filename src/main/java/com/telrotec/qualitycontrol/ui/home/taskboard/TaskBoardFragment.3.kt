package com.telrotec.qualitycontrol.ui.home.taskboard

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import com.telrotec.qualitycontrol.databinding.TaskBoardFragmentBinding
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.lorravel.common.utils.MediaSelectedListener
import dagger.android.support.AndroidSupportInjection

class TaskBoardFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {

    private  var isFirstTime = true
    private lateinit var mTaskBoardFragmentBinding: TaskBoardFragmentBinding
    private lateinit var mTaskBoardViewModel: TaskBoardViewModel
    private lateinit var mView: View

    lateinit var adapterRefLocation: ArrayAdapter<String>
    var mListRefLocation: ArrayList<String> = ArrayList()
    var mListRefLocationId: ArrayList<Int> = ArrayList()
    var reflocationTopPass: String = ""
    var dialogRefLocation: Dialog? = null
    var refIdToPass: Int = 0

    var mListtaskcompleteID: ArrayList<Int> = ArrayList()
    var mListtaskcompleteValue: ArrayList<String> = ArrayList()
    var taskcompleteidtopass: Int = 0
    var bundletaskcompleteID: Int = 0

    var bundledepartmentIDToPass: Int = 0
    var dialogDepartment: Dialog? = null
    var bundledepartmentid: Int? = null
    var bundledepartmentString: String? = null
    var departmentboolean: Boolean = false
    var mListdepartment: ArrayList<String> = ArrayList()
    lateinit var adapterdepartment: ArrayAdapter<String>
    var departmentIDtoPass: Int? = null

    var boolenremoveindex0: Boolean = false
    var baseString: String = ""
    var mObjectIdForImageUpload: String = ""
    var issueposdepartment: Int = 0
    var issuecontractort: Int = 0
    var issueworkorder: Int = 0
    var issueactivity: Int = 0
    var issuemilestone: Int = 0
    var mObjectIdForImageUploadEdit: String = ""
    var arrMultipleCCiD: ArrayList<Int> = ArrayList()
    var enableorDiable: Boolean = false

    var selectedHourEnd: Int = 0
    var selectedMinEnd: Int = 0
    var selectedHourStart: Int = 0
    var selectedMinStar: Int = 0
    var createdbyId: Int = 0

    var mListWorkStatusdataPriority: ArrayList<String> = ArrayList()
    var bundlestatusPriorityIdToPass: Int? = null
    var priorityIdToPass: Int? = null
    lateinit var adapterStatusPriority: ArrayAdapter<String>
    var dialogPriority: Dialog? = null

    var listmainassign: ArrayList<ModelUsers> = ArrayList()
    var listmaincc: ArrayList<ModelUsers> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModel lookup, because the factory passed below is
        // supplied by it.
        AndroidSupportInjection.inject(this)
        // Scoped to this fragment, so the same ViewModel instance is returned across configuration
        // changes until the fragment is destroyed.
        mTaskBoardViewModel =
            ViewModelProviders.of(this, mTaskBoardFragmentFactory).get(
                TaskBoardViewModel::class.java
            )

        Log.e("Fragment", "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflation runs only while isFirstTime is true; otherwise the binding from an earlier
        // call is returned, so its root view is reused rather than rebuilt.
        if(isFirstTime) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            mTaskBoardFragmentBinding =
                DataBindingUtil.inflate(inflater, defineLayoutResource(), container, false)
            // Without a lifecycle owner, LiveData bound in the layout is not observed and those
            // views never update.
            mTaskBoardFragmentBinding.lifecycleOwner = this
            mView = mTaskBoardFragmentBinding.root

        }
        return mTaskBoardFragmentBinding.root
    }

}
