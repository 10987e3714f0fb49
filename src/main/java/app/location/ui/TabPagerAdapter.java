package app.location.ui;

import b.i.a.j;
import b.i.a.r;

public class TabPagerAdapter extends r {

    public CharSequence[] titles;
    public int pageCount;
    /**
     * Titles and page count are stored as given. pageCount is not checked against titles.length.
     */
    public TabPagerAdapter(j fm, CharSequence[] titles, int pageCount) {
        super(fm);
        this.titles = titles;
        this.pageCount = pageCount;
    }

}
