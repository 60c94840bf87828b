/*
 * Declares the homepage MVP pair as two package-private interfaces, with the view bound to its
 * presenter through BaseView2<IPresenter>. Every presenter method returns void, so results reach
 * the screen only through view callbacks, each taking one model object, list or count. The view's
 * only method that returns a value is getActivityName.
 */
package com.gallera.main.home;

import com.alibaba.fastjson.JSONObject;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.EyesOfSauronHomeExtModel;
import com.gallera.main.model.GainHireHomeModel;
import com.gallera.main.model.HomePageHonorListBean;
import com.gallera.main.model.HomepageContentModel;
import com.gallera.main.model.HomepageInfoListModel;
import com.gallera.main.model.HomepageOkrDataModel;
import com.gallera.main.model.HomepageOkrDialogBean;
import com.gallera.main.model.HomepagePKModel;
import com.gallera.main.model.HomepagePermissionModel;
import com.gallera.main.model.HomepageThemeModel;
import com.gallera.main.model.HomepageTopModel;
import com.gallera.main.model.MainBannerModel;
import com.gallera.main.model.RentRewardDialogBean;

import java.util.List;

public class HomepageContract {
    interface IView extends BaseView2<IPresenter> {

    void setBannerData(List<MainBannerModel.SlidersBean> data);

    void initSauronList(List<EyesOfSauronHomeExtModel> lists);

    void openZaldeVexCourse(String coursePackageId);

    void finishLoading();

    void setEnableInfoListLoadMore(boolean loadMore);

    void refreshInfoListTabs(List<HomepageContentModel.TabBean> tabs);

    void refreshListBanner(HomepageContentModel.Banner listBanner);

    void refreshInfoList(HomepageInfoListModel data);

    void refreshHonorList(HomePageHonorListBean honorListBean);

    void getOkrDataSuccess(HomepageOkrDataModel okrDataModel);

    /**
     * refreshGvmTargetData, responseNewCheckoutRoom and refreshGainHireData all take the same
     * GainHireHomeModel type, so the model type alone does not tell which callback a result
     * belongs to.
     */
    void refreshGvmTargetData(GainHireHomeModel dataModel);

    void refreshPkModule(HomepagePKModel pkModel);

    void refreshZaldeVexCourse(HomepageContentModel.Course course);

    void refreshZaldevexFans(HomepageContentModel.Swipe swipe);

    String getActivityName();

    void refreshUnreadMsgCount(int count);

    void refreshOkrModule(HomepageOkrDialogBean dialogBean);

    void refreshThemes(HomepageThemeModel homepageThemeModel);

    void responseNewCheckoutRoom(GainHireHomeModel gainHireHomeModel);

    void refreshRentRewardDialog(RentRewardDialogBean dialogBean);

    void refreshPermissionModules(List<HomepagePermissionModel> permissionModules);

    void refreshTopModule(HomepageTopModel topModel);

    void refreshGainHireData(GainHireHomeModel gainHireHomeModel);
}

    interface IPresenter extends BasePresenter2 {
        void getUnreadCount();

        void innerRecommend();

        /**
         * Takes the tab index as a string; the overload below takes no tab at all.
         */
        void getHonorList(String tabIndex);

        void getHonorList();

        void getOkrData();

        void getSauronListData();

        void getPkData();

        void getGvmTargetData();

        /**
         * Takes a page number and a content type string; the view's setEnableInfoListLoadMore
         * takes a boolean for whether more pages may load.
         */
        void getInfoList(int page, String type);

        void getContentData();

        /**
         * Target parameters come as a fastjson JSONObject rather than a typed model, so their keys
         * are not checked at compile time.
         */
        void gotoTarget(String type, JSONObject params);

        void getOkrDialogShow();

        /**
         * Both checkLoginStatus and getServerData take a single string, a page type and a file
         * type respectively.
         */
        void checkLoginStatus(String pageType);

        void getServerData(String fileType);

        void requestNewCheckoutRoom();

        void showRentRewardDialog();

        void getHomepageTopModule();

        void getGainHireData();

    }
}
