/*
 * Reads an image from a content Uri, decodes it scaled down by a power of two to fit a requested
 * size, and writes it as JPEG at quality 100, either to a new cache file or back over the source
 * Uri. scaleBitmap runs the two-pass decode, and calculateInSampleSize picks the factor. The
 * Base64 helpers encode an in-memory Bitmap as PNG or JPEG text.
 */
package com.briritia.taxiclient.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream

fun compressBitmapToNewJpeg(context: Context, uri: Uri, width: Int, height: Int): Uri {
    val stream = context.contentResolver.openInputStream(uri)!!
    val bitmap = scaleBitmap(stream, width, height)

    val filename = System.currentTimeMillis().toString() + ".jpg"
    // The file name is the current time in milliseconds, placed in the app's external cache
    // directory and returned as a file: Uri.
    val newUri: Uri = Uri.fromFile(File(context.externalCacheDir, filename))
    val output = context.contentResolver.openOutputStream(newUri)

    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, requireNotNull(output))
    output.close()
    return newUri
}
fun compressBitmapToJpeg(context: Context, uri: Uri, width: Int, height: Int) {
    val stream = context.contentResolver.openInputStream(uri)!!
    val bitmap = scaleBitmap(stream, width, height)

    // The recompressed image is written back to the same Uri it was read from.
    val output = context.contentResolver.openOutputStream(uri)

    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, requireNotNull(output))
    output.close()
}

@Throws(IOException::class)
fun scaleBitmap(
    bitmapStream: InputStream,
    reqWidth: Int,
    reqHeight: Int
): Bitmap {
    val options = BitmapFactory.Options()
    // The whole image is read into memory so the same bytes can be decoded twice, since a stream
    // cannot be re-read.
    val bitmapBytes = bitmapStream.readBytes()
    // With this flag the decode fills only outWidth and outHeight and returns no bitmap.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size, options)
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
    options.inJustDecodeBounds = false
    bitmapStream.close()
    return BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.size, options)
}

// Doubles the sample size while the halved dimensions still exceed the requested size
private fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int {
    // Example: for a 4000x3000 image and a 1000x1000 request, the dimensions go to 2000x1500 at
    // factor 2, then 1000x750 at factor 4; neither exceeds the request, so 4 is returned.
    var (width: Int, height: Int) = options.outWidth to options.outHeight
    var inSampleSize = 1
    while (width > reqWidth || height > reqHeight) {
        inSampleSize *= 2
        width /= 2
        height /= 2
    }
    return inSampleSize
}

fun pngBitmapToBase64(bitmap: Bitmap): String = bitmapToBase64(bitmap, Bitmap.CompressFormat.PNG)
fun jpegBitmapToBase64(bitmap: Bitmap): String = bitmapToBase64(bitmap, Bitmap.CompressFormat.JPEG)
fun bitmapToBase64(bitmap: Bitmap, compressFormat: Bitmap.CompressFormat): String {
    val outputStream = ByteArrayOutputStream()
    bitmap.compress(compressFormat, 100, outputStream)
    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
}
