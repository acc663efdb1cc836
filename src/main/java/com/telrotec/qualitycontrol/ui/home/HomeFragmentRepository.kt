/*
 * Supplies the home screen's counts, the signed-in employee's record and an organisation list,
 * each as LiveData of Resource. Each comes from an anonymous NetworkBoundResource whose createCall
 * builds the endpoint URL from stored setup preferences and sends a bearer token. Most of these
 * resources keep the last response only in a field of that one resource object, so each new call
 * to the method starts with nothing loaded. allCount alone persists its response through
 * UpdateTaskDao as JSON under the dashboardcountdb key, using small AsyncTasks to insert, update
 * and read it. Reads block the caller until the queued read task has finished.
 */
package com.telrotec.qualitycontrol.ui.home

import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.LiveData
import com.telrotec.qualitycontrol.QualityControlApp
import com.telrotec.qualitycontrol.network.ApiResponse
import com.telrotec.qualitycontrol.network.AppExecutors
import com.telrotec.qualitycontrol.network.NetworkBoundResource
import com.telrotec.qualitycontrol.network.Resource
import com.telrotec.qualitycontrol.network.Webservice
import com.telrotec.qualitycontrol.ui.home.taskboard.GetAll
import com.telrotec.qualitycontrol.ui.home.taskboard.GetEmployeeByUserId
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdateTaskDao
import com.telrotec.qualitycontrol.ui.home.updatedtask.UpdatedTaskDb
import com.telrotec.qualitycontrol.util.AbsentLiveData
import com.telrotec.qualitycontrol.util.AllUrlsAndConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import java.io.StringReader
import javax.inject.Inject
import unnamed.Preference
import unnamed.get

/**
 * The DAO serves only the dashboardcountdb persistence path, while the executors and webservice
 * are handed to every resource built below.
 */
