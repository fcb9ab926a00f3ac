/*
 * Stand-in for the Maps SDK's UiSettings (Google Play services, which the map needs, can't be had
 * here): written from the app's calls. The stand-in map draws no toolbar, so the setting is only
 * kept.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;

    UiSettings() {
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
