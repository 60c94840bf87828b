/*
 * Shows the row's first full-size image in a dialog when its thumbnail is tapped, and closes the
 * dialog on the next touch of that image. The adapter attaches this listener only when the item's
 * first image has a non-empty small URL, so index 0 of imgUrlList exists here.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.MotionEvent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.EffectsBean;
import com.zaldevex.android.manager.view.MImageDialog;

class ArticleAdapter$1 implements  View.OnClickListener {
    final ArticleAdapter adapter;
    final EffectsBean.EffectsData data;

    ArticleAdapter$1(final ArticleAdapter adapter, final EffectsBean.EffectsData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(final View view) {
        final MImageDialog dialog = new MImageDialog(ArticleAdapter.accessActivity(adapter), R.style.questions_explan_activity_style, data.imgUrlList.get(0).largeUrl, data.imgUrlList.get(0).largeUrl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Returning false leaves the touch unconsumed, and the dialog is dismissed on the first
        // touch event the image receives.
        dialog.imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, final MotionEvent motionEvent) {
                dialog.dismiss();
                return false;
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
