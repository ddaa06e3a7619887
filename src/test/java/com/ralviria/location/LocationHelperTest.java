/*
 * Tests LocationHelper under Robolectric. startLocating wires a callback that collects every
 * reported BDLocation into results, starts the helper and drains the main looper so any result
 * arrives before the assertions. One test supplies a device fix through the shadow LocationManager
 * before locating; the other supplies none.
 */
package com.ralviria.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<BDLocation> results = new ArrayList<>();

    private LocationHelper startLocating() {
        // A fresh helper on each call. JUnit creates a new test instance per test, so results
        // starts empty in each test.
        LocationHelper helper = new LocationHelper(context);
        helper.setListener(new LocationCallback() {
            @Override
            public void onLocationResult(BDLocation location) {
                results.add(location);
            }
        });
        helper.startLocating();
        // Drains queued main-looper work, so any result is delivered before the test reads
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        return helper;
    }

    @Test
    public void handsOneDeviceFixToTheCallbackAndStops() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.54);
        fix.setLongitude(113.95);
        // Set before startLocating, so the fix is already available when the helper asks for one.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        LocationHelper helper = startLocating();
        assertEquals(22.54, results.get(0).getLatitude(), 0);
        assertEquals(113.95, results.get(0).getLongitude(), 0);
        // the receiver stopped the client, so a further request yields nothing
        helper.locationClient.requestLocation();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
    }

    @Test
    public void noFixGivesNull() {
        startLocating();
        assertEquals(1, results.size());
        // Without any fix the callback still fires once, with null instead of a location.
        assertNull(results.get(0));
    }
}
