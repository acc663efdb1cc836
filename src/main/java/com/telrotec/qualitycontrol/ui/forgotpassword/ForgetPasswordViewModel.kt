/*
 * Exposes the forgotten-password requests to the UI by forwarding each one to
 * ForgetPasswordRepository and returning its LiveData. mUserName and mUserEmail hold the entered
 * name and email. validateOtp and onClick build a LoginUser from them, while the token and
 * OTP-generation calls take the LoginUser from the caller. onClick publishes the built user
 * through userMutableLiveData, which exists only after user has been read.
 */
package com.telrotec.qualitycontrol.ui.forgotpassword

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.ui.login.LoginResponse
import com.telrotec.qualitycontrol.ui.login.LoginUser
import javax.inject.Inject

class ForgetPasswordViewModel @Inject constructor(private val mForgetPasswordRepository: ForgetPasswordRepository)
    : ViewModel(){

    private var userLiveDataForNetwork: LiveData<Resource<LoginResponse>>? = null
    private var userLiveDataForGenarateOtp: LiveData<Resource<GenarateOtp>>? = null
    private var userLiveDataForValidateOtp: LiveData<Resource<ValidationOtp>>? = null
    private var userLiveDataForForgetPassword: LiveData<Resource<GenarateOtp>>? = null

    var userMutableLiveData: MutableLiveData<LoginUser>? = null
    var mUserName: MutableLiveData<String> = MutableLiveData()
    var mUserEmail: MutableLiveData<String> = MutableLiveData()

    /**
     * Created lazily on first read. onClick relies on this having happened, since it dereferences
     * userMutableLiveData with !!.
     */
    val user: MutableLiveData<LoginUser>
        get() {
            if (userMutableLiveData == null) {
                userMutableLiveData = MutableLiveData()
            }
            return userMutableLiveData!!
        }

    fun getTokenForForgetPassword(loginUser: LoginUser,sendMode:String): LiveData<Resource<LoginResponse>> {
        // The new MutableLiveData is replaced at once, and the caller gets the repository's
        // LiveData. Each call drops the reference to the previous request.
        userLiveDataForNetwork = MutableLiveData()
        userLiveDataForNetwork =
            mForgetPasswordRepository.GetTokenForForgetPassword(loginUser,sendMode)

        return userLiveDataForNetwork!!
    }

    fun genarateOtp(access_token:String,loginUser: LoginUser,sendMode:String): LiveData<Resource<GenarateOtp>> {
        userLiveDataForGenarateOtp = MutableLiveData()
        userLiveDataForGenarateOtp =
            mForgetPasswordRepository.GenarateOtp(access_token,loginUser,sendMode)

        return userLiveDataForGenarateOtp!!
    }

    fun validateOtp(access_token:String,otp:String): LiveData<Resource<ValidationOtp>> {
        // Uses the current name and email values with an empty second argument, so those fields
        // must already hold what was entered.
        val user =
            LoginUser(mUserName.getValue(), "", mUserEmail.getValue())
        userLiveDataForValidateOtp = MutableLiveData()
        userLiveDataForValidateOtp =
            mForgetPasswordRepository.ValidateOtp(access_token,user,otp)

        return userLiveDataForValidateOtp!!
    }

    fun forgetPassword(access_token:String,id:String,newPassword:String): LiveData<Resource<GenarateOtp>> {

        userLiveDataForForgetPassword = MutableLiveData()
        userLiveDataForForgetPassword =
            mForgetPasswordRepository.ForgetPassword(access_token,id,newPassword)

        return userLiveDataForForgetPassword!!
    }

    fun onClick(view: View) {
        Log.e("handleLoginResponse", "API CALL")
        val user =
            LoginUser(mUserName.getValue(), "", mUserEmail.getValue())
        // Throws NullPointerException if user was never read before the click.
        userMutableLiveData!!.value = user
    }
}
