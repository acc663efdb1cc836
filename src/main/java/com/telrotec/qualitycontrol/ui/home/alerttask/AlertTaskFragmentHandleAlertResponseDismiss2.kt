/*
 * Dialog button listener whose only effect is dismissing the LottieAlertDialog passed into
 * onClick, with no other state touched.
 */
package com.telrotec.qualitycontrol.ui.home.alerttask

import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog

internal class AlertTaskFragmentHandleAlertResponseDismiss2 internal constructor() : ClickListener {
    override fun onClick(dialog: LottieAlertDialog) {
        dialog.dismiss()
    }
}
