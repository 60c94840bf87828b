/*
 * Lists the callbacks a tab screen's view receives: refreshes for the main, product, dish and
 * trusteeship tables, hide toggles, title and load-more state. It also declares fragment setup
 * calls that take the full JSON query object. The presenter interface declares nothing, so callers
 * use its implementation's own public methods.
 */
package com.gallera.management.activity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.ManagementCityModel;

public interface ManagementTabContract {


    /**
     * View层接口
     */
    interface ManagementTabViewContract extends MvpView {
        void RefreshTeamData(ManagementCityModel managementCityModel);

        void setFragmentData(JSONObject jsonParams, String subTitle, String title, boolean isShowSearch);

        void setProductFragmentData(JSONObject jsonParams, String title, String subTitle, boolean isShowSearch);

        void setDishFragmentData(JSONObject jsonParams, String title, String subTitle, boolean isShowSearch);

        void setTitle(String title);

        void setIsCanLoadMore(boolean isCanLoadMore);

        void RefreshProductData(ManagementCityModel managementCityModel);

        void hideProduct();

        /**
         * IsMore is a boxed Boolean taken from the model's more flag.
         */
        void RefreshDishData(ManagementCityModel managementCityModel, Boolean IsMore);

        void hideDish();

        void RefreshTrusteeshipData(ManagementCityModel managementCityModel);

        void hideTrusteeship();

        void setTrusteeshipFragmentData(JSONObject jsonParams, String title, String subTitle, boolean isShowSearch);


    }

    /**
     * Presenter层接口
     */
    interface ManagementTabPresenterContract extends Presenter {
    }

}
