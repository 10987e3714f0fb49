/*
 * Hosts a MapView inside a fragment and forwards the fragment's create and save-state steps to the
 * map view's lifecycle helper. onCreate first initializes the maps library and records whether
 * that failed. onCreateView then creates the map view's delegate from the saved state and asks for
 * the map asynchronously, with this fragment as the ready callback. It also wires a share button
 * that sends the tracker's current coordinates as plain text through a chooser.
 * onSaveInstanceState routes the map's own state into the fragment's outgoing bundle.
 */
package app.location.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import com.address.mobiletracker.LocationTracker;
import com.address.mobiletracker.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapReadyCallbackWrapper;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.MapStateBundles;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public class LocationMapFragment extends Fragment implements OnMapReadyCallback {

    public MapView mapView;
    /**
     * Starts true and is set to false only when MapsInitializer throws in onCreate.
     */
    public boolean mapAvailable = true;
    public LocationTracker locationTracker;
    public ImageView shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            mapAvailable = false;
        }
    }

    /**
     * Fragment which displays a Map and shares the current location to any Application.
     */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Map View
        FrameLayout frameLayout = (FrameLayout) inflater.inflate(R.layout.findlocation_main, container, false);
        mapView = frameLayout.findViewById(R.id.map);
        if (mapView != null) {
            // The map view's own creation runs with all thread policies permitted
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            // The previous policy is restored in the finally block, so the relaxed policy lasts
            // only for this call, even if the map's onCreate throws.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
            try {
                mapView.lifecycleHelper.onCreate(savedInstanceState);
                // When no delegate exists after onCreate, the map view shows the Google Play
                // services unavailable message.
                if (mapView.lifecycleHelper.delegate == null) {
                    DeferredLifecycleHelper.showGooglePlayUnavailableMessage(mapView);
                }
            } finally {
                StrictMode.setThreadPolicy(threadPolicy);
            }
        }
        // Throws IllegalStateException unless this runs on the main thread.
        Preconditions.checkMainThread("getMapAsync() must be called on the main thread");
        MapView.LifecycleHelper mapHelper = mapView.lifecycleHelper;
        LifecycleDelegate delegate = mapHelper.delegate;
        if (delegate != null) {
            MapView.Delegate mapDelegate = (MapView.Delegate) delegate;
            try {
                // The wrapper adapts this fragment to the remote callback interface. A
                // RemoteException is rethrown unchecked as RuntimeRemoteException.
                mapDelegate.remote.getMapAsync(new MapReadyCallbackWrapper(this));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            // No delegate yet: keep this fragment as a pending map callback
            mapHelper.pendingCallbacks.add(this);
        }
        // The share handler reads this tracker's canGetLocation flag and the static
        // LocationTracker.latitude and LocationTracker.longitude.
        locationTracker = new LocationTracker(getActivity());
        shareButton = frameLayout.findViewById(R.id.shareloc);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public String message;


            @Override
            public void onClick(View v) {
                try {
                    if (locationTracker.canGetLocation) {
                        // The text holds a maps query with q set to "latitude,longitude". For
                        // example, latitude 40.7 and longitude -74.0 give q=40.7,-74.0.
                        message = "My Location ==>>" + "http://maps.google.com/maps?" + "q="
                                + LocationTracker.latitude + ","
                                + LocationTracker.longitude + "&iwloc=A";
                        Intent i = new Intent(
                                Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_TEXT, message);
                        i.putExtra(Intent.EXTRA_TITLE,
                                getResources().getString(R.string.app_name));
                        Intent chooser = Intent.createChooser(i,
                                "Share Current Location Address");
                        // Starts the chooser through the fragment's host directly. A detached
                        // fragment throws IllegalStateException, which the catch below prints. A
                        // request code of -1 means no result is expected.
                        FragmentHostCallback host = mHost;
                        if (host == null) {
                            throw new IllegalStateException("Fragment " + LocationMapFragment.this + " not attached to Activity");
                        }
                        host.onStartActivityFromFragment(LocationMapFragment.this, chooser, -1, null);

                    } else {
                        Toast.makeText(getActivity(), "Please turn on Gps to Share your Location", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return frameLayout;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        DeferredLifecycleHelper mapHelper = mapView.lifecycleHelper;
        LifecycleDelegate delegate = mapHelper.delegate;
        if (delegate != null) {
            MapView.Delegate mapDelegate = (MapView.Delegate) delegate;
            try {
                Bundle mapState = new Bundle();
                // Outgoing state is copied into a fresh bundle, passed to the remote map to add
                // its state, then copied back into outState.
                MapStateBundles.copy(outState, mapState);
                mapDelegate.remote.onSaveInstanceState(mapState);
                MapStateBundles.copy(mapState, outState);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            // Without a delegate, whatever state the helper still holds is passed on as is.
            Bundle savedState = mapHelper.savedState;
            if (savedState != null) {
                outState.putAll(savedState);
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
    }
}
