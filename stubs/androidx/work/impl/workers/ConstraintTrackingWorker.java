// Stand-in for WorkManager's constraint-tracking worker: only the lock, the flag and the result future that ConstraintCallbackRunnable rests on.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

import app.work.tracking.ConstraintCallbackRunnable;
import c.c.c.a.a.a_2;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    public final Object g = new Object();
    /** Set once the worker's constraints are no longer met. */
    public volatile boolean h;
    public final SettableFuture<String> i_2 = new SettableFuture<>();

    /** Ends the work with a retry result. */
    public void b() {
        i_2.set(RETRY);
    }

    /** Hands the delegate worker's future to the callback runnable and returns this worker's own. */
    public a_2<String> runDelegate(a_2<String> delegateFuture) {
        delegateFuture.addListener(new ConstraintCallbackRunnable(this, delegateFuture), Runnable::run);
        return i_2;
    }

    public void onAllConstraintsNotMet() {
        synchronized (g) {
            h = true;
        }
    }
}
