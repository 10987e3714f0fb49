// Stand-in for Google Maps' deferred lifecycle helper: no renderer exists here, so the delegate a stays null.
package c.c.b.b.f;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

public class a_2 {
    public c_2 a;
    /** State kept until a delegate exists. */
    public Bundle b;

    public void a(Bundle savedState) {
        b = savedState;
    }

    public static void b(FrameLayout frame) {
        TextView text = new TextView(frame.getContext());
        text.setText("map unavailable");
        frame.addView(text);
    }
}
