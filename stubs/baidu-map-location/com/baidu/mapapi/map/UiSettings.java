// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.UiSettings): which gestures the map takes.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean compass = true, overlooking = true, rotate = true, scroll = true, zoom = true;

    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public void setOverlookingGesturesEnabled(boolean enabled) { overlooking = enabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }
    public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }
    public void setZoomGesturesEnabled(boolean enabled) { zoom = enabled; }
    public boolean isScrollGesturesEnabled() { return scroll; }
}
