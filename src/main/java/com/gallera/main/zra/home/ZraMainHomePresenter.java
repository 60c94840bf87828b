package com.gallera.main.zra.home;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.R;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.home.HonorList.ZaldevexHeartAdapter;
import com.gallera.main.home.HonorList.ZaldevexNewsAdapter;
import com.gallera.main.home.HonorList.ZaldevexOpinionAdapter;
import com.gallera.main.home.adapter.HomeNewsBannerAdapter;
import com.gallera.main.home.adapter.WarSituationBannerAdapter;
import com.gallera.main.model.ConditionBean;
import com.gallera.main.model.ConditionParam;
import com.gallera.main.model.DataBoardValueBean;
import com.gallera.main.model.HomeContentModel;
import com.gallera.main.model.MainBannerModel;
import com.gallera.main.model.MainCommonRuleModel;
import com.gallera.main.model.MainHomeMessageModel;
import com.gallera.main.model.MainWarSituationModel;
import com.gallera.main.model.MainWeatherModel;
import com.gallera.main.model.ZraHomePageBean;
import com.gallera.main.model.ZraHomePageParam;
import com.gallera.main.zra.adapter.TabItem;
import com.gallera.main.zra.adapter.ZraDataBoardAdapter;
import com.gallera.main.zra.adapter.ZraDataBoardTabAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The ZRA home's presenter: the data boards from the home page answer, the banner, the real-time
 * situation, the weather, the news by channel, the unread count, the rules and the channel choice,
 * all through HomepageApi in the main home presenter's forms.
 */
public class ZraMainHomePresenter extends BasePresenterImpl<ZraHomeContract.View2> implements ZraHomeContract.Presenter {

    private ZraDataBoardAdapter operatingAdapter;
    private ZraDataBoardAdapter newSignAdapter;
    private ZraDataBoardAdapter recordAdapter;
    private ZraDataBoardAdapter projectAdapter;
    private List<ZraHomePageBean.BusinessBoardVoBean.ChannelVosBean> channels = new ArrayList<>();
    /** The channel picked in the channel choice, sent with the next home page request; null until one is. */
    private ZraHomePageBean.BusinessBoardVoBean.ChannelVosBean channel;
    /** The month and day tabs, as the ZRA data board offers them (ZraDataBoardFragment), the first checked. */
    private static final String[] MONTH_TABS = {"本月", "自定义"};
    private static final String[] DAY_TABS = {"今日", "本月", "自定义"};

    public ZraMainHomePresenter(ZraHomeContract.View2 view) {
        super(view);
    }

    private boolean viewActive() {
        return getView() != null && getView().isActive();
    }

    // No file gives the boards' date formats ("yyyy.MM", "yyyy.MM.dd")
    @Override
    public void initDate() {
        Date now = new Date();
        getView().getCurrentSelectMonth(new SimpleDateFormat("yyyy.MM", Locale.CHINA).format(now));
        getView().getCurrentSelectDay(getBeforeOneDay());
    }

