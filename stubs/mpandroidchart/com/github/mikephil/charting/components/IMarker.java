// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.components.IMarker).
package com.github.mikephil.charting.components;

public interface IMarker extends d_2 {
}
