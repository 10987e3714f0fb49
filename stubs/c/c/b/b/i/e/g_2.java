// Stand-in for Google Maps' bundle helper: copies saved map state from one Bundle into another.
package c.c.b.b.i.e;

import android.os.Bundle;

public class g_2 {
    public static void b(Bundle from, Bundle to) {
        to.putAll(from);
    }
}
