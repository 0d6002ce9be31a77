/*
 * Turns a result callback into completion of the async task by handing each reported HeadResult,
 * null included, straight to the completer it wraps.
 */
package app.urlcheck;

import async.AsyncTask.Completer;
import async.AsyncTask.Completion;
import model.HeadResult;
import app.urlcheck.CheckerState.ResultCallback;

public final class CompletionCallback implements ResultCallback {

    public CompletionCallback(Completer<HeadResult> completer) {

        this.completer = completer;
    }

    @Override public final void onResult(HeadResult result) {

        completer.complete(result);
    }

    public final Completion completer;
}
