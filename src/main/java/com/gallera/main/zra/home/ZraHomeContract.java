/*
 * Declares the home screen's contract between presenter and view. The presenter loads the board
 * data, news, unread count, rules and projects, and handles refresh, channel selection, navigation
 * and date setup. The view receives what each section needs: banner and news adapters, data-board
 * adapters and beans, day, month and funnel-type tab adapters, weather, city, message and chat
 * counts, and visibility flags. View2 is parameterised by this Presenter, so any implementing view
 * is typed against exactly these presenter calls.
 */
package com.gallera.main.zra.home;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;
import com.gallera.main.model.DataBoardValueBean;
import com.gallera.main.model.MainBannerModel;
import com.gallera.main.model.ZraHomePageBean;
import com.gallera.main.view.verticalbanner.BannerAdapter;
import com.gallera.main.zra.adapter.ZraDataBoardAdapter;
import com.gallera.main.zra.adapter.ZraDataBoardTabAdapter;

import java.util.List;

public class ZraHomeContract {
    /**
     * Extends the main module's base presenter from the import list, not the commonlib base
     * presenter used by the inspection screens.
     */
    interface Presenter extends BasePresenter2 {

        void initAdapter();

        void getData();

        String getBeforeOneDay();

        void getNews();

        void getUnReadCount();

        void selectChannelDialog();

        void initTabAdapter();

        void getProjectByCondition();

        void getRuleData(int type);

        void freshData();

        /**
         * Takes the target as a url string plus JSON parameters for the destination.
         */
        void gotoTarget(String url, JSONObject params);

        void initDate();
    }

    interface View2 extends BaseView2<Presenter> {

        /**
         * The day and month selections come back as already formatted strings, one callback each.
         */
        void getCurrentSelectDay(String formatTimes);

        void getCurrentSelectMonth(String formatTimes);

        void setNewSignAndMyRecord(DataBoardValueBean myProject);

        void setVerticalBannerVisible(boolean visible);

        /**
         * Takes an int, like setZaldevexNewsVisible, setOpinionVisible and setHeartVisible.
         * setVerticalBannerVisible and setMyProjectVisible take a boolean, so pass the kind each
         * signature expects.
         */
        void setFlashNewsBannerVisible(int visible);

        void setVerticalBannerData(BannerAdapter mBannerAdapter);

        void setFlashNewsBannerAdapter(BannerAdapter mFlashNewsAdapter);

        void setBannerData(List<MainBannerModel.SlidersBean> sliders);

        void setMyProjectData(DataBoardValueBean myProject);

        /**
         * Four board sections each get their own adapter through a separate setter, so updating
         * one section does not touch the others.
         */
        void setNewSignDataAdapter(ZraDataBoardAdapter dataBoardAdapter);

        void setMyRecordDataAdapter(ZraDataBoardAdapter dataBoardAdapter1);

        void setMyProjectDataAdapter(ZraDataBoardAdapter dataBoardAdapter2);

        void setOperatingDataAdapter(ZraDataBoardAdapter dataBoardAdapter3);

        void setDayTabAdapter(ZraDataBoardTabAdapter mDayTabAdapter);

        void setFunnelTypeTabAdapter(ZraDataBoardTabAdapter mFunnelTypeTabAdapter);

        void setMonthTabAdapter(ZraDataBoardTabAdapter mMonthTabAdapter);

        /**
         * Signals that loading has finished so the view can end its loading state.
         */
        void finishLoading();

        void showTipDialog(String description);

        void setMyProjectVisible(boolean visible);

        void setOperatingData(DataBoardValueBean operating);

        void setTransformData(ZraHomePageBean.BusinessBoardVoBean.ReportBusinessVoBean reportBusinessVo);

        /**
         * Takes both a title and a description, unlike showTipDialog, which takes only a
         * description.
         */
        void showRuleDialog(String title, String description);

        void setCity(String storeName);

        void setChannelType(String channelType);

        void setZaldevexNewsAdapter(RecyclerView.Adapter adapter);

        void setZaldevexNewsVisible(int visibility);

        void setMsgCount(int msgCount);

        void setOpinionVisible(int visibility);

        void setTempture(String tempture);

        void setOpinionAdapter(RecyclerView.Adapter adapter1);

        /**
         * The boolean switches vertical scrolling of the home content on or off.
         */
        void canVerticalScroll(boolean b);

        void setWeather(String weatherIc);

        void setHeartAdapter(RecyclerView.Adapter adapter);

        void setHeartVisible(int visibility);

        void setChatCount(int count);

    }
}
