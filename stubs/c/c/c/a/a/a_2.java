// Stand-in for the work library's obfuscated listenable future: a Future that runs each listener on its executor once it completes.
package c.c.c.a.a;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class a_2<V> extends CompletableFuture<V> {
    public void addListener(Runnable listener, Executor executor) {
        whenComplete((value, failure) -> executor.execute(listener));
    }
}
