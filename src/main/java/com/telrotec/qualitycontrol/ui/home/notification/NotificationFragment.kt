/*
 * Shows the notification screen by giving BaseFragment its layout and, when components initialize,
 * setting the HomeActivity toolbar with the title "Notification".
 */
package com.telrotec.qualitycontrol.ui.home.notification

import android.view.View
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.ui.BaseFragment
import com.telrotec.qualitycontrol.ui.home.HomeActivity

class NotificationFragment: BaseFragment()  {

    override fun defineLayoutResource(): Int {
        return R.layout.fragement_notification
    }

    override fun initializeComponent(view: View) {
        HomeActivity.getInstance().setToolbar(true, false, "Notification", false, false);

    }
}
