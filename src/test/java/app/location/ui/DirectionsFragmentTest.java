/*
 * Drives the Directions tab of a fresh MainActivity per test against one loopback
 * DirectionsServer, published through directions.url before any activity is built. Each check
 * fills source and destination, taps the button and reads a new toast or the changed result text;
 * failures must keep that text, and a reply after the activity is gone must show nothing.
 */
package app.location.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.address.mobiletracker.MainActivity;
import com.address.mobiletracker.R;
import com.sun.net.httpserver.HttpServer;

import directions.DirectionsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DirectionsFragmentTest {
    static HttpServer service;

    @BeforeClass
    public static void startService() throws Exception {
        service = DirectionsServer.start(0);
        System.setProperty("directions.url", "http://127.0.0.1:" + service.getAddress().getPort());
    }

    @AfterClass
    public static void stopService() {
        service.stop(0);
    }

    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();
    final TextView result = activity.findViewById(R.id.distancetime);

    /** Taps the button and returns the toast it shows or, failing that, the text below once the task ends. */
    String ask(String source, String destination) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.source)).setText(source);
        ((EditText) activity.findViewById(R.id.destination)).setText(destination);
        String before = result.getText().toString();
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.trackdistance).performClick();
        // At most 200 rounds of 25 ms, about 5 s, stopping once a toast appears or the text
        // changes; idling the main looper each round lets the task's result reach the screen.
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == toasts && result.getText().toString().equals(before); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.shownToastCount() > toasts ? ShadowToast.getTextOfLatestToast() : result.getText().toString();
    }

    @Test
    public void showsDistanceAndDuration() throws Exception {
        // The server puts the two cities 402.9 km apart; at its 80 km/h that is about 18130 s,
        // shown as 5 hours 2 mins. The lower-case name still matches because the server compares
        // names ignoring case.
        assertEquals("Soure : Montréal\nDestination : Boston\nDistance : 402.9 km\nDuration : 5 hours 2 mins", ask("montréal", "Boston"));
    }

    @Test
    public void errorsShowToastsAndKeepText() throws Exception {
        assertEquals("Please provide source and destination", ask("New York", ""));
        // Atlantis is not in the server's table, so the reply is NOT_FOUND.
        assertEquals("Unable get Information, please try again ", ask("Atlantis", "Boston"));
        assertEquals("", result.getText().toString());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        assertEquals("Please Enable the Internet to get accurate results", ask("New York", "Boston"));
    }

    @Test
    public void answerAfterLeavingShowsNothing() {
        // Runs the task's background work inside performClick, while its result stays queued on
        // the paused main looper until idle() below, after the activity is destroyed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ((EditText) activity.findViewById(R.id.source)).setText("Atlantis");
        ((EditText) activity.findViewById(R.id.destination)).setText("Boston");
        activity.findViewById(R.id.trackdistance).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The NOT_FOUND reply would otherwise toast, so no toast shows the late result was
        // dropped.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
