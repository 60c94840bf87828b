/*
 * Touch listener that dismisses the adapter's enlarged-image dialog on any touch event.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.MotionEvent;
import android.view.View;

class MeterPhotoAdapter$2 implements View.OnTouchListener
{
    final MeterPhotoAdapter adapter;

    MeterPhotoAdapter$2(final MeterPhotoAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        this.adapter.bigImageDialog.dismiss();
        // Returning false leaves the event unconsumed, so the view's other handling still runs.
        return false;
    }
}
