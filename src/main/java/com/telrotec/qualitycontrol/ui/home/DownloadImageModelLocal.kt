/*
 * Mutable holder of an image's id, objectID, file path and file name, all nullable.
 */
package com.telrotec.qualitycontrol.ui.home

class DownloadImageModelLocal(var id: Int? = null, var objectID: String? = null,
                              var imagepath: String? = null, var filename: String? = null)
