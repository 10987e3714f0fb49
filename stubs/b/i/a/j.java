// Stand-in for the obfuscated fragment manager, over the activity's android.app.FragmentManager.
package b.i.a;

import android.app.FragmentManager;

public class j {
    public final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }
}
