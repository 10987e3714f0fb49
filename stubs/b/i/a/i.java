// Stand-in for the obfuscated fragment host: starts a fragment's intents from the host activity.
package b.i.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class i {
    public final Activity activity;

    public i(Activity activity) {
        this.activity = activity;
    }

    public void n(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }
}
