// Stand-in for Google Maps' MapView (a renderer with Play services behind it, not rebuilt): an empty frame whose map delegate stays null.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import c.c.b.b.i.c_2;
import c.c.b.b.i.h_2;

public class MapView extends FrameLayout {
    public final b_2 b = new b_2();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The map's delegate, which only a renderer would create. */
    public static class a_2 implements c.c.b.b.f.c_2 {
        public Remote b;

        public interface Remote {
            void V3(h_2 callback) throws RemoteException;

            void l0(Bundle state) throws RemoteException;
        }
    }

    /** The view's lifecycle helper, keeping the map-ready callbacks until a delegate exists. */
    public static class b_2 extends c.c.b.b.f.a_2 {
        public final List<c_2> i = new ArrayList<>();
    }
}
