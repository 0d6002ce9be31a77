/*
 * Turns text into a form fit for a query, a file name or a storage key. URLEncoder form-encodes,
 * so a space becomes '+', and sanitize maps "a b/c" to "a_b_c".
 */
package com.pelvanor.doafullsweep.util

import java.io.File
import java.net.URLEncoder

object FileNameUtils {

    /** The text URL-encoded, as it goes into a query. */
    fun encodeContent(text: String): String = URLEncoder.encode(text, "utf-8")

    /** The last segment of a path: "/a/b/c.png" -> "c.png". */
    fun getFileName(path: String): String = File(path).name

    /** Keeps letters, digits, '.', '-' and '_' of a storage key part; any other character becomes '_'. */
    fun sanitize(text: String): String = text.replace(Regex("[^A-Za-z0-9._-]"), "_")
}
