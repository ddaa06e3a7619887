package com.ralviria.module.SOLOWHEEL;

import android.widget.Toast;

import com.c.a.ag;
import com.ralviria.JavaBean.solowheel.SoloWheelRouteItem;
import com.ralviria.Play.RoutePoint;
import com.ralviria.util.http.JsonResponseCallback;
import com.rider_kool_l8.ble.R;

import org.json.JSONObject;

/**
 * Loads routes into the activity and shows them as clustered markers. A failed request only shows
 * a short toast.
 */
final class RouteLoadCallback extends JsonResponseCallback {
    private NearByGoogleMapActivity activity;

    RouteLoadCallback(NearByGoogleMapActivity nearByGoogleMapActivity) {
        this.activity = nearByGoogleMapActivity;
    }

    @Override
    public final void onError(ag request, Exception exception) {
        Toast.makeText(this.activity, this.activity.getString(R.string.src_requestfail), 0).show();
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        // parseRoutes must fill activity.routes before the loop reads it. cluster() runs once,
        // after every item is added.
        this.activity.parseRoutes(jSONObject);
        for (int i = 0; i < this.activity.routes.size(); i++) {
            RoutePoint routePoint = (RoutePoint) this.activity.routes.get(i);
            this.activity.clusterManager.addItem(new SoloWheelRouteItem(new com.google.android.gms.maps.model.LatLng(routePoint.getLatitude().doubleValue(), routePoint.getLongitude().doubleValue()), routePoint.getName()));
        }
        this.activity.clusterManager.cluster();
    }
}
