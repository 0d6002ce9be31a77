/*
 * Copies a stream into a file, replacing the file's contents, and both streams close even when
 * copying fails.
 */
package fileio

import java.io.File
import java.io.IOException
import java.io.InputStream

object FileIoUtils {
    /** Writes the stream into the file and closes it; false when writing fails. */
    fun writeFileFromStream(file: File, input: InputStream): Boolean = try {
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        true
    } catch (e: IOException) {
        false
    }
}
