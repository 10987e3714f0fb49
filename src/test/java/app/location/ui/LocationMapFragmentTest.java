/*
 * Checks the map tab's share button and the saving of map state. Fine-location permission is
 * granted before every activity is built, and providers are switched on or off first, because the
 * location tracker looks at which providers are enabled only while the screen is being created.
 */
package app.location.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.address.mobiletracker.MainActivity;
import com.address.mobiletracker.R;
import com.google.android.gms.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocationMapFragmentTest {
    ShadowLocationManager locations;

    @Before
    public void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
    }

    @Test
    public void shareSendsCurrentLocation() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8566);
        fix.setLongitude(2.3522);
        // Goes to the listener registered for GPS; idling the main looper delivers it, so the
        // coordinates are set before the tap.
        locations.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.shareloc).performClick();
        // The share button starts a chooser, so the send intent itself is read from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", send.getType());
        // The latitude and longitude appear just as set, joined by a comma in the q parameter.
        assertEquals("My Location ==>>http://maps.google.com/maps?q=48.8566,2.3522&iwloc=A", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void shareWithoutProviderAsksForGps() {
        // With both providers off nothing is registered, so the tap gives a toast and starts no
        // activity.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.shareloc).performClick();
        assertEquals("Please turn on Gps to Share your Location", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void savedStateRestoresTheMapPage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle state = new Bundle();
        // Writes the first activity's saved state, which then seeds the second activity's setup.
        controller.pause().saveInstanceState(state);
        MapView map = Robolectric.buildActivity(MainActivity.class).setup(state).get().findViewById(R.id.map);
        // This MapView has no delegate, so a bundle passed to its lifecycle helper's onCreate is
        // only stored in savedState; non-null there shows the restored map page handed saved state
        // on to its map.
        assertNotNull(map.lifecycleHelper.savedState);
    }
}
