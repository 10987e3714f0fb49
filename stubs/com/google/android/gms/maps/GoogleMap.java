// Stand-in for Google Maps' map object, which only a renderer would hand out.
package com.google.android.gms.maps;

/**
 * Empty here, unlike the real map object's full API.
 */
public class GoogleMap {
}
