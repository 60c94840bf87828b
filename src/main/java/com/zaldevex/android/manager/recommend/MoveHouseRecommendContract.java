package com.zaldevex.android.manager.recommend;

import com.zaldevex.android.manager.bean.MoveHouseRecommendBean;

/**
 * The presenter adds nothing to the base Presenter; the view is handed the loaded bean on success.
 */
public interface MoveHouseRecommendContract
{
    public static abstract interface Presenter
            extends com.gallera.commonlib.godbase.mvp.Presenter
    {}

    public static abstract interface View2
            extends com.gallera.commonlib.godbase.mvp.MvpView
    {
        public abstract void getHouseKeeperInfoInfoSuccess(MoveHouseRecommendBean bean);
    }
}
