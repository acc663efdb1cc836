/*
 * Handles the submit and image-upload steps of a quality-control entry screen: it validates the
 * selected ids and text fields, reacts to results that arrive as Resource objects with a status,
 * and shows progress, success or error dialogs. uploadImage stores the local file path in
 * imagePathFile, asks the view model to upload it and observes the result, and
 * handleUploadImageResponse then loads the preview from that same path. Submission results go
 * through handleSubmitResponse, and the success dialog reads editBoolean to choose where to
 * navigate. Error dialogs are kept in the shared alertDialog property, and each new error replaces
 * it.
 */
package com.telrotec.qualitycontrol.ui.home.qc

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.widget.ImageView
import androidx.core.net.toUri
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Utils
import com.telrotec.qualitycontrol.util.imageloader.ImageLoader
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

class QCFragment : BaseFragment(), LifecycleOwner, MediaSelectedListener {
    /**
     * Must be assigned before uploadImage runs, or the first access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var qcViewModel: QCViewModel
    /**
     * Both validators treat null and 0 as "not selected", so an id of 0 is rejected here.
     */
    var buildBusinessUnit: Int? = null
    /**
     * Like buildBusinessUnit, this fails validation when it is null or when it is 0.
     */
    var partyLedgerIdBusinessUnitToPass: Int? = null
    /**
     * This id and the three below are checked only against null, so a value of 0 passes
     * validation.
     */
    var workOrderId: Int? = null
    var milestoneId: Int? = null
    var activityId: Int? = null
    var qualityParameterId: Int? = null
    var mOtp: String? = null
    /**
     * Each error branch reassigns this before showing it, so it refers only to the most recently
     * built error dialog.
     */
    lateinit var alertDialog: LottieAlertDialog
    var mObjectIdForImageUpload = ""
    /**
     * Written by uploadImage and read when the upload succeeds. The preview therefore shows the
     * local file, not anything returned by the server.
     */
    private var imagePathFile = ""
    /**
     * Read when OK is tapped on the success dialog. True pops the stack back to homeFragment, and
     * false calls onBackPressed.
     */
    private var editBoolean: Boolean = false

