package com.zaldevex.commonlib.map.listener;

/**
 * map loaded listener
 */
public interface MapLoadedListener {

    /**
     * This callback takes no arguments, so any map state has to be read elsewhere.
     */
    void onLoaded();
}
