// Stand-in for WorkManager's constraint-tracking worker: only the lock, the flag and the result future that ConstraintCallbackRunnable rests on.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

import app.work.tracking.ConstraintCallbackRunnable;
import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object mLock = new Object();
    /** Set once the worker's constraints are no longer met. */
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<String> mFuture = SettableFuture.create();

    /** Ends the work with a retry result. */
    public void setFutureRetry() {
        // Results are strings here; the library's worker sets ListenableWorker.Result.retry().
        mFuture.set(RETRY);
    }

    /** Hands the delegate worker's future to the callback runnable and returns this worker's own. */
    public ListenableFuture<String> runDelegate(ListenableFuture<String> delegateFuture) {
        delegateFuture.addListener(new ConstraintCallbackRunnable(this, delegateFuture), Runnable::run);
        return mFuture;
    }

    public void onAllConstraintsNotMet() {
        synchronized (mLock) {
            mAreConstraintsUnmet = true;
        }
    }
}
