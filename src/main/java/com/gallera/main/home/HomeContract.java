/*
 * Declares the home screen's presenter and view contracts in one holder class. The presenter side
 * takes requests: load data for a city, fetch rule content by type or for targets and honors,
 * fetch news, news tabs and news pages, fetch the service score, and navigate to the target, PK
 * and epidemic-area screens. The view side receives plain strings, RecyclerView adapters, banner
 * adapters, visibility flags and model objects to display, plus finishLoading, scroll and
 * rule-dialog calls. Both interfaces are package-private, so only types in com.gallera.main.home
 * can implement or name them.
 */
package com.gallera.main.home;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.MainBannerModel;
import com.gallera.main.model.MainNewsModel;
import com.gallera.main.model.MainNewsTabModel;
import com.gallera.main.model.MainTargetNewModel;
import com.gallera.main.model.ServiceScoreModel;
import com.gallera.main.view.verticalbanner.BannerAdapter;

import java.util.List;

/**
 * Holds no state; it only groups the two nested interfaces.
 */
public class HomeContract {
    interface Presenter extends BasePresenter2 {

        void getData(String city);

        void setHonorTabIndex(int index);

        void getRuleData(int type);

        void getTargetRuleData();

        void getHonorRuleData();

        void getNews();

        void getServiceScore();


        /**
         * 获取有什么新鲜事tab
         */
        void getNewsTab();

        /**
         * 获取有什么新鲜事tab 列表
         */
        void getNewsList(int pageIndex, int pageSize, Integer eventId);

        /**
         * targetDetail is passed as an untyped fastjson object rather than a model class, together
         * with a source string.
         */
        void gotoTarget(String source, JSONObject targetDetail);

        void gotoPk();

        void goToEpidemicArea();

    }

    interface View2 extends BaseView2<Presenter> {
        void setWeather(String weather);

        void setTempture(String tempture);

        void setCity(String cityAddr);

        void setHeadLeft(String left);

        void setHeadRight(String right);

        void setVsName(String name);

        void setNameLeft(String name);

        void setNameRight(String name);

        void setScoreLeft(String left);

        void setScoreRight(String right);

        void setOkrAdapter(RecyclerView.Adapter adapter);

        void setTargetAdapter(RecyclerView.Adapter adapter);

        void setHonorTab(List<String> titles);

        void setHonorSelectTab(int index);

        void setHonorAdapter(RecyclerView.Adapter adapter);

        void setZaldevexNewsAdapter(RecyclerView.Adapter adapter);

        void setFlashNewsBannerAdapter(BannerAdapter adapter);

        void setVerticalBannerData(BannerAdapter adapter);

        void setTargetTitle(String title);


        /**
         * Visibility setters are not uniform: some take an int and others a boolean, so each
         * caller must match that method's parameter type.
         */
        void setFlashNewsBannerVisible(int visibility);
        void setVerticalBannerVisible(boolean visibility);
        void setTargetCalcilateVisible(int visible);
        void setPkVisible(boolean visible);
        void setManagerTargetVisible(boolean visibility);
        void setCustomerManagerTargetVisible(int Visibility);
        void setOwnerManagerTargetVisible(int visibility);
        void setKeeperTargetVisible(int visibility);
        void setEpidemicAreaVisible(boolean visibility);
        void setEpidemicAreaTitle(String title);
        void setEpidemicAreaDesc(String desc);
        void setEpidemicAreaIcon(String icon);
        /**
         * 显示有什么新鲜事tab
         */
        void showNewsTab(MainNewsTabModel mainNewsTabModel);

        /**
         * 显示有什么新鲜事数据
         */
        void showNewsList(MainNewsModel mainNewsTabModel);

        void finishLoading();

        void canVerticalScroll(boolean enabled);

        void showRuleDialog(String url, String bizType);

        void setMsgCount(int count);

        /**
         * OKR sections receive ready-made adapters, while target sections receive raw
         * MainTargetNewModel data and leave its display to the view.
         */
        void setKeeperOkrData(RecyclerView.Adapter adapter);

        void setKeeperTargetData(MainTargetNewModel model);

        void setManagerCustomerTargetData(MainTargetNewModel model);

        void setManagerOkrData(RecyclerView.Adapter adapter);

        void setManagerOwnerTargetData(MainTargetNewModel data);
        void setServiceScoreData(ServiceScoreModel serviceScoreModel);

        /**
         * Receives banner slides as a list of beans, while the flash and vertical banners above
         * receive BannerAdapter instances.
         */
        void setBannerData(List<MainBannerModel.SlidersBean> bannerList);
    }
}
