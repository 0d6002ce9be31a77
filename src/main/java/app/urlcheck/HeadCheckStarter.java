/*
 * Starts one HEAD request per configured URL and funnels every answer into a single completion.
 * For each URL, a CheckTask scheduled for the timeout and a HeadResponseListener share a
 * one-element flag array, so whichever runs first reports and the other returns. Each report then
 * passes through a ResponseGate. All gates of a run share one Counter, and the gates forward one
 * result to the CompletionCallback that wraps the completer.
 */
package app.urlcheck;

import java.util.concurrent.TimeUnit;

import async.AsyncTask;
import async.AsyncTask.Completer;
import generate.Settings;
import http.HttpClient;
import model.HeadResult;
import net.HttpRequest;
import app.urlcheck.CheckerState.Counter;

public final class HeadCheckStarter implements AsyncTask.Producer<HeadResult> {

    // sends a HEAD request to every configured URL, each with its own timeout
    @Override public final void start(Completer<HeadResult> completer) {

        CompletionCallback callback = new CompletionCallback(completer);
        String[] urls = Settings.headCheck.urls;
        // With no URLs configured, or an empty list, the check completes at once with a null result.
        if (urls == null || urls.length == 0) {
            callback.onResult(null);
            return;
        }
        // Clones the array so the total and the loop see the same entries even if the settings
        // array changes meanwhile.
        String[] copy = urls.clone();
        // One Counter per run, shared by all of that run's gates.
        Counter state = new Counter();
        state.total = copy.length;
        state.count = 0;
        state.alreadyCallNext = false;
        for (String url : copy) {
            ResponseGate gate = new ResponseGate(state, callback);
            // This flag is locked by both the timer task and the listener, so exactly one of them
            // reports for this URL.
            boolean[] flags = new boolean[] { false };
            int timeout = Settings.headCheck.timeout;
            HeadResult result = new HeadResult();
            result.init();
            CheckTask checker = new CheckTask(flags, result, gate);
            // The timer uses the same timeout, in seconds, as the request itself.
            CheckerState.scheduler.schedule(checker, timeout, TimeUnit.SECONDS);
            HttpRequest request = new HttpRequest(
                    url, "HEAD", null, null, timeout);
            HttpClient client = new HttpClient();
            client.send(request, true, null,
                    new HeadResponseListener(flags, url, gate));
        }
    }
}
