/*
 * Applies route-recording UI updates for RecordGoogleMapFragment on the handler's thread, chosen
 * by the message code. Message 1 redraws after a new route point: a start marker for the first
 * point, otherwise distance, average speed and the route polyline. Message 3 starts the
 * chronometer from the base carried in msg.obj, messages 4 and 5 switch the start button between
 * its end and start look, and message 6 stops the chronometer and saves the route. Other codes
 * fall through to the base Handler.
 */
package com.ralviria.module.SOLOWHEEL;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;

import com.ralviria.module.SOLOWHEEL.config.SoloWheelConstants;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.SphericalUtil;
import com.rider_kool_l8.ble.R;

import java.text.DecimalFormat;
import java.util.List;

final class RecordHandler extends Handler {
    private RecordGoogleMapFragment fragment;

    RecordHandler(RecordGoogleMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                List<LatLng> points = this.fragment.routePoints;
                // With exactly one point only the start marker is drawn, since no distance can be
                // measured yet.
                if (points.size() == 1) {
                    this.fragment.map.addMarker(new MarkerOptions().position(points.get(0)).icon(BitmapDescriptorFactory.fromResource(R.drawable.map_start_point)));
                }
                if (points.size() >= 2) {
                    double totalDistance = 0;
                    // Sums the segment lengths in metres, fractions included.
                    for (int i = 0; i < points.size() - 1; i++) {
                        totalDistance = SphericalUtil.computeDistanceBetween(points.get(i), points.get(i + 1)) + totalDistance;
                    }
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    // Metres become kilometres, then distanceUnitFactor scales them, and "#.##"
                    // keeps at most two decimals; for example 1234.567 m with a factor of 1 shows
                    // 1.23.
                    this.fragment.distance.setText(decimalFormat.format((totalDistance / 1000.0d) * SoloWheelConstants.distanceUnitFactor));
                    // Speed is skipped while the total is zero. It is metres*3600 divided by
                    // elapsed ms, in km/h. For example, 500 m over 120 000 ms gives 15.
                    if (totalDistance != 0) {
                        this.fragment.speed.setText(decimalFormat.format((((totalDistance * 3600) / (SystemClock.elapsedRealtime() - this.fragment.time.getBase())) * SoloWheelConstants.distanceUnitFactor)));
                    }
                    // Each message 1 adds a new polyline through all points; earlier polylines are
                    // not removed here.
                    PolylineOptions polyline = new PolylineOptions().geodesic(true).color(-370402).width(8.0f);
                    for (int i2 = 0; i2 < points.size(); i2++) {
                        polyline.add(points.get(i2));
                    }
                    this.fragment.map.addPolyline(polyline);
                    break;
                }
                break;
            case 3:
                // msg.obj must be a Long; any other type throws ClassCastException at this cast.
                this.fragment.time.setBase((Long) msg.obj);
                this.fragment.time.start();
                break;
            case 4:
                this.fragment.start.setText(R.string.record_end);
                this.fragment.start.setBackgroundResource(R.drawable.circle_background_appcolor);
                break;
            case 5:
                this.fragment.start.setText(R.string.record_start);
                this.fragment.start.setBackgroundResource(R.drawable.circle_background_green);
                break;
            case 6:
                this.fragment.time.stop();
                try {
                    // The chronometer is stopped before saving; a RemoteException from saveRoute
                    // is only printed.
                    this.fragment.saveRoute();
                    break;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    break;
                }
        }
        super.handleMessage(msg);
    }
}
