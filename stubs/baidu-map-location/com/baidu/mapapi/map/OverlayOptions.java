// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.OverlayOptions): the description an overlay is made from.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;
    int zIndex;

    abstract Overlay createOverlay();

    Overlay fill(Overlay overlay) {
        overlay.extraInfo = extraInfo;
        overlay.zIndex = zIndex;
        return overlay;
    }
}
