/*
 * Sets up the nearby-routes map screen, waits for the Google map to arrive asynchronously, then
 * turns on the my-location layer and a location-change listener. Once a location is known,
 * onFirstLocation sends its latitude and longitude to the nearby-route URL, and RouteLoadCallback
 * receives the answer. parseRoutes rebuilds routes as RoutePoint entries from an answer of that
 * shape. myLatLng, routes and clusterManager are fields shared by the activity and those helpers.
 */
package com.ralviria.module.SOLOWHEEL;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;
import com.ralviria.JavaBean.solowheel.SoloWheelRouteItem;
import com.ralviria.Play.RoutePoint;
import com.ralviria.util.ApiUrls;
import com.ralviria.util.HttpClient;
import com.loopj.android.http.RequestParams;
import com.rider_kool_l8.ble.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the routes near the user on a Google map, as clustered markers. The first device location
 * centres the map and loads the routes around it (NearByLocationChangeListener).
 */
public class NearByGoogleMapActivity extends FragmentActivity implements OnMapReadyCallback {
    @BindView(R.id.backBtn)
    ImageButton mBackBtn;

    GoogleMap googleMap;
    /**
     * onFirstLocation reads this value, so it must be set from a device location before that
     * method is called.
     */
    LatLng myLatLng;
    List<RoutePoint> routes = new ArrayList<>();
    ClusterManager<SoloWheelRouteItem> clusterManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_by_google_map);
        ButterKnife.bind(this);
        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // The cluster manager needs the map, so it can only be created here, after getMapAsync has
        // delivered it.
        clusterManager = new ClusterManager<>(this, map);
        map.setMyLocationEnabled(true);
        map.setOnMyLocationChangeListener(new NearByLocationChangeListener(this));
    }

    @OnClick(R.id.backBtn)
    void onClick() {
        finish();
    }

    /** Asks the server for the routes near myLatLng; RouteLoadCallback shows them. */
    void onFirstLocation() {
        RequestParams params = new RequestParams();
        params.put("latitude", myLatLng.latitude);
        params.put("longitude", myLatLng.longitude);
        HttpClient.request(ApiUrls.nearbyRouteUrl, params, new RouteLoadCallback(this));
    }

    /** Replaces routes with the answer's "data" list of {name, latitude, longitude}. */
    void parseRoutes(JSONObject jsonObject) {
        // Because of the clear, a missing or non-array data field leaves routes empty instead of
        // keeping older entries.
        routes.clear();
        JSONArray data = jsonObject.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject route = data.optJSONObject(i);
            // optDouble turns a missing coordinate into NaN instead of throwing.
            routes.add(new RoutePoint(route.optString("name"), route.optDouble("latitude"), route.optDouble("longitude")));
        }
    }
}
