package com.gallera.main.zra.home;

import android.app.AlertDialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.main.R;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.ConditionBean;
import com.gallera.main.model.ConditionParam;
import com.gallera.main.model.DataBoardValueBean;
import com.gallera.main.model.MainBannerModel;
import com.gallera.main.model.MainCommonRuleModel;
import com.gallera.main.model.ZaldeVexNewsBean;
import com.gallera.main.model.ZraHomePageBean;
import com.gallera.main.model.ZraHomePageParam;
import com.gallera.main.zra.adapter.ZraDataBoardAdapter;
import com.gallera.main.zra.adapter.ZraDataBoardTabAdapter;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The ZRA home's presenter: the data boards from the home page answer, the banner, the news, the
 * unread count, the rules and the channel choice, all through HomepageApi.
 */
public class ZraMainHomePresenter extends BasePresenterImpl<ZraHomeContract.View2> implements ZraHomeContract.Presenter {

    private ZraDataBoardAdapter operatingAdapter;
    private ZraDataBoardAdapter newSignAdapter;
    private ZraDataBoardAdapter recordAdapter;
    private ZraDataBoardAdapter projectAdapter;
    private List<ZraHomePageBean.BusinessBoardVoBean.ChannelVosBean> channels = new ArrayList<>();

    public ZraMainHomePresenter(ZraHomeContract.View2 view) {
        super(view);
    }

    private boolean viewActive() {
        return getView() != null && getView().isActive();
    }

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
        // The tabs' labels are given by no file: the lists start empty
        getView().setMonthTabAdapter(new ZraDataBoardTabAdapter(getView().getViewContext(), R.layout.zra_data_board_tab_item, new ArrayList<>()));
        getView().setDayTabAdapter(new ZraDataBoardTabAdapter(getView().getViewContext(), R.layout.zra_data_board_tab_item, new ArrayList<>()));
        getView().setFunnelTypeTabAdapter(new ZraDataBoardTabAdapter(getView().getViewContext(), R.layout.zra_data_board_tab_item, new ArrayList<>()));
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

    @Override
    public void getData() {
        HomepageApi.getZryHomePage(getView().getViewContext(), new ZraHomePageParam(), new LocalCallback<ZraHomePageBean>() {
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
                    if (!channels.isEmpty()) {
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
     * The adapter counts the list it was built with (its setDatas alone keeps another reference),
     * so the cards go into that list.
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

    @Override
    public void getNews() {
        if (!viewActive()) {
            return;
        }
        HomepageApi.getZaldevexNews(getView().getViewContext(), new LocalCallback<ZaldeVexNewsBean>() {
            @Override
            public void onResult(ZaldeVexNewsBean bean) {
                super.onResult(bean);
                if (viewActive()) {
                    getView().setZaldevexNewsVisible(bean != null && bean.news != null && !bean.news.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void getUnReadCount() {
        HomepageApi.getUnreadMessageCount(getView().getViewContext(), new LocalCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject data) {
                super.onResult(data);
                if (viewActive() && data != null) {
                    getView().setMsgCount(data.getIntValue("count"));
                }
            }
        });
    }

    @Override
    public void selectChannelDialog() {
        if (!viewActive() || channels.isEmpty()) {
            return;
        }
        String[] names = new String[channels.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = channels.get(i).getChannelName();
        }
        new AlertDialog.Builder(getView().getViewContext())
                .setItems(names, (dialog, which) -> getView().setChannelType(names[which]))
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

    @Override
    public void gotoTarget(String url, JSONObject params) {
        ActivityRouter.open(getView().getViewContext(), url, params.toJSONString());
    }
}
