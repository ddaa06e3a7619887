/*
 * Supplies one ImageView per URL to a ViewPager. instantiateItem creates the view, passes the URL,
 * view and options to f_2.a().a, adds the view to the container and returns the view itself as the
 * page key. isViewFromObject compares that key by identity, and destroyItem removes it. Views are
 * never reused, so every page that is built creates a new ImageView.
 */
package com.ralviria.Share.picRead;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;

final class ImagePagerAdapter extends PagerAdapter {

    private final String[] urls;
    private final d_2 options = new e_2().b().d();

    ImagePagerAdapter(String[] urls) {
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(container.getContext());
        f_2.a().a(urls[position], image, options);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
