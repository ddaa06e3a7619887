// Stand-in for Google Play services' fused LocationListener (not served here): receives the fixes
// FusedLocationProviderApi.requestLocationUpdates reports.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
