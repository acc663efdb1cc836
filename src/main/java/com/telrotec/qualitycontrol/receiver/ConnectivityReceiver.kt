package com.telrotec.qualitycontrol.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telrotec.qualitycontrol.util.Utils

/**
 * Registered by BaseActivity for connectivity changes; tells the current listener (the activity
 * in front) whether the device is online now.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        connectivityReceiverListener?.onNetworkConnectionChanged(Utils.isNetworkAvailable(context))
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        @JvmField
        var connectivityReceiverListener: ConnectivityReceiverListener? = null

        fun setConnectivityReceiverListener(listener: ConnectivityReceiverListener?) {
            connectivityReceiverListener = listener
        }
    }
}
