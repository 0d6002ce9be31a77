/*
 * Sends one HTTP request through HttpURLConnection and reports the error, the timing and any JSON
 * body through one callback. send only chooses the thread. execute does the request and fills a
 * HeadResult, and parseJson reads the body. The callback runs on the thread that made the request.
 */
package http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import errors.HttpError;
import model.HeadResult;
import net.HttpListeners;
import net.HttpRequest;

public final class HttpClient {

    /**
     * Sends the request and answers through the callback exactly once. With async the request runs
     * on the executor, or on a new daemon thread when the executor is null, and send returns at
     * once; without it the request runs, and the callback is called, before send returns.
     */
    public final void send(final HttpRequest request, boolean async, Executor executor,
                           final HttpListeners.Callback callback) {

        Runnable task = new Runnable() {
            @Override public void run() {
                execute(request, callback);
            }
        };
        if (!async) {
            task.run();
        } else if (executor != null) {
            executor.execute(task);
        } else {
            Thread thread = new Thread(task, "HttpClient " + request.method + " " + request.url);
            // A daemon thread does not keep the process alive if the request is still running at
            // exit.
            thread.setDaemon(true);
            thread.start();
        }
    }

    private static void execute(HttpRequest request, HttpListeners.Callback callback) {

        HeadResult result = new HeadResult();
        result.init();
        HttpError err = null;
        JSONObject json = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(request.url).openConnection();
            conn.setRequestMethod(request.method);
            // Seconds become milliseconds for connecting and for each read: 10 gives 10000, and 0
            // gives 0, which HttpURLConnection takes as no timeout.
            int timeoutMillis = request.timeoutSeconds * 1000;
            conn.setConnectTimeout(timeoutMillis);
            conn.setReadTimeout(timeoutMillis);
            if (request.headers != null) {
                for (Map.Entry<String, String> h : request.headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (request.body != null) {
                // Output must be enabled before getOutputStream is called. The body goes out as
                // UTF-8, and the stream closes even if writing throws.
                conn.setDoOutput(true);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(request.body.getBytes(StandardCharsets.UTF_8));
                } finally {
                    out.close();
                }
            }
            // -1 when the answer is not valid HTTP; it is then reported like a network failure
            int code = conn.getResponseCode();
            // Any status outside 200..399 becomes an error: 404 stays 404, 101 stays 101, and any
            // negative code becomes -1.
            if (code < 200 || code >= 400) {
                err = new HttpError(code < 0 ? -1 : code);
            }
            if (!"HEAD".equals(request.method)) {
                // A HEAD answer has no body, so json stays null. A 4xx or 5xx body comes from the
                // error stream.
                json = parseJson(code >= 400 ? conn.getErrorStream() : conn.getInputStream());
            }
        } catch (IOException | RuntimeException e) {
            // An error already set from the status is kept. Otherwise a connect or read failure,
            // including one after a 2xx status, becomes -1.
            if (err == null) err = new HttpError(-1);
        } finally {
            if (conn != null) conn.disconnect();
        }
        result.error = err;
        result.finish();
        // Runs outside the try, so an exception thrown by the callback reaches the caller or the
        // thread.
        callback.onResponse(err, result, json);
    }

    // the body as a JSON object, or null when it is empty or not a JSON object
    private static JSONObject parseJson(InputStream in) throws IOException {

        if (in == null) return null;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) != -1; ) buf.write(chunk, 0, n);
        } finally {
            in.close();
        }
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return null;
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            // Text that is not a JSON object, such as an array, also gives null.
            return null;
        }
    }
}
