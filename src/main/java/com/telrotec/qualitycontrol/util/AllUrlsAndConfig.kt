/*
 * Builds full request URLs for the back-end modules and holds the endpoint paths and request field
 * names they use. Each builder takes a setup type, a host without scheme, and a method path. Type
 * 1 joins host, module segment and path under a scheme chosen per call from a stored preference.
 * Type 2 puts the path after a fixed base from AppConstants, type 3 always uses https, and any
 * other type gives an empty string. getHttp is the only input the builders share; the other
 * members are constants that callers pass in as method or use as names.
 */
package com.telrotec.qualitycontrol.util

import com.telrotec.qualitycontrol.QualityControlApp

import unnamed.Preference
import unnamed.get

object AllUrlsAndConfig {

    /**
     * Module segments go between host and method for setup types 1 and 3 only; for type 2 the
     * AppConstants base the builder picks already stands for the module.
     */
    const val BASE_URL_FRAMEWORK = "/framework"
    const val BASE_URL_PAYROLL_CAP = "/Payroll"
    const val BASE_URL_FINANCE = "/Finance"
    const val BASE_URL_DATAIMPOTER = "/DataImporter"
    const val BASE_URL_QUALITY = "/Construction"
    /**
     * Differs from BASE_URL_PAYROLL_CAP only in letter case. getURLForPayrollCap and
     * getURLForPayroll each use one of the two for types 1 and 3, but both use the same
     * AppConstants payroll base for type 2.
     */
    const val BASE_URL_PAYROLL = "/payroll"
    
    fun getURLForPayrollCap(setUpType: Int, baseUrlForCustome: String, method: String): String {
        var finalURL = "";

        when (setUpType) {
            // The preference is read again on every call, so changing it affects the next URL
            // built.
            1 -> if (getHttp()) {
                finalURL = "https://" + baseUrlForCustome + BASE_URL_PAYROLL_CAP + method;
            } else {
                finalURL = "http://" + baseUrlForCustome + BASE_URL_PAYROLL_CAP + method;
            }
            // Type 2 ignores baseUrlForCustome entirely.
            2 -> finalURL = AppConstants.AZURE_BASE_URL_PAYROLL + method;
            3 -> finalURL = "https://" + baseUrlForCustome + BASE_URL_PAYROLL_CAP + method;
            else -> finalURL = "";
        }
        return finalURL;
    }



    /**
     * No separator is added between the parts, so method must begin with "/" and the host must not
     * end with one. For example, "h" + "/framework" + "/Users/ForgetPassword" gives
     * "h/framework/Users/ForgetPassword".
     */
    fun getURLForFrameWork(setUpType: Int, baseUrlForCustome: String, method: String): String {
        var finalURL = "";

        when (setUpType) {
            1 -> if (getHttp()) {
                finalURL = "https://" + baseUrlForCustome + BASE_URL_FRAMEWORK + method;
            } else {
                finalURL = "http://" + baseUrlForCustome + BASE_URL_FRAMEWORK + method;
            }
            2 -> finalURL = AppConstants.AZURE_BASE_URL_FRAMEWORK + method;
            3 -> finalURL = "https://" + baseUrlForCustome + BASE_URL_FRAMEWORK + method;
            else -> finalURL = "";
        }
        return finalURL;
    }

    /**
     * Same mapping from setup type to URL, with /Finance for types 1 and 3 and the finance base
     * for type 2.
     */
    fun getURLForFinance(setUpType: Int, baseUrlForCustome: String, method: String): String {
        var finalURL = "";

        when (setUpType) {
            1 -> if (getHttp()) {
                finalURL = "https://" + baseUrlForCustome + BASE_URL_FINANCE + method;
            } else {
                finalURL = "http://" + baseUrlForCustome + BASE_URL_FINANCE + method;
            }
            2 -> finalURL = AppConstants.AZURE_BASE_URL_FINANCE + method;
            3 -> finalURL = "https://" + baseUrlForCustome + BASE_URL_FINANCE + method;
            else -> finalURL = "";
        }
        return finalURL;
    }

    /**
     * Same mapping, using the lowercase /payroll segment for types 1 and 3.
     */
    fun getURLForPayroll(setUpType: Int, baseUrlForCustome: String, method: String): String {
        var finalURL = "";

        when (setUpType) {
            1 -> if (getHttp()) {
                finalURL = "https://" + baseUrlForCustome + BASE_URL_PAYROLL + method;
            } else {
                finalURL = "http://" + baseUrlForCustome + BASE_URL_PAYROLL + method;
            }
            2 -> finalURL = AppConstants.AZURE_BASE_URL_PAYROLL + method;
            3 -> finalURL = "https://" + baseUrlForCustome + BASE_URL_PAYROLL + method;
            else -> finalURL = "";
        }
        return finalURL;
    }

