// Stand-in for Google Maps' wrapper that hands a map-ready callback to the delegate, which only a renderer would have.
package com.google.android.gms.maps;

public class MapReadyCallbackWrapper {
    public MapReadyCallbackWrapper(OnMapReadyCallback callback) {
    }
}
