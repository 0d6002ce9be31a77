/*
 * HttpClient calls init before connecting and finish after reading, so endMillis minus startMillis
 * spans the whole request.
 */
package model;

import errors.HttpError;

// outcome of one HEAD check: the error, if any, and when the check started and finished
public final class HeadResult {

    public HttpError error;
    public long startMillis;
    public long endMillis;

    // clears the error and marks the start of the check
    public final void init() {

        error = null;
        startMillis = System.currentTimeMillis();
        // A reused result reads 0 here until finish runs.
        endMillis = 0L;
    }

    // marks the end of the check
    public final void finish() {

        endMillis = System.currentTimeMillis();
    }
}
