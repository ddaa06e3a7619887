/*
 * onCreate opens the signed-in user's RouteStore, turns every stored route into one text line with
 * describe, and binds those lines to the list through a plain ArrayAdapter. It then looks up the
 * route whose row id came in the intent and fills the header view with the same kind of line.
 */
package com.ralviria.Recordroute;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralviria.ble.dao.route.RouteInfo;
import com.ralviria.module.SOLOWHEEL.config.SoloWheelConstants;
import com.ralviria.util.UserInfo;
import com.rider_kool_l8.ble.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the signed-in user's saved routes from the user's RouteStore. Started with the extra "Id"
 * (the row id the record screen passes after a save), it shows that route above the list.
 */
public class RecordListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_list);
        TextView routeView = (TextView) findViewById(R.id.record_route);
        ListView routeList = (ListView) findViewById(R.id.record_list);
        // The store name must match the one the routes were saved under, or another store is read.
        // UserInfo.currentUser must already be set when this screen starts.
        RouteStore routeStore = new RouteStore(this, "route" + UserInfo.currentUser.getUserId());
        List<String> items = new ArrayList<>();
        for (RouteInfo route : routeStore.loadAll()) {
            items.add(describe(route));
        }
        routeList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        // Without the extra the id defaults to -1, which is passed to load like any other id; the
        // header stays empty unless a row comes back.
        RouteInfo route = routeStore.load(getIntent().getLongExtra("Id", -1L));
        if (route != null) {
            routeView.setText(describe(route));
        }
    }

    /** The record time, the length in the shown distance unit and the average speed. */
    private String describe(RouteInfo route) {
        // The stored length is divided by 1000, multiplied by
        // SoloWheelConstants.distanceUnitFactor and printed with at most two decimals and no
        // trailing zeros: with a factor of 1, 12340 gives "12.34" and 5000 gives "5". The length
        // is unboxed here, so it must not be null.
        String length = new DecimalFormat("#.##").format(route.getRouteLength() / 1000d * SoloWheelConstants.distanceUnitFactor);
        // The five values fill record_route_item in this order (time, length, distance unit,
        // speed, speed unit), so the placeholders of that string resource must follow the same
        // order.
        return getString(R.string.record_route_item, route.getRecordTime(), length, SoloWheelConstants.distanceUnit,
                route.getAverageSpeed(), SoloWheelConstants.speedUnit);
    }
}
