/*
 * Stores the reported result in the shared holder before counting down the waiter's latch, so a
 * thread released by the latch reads the stored result.
 */
package app.urlcheck;

import async.Waiter;
import model.HeadResult;
import app.urlcheck.CheckerState.ResultCallback;
import app.urlcheck.CheckerState.ResultHolder;

public final class LatchCallback implements ResultCallback {

    public LatchCallback(ResultHolder holder, Waiter waiter) {

        this.holder = holder;
        this.waiter = waiter;
    }

    @Override public final void onResult(HeadResult result) {

        holder.result = result;
        waiter.latch.countDown();
    }

    public final ResultHolder holder;
    public final Waiter waiter;
}
