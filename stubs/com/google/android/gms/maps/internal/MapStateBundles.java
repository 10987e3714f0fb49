// Stand-in for Google Maps' bundle helper: copies saved map state from one Bundle into another.
package com.google.android.gms.maps.internal;

import android.os.Bundle;

public class MapStateBundles {
    public static void copy(Bundle from, Bundle to) {
        to.putAll(from);
    }
}
