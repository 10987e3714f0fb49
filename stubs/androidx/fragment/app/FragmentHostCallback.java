// Stand-in for the fragment library's host: starts a fragment's intents through the framework's fragment.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

public class FragmentHostCallback {
    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        // Takes any request code; the library's base host throws unless it is -1.
        fragment.startActivityForResult(intent, requestCode, options);
    }
}
