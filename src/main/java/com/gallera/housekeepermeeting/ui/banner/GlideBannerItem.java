/*
 * Shows one rotation picture per banner page by loading its img address with Glide into an image
 * view placed in a ScrollView with no scroll bar. createView builds that pair and keeps the image
 * view in a field. UpdateUI then draws into whichever view was built last, and does nothing on
 * null data or if called before createView.
 */
package com.gallera.housekeepermeeting.ui.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;

public class GlideBannerItem implements BannerItem<HeartbeatBannerBean.RotationPicBean> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        ScrollView scroll = new ScrollView(context);
        scroll.setVerticalScrollBarEnabled(false);

        imageView = new ImageView(context);
        scroll.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width fills the page and height follows the image's aspect ratio, so an image taller
        // than the page scrolls vertically.
        imageView.setAdjustViewBounds(true);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        imageView.setLayoutParams(lp);
        return scroll;
    }


    @Override
    public void UpdateUI(Context context, int position, HeartbeatBannerBean.RotationPicBean data) {
        if (data == null)
            return;
        if (imageView != null) {
            Glide.with(context).load(data.img).into(imageView);
        }
    }
}
