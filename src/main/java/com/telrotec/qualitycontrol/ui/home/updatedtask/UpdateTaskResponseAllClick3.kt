/*
 * Implements ClickListener so that a click on a LottieAlertDialog only dismisses that dialog.
 */
package com.telrotec.qualitycontrol.ui.home.updatedtask

import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog

class UpdateTaskResponseAllClick3 : ClickListener {
    override fun onClick(dialog: LottieAlertDialog) {
        dialog.dismiss()
    }
}