    /**
     * The checks run in a fixed order, and only the first failure shows an alert before returning
     * false. For example, if both workOrderId and activityId are null, the user sees only the
     * work-order message.
     */
    private fun validateQC(): Boolean {
        if (buildBusinessUnit == null || buildBusinessUnit == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_business_unit))
            return false
        } else if (partyLedgerIdBusinessUnitToPass == null || partyLedgerIdBusinessUnitToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_contractor))
            return false
        } else if (workOrderId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_work_order))
            return false
        } else if (activityId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_activity))
            return false
        } else if (milestoneId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_milestone))
            return false
        } else if (qualityParameterId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_parameter))
            return false
        } else if (requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etStandardValue).text.toString().trim().isEmpty()) {
            Utils.displayAlert(activity, getString(R.string.please_enter_standard_value))
            return false
        } else if (requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etActualValue).text.toString().trim().isEmpty()) {
            Utils.displayAlert(activity, getString(R.string.please_enter_actual_value))
            return false
        } else if (requireView().findViewById<TextInputEditText>(R.id.fragment_qc_etRemarks).text.toString().trim().isEmpty()) {
            Utils.displayAlert(activity, getString(R.string.please_enter_remarks))
            return false
        }
        return true
    }

    /**
     * Runs the same six selection checks, in the same order, as validateQC. It does not check the
     * standard value, actual value or remarks fields, so those may be blank here.
     */
    private fun validateQCCREATE(): Boolean {
        if (buildBusinessUnit == null || buildBusinessUnit == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_business_unit))
            return false
        } else if (partyLedgerIdBusinessUnitToPass == null || partyLedgerIdBusinessUnitToPass == 0) {
            Utils.displayAlert(activity, getString(R.string.please_select_contractor))
            return false
        } else if (workOrderId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_work_order))
            return false
        } else if (activityId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_activity))
            return false
        } else if (milestoneId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_milestone))
            return false
        } else if (qualityParameterId == null) {
            Utils.displayAlert(activity, getString(R.string.please_select_parameter))
            return false
        }
        return true
    }

    /**
     * The progress dialog is dismissed first on every call, so a LOADING emission dismisses it and
     * then shows it again. A null resource makes resource?.status null, so it falls to the else
     * branch, which dismisses only the image progress dialog.
     */
    @SuppressLint("UnsafeOptInUsageError", "VisibleForTests")
    private fun handleSubmitResponse(resource: Resource<SuccessMsgResponse>?) {
        DisplayDialog.dismissProgressDialog()
        when (resource?.status) {
            Status.SUCCESS -> {
                // The success dialog cannot be cancelled, so navigation happens only through its
                // OK button.
                displayAlertSuccess(requireActivity(),  getString(R.string.action_taken_success_msg))
            }

            Status.ERROR -> {
                // These logs run before any dialog is chosen. The message and data may be null
                // here.
                Log.e("handleInwardResponse", "ERROR")
                Log.e("handleInwardResponse", resource?.message ?: "")
                Log.e("handleInwardResponse", "" + resource?.status)
                Log.e("handleInwardResponse", "" + resource?.data)


                // A server error arrives as a JSON string in message with no data. Both "error"
                // and "error_description" must be present. If either is missing or the text is not
                // JSON, the raw message is shown instead. The two values are joined with no
                // separator.
                if (resource?.message != null && resource.data == null) {
                    try {
                        val jObject =
                            JSONObject(resource.message)
                        val error = jObject.getString("error")
                        val errorDescription =
                            jObject.getString("error_description")

                        // dialog type 2: error
                        alertDialog =
                            LottieAlertDialog.Builder(activity, 2)


                                .setDescription(error + errorDescription)
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(jsonErrorListener())
                                .build()

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        alertDialog =
                            LottieAlertDialog.Builder(activity, 2)
                                .setDescription(resource.message ?: "")
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(jsonErrorListener())
                                .build()

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }


                } else if (!Utils.isNetworkAvailable(requireActivity()) && resource?.data == null) {
                    alertDialog =
                        LottieAlertDialog.Builder(activity, 2)


                            .setDescription((getString(R.string.network_error)))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(networkErrorListener())
                            .build()

                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }

                // Runs whichever inner branch was taken, so both progress dialogs are closed after
                // any error.
                DisplayDialog.dismissProgressDialog()
                DisplayDialog.dismissProgressDialogImage()
            }

            Status.LOADING -> {
                Log.e("handleInwardResponse", "LOADING")
                Log.e("handleInwardResponse", "" + resource?.data)
                // Shows the progress dialog again right after the dismiss at the top of the
                // method, so it stays visible while loading.
                DisplayDialog.showProgressDialog(activity)

            }

            else -> {
                DisplayDialog.dismissProgressDialogImage()
            }
        }
    }

    /**
     * The success dialog is a local value, not the alertDialog property, so it does not replace a
     * stored error dialog.
     */
    private fun displayAlertSuccess(mContext: Context?, msg: String) {
        // dialog type 1: success
        val alertDialog: LottieAlertDialog =
            LottieAlertDialog.Builder(mContext, 1)


                .setDescription(msg)
                .setPositiveText(mContext?.getString(R.string.ok))
                .setPositiveListener(object : ClickListener {
                    override fun onClick(dialog: LottieAlertDialog) {
                        // Assumes the activity's container holds a NavHostFragment. popBackStack
                        // with inclusive false keeps homeFragment on screen and removes everything
                        // above it.
                        if (editBoolean){
                            val fragment =
                                activity?.supportFragmentManager?.findFragmentById(R.id.container)
                            // The dialog is dismissed before navigating, so it does not outlive
                            // this fragment's view.
                            dialog.dismiss()
                            (fragment as NavHostFragment).navController.popBackStack(R.id.homeFragment, false)
                        }else{
                            dialog.dismiss()
                            activity?.onBackPressed()
                        }

                    }
                }).build()

        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Order matters here: the path is saved before the upload starts, because the success handler
     * reads imagePathFile later.
     */
    private fun uploadImage(
        imageFileName: String?, objectId: String?, objectType: String?
    ) {


        Log.i("uploadImage", imageFileName.toString())
        // imageFileName must be non-null and parse to a URI with a path, or the cast throws. The
        // path is stored in the imagePathFile property, which the preview in
        // handleUploadImageResponse reads.
        imagePathFile = imageFileName?.toUri()?.path as String
        Log.i("uploadImage::", imagePathFile)


        // Starts the upload. The result arrives through uploadImageResponse, not as a return
        // value.
        qcViewModel.uploadImage(imagePathFile, objectId, objectType)
        // Earlier observers are removed before adding a new one. Without this, each repeated
        // upload would add another handler, and one result would trigger several dialogs.
        qcViewModel.uploadImageResponse.removeObservers(viewLifecycleOwner)
        // Uses the view's lifecycle, so callbacks stop once the view is destroyed. An already-held
        // value may be delivered straight away when observing begins.
        qcViewModel.uploadImageResponse.observe(viewLifecycleOwner, { response ->
            handleUploadImageResponse(response)
        })
    }

    /**
     * There are four outcomes. SUCCESS with a true status loads the preview. SUCCESS with a false
     * status or no data shows the failed-image dialog. ERROR parses the server message. LOADING
     * shows progress. A null resource does nothing apart from the progress dismiss at the top.
     */
    private fun handleUploadImageResponse(resource: Resource<UploadImage>?) {
        DisplayDialog.dismissProgressDialog()
        if (resource != null) {
            when (resource.status) {
                Status.SUCCESS -> {
                    if (resource.data != null) {
                        // Logs the raw data, then logs it again as Gson JSON before branching.
                        Log.e("handleInwardResponse", resource.data.toString())


                        val gson = Gson()
                        val json = gson.toJson(resource.data)
                        Log.e("handleInwardResponse", json.toString())

                        // status is force-unwrapped, so the server response must always include it
                        // in a successful result.
                        if (resource.data.status!!) {
                            if (resource.data != null) {
                                val rData = resource.data
                                val rJSON = gson.toJson(rData)
                                Log.e("handleUploadImageResponse_IN_NULL", rJSON)
                                try {
                                    if (rData.status!!){
                                        // Loads the preview from the local path saved by
                                        // uploadImage. The target ImageView comes from
                                        // requireView, which throws if the view is gone; the catch
                                        // below turns that into the failed-image dialog.
                                        ImageLoader.loadImage(
                                            QualityControlApp.getInstance(),
                                            requireView().findViewById<ImageView>(R.id.fragment_qc_ivPreview),
                                            imagePathFile,
                                            20)

                                        // Closes the image progress dialog only after the preview
                                        // load has been requested.
                                        DisplayDialog.dismissProgressDialogImage()
                                    }else{
                                        // The status is checked again inside the try. A false
                                        // value shows a dialog that only dismisses itself, with no
                                        // navigation.
                                        alertDialog =
                                            LottieAlertDialog.Builder(
                                                activity,
                                                2
                                            )


                                                .setDescription(getString(R.string.failed_iamge))
                                                .setPositiveText(getString(R.string.ok))
                                                .setPositiveListener(object : ClickListener {
                                                    override fun onClick(dialog: LottieAlertDialog) {
                                                        dialog.dismiss()
                                                    }
                                                })
                                                .build()

                                        alertDialog.setCancelable(false)
                                        alertDialog.show()
                                        DisplayDialog.dismissProgressDialogImage()
                                    }

                                    Log.e("mObjectIdForImageUpload::", mObjectIdForImageUpload)
                                } catch (e: Exception) {
                                    alertDialog =
                                        LottieAlertDialog.Builder(activity, 2)


                                            .setDescription(getString(R.string.failed_iamge))
                                            .setPositiveText(getString(R.string.ok))
                                            .setPositiveListener(object : ClickListener {
                                                override fun onClick(dialog: LottieAlertDialog) {
                                                    dialog.dismiss()
                                                }
                                            })
                                            .build()

                                    alertDialog.setCancelable(false)
                                    alertDialog.show()
                                    DisplayDialog.dismissProgressDialogImage()
                                }

                            }
                        } else {
                            // The server answered, but its status was false. This shows the same
                            // dialog as the other upload failures.
                            alertDialog =
                                LottieAlertDialog.Builder(activity, 2)


                                    .setDescription(getString(R.string.failed_iamge))
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()

                            alertDialog.setCancelable(false)
                            alertDialog.show()
                            DisplayDialog.dismissProgressDialogImage()
                        }
                    } else {
                        // SUCCESS arrived with no data, which is handled as a failed upload.
                        alertDialog =
                            LottieAlertDialog.Builder(activity, 2)


                                .setDescription(getString(R.string.failed_iamge))
                                .setPositiveText(getString(R.string.ok))
                                .setPositiveListener(object : ClickListener {
                                    override fun onClick(dialog: LottieAlertDialog) {

                                        dialog.dismiss()
                                    }
                                })
                                .build()

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                        DisplayDialog.dismissProgressDialogImage()
                    }

                }

                // Parses the message the same way as handleSubmitResponse. These dialogs only
                // dismiss themselves, however, so the user stays on this screen to retry.
                Status.ERROR -> {
                    Log.e("handleInwardResponse", "ERROR")
                    resource.message?.let { Log.e("handleInwardResponse", it) }
                    Log.e("handleInwardResponse", "" + resource.status)
                    Log.e("handleInwardResponse", "" + resource.data)


                    if (resource.message != null && resource.data == null) {
                        try {
                            // Both "error" and "error_description" are required, as on submit. The
                            // two values are joined with no separator.
                            val jObject = JSONObject(resource.message)
                            val error = jObject.getString("error")
                            val errorDescription = jObject.getString("error_description")

                            alertDialog =
                                LottieAlertDialog.Builder(activity, 2)


                                    .setDescription(error + errorDescription)
                                    .setPositiveText(getString(R.string.ok))
                                    .setPositiveListener(object : ClickListener {
                                        override fun onClick(dialog: LottieAlertDialog) {
                                            dialog.dismiss()
                                        }
                                    })
                                    .build()

                            alertDialog.setCancelable(false)
                            alertDialog.show()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            Utils.displayAlert(activity, getString(R.string.failed_iamge))
                        }


                    } else if (!Utils.isNetworkAvailable(activity as Context) && resource.data == null) {
                        alertDialog = LottieAlertDialog.Builder(activity, 2)


                            .setDescription(getString(R.string.failed_iamge))
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()

                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    }

                    // Both progress dialogs close after any upload error, whichever branch above
                    // ran.
                    DisplayDialog.dismissProgressDialog()
                    DisplayDialog.dismissProgressDialogImage()
                }

                Status.LOADING -> {
                    Log.e("handleInwardResponse", "LOADING")
                    Log.e("handleInwardResponse", "" + resource.data)
                    // The dismiss at the top of the method runs first, so the progress dialog is
                    // shown again for each LOADING emission.
                    DisplayDialog.showProgressDialog(activity)

                }

                else -> DisplayDialog.dismissProgressDialogImage()
            }
        }
    }


    /**
     * Used by the submit error dialogs built from the server's JSON or raw message. Tapping OK
     * dismisses the dialog, then navigates up one level.
     */
    fun jsonErrorListener(): ClickListener {
        return object : ClickListener {
            override fun onClick(dialog: LottieAlertDialog) {

                // The dialog is dismissed before navigating. The NavHostFragment cast assumes the
                // activity's container fragment is one.
                dialog.dismiss()
                val fragment =
                    activity?.supportFragmentManager?.findFragmentById(R.id.container)
                (fragment as NavHostFragment).navController.navigateUp()

            }
        }
    }

    /**
     * Used by the submit network-error dialog. It behaves the same as jsonErrorListener: dismiss,
     * then navigate up.
     */
    fun networkErrorListener(): ClickListener {
        return object : ClickListener {
            override fun onClick(dialog: LottieAlertDialog) {


                // Dismissing first keeps the dialog from staying on screen after the navigation
                // moves away from this fragment.
                dialog.dismiss()
                val fragment =
                    activity?.supportFragmentManager?.findFragmentById(R.id.container)
                (fragment as NavHostFragment).navController.navigateUp()

            }
        }
    }


}
