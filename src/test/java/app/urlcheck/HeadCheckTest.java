/*
 * Tests the HEAD check against a local HttpServer on a free port. Its four paths answer at once,
 * with 404, after 500 ms, or only once tearDown opens a latch. check writes URLs and a timeout
 * into the global Settings.headCheck, starts CheckerState.headResultTask and returns a Waiter
 * whose latch opens when the result reaches the holder. The tests pin down when the check
 * completes: on the first error, after the last OK answer, when its own timeout fires, or at once
 * when there are no URLs.
 */
package app.urlcheck;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.concurrent.*;
import org.junit.*;

import async.Waiter;
import generate.Settings;
import app.urlcheck.CheckerState.ResultHolder;

public class HeadCheckTest {
    HttpServer server;
    /**
     * A cached pool gives each exchange its own thread, so a held /never handler doesn't stop the
     * others from answering.
     */
    ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * Holds every /never handler until tearDown counts it down.
     */
    CountDownLatch release = new CountDownLatch(1);
    String base;

    @Before public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, which base reads back after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String p : new String[] { "/ok", "/404", "/late", "/never" }) {
            server.createContext(p, ex -> {
                try {
                    if (p.equals("/late")) Thread.sleep(500);
                    if (p.equals("/never")) release.await();
                } catch (InterruptedException ignored) { }
                // A length of -1 sends the status with no body.
                ex.sendResponseHeaders(p.equals("/404") ? 404 : 200, -1);
                ex.close();
            });
        }
        server.setExecutor(pool);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After public void tearDown() {
        // Frees held /never handlers before the server stops; stop(0) does not wait for running
        // exchanges.
        release.countDown();
        server.stop(0);
        pool.shutdownNow();
    }

    // starts a check the way a caller does; returns the waiter whose latch opens on completion
    Waiter check(ResultHolder holder, int timeout, String... paths) {
        // Null paths stay null, so the no-URL case reaches the check as null rather than as an
        // empty array.
        String[] urls = null;
        if (paths != null) {
            urls = new String[paths.length];
            for (int i = 0; i < paths.length; i++) urls[i] = base + paths[i];
        }
        // Settings.headCheck is shared static state, so each check overwrites what the last test
        // left.
        Settings.headCheck.urls = urls;
        Settings.headCheck.timeout = timeout;
        Waiter waiter = new Waiter();
        CheckerState.headResultTask.run(new HeadCheckStarter(),
                new CompleteAdapter(new LatchCallback(holder, waiter)));
        return waiter;
    }

    @Test public void firstErrorIsPassedOnWithoutWaitingForSlowUrl() throws Exception {
        ResultHolder holder = new ResultHolder();
        // /never does not answer during the test, so completing within 3 s shows the 404 was
        // passed on without waiting for it.
        Waiter w = check(holder, 10, "/never", "/404");
        assertTrue(w.latch.await(3, TimeUnit.SECONDS));
        assertEquals(404, holder.result.error.code);
    }

    @Test public void allOkPassesOnTheLastAnswer() throws Exception {
        ResultHolder holder = new ResultHolder();
        long t0 = System.nanoTime();
        Waiter w = check(holder, 10, "/late", "/ok");
        assertTrue(w.latch.await(5, TimeUnit.SECONDS));
        // 450 ms rather than 500 leaves room for timer rounding while still proving /late was
        // waited for.
        assertTrue(System.nanoTime() - t0 >= TimeUnit.MILLISECONDS.toNanos(450));
        assertNull(holder.result.error);
        assertTrue(holder.result.endMillis >= holder.result.startMillis + 450);
    }

    @Test public void silentUrlIsFinishedByTheTimeout() throws Exception {
        ResultHolder holder = new ResultHolder();
        Waiter w = check(holder, 1, "/never");
        // Still closed at 700 ms, then opened by the check's own timeout; the 950 ms floor below
        // shows it ran close to a full second.
        assertFalse(w.latch.await(700, TimeUnit.MILLISECONDS));
        assertTrue(w.latch.await(5, TimeUnit.SECONDS));
        // the timeout task's result: finished, with no error (the client's own timeout gives -1)
        assertNull(holder.result.error);
        assertTrue(holder.result.endMillis - holder.result.startMillis >= 950);
    }

    @Test public void noUrlsOrAnEmptyListCompletesWithNull() throws Exception {
        for (String[] paths : new String[][] { null, {} }) {
            ResultHolder holder = new ResultHolder();
            // Preset to a non-null value, so the null assert below proves completion wrote null.
            holder.result = new model.HeadResult();
            Waiter w = check(holder, 1, paths);
            // A count of 0 as soon as check returns shows completion happens synchronously when
            // there is nothing to check.
            assertEquals(0, w.latch.getCount());
            assertNull(holder.result);
        }
    }
}
