package com.telrotec.qualitycontrol.util

import androidx.fragment.app.FragmentTransaction

/**
 * This is stateless, and the method leaves the given transaction unchanged, including null.
 */
object FragmentAnimation {


    // Fragments keep the default transition; no custom animation is applied.
    fun setDefaultFragmentAnimation(transaction: FragmentTransaction?) {
    }
}
