package com.telrotec.qualitycontrol.ui.home.taskboard

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Status
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.util.DisplayDialog
import com.telrotec.qualitycontrol.util.Static
import com.telrotec.qualitycontrol.util.Utils
import com.lorravel.common.utils.MediaSelectedListener
import org.json.JSONException
import org.json.JSONObject

// This file shows part of the class TaskBoardFragment. This part handles the response for the CC user list,
// a listener hook for the CC chip, an image resize hook, and the background task that converts a bitmap to a string.
// Members used here and declared in other parts of the class:
// var alertDialog: LottieAlertDialog
// fun getMListCCid(): ArrayList<Int>
// val adapterCc: ArrayAdapter<String>
class TaskBoardFragment : BaseFragment(), LifecycleOwner,  MediaSelectedListener {

    private lateinit var mTaskBoardViewModel: TaskBoardViewModel
    private var bundleCcId = -1


    private var editBoolean = false

    private var editBooleanCC = true

    private lateinit var listmaincc: ArrayList<ModelUsers>
    private var mListCC = ArrayList<String>()
    private var mListCCid = ArrayList<Int>()


    private lateinit var d_shimmerLayout__cc: ShimmerFrameLayout
    private lateinit var listView_cc: ListView

    override fun defineLayoutResource(): Int {

        return R.layout.task_board_fragment
    }


    // Click handler for a CC chip; does nothing.
    private fun onCcChipClick(view: View) {

    }

