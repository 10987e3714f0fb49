package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Under the worker's lock, sets a retry result on the worker when its constraints are unmet,
 * otherwise hands the future on to the worker's own.
 */
public class ConstraintCallbackRunnable implements Runnable {

    public final ConstraintTrackingWorker worker;
	public final ListenableFuture callback;

    public ConstraintCallbackRunnable(ConstraintTrackingWorker worker, ListenableFuture callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The test of the flag and the branch it picks run as one step with respect to any other code
        // that synchronizes on worker.mLock.
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(callback);
            }
        }
    }
}
