/*
 * Counts every report of one run in the shared Counter and forwards at most one result to the next
 * callback.
 */
package app.urlcheck;

import model.HeadResult;
import app.urlcheck.CheckerState.Counter;
import app.urlcheck.CheckerState.ResultCallback;

public final class ResponseGate implements ResultCallback {

    public ResponseGate(Counter state, CompletionCallback next) {

        this.state = state;
        this.next = next;
    }

    // passes on the first result with an error code above 99, or the last one to arrive
    @Override public final void onResult(HeadResult result) {

        boolean definite = result != null
                        && result.error != null && result.error.code > 99;
        int accepted = 0;
        synchronized (state) {
            accepted = ++state.count;
        }
        // With a total of 3 and no definite error, reports 1 and 2 return here and the third goes
        // on.
        if (!definite && accepted != state.total) return;
        // The second lock makes sure a definite result and the last report cannot both go through,
        // and any report after that is dropped.
        synchronized (state) {
            if (state.alreadyCallNext) return;
            state.alreadyCallNext = true;
        }
        next.onResult(result);
    }

    public final Counter state;
    public final ResultCallback next;
}
