/*
 * Abstract item source for a vertical banner. It holds the item list, creates views through
 * getView, fills them through setItem, and reports list changes to a single package-private
 * DataObserver.
 */
package com.gallera.main.view.verticalbanner;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BannerAdapter<T> {
    private DataObserver observer;
    private List<T> items;

    /**
     * Rejects a null or empty list. The array constructor has no such check, so an empty array
     * gives a count of zero.
     */
    public BannerAdapter(List<T> items) {
        this.items = items;
        if (items == null || items.isEmpty()) {
            throw new RuntimeException("nothing to show");
        }
    }

    public BannerAdapter(T[] items) {
        this.items = new ArrayList<T>(Arrays.asList(items));
    }

    /**
     * Replaces the list without the empty check and notifies the observer at once, so setObserver
     * must have been called first.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyChanged();
    }

    void setObserver(DataObserver observer) {
        this.observer = observer;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    void notifyChanged() {
        observer.onChanged();
    }

    public T getItem(int index) {
        return items.get(index);
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T data);

    interface DataObserver {
        void onChanged();
    }
}
