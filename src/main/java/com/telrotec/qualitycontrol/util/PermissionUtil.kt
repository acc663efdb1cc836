/*
 * Asks for runtime permissions from a fragment and reports the outcome only through the listener,
 * never as a return value. requestPermissionsFragment takes one of three paths: report granted at
 * once, show a rationale dialog first, or go straight to the system prompt. When the system prompt
 * is shown, the outcome is reported only after its grantResults are passed to
 * handleRequestPermissionsResult with the same requestCode.
 */
package com.telrotec.qualitycontrol.util

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions on behalf of a fragment and reports the outcome to [listener]:
 * granted at once when already held, after the system prompt otherwise (showing [rationale]
 * first when the system says to).
 */
class PermissionUtil(private val listener: OnPermissionListener) {

    interface OnPermissionListener {
        fun onPermissionsGranted(requestCode: Int)
        fun onPermissionDenied(requestCode: Int)
    }

    fun requestPermissionsFragment(fragment: Fragment, permissions: Array<String>, @StringRes rationale: Int, requestCode: Int) {
        val context = fragment.requireContext()
        // all() is true for an empty array, so asking for no permissions reports granted at once,
        // without any prompt.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionsGranted(requestCode)
        } else if (permissions.any { fragment.shouldShowRequestPermissionRationale(it) }) {
            // OK goes on to the system prompt; the Cancel button and dismissing the dialog both
            // report denied.
            AlertDialog.Builder(context)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> fragment.requestPermissions(permissions, requestCode) }
                .setNegativeButton(android.R.string.cancel) { _, _ -> listener.onPermissionDenied(requestCode) }
                .setOnCancelListener { listener.onPermissionDenied(requestCode) }
                .show()
        } else {
            fragment.requestPermissions(permissions, requestCode)
        }
    }

    fun handleRequestPermissionsResult(activity: Activity, requestCode: Int, grantResults: IntArray) {
        // An empty grantResults counts as denied, and one refusal among several permissions denies
        // the whole request.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            listener.onPermissionsGranted(requestCode)
        } else {
            listener.onPermissionDenied(requestCode)
        }
    }
}
