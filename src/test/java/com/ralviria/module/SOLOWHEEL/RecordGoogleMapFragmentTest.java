/*
 * Hosts RecordGoogleMapFragment in a bare FragmentActivity with a signed-in user, and feeds it GPS
 * fixes through the shadow LocationManager, each fix ten simulated seconds after the last. The
 * tests follow a recording from the start button through camera moves, markers, the drawn polyline
 * and the distance and speed labels. On stopping, the route is saved and read back through a
 * RouteStore named route7, and RecordListActivity is opened with the new row id. recordState is
 * static and is reset before every test, so a recording left running cannot carry over.
 */
package com.ralviria.module.SOLOWHEEL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.ralviria.Recordroute.RecordListActivity;
import com.ralviria.Recordroute.RouteStore;
import com.ralviria.ble.dao.route.RouteInfo;
import com.ralviria.util.UserInfo;
import com.rider_kool_l8.ble.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordGoogleMapFragmentTest {
    private static final double METRE = 1 / 111195.08; // degrees of latitude per metre on the stand-in's sphere
    private Application app;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private RecordGoogleMapFragment fragment;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        UserInfo.signIn(new UserInfo.User("7", "rider"), "key");
        // Static recording state is reset, so each test begins with recording off.
        RecordGoogleMapFragment.recordState = 0;
    }

    private void show() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        fragment = new RecordGoogleMapFragment();
        // commitNow attaches the fragment at once. The two idles then run the map setup, plus any
        // work queued while handling the first pass.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(0);
        idle(0);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A device fix 'north' metres north of 30N 120E, ten seconds after the last one. */
    private void fix(double north) {
        // Advancing ten seconds first gives each fix its own time; speed is derived from that
        // time. For example, a start followed by four fixes spans 40 s.
        idle(10);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30 + north * METRE);
        location.setLongitude(120);
        // Both wall time and elapsed time come from the shadow clock, so each fix carries the
        // moment it was simulated.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle(0);
    }

    private RouteStore store() {
        // Opens the store the test reads saved routes back from; the fragment is expected to save
        // into the same store.
        return new RouteStore(app, "route7");
    }

    @Test
    public void recordsDrawsAndSavesARoute() {
        show();
        assertNotNull(fragment.map);
        // Starting switches the button to the end label and the app-colour background.
        fragment.start.performClick();
        assertEquals(app.getString(R.string.record_end), fragment.start.getText().toString());
        assertEquals(R.drawable.circle_background_appcolor, shadowOf(fragment.start.getBackground()).getCreatedFromResId());
        fix(0); // replaces the attach listener
        assertEquals(30, fragment.map.getCameraPosition().target.latitude, 1e-9);
        fix(0);
        // The second fix becomes the start point: one marker with the start icon.
        assertEquals(1, fragment.map.markers.size());
        assertEquals(R.drawable.map_start_point, fragment.map.markers.get(0).getIcon().resourceId);
        fix(3); // under 5 m from the last point: the camera follows, no point
        assertEquals(30 + 3 * METRE, fragment.map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(1, fragment.locations.size());
        // At 111.6 m from the start point a second polyline point is added. Distance shows in km
        // with two decimals: 111.6 m is 0.1116 km, shown as "0.11".
        fix(111.6);
        List<LatLng> line = fragment.map.polylines.get(0).getPoints();
        assertEquals(2, line.size());
        assertEquals("0.11", fragment.distance.getText().toString());
        // 111.6 m over the 40 s since start: 111.6 * 3600 / 40000 = 10.04
        assertEquals("10.04", fragment.speed.getText().toString());

        // Stopping restores the start label and green background, saves the route and opens the
        // list with the saved row's id.
        fragment.start.performClick();
        idle(0);
        assertEquals(app.getString(R.string.record_start), fragment.start.getText().toString());
        assertEquals(R.drawable.circle_background_green, shadowOf(fragment.start.getBackground()).getCreatedFromResId());
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordListActivity.class.getName(), list.getComponent().getClassName());
        RouteInfo saved = store().load(list.getLongExtra("Id", -1));
        // The saved length is in metres and the ride time is the 40 s since start. Latitude and
        // longitude are the first point at 30N 120E.
        assertEquals(111.6, saved.getRouteLength(), 1e-4);
        assertEquals(40.0, saved.getRideTime(), 0);
        assertTrue(saved.getAverageSpeed().startsWith("10.0")); // 111.6 m * 3600 / about 40000 ms
        assertEquals(30, saved.getLatitude(), 1e-9);
        assertEquals(120, saved.getLongitude(), 1e-9);
        assertTrue(saved.getRouteGps().contains("\"latitude\":30"));
        assertNotNull(saved.getRecordTime());
    }

    @Test
    public void routeLengthAndSpeedKeepFractionalMetres() {
        show();
        fragment.start.performClick();
        fix(0);
        fix(0);
        // Each of 5.7 m and 11.4 m is at least 5 m past the previous kept point, so both are kept.
        // The length adds up to 11.4 m with no rounding to whole metres.
        fix(5.7);
        fix(11.4);
        assertEquals("1.03", fragment.speed.getText().toString()); // 11.4 m * 3600 / 40000 ms
        fragment.start.performClick();
        idle(0);
        assertEquals(11.4, store().loadAll().get(0).getRouteLength(), 1e-4);
    }

    @Test
    public void locationUpdatesComeBackWhenTheAppReturns() {
        show();
        // A full pause, stop, start and resume cycle; the fix afterwards must still reach the
        // fragment.
        controller.pause().stop().start().resume();
        idle(0);
        fix(0);
        assertEquals(16, fragment.map.getCameraPosition().zoom, 0); // the first update moves the camera
    }

    @Test
    public void tooShortRouteIsNotSaved() {
        show();
        fragment.start.performClick();
        // Two fixes at the same spot leave only the start point. Stopping therefore shows the
        // please-long-distance toast, stores nothing and opens no screen.
        fix(0);
        fix(0);
        fragment.start.performClick();
        idle(0);
        assertEquals(app.getString(R.string.record_please_long_distance), ShadowToast.getTextOfLatestToast());
        assertTrue(store().loadAll().isEmpty());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void listsTheSavedRoutesAndShowsTheNewOne() {
        show();
        // addRoutes opens the record list straight away, without any recording.
        fragment.addRoutes.performClick();
        assertEquals(RecordListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Two routes inserted directly into the store; the list is then opened with the second
        // one's id.
        RouteInfo first = new RouteInfo();
        first.setRouteLength(1500d);
        first.setAverageSpeed("12");
        first.setRecordTime("2026-01-02 08:00");
        store().insert(first);
        RouteInfo second = new RouteInfo();
        second.setRouteLength(2345d);
        second.setAverageSpeed("15");
        second.setRecordTime("2026-01-03 09:30");
        long id = store().insert(second);
        RecordListActivity list = Robolectric.buildActivity(RecordListActivity.class,
                new Intent(app, RecordListActivity.class).putExtra("Id", id)).setup().get();
        assertEquals(2, ((ListView) list.findViewById(R.id.record_list)).getAdapter().getCount());
        // The summary line shows the opened route: 2345 m formatted as "2.35" km, beside its speed
        // of 15 km/h.
        assertEquals(app.getString(R.string.record_route_item, "2026-01-03 09:30", "2.35", "km", "15", "km/h"),
                ((TextView) list.findViewById(R.id.record_route)).getText().toString());
    }

    @Test
    public void locationOffOnlyWarns() {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, showing the fragment only warns with a toast and does not stop
        // setup.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        show();
        assertEquals(app.getString(R.string.pleaseopenlocation), ShadowToast.getTextOfLatestToast());
        // Turning GPS back on is enough for recording to work, without recreating the fragment.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        fragment.start.performClick();
        fix(0);
        fix(0); // the "my location" layer set up after the warning records it
        assertEquals(1, fragment.map.markers.size());
    }
}
