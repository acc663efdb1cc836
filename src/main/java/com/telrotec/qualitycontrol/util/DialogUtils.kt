/*
 * Builds and shows a centred, cancellable message dialog from the common dialog layout and reports
 * which button was tapped through a callback. The caller passes an Activity context, and the
 * dialog closes itself before calling the listener.
 */
package com.telrotec.qualitycontrol.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.telrotec.qualitycontrol.R
import com.lorravel.common.utils.MediaSelectedListener

/**
 * Singleton with no fields, so each call creates its own Dialog and calls share no state.
 */
object DialogUtils:MediaSelectedListener {

    fun displayDialog(
        mContext: Context?, title: String, msg: String,
        strPositiveBtn: String, strNegativeBtn: String,
        isTitle: Boolean,
        isNegativeBtn: Boolean, mDialogButtonListener: DialogButtonListener
    ) {
        // Shows nothing when there is no activity context or the activity is already finishing, so the
        // dialog is never attached to a window that is closing.
        if (mContext !is Activity || mContext.isFinishing) {
            return
        }
        var msg = msg
        // An empty message is replaced by the generic error string from resources.
        if (TextUtils.isEmpty(msg)) {
            msg = mContext.getString(R.string.alert_some_error)
        }
        val dialog =
            Dialog(mContext, R.style.StyleCommonDialog)
        val layoutParam = dialog.window!!.attributes
        if (dialog.window != null) {
            dialog.window!!.attributes.gravity = Gravity.CENTER
            dialog.window!!.attributes.width = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT
            // Assigning the attributes back to the window is what applies the new gravity and
            // size.
            dialog.window!!.attributes = dialog.window!!.attributes
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
        }
        dialog.setContentView(R.layout.custom_common_dialog)
        // Trimming with it <= ' ' strips spaces and control characters at both ends, so "
        // Saved\n" shows as "Saved".
        dialog.findViewById<TextView>(R.id.tvTitle).setText(title.trim { it <= ' ' })
        dialog.findViewById<TextView>(R.id.tvMsg).setText(msg.trim { it <= ' ' })
        if (isTitle) {
            dialog.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        } else {
            // GONE removes the title from the layout, so the message moves up instead of leaving a
            // blank gap.
            dialog.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE

        }
        // btn ok
        dialog.findViewById<AppCompatButton>(R.id.btnPositive)
            .setOnClickListener {
                // Dismissing before notifying means a listener that opens another dialog finds
                // this one already closed.
                dialog.dismiss()
                mDialogButtonListener.onPositiveButtonClicked()
            }
        if (!TextUtils.isEmpty(strPositiveBtn.trim { it <= ' ' })) {
        }

        // btn cancel
        if (isNegativeBtn) {
            dialog.findViewById<AppCompatButton>(R.id.btnNegative).visibility = View.VISIBLE
            dialog.findViewById<AppCompatButton>(R.id.btnNegative)
                .setOnClickListener {
                    dialog.dismiss()
                    mDialogButtonListener.onNegativeButtonClicked()
                }
            if (!TextUtils.isEmpty(strNegativeBtn.trim { it <= ' ' })) {
            }
        } else {
            // Without the negative button, only the positive one remains and no negative listener
            // is set.
            dialog.findViewById<AppCompatButton>(R.id.btnNegative).visibility = View.GONE
        }

        dialog.show()
    }

    override fun onImageSelected(uri: Uri, imagePath: String?) {
        TODO("not implemented")
    }

    /**
     * Callers implement both methods, and a tap on a button calls only the matching one.
     */
    interface DialogButtonListener {
        fun onPositiveButtonClicked()
        fun onNegativeButtonClicked()
    }

}
