/*
 * Abstract base for marker adapters: it holds the marker list given at construction, which
 * getMarks returns as is, and subclasses supply each marker's view.
 */
package com.zaldevex.commonlib.map.adapter;

import android.view.View;

import com.zaldevex.commonlib.map.model.ZMarker;

import java.util.ArrayList;

/**
 * markeradapter
 *
 */
public abstract class MarkerAdapter {
    private ArrayList<ZMarker> markers = null;

    public MarkerAdapter(ArrayList<ZMarker> markers) {
        this.markers = markers;
    }

    public ArrayList<ZMarker> getMarks() {
        return markers;
    }

    public abstract View getView(int i, View view);
}
