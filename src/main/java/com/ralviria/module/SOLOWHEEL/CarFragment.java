/*
 * Builds the car screen in code as two centred text pages inside a ViewPager, filled from the
 * application's current car data. CarPagerAdapter supplies the pages, a CarPageChangeListener is
 * given this fragment, and CarHandler calls refreshTypePage so the type page is read again from
 * the car data.
 */
package com.ralviria.module.SOLOWHEEL;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralviria.util.MyApplicationLike;
import com.rider_kool_l8.ble.R;

/**
 * The car screen: the current car on two pages, its serial number and its type. Selecting page 1
 * makes the handler refresh that page from the current car.
 */
public class CarFragment extends Fragment {
    Handler handler = new CarHandler(this);
    TextView[] pages;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The pages must exist before refreshTypePage and the adapter use them, and they are
        // rebuilt each time onCreateView runs.
        pages = new TextView[]{new TextView(getActivity()), new TextView(getActivity())};
        for (TextView page : pages) {
            page.setGravity(Gravity.CENTER);
            page.setTextSize(24);
        }
        // A null serial number is shown as an empty string instead of being passed to the format.
        String sn = MyApplicationLike.getInstance().getCarData().getSn();
        pages[0].setText(getString(R.string.car_sn, sn == null ? "" : sn));
        refreshTypePage();
        ViewPager pager = new ViewPager(getActivity());
        pager.setAdapter(new CarPagerAdapter(pages));
        pager.addOnPageChangeListener(new CarPageChangeListener(this));
        return pager;
    }

    /**
     * Rewrites page 1 only. Page 0's serial text is set once per view creation and is not
     * refreshed here.
     */
    void refreshTypePage() {
        pages[1].setText(getString(R.string.car_type, MyApplicationLike.getInstance().getCarData().getCarType()));
    }
}
