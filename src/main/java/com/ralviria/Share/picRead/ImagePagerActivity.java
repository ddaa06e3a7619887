/*
 * Builds a ViewPager in code, fills it with an ImagePagerAdapter over the "image_urls" extra and
 * moves to "image_index", which defaults to 0. The adapter is set before setCurrentItem so that
 * the index has pages to land on.
 */
package com.ralviria.Share.picRead;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

/**
 * 大图浏览：image_urls 中从 image_index 那张开始翻看
 */
public class ImagePagerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new ImagePagerAdapter(getIntent().getStringArrayExtra("image_urls")));
        pager.setCurrentItem(getIntent().getIntExtra("image_index", 0));
        setContentView(pager);
    }
}
