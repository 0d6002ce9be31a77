/*
 * Opens the file lazily on the first read and reuses it until close, and a later read reopens it.
 */
package upload

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

/** A file read in blocks; the size is -1 while the file cannot be found. */
class MediaSource(private val file: File) {

    private var access: RandomAccessFile? = null

    fun name(): String = file.name

    /**
     * A directory or a missing path gives -1.
     */
    fun size(): Long = if (file.isFile) file.length() else -1L

    /** Reads [size] bytes from [offset]; fewer at the end of the file. */
    @Throws(IOException::class)
    fun read(size: Int, offset: Long): ByteArray {
        val input = access ?: RandomAccessFile(file, "r").also { access = it }
        input.seek(offset)
        val bytes = ByteArray(size)
        var read = 0
        // A single read may return fewer bytes, so it loops. A 10-byte file read with size 4 at
        // offset 8 returns 2 bytes.
        while (read < size) {
            val n = input.read(bytes, read, size - read)
            if (n < 0) break
            read += n
        }
        return if (read == size) bytes else bytes.copyOf(read)
    }

    fun close() {
        access?.close()
        access = null
    }
}
