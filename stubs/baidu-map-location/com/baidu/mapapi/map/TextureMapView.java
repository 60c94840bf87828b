// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.TextureMapView): an empty view that holds a BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    public TextureMapView(Context context) { super(context); }

    public TextureMapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public BaiduMap getMap() { return map; }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.onShown(w, h);
    }

    public void onCreate(Context context, Bundle savedInstanceState) { }
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { map.clear(); }
    public void onSaveInstanceState(Bundle outState) { }
    public void showZoomControls(boolean show) { }
    public void showScaleControl(boolean show) { }
    public void setLogoPosition(LogoPosition position) { }
}
