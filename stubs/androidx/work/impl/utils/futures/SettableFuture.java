// Stand-in for WorkManager's settable future: completed by set(value), or by l(future) with that future's outcome.
package androidx.work.impl.utils.futures;

import c.c.c.a.a.a_2;

public class SettableFuture<V> extends a_2<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public void l(a_2<? extends V> future) {
        future.whenComplete((value, failure) -> {
            if (failure == null)
                complete(value);
            else
                completeExceptionally(failure);
        });
    }
}
