// Stand-in for the app's obfuscated copy of the support Fragment, on the framework's android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import b.i.a.i;

public class Fragment extends android.app.Fragment {
    /** The host while attached, null once detached. */
    public i t;

    public final Activity f() {
        return getActivity();
    }

    public final Resources r() {
        return getResources();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        t = new i(getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        t = null;
    }
}
