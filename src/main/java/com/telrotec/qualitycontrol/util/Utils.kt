package com.telrotec.qualitycontrol.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.FileProvider
import com.google.android.material.snackbar.Snackbar
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.DialogTypes
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helpers the screens share: connectivity, message dialogs, keyboard, camera files and dates.
 */
object Utils {

    fun isNetworkAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = cm.activeNetworkInfo
        return info != null && info.isConnected
    }

    /** An error dialog with [msg] and an OK button that closes it. */
    fun displayAlert(context: Context?, msg: String?) = alert(context, DialogTypes.TYPE_ERROR, msg)

    /** The same as [displayAlert] as a success dialog. */
    fun displayAlertSucess(context: Context?, msg: String?) = alert(context, DialogTypes.TYPE_SUCCESS, msg)

    private fun alert(context: Context?, type: Int, msg: String?) {
        if (context == null) return
        val dialog = LottieAlertDialog.Builder(context, type)
            .setDescription(msg)
            .setPositiveText(context.getString(R.string.ok))
            .setPositiveListener(object : ClickListener {
                override fun onClick(dialog: LottieAlertDialog) {
                    dialog.dismiss()
                }
            })
            .build()
        dialog.setCancelable(false)
        dialog.show()
    }

    fun hideSoftKeyBoard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSnackBarInternet(context: Context, view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /** A content:// URI for [file] that the camera app may write, through the app's FileProvider. */
    fun getUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)

    /** A new empty image file in the app's external pictures folder, or null if none can be made. */
    fun createPhotoFile(context: Context): File? = try {
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        File.createTempFile("JPEG_${stamp}_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    } catch (e: Exception) {
        null
    }

    /** Re-formats [date] from [inFormat] to [outFormat]; returns it unchanged if it doesn't parse. */
    fun formatStringDate(inFormat: String, outFormat: String, date: String): String = try {
        SimpleDateFormat(outFormat, Locale.US).format(SimpleDateFormat(inFormat, Locale.US).parse(date)!!)
    } catch (e: Exception) {
        date
    }
}
