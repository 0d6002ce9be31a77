/*
 * Adapts the async task's completion hook to a result callback by casting the completion value to
 * HeadResult, so any other type throws ClassCastException.
 */
package app.urlcheck;

import async.AsyncTask;
import model.HeadResult;
import app.urlcheck.CheckerState.ResultCallback;

public final class CompleteAdapter implements AsyncTask.Completion {

    public CompleteAdapter(LatchCallback callback) {

        this.callback = callback;
    }

    @Override public final void complete(Object result) {

        callback.onResult((HeadResult) result);
    }

    public final ResultCallback callback;
}