    /**
     * Same mapping, with /DataImporter for types 1 and 3 and the data-importer base for type 2.
     */
    fun getURLForDataImporter(setUpType: Int, baseUrlForCustome: String, method: String): String {
        var finalURL = "";

        when (setUpType) {
            1 -> if (getHttp()) {
                finalURL = "https://" + baseUrlForCustome + BASE_URL_DATAIMPOTER + method;
            } else {
                finalURL = "http://" + baseUrlForCustome + BASE_URL_DATAIMPOTER + method;
            }
            2 -> finalURL = AppConstants.AZURE_BASE_URL_DATA_IMPOTER + method;
            3 -> finalURL = "https://" + baseUrlForCustome + BASE_URL_DATAIMPOTER + method;
            else -> finalURL = "";
        }
        return finalURL;
    }

    fun getURLForQuality(setUpType: Int, baseUrlForCustome: String, method: String): String {
        var finalURL = "";

        when (setUpType) {
            1 -> if (getHttp()) {
                finalURL = "https://" + baseUrlForCustome + BASE_URL_QUALITY + method;
            } else {
                finalURL = "http://" + baseUrlForCustome + BASE_URL_QUALITY + method;
            }
            2 -> finalURL = AppConstants.AZURE_BASE_URL_QUALITY + method;
            3 -> finalURL = "https://" + baseUrlForCustome + BASE_URL_QUALITY + method;
            else -> finalURL = "";
        }
        return finalURL;
    }

    fun getURLForToken(setUpType: Int, baseUrlForCustome: String): String {
        var finalURL = "";

        when (setUpType) {
            1 -> if (getHttp()) {
                finalURL = "https://" + baseUrlForCustome + AllUrlsAndConfig.BASE_URL_FRAMEWORK + AllUrlsAndConfig.LOGIN;
            } else {
                finalURL = "http://" + baseUrlForCustome + AllUrlsAndConfig.BASE_URL_FRAMEWORK + AllUrlsAndConfig.LOGIN;
            }
            2 -> finalURL = AppConstants.AZURE_BASE_URL_FRAMEWORK + AllUrlsAndConfig.LOGIN;
            3 -> finalURL = "https://" + baseUrlForCustome + AllUrlsAndConfig.BASE_URL_FRAMEWORK + AllUrlsAndConfig.LOGIN;
            else -> finalURL = "";
        }
        return finalURL;
    }


    // Whether the on-premise setup (type 1) should use https instead of http
    private fun getHttp(): Boolean {
        // Looked up through QualityControlApp.instance, so that instance must exist before any
        // builder runs its type 1 branch; false is passed as the fallback value.
        return Preference.getInstance(QualityControlApp.instance)["setup-https", false]
    }




    /**
     * These match the field name and value of an OAuth 2 password-grant token request.
     */
    const val GRANTTYPE = "grant_type"
    const val PASSWORD = "password"


    const val SEND_MODE = "sendMode"


    /**
     * A path relative to the framework segment, like every other value here that starts with "/".
     */
    const val LOGIN = "/token"
    const val FORGET_PASSWORD = "/Users/ForgetPassword"
    const val USERS = "/odata/Users"


    const val BUID = "buId"

    /*--------------------------------------Webservice API Start------------------------------------------------------------------*/

    const val ACTIVENOTIFICATION = "activateNotification"

    /**
     * The object holds two kinds of values: ones starting with "/", shaped to be passed as method,
     * and bare names such as ID or USERID. Passing a bare name as method would run it straight
     * into the module segment, giving for example "/Financeid".
     */
    const val ATTACHMENTPREVIEW = "/odata/DataImports/DownloadDocuments"

    /**
     * The standard HTTP header name for sending credentials.
     */
    const val AUTHORIZATION = "Authorization"

    const val BULK_APPROVE = "/odata/QualityParameterHeaders/UpdateAll"

    const val BUSINESS_UNITS = "/odata/BusinessUnits/getbusinessunitinfo"

    const val CHANGE_PASSWORD = "/odata/Users/ChangePassword"

    const val COMMENTS = "/odata/Comments"
    const val COMMENTS_LIST ="/odata/Comments/GetCommentsByTaskId"

    const val CONVERT_QC_TO_NC ="/odata/NonConformities/QCIdWiseNC"

    const val CREATE_MEDIA_DOCUMENTS ="/odata/CreateMediaDocuments"
    const val CREATE_NC ="/odata/NonConformities"
    const val CREATE_QC ="/odata/QualityParameterHeaders"

    const val CREATE_TASK = "/odata/TaskManagements/Create"

    const val DELETERUSERWISETOKEN = "/odata/DeleteUserWiseLongToken "

    const val DEPARTMENT_DETAILS ="/odata/Departments/Find"

    const val DESCRIPTION = "description"
    const val DESCRIPTION_BUSINESS = "description"
    const val DOCUMENT_NO = "documentNo"

    const val EDIT_TASK = "/odata/TaskManagementsUpdate"

    const val END_NO="endNo"
    const val ENTERPRISE_LIST ="/odata/GetEnterpriseList "

    const val FILE_DATA="fileData"
    const val FILE_NAME="filename"

