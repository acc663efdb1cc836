package com.telrotec.qualitycontrol.ui

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.di.Injectable
import com.telrotec.qualitycontrol.receiver.ConnectivityReceiver
import com.telrotec.qualitycontrol.util.Constants
import com.telrotec.qualitycontrol.util.FragmentAnimation
import com.telrotec.qualitycontrol.util.Utils
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp

import dagger.android.AndroidInjection

/**
 * Base for screens. onCreate runs the steps in a fixed order: layout, injection, connectivity
 * receiver, then the subclass's initializeComponents.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener,
    ConnectivityReceiver.ConnectivityReceiverListener, Injectable {
    protected abstract fun defineLayoutResource(): Int

    protected abstract fun initializeComponents()

    val localFragmentManager: FragmentManager
        get() = supportFragmentManager
    /**
     * When offline this also shows the offline snackbar as a side effect. Use isCheckDeviceOnline
     * to test without any message.
     */
    val isDeviceOnline: Boolean
        @JvmName("isDeviceOnlineValue") get() {
            val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                return true
            }
            val msg = getString(R.string.sorry_you_not_online_msg)
            exceptionDialog(msg)
            return false
        }

    /** The same check for the callers that use the method form. */
    fun isDeviceOnline(): Boolean = isDeviceOnline

    fun getLocalFragmentManagerQc(): FragmentManager {
        return supportFragmentManager
    }

    /** The same manager for the callers that read it as a property. */
    val localFragmentManagerQc: FragmentManager
        @JvmName("localFragmentManagerQcValue") get() = supportFragmentManager

    /**
     * Same test as isDeviceOnline, but it never shows a message.
     */
    val isCheckDeviceOnline: Boolean
        get() {
            val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState ?: Bundle())
        FirebaseApp.initializeApp(this)
        // initializeComponents runs after both the layout and the injection, so subclasses can use
        // views and injected fields there.
        setContentView(defineLayoutResource())
        AndroidInjection.inject(this)

        // The receiver reports to the static listener, which onResume points at this activity.
        registerReceiver(mConnectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        initializeComponents()
    }

    /**
     * A method which will add fragment into the container. It will allows to
     * hide/ visible current fragment when proceed to another one
     *
     * @param fragmentContainerResourceId example :: id of a container
     * @param currentFragment example :: current fragment on display
     * @param nextFragment example :: fragment where the current fragment to be added
     * @param requiredAnimation example :: whether to apply the default transition animation
     * @param commitAllowingStateLoss example :: allow to applyChanges after activity state is saved by the OS
     */
    fun addFragment(
        fragmentContainerResourceId: Int,
        currentFragment: Fragment?,
        nextFragment: Fragment?,
        requiredAnimation: Boolean,
        commitAllowingStateLoss: Boolean
    ): Boolean {
        // If either fragment is null, nothing is changed and false is returned.
        if (currentFragment != null && nextFragment != null) {
            val fragmentManager = supportFragmentManager
            val mCurrentTransaction = fragmentManager.beginTransaction()

            if (requiredAnimation) {
                FragmentAnimation.setDefaultFragmentAnimation(mCurrentTransaction)
            }

            mCurrentTransaction.add(fragmentContainerResourceId, nextFragment, nextFragment.javaClass.simpleName)
            // Popping this entry reverses both the add and the hide, so the current fragment shows
            // again.
            mCurrentTransaction.addToBackStack(currentFragment.javaClass.simpleName)

            // A nested fragment is not hidden itself; its parent is hidden, so the whole host
            // leaves the screen.
            if (currentFragment.parentFragment != null) {
                mCurrentTransaction.hide(currentFragment.parentFragment!!)
            } else {
                mCurrentTransaction.hide(currentFragment)
            }

            // commitAllowingStateLoss avoids the IllegalStateException after onSaveInstanceState,
            // but the change may be lost when state is restored.
            if (!commitAllowingStateLoss) {
                mCurrentTransaction.commit()
            } else {
                mCurrentTransaction.commitAllowingStateLoss()
            }
            return true
        }
        return false
    }

    /**
     * A method which will allows animation if you want animation and
     * whether the activity state loss or permit to reset the activity
     *
     * @param fragmentContainerResourceId example :: here i am getting the
     * resource id of a container
     * @param fragmentManager example::
     * Current fragment manager
     * @param nextFragment getting the current fragment
     * component
     */
    fun replaceFragment(
        fragmentContainerResourceId: Int,
        fragmentManager: FragmentManager?,
        nextFragment: Fragment?,
        requiredAnimation: Boolean,
        commitAllowingStateLoss: Boolean
    ): Boolean {
        // fragmentManager may be a child manager. If it or the fragment is null, false is
        // returned.
        if (nextFragment != null && fragmentManager != null) {
            val mCurrentTransaction = fragmentManager.beginTransaction()

            if (requiredAnimation) {
                FragmentAnimation.setDefaultFragmentAnimation(mCurrentTransaction)
            }

            // Not added to the back stack, so Back does not bring the replaced fragment back.
            mCurrentTransaction.replace(fragmentContainerResourceId, nextFragment, nextFragment.javaClass.simpleName)

            if (!commitAllowingStateLoss) {
                mCurrentTransaction.commit()
            } else {
                mCurrentTransaction.commitAllowingStateLoss()
            }
            return true
        }
        return false
    }

    private fun exceptionDialog(message: String) {
        Utils.showSnackBarInternet(this, window.decorView.rootView, message)
    }

    fun onSuccessActivity() {
        // Finishes one second after the call. Handler() binds to the calling thread's Looper, so
        // call it on the main thread.
        Handler().postDelayed({ finish() }, 1000)
    }

    override fun onClick(v: View) {
        // The keyboard is hidden even for clicks that the debounce drops.
        Utils.hideSoftKeyBoard(this, v)
        // Clicks within 1000 ms of the last accepted one are ignored. For example, accepted at
        // 1500 ms, then 2200 ms is dropped and 2600 ms is accepted.
        if (SystemClock.elapsedRealtime() - lastClickedTime < Constants.MAX_CLICK_INTERVAL) {
            return
        }
        lastClickedTime = SystemClock.elapsedRealtime()
        val id = v.id

    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so connectivity changes reach the foreground activity.
        ConnectivityReceiver.connectivityReceiverListener = this
    }

    /**
     * Dismisses the Snackbar once the connection is back
     */
    private fun showMessage(isConnected: Boolean) {
        // Only a reconnect acts. Losing the connection leaves any snackbar as it is.
        if (isConnected) {
            if (mSnackBar != null) {
                mSnackBar!!.dismiss()
            }
        }
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showMessage(isConnected)
    }

    override fun onDestroy() {
        unregisterReceiver(mConnectivityReceiver)
        super.onDestroy()
    }

    private val mConnectivityReceiver = ConnectivityReceiver()
    private var mSnackBar: Snackbar? = null
    private var lastClickedTime: Long = 0
}
