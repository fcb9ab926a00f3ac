/*
 * Stand-in for MPAndroidChart's Description (the library is not served on Maven Central): written
 * from the app's calls. Whether the chart shows its description text.
 */
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
