/*
 * Holds login credentials plus an id, and checks that name and password are non-empty, that email
 * matches a shared regex, and that mobile input is 6 to 13 characters.
 */
package com.telrotec.qualitycontrol.ui.login

import com.telrotec.qualitycontrol.util.Static

import java.util.regex.Pattern

class LoginUser(var strUserName: String?, var strPassword: String?, var email: String?) {

    var id: Int = 0

    fun isValidUserName(): Boolean {
        return strUserName != null && strUserName!!.isNotEmpty()
    }

    fun isValidPassword(): Boolean {
        return strPassword != null && strPassword!!.isNotEmpty()
    }

    fun isValidEmail(): Boolean {
        return Static.VALID_EMAIL_ADDRESS_REGEX.matcher(email).find()
    }

    fun isValidMobile(): Boolean {
        // The mobile number is read from the email field. Only an all-letter string is rejected,
        // so "0712345678" and "ab12cd" both pass and "abcdefg" fails.
        return !Pattern.matches("[a-zA-Z]+", email) && email!!.length >= 6 && email!!.length <= 13
    }
}
