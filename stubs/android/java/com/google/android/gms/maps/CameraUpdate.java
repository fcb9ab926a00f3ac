/*
 * Stand-in for the Maps SDK's CameraUpdate (Google Play services, which the map needs, can't be had
 * here): written from the app's calls. Made by CameraUpdateFactory; holds the camera it moves to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