    /**
     * Acts only while the fragment is attached to an activity and a resource was delivered. Every
     * other status hides the CC shimmer and the progress bars.
     */
    private fun handleCCframework(it: Resource<List<ModelUsers>>?) {
        if (activity == null || it == null) return

        when (it.status) {

            Status.LOADING -> {
                Log.e("handleBuisnessUnitResponse", "LOADING")
                Log.e("handleBuisnessUnitResponse", "${it.data}")
            }

            Status.SUCCESS -> {
                // Any exception here, including an uninitialised lateinit view, is swallowed so
                // the progress bar below is still hidden.
                try {
                    d_shimmerLayout__cc.stopShimmerAnimation()
                    d_shimmerLayout__cc.visibility = View.GONE
                    listView_cc.visibility = View.VISIBLE
                } catch (e: Exception) {
                }

                // The progress bar is hidden only when the layout contains it.
                if (this.view!!.findViewById<ProgressBar>(R.id.progressCCTo) != null)
                    this.view!!.findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                        View.GONE

                if (it.data != null) {
                    Log.e("handleBuisnessUnitResponse", "${it.data}")

                    Log.e("handlePendingDocumentResponse", "${it.data}")
                    listmaincc = it.data as ArrayList<ModelUsers>
                    Log.e("handlePendingDocumentResponse", "${listmaincc.size}")

                    // Both lists are emptied before refilling, so each successful load replaces
                    // the previous entries instead of appending to them.
                    mListCC.clear()
                    mListCCid.clear()
                    for (i in 0 until listmaincc.size) {

                        // A null first name becomes empty. The last name is appended with no
                        // separator, so "Ann" and "Lee" give "AnnLee".
                        var firstname = listmaincc[i].firstName ?: ""

                        if (listmaincc[i].lastName != null) {
                            firstname += "${listmaincc[i].lastName}"
                        }


                        mListCC.add(firstname)

                        // Users without an id still get a name entry but no id entry. Positions in
                        // the name and id lists line up only while every user has an id.
                        if (listmaincc[i].id != null) {
                            getMListCCid().add(listmaincc[i].id!!.toInt())
                        }

                        if (editBoolean) {
                            if (bundleCcId == listmaincc[i].id) {
                            }
                        }


                    }

                    // The adapter is refreshed only after both lists are rebuilt, so the list view
                    // never shows a half-filled list.
                    adapterCc.notifyDataSetChanged()
                    editBooleanCC = false
                    return
                } else {
                    // A success with no data hides both progress bars and empties the lists, so
                    // the CC list shows nothing.
                    this.view!!.findViewById<ProgressBar>(R.id.progressAssignTo)
                        ?.let {
                            this.view!!.findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                                View.GONE
                        }
                    if (this.view!!.findViewById<ProgressBar>(R.id.progressCCTo) != null)
                        this.view!!.findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                            View.GONE

                    mListCC.clear()

                    mListCCid.clear()
                    adapterCc.notifyDataSetChanged()


                }
            }
            Status.ERROR -> {

                try {
                    d_shimmerLayout__cc.stopShimmerAnimation()
                    d_shimmerLayout__cc.visibility = View.GONE
                    listView_cc.visibility = View.VISIBLE
                } catch (e: Exception) {
                }

                if (this.view!!.findViewById<ProgressBar>(R.id.progressCCTo) != null)
                    this.view!!.findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                        View.GONE
                Log.e("handleBuisnessUnitRe", "ERROR")
                if (it.message != null)
                    Log.e("handleBuisnessUnitResponse", "${it.message}")

                Log.e("handleBuisnessUnitResponse", "${it.status}")
                Log.e("handleBuisnessUnitResponse", "${it.data}")
                // The message is read as JSON with "error" and "error_description" keys, and the
                // two values are joined with no separator. A message that is not JSON or lacks
                // either key raises JSONException, which is caught, and then no dialog appears.
                if (it.message != null && it.data == null) {

                    try {
                        val jsonObj = JSONObject(it.message)
                        alertDialog = LottieAlertDialog.Builder(activity, 2)
                            .setDescription("${jsonObj.getString("error")}" + "${jsonObj.getString("error_description")}")
                            .setPositiveText(getString(R.string.ok))
                            .setPositiveListener(object : ClickListener {
                                override fun onClick(dialog: LottieAlertDialog) {
                                    dialog.dismiss()
                                }
                            })
                            .build()

                        // The dialog can be closed only through its positive button.
                        alertDialog.setCancelable(false)
                        alertDialog.show()

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } else if (!Utils.isNetworkAvailable(activity as Context) && it.data == null) {
                    alertDialog = LottieAlertDialog.Builder(activity, 2)
                        .setDescription(getString(R.string.nointernetdetails))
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


            }

            else -> {
                // Covers any status not handled above by hiding the shimmer and both progress
                // bars.
                try {
                    d_shimmerLayout__cc.stopShimmerAnimation()
                    d_shimmerLayout__cc.visibility = View.GONE
                    listView_cc.visibility = View.VISIBLE
                } catch (e: Exception) {
                }

                if (this.view!!.findViewById<ProgressBar>(R.id.progressAssignTo) != null)
                    this.view!!.findViewById<ProgressBar>(R.id.progressAssignTo).visibility =
                        View.GONE
                if (this.view!!.findViewById<ProgressBar>(R.id.progressCCTo) != null)
                    this.view!!.findViewById<ProgressBar>(R.id.progressCCTo).visibility =
                        View.GONE
            }
        }


    }


    /**
     * Resizes a bitmap and converts it to a string off the main thread, then starts the upload on
     * the main thread.
     */
    inner class ImageConvertBase64Async() : AsyncTask<Bitmap?, Int?, String?>() {
        override fun onPreExecute() {
            super.onPreExecute()

        }

        override fun doInBackground(vararg bitmap: Bitmap?): String? {
            Log.e(
                "CurrentPhotoPath_image",
                (bitmap?.get(0)?.height.toString() + "----" + bitmap?.get(0)?.width + "----" + bitmap?.get(0)
                    ?.getAllocationByteCount()).toString()
            )

            // Only the first bitmap passed in is used. It is resized with the bounds 720 and 1080
            // before conversion.
            var basebitmap = Static.resize(bitmap[0]!!, 720, 1080)!!
            return Static.convertBitmapToString(basebitmap)


        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)


            // Any failure while starting the upload closes both progress dialogs so the screen is
            // not left blocked.
            try {
                if (result != null) {
                    Log.e("CurrentPhotoPath_baseString", "${result}")
                }

                if (result != null) {


                    // Observing with viewLifecycleOwner stops updates once the fragment's view is
                    // destroyed.
                    mTaskBoardViewModel.uploadImage(result)?.observe(viewLifecycleOwner, {
                        if (isDeviceOnline()) {
                            if (result == null) {
                                Log.e("CurrentPhotoPath_baseString", "ERROR")
                                DisplayDialog.dismissProgressDialogImage()
                                DisplayDialog.dismissProgressDialog()
                            }
                        }

                    })
                } else {
                    // A failed conversion closes both progress dialogs instead of starting an
                    // upload.
                    Log.e("CurrentPhotoPath_baseString", "ERROR")
                    DisplayDialog.dismissProgressDialogImage()
                    DisplayDialog.dismissProgressDialog()
                }
            } catch (e: java.lang.Exception) {
                Log.e("CurrentPhotoPath_baseString", "ERROR")
                DisplayDialog.dismissProgressDialogImage()
                DisplayDialog.dismissProgressDialog()
            }


        }
    }


    fun imagesizereduce(mbaseBitmap: Bitmap) {

    }


}
