/*
 * A single thread, so queued uploads run in submission order.
 */
package concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The thread that runs uploads, one at a time. */
object UploadPool {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
