/*
 * Stand-in for MPAndroidChart's Entry (the library is not served on Maven Central): written from
 * the app's calls, with only the members the app uses. One point of a line: x and y.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    /** y is any number: the glucose history plots whole mg/dL values. */
    public Entry(float x, Number y) {
        this.x = x;
        this.y = y.floatValue();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
