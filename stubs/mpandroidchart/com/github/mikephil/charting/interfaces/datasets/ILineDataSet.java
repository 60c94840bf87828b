// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting.interfaces.datasets.ILineDataSet).
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet extends com.github.mikephil.charting.e.b.f {
}