    const val GET_ACTIVITY_NC ="/odata/NonConformities/GetNCActivity"
    const val GET_ALERT_TASK ="/odata/TaskManagements/GetAllTaskManagementAlertList"
    const val GET_ALL_APPROVED_QC="/odata/QualityParameterHeader/GetApprovedQC"
    const val GET_ALL_COUNT="/odata/GetAllCount"
    const val GET_ALL_COUNT_USER_WISE="/odata/NewGetAllCount"

    const val GET_ALL_PENDING_QC="/odata/QualityParameterHeader/GetAllPendingQC"
    const val GET_BUSINESS_UNIT_NC ="/odata/NonConformities/GetBusinessUnitsForNC"
    const val GET_CONTRACTION ="/odata/Ledgers/find"
    const val GET_CONTRACTION_BU ="/odata/Ledgers/getsubledgers"
    const val GET_DOCUMENTS="/odata/Documents"
    const val GET_EMPLOYEE_BY_USER_ID ="/odata/GetEmployeeByUserId"
    const val GET_HISTORY ="/odata/GetTaskEditHistories"
    const val GET_MILESTONE_NC ="/odata/NonConformities/GetNCMilestone"
    const val GET_PENDING_QC_AGAINST_ACTIVITY="/odata/QualityParameterHeader/GetPendingQCAgainstActivity"
    const val GET_PENDING_QC_RECORDS="/odata/QualityParameterHeader/GetPendingQCRecords"
    const val GET_PENDING_TASK ="/odata/TaskManagements/GetAllTaskManagementPendingList"
    const val GET_STATUS_NC ="/odata/Lookups"
    const val GET_TASKCOMPLTE_LIST ="/odata/TaskManagements/GetAllTaskManagement"
    const val GET_TASK_TYPE ="/odata/TaskManagements/GetAllTaskType"
    const val GET_UPDATED_TASK ="/odata/TaskManagements/GetAllTaskManagementUpdatedList"
    const val GET_WORK_ORDER_NC ="/odata/NonConformities/GetNCWorkOrder"

    const val HeaderRefId = "headerRefId"

    const val ID = "id"
    const val IDD = "id"
    const val IS_FORGET_PASSWORD = "isforgetpassword"
    const val IS_OTHER_APP = "isotherapp"

    const val LOOK_UP = "/odata/TaskManagements/TaskCompletePer"
    const val LOOK_UP_CATEGORY = "lookupCategory"

    const val MOBILENO="mobileNo"

    const val NCQCCOUNT = "/odata/QualityParameterHeader/GetQCAndNCCount"
    const val NC_LIST = "/odata/NonConformities/GetPendingNC"

    const val NOTIFICATIONAPPID="appId"
    const val NOTIFICATIONDEVICETOKEN="notificationDeviceToken"
    const val NOTIFICATIONPIN="pin"
    const val NOTIFICATIONSETTINGS="/odata/MobileUserDeviceDetails"

    const val ORGAANISATION_GETALL = "/odata/Organisations/GetAll"
    const val OSPLATFORM="osPlatform"
    const val OTHER_APP = "otherapp"
    const val OTP_GENERATION = "/OTPGeneration/Create"

    const val OTP_VALIDATION = "/OTPGeneration/OTPValidation"

    const val PROVIDER_ID="providerId"
    const val RANDOM_NUMBER="randomNumber"

    const val REFID="refId"
    const val REF_LOCATION="/odata/QualityParameterHeader/GetRefLocation"

    const val SEARCH_FIELD = "searchField"
    const val SEARCH_TEXT = "searchText"

    const val START_NO="StartNo"

    const val TASK_COUNT = "/odata/TaskManagements/GetTaskCounts"
    const val TENANT_ID = "tenantId"
    const val TIME_SPAN = "timespan"

    const val UPDATELOGINUSERSECUIRTY = "/odata/UpdateLoginUserSecurity "
    const val UPDATELOGINUSERSECUIRTYFLAGONLY="/odata/UpdateLoginUserSecurityFlagonly "

    const val USERAUTHENTICATION="/odata/TokenClaimValues"
    const val USERID = "userId"
    const val USER_NAME = "username"
    const val USER_NAME_CAP = "UserName"
    const val USERS_EMPLOYEE="/odata/EmployeeContact/Find"

    const val WORK_DONE="/odata/WorkDone/GetWorkDoneByWorkOrderId"
    const val WORK_DONE_REF_ID="WorkDoneRefId"
    const val WORK_GET_MILESTONE_ACTIVITIES="/odata/QualityParameterMasters/GetMilestoneFromTaggedActivity"
    const val WORK_GET_PARAMETER="/odata/QualityParameterMasters/GetParameters"
    const val WORK_GET_SPECIFICATION="/odata/QualityParameterMasters/GetSpecification"
    const val WORK_ORDER="/odata/WorkOrders/find"
    const val WORK_ORDER_ID="workOrderId"
    const val WORK_ORDER_QC="/odata/WorkOrders/GetForQCApp"
    const val WORK_TAGGED_ACTIVITIES="/odata/QualityParameterMasters/GetTaggedActivities"
}
