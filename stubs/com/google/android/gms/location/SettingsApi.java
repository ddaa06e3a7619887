// Stand-in for Google Play services' SettingsApi (not served here). The app asks for the check and
// reads no outcome (it checks the device's providers itself), and there is no settings dialog to
// offer here, so nothing is done.
package com.google.android.gms.location;

import com.google.android.gms.common.api.GoogleApiClient;

public class SettingsApi {
    /**
     * Gives no pending result, unlike the real call.
     */
    public void checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
    }
}
