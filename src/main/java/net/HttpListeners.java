/*
 * Holds the one callback HttpClient uses. It is called once per request, on whichever thread ran
 * that request.
 */
package net;

import org.json.JSONObject;

import errors.HttpError;
import model.HeadResult;

public final class HttpListeners {

    private HttpListeners() {
    }

    public interface Callback {

        /**
         * err is null on a 2xx or 3xx status; result.error is the same error. response is the body
         * parsed as a JSON object, or null when there is none.
         */
        void onResponse(HttpError err, HeadResult result, JSONObject response);
    }
}
