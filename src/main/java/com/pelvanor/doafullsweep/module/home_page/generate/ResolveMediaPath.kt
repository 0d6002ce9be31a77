/*
 * Turns a media URI string into a file path: the first row of a content query supplies the data
 * column's path when it has one; otherwise the URI string itself comes back, so callers always get
 * a non-null string.
 */
package com.pelvanor.doafullsweep.module.home_page.generate

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * 解析 MediaStore 媒体的真实文件路径，无法解析时回退为 Uri 原串。
 */
internal fun resolveMediaPath(context: Context, mediaUrl: String): String {
    val mediaUri = Uri.parse(mediaUrl)
    val contentResolver = context.contentResolver

    // A null cursor or an empty result falls through to the descriptor check.
    contentResolver.query(mediaUri, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            // 获取文件的完整路径
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            // A provider without the data column, or a null path in it, falls through as well.
            if (columnIndex >= 0) cursor.getString(columnIndex)?.let { return it }
        }
    }
    try {
        // Whether it opens, returns null or throws, the Uri string is returned unchanged.
        contentResolver.openFileDescriptor(mediaUri, "r")?.use {
            // use closes the descriptor before the string is returned; only whether it opens is
            // tested.
            return mediaUri.toString()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return mediaUri.toString()
}
