// Stand-in for Google Play services' ConnectionResult (not served here): why a GoogleApiClient
// could not connect. The stand-in client always connects, so nothing makes one.
package com.google.android.gms.common;

/**
 * Empty, unlike Play services' ConnectionResult, which carries an error code.
 */
public class ConnectionResult {
}
