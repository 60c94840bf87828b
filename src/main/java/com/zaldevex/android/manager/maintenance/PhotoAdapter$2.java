/*
 * Touch listener that dismisses the adapter's big-image dialog on any touch and returns false, so
 * the touch is not consumed.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.MotionEvent;
import android.view.View;

class PhotoAdapter$2 implements View.OnTouchListener {
    final PhotoAdapter adapter;

    PhotoAdapter$2(PhotoAdapter photoAdapter) {
        this.adapter = photoAdapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        this.adapter.bigImageDialog.dismiss();
        return false;
    }
}
