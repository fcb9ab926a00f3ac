/*
 * Stand-in for the Maps SDK's OnMapReadyCallback (Google Play services, which the map needs, can't
 * be had here): written from the app's calls. MapView.getMapAsync hands it the map.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
