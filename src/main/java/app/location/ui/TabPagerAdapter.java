/*
 * Supplies the pager's pages: position 0 gets a new map fragment and every other position a
 * directions fragment. getCount returns the count passed to the constructor, and the titles array
 * must hold an entry for each position up to it.
 */
package app.location.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public CharSequence[] titles;
    public int pageCount;
    public TabPagerAdapter(FragmentManager fm, CharSequence[] titles, int pageCount) {
        super(fm);
        this.titles = titles;
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new LocationMapFragment() : new DirectionsFragment();
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
