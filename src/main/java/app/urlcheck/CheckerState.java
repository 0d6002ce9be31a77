package app.urlcheck;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import async.AsyncTask;
import model.HeadResult;

public final class CheckerState {

    /**
     * A single thread runs every timeout task, so they never run concurrently with one another.
     */
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public static final AsyncTask<HeadResult> headResultTask = new AsyncTask<>();

    public static final class ResultHolder {
        public HeadResult result;
    }

    // number of URLs checked, answers received so far and whether the result was already passed on
    public static final class Counter {
        public int total = 0;
        public int count = 0;
        public boolean alreadyCallNext = false;
    }

    public interface ResultCallback {

        void onResult(HeadResult result);
    }
}
