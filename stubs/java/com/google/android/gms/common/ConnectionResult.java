package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' connection result. The stand-in client always connects,
 * so no failure is ever reported with it.
 */
public class ConnectionResult {
}
