/*
 * Stand-in for the Maps SDK's Marker (Google Play services, which the map needs, can't be had
 * here): written from the app's calls. A marker on the stand-in map: its place, title, icon, tag
 * and whether its info window (the title, drawn above the icon) is shown.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;
    private final Runnable onChange;
    private Object tag;
    private boolean infoWindowShown;

    /** Made by the stand-in GoogleMap; onChange redraws the map. */
    public Marker(MarkerOptions options, Runnable onChange) {
        this.options = options;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    /** The stand-in's own: the image the map view draws, null for none. */
    public BitmapDescriptor getIcon() {
        return options.getIcon();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
