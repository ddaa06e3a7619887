/*
 * Hosts the five tab screens in one container and switches between them by hiding and showing
 * fragments, never replacing them, so each screen keeps its state while hidden. For a guest,
 * LoginHelper's login flow runs first, with addScreens passed as its callback; otherwise the
 * screens are added at once.
 */
package com.ralviria.module.SOLOWHEEL;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.ralviria.util.LoginHelper;
import com.ralviria.util.UserInfo;
import com.rider_kool_l8.ble.R;

/**
 * The launcher: signs a guest in first, then creates the five SoloWheel screens and shows the one
 * whose tab is checked.
 */
public class SoloWheelMainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * The indexes match tabs below, so screens[i] is shown when tabs[i] is checked. Both arrays
     * must keep the same order and length.
     */
    final Fragment[] screens = {new CarFragment(), new RecordGoogleMapFragment(), new SoloWheelRankFragment(),
            new SoloWheelShopFragment(), new MoreFragment()};
    private final int[] tabs = {R.id.tab_car, R.id.tab_record, R.id.tab_rank, R.id.tab_shop, R.id.tab_more};
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solo_wheel_main);
        if (UserInfo.isGuest) {
            LoginHelper.getInstance().showLogin(this, this::addScreens);
        } else {
            addScreens();
        }
    }

    private void addScreens() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment screen : screens) {
            transaction.add(R.id.fl_content, screen).hide(screen);
        }
        // The car screen is shown first. The tab listener is attached only after this, so
        // onCheckedChanged never sees a null current.
        current = screens[0];
        transaction.show(current).commit();
        ((RadioGroup) findViewById(R.id.rg_tabs)).setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        for (int i = 0; i < tabs.length; i++) {
            // For example, checking tab_rank matches i = 2, hides the current screen and shows
            // screens[2]. An id that is not in tabs changes nothing.
            if (tabs[i] == checkedId) {
                getSupportFragmentManager().beginTransaction().hide(current).show(screens[i]).commit();
                current = screens[i];
            }
        }
    }
}
