/*
 * Click handler for a LottieAlertDialog button that dismisses the dialog it receives and does
 * nothing else.
 */
package com.telrotec.qualitycontrol.ui.home.taskreallocation

import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog

class TaskReallocationDetailsFragmentHandleAssign2 internal constructor() : ClickListener {
    override fun onClick(dialog: LottieAlertDialog) {
        dialog.dismiss()
    }
}
