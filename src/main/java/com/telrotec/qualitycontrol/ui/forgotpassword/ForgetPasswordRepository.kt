/*
 * Wraps the four network calls of a forgotten-password flow, each as a NetworkBoundResource that
 * always fetches and keeps its response only in memory. GetTokenForForgetPassword requests a token
 * by username and email. GenarateOtp, ValidateOtp and ForgetPassword post JSON bodies to framework
 * endpoints, each sending the given access string with a "bearer " prefix. Every call builds its
 * URL from the setup type and base URL read from preferences when createCall runs. Each method
 * returns a new LiveData of Resource, so every invocation starts a separate request.
 */
package com.telrotec.qualitycontrol.ui.forgotpassword

import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.login.LoginResponse
import com.telrotec.qualitycontrol.ui.login.LoginUser
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.JsonObject
import javax.inject.Inject
import unnamed.Preference
import unnamed.get

/**
 * mAppExecutors is handed to each resource, and mWebservice performs the HTTP calls.
 */
class ForgetPasswordRepository @Inject constructor(private val mAppExecutors: AppExecutors,
                                                   val mWebservice: Webservice

) {

    /**
     * Requests a token for the user. sendMode is passed through to the webservice unchanged.
     */
    fun GetTokenForForgetPassword(loginUser: LoginUser,sendMode:String): LiveData<Resource<LoginResponse>> {
        return object : NetworkBoundResource<LoginResponse, LoginResponse>(mAppExecutors) {

            /**
             * Holds the saved response for this one request only. It lives in the anonymous
             * object, so nothing is shared between calls or kept across them.
             */
            private var resultsDb: LoginResponse? = null
            override fun saveCallResult(data: LoginResponse) {
                resultsDb = data
            }

            /**
             * Returns true whatever data holds, so the network call is made on every request.
             */
            override fun shouldFetch(data: LoginResponse?): Boolean {
                Log.e("BoundResource", "shouldFetch")
                return true
            }

            override fun loadFromDb(): LiveData<LoginResponse> {

                // Before saveCallResult has run, resultsDb is null and an absent LiveData is
                // returned. After that, it returns a LiveData that emits the saved response each
                // time it becomes active.
                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<LoginResponse>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<LoginResponse>> {
                Log.e("BoundResource", "createCall")
                // The URL comes from the stored setup type and base URL. With no stored
                // preferences, the getters give -1 and the string "null".
                val url: String = AllUrlsAndConfig.getURLForToken(setUpType, setUpUrl)
                // Username and email come from loginUser. The remaining literal arguments and
                // sendMode are passed as they stand.
                return mWebservice.TokenForForgetPassword(
                    url,
                    loginUser.strUserName,
                    loginUser.email,
                    "1",
                    "password",true,sendMode)
            }
        }.asLiveData()
    }

    fun GenarateOtp(access: String,loginUser: LoginUser,sendMode:String): LiveData<Resource<GenarateOtp>> {
        return object : NetworkBoundResource<GenarateOtp, GenarateOtp>(mAppExecutors) {

            private var resultsDb: GenarateOtp? = null
            override fun saveCallResult(data: GenarateOtp) {
                resultsDb = data
            }

            override fun shouldFetch(data: GenarateOtp?): Boolean {
                Log.e("BoundResource", "shouldFetch")
                return true
            }

            override fun loadFromDb(): LiveData<GenarateOtp> {

                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<GenarateOtp>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<GenarateOtp>> {
                Log.e("BoundResource", "createCall")
                // The endpoint path is appended to a framework URL built from the same stored
                // setup values.
                val url: String = AllUrlsAndConfig.getURLForFrameWork(
                    setUpType, setUpUrl, "/odata/OTPGeneration/Create")

                val jsonObject = JsonObject()

                // providerId is filled from loginUser.email, not from a separate field.
                jsonObject.addProperty("username",loginUser.strUserName)
                jsonObject.addProperty("providerId",loginUser.email)
                jsonObject.addProperty("sendMode",sendMode)

                // The caller supplies the access string, which is prefixed with "bearer " and a
                // space. This request does not read the repository's accessToken property.
                return mWebservice.GenarateOtp(
                   url, "bearer " + access, jsonObject
                )

            }
        }.asLiveData()
    }

    fun ValidateOtp(access: String,loginUser: LoginUser,otp:String): LiveData<Resource<ValidationOtp>> {
        return object : NetworkBoundResource<ValidationOtp, ValidationOtp>(mAppExecutors) {

            private var resultsDb: ValidationOtp? = null
            override fun saveCallResult(data: ValidationOtp) {
                resultsDb = data
            }

            override fun shouldFetch(data: ValidationOtp?): Boolean {
                Log.e("BoundResource", "shouldFetch")
                return true
            }

            override fun loadFromDb(): LiveData<ValidationOtp> {

                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<ValidationOtp>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<ValidationOtp>> {
                Log.e("BoundResource", "createCall")
                val url: String = AllUrlsAndConfig.getURLForFrameWork(
                    setUpType, setUpUrl, "/odata/OTPGeneration/OTPValidation")

                val jsonObject = JsonObject()

                jsonObject.addProperty("username",loginUser.strUserName)
                jsonObject.addProperty("providerId",loginUser.email)
                // randomNumber carries the otp text exactly as passed in.
                jsonObject.addProperty("randomNumber",otp)

                return mWebservice.OtpValidation(
                    url, "bearer " + access, jsonObject
                )

            }
        }.asLiveData()
    }

    /**
     * Sets a new password for the account identified by id. It reuses GenarateOtp as the response
     * type.
     */
    fun ForgetPassword(access: String,id:String,password:String): LiveData<Resource<GenarateOtp>> {
        return object : NetworkBoundResource<GenarateOtp, GenarateOtp>(mAppExecutors) {

            private var resultsDb: GenarateOtp? = null
            override fun saveCallResult(data: GenarateOtp) {
                resultsDb = data
            }

            override fun shouldFetch(data: GenarateOtp?): Boolean {
                Log.e("BoundResource", "shouldFetch")
                return true
            }

            override fun loadFromDb(): LiveData<GenarateOtp> {

                return if (resultsDb == null) {
                    AbsentLiveData.create()
                } else {
                    object : LiveData<GenarateOtp>() {
                        override fun onActive() {
                            super.onActive()
                            value = resultsDb
                        }
                    }
                }
            }

            override fun createCall(): LiveData<ApiResponse<GenarateOtp>> {
                Log.e("BoundResource", "createCall")
                val url: String = AllUrlsAndConfig.getURLForFrameWork(
                    setUpType, setUpUrl, "/odata/Users/ForgetPassword")

                val jsonObject = JsonObject()

                // Only id and password go into the body. No username or OTP is sent with this
                // request.
                jsonObject.addProperty("id",id)
                jsonObject.addProperty("password",password)

                return mWebservice.FogetPassword(
                    url, "bearer " + access, jsonObject
                )

            }
        }.asLiveData()
    }

    /**
     * Read from preferences on every access, so a changed setup is picked up by the next
     * createCall. Returns -1 when the key is absent.
     */
    val setUpType:Int
        get() {
            val mContext = QualityControlApp.getInstance()
            return Preference.getInstance(mContext).get<Int>("PREF_SETUP_TYPE", -1)
        }
    /**
     * Falls back to the literal text "null", not a Kotlin null, when no base URL is stored.
     */
    val setUpUrl:String
        get() {
            val mContext = QualityControlApp.getInstance()
            return Preference.getInstance(mContext)["PREF_SETUP_BASE_URL", "null"]
        }
    /**
     * Uses the same fallback as setUpUrl. None of the four request methods here reads it.
     */
    val accessToken:String
        get() {
            val mContext = QualityControlApp.getInstance()
            return Preference.getInstance(mContext)["PREF_KEY_ACCESS_TOKEN", "null"]
        }
}
