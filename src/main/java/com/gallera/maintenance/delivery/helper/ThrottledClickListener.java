/*
 * Base click listener that filters repeat taps. A tap counts only when more than intervalMillis
 * (one second by default) has passed since the last counted tap. Counted taps go to onValidClick
 * and the rest to onRapidClick; both are reported to the analytics agents.
 */
package com.gallera.maintenance.delivery.helper;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public abstract class ThrottledClickListener implements View.OnClickListener {
    private long intervalMillis = 1000L;

    private long lastClickTime;

    public ThrottledClickListener() {
    }

    public ThrottledClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override public void onClick(final View view) {
        VdsAgent.onClick(this, view);

        long currentTimeMillis = System.currentTimeMillis();

        long timeDiff = currentTimeMillis - lastClickTime;

        if (timeDiff > intervalMillis) {
            onValidClick(view);
            // Only accepted taps update the time, so a burst of rapid taps does not extend the
            // wait.
            lastClickTime = currentTimeMillis;
        } else {
            onRapidClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    protected abstract void onValidClick(final View view);

    protected abstract void onRapidClick();
}
