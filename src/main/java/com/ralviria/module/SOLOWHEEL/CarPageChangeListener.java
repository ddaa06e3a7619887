/*
 * Watches a ViewPager for CarFragment and asks the fragment's handler to process message 2
 * whenever the page at position 1 is selected; scroll progress and scroll state changes are
 * ignored.
 */
package com.ralviria.module.SOLOWHEEL;

import android.support.v4.view.ViewPager;

final class CarPageChangeListener implements ViewPager.OnPageChangeListener {
    private CarFragment fragment;

    CarPageChangeListener(CarFragment carFragment) {
        this.fragment = carFragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // Positions are zero-based, so case 1 is the second page; selecting any other page sends
        // nothing.
        switch (position) {
            case 1:
                this.fragment.handler.sendEmptyMessage(2);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
