// Stand-in for Google Maps' initializer: there is no Play services runtime to start here.
package c.c.b.b.i;

import android.content.Context;

public class b_2 {
    public static void a(Context context) {
    }
}
