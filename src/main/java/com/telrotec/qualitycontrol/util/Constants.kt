/*
 * Collects app-wide constant values: a numeric app id, a request number, a date pattern, a click
 * interval, and string names, many of them ending in "db" or "Db".
 */
package com.telrotec.qualitycontrol.util

object Constants {
   const val APPID=34

    const val activitydesc="activityDesc"

    const val dashboardcountdb="dashboardcountdb"
    /**
     * Pattern letters: dd is the day of the month, MM the month (capital, because lowercase mm
     * means minutes), and yyyy the four-digit year.
     */
    const val DATE_FORMAT_ddMMyyyy = "dd/MM/yyyy"
    const val departmentDb="departmentDb"

    const val IMAGEUPLOAD = 909
    const val imageObjectId="imageObjectId"


    const val milestonedesc="milestoneDesc"


    const val alerttasktabledb="alerttasktabledb"

    const val updatetasktabledb="updatetasktabledb"

    /**
     * The explicit Long type makes this constant a Long; an untyped 1000 would be an Int.
     */
    const val MAX_CLICK_INTERVAL:Long = 1000

    const val nclistdb="nclistdb"

    const val ncstatus = "ncstatusDb"

    const val pendingtaskdb="pendingtaskdb"

    const val qcmainlistdb="qcmainlistdb"
    const val qcpayrollUserDb="qcpayrollUserDb"



    /**
     * Same constant name as AllUrlsAndConfig.REF_LOCATION but a different value, so code must
     * import the intended object.
     */
    const val REF_LOCATION="refLocationDescription"
    const val refLocationDb="refLocationDb"


    const val taskcompletiondb="taskCompletionDb"
    const val taskcompletionpercentage="taskcompletionpercentageDb"
    const val taskGeneralDb="TaskGeneralDb"

    const val taskPercentageId = "taskPercentageId"

    /**
     * Holds the same string as ncstatus, so the two names refer to one key wherever they are used
     * as keys.
     */
    const val taskprioritystatus="ncstatusDb"
    const val taskTypeDb="taskTypeDb"
    const val taskWorkDb="TaskWorkDb"
}