    @Override
    public String getBeforeOneDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(calendar.getTime());
    }

    @Override
    public void initTabAdapter() {
        getView().setMonthTabAdapter(new ZraDataBoardTabAdapter(getView().getViewContext(), R.layout.zra_data_board_tab_item, tabs(MONTH_TABS)));
        getView().setDayTabAdapter(new ZraDataBoardTabAdapter(getView().getViewContext(), R.layout.zra_data_board_tab_item, tabs(DAY_TABS)));
        // The funnel's tab labels are given by no file: that list starts empty
        getView().setFunnelTypeTabAdapter(new ZraDataBoardTabAdapter(getView().getViewContext(), R.layout.zra_data_board_tab_item, new ArrayList<>()));
    }

    private static List<TabItem> tabs(String[] names) {
        List<TabItem> tabs = new ArrayList<>();
        for (String name : names) {
            TabItem tab = new TabItem();
            tab.setTypeName(name);
            tab.setCheck(tabs.isEmpty());
            tabs.add(tab);
        }
        return tabs;
    }

    @Override
    public void initAdapter() {
        operatingAdapter = newBoardAdapter();
        newSignAdapter = newBoardAdapter();
        recordAdapter = newBoardAdapter();
        projectAdapter = newBoardAdapter();
        getView().setOperatingDataAdapter(operatingAdapter);
        getView().setNewSignDataAdapter(newSignAdapter);
        getView().setMyRecordDataAdapter(recordAdapter);
        getView().setMyProjectDataAdapter(projectAdapter);
    }

    private ZraDataBoardAdapter newBoardAdapter() {
        ZraDataBoardAdapter adapter = new ZraDataBoardAdapter(getView().getViewContext(), R.layout.zra_data_board_value_item, new ArrayList<DataBoardValueBean>());
        adapter.setOnClickTipsListener(tips -> {
            if (viewActive()) {
                getView().showTipDialog(tips);
            }
        });
        return adapter;
    }

    @Override
    public void freshData() {
        getData();
        getNews();
        getProjectByCondition();
        loadWarSituation();
        loadWeather();
        HomepageApi.getZryHomeBannerData(getView().getViewContext(), new LocalCallback<List<MainBannerModel.SlidersBean>>() {
            @Override
            public void onResult(List<MainBannerModel.SlidersBean> sliders) {
                super.onResult(sliders);
                if (viewActive()) {
                    getView().setBannerData(sliders);
                }
            }
        });
    }

    /** The top bar: the user's city and its weather. */
    private void loadWeather() {
        getView().setCity(UserPreferences.getCityName());
        HomepageApi.getWeather(getView().getViewContext(), UserPreferences.getCityCode(), new LocalCallback<MainWeatherModel>() {
            @Override
            public void onResult(MainWeatherModel weather) {
                super.onResult(weather);
                if (viewActive() && weather != null) {
                    getView().setWeather(weather.getWeatherUrl());
                    getView().setTempture(weather.getDegree());
                }
            }
        });
    }

    /** The real-time situation in the vertical banner, as the main home loads it. */
    private void loadWarSituation() {
        getView().canVerticalScroll(false);
        HomepageApi.getSituationOfRealTime(getView().getViewContext(), 1, 1, 30, new LocalCallback<MainWarSituationModel>() {
            @Override
            public void onResult(MainWarSituationModel result) {
                super.onResult(result);
                if (viewActive() && result != null && result.getDataList() != null && !result.getDataList().isEmpty()) {
                    getView().setVerticalBannerData(new WarSituationBannerAdapter(result.getDataList()));
                }
            }
        });
    }

    @Override
    public void getData() {
        ZraHomePageParam param = new ZraHomePageParam();
        if (channel != null) {
            // in the data board's form: no file gives this request's channel key (see ZraHomePageParam)
            param.setChannelType(Collections.singletonList(channel.getChannelId()));
        }
        HomepageApi.getZryHomePage(getView().getViewContext(), param, new LocalCallback<ZraHomePageBean>() {
            @Override
            public void onResult(ZraHomePageBean bean) {
                super.onResult(bean);
                if (!viewActive()) {
                    return;
                }
                getView().finishLoading();
                if (bean == null) {
                    return;
                }
                ZraHomePageBean.BusinessBoardVoBean business = bean.getBusinessBoardVo();
                if (business != null) {
                    getView().setOperatingData(business.getTitle());
                    show(operatingAdapter, business.getBusDataCardVos());
                    getView().setTransformData(business.getReportBusinessVo());
                    if (business.getChannelVos() != null) {
                        channels = business.getChannelVos();
                    }
                    if (channel != null) {
                        getView().setChannelType(channel.getChannelName());
                    } else if (!channels.isEmpty()) {
                        getView().setChannelType(channels.get(0).getChannelName());
                    }
                }
                ZraHomePageBean.ManagementHomeVoBean management = bean.getManagementHomeVo();
                if (management != null) {
                    getView().setNewSignAndMyRecord(management.getTitle());
                    show(newSignAdapter, management.getManageList());
                    show(recordAdapter, management.getManageList());
                }
                ZraHomePageBean.ProjectHomeVoBean project = bean.getProjectHomeVo();
                if (project != null) {
                    getView().setMyProjectData(project.getTitle());
                    show(projectAdapter, project.getProjectList());
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (viewActive()) {
                    getView().finishLoading();
                }
            }
        });
    }

    /**
     * The adapter counts the list it was built with, so the cards go into that list.
     */
    @SuppressWarnings("unchecked")
    private static void show(ZraDataBoardAdapter adapter, List<DataBoardValueBean> cards) {
        List<DataBoardValueBean> shown = adapter.getDatas();
        shown.clear();
        if (cards != null) {
            shown.addAll(cards);
        }
        adapter.setDatas(shown);
    }

    /**
     * The home's articles by channel, as the main home shows them: 300018 the news list, 300019
     * the opinions, 300020 the heart grid, 300021 the flash news banner (the channels the
     * fragment's "more" links open).
     */
    @Override
    public void getNews() {
        if (!viewActive()) {
            return;
        }
        HomepageApi.getHomePageArticleList(getView().getViewContext(), new LocalCallback<List<MainHomeMessageModel>>() {
            @Override
            public void onResult(List<MainHomeMessageModel> channels) {
                super.onResult(channels);
                if (!viewActive() || channels == null) {
                    return;
                }
                for (MainHomeMessageModel channel : channels) {
                    showChannel(channel.getChannel(), channel.getContentList());
                }
            }
        });
    }

    private void showChannel(String channel, List<HomeContentModel> contents) {
        int visibility = contents == null || contents.isEmpty() ? View.GONE : View.VISIBLE;
        if ("300018".equals(channel)) {
            ZaldevexNewsAdapter adapter = new ZaldevexNewsAdapter(getView().getViewContext());
            adapter.replaceDataAndNotify(contents);
            getView().setZaldevexNewsAdapter(adapter);
            getView().setZaldevexNewsVisible(visibility);
        } else if ("300019".equals(channel)) {
            ZaldevexOpinionAdapter adapter = new ZaldevexOpinionAdapter(getView().getViewContext());
            adapter.replaceDataAndNotify(contents);
            getView().setOpinionAdapter(adapter);
            getView().setOpinionVisible(visibility);
        } else if ("300020".equals(channel)) {
            ZaldevexHeartAdapter adapter = new ZaldevexHeartAdapter(getView().getViewContext());
            adapter.replaceDataAndNotify(contents);
            getView().setHeartAdapter(adapter);
            getView().setHeartVisible(visibility);
        } else if ("300021".equals(channel)) {
            if (visibility == View.VISIBLE) {
                getView().setFlashNewsBannerAdapter(new HomeNewsBannerAdapter(contents));
            }
            getView().setFlashNewsBannerVisible(visibility);
        }
    }

    /** The bell's count: the home's messages plus the unread pushes, as the main home adds them. */
    @Override
    public void getUnReadCount() {
        HomepageApi.getUnreadMessageCount(getView().getViewContext(), new LocalCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject data) {
                super.onResult(data);
                int count = data == null ? 0 : data.getIntValue("count");
                if (!viewActive()) {
                    return;
                }
                HomepageApi.getPushUnreadMessageCount(getView().getViewContext(), new LocalCallback<JSONObject>() {
                    @Override
                    public void onResult(JSONObject push) {
                        super.onResult(push);
                        if (viewActive()) {
                            getView().setMsgCount(count + (push == null ? 0 : push.getIntValue("unread")));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void selectChannelDialog() {
        if (!viewActive() || channels.isEmpty()) {
            return;
        }
        List<ZraHomePageBean.BusinessBoardVoBean.ChannelVosBean> offered = channels;
        String[] names = new String[offered.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = offered.get(i).getChannelName();
        }
        // the picked channel goes into the home page request, which is made again
        new AlertDialog.Builder(getView().getViewContext())
                .setItems(names, (dialog, which) -> {
                    channel = offered.get(which);
                    getView().setChannelType(names[which]);
                    getData();
                })
                .show();
    }

    @Override
    public void getProjectByCondition() {
        HomepageApi.getZryuProjectByCondition(getView().getViewContext(), new ConditionParam(), new LocalCallback<ConditionBean>() {
            @Override
            public void onResult(ConditionBean bean) {
                super.onResult(bean);
                if (viewActive()) {
                    getView().setMyProjectVisible(bean != null && bean.getSelectEntities() != null && !bean.getSelectEntities().isEmpty());
                }
            }
        });
    }

    @Override
    public void getRuleData(int type) {
        HomepageApi.getCommonRule(getView().getViewContext(), type, new LocalCallback<MainCommonRuleModel>() {
            @Override
            public void onResult(MainCommonRuleModel model) {
                super.onResult(model);
                if (viewActive() && model != null) {
                    getView().showRuleDialog(model.getTitle(), model.getDescription());
                }
            }
        });
    }

    /** Opens the route with the parameters in a Bundle, as the main home's gotoTarget does. */
    @Override
    public void gotoTarget(String url, JSONObject params) {
        if (!viewActive()) {
            return;
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value != null) {
                    bundle.putString(key, value.toString());
                }
            }
        }
        ActivityRouter.open(getView().getViewContext(), url, bundle);
    }
}
