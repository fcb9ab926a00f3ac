/*
 * Stand-in for the Maps SDK's BitmapDescriptorFactory (Google Play services, which the map needs,
 * can't be had here): written from the app's calls, with only the members the app uses.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
