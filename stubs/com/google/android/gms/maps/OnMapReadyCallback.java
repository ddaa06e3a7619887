// Stand-in for Google Maps' OnMapReadyCallback (not served here): gets the map once it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
