/*
 * Shows the comments of one task and posts a new one for it. onCreate injects the fragment and
 * gets CommentViewModel from mCommentFactory; the view, the list request and the shimmer
 * placeholder are set up once per fragment instance, gated by isFirstTime. The LiveData from
 * getCommentlist(idtask) feeds handleCommentslistResponse, which updates the record count and
 * hands the items to setPendingAdapter. Save sends the remarks, user name, a formatted timestamp
 * and tenant ID to getComments, whose LiveData feeds handleCreateComments; its success alert
 * returns to homeFragment on OK. initializeComponent reads idtask from the arguments before the
 * list is requested, and the list request needs it.
 */
package com.telrotec.qualitycontrol.ui.home.comment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.databinding.FragemntCommentBinding
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.ModelOutput
import com.telrotec.qualitycontrol.ui.home.HomeActivity
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.google.android.material.textfield.TextInputEditText

import dagger.android.support.AndroidSupportInjection

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import unnamed.Preference
import unnamed.get

/**
 * comments fragment
 */
class CommentFragment : BaseFragment() {

    @Inject
    lateinit var mCommentFactory: CommentFactory
    private lateinit var mView: View
    private lateinit var mCommentViewModel: CommentViewModel
    private lateinit var mFragemntCommentBinding : FragemntCommentBinding
    /**
     * Lives on the fragment, not the view, so when the view is rebuilt for the same instance the
     * inflation, view-model binding, shimmer setup and list request are not repeated.
     */
    private var isFirstTime = true
    /**
     * Holds the most recent error dialog from either response handler; each new dialog replaces
     * the reference without dismissing the old one.
     */
    lateinit var alertDialog: LottieAlertDialog
    /**
     * Task whose comments are listed and commented on; stays 0 when there are no arguments or
     * CommentFragmentArgs cannot read them.
     */
    var idtask = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the ViewModelProviders call, which reads the lateinit
        // mCommentFactory and would otherwise throw UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        mCommentViewModel = ViewModelProviders.of(this, mCommentFactory).get(
            CommentViewModel::class.java
        )
        Log.e("Fragment", "onCreate")
        // Runs before any view exists, so what init prepares is in place before
        // initializeComponent binds the view model and requests the list.
        mCommentViewModel.init()
    }
    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; later calls return the root kept in the binding from
        // then, so the same view hierarchy is reused.
        if (isFirstTime){
            mFragemntCommentBinding = DataBindingUtil.inflate(inflater, defineLayoutResource(), container, false)
            mFragemntCommentBinding.lifecycleOwner = this
            mView = mFragemntCommentBinding.root
        }
        return mFragemntCommentBinding.root
    }

    override fun defineLayoutResource(): Int = R.layout.fragemnt_comment


    override fun initializeComponent(view: View) {
        HomeActivity.instance?.setToolbar(false, true, "Comment", true, true)
        if (isFirstTime){
            mFragemntCommentBinding.viewModel = mCommentViewModel
        }
        // A layout manager is attached on every pass, including when the reused binding is shown
        // again.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        mFragemntCommentBinding.fragmentCmRvList.layoutManager = layoutManager
        // Read before the first-time block so getCommentlist receives the task ID; any failure
        // here is swallowed and idtask keeps its previous value.
        try {
            arguments?.let {
                val argss = CommentFragmentArgs.fromBundle(it)
                idtask = argss.idtask
            }
        } catch (e: Exception) { }

        // The timestamp is taken each time Save is tapped, so a comment carries its save time.
        // Example result: "MM/dd/yyyy 02:05 PM".
        val currentDateTimeString = {
        val c: Date = Calendar.getInstance().time
        try {
            // The date part uses the device default locale and is joined to convert()'s time by
            // one space; if anything throws, the lambda returns an empty string.
            val df = SimpleDateFormat("MM/dd/yyyy")
            val df1 = convert()
            try {
                df.format(c)+" "+df1
            } catch (e: Exception) {
                ""
            }
        } catch (e: Exception) {
            e.message?.let { Log.e("currentDateTimeString", it) }
            ""
        }
        }

        if (isFirstTime){
            // The shimmer shows and the list stays hidden until handleCommentslistResponse
            // receives SUCCESS or ERROR.
            mFragemntCommentBinding.cmshimmerViewContainer.startShimmerAnimation()
            mFragemntCommentBinding.cmshimmerViewContainer.visibility = View.VISIBLE
            mFragemntCommentBinding.fragmentCmRvList.visibility = View.GONE
            // An empty list goes to setPendingAdapter first, so the list starts empty until loaded
            // items are passed in.
            mCommentViewModel.setPendingAdapter(ArrayList<CommentModelResponse>())
            // Results are handled while isDeviceOnline() is true; errors are always handled so the
            // shimmer stops and an alert can appear.
            mCommentViewModel.getCommentlist(idtask).observe(viewLifecycleOwner,{ resource ->
                if (isDeviceOnline() || resource?.status == Status.ERROR) {
                    Log.e("Fragment", "inside")
                    handleCommentslistResponse(resource)
                }
            })
            // Cleared only after the observer is registered, so the list request and shimmer start
            // happen once per fragment instance.
            isFirstTime = false
        }
        // Set on every pass, replacing any earlier listener on the same button.
        view.findViewById<AppCompatButton>(R.id.cmbtnSave).setOnClickListener {
            var isActive = true
            // Blank or whitespace-only remarks never reach the view model, and the trimmed text is
            // what gets sent. Each valid tap calls currentDateTimeString for its timestamp and
            // observes the LiveData returned by getComments.
            if (view.findViewById<TextInputEditText>(R.id.fragment_cm_etRemarks).text.toString().trim().isNotEmpty()){
                mCommentViewModel.getComments(idtask,"${getUsername()}",view.findViewById<TextInputEditText>(R.id.fragment_cm_etRemarks).text.toString().trim(),
                    Static.dateutctaskcreate(currentDateTimeString()),getTenantID(),isActive).observe(viewLifecycleOwner, { resource ->
                    isActive = false
                    // Hiding the keyboard is best effort: if activity is null the !! throws, the
                    // catch drops it, and the response is still handled.
                    try { Utils.hideSoftKeyBoard(activity!!,view.findViewById<AppCompatButton>(R.id.cmbtnSave)) } catch (ex: Exception) { }
                    // Unlike the list observer, ERROR is filtered too, so while isDeviceOnline()
                    // is false no alert appears for the save result.
                    if (isDeviceOnline()) {
                        Log.e("Fragment", "inside")
                        handleCreateComments(resource)
                    }
                })
            } else {
                Utils.displayAlert(activity,getString(R.string.please_enter_comments))
            }


        }

    }

    /**
     * Builds the hour from 00 to 11, the minutes and an AM or PM suffix. At 14:05 the result is
     * "02:05 PM"; at 12:30 it is "00:30 PM", since KK counts hours 0 to 11. Returns an empty
     * string if formatting throws.
     */
    private fun convert(): String {
            return try {
                val c = Date()
                val df = SimpleDateFormat("KK:mm a")
                val formattedDate = df.format(c)
                // The suffix is always the literal " AM" or " PM": a marker containing "a" or "AM"
                // gives " AM", and every other marker gives " PM".
                if (formattedDate.contains("a") || formattedDate.contains("AM")) {
                    SimpleDateFormat("KK:mm").format(c) + " AM"
                } else {
                    SimpleDateFormat("KK:mm").format(c) + " PM"
                }
            } catch (ignored: Exception) {
                ""
            }
        }

    /**
     * A missing TENANT_ID gives the default "1", so tenant 1; a stored value that is not an
     * integer makes parseInt throw NumberFormatException, which is not caught here.
     */
    private fun getTenantID(): Int {
        return Integer.parseInt(Preference.getInstance(QualityControlApp.instance)!!["TENANT_ID", "1"].toString())
    }
    /**
     * Joins firstName and lastName with one space, each defaulting to "."; with neither stored the
     * result is ". .", and if Preference.getInstance returns null the !! throws and the name stays
     * ".".
     */
    private fun getUsername(): String {
        var username = "."
        try { username = Preference.getInstance(QualityControlApp.instance)!!["firstName", "."] +" "+ Preference.getInstance(QualityControlApp.instance)!!["lastName", "."] }
        catch (e: Exception) { }
        return username
    }

    /**
     * Handles each emission of a save request. On SUCCESS the progress dialog closes and the
     * response's status flag decides between the success and failure alerts; on ERROR the mix of
     * message, data and network state picks the alert; LOADING only logs.
     */
    private fun handleCreateComments(resource: Resource<ModelOutput>?) {
        resource?.apply {
            when (status) {
                Status.SUCCESS -> {
                    if (data != null) {
                        DisplayDialog.dismissProgressDialog()
                        // A true status with a null outputList id closes the progress dialog and
                        // shows nothing, so the user stays on this screen.
                        if (data.status!!) {
                            DisplayDialog.dismissProgressDialog()
                            if (data.outputList!!.id != null){
                                displayAlertSucess(activity,"Comments added with success")
                            }
                        } else {
                            DisplayDialog.dismissProgressDialog()
                            Utils.displayAlert(activity,"Sorry not able to add comments")
                        }

                    } else {
                        DisplayDialog.dismissProgressDialog()
                    }
                }
                Status.ERROR -> {
                    DisplayDialog.dismissProgressDialog()
                    Log.e("handleLoginResponse", "ERROR")
                    message?.let {
                        Log.e("handleLoginResponse", it)
                    }
                    Log.e("handleLoginResponse", "" + resource.status)
                    Log.e("handleLoginResponse", "" + resource.data)

                    // An error message with no data gets the generic alert; the message text
                    // itself is only logged.
                    if (message != null && resource.data == null) {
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
                        // Reached when there is no message or data is present; an alert appears
                        // only if the network is down and data is null, otherwise the error passes
                        // with no alert.
                        if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                            alertDialog = LottieAlertDialog.Builder(
                                activity,
                                DialogTypes.TYPE_ERROR
                            )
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
                // The progress dialog is left open while loading.
                Status.LOADING -> {
                    Log.e("handleLoginResponse", "LOADING")
                    Log.e("handleLoginResponse", "" + resource.data)
                }
                else -> {
                    DisplayDialog.dismissProgressDialog()
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps; OK pops back to homeFragment, which
     * stays on the stack because inclusive is false.
     */
    fun displayAlertSucess(mContext: Context?, msg: String) {
        val alertDialog = LottieAlertDialog.Builder(
            mContext, DialogTypes.TYPE_SUCCESS)
            .setDescription(msg)
            .setPositiveText(mContext!!.getString(R.string.ok))
            .setPositiveListener(object : ClickListener {
                override fun onClick(dialog: LottieAlertDialog) {
                    dialog.dismiss()
                    // The NavHostFragment is looked up when OK is tapped, not when the dialog is
                    // built; a null activity or another fragment type in R.id.container makes the
                    // !! or the cast throw.
                    val backfragment = activity!!.supportFragmentManager.findFragmentById(R.id.container)
                    dialog.dismiss()
                    (backfragment as NavHostFragment).navController.popBackStack(R.id.homeFragment,false)
                }
            })
            .build()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
    /**
     * Same non-cancelable success dialog, but OK only dismisses it and stays on this screen.
     */
    fun displayAlertsucesscomments(mContext: Context?, msg: String) {
        val alertDialog = LottieAlertDialog.Builder(mContext, DialogTypes.TYPE_SUCCESS)
            .setDescription(msg)
            .setPositiveText(mContext!!.getString(R.string.ok))
            .setPositiveListener(object : ClickListener {
                override fun onClick(dialog: LottieAlertDialog) {
                    dialog.dismiss()
                }
            }).build()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
  /**
   * The count is reset to "0" on every emission, before the activity check, so LOADING and ERROR
   * show 0. SUCCESS and ERROR both stop the shimmer and show the list; only SUCCESS with data
   * updates the count and adapter.
   */
  private fun handleCommentslistResponse(resource: Resource<List<CommentModelResponse>>?) {
        (requireView().findViewById<TextView>(R.id.CmtvRecord)).text = "0"
        // When the fragment has no activity only the count reset happens, so no dialog is built.
        if (activity != null) {
            resource?.apply {
                when (status) {
                    Status.SUCCESS -> {
                        mFragemntCommentBinding.cmshimmerViewContainer.stopShimmerAnimation()
                        mFragemntCommentBinding.cmshimmerViewContainer.visibility = View.GONE
                        mFragemntCommentBinding.fragmentCmRvList.visibility = View.VISIBLE

                        if (data != null) {
                            Log.e("handlePendingDocumentResponse", data.toString())
                            val demoas = ArrayList<CommentModelResponse>()
                            val oprtionTypeList = data as ArrayList<CommentModelResponse>
                            // The list goes to setPendingAdapter as it is, and its size becomes
                            // the count: three items show "3". A SUCCESS with null data leaves the
                            // count at 0 and never calls setPendingAdapter.
                            val size = oprtionTypeList.size
                            (requireView().findViewById<TextView>(R.id.CmtvRecord)).text = size.toString()
                            mCommentViewModel.setPendingAdapter(oprtionTypeList)
                        } }
                    Status.ERROR -> {
                        mFragemntCommentBinding.cmshimmerViewContainer.stopShimmerAnimation()
                        mFragemntCommentBinding.cmshimmerViewContainer.visibility = View.GONE
                        mFragemntCommentBinding.fragmentCmRvList.visibility = View.VISIBLE
                        Log.e("handlePocumentResponse", "ERROR")
                        message?.let {
                            Log.e("handlePendingDocumentResponse", it)
                        }
                        Log.e("handlePendingDocumentResponse", "" + resource.status)
                        Log.e("handlePendingDocumentResponse", "" + resource.data)
                        // Same split as in handleCreateComments, except that here the message is
                        // parsed and shown.
                        if (message != null && resource.data == null) {

                            try {
                                // The message is expected to be JSON with "error" and
                                // "error_description", which are joined with no separator. If it
                                // is not JSON or a key is missing, the JSONException is caught and
                                // a generic alert appears.
                                val errorJson = JSONObject(message)
                                alertDialog = LottieAlertDialog.Builder(activity, DialogTypes.TYPE_ERROR)
                                    .setDescription(errorJson.getString("error") + errorJson.getString("error_description"))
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
                                Utils.displayAlert(activity, getString(R.string.alert_something_went_wrong))
                            }

                        } else {
                            // With no message or with data present, an alert appears only when the
                            // network is down and data is null.
                            if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                                alertDialog = LottieAlertDialog.Builder(
                                    activity,
                                    DialogTypes.TYPE_ERROR
                                )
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

                    // The shimmer keeps running while loading; it stops only on SUCCESS or ERROR.
                    Status.LOADING -> {
                        Log.e("handlePendingDocumentResponse", "LOADING")
                        Log.e("handlePendingDocumentResponse", "" + resource.data)
                    }
                }
            }
        }
    }
}
