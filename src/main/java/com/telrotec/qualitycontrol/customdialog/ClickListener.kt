/*
 * Single-method callback given the LottieAlertDialog it fires from, usable as a lambda.
 */
package com.telrotec.qualitycontrol.customdialog

fun interface ClickListener {
    fun onClick(dialog: LottieAlertDialog)
}
