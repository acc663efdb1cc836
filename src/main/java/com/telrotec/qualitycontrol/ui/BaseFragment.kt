/*
 * Subclasses supply a layout through defineLayoutResource, which onCreateView inflates, and
 * onViewCreated stores the view before handing it to initializeComponent. Fragment navigation is
 * not done here: addFragment and replaceFragment pass the request on to the host BaseActivity. The
 * offline snackbar is anchored on the stored view, so isDeviceOnline must only be read after
 * onViewCreated has run. Clicks hide the soft keyboard and are throttled through a shared
 * last-click timestamp.
 */
package com.telrotec.qualitycontrol.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.R
import com.telrotec.qualitycontrol.util.Constants
import com.telrotec.qualitycontrol.util.Utils

abstract class BaseFragment : Fragment(), View.OnClickListener {
    protected val TAG = javaClass.simpleName

    protected abstract fun defineLayoutResource(): Int

    protected abstract fun initializeComponent(view: View)

    /**
     * Returns true when the active network reports connected; otherwise it shows the not-online
     * snackbar and returns false, unlike isCheckDeviceOnline, which does the same check silently.
     */
    val isDeviceOnline: Boolean
        @JvmName("isDeviceOnlineValue") get() {
            val connMgr = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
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

    val isCheckDeviceOnline: Boolean
        get() {
            val connMgr = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connMgr.activeNetworkInfo
            return networkInfo != null && networkInfo.isConnected
        }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(defineLayoutResource(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept so exceptionDialog has a view to anchor the snackbar on.
        mView = view
        initializeComponent(view)
    }

    /**
     * @param container               the resource id of the fragment container
     * @param currentFragment         the current fragment which is added
     * @param nextFragment            next fragment to be added
     * @param requiredAnimation       whether to apply the default transition animation
     * @param commitAllowingStateLoss whether to commit allowing state loss
     */
    protected fun addFragment(
        container: Int,
        currentFragment: Fragment,
        nextFragment: Fragment,
        requiredAnimation: Boolean,
        commitAllowingStateLoss: Boolean
    ): Boolean {
        var isAddedFragment = false
        // When the fragment is detached, no transaction is made and false is returned; a host that
        // is not a BaseActivity raises ClassCastException instead.
        if (activity != null) {
            if (activity is BaseActivity) {
                val baseActivity = activity as BaseActivity
                isAddedFragment = baseActivity.addFragment(
                    container,
                    currentFragment,
                    nextFragment,
                    requiredAnimation,
                    commitAllowingStateLoss
                )
            } else {
                throw ClassCastException(
                    BaseActivity::class.java.name + " can not be cast into " + requireActivity().javaClass.name
                )
            }
        }
        return isAddedFragment
    }

    protected fun replaceFragment(
        container: Int,
        fragmentManager: FragmentManager,
        nextFragment: Fragment,
        requiredAnimation: Boolean,
        commitAllowingStateLoss: Boolean
    ): Boolean {
        var isReplacedFragment = false
        // Same detached and host rules as addFragment, delegating to BaseActivity.replaceFragment.
        if (activity != null) {
            if (activity is BaseActivity) {
                val baseActivity = activity as BaseActivity
                isReplacedFragment = baseActivity.replaceFragment(
                    container,
                    fragmentManager,
                    nextFragment,
                    requiredAnimation,
                    commitAllowingStateLoss
                )
            } else {
                throw ClassCastException(
                    BaseActivity::class.java.name + " can not be cast into " + requireActivity().javaClass.name
                )
            }
        }
        return isReplacedFragment
    }

    private fun exceptionDialog(message: String) {
        // Dereferences mView, so it depends on onViewCreated having run before any offline check.
        Utils.showSnackBarInternet(QualityControlApp.instance, mView!!, message)
    }

    fun onSuccess() {
        // The activity is resolved when the delay ends; if the fragment is no longer attached
        // one second later, nothing is finished.
        Handler().postDelayed({ activity?.finish() }, 1000)
    }

    override fun onClick(v: View) {
        Utils.hideSoftKeyBoard(QualityControlApp.instance, v)
        // A click accepted at time T blocks every click before T plus MAX_CLICK_INTERVAL; ignored
        // clicks do not move the timestamp, so the window counts from the last accepted click. The
        // keyboard is hidden even for ignored clicks.
        if (SystemClock.elapsedRealtime() - lastClickedTime < Constants.MAX_CLICK_INTERVAL) {
            return
        }
        lastClickedTime = SystemClock.elapsedRealtime()
        val id = v.id

    }

    /**
     * Starts at zero, so the first click passes unless less than MAX_CLICK_INTERVAL has elapsed
     * since boot.
     */
    private var lastClickedTime: Long = 0
    private var mView: View? = null
}
