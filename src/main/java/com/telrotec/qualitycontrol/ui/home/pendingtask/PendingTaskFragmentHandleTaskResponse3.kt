/*
 * Implements ClickListener by dismissing the LottieAlertDialog passed to onClick, and reads or
 * changes no other state.
 */
package com.telrotec.qualitycontrol.ui.home.pendingtask

import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog

class PendingTaskFragmentHandleTaskResponse3 :ClickListener {

    override fun onClick(dialog : LottieAlertDialog) {
        dialog.dismiss()
    }
}
