/*
 * Bridges a typed producer to an untyped completion without switching threads: run calls start at
 * once and forwards every call the producer makes to its completer.
 */
package async;

/**
 * Starts a {@link Producer} and hands whatever it completes with to a {@link Completion}.
 */
public final class AsyncTask<T> {

    /**
     * Starts the producer on the calling thread. The producer may complete before this returns or
     * later from any thread; each call to its completer is passed on to the completion.
     */
    public final void run(Producer<T> producer, Completion completion) {

        // The method reference serves as the Completer because complete(Object) is that
        // interface's single abstract method; an exception thrown by start propagates out of run.
        producer.start(completion::complete);
    }

    // produces a result, possibly later and on another thread
    public interface Producer<T> {

        void start(Completer<T> completer);
    }

    // receives a result without knowing its type
    public interface Completion {

        void complete(Object result);
    }

    /**
     * What a producer completes with. T names the type the producer is expected to pass; the only
     * method is the inherited complete(Object), since a complete(T) would clash with it on erasure.
     */
    public interface Completer<T> extends Completion {
    }
}
