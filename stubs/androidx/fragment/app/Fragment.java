// Stand-in for the fragment library's Fragment, on the framework's android.app.Fragment.
package androidx.fragment.app;

import android.content.Context;

public class Fragment extends android.app.Fragment {
    /** The host while attached, null once detached. */
    public FragmentHostCallback mHost;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // New host per attach here; the library takes its manager's host.
        mHost = new FragmentHostCallback();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
    }
}
