/*
 * Shows one work order's pending QC activities as a list, with a text filter, a select-all box,
 * bulk approval and navigation to a sub-list for a tapped row. onCreate injects the factory and
 * builds the view model, and initializeComponent then reads the navigation argument and wires the
 * listeners. On the first pass only, initializeComponent also starts loading the activities and
 * observes row clicks. handlePendingQCResponse keeps the full result in listfinal, which the
 * search box and select-all read from; what they produce is handed to the view model through
 * setPendingAdapter. onClick collects checked rows from the view model's pendingList, the approval
 * goes through getapprove, and handleBulkApprove reports the outcome, with a success dialog that
 * pops back to homeFragment.
 */
package com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.FragmentPendingQcMainListDetailsBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.PendingQcModel
import com.telrotec.qualitycontrol.ui.home.qc.pendingqc.pendingqcmainlist.pendingqcsublist.ModelApproveAndNonApproveQC
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.google.gson.Gson

import dagger.android.support.AndroidSupportInjection

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/*This fragment is used to Display List of pending QC activities with brief details */

class PendingQCMainListDetailsfragment : BaseFragment(){

    /**
     * Filled by AndroidSupportInjection in onCreate; it must be set before the ViewModelProviders
     * lookup, since reading an unset lateinit throws.
     */
    @Inject
    lateinit var mPendingQcFactory: PendingQcMainFactory

    /**
     * Created in onCreate and scoped to this fragment, so it outlives view recreation while this
     * fragment instance lives.
     */
    lateinit var mPendingQcViewModel: PendingQcMainViewModel

    /**
     * Inflated only on the first onCreateView and reused afterwards, so bound variables and the
     * list state carry over when the view is shown again.
     */
    private lateinit var mFragmentPendingQcMainListDetailsBinding: FragmentPendingQcMainListDetailsBinding
    private lateinit var mView : View


    private var pendingAdapter: PendingQcMainAdapter? = null

    private val arrPendingList = ArrayList<PendingQcMainModel>()

    /**
     * Navigation argument read in initializeComponent; null when the fragment has no arguments
     * bundle. It supplies workOrderId for loading and the business unit and contractor fields
     * forwarded to the sub-list.
     */
    var args:PendingQcModel?=null

    /**
     * Reassigned each time an error dialog is built, so it only refers to the most recent one.
     */
    lateinit var alertDialog: LottieAlertDialog

    /**
     * Stays true until the end of the first initializeComponent. It guards inflation, binding
     * variables, the data request and observer registration so they run once per fragment
     * instance, even when the view is set up again after back navigation.
     */
    private var isFirstTime = true

    /**
     * Latest text of the search box, replaced on every text change.
     */
    var searchString : String=""

    /**
     * Wait between a keystroke and the filter run; at 0 the task runs as soon as the timer thread
     * picks it up.
     */
    private var DELAY: Long=0 // milliseconds

    /**
     * Replaced on each non-empty keystroke; cancelling the previous timer first drops a filter
     * task that has not run yet, so only the newest text is applied.
     */
    private var timer = Timer()

    /**
     * Full, unfiltered list from the last successful response. The search filter and select-all
     * read it, and handlePendingQCResponse replaces it by reference.
     */
    var listfinal = arrayListOf<PendingQcMainModel>()

   /**
    * Injection has to come before the view model lookup because the factory is an injected
    * lateinit.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        mPendingQcViewModel = ViewModelProviders.of(this, mPendingQcFactory).get(
            PendingQcMainViewModel::class.java)
        Log.e("Fragment" , "onCreate")

        // Called each time a new fragment instance is created, not on view recreation.
        mPendingQcViewModel.init()

    }

    /**
     * On later calls nothing is inflated and the root of the first binding is returned unchanged.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (isFirstTime){
            mFragmentPendingQcMainListDetailsBinding = DataBindingUtil.inflate(inflater,
                defineLayoutResource(), container, false)

            // Lets LiveData used in the layout's binding expressions update the views.
            mFragmentPendingQcMainListDetailsBinding.lifecycleOwner = this
            mView = mFragmentPendingQcMainListDetailsBinding.root

        }
        return mFragmentPendingQcMainListDetailsBinding.root
    }

    /**
     * The layout used by the inflate call in onCreateView.
     */
    override fun defineLayoutResource(): Int {
        return R.layout.fragment_pending_qc_main_list_details
    }

