package com.gallera.management.activity;

import android.content.Intent;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

/**
 * MVP contract between the team/product/dish list screen and ManagementListPresenter.
 */
public interface ManagementListContract {

    interface ManagementListViewContract extends MvpView {
        /** The launch intent; the presenter reads its request parameters from it. */
        Intent getIntentData();

        String getCycleType();

        void showSearch(boolean isShow);

        void showCycleType(boolean isShow);

        void setSearchHint(String city);

        void showNewTitleIcon(boolean isNewTitle);

        void setTitle(String title);

        void RefreshTeamData(ManagementCityModel data);

        void RefreshProductData(ManagementCityModel data);

        void RefreshDishData(ManagementCityModel data, boolean ifShowTips);

        void setFragmentData(String title1, String status1, String num1, String status2, String title2, String status3, String num2,
                             boolean isClickable, String status4, String title3, String status5, String status6, String version, String decorType);

        void setProductFragmentData(String title1, String status1, String num1, String status2, String title2, String status3, String num2,
                                    boolean isClickable, String status4, String title3, String status5, String status6, String version, String decorType);

        void setDishFragmentData(String title1, String status1, String num1, String status2, String title2, String status3, String num2,
                                 boolean isClickable, String status4, String title3, String status5, String status6, String version, String decorType);

        void setIsCanLoadMore(boolean isCanLoadMore);

        void setProductUrl(String productUrl);

        void setDishUrl(String dishUrl);

        void setIsHide(boolean isHide);

        void hideProduct();

        void hideDish();
    }

    interface ManagementListPresenterContract extends Presenter {
    }
}
