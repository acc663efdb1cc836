package com.telrotec.qualitycontrol.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * A readable file path for a picked image: the file itself for file:// URIs, the media store's
 * path for content:// URIs when it has a readable one, else a copy in the app's cache.
 */
object GetFilePath {
    fun getPath(context: Context, uri: Uri): String? {
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        if (!"content".equals(uri.scheme, ignoreCase = true)) return null
        try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                val col = c.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (col >= 0 && c.moveToFirst()) {
                    val path = c.getString(col)
                    if (path != null && File(path).canRead()) return path
                }
            }
        } catch (e: Exception) {
        }
        return try {
            val file = File(context.cacheDir, "picked_" + System.currentTimeMillis())
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { i -> file.outputStream().use { i.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
