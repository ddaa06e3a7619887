// Stand-in for Google Play services' Api token (not served here): names a service a
// GoogleApiClient is built for.
package com.google.android.gms.common.api;

/**
 * Empty and not generic, unlike Play services' Api<O>, which carries an options type.
 */
public final class Api {
}
