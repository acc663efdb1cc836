/*
 * Click handler for a LottieAlertDialog button; it only closes the dialog that was clicked and
 * does nothing else.
 */
package com.telrotec.qualitycontrol.ui.home.nc

import com.telrotec.qualitycontrol.customdialog.ClickListener
import com.telrotec.qualitycontrol.customdialog.LottieAlertDialog

class HandleWorkOrderResponseDismissListener2 internal constructor() : ClickListener {
    override fun onClick(dialog: LottieAlertDialog) {
        dialog.dismiss()
    }
}
