/*
 * Tests NearByGoogleMapActivity against AppServer, whose NearbyEndpoints.routes list is replaced
 * before every test with two routes close to 30N 120E and one farther away. Fixes are pushed
 * through the shadow LocationManager, and the main looper is idled so the activity handles them.
 * The first fix centres the map and asks the server for routes; the answer is handled later on the
 * main thread, which await waits for. tearDown reloads ApiUrls because one test points the route
 * URL at a path the server lacks.
 */
package com.ralviria.module.SOLOWHEEL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralviria.util.ApiUrls;
import com.rider_kool_l8.ble.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import server.AppServer;
import server.NearbyEndpoints;

@RunWith(RobolectricTestRunner.class)
public class NearByGoogleMapActivityTest {
    private Application app;
    private NearByGoogleMapActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted before setup, so the activity can register for location updates when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppServer.start();
        // The route list the server answers from, set fresh for every test.
        NearbyEndpoints.routes = new JSONArray()
                .put(route("Lake", 30.001, 120.001))
                .put(route("Hill", 29.98, 120.02))
                .put(route("Far", 31, 121));
        activity = Robolectric.buildActivity(NearByGoogleMapActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Restores the static URLs, which failedRequestShowsRequestFail changes and which would
        // otherwise carry into later tests.
        ApiUrls.load();
    }

    private static JSONObject route(String name, double latitude, double longitude) throws Exception {
        return new JSONObject().put("name", name).put("latitude", latitude).put("longitude", longitude);
    }

    private void fix(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the server's answer has been handled, ten seconds at most. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The wait is bounded by wall-clock time and ends quietly on timeout; the caller's
        // assertions then report any failure.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTheRoutesNearTheFirstLocation() throws Exception {
        fix(30, 120);
        // The first fix moves the camera onto itself at zoom 15.
        CameraPosition camera = activity.googleMap.getCameraPosition();
        assertEquals(30, camera.target.latitude, 0);
        assertEquals(15f, camera.zoom, 0);
        await(() -> !activity.googleMap.markers.isEmpty());
        Set<String> shown = new HashSet<>();
        for (MarkerOptions marker : activity.googleMap.markers) {
            shown.add(marker.getTitle());
        }
        // The route at 31N 121E is expected to be left off; only the two near the fix become
        // markers.
        assertEquals(new HashSet<>(java.util.Arrays.asList("Lake", "Hill")), shown);
        assertEquals(2, activity.routes.size());
    }

    @Test
    public void laterLocationsOnlyMoveMyLatLng() {
        fix(30, 120);
        // The second fix only updates myLatLng, and the camera stays where the first fix put it.
        fix(30.5, 120.5);
        assertEquals(30.5, activity.myLatLng.latitude, 0);
        assertEquals(30, activity.googleMap.getCameraPosition().target.latitude, 0);
    }

    @Test
    public void failedRequestShowsRequestFail() throws Exception {
        // Pointing the route URL at a path the server does not serve makes the request fail. The
        // activity reports this with the src_requestfail toast.
        ApiUrls.nearbyRouteUrl = ApiUrls.BASE_URL + "route/missing";
        fix(30, 120);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.src_requestfail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backButtonCloses() {
        activity.mBackBtn.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void parseRoutesReadsTheRouteList() throws Exception {
        // Each call replaces the route list rather than adding to it, so only the second call's
        // route remains.
        activity.parseRoutes(new JSONObject().put("data", new JSONArray().put(route("Lake", 30.001, 120.002))));
        activity.parseRoutes(new JSONObject().put("data", new JSONArray().put(route("Hill", 29.98, 120.02))));
        assertEquals(1, activity.routes.size());
        assertEquals("Hill", activity.routes.get(0).getName());
        assertEquals(29.98, activity.routes.get(0).getLatitude(), 0);
        assertEquals(120.02, activity.routes.get(0).getLongitude(), 0);
    }
}
