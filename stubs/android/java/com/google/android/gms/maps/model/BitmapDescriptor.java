/*
 * Stand-in for the Maps SDK's BitmapDescriptor (Google Play services, which the map needs, can't
 * be had here): written from the app's calls. The image a marker is drawn with.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The stand-in's own: the image the map view draws. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
