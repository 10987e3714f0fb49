package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import c.c.c.a.a.a_2;

/**
 * Under the worker's lock, calls {@code b()} on the worker when its flag {@code h} is set,
 * otherwise hands the future on to the worker's {@code i_2}.
 */
public class ConstraintCallbackRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
	public final a_2 callback;

    public ConstraintCallbackRunnable(ConstraintTrackingWorker worker, a_2 callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The test of h and the branch it picks run as one step with respect to any other code
        // that synchronizes on worker.g.
        synchronized (worker.g) {
            if (worker.h) {
                worker.b();
            } else {
                worker.i_2.l(callback);
            }
            return;
        }
    }
}
