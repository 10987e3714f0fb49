// Stand-in for Play services' thread check.
package c.c.b.b.a.w.b;

import android.os.Looper;

public class o0 {
    public static void e(String message) {
        if (Looper.myLooper() != Looper.getMainLooper())
            throw new IllegalStateException(message);
    }
}
