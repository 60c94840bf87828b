// Stand-in for the Baidu Location SDK (com.baidu.location.LocationClient): keeps its listeners and options; with no location service here it never reports a fix.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final List<Object> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public LocationClient(Context context, LocationClientOption option) {
        this.context = context;
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) { listeners.add(listener); }
    public void registerLocationListener(BDLocationListener listener) { listeners.add(listener); }
    public void unRegisterLocationListener(BDAbstractLocationListener listener) { listeners.remove(listener); }
    public void unRegisterLocationListener(BDLocationListener listener) { listeners.remove(listener); }
    public void registerNotifyLocationListener(BDLocationListener listener) { listeners.add(listener); }

    /** @return false: no wifi hot-spot state is known here */
    public boolean requestHotSpotState() { return false; }

    public void setLocOption(LocationClientOption option) { this.option = option; }
    public LocationClientOption getLocOption() { return option; }
    public void start() { started = true; }
    public void stop() { started = false; }
    public boolean isStarted() { return started; }

    /** @return 6: no location service answers here */
    public int requestLocation() { return started ? 6 : 1; }
}
