/*
 * Tests ConstraintCallbackRunnable through ConstraintTrackingWorker.runDelegate: the worker's
 * future stays pending until the delegate completes, then takes the delegate's value, or RETRY if
 * constraints were reported unmet first.
 */
package app.work.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;

public class ConstraintCallbackRunnableTest {
    final ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
    final SettableFuture<String> delegate = SettableFuture.create();
    final ListenableFuture<String> result = worker.runDelegate(delegate);

    @Test
    public void workerTakesDelegateResult() throws Exception {
        assertFalse(result.isDone());
        delegate.set("success");
        assertEquals("success", result.get());
    }

    @Test
    public void workerRetriesWhenConstraintsWereLost() throws Exception {
        // Must precede set, because the listener runs synchronously inside set and reads the flag
        // at that moment.
        worker.onAllConstraintsNotMet();
        delegate.set("success");
        assertEquals(ConstraintTrackingWorker.RETRY, result.get());
    }
}
