package com.telrotec.qualitycontrol.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Date, image and text helpers.
 * Dates: the server sends and takes "yyyy-MM-dd'T'HH:mm:ss" in UTC; screens show "dd-MM-yyyy"
 * and pick "MM/dd/yyyy" with an optional time ("HH:mm", or "hh:mm a"). A text that does not
 * parse is returned as it came.
 */
object Static {
    private const val SERVER = "yyyy-MM-dd'T'HH:mm:ss"

    val VALID_EMAIL_ADDRESS_REGEX: Pattern =
        Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE)

    private fun format(pattern: String, utc: Boolean = false) = SimpleDateFormat(pattern, Locale.US).apply {
        isLenient = false
        if (utc) timeZone = TimeZone.getTimeZone("UTC")
    }

    /** "2024-05-21…" → "21-05-2024"; anything else (such as a time) unchanged. */
    fun convertYYYYMMDDTODDMMYYYY(date: String): String = try {
        format("dd-MM-yyyy").format(format("yyyy-MM-dd").parse(date)!!)
    } catch (e: Exception) {
        date
    }

    /** Date part of "yyyy-MM-dd'T'HH:mm:ss". */
    fun splitDate(dateTime: String): String = dateTime.substringBefore('T')

    /** Time part of "yyyy-MM-dd'T'HH:mm:ss". */
    fun splitTime(dateTime: String): String = dateTime.substringAfter('T')

    /** A picked local "MM/dd/yyyy[ time]" → the server's UTC form. */
    fun dateutctaskcreate(local: String): String {
        val text = local.trim().replace(Regex("\\s+"), " ")
        for (p in arrayOf("MM/dd/yyyy hh:mm a", "MM/dd/yyyy HH:mm", "MM/dd/yyyy")) {
            try {
                return format(SERVER, true).format(format(p).parse(text)!!)
            } catch (e: Exception) {
            }
        }
        return local
    }

    /** The server's UTC "yyyy-MM-dd'T'HH:mm:ss[.fraction]" → the same form in local time. */
    fun dateutctaskedit(utc: String): String = try {
        format(SERVER).format(format(SERVER, true).parse(utc.take(19))!!)
    } catch (e: Exception) {
        utc
    }

    /** Same as [dateutctaskedit]: GMT from the server to local time. */
    fun dateGmt(gmt: String): String = dateutctaskedit(gmt)

    fun curentTimestamp(): String = System.currentTimeMillis().toString()

    /** Initials of the first two words: "John Smith" → "JS". */
    fun shortname(name: String): String =
        name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.take(1).uppercase(Locale.getDefault()) }

    /** Throws when the file can't be decoded. */
    fun convertImagePathToBitmap(path: String): Bitmap =
        BitmapFactory.decodeFile(path) ?: throw IllegalArgumentException("cannot decode $path")

    /** Scales down, keeping the aspect ratio, to fit maxWidth × maxHeight. */
    fun resize(image: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? {
        if (maxWidth <= 0 || maxHeight <= 0) return image
        val ratio = minOf(maxWidth.toFloat() / image.width, maxHeight.toFloat() / image.height)
        if (ratio >= 1f) return image
        return Bitmap.createScaledBitmap(image, (image.width * ratio).toInt().coerceAtLeast(1),
            (image.height * ratio).toInt().coerceAtLeast(1), true)
    }

    /** PNG bytes in Base64, as uploads send them. */
    fun convertBitmapToString(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** Writes [body] to path/FvTask/filename; false when that fails. */
    fun writeResponseBodyToDisk(path: String, body: ResponseBody, filename: String): Boolean = try {
        val dir = File(path, "FvTask")
        dir.mkdirs()
        body.byteStream().use { input -> File(dir, filename).outputStream().use { input.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }
}