class HomeFragmentRepository @Inject constructor(
    private val mUpdateTaskDao: UpdateTaskDao,
    private val mAppExecutors: AppExecutors,
    val mWebservice: Webservice  ) {


     /**
      * Always refetches; loadFromDb gives AbsentLiveData until saveCallResult has stored a
      * response in this resource's resultsDb.
      */
     fun qcCount() : LiveData<Resource<HomeModelResponse>> {

          return object : NetworkBoundResource<HomeModelResponse, HomeModelResponse>(mAppExecutors) {
               private var resultsDb: HomeModelResponse? = null
               override fun shouldFetch(data: HomeModelResponse?): Boolean {
                    return true
               }

               override fun saveCallResult(item: HomeModelResponse) {
                    this.resultsDb = item
               }

               override fun loadFromDb(): LiveData<HomeModelResponse> {
                    if (resultsDb == null)
                         return AbsentLiveData.create()
                    else {
                         return object : LiveData<HomeModelResponse>() {
                              override fun onActive() {
                                   super.onActive()
                                   // Sets the held response each time an observer becomes active,
                                   // so a re-attached observer receives it again.
                                   value = resultsDb
                              }
                         }
                    }
               }

               override fun createCall(): LiveData<ApiResponse<HomeModelResponse>> {
                    Log.e("BoundResource", "createCall")
                    // Quality endpoint URL built from the setup type (default -1) and base URL
                    // (default "null") kept in preferences.
                    val url = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(),"/odata/QualityParameterHeader/GetQCAndNCCount")
                    return mWebservice.qcNcCount(url,"bearer ${getAccessToken()}")
               }
          }.asLiveData()
     }


     /**
      * Same in-memory pattern as qcCount, but it hits GetTaskCounts through the same qcNcCount
      * webservice call and response type.
      */
     fun taskCount() : LiveData<Resource<HomeModelResponse>> {

          return object : NetworkBoundResource<HomeModelResponse, HomeModelResponse>(mAppExecutors) {
               private var resultsDb: HomeModelResponse? = null
               override fun shouldFetch(data: HomeModelResponse?): Boolean {
                    return true
               }

               override fun saveCallResult(item: HomeModelResponse) {
                    this.resultsDb = item
               }

               override fun loadFromDb(): LiveData<HomeModelResponse> {
                    if (resultsDb == null)
                         return AbsentLiveData.create()
                    else {
                         return object : LiveData<HomeModelResponse>() {
                              override fun onActive() {
                                   super.onActive()
                                   value = resultsDb
                              }
                         }
                    }
               }

               override fun createCall(): LiveData<ApiResponse<HomeModelResponse>> {
                    Log.e("BoundResource", "createCall")
                    val url = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(),"/odata/TaskManagements/GetTaskCounts")
                    return mWebservice.qcNcCount(url,"bearer ${getAccessToken()}")
               }
          }.asLiveData()
     }

     /**
      * The only count that survives beyond this resource object, because saveCallResult writes it
      * to the database and loadFromDb reads it back.
      */
     fun allCount() : LiveData<Resource<HomeModelResponse>> {

          return object : NetworkBoundResource<HomeModelResponse, HomeModelResponse>(mAppExecutors) {
               private var resultsDb: HomeModelResponse? = null
               override fun shouldFetch(data: HomeModelResponse?): Boolean {
                    // Fetches only while the device reports being online; if the online check
                    // throws, it falls back to fetching.
                    try {

                         return QualityControlApp.instance.isDeviceOnline()
                    } catch (e: Exception) {
                         return true;
                    }

               }

               override fun saveCallResult(item: HomeModelResponse) {
                    this.resultsDb = item
                    // A stored non-blank value means a row already exists, so it is updated rather
                    // than duplicated; a blank or failed read leads to an insert.
                    if ((getValueFrom("dashboardcountdb").trim()) != "") {
                         val getDataList = Gson()
                         Log.e("updatedb", getDataList.toJson(item))
                         val mUpdatedTaskDb = UpdatedTaskDb("dashboardcountdb", getDataList.toJson(item))
                         // The update task receives the JSON string, and the key is fixed inside
                         // updateAsyncTask.
                         update(getDataList.toJson(item))

                    } else {
                         val getDataList = Gson()
                         Log.e("insertdb", getDataList.toJson(item))
                         val mUpdatedTaskDb = UpdatedTaskDb("dashboardcountdb", getDataList.toJson(item))
                         // Inserts a new row keyed dashboardcountdb whose value is the same JSON,
                         // for example {"...":...} as Gson renders HomeModelResponse.
                         insert(mUpdatedTaskDb)

                    }
               }

               override fun loadFromDb(): LiveData<HomeModelResponse> {
                    return object : LiveData<HomeModelResponse>() {
                         override fun onActive() {
                              super.onActive()
                              // Re-reads and parses the stored row on every activation, so the
                              // value reflects the latest saved response; null when nothing is
                              // stored.
                              value = getDataInList()
                         }
                    }
               }

               override fun createCall(): LiveData<ApiResponse<HomeModelResponse>> {
                    Log.e("BoundResource", "createCall")
                    val url = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(),"/odata/GetAllCount")
                    val url1 = AllUrlsAndConfig.getURLForQuality(getSetUpType(), getSetUpUrl(),"/odata/NewGetAllCount")
                    val params  = JsonObject()
                    params.addProperty("userId", getUserId())
                    // Posts a JSON body {"userId": n} to NewGetAllCount, where n is USER_ID from
                    // preferences (0 when unset).
                    return mWebservice.allCountUserWise(url1,"bearer ${getAccessToken()}",params)
               }
          }.asLiveData()
     }

     /**
      * Returns null when nothing is stored. The value is read twice, and the lenient reader
      * tolerates slightly malformed JSON.
      */
     fun getDataInList(): HomeModelResponse? {
          if((getValueFrom("dashboardcountdb") != "")) {
               val getDataList = Gson()
               val reader = JsonReader(StringReader((getValueFrom("dashboardcountdb"))))
               reader.isLenient = true
               // The reader was made lenient above, and parsing goes straight to HomeModelResponse
               // with no schema check.
               val notesList: HomeModelResponse = getDataList.fromJson<HomeModelResponse>(reader,HomeModelResponse::class.java)
               return  notesList

          } else{
               return  null
          }
     }

     /**
      * Writes only the first argument on a background thread.
      */
     private class insertAsyncTask internal constructor(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<UpdatedTaskDb, Void, Void>() {
          override fun doInBackground(vararg params: UpdatedTaskDb): Void? {
               mUpdateTaskDao.insert(params[0])
               return null
          }
     }

     /**
      * Starts a fetch task and blocks on get() until it finishes. The task reads the
      * dashboardcountdb row, and that key is set inside fetch. Any exception, such as interruption
      * or a null result, gives an empty string, which callers treat as nothing stored.
      */
     fun getValueFrom(mkey: String) : String{
          try {
               // Because execute uses AsyncTask's serial executor, this read runs after any insert
               // or update task queued before it.
               val mValue = fetch(mUpdateTaskDao).execute()
               Log.e("returnvalue", mValue.get())
               return mValue.get()
          } catch (e: Exception) {
               return ""
          }
     }
     private class fetch internal constructor(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<String, Void, String>() {
          override fun doInBackground(vararg voids: String): String? {
               // Returns the raw stored string, or whatever the DAO yields when no row matches.
               return mUpdateTaskDao.getValueList("dashboardcountdb");
          }

          /**
           * Runs on the main thread after the read and only logs the value.
           */
          override fun onPostExecute(result: String?) {
               if (null != result) {
                    try {
                         Log.e("returnvaluesync", result)
                    } catch (e: Exception) {
                    }
               }
          }
     }

     /**
      * Fire-and-forget: returns before the row is written.
      */
     fun insert(mUpdatedTaskDb: UpdatedTaskDb){
          insertAsyncTask(mUpdateTaskDao).execute(mUpdatedTaskDb)
     }

     /**
      * Fire-and-forget like insert; a later getValueFrom still sees the new value because tasks
      * run one after another.
      */
     fun update(mString: String){
          updateAsyncTask(mUpdateTaskDao).execute(mString)
     }

     private class updateAsyncTask internal constructor(private val mUpdateTaskDao: UpdateTaskDao) : AsyncTask<String, Void, Void>() {
          protected override fun doInBackground(vararg params: String): Void? {
               // Overwrites the value of the dashboardcountdb row with the given JSON.
               mUpdateTaskDao.update("dashboardcountdb", params[0])
               return null
          }
     }

     fun getSetUpType():Int{
          // Returns -1 when no setup type is stored.
          return Preference.getInstance(QualityControlApp.instance).get("PREF_SETUP_TYPE", -1)
     }

     fun getSetUpUrl():String{
          // The default is the literal text "null", not a null reference, so URL building always
          // receives a string.
          return Preference.getInstance(QualityControlApp.instance).get("PREF_SETUP_BASE_URL", "null")
     }

     fun getAccessToken():String{
          // With no stored token, the header becomes "bearer null".
          return Preference.getInstance(QualityControlApp.instance).get("PREF_KEY_ACCESS_TOKEN","null")
     }

     /**
      * Fetched on every call and held only in this resource instance, like qcCount.
      */
     fun getEmployeeByUserId() : LiveData<Resource<ArrayList<GetEmployeeByUserId>>> {

          return object : NetworkBoundResource<ArrayList<GetEmployeeByUserId>, ArrayList<GetEmployeeByUserId>>(mAppExecutors) {
               private var resultsDb: ArrayList<GetEmployeeByUserId>? = null
               override fun shouldFetch(data: ArrayList<GetEmployeeByUserId>?): Boolean {
                    return true
               }

               override fun saveCallResult(item: ArrayList<GetEmployeeByUserId>) {
                    this.resultsDb = item
               }

               override fun loadFromDb(): LiveData<ArrayList<GetEmployeeByUserId>> {
                    if (resultsDb == null)
                         return AbsentLiveData.create()
                    else {
                         return object : LiveData<ArrayList<GetEmployeeByUserId>>() {
                              override fun onActive() {
                                   super.onActive()
                                   value = resultsDb
                              }
                         }
                    }
               }

               override fun createCall(): LiveData<ApiResponse<ArrayList<GetEmployeeByUserId>>> {
                    Log.e("BoundResource", "createCall")
                    // USER_ID defaults to 0, so an unset user id requests key 0.
                    val userId1 = getUserId().toString()
                    Log.e("ids1",userId1)
                    val url = AllUrlsAndConfig.getURLForPayroll(getSetUpType(), getSetUpUrl(),"/odata/GetEmployeeByUserId")
                        // OData key syntax: a payroll URL ending in /odata/GetEmployeeByUserId
                        // with user id 42 becomes .../odata/GetEmployeeByUserId(42).
                        return mWebservice.GetEmployeeByUserIdDetail("$url($userId1)","bearer ${getAccessToken()}")
               }
          }.asLiveData()
     }

     fun getUserId():Int{
          // 0 when no user id is stored.
          return Preference.getInstance(QualityControlApp.instance).get("USER_ID", 0)

     }
     fun getEmployeeId():Int{
          // Read from the "emp-id" key, with 0 when absent.
          return Preference.getInstance(QualityControlApp.instance).get("emp-id", 0)
     }

     /**
      * Fetched on every call and held only in memory; the request is keyed by the employee id, not
      * the user id.
      */
     fun getDeapartment() : LiveData<Resource<ArrayList<GetAll>>> {

          return object : NetworkBoundResource<ArrayList<GetAll>, ArrayList<GetAll>>(mAppExecutors) {
               private var resultsDb: ArrayList<GetAll>? = null
               override fun shouldFetch(data: ArrayList<GetAll>?): Boolean {
                    return true
               }

               override fun saveCallResult(item: ArrayList<GetAll>) {
                    this.resultsDb = item
               }

               override fun loadFromDb(): LiveData<ArrayList<GetAll>> {
                    if (resultsDb == null)
                         return AbsentLiveData.create()
                    else {
                         return object : LiveData<ArrayList<GetAll>>() {
                              override fun onActive() {
                                   super.onActive()
                                   value = resultsDb
                              }
                         }
                    }
               }

               override fun createCall(): LiveData<ApiResponse<ArrayList<GetAll>>> {
                    Log.e("BoundResource", "createCall")
                    val employeeId1 = getEmployeeId().toString()
                    val url = AllUrlsAndConfig.getURLForPayroll(getSetUpType(), getSetUpUrl(),"/odata/Organisations/GetAll")
                    // An employee id of 7 yields .../odata/Organisations/GetAll(7), and an unset
                    // one yields GetAll(0).
                    return mWebservice.OrganiSationGetAll("$url($employeeId1)","bearer ${getAccessToken()}")
               }
          }.asLiveData()
     }
}
