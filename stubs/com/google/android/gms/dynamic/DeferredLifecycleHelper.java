// Stand-in for Play services' deferred lifecycle helper: no renderer exists here, so the delegate stays null.
package com.google.android.gms.dynamic;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DeferredLifecycleHelper {
    public LifecycleDelegate delegate;
    /** State kept until a delegate exists. */
    public Bundle savedState;

    public void onCreate(Bundle savedState) {
        this.savedState = savedState;
    }

    public static void showGooglePlayUnavailableMessage(FrameLayout frame) {
        TextView text = new TextView(frame.getContext());
        // Fixed text here; Play services shows its own error message and a fix button.
        text.setText("map unavailable");
        frame.addView(text);
    }
}
