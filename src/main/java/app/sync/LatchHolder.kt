/*
 * The count is one, so a single countDown releases every waiting thread.
 */
package app.sync

import java.util.concurrent.CountDownLatch

/** A one-shot latch that a task counts down when it has done its part. */
class LatchHolder {
    val latch = CountDownLatch(1)
}
