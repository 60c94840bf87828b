/*
 * Glide target for the share card: when the QR drawable arrives it is shown in the card's
 * ImageView. The parentless card is then measured and laid out at the screen's pixel size so
 * SaveImageTask can draw its scroll view.
 */
package com.zaldevex.android.manager.view;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

class QrImageTarget extends SimpleTarget<GlideDrawable> {

    final EntryDateDialog dialog;
    final ImageView imageView;
    final View view;

    QrImageTarget(EntryDateDialog dialog, ImageView imageView, View view) {
        this.dialog = dialog;
        this.imageView = imageView;
        this.view = view;
    }

    @Override
    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
        imageView.setImageDrawable(resource);
        WindowManager manager = EntryDateDialog.accessActivity(dialog).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        // The card has no parent, so nothing else measures it; EXACTLY forces it to the full
        // screen, for example 1080 by 2340 pixels.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0,0,width,height);
        // AT_MOST lets the scroll view size itself up to the screen bounds, but it is then laid
        // out over the card's measured size.
        dialog.contentScroll.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        dialog.contentScroll.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
