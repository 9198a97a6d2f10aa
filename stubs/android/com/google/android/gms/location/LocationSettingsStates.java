// Stand-in for Play services' LocationSettingsStates: the states of the location settings.
package com.google.android.gms.location;

public final class LocationSettingsStates {
}
