/*
 * Integer dialog kind codes 0 through 4, compile-time constants usable in when branches.
 */
package com.telrotec.qualitycontrol.customdialog

class DialogTypes {
    companion object {
        const val TYPE_LOADING: Int = 0
        const val TYPE_SUCCESS: Int = 1
        const val TYPE_ERROR: Int = 2
        const val TYPE_WARNING: Int = 3
        const val TYPE_QUESTION: Int = 4
    }
}
