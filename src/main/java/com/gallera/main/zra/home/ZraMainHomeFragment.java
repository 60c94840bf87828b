package com.gallera.main.zra.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.GridSpaceDecoration;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.home.HonorList.HonorListActivity;
import com.gallera.main.home.HonorList.ImmediateSituationActivity;
import com.gallera.main.home.HonorList.ZaldevexMessageActivity;
import com.gallera.main.home.TargetCalculateActivity;
import com.gallera.main.model.DataBoardValueBean;
import com.gallera.main.model.MainBannerModel;
import com.gallera.main.model.ZraHomePageBean;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.gallera.main.view.banner.CornerBannerItem;
import com.gallera.main.view.banner.ConvenientOptiBanner;
import com.gallera.main.view.banner.OnBannerItemClickListener;
import com.gallera.main.view.banner.ViewHolderCreator;
import com.gallera.main.view.dailog.TitleDescDialog;
import com.gallera.main.view.verticalbanner.BannerAdapter;
import com.gallera.main.view.verticalbanner.VerticalBannerView;
import com.gallera.main.zra.adapter.ZraDataBoardAdapter;
import com.gallera.main.zra.adapter.ZraDataBoardTabAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ZraMainHomeFragment extends MainBaseFragment implements View.OnClickListener, ZraHomeContract.View2 {
    private ImageView verticalBannerIcon;
    private RelativeLayout operatingHeaderLayout;
    private TextView operatingTitleText;
    private ImageView operatingTipsIcon;
    private RecyclerView operatingMonthTabList;
    private TextView operatingMonthText;
    private RecyclerView operatingDataList;
    private RelativeLayout newSignHeaderLayout;
    private TextView newSignTitleText;
    private ImageView newSignTipsIcon;
    private RecyclerView newSignDayTabList;
    private TextView newSignDayText;
    private RecyclerView newSignDataList;
    private LinearLayout transformLayout;
    private TextView transformGuideText;
    private RelativeLayout projectHeaderLayout;
    private TextView projectTitleText;
    private ImageView projectTipsIcon;
    private RecyclerView projectMonthTabList;
    private TextView projectDateText;
    private RecyclerView projectDataList;
    private RelativeLayout recordHeaderLayout;
    private TextView recordTitleText;
    private ImageView recordTipsIcon;
    private RecyclerView recordDayTabList;
    private TextView recordDayText;
    private TextView heartTitleText;
    private LinearLayout managerBoardLayout;
    private LinearLayout keeperBoardLayout;
    private CommonDialog.Builder tipDialogBuilder;
    private CommonDialog tipDialog;
    private String operatingTips;
    private String newSignTips;
    private String projectTips;
    private String recordTips;
    private LinearLayout myProjectLayout;
    private int totalUnreadCount;
    private int chatCount;
    private int msgCount;
    private RecyclerView recordDataList;
    private TextView funnelTitleText;
    private ImageView funnelTipsIcon;
    private RecyclerView funnelTypeTabList;
    private TextView channelTypeText;
    private TextView customerLabelText;
    private TextView customerHintText;
    private TextView customerCountText;
    private ProgressBar customerProgress;
    private TextView lookLabelText;
    private TextView lookHintText;
    private TextView lookCountText;
    private ProgressBar lookProgress;
    private TextView signLabelText;
    private TextView signHintText;
    private TextView signCountText;
    private ProgressBar signProgress;
    private TextView customerLookRateLabelText;
    private TextView customerLookRateText;
    private TextView lookSignRateLabelText;
    private TextView lookSignRateText;
    private TextView customerSignRateLabelText;
    private TextView customerSignRateText;
    private ReMeasureRecyclerView funnelList;
    private TextView newsTitleText;
    private TextView opinionTitleText;
    private TextView cityText;
    private PictureView weatherImage;
    private TextView msgCountText;
    private ConvenientOptiBanner banner;
    private VerticalBannerView verticalBanner;
    private TitleDescDialog ruleDialog;
    private RelativeLayout newsLayout;
    private RecyclerView newsList;
    private RelativeLayout verticalBannerLayout;
    private SwipeRefreshLayout refreshLayout;
    private ImageView msgIcon;
    private View dividerView;
    private VerticalBannerView flashNewsBanner;
    private TextView newsMoreText;
    private TextView opinionMoreText;
    private RecyclerView opinionList;
    private RelativeLayout opinionLayout;
    private TextView heartMoreText;
    private RecyclerView heartList;
    private RelativeLayout heartLayout;
    private RelativeLayout topBarLayout;
    private TextView temperatureText;
    private ImageView topBackgroundImage;

    public void setPresenter(ZraHomeContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zra_main_home_fragment;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    protected ZraHomeContract.Presenter newPresenter() {
        return new ZraMainHomePresenter(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && this.presenter != null) {
            ((ZraHomeContract.Presenter) this.presenter).getNews();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VerticalBannerView verticalBannerView = this.verticalBanner;
        if (verticalBannerView != null) {
            verticalBannerView.stop();
        }
        VerticalBannerView verticalBannerView2 = this.flashNewsBanner;
        if (verticalBannerView2 != null) {
            verticalBannerView2.stop();
        }
    }

    @Override
    protected void initData() {
        initViews();
        if (this.presenter != null) {
            ((ZraHomeContract.Presenter) this.presenter).freshData();
        }
    }

    private void initViews() {
        findViews();
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
        StatusBarUtil.setLightMode(getActivity());
        ((ZraHomeContract.Presenter) this.presenter).initDate();
        ((ZraHomeContract.Presenter) this.presenter).initTabAdapter();
        ((ZraHomeContract.Presenter) this.presenter).initAdapter();
        initBanner();
        initRuleDialog();
        initListeners();
        // Directors and project managers see the manager board, housekeepers their own board
        if (UserPreferences.getJobName().contains("总监")) {
            this.managerBoardLayout.setVisibility(View.VISIBLE);
            this.keeperBoardLayout.setVisibility(View.GONE);
        } else if (UserPreferences.getJobName().contains("项目经理")) {
            this.managerBoardLayout.setVisibility(View.VISIBLE);
            this.keeperBoardLayout.setVisibility(View.GONE);
        } else if (UserPreferences.getJobName().contains("管家")) {
            this.managerBoardLayout.setVisibility(View.GONE);
            this.keeperBoardLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.presenter != null && !UserPreferences.getJobName().contains("管家")) {
            ((ZraHomeContract.Presenter) this.presenter).getUnReadCount();
        }
    }

    private void findViews() {
        View view = getView();
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_control_data_layout);
        this.cityText = (TextView) view.findViewById(R.id.city_text_3);
        this.weatherImage = (PictureView) view.findViewById(R.id.weather_image);
        this.temperatureText = (TextView) view.findViewById(R.id.temperature_text);
        this.msgCountText = (TextView) view.findViewById(R.id.unread_count_badge);
        this.msgIcon = (ImageView) view.findViewById(R.id.msg_icon);
        this.banner = (ConvenientOptiBanner) view.findViewById(R.id.banner);
        this.verticalBannerLayout = (RelativeLayout) view.findViewById(R.id.vertical_banner_layout);
        this.verticalBanner = (VerticalBannerView) view.findViewById(R.id.vertical_banner);
        this.dividerView = view.findViewById(R.id.divider_view_6);
        this.newsList = (RecyclerView) view.findViewById(R.id.news_list);
        this.newsLayout = (RelativeLayout) view.findViewById(R.id.news_layout);
        this.flashNewsBanner = (VerticalBannerView) view.findViewById(R.id.flash_news_banner);
        this.newsMoreText = (TextView) view.findViewById(R.id.news_more_text);
        this.opinionMoreText = (TextView) view.findViewById(R.id.opinion_more_text);
        this.opinionList = (RecyclerView) view.findViewById(R.id.opinion_list);
        this.opinionLayout = (RelativeLayout) view.findViewById(R.id.opinion_layout);
        this.heartMoreText = (TextView) view.findViewById(R.id.heart_more_text);
        this.heartList = (RecyclerView) view.findViewById(R.id.heart_list);
        this.heartLayout = (RelativeLayout) view.findViewById(R.id.heart_layout);
        this.topBarLayout = (RelativeLayout) view.findViewById(R.id.top_bar_layout);
        this.topBackgroundImage = (ImageView) view.findViewById(R.id.image_view_6);
        this.verticalBannerIcon = (ImageView) view.findViewById(R.id.vertical_banner_icon);
        this.operatingHeaderLayout = (RelativeLayout) view.findViewById(R.id.operating_header_layout);
        this.operatingTitleText = (TextView) view.findViewById(R.id.operating_title_text);
        this.operatingTipsIcon = (ImageView) view.findViewById(R.id.operating_tips_icon);
        this.operatingMonthTabList = (RecyclerView) view.findViewById(R.id.operating_month_tab_list);
        this.operatingMonthText = (TextView) view.findViewById(R.id.operating_month_text);
        this.operatingDataList = (RecyclerView) view.findViewById(R.id.operating_data_list);
        this.newSignHeaderLayout = (RelativeLayout) view.findViewById(R.id.new_sign_header_layout);
        this.newSignTitleText = (TextView) view.findViewById(R.id.new_sign_title_text);
        this.newSignTipsIcon = (ImageView) view.findViewById(R.id.new_sign_tips_icon);
        this.newSignDayTabList = (RecyclerView) view.findViewById(R.id.new_sign_day_tab_list);
        this.newSignDayText = (TextView) view.findViewById(R.id.new_sign_day_text);
        this.newSignDataList = (RecyclerView) view.findViewById(R.id.new_sign_data_list);
        this.transformLayout = (LinearLayout) view.findViewById(R.id.transform_layout);
        this.transformGuideText = (TextView) view.findViewById(R.id.transform_guide_text);
        this.projectHeaderLayout = (RelativeLayout) view.findViewById(R.id.project_header_layout);
        this.projectTitleText = (TextView) view.findViewById(R.id.project_title_text);
        this.projectTipsIcon = (ImageView) view.findViewById(R.id.project_tips_icon);
        this.projectMonthTabList = (RecyclerView) view.findViewById(R.id.project_month_tab_list);
        this.projectDateText = (TextView) view.findViewById(R.id.project_date_text);
        this.myProjectLayout = (LinearLayout) view.findViewById(R.id.my_project_layout);
        this.projectDataList = (RecyclerView) view.findViewById(R.id.project_data_list);
        this.recordHeaderLayout = (RelativeLayout) view.findViewById(R.id.record_header_layout);
        this.recordTitleText = (TextView) view.findViewById(R.id.record_title_text);
        this.recordTipsIcon = (ImageView) view.findViewById(R.id.record_tips_icon);
        this.recordDayTabList = (RecyclerView) view.findViewById(R.id.record_day_tab_list);
        this.recordDayText = (TextView) view.findViewById(R.id.record_day_text);
        this.recordDataList = (RecyclerView) view.findViewById(R.id.record_data_list);
        this.funnelTitleText = (TextView) view.findViewById(R.id.funnel_title_text);
        this.funnelTipsIcon = (ImageView) view.findViewById(R.id.funnel_tips_icon);
        this.funnelTypeTabList = (RecyclerView) view.findViewById(R.id.funnel_type_tab_list);
        this.channelTypeText = (TextView) view.findViewById(R.id.channel_type_text);
        this.customerLabelText = (TextView) view.findViewById(R.id.customer_label_text);
        this.customerHintText = (TextView) view.findViewById(R.id.customer_hint_text);
        this.customerCountText = (TextView) view.findViewById(R.id.customer_count_text);
        this.customerProgress = (ProgressBar) view.findViewById(R.id.customer_progress);
        this.lookLabelText = (TextView) view.findViewById(R.id.look_label_text);
        this.lookHintText = (TextView) view.findViewById(R.id.look_hint_text);
        this.lookCountText = (TextView) view.findViewById(R.id.look_count_text);
        this.lookProgress = (ProgressBar) view.findViewById(R.id.look_progress);
        this.signLabelText = (TextView) view.findViewById(R.id.sign_label_text);
        this.signHintText = (TextView) view.findViewById(R.id.sign_hint_text);
        this.signCountText = (TextView) view.findViewById(R.id.sign_count_text);
        this.signProgress = (ProgressBar) view.findViewById(R.id.sign_progress);
        this.customerLookRateLabelText = (TextView) view.findViewById(R.id.customer_look_rate_label_text);
        this.customerLookRateText = (TextView) view.findViewById(R.id.customer_look_rate_text);
        this.lookSignRateLabelText = (TextView) view.findViewById(R.id.look_sign_rate_label_text);
        this.lookSignRateText = (TextView) view.findViewById(R.id.look_sign_rate_text);
        this.customerSignRateLabelText = (TextView) view.findViewById(R.id.customer_sign_rate_label_text);
        this.customerSignRateText = (TextView) view.findViewById(R.id.customer_sign_rate_text);
        this.funnelList = (ReMeasureRecyclerView) view.findViewById(R.id.okr_target_list);
        this.newsTitleText = (TextView) view.findViewById(R.id.news_title_text);
        this.opinionTitleText = (TextView) view.findViewById(R.id.opinion_title_text);
        this.heartTitleText = (TextView) view.findViewById(R.id.heart_title_text);
        this.managerBoardLayout = (LinearLayout) view.findViewById(R.id.manager_board_layout);
        this.keeperBoardLayout = (LinearLayout) view.findViewById(R.id.keeper_board_layout);
        this.flashNewsBanner.setOnClickListener(this);
        this.newsMoreText.setOnClickListener(this);
        this.opinionMoreText.setOnClickListener(this);
        this.heartMoreText.setOnClickListener(this);
        this.channelTypeText.setOnClickListener(this);
        this.transformGuideText.setOnClickListener(this);
        this.operatingTipsIcon.setOnClickListener(this);
        this.newSignTipsIcon.setOnClickListener(this);
        this.projectTipsIcon.setOnClickListener(this);
        this.recordTipsIcon.setOnClickListener(this);
        UserPreferences.putServiceCount(UserPreferences.getUser_account(), UserPreferences.getServiceCount(UserPreferences.getUser_account()) + 1);
    }

    private void initBanner() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.banner.getLayoutParams();
        layoutParams.height = (getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.zra_main_home_fragment_dimen)) / 3;
        this.banner.setLayoutParams(layoutParams);
        this.banner.setScrollDuration(3000);
    }

    private void initRuleDialog() {
        this.ruleDialog = new TitleDescDialog(this.activity);
    }

    private void initListeners() {
        this.msgIcon.setOnClickListener(this);
        this.msgCountText.setOnClickListener(this);
        this.verticalBanner.setOnClickListener(this);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (ZraMainHomeFragment.this.presenter != null) {
                    ((ZraHomeContract.Presenter) ZraMainHomeFragment.this.presenter).freshData();
                }
            }
        });
    }

    @Override
    public void finishLoading() {
        this.refreshLayout.setRefreshing(false);
    }

    @Override
    public void setCity(String city) {
        this.cityText.setText(city);
    }

    @Override
    public void setWeather(String weather) {
        try {
            this.weatherImage.setImageUri(weather).display();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTempture(String tempture) {
        this.temperatureText.setText(tempture);
    }

    @Override
    public void setChatCount(int count) {
        this.chatCount = count;
        updateUnreadCount();
    }

    @Override
    public void setMsgCount(int count) {
        this.msgCount = count;
        updateUnreadCount();
    }

    private void updateUnreadCount() {
        this.totalUnreadCount = this.msgCount + this.chatCount;
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ZraMainHomeFragment.this.msgCountText.setVisibility(ZraMainHomeFragment.this.totalUnreadCount > 0 ? View.VISIBLE : View.GONE);
                ZraMainHomeFragment.this.msgCountText.setText(ZraMainHomeFragment.this.totalUnreadCount < 100 ? "" + ZraMainHomeFragment.this.totalUnreadCount : "...");
            }
        });
    }

    @Override
    public void setBannerData(final List<MainBannerModel.SlidersBean> banners) {
        this.banner.setVisibility((banners == null || banners.isEmpty()) ? View.GONE : View.VISIBLE);
        int[] indicators = {R.drawable.zra_main_home_fragment_drawable_2, R.drawable.zra_main_home_fragment_drawable};
        this.banner.setPages(new ViewHolderCreator<CornerBannerItem>() {
            @Override
            public CornerBannerItem createHolder() {
                return new CornerBannerItem();
            }
        }, banners).setPageIndicator(indicators).setPointViewVisible(banners != null && banners.size() > 1).setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                MainBannerModel.SlidersBean slidersBean;
                if (ZraMainHomeFragment.this.presenter != null && banners != null && (slidersBean = banners.get(position)) != null) {
                    JSONObject jSONObject = new JSONObject();
                    String url;
                    if (!TextUtils.isEmpty(slidersBean.getTitle()) && slidersBean.getTitle().contains("自如寓出房")) {
                        url = slidersBean.getTarget() + "&token=" + UserPreferences.getAppToken() + "&cityCode=" + UserPreferences.getCityCode() + "&latitude=" + UserPreferences.zoomScale + "&longitude=" + UserPreferences.zoomOffset;
                        SensorsDataAPI.sharedInstance().track("bannerQudZoClik");
                    } else if (slidersBean.getTarget().contains("?")) {
                        url = slidersBean.getTarget() + "&token=" + UserPreferences.getAppToken();
                    } else {
                        url = slidersBean.getTarget() + "?token=" + UserPreferences.getAppToken();
                    }
                    jSONObject.put("url", (Object) url);
                    if (!TextUtils.isEmpty(slidersBean.getTitle())) {
                        jSONObject.put("titleString", (Object) slidersBean.getTitle());
                    }
                    ((ZraHomeContract.Presenter) ZraMainHomeFragment.this.presenter).gotoTarget("zaldevexCustomer://zrWJSFuctionsModule/mainPage", jSONObject);
                }
            }
        });
        this.banner.setCanLoop(banners != null && banners.size() > 1);
        this.banner.startTurning(3000L);
    }

    @Override
    public void setVerticalBannerVisible(boolean isVisible) {
    }

    @Override
    public void setVerticalBannerData(BannerAdapter bannerAdapter) {
        this.verticalBanner.stop();
        this.verticalBanner.setAdapter(bannerAdapter);
        this.verticalBanner.start();
    }

    @Override
    public void showRuleDialog(String title, String content) {
        TitleDescDialog dialog = this.ruleDialog;
        if (dialog != null) {
            dialog.setTitle(title);
            this.ruleDialog.setDesc(content);
            this.ruleDialog.show();
        }
    }

    @Override
    public void canVerticalScroll(boolean canScroll) {
        if (canScroll) {
            this.verticalBanner.start();
        } else {
            this.verticalBanner.stop();
        }
    }

    @Override
    public void setZaldevexNewsVisible(int visibility) {
        this.newsLayout.setVisibility(visibility);
    }

    @Override
    public void setFlashNewsBannerVisible(int visibility) {
        this.flashNewsBanner.setVisibility(visibility);
    }

    @Override
    public void setFlashNewsBannerAdapter(BannerAdapter bannerAdapter) {
        this.flashNewsBanner.stop();
        this.flashNewsBanner.setAdapter(bannerAdapter);
        this.flashNewsBanner.start();
    }

    @Override
    public void setOpinionAdapter(RecyclerView.Adapter adapter) {
        this.opinionList.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        this.opinionList.setAdapter(adapter);
    }

    @Override
    public void setOpinionVisible(int isVisible) {
        this.opinionLayout.setVisibility(isVisible);
    }

    @Override
    public void setHeartVisible(int isVisible) {
        this.heartLayout.setVisibility(isVisible);
    }

    @Override
    public void setHeartAdapter(RecyclerView.Adapter adapter) {
        this.heartList.setLayoutManager(new GridLayoutManager(this.activity, 2));
        this.heartList.setAdapter(adapter);
    }

    @Override
    public void getCurrentSelectMonth(String currentMonth) {
        this.operatingMonthText.setText(currentMonth);
        this.projectDateText.setText(((ZraHomeContract.Presenter) this.presenter).getBeforeOneDay());
    }

    @Override
    public void getCurrentSelectDay(String currentDay) {
        this.newSignDayText.setText(currentDay);
        this.recordDayText.setText(currentDay);
    }

    @Override
    public void setMonthTabAdapter(ZraDataBoardTabAdapter zraDataBoardTabAdapter) {
        this.operatingMonthTabList.setAdapter(zraDataBoardTabAdapter);
        this.projectMonthTabList.setAdapter(zraDataBoardTabAdapter);
    }

    @Override
    public void setDayTabAdapter(ZraDataBoardTabAdapter zraDataBoardTabAdapter) {
        this.newSignDayTabList.setAdapter(zraDataBoardTabAdapter);
        this.recordDayTabList.setAdapter(zraDataBoardTabAdapter);
    }

    @Override
    public void setFunnelTypeTabAdapter(ZraDataBoardTabAdapter zraDataBoardTabAdapter) {
        this.funnelTypeTabList.setAdapter(zraDataBoardTabAdapter);
    }

    @Override
    public void setOperatingDataAdapter(ZraDataBoardAdapter zraDataBoardAdapter) {
        this.operatingDataList.addItemDecoration(new GridSpaceDecoration(DensityUtils.dip2px(this.activity, 18.0f)));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        this.operatingDataList.setLayoutManager(gridLayoutManager);
        this.operatingDataList.setAdapter(zraDataBoardAdapter);
    }

    @Override
    public void setNewSignDataAdapter(ZraDataBoardAdapter zraDataBoardAdapter) {
        this.newSignDataList.addItemDecoration(new GridSpaceDecoration(DensityUtils.dip2px(this.activity, 18.0f)));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        this.newSignDataList.setLayoutManager(gridLayoutManager);
        this.newSignDataList.setAdapter(zraDataBoardAdapter);
    }

    @Override
    public void setMyProjectDataAdapter(ZraDataBoardAdapter zraDataBoardAdapter) {
        this.projectDataList.addItemDecoration(new GridSpaceDecoration(DensityUtils.dip2px(this.activity, 18.0f)));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 3);
        this.projectDataList.setLayoutManager(gridLayoutManager);
        this.projectDataList.setAdapter(zraDataBoardAdapter);
    }

    @Override
    public void setMyRecordDataAdapter(ZraDataBoardAdapter zraDataBoardAdapter) {
        this.recordDataList.addItemDecoration(new GridSpaceDecoration(DensityUtils.dip2px(this.activity, 18.0f)));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 3);
        this.recordDataList.setLayoutManager(gridLayoutManager);
        this.recordDataList.setAdapter(zraDataBoardAdapter);
    }

    @Override
    public void setOperatingData(DataBoardValueBean dataBean) {
        if (dataBean == null) {
            return;
        }
        this.operatingTips = dataBean.getTips();
        this.operatingTipsIcon.setVisibility(dataBean.getIsTips() == 1 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(dataBean.getName())) {
            this.operatingTitleText.setText(dataBean.getName());
        }
    }

    @Override
    public void setMyProjectData(DataBoardValueBean dataBean) {
        if (dataBean == null) {
            return;
        }
        this.projectTips = dataBean.getTips();
        this.projectTipsIcon.setVisibility(dataBean.getIsTips() == 1 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(dataBean.getName())) {
            this.projectTitleText.setText(dataBean.getName());
        }
    }

    @Override
    public void setNewSignAndMyRecord(DataBoardValueBean dataBean) {
        if (dataBean == null) {
            return;
        }
        this.newSignTips = dataBean.getTips();
        this.recordTips = dataBean.getTips();
        this.newSignTipsIcon.setVisibility(dataBean.getIsTips() == 1 ? View.VISIBLE : View.GONE);
        this.recordTipsIcon.setVisibility(dataBean.getIsTips() == 1 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(dataBean.getName())) {
            this.newSignTitleText.setText(dataBean.getName());
            this.recordTitleText.setText(dataBean.getName());
        }
    }

    @Override
    public void setTransformData(ZraHomePageBean.BusinessBoardVoBean.ReportBusinessVoBean data) {
        if (data == null) {
            return;
        }
        this.customerCountText.setText(data.getCustomerCount());
        this.lookCountText.setText(data.getBusinessLookCount());
        this.signCountText.setText(data.getNewSignCount());
        String customerCount = data.getCustomerCount();
        String lookCount = data.getBusinessLookCount();
        String newSignCount = data.getNewSignCount();
        if (customerCount == null) {
            customerCount = "0";
        }
        String str = "0";
        if (lookCount == null) {
            lookCount = str;
        }
        if (newSignCount == null) {
            newSignCount = str;
        }
        if (customerCount.contains(",")) {
            customerCount = customerCount.replace(",", "");
        }
        if (lookCount.contains(",")) {
            lookCount = lookCount.replace(",", "");
        }
        if (newSignCount.contains(",")) {
            newSignCount = newSignCount.replace(",", "");
        }
        if (Integer.parseInt(customerCount) != 0) {
            this.customerProgress.setProgress(100);
        } else {
            this.customerProgress.setProgress(0);
        }
        if (Integer.parseInt(customerCount) != 0) {
            this.lookProgress.setProgress((int) (Integer.parseInt(lookCount) * 1.0d / Integer.parseInt(customerCount) * 100.0d));
            this.signProgress.setProgress((int) (Integer.parseInt(newSignCount) * 1.0d / Integer.parseInt(customerCount) * 100.0d));
        } else {
            this.lookProgress.setProgress(0);
            this.signProgress.setProgress(0);
        }
        this.customerSignRateText.setText(data.getCustomerSignRate());
        this.customerLookRateText.setText(data.getCustomerLookRate());
        this.lookSignRateText.setText(data.getLookSignRete());
    }

    @Override
    public void showTipDialog(String content) {
        if (this.tipDialogBuilder == null) {
            this.tipDialogBuilder = CommonDialog.newBuilder(this.activity);
        }
        this.tipDialog = this.tipDialogBuilder.hiddenCancelButton(true).setContentTextGravity(Gravity.LEFT).hiddenTitle(true).setContent(content).setContentTextGravity(Gravity.LEFT).setConfirmTextColor(ContextCompat.getColor(this.activity, R.color.entry_adapter_color_3)).setConfirmText("知道啦").setConfirmTextColor(ContextCompat.getColor(this.activity, R.color.entry_adapter_color_3)).setOnConfirmClickListener((view, confirmed) -> onTipConfirm(view, confirmed)).build();
        this.tipDialog.show();
    }

    private static void onTipConfirm(View view, boolean confirmed) {
    }

    @Override
    public void setChannelType(String channelType) {
        this.channelTypeText.setText(channelType);
    }

    @Override
    public void setMyProjectVisible(boolean isVisible) {
        this.myProjectLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setZaldevexNewsAdapter(RecyclerView.Adapter adapter) {
        this.newsList.setLayoutManager(new LinearLayoutManager(this.activity));
        this.newsList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.zra_main_home_fragment_id) {
            startActivity(new Intent(this.activity, HonorListActivity.class));
        } else if (view.getId() == R.id.vertical_banner) {
            startActivity(new Intent(this.activity, ImmediateSituationActivity.class));
        } else if (view.getId() == R.id.msg_icon || view.getId() == R.id.unread_count_badge) {
            ActivityRouter.open(this.activity, "ziroomcustomer://news");
        } else if (view.getId() == R.id.zra_main_home_fragment_id_3 || view.getId() == R.id.zra_main_home_fragment_id_2) {
            startActivity(new Intent(this.activity, TargetCalculateActivity.class));
        } else if (view.getId() == R.id.flash_news_banner) {
            Intent intent = new Intent(getViewContext(), ZaldevexMessageActivity.class);
            intent.putExtra("channel", "300021");
            getViewContext().startActivity(intent);
        } else if (view.getId() == R.id.news_more_text) {
            Intent intent2 = new Intent(getViewContext(), ZaldevexMessageActivity.class);
            intent2.putExtra("channel", "300018");
            getViewContext().startActivity(intent2);
        } else if (view.getId() == R.id.opinion_more_text) {
            Intent intent3 = new Intent(getViewContext(), ZaldevexMessageActivity.class);
            intent3.putExtra("channel", "300019");
            getViewContext().startActivity(intent3);
        } else if (view.getId() == R.id.heart_more_text) {
            Intent intent4 = new Intent(getViewContext(), ZaldevexMessageActivity.class);
            intent4.putExtra("channel", "300020");
            getViewContext().startActivity(intent4);
        } else if (view.getId() == R.id.operating_tips_icon) {
            showTipDialog(this.operatingTips);
        } else if (view.getId() == R.id.new_sign_tips_icon) {
            showTipDialog(this.newSignTips);
        } else if (view.getId() == R.id.project_tips_icon) {
            showTipDialog(this.projectTips);
        } else if (view.getId() == R.id.record_tips_icon) {
            showTipDialog(this.recordTips);
        } else if (view.getId() == R.id.channel_type_text) {
            ((ZraHomeContract.Presenter) this.presenter).selectChannelDialog();
        } else if (view.getId() == R.id.transform_guide_text) {
            ActivityRouter.open(this.activity, "zaldevexCustomer://zry/translateMethod");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
