/*
 * Displays one rotation picture per banner page through a PictureView with equal side margins. The
 * margin is read once at construction from the app context. createView keeps the PictureView in a
 * field for UpdateUI, which passes it the item's img address and displays it. Null data, or a call
 * before createView, does nothing.
 */
package com.gallera.housekeepermeeting.ui.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.HeartbeatBannerBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class PictureBannerItem implements BannerItem<HeartbeatBannerBean.RotationPicBean> {

    private final int sideMargin;
    private PictureView pictureView;

    /**
     * sideMargin stays 0 when UserPreferences.appContext is null, so the picture then fills the
     * page with no side gap.
     */
    public PictureBannerItem() {
        int leftMargin = 0;
        if (UserPreferences.appContext != null)
            leftMargin = UserPreferences.appContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
        this.sideMargin = leftMargin;
    }

    @Override
    public View createView(Context context) {
        FrameLayout frameLayout = new FrameLayout(context);
        pictureView = new PictureView(context);
        frameLayout.addView(pictureView);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pictureView.getLayoutParams();
        // The cast holds because addView without params gives the child FrameLayout's default
        // params, and editing that same object applies both margins.
        lp.leftMargin = lp.rightMargin = sideMargin;
        return frameLayout;
    }

    @Override
    public void UpdateUI(Context context, int position, HeartbeatBannerBean.RotationPicBean data) {
        if (data == null)
            return;
        if (pictureView != null) {
            pictureView.setImageUri(data.img).display();
        }
    }
}
