// Stand-in for Google Maps' wrapper that hands a map-ready callback to the delegate.
package com.google.android.gms.maps;

public class MapReadyCallbackWrapper {
    public final OnMapReadyCallback callback;

    public MapReadyCallbackWrapper(OnMapReadyCallback callback) {
        this.callback = callback;
    }
}
