// Stand-in for Google Maps' MapView (a renderer with Play services behind it, not rebuilt): an empty frame whose map delegate stays null.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();

    /**
     * Attributes go only to FrameLayout here; the real MapView also reads map options from them.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The map's delegate, which only a renderer would create. */
    public abstract static class Delegate implements LifecycleDelegate {
        public Remote remote;

        public interface Remote {
            void getMapAsync(MapReadyCallbackWrapper callback) throws RemoteException;

            void onSaveInstanceState(Bundle state) throws RemoteException;
        }
    }

    /** The view's lifecycle helper, keeping the map-ready callbacks until a delegate exists. */
    public static class LifecycleHelper extends DeferredLifecycleHelper {
        public final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    }
}
