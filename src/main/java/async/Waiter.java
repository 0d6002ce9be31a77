/*
 * One countDown opens the latch for all waiters; later ones change nothing.
 */
package async;

import java.util.concurrent.CountDownLatch;

// lets a thread wait until a result has been delivered once
public final class Waiter {

    public final CountDownLatch latch = new CountDownLatch(1);
}
