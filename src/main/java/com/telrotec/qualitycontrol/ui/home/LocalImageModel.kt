/*
 * Plain holder of an image's id, objectID and file path, all nullable.
 */
package com.telrotec.qualitycontrol.ui.home

class LocalImageModel(
    var id: Int? = null,
    var objectID: String? = null,
    var imagepath: String? = null
)
