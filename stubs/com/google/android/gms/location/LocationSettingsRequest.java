// Stand-in for Google Play services' LocationSettingsRequest (not served here): the location
// requests whose device settings are to be checked. The stand-in's check has nothing to do, so the
// requests are not kept.
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
