package com.zaldevex.android.manager.recommend;

import com.zaldevex.android.manager.bean.MoveHouseRecommendBean;

/**
 * The presenter loads the share info, shares the link and saves the card to the gallery; the view
 * is handed the loaded bean on success.
 */
public interface MoveHouseRecommendContract
{
    public static abstract interface Presenter
            extends com.gallera.commonlib.godbase.mvp.Presenter
    {
        public abstract void getHouseKeeperInfoInfo();

        public abstract void shareLink(String shareUrl, String shareTitle, String shareDescription, String pictureUrl);

        public abstract void saveImageToGallery(android.app.Activity activity, android.graphics.Bitmap bmp);
    }

    public static abstract interface View2
            extends com.gallera.commonlib.godbase.mvp.MvpView
    {
        public abstract void getHouseKeeperInfoInfoSuccess(MoveHouseRecommendBean bean);
    }
}
