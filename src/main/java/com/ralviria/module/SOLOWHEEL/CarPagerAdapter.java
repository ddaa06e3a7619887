/*
 * Backs the car screen's ViewPager with a fixed array of prebuilt views, adding each view to the
 * pager and removing it as its page comes and goes.
 */
package com.ralviria.module.SOLOWHEEL;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the car screen's page views, one a page.
 */
final class CarPagerAdapter extends PagerAdapter {
    private View[] pages;

    CarPagerAdapter(View[] pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages[position]);
        return pages[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
