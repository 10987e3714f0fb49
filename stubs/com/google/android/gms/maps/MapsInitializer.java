// Stand-in for Google Maps' initializer: there is no Play services runtime to start here.
package com.google.android.gms.maps;

import android.content.Context;

public class MapsInitializer {
    /**
     * Void and empty here; the real one returns a status code.
     */
    public static void initialize(Context context) {
    }
}
