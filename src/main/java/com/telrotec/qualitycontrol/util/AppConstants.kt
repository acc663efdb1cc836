/*
 * Holds fixed configuration shared across the app: a database name, a preferences name, a table
 * name, network timeout values, message texts, a list count, and the per-module bases that setup
 * type 2 in AllUrlsAndConfig uses. It also lists a set of bare host names.
 */
package com.telrotec.qualitycontrol.util

object AppConstants {
    /**
     * Storage names; changing one points the app at a differently named store.
     */
    const val DATABASE = "quality_database"
    const val PREF_NAME = "quality_pref"
    const val DB_TABLE_UPDATED_TASK = "update_task_table"
    /**
     * No unit is attached to these timeouts here; the client that reads them decides it.
     */
    const val WRITE_TIMEOUT=60
    const val READ_TIMEOUT=60
    const val CONNECT_TIMEOUT=60

    /**
     * Lowercase text fragments of the kind that appear in connection error messages.
     */
    const val TIMEOUT_MESSAGE="timeout"
    const val CONECTION_FAILED_TIMEOUT_MESSAGE="failed to connect"

    const val LIST_VISIBLE_COUNT_VIEW=5000

    /**
     * AllUrlsAndConfig's type 2 branches use these in place of scheme, host and module segment.
     * Each already includes the scheme, and the method path is added straight after it.
     */
    const val AZURE_BASE_URL_FINANCE = "https://service-b.example"
    const val AZURE_BASE_URL_FRAMEWORK = "https://service-a.example"
    const val AZURE_BASE_URL_PAYROLL = "https://service-c.example"
    const val AZURE_BASE_URL_QUALITY = "https://service-d.example"
    const val AZURE_BASE_URL_DATA_IMPOTER = "https://service-e.example"
    const val BASE_URL = "http://203.0.113.10"

    /**
     * Bare host names with no scheme or path, the same shape the URL builders take as
     * baseUrlForCustome before adding the scheme and module segment.
     */
    const val CLOUD_C1_URL = "node1.example"
    const val CLOUD_C2_URL = "node2.example"
    const val CLOUD_C3_URL = "node3.example"
    const val CLOUD_C4_URL = "node4.example"
    const val CLOUD_C5_URL = "node5.example"

    const val CLOUD_C6_URL = "node6.example"
    const val CLOUD_C7_URL = "node7.example"
    const val CLOUD_C8_URL = "node8.example"
    const val CLOUD_C9_URL = "node9.example"
    const val CLOUD_C10_URL = "node10.example"

    const val CLOUD_C11_URL = "node11.example"
    const val CLOUD_C12_URL = "node12.example"
    const val CLOUD_C13_URL = "node13.example"
    const val CLOUD_C14_URL = "node14.example"
    const val CLOUD_C15_URL = "node15.example"

    const val CLOUD_C16_URL = "node16.example"
    const val CLOUD_C17_URL = "node17.example"
    const val CLOUD_C18_URL = "node18.example"

}
