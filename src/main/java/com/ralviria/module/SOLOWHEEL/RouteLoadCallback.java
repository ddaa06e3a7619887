/*
 * Handles the response to a route request for NearByGoogleMapActivity. On success the activity
 * parses the JSON into its routes list, then each route becomes one cluster item at its latitude
 * and longitude, labelled with its name, and the map is reclustered. On error a short
 * request-failed toast is shown.
 */
package com.ralviria.module.SOLOWHEEL;

import android.widget.Toast;

import com.c.a.ag;
import com.google.android.gms.maps.model.LatLng;
import com.ralviria.JavaBean.solowheel.SoloWheelRouteItem;
import com.ralviria.Play.RoutePoint;
import com.ralviria.util.http.JsonResponseCallback;
import com.rider_kool_l8.ble.R;

import org.json.JSONObject;

final class RouteLoadCallback extends JsonResponseCallback {
    private NearByGoogleMapActivity activity;

    RouteLoadCallback(NearByGoogleMapActivity nearByGoogleMapActivity) {
        this.activity = nearByGoogleMapActivity;
    }

    @Override
    public final void onError(ag request, Exception exception) {
        Toast.makeText(this.activity, this.activity.getString(R.string.src_requestfail), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        this.activity.parseRoutes(jSONObject);
        for (int i = 0; i < this.activity.routes.size(); i++) {
            RoutePoint routePoint = this.activity.routes.get(i);
            this.activity.clusterManager.addItem(new SoloWheelRouteItem(new LatLng(routePoint.getLatitude(), routePoint.getLongitude()), routePoint.getName()));
        }
        // cluster() runs once after all items are added rather than once per item.
        this.activity.clusterManager.cluster();
    }
}
