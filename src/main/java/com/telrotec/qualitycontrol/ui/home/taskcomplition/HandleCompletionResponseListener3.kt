/*
 * Reacts to a click on a LottieAlertDialog by calling dismiss on the dialog it is given, and
 * nothing else.
 */
package com.telrotec.qualitycontrol.ui.home.taskcomplition

import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog

class HandleCompletionResponseListener3: ClickListener {
    override fun onClick(dialog: LottieAlertDialog) {
        dialog.dismiss()
    }
}
