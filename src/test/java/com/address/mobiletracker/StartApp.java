/*
 * Runs as a Robolectric test in native graphics mode so drawing produces real pixels; the server's
 * loopback address is set in directions.url before the activity is set up, and the bitmap takes
 * the decor view's size after setup.
 */
package com.address.mobiletracker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import directions.DirectionsServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, left out of the test run: starts MainActivity beside the directions stand-in and
 * writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer service = DirectionsServer.start(0);
        System.setProperty("directions.url", "http://127.0.0.1:" + service.getAddress().getPort());
        View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // ARGB_8888 stores four bytes per pixel, so none of the drawn colour or alpha is lost.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        service.stop(0);
    }
}
