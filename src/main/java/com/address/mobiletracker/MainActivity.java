/*
 * Builds the two-tab screen by giving the pager a TabPagerAdapter titled Location and Directions
 * and binding the tab row to that pager. When fine-location permission is missing it asks for it
 * but still builds the screen at once, before any answer arrives.
 */
package com.address.mobiletracker;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.location.ui.TabPagerAdapter;

/**
 * The main screen: a map tab that shares the current location and a directions tab.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new TabPagerAdapter(new FragmentManager(getFragmentManager()), new CharSequence[]{"Location", "Directions"}, 2));
        ((SlidingTabLayout) findViewById(R.id.tabs)).setViewPager(pager);
    }

    /** The location tracker is made with the screen, so the screen is made again once the permission is answered. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Runs whatever the request code or result, so a refusal rebuilds the screen as well.
        recreate();
    }
}
