package app.urlcheck;

import java.util.concurrent.Callable;

import model.HeadResult;
import app.urlcheck.CheckerState.ResultCallback;

// runs once the timeout has elapsed and reports the result if no response came first
public final class CheckTask implements Callable<Object> {

    public CheckTask(boolean[] flags, HeadResult result, ResponseGate callback) {

        this.done = flags;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public Object call() {

        // Whichever of this task and HeadResponseListener sets the shared flag first reports. The
        // other returns without reporting.
        synchronized (done) {
            if (done[0]) return null;
            done[0] = true;
        }
        // finish runs only when the timeout wins.
        result.finish();
        callback.onResult(result);

        return null;
    }

    public final boolean[] done;
    public final HeadResult result;
    public final ResultCallback callback;
}