    /**
     * Runs every time the view is set up. Listeners are bound again each time, while loading and
     * observers are handled only on the first pass, guarded by isFirstTime.
     */
    override fun initializeComponent(view: View) {
        this.mView = view

        HomeActivity.getInstance().setToolbar(false,true,"Pending QC",true,true)

        // The shared search layout is shown with its sort label hidden and its text box visible.
        getView()!!.findViewById<TextView>(R.id.layout_search_tvSort).visibility= View.GONE
        getView()!!.findViewById<EditText>(R.id.layout_search_etSearch).visibility= View.VISIBLE

        var bundle = arguments
        // args becomes null when no bundle was passed, which later skips loading.
        args = if (bundle == null) {
            null
        } else {
            PendingQCMainListDetailsfragmentArgs.fromBundle(bundle).myArg
        }

        bundle=arguments
        Log.e("OBJECT", Gson().toJson(args))

        // Both buttons route to this fragment's onClick.
        getView()!!.findViewById<AppCompatButton>(R.id.btnApproveQC).setOnClickListener(this)
        getView()!!.findViewById<AppCompatButton>(R.id.btnNonApproveQC).setOnClickListener(this)



        // Binding variables are set only once because the same binding is reused on later passes.
        if (isFirstTime){
            mFragmentPendingQcMainListDetailsBinding.previousmodel = args
            mFragmentPendingQcMainListDetailsBinding.viewModel = mPendingQcViewModel
        }


        // For vertical recycler view

        val mManager = LinearLayoutManager(activity)
        // One-column vertical list; the manager is rebuilt on every pass.
        mManager.orientation = RecyclerView.VERTICAL
        mFragmentPendingQcMainListDetailsBinding.fragmentPendingQcMainListDetailsRvList.layoutManager = mManager

        getView()!!.findViewById<EditText>(R.id.layout_search_etSearch).hint = "Select Activity/Milestone"

        /*******************************************************
         * This is setting paramerters on Search text handels
         ********************************************************/
        getView()!!.findViewById<EditText>(R.id.layout_search_etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Non-empty text filters listfinal on a timer task; empty text restores the full list
            // at once without the timer.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                searchString = s.toString()
                // Uppercased once here and compared against uppercased activity and milestone text
                // below.
                val searchStringc = searchString.toUpperCase()
                if (s.toString().isNotEmpty())
                {
                    // A cancelled Timer cannot schedule again, so a new one is created for each
                    // keystroke.
                    timer.cancel();
                    timer = Timer();
                    timer.schedule(
                        object : TimerTask() {
                            // task to be scheduled
                            override fun run() {
                                // The TimerTask runs on the timer's background thread, so the list
                                // and counter updates are posted to the main thread.
                                activity!!.runOnUiThread(Runnable { // Stuff that updates the UI

                                    val list = arrayListOf<PendingQcMainModel>()
                                    list.clear()

                                    // With an empty listfinal the adapter and counter are left as
                                    // they were.
                                    if (listfinal.size > 0) {

                                        for(i in 0 until listfinal.size){

                                            val woDesc: String = listfinal[i].activityDesc?.toUpperCase() ?: ""
                                            val locationName: String = listfinal[i].milestoneDesc?.toUpperCase() ?: ""
                                            // Matching is case-insensitive on activity or
                                            // milestone text; for example "pour" matches an
                                            // activity "Slab Pour". A null activityDesc or
                                            // milestoneDesc is matched as empty text.
                                            if (woDesc.contains(searchStringc) || locationName.contains(searchStringc)) {
                                                list.add(listfinal[i])
                                            }

                                        }

                                        // Only the filtered copy goes to the view model; listfinal
                                        // is untouched, so clearing the text brings everything
                                        // back. For example, 5 rows with 2 matches shows 2 rows
                                        // and the counter reads 2.
                                        mPendingQcViewModel.setPendingAdapter(list)
                                        getView()!!.findViewById<TextView>(R.id.layout_search_tvRecord).text = list.size.toString()

                                    }

                                })
                            }
                        },
                        DELAY
                    )

                }  else {
                    // Clearing the box shows every row of listfinal and sets the counter to its
                    // size.
                    val list = arrayListOf<PendingQcMainModel>()
                    mPendingQcViewModel.setPendingAdapter(list)
                    mPendingQcViewModel.setPendingAdapter(listfinal)

                    getView()!!.findViewById<TextView>(R.id.layout_search_tvRecord).text = listfinal.size.toString()

                }
            }

        })

        // Select-all ignores the current filter: it changes every item in listfinal and then shows
        // the whole list. For example, with 2 of 5 rows filtered, checking it marks all 5 and the
        // counter reads 5.
        getView()!!.findViewById<CheckBox>(R.id.select_all).setOnCheckedChangeListener { buttonView, isChecked ->

            if(isChecked){

                val list = arrayListOf<PendingQcMainModel>()
                list.clear()

                if (listfinal.size > 0) {

                    for(i in 0 until listfinal.size){
                        // The flag is set on the shared item objects, so any list holding these
                        // same objects sees the change.
                        listfinal[i].checked = true
                        list.add(listfinal[i])

                    }

                    mPendingQcViewModel.setPendingAdapter(list)
                    getView()!!.findViewById<TextView>(R.id.layout_search_tvRecord).text = list.size.toString()

                }
            }else{
                val list = arrayListOf<PendingQcMainModel>()
                list.clear()

                if (listfinal.size > 0) {

                    for(i in 0 until listfinal.size){
                        listfinal[i].checked = false
                        list.add(listfinal[i])


                    }

                    mPendingQcViewModel.setPendingAdapter(list)
                    getView()!!.findViewById<TextView>(R.id.layout_search_tvRecord).text = list.size.toString()

                }

            }
        }

        // First pass only: the shimmer placeholder stays visible and the list stays hidden until a
        // response arrives.
        if(isFirstTime){

            mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.startShimmerAnimation()
            mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility = View.VISIBLE
            mFragmentPendingQcMainListDetailsBinding.fragmentPendingQcMainListDetailsRvList.visibility = View.GONE


            // If args or its workOrderId is null, no request is made and the shimmer stays on
            // screen.
            if(args!=null){
                if(args!!.workOrderId !=null){
                    val workOrderId = args!!.workOrderId

                    // Observed with the fragment as owner rather than its view, and registered
                    // once through the isFirstTime guard.
                    mPendingQcViewModel.getPendingQcActivity(workOrderId!!)!!.observe(
                        this,
                        androidx.lifecycle.Observer<Resource<List<PendingQcMainModel>>> {
                            // When the device is offline, the placeholder is swapped for the list
                            // before the response is handled.
                            if (!isDeviceOnline) {
                                mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.startShimmerAnimation()
                                mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility = View.GONE
                                mFragmentPendingQcMainListDetailsBinding.fragmentPendingQcMainListDetailsRvList.visibility = View.VISIBLE
                            }
                            handlePendingQCResponse(it)
                        })

                }

            }


            // clickPending carries a row position, which is used as an index into the view model's
            // current pendingList.
            mPendingQcViewModel.clickPending
                .observe(this, Observer<Int> { t ->

                    val sublist= mPendingQcViewModel.pendingList!!.value!!



                    val model= sublist[t]

                    val action = PendingQCMainListDetailsfragmentDirections.actionPendingQCMainListDetailsfragmentToPendingQCSubListFragment()
                    action.myArgActivity = model
                    // Each of these four fields falls back to 0 or "" when args or the field is
                    // null, because the !! throws and the catch sets the default. For example, a
                    // null buDesc gives buildString "".
                    try {
                        action.build= args!!.buId!!
                    }catch (e: Exception) {
                        action.build= 0
                    }

                    try {
                        action.buildString= args!!.buDesc!!
                    }catch (e: Exception) {
                        action.buildString=""
                    }


                    try {
                        action.contractorid= args!!.partyLedgerId!!
                    }catch (e: Exception) {
                        action.contractorid= 0
                    }

                    try {
                        action.contractorString= args!!.contractorName!!
                    }catch (e: Exception) {
                        action.contractorString=""
                    }


                    // Navigates from the stored root view using the arguments filled in above.
                    Navigation.findNavController(mView).navigate(action)

                })

            // Cleared last, so later passes skip loading, binding setup and observer registration.
            isFirstTime = false

        }



    }

    /**
     * On every emission, including LOADING, the counter resets to "0" and listfinal is emptied.
     * Until a SUCCESS with data arrives, search and select-all therefore see no rows.
     */
    private fun handlePendingQCResponse(it: Resource<List<PendingQcMainModel>>?) {
        getView()!!.findViewById<TextView>(R.id.layout_search_tvRecord).text="0"
        listfinal.clear()
        if (activity != null && it != null) {
            when (it.status) {
                Status.SUCCESS -> {

                    mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.startShimmerAnimation()
                    mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility= View.GONE
                    mFragmentPendingQcMainListDetailsBinding.fragmentPendingQcMainListDetailsRvList.visibility= View.VISIBLE


                    listfinal.clear()
                    if (it.data != null) {
                        Log.e("handlePendingDocumentResponse",
                            it.data.toString())

                        var list: ArrayList<PendingQcMainModel> = arrayListOf()


                        // list and listfinal both point at the response data object itself, so the
                        // rows shown and the filter source are the same items.
                        list= it.data as ArrayList<PendingQcMainModel>
                        listfinal= it.data as ArrayList<PendingQcMainModel>
                        val totalOfRecord: Int = list.size
                        Log.e("handlePendingDocumentResponse",
                            totalOfRecord.toString())
                        // The full result goes to the view model, and the counter shows how many
                        // rows arrived.
                        mPendingQcViewModel.setPendingAdapter(list)
                        getView()!!.findViewById<TextView>(R.id.layout_search_tvRecord).text = list.size.toString()
                    }

                }
                // LOADING only logs; the placeholder stays as it was.
                Status.LOADING -> {
                    Log.e("handlePendingDocumentResponse", "LOADING")
                    Log.e("handlePendingDocumentResponse", "" + it.data)
                }
                // On error the placeholder is hidden and the list is shown, even though listfinal
                // was cleared above.
                Status.ERROR -> {
                    mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.startShimmerAnimation()
                    mFragmentPendingQcMainListDetailsBinding.shimmerViewContainer.visibility= View.GONE
                    mFragmentPendingQcMainListDetailsBinding.fragmentPendingQcMainListDetailsRvList.visibility= View.VISIBLE
                    Log.e("handlePocumentResponse", "ERROR")
                    if (it.message != null) {
                        Log.e("handlePendingDocumentResponse", it.message!!)
                    }
                    Log.e("handlePendingDocumentResponse", "" + it.status)
                    Log.e("handlePendingDocumentResponse", "" + it.data)
                    // The error message is read as JSON with "error" and "error_description",
                    // shown joined together. If it is not JSON or a key is missing, the
                    // JSONException is caught and the raw message is shown.
                    if (it.message != null && it.data == null ) {
                        try {
                            val jsonObj = JSONObject(it.message!!)
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(jsonObj.getString("error")+jsonObj.getString("error_description"))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, it.message!!)
                        }
                    } else{

                        // Reached when there is no message or data came back; a dialog appears
                        // only when the network is down and data is null. For example, a null
                        // message while offline shows the no-internet dialog, while the same error
                        // online shows nothing.
                        if (!Utils.isNetworkAvailable(activity!!) && it.data == null) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }

                }


            }
        }
    }




    /**
     * Both buttons work from the rows the view model currently holds, not from listfinal.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.btnApproveQC -> {


                var model : ModelApproveAndNonApproveQC
                // Indices of the view model's current list; pendingList and its value must be
                // non-null here.
                val listData=0 until mPendingQcViewModel.pendingList!!.value!!.size
                val listnew = arrayListOf<ModelApproveAndNonApproveQC>()



                for (index in listData) {

                    // Every row needs a non-null checked flag, since the !! throws on null.
                    val checked = mPendingQcViewModel.pendingList!!.value!![index].checked!!

                    if (checked) {

                        model = ModelApproveAndNonApproveQC()
                        // Only the row id and the approve flag are sent for each checked row.
                        model.id = mPendingQcViewModel.pendingList!!.value!![index].id!!

                        /**************************************************

                         Set the approve Value =1 for Approve
                        Set the approve Value =0 for nonapprove

                         ***************************************************/
                        model.approve=1
                        listnew.add(model)
                    }
                }
                Log.e("QcListed", Gson().toJson(listnew))
                // The request goes out only when at least one row is checked; otherwise a toast
                // asks for a selection.
                if (listnew.size > 0){
                    // The result is observed with the view lifecycle and handled only while the
                    // device is online.
                    mPendingQcViewModel.getapprove(listnew).observe(viewLifecycleOwner){
                        if(isDeviceOnline){
                            Log.e("Fragment" , "inside")
                            handleBulkApprove(it)
                        }
                    }
                }else{
                    Toast.makeText(activity, "Please select qc to approve", Toast.LENGTH_SHORT).show()
                }


            }
            // For each checked row, a toast shows its 1-based position (index 2 reads "number 3")
            // and an entry with approve 0 is added; the finished list is then logged.
            R.id.btnNonApproveQC -> {

                val listData=0 until mPendingQcViewModel.pendingList!!.value!!.size
                val listnew = arrayListOf<ModelApproveAndNonApproveQC>()
                for (index in listData) {
                    if (mPendingQcViewModel.pendingList!!.value!![index].checked!!) {
                        Toast.makeText(activity, "Send QC for NC with number ${index + 1}", Toast.LENGTH_SHORT).show()
                        val model= ModelApproveAndNonApproveQC()
                        model.id = mPendingQcViewModel.pendingList!!.value!![index].id!!
                        model.approve=0
                        listnew.add(model)
                    }
                }
                Log.e("QcListed", Gson().toJson(listnew))


            }

        }


    }



    /**
     * The progress dialog is dismissed for every status except LOADING, which only logs. A
     * successful response then branches on the server's status flag.
     */
    private fun handleBulkApprove(it: Resource<ModelOutput>?) {
        if (it != null) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data!=null) {
                        val output = it.data
                        DisplayDialog.dismissProgressDialog()

                        // status must be non-null. When it is true, a success dialog is shown
                        // whose OK button navigates back; when it is false, a failure alert is
                        // shown.
                        if (it.data!!.status!!) {
                            DisplayDialog.dismissProgressDialog()

                            displayAlertSucess(activity,"Qc Approved")
                        } else {

                            DisplayDialog.dismissProgressDialog()
                            Utils.displayAlert(activity, "Sorry not able to approve Qc")
                        }
                    }else{
                        DisplayDialog.dismissProgressDialog()
                    }
                }

                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + it.data)
                }
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse", "ERROR")
                    if (it.message != null) {
                        Log.e("handleLoginResponse", it.message!!)
                    }
                    Log.e("handleLoginResponse", "" + it.status)
                    Log.e("handleLoginResponse", "" + it.data)
                    // A message without data shows a generic error text, not the message itself.
                    if (it.message != null && it.data == null ) {
                        try {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.alert_something_went_wrong))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialog()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            DisplayDialog.dismissProgressDialog()
                        }
                    } else {

                        // Same offline rule as in handlePendingQCResponse: the no-internet dialog
                        // appears only when the network is down and no data came back.
                        if (!Utils.isNetworkAvailable(activity!!) && it.data == null) {
                            alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                .setDescription(getString(R.string.nointernetdetails))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {
                                        dialog.dismiss()
                                    }
                                }).build()
                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        }
                    }

                }
                else ->  DisplayDialog.dismissProgressDialog()

            }
        }
    }


    /**
     * Shows a non-cancelable success dialog. Its OK button needs a NavHostFragment with id
     * container in the host activity and a non-null context.
     */
    fun displayAlertSucess(mContext: Context?, msg: String) {
        val alertDialog: LottieAlertDialog
        alertDialog = LottieAlertDialog.Builder(mContext, DialogTypes.TYPE_SUCCESS)
            .setDescription(msg)
            .setPositiveText(mContext!!.getString(R.string.ok))
            .setPositiveListener(object : ClickListener { override fun onClick(dialog: LottieAlertDialog) {
                dialog.dismiss()

                val host: NavHostFragment = activity!!.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
                // Get Previous Navigation Controller
                val navController = host.navController
                dialog.dismiss()
                // With inclusive false, everything above homeFragment is popped and homeFragment
                // stays on top.
                navController.popBackStack(R.id.homeFragment, false)
            }
            }).build()
        alertDialog.setCancelable(false)
        alertDialog.show()

    }



}
