/*
 * Opens the photo gallery screen for one tapped thumbnail. It passes the photo paths, the selected
 * index, the photo type and the tapped view's on-screen bounds. The gallery can use those bounds
 * to start from where the thumbnail sits. Each instance is built with the adapter, so it can reach
 * the hosting activity through IrregularDisplayNumAdapter.getActivity to start the gallery and set
 * the transition.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.picdetail.GalleryActivity;

class GalleryClickListener implements View.OnClickListener {
    final IrregularDisplayNumAdapter adapter;
    final String[] photoPaths;
    final int position;
    final int photoType;

    GalleryClickListener(IrregularDisplayNumAdapter adapter, String[] photoPaths, int position, int photoType) {
        this.adapter = adapter;
        this.photoPaths = photoPaths;
        this.position = position;
        this.photoType = photoType;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Filled with the view's screen x at index 0 and screen y at index 1 by
        // getLocationOnScreen.
        int[] location = new int[2];
        // On KitKat and later, the top of the window's visible frame is added to the y value. For
        // example, a screen y of 300 and a frame top of 60 send 360 as the Y extra. Older releases
        // send the raw screen y.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Rect rect = new Rect();
            IrregularDisplayNumAdapter.getActivity(this.adapter).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int frameTop = rect.top;
            view.getLocationOnScreen(location);
            location[1] = location[1] + frameTop;
        } else {
            view.getLocationOnScreen(location);
        }
        // Width and height are read after the location, so the W and H extras describe the same
        // view as X and Y.
        view.invalidate();
        int width = view.getWidth();
        int height = view.getHeight();
        Intent intent = new Intent(IrregularDisplayNumAdapter.getActivity(this.adapter), GalleryActivity.class);
        Bundle bundle = new Bundle();
        // The path array goes in through a Bundle under PHOTO_SOURCE_ID, while the other values
        // are plain int extras. The receiving activity must read each key in the matching form.
        bundle.putStringArray("PHOTO_SOURCE_ID", this.photoPaths);
        intent.putExtras(bundle);
        intent.putExtra("PHOTO_SELECT_POSITION", this.position);
        intent.putExtra("PHOTO_TYPE", this.photoType);
        intent.putExtra("PHOTO_SELECT_X_TAG", location[0]);
        intent.putExtra("PHOTO_SELECT_Y_TAG", location[1]);
        intent.putExtra("PHOTO_SELECT_W_TAG", width);
        intent.putExtra("PHOTO_SELECT_H_TAG", height);
        IrregularDisplayNumAdapter.getActivity(this.adapter).startActivityForResult(intent, 3);
        // Both animation resources are 0, so the default window transition is not played when the
        // gallery opens.
        IrregularDisplayNumAdapter.getActivity(this.adapter).overridePendingTransition(0, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
