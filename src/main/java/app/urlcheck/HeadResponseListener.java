/*
 * Reports an HTTP response for one URL unless the timeout task sharing its flag array has already
 * reported it.
 */
package app.urlcheck;

import org.json.JSONObject;

import errors.HttpError;
import model.HeadResult;
import net.HttpListeners;
import app.urlcheck.CheckerState.ResultCallback;

public final class HeadResponseListener implements HttpListeners.Callback {

    public HeadResponseListener(boolean[] flags, String url, ResponseGate callback) {

        this.done = flags;
        this.callback = callback;
    }

    @Override public final void onResponse(HttpError err, HeadResult result, JSONObject response) {

        // The flag is tested and set under the array's lock; only the result is passed on, not the
        // error or the JSON body.
        synchronized (done) {
            if (done[0]) return;
            done[0] = true;
        }
        callback.onResult(result);
    }

    public final boolean[] done;
    public final ResultCallback callback;
}
