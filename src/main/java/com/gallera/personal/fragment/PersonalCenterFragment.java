/*
 * Builds the personal-centre screen: one layout holds header, data, module, tool, achievement,
 * welfare, mall and manager-data sections, and each section is filled or hidden by its own
 * presenter callback through the view contract. loadData sends every request at once, and the
 * results arrive independently. Pull-to-refresh and onRefresh reload them, and onResume reloads
 * only if initDatas has not yet run. Almost every branch depends on AppTypeHelper.getAppType: the
 * manager type asks for extra data (manager figures, mall item, unread count) and opens routes
 * itself, while other types hide some views and hand clicks to listeners the host registers
 * through the setters. Clicks reach this fragment through View.OnClickListener, the adapters' item
 * listener and a toolbox callback, and most of them also record a tracking event.
 */
package com.gallera.personal.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.push.event.LogoutEvent;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.bean.ToolsAppMallBean;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManageUtils;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.utils.CourseUtil;
import com.gallera.commonlib.utils.PrefsUtil;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.personal.R;
import com.gallera.personal.listeners.NewsCenterClickListener;
import com.gallera.personal.listeners.MoreToolsClickListener;
import com.gallera.personal.listeners.MyAppClickListener;
import com.gallera.personal.listeners.MyToolsClickListener;
import com.gallera.personal.listeners.SettingClickListener;
import com.gallera.personal.listeners.JobLevelClickListener;
import com.gallera.personal.jump.AppTypeHelper;
import com.gallera.personal.jump.LevelDisplayHelper;
import com.gallera.personal.jump.PersonalJumpHelper;
import com.gallera.personal.constants.EntryConstants;
import com.gallera.personal.adapter.AchieveAdapter;
import com.gallera.personal.adapter.HomePageToolBoxAdapter;
import com.gallera.personal.adapter.MineAppAdapter;
import com.gallera.personal.adapter.MineDataAdapter;
import com.gallera.personal.adapter.MineManageDataAdapter;
import com.gallera.personal.adapter.WelfareCenterAdapter;
import com.gallera.personal.bean.AchieveBean;
import com.gallera.personal.bean.HaloToolBean;
import com.gallera.personal.bean.MineDataBean;
import com.gallera.personal.bean.MineManageBean;
import com.gallera.personal.bean.Role;
import com.gallera.personal.bean.RolesBean;
import com.gallera.personal.bean.WelfareBean;
import com.gallera.personal.event.LoginSuccessEvent;
import com.gallera.personal.widget.HIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.CollectionUtils;
import com.zaldevex.commonlib.utils.ScreenUtils;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mvp结构个人中心fragment
 */
public class PersonalCenterFragment extends GodFragment<MineContract.Presenter> implements View.OnClickListener, NestedScrollView.OnScrollChangeListener,
        OnItemClickListener, MineContract.View2, OnRefreshListener {
    /**
     * Filled from the fragment arguments in fetchIntents; the two parent ids and the app, user,
     * city and job codes are passed to both halo-tool requests in loadData, while the type and
     * token values are also written to PrefsUtil.
     */
    private String appTypeValue, appTokenValue, cityCodeValue, mineToolsParentId, mineAppParentId, appCode, userCode, jobCode;
    /**
     * Each adapter is created once in initAdapters, and later refreshes replace its data through
     * setNewInstance or setToolboxData rather than creating a new adapter.
     */
    private MineDataAdapter mineDataAdapter;
    private HomePageToolBoxAdapter toolboxAdapter;
    private AchieveAdapter achieveAdapter;
    private WelfareCenterAdapter welfareAdapter;
    private MineManageDataAdapter manageAdapter;

    /**
     * 我的模块
     */
    private MineAppAdapter mineAppAdapter;
    /**
     * Set by refreshMineInfo; the avatar click opens the big-photo page only when this is
     * non-empty, and onMallMoreClick passes it along as photoUrl.
     */
    private String avatarUrl;
    /**
     * Set by refreshWelfareCenter; whether it is empty decides if the welfare "more" text is
     * shown, and that text's click opens it after setTokenInUrl adds the token.
     */
    private String welfareUrl;
    /**
     * manageRouting comes from the first button of the manager data and is opened as a route by
     * the manager home button; it keeps its previous value when a later response has no usable
     * button.
     */
    private String manageRouting, manageRoutingType;
    /**
     * Loaded from an asset in initDatas and applied to the job-name text only in the case where
     * the level has no icon or arrow resource.
     */
    private Typeface dinTypeface;

    /**
     * layout
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Its scroll callback is onScrollChange, which checks on every scroll step whether the mall
     * section is visible.
     */
    private NestedScrollView scrollView;
    /**
     * mallSection is hidden for the house-config and default types and is the view checked for
     * visibility on scroll; popupAnchor is the anchor for the one-time popup in showZrbbPop.
     */
    private ConstraintLayout mallSection, popupAnchor; //工作商城

    /**
     * 数据池
     */
    private ToolsAppMallBean.Mall mall;//自如商城

    /**
     * Created in initDatas as (0.5, 0) and applied to the avatar's image hierarchy in
     * refreshMineInfo before each avatar display.
     */
    private PointF avatarFocusPoint;//头像中心点

    /**
     * header view
     */
    private TextView manageHeaderText;
    private ZOTextView manageNameText;
    private ZOTextView nameText, orgText, levelHeadText, levelNumText, jobNameText, manageTitle, manageDescText, goMallButton, mallTitle,
            mallNameText, mallExchangeButton, orderButton, mallPriceText, toolsTitle;//姓名，组织，等级首行text，等级数字text，职位，管客标题，管客描述，前往商城按钮，自如商城title，自如商城name，自如商城兑换按钮，订单按钮，自如商城currentPrice，我的工具标题
    /**
     * manageList uses a two-column grid, achieveList and toolboxList scroll horizontally,
     * welfareList is vertical, and mineDataList and mineAppList get no layout manager in this
     * class.
     */
    private RecyclerView manageList, mineDataList, mineAppList, toolboxList, achieveList, welfareList;
    private TextView moreText, welfareMoreText, unreadCountText, unreadCountLargeText, toolsMoreText;//查看更多按钮 福利中心查看更多 未读数量 未读数量多于9 更多按钮
    private View housekeeperArrow, newsButton;//等级箭头，消息按钮
    private RelativeLayout levelLayout;//等级布局
    private ConstraintLayout bannerLayout, welfareLayout, achieveLayout, jobLevelLayout, rankingLayout, mineAppLayout, manageLayout;//自如商城，福利中心布局，个人成就布局，等级布局，排行榜布局，我的模块布局，管客头布局
    private ZOTextView toolboxHint, welfareName;//我的工具提示 福利中心title
    /**
     * Bound to toolboxList in initAdapters; refreshHaloTool shows it only when more than four
     * tools are present.
     */
    private HIndicator toolboxIndicator;//我的工具下方的指示条
    private LinearLayout manageButton;//管客头布局的跳转按钮
    private ImageView bangBangIcon, settingIcon;
    /**
     * Image views with a setImageUri(...).display() call chain; levelBackground and the job-level
     * layout get drawable backgrounds chosen from the level name in refreshMineInfo.
     */
    private PictureView levelBackground, avatarView, mallImage, manageIcon;//等级背景图片，头像，自如商城图标，管客图标

    /**
     * 弹窗
     */
    private SmartPopupWindow bangPopup;
    /**
     * 创建一堆的回调
     */
    private NewsCenterClickListener newsCenterListener;
    /**
     * These listeners are used only outside the manager type; each click branch checks them for
     * null, so an unset listener means the click does nothing beyond tracking.
     */
    private SettingClickListener settingListener;
    private JobLevelClickListener jobLevelListener;
    private MyAppClickListener myAppListener;
    private MyToolsClickListener myToolsListener;
    private MoreToolsClickListener moreToolsListener;

    public final String myPageName = "my";

    /**
     * Compared with the urlType of data items and achievement items: "H5" opens a web page after a
     * token is added, "APP" treats the link as an in-app route or special case.
     */
    private final String h5UrlType = "H5";
    private final String appUrlType = "APP";

    /**
     * Type codes sent as the first argument of getHaloTool and handed back in refreshHaloTool, so
     * one callback can fill two sections; loadData passes the literals 1 and 2, which must keep
     * matching these values.
     */
    private final int mineAppType = 1; //我的模块
    private final int toolboxType = 2; //我的工具

    /**
     * Returns a new MinePresenter that takes this fragment as its view; all requests in loadData
     * and onResume go through mPresenter.
     */
    @Override
    public MineContract.Presenter getPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_personal_center;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);
        bindViews(parentView);
        applyAppTypeVisibility();
        applyPartnerLayout();
        initAdapters();
        //页面打点
        TrackManageUtils.trackManage(getContext(), "gczrapp_account", null);
        if (getActivity() != null) {
            StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
            StatusBarUtil.setLightMode(getActivity());
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        firstLoadDone = true;
        avatarFocusPoint = new PointF(0.5f, 0);
        dinTypeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        loadData();
    }

    /**
     * 首次加载完成
     */
    private boolean firstLoadDone;

    /**
     * 具体加载数据
     */
    private void loadData() {
        // Sends every request without waiting for any of them; each result comes back through its
        // own refresh callback, so sections can fill in any order.
        mPresenter.getMineData();
        mPresenter.getAchieve();
        mPresenter.getWelfareCenter();
        // First argument 1 is mineAppType and 2 is toolboxType; both calls share the same codes
        // and differ only in type and parent id.
        mPresenter.getHaloTool(1, mineAppParentId, appCode, userCode, cityCodeValue, jobCode);//我的模块
        mPresenter.getHaloTool(2, mineToolsParentId, appCode, userCode, cityCodeValue, jobCode);//我的工具
        //只有管家模式才有的
        if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
            mPresenter.getMineManageData();
            mPresenter.getToolsMall();
            //管家才需要
            if (AppTypeHelper.managerAppType == AppTypeHelper.getAppType(getContext()) && mPresenter != null && !TextUtils.isEmpty(UserPreferences.getStewardType()) && UserPreferences.getStewardType().contains("管家")) {
                mPresenter.getImUnreadCount();
            }
        }
    }

    /**
     * 创建类
     */
    public static PersonalCenterFragment newInstance(String appType, String appToken, String cityCode, String appCode, String mineAppParentId, String mineToolsParentId, String userCode,
                                                     String jobCode) {
        // Packs all eight strings into the arguments under keys that fetchIntents reads back by
        // the same names; a renamed key on one side alone leaves the field null.
        Bundle bundle = new Bundle();
        bundle.putString("appType", appType);
        bundle.putString("appToken", appToken);
        bundle.putString("cityCode", cityCode);
        bundle.putString("mineAppParentId", mineAppParentId);
        bundle.putString("mineToolsParentId", mineToolsParentId);
        bundle.putString("appCode", appCode);
        bundle.putString("userCode", userCode);
        bundle.putString("jobCode", jobCode);
        PersonalCenterFragment personalCenterFragment = new PersonalCenterFragment();
        personalCenterFragment.setArguments(bundle);
        return personalCenterFragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        // A missing key gives null here; the type and token are then also saved through PrefsUtil.
        appTypeValue = bundle.getString("appType");
        appTokenValue = bundle.getString("appToken");
        cityCodeValue = bundle.getString("cityCode");
        mineToolsParentId = bundle.getString("mineToolsParentId");
        mineAppParentId = bundle.getString("mineAppParentId");
        appCode = bundle.getString("appCode");
        userCode = bundle.getString("userCode");
        jobCode = bundle.getString("jobCode");
        PrefsUtil.saveAppType(getContext(), appTypeValue);
        PrefsUtil.saveAppToken(getContext(), appTokenValue);
    }

    /**
     * Finds every view by id and points the header, level, more, mall, avatar, manager and tool
     * buttons at this fragment, so onClick must dispatch on the view id.
     */
    private void bindViews(View view) {
        //头部管客布局
        manageLayout = view.findViewById(R.id.clly_mine_manage);
        manageList = view.findViewById(R.id.list_manage);
        manageButton = view.findViewById(R.id.lnly_manage_home_button);
        manageHeaderText = view.findViewById(R.id.tv_manage_home_header);
        //banner
        bangBangIcon = view.findViewById(R.id.img_me_search);
        settingIcon = view.findViewById(R.id.img_me_setting);
        //头部头像布局
        newsButton = view.findViewById(R.id.clly_news_center);
        avatarView = view.findViewById(R.id.pic_avatar);
        nameText = view.findViewById(R.id.tv_name);
        orgText = view.findViewById(R.id.tv_store);
        levelHeadText = view.findViewById(R.id.tv_level_s);
        levelNumText = view.findViewById(R.id.tv_sniper);
        levelLayout = view.findViewById(R.id.rl_level);
        levelBackground = view.findViewById(R.id.pic_level_background);
        jobNameText = view.findViewById(R.id.tv_position_name);
        /**
         * 我的头部
         */
        mineDataList = view.findViewById(R.id.rv_mine_data);
        mineAppList = view.findViewById(R.id.rv_mine_app);
        //我的工具
        toolsTitle = view.findViewById(R.id.tv_mine_tools);
        toolboxList = view.findViewById(R.id.rv_toolbox);
        toolboxHint = view.findViewById(R.id.tv_toolbox_hint);
        //个人成就
        achieveList = view.findViewById(R.id.rv_achieve);
        //自如商城布局
        bannerLayout = view.findViewById(R.id.clly_banner);
        mallTitle = view.findViewById(R.id.tv_section_title);
        mallImage = view.findViewById(R.id.pic_section);
        mallNameText = view.findViewById(R.id.tv_section_name);
        mallPriceText = view.findViewById(R.id.tv_mall_price);
        mallExchangeButton = view.findViewById(R.id.tv_go_exchange);
        orderButton = view.findViewById(R.id.tv_order);
        //福利中心布局
        welfareLayout = view.findViewById(R.id.clly_welfare);
        welfareName = view.findViewById(R.id.tv_welfare_name);
        welfareList = view.findViewById(R.id.rv_welfare);
        //管客新功能布局
        manageTitle = view.findViewById(R.id.tv_section_manage_title);
        manageIcon = view.findViewById(R.id.pic_section_manage);
        manageDescText = view.findViewById(R.id.tv_section_manage_desc);
        manageNameText = view.findViewById(R.id.tv_manage_name);
        goMallButton = view.findViewById(R.id.tv_go_mall);

        housekeeperArrow = view.findViewById(R.id.img_housekeeper_arrow);

        achieveLayout = view.findViewById(R.id.clly_achieve);
        jobLevelLayout = view.findViewById(R.id.chly_position_level);
        moreText = view.findViewById(R.id.tv_more);
        welfareMoreText = view.findViewById(R.id.tv_welfare_more);
        mallSection = view.findViewById(R.id.csly_mall_section);
        rankingLayout = view.findViewById(R.id.cslly_ranking_list);
        mineAppLayout = view.findViewById(R.id.clly_mine_app);
        unreadCountText = view.findViewById(R.id.tv_unread_count);
        unreadCountLargeText = view.findViewById(R.id.tv_unread_count_large);
        refreshLayout = view.findViewById(R.id.srl_refresh_layout);
        popupAnchor = view.findViewById(R.id.clly_anchor);
        scrollView = view.findViewById(R.id.sc_root);
        toolsMoreText = view.findViewById(R.id.tv_tools_more);
        toolboxIndicator = view.findViewById(R.id.hi_toolbox);

        //点击事件
        bangBangIcon.setOnClickListener(this);
        newsButton.setOnClickListener(this);
        settingIcon.setOnClickListener(this);
        jobLevelLayout.setOnClickListener(this);
        moreText.setOnClickListener(this);
        welfareMoreText.setOnClickListener(this);
        goMallButton.setOnClickListener(this);
        mallExchangeButton.setOnClickListener(this);
        orderButton.setOnClickListener(this);
        // The order button is visible only for the manager type; for other types it is GONE even
        // though its listener is set.
        orderButton.setVisibility(AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType ? View.VISIBLE : View.GONE);
        // Pull-to-refresh calls onRefresh, which reruns loadData; scrolling calls onScrollChange
        // for mall exposure tracking.
        refreshLayout.setOnRefreshListener(this);
        scrollView.setOnScrollChangeListener(this);
        avatarView.setOnClickListener(this);
        manageButton.setOnClickListener(this);
        toolsMoreText.setOnClickListener(this);
    }

    private void initAdapters() {
        // Data, achievement, module and welfare lists send item clicks to onItemClick; the toolbox
        // uses its own callback and the manager grid has no click handling.
        mineDataAdapter = new MineDataAdapter();
        mineDataList.setAdapter(mineDataAdapter);
        mineDataAdapter.setOnItemClickListener(this);

        achieveAdapter = new AchieveAdapter();
        achieveList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        achieveAdapter.setOnItemClickListener(this);
        achieveList.setAdapter(achieveAdapter);

        /**
         * 我的模块
         */
        mineAppAdapter = new MineAppAdapter();
        mineAppList.setAdapter(mineAppAdapter);
        mineAppAdapter.setOnItemClickListener(this);

        // toolbox
        toolboxAdapter = new HomePageToolBoxAdapter(new ArrayList<>());
        toolboxList.setAdapter(toolboxAdapter);
        toolboxList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        //将滑动indicator绑定滑动recyclerview
        toolboxIndicator.bindRecyclerView(toolboxList);

        toolboxAdapter.setOnToolboxClickListener(new HomePageToolBoxAdapter.OnToolboxClickListener() {
            @Override
            public void onToolboxClick(int position) {
                // Acts only when the adapter, its list and the item at this position are all
                // non-null; the manager type opens the tool itself, other types pass position and
                // item to myToolsListener, and every such click is tracked with the tool title.
                if (toolboxAdapter != null && toolboxAdapter.getToolboxList() != null && toolboxAdapter.getToolboxList().get(position) != null) {
                    //管家界面
                    if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                        openHaloTool(toolboxAdapter.getToolboxList().get(position));
                    } else { //其他界面的我的工具
                        if (myToolsListener != null) {
                            myToolsListener.onMyAppClick(position, toolboxAdapter.getToolboxList().get(position));
                        }
                    }
                    TrackManageUtils.trackManage(getContext(), "gczrapp_account_wdgj_btn", toolboxAdapter.getToolboxList().get(position).getTitle());
                }
            }
        });

        //福利中心
        welfareAdapter = new WelfareCenterAdapter();
        welfareList.setLayoutManager(new LinearLayoutManager(getContext()));
        welfareList.setAdapter(welfareAdapter);
        welfareAdapter.setOnItemClickListener(this);

        //管客数据
        manageAdapter = new MineManageDataAdapter();
        manageList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        manageList.setAdapter(manageAdapter);
    }

    /**
     * 打开光环工具
     *
     * @param haloToolBean haloTool实体类
     */
    private void openHaloTool(HaloToolBean haloToolBean) {
        // An empty or null URL does nothing; "http" URLs go to a special route for two exact
        // titles or to the web container with user parameters, and any other URL is passed with
        // the icon to PersonalJumpHelper.personalToolsJump.
        Bundle bundle = new Bundle();
        if (haloToolBean != null && !TextUtils.isEmpty(haloToolBean.getUrl())) {
            if (haloToolBean.getUrl().startsWith("http")) {
                if ("排行榜".equals(haloToolBean.getTitle())) {
                    ActivityRouter.open(getContext(), "zaldevexCustomer://mainModule/RankingListActivity");
                } else if ("日增月益".equals(haloToolBean.getTitle())) {
                    //课程入口
                    CourseUtil.getZaldeVexCourseUrl(getActivity(), "", userCode);
                } else {
                    String throughDoor = haloToolBean.getUrl().contains("?") ? haloToolBean.getUrl() : haloToolBean.getUrl() + "?";
                    throughDoor = throughDoor.endsWith("?") || throughDoor.endsWith("&") ? throughDoor : throughDoor + "&";
                    // String user fields are passed through Uri.encode, while userType, roleCode
                    // and jobCode are appended unencoded; the same account value is sent as
                    // empCode, userCode and operatorCode.
                    throughDoor = throughDoor + "token=" + Uri.encode(UserPreferences.getAppToken()) + "&empCode=" + Uri.encode(UserPreferences.getUser_account()) + "&userCode=" +
                            Uri.encode(UserPreferences.getUser_account()) + "&operatorCode=" + Uri.encode(UserPreferences.getUser_account()) + "&operatorName=" +
                            Uri.encode(UserPreferences.getAgentName()) + "&cityCode=" +
                            Uri.encode(UserPreferences.getCityCode()) + "&userType=" + UserPreferences.getUserType() + "&roleCode=" +
                            UserPreferences.getRoleCode() + "&jobCode=" + UserPreferences.getJobCode();
                    bundle.putString("url", throughDoor);
                    ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                }
            } else {
                // Non-http URLs are treated as in-app targets and resolved by PersonalJumpHelper
                // together with the tool's icon.
                PersonalJumpHelper.personalToolsJump(getActivity(), haloToolBean.getIcon(), haloToolBean.getUrl());
            }
        }
    }

    /**
     * 刷新mine数据
     */
    @Override
    public void refreshMineData(List<MineDataBean.AmountDTO> mineDataBeans) {
        // This is the only callback that ends the pull-to-refresh, so the refresh indicator stops
        // when the data list arrives, whatever the other requests are doing; a null or empty list
        // hides the list.
        refreshLayout.finishRefresh();
        if (mineDataBeans == null || mineDataBeans.size() == 0) {
            //隐藏该模块
            mineDataList.setVisibility(View.GONE);
        } else {
            mineDataList.setVisibility(View.VISIBLE);
            mineDataAdapter.setNewInstance(mineDataBeans);
        }
    }

    /**
     * 刷新个人成就
     */
    @Override
    public void refreshAchieve(List<AchieveBean> achieveBeanList) {
        // A null or empty list hides the whole achievement block, the same as the failure callback
        // below.
        if (achieveBeanList == null || achieveBeanList.size() == 0) {
            //隐藏该模块
            achieveLayout.setVisibility(View.GONE);
        } else {
            achieveLayout.setVisibility(View.VISIBLE);
            achieveAdapter.setNewInstance(achieveBeanList);
        }
    }

    /**
     * 个人成就请求失败
     */
    @Override
    public void refreshAchieveFail() {
        achieveLayout.setVisibility(View.GONE);
    }

    /**
     * （自如商城）只有管家的模式才会请求
     */
    @Override
    public void refreshZaldevexMall(ToolsAppMallBean.RPOUC_Item zaldevexMall) {
        // A null item or a null mall leaves the section as it was; an empty title or price keeps
        // the text already shown, and the price is shown with a currency suffix.
        String imgUrl;
        if (zaldevexMall != null) {
            mall = zaldevexMall.getZaldevexMall();
            if (mall != null) {
                imgUrl = mall.getImage();

                if (!TextUtils.isEmpty(mall.getTitle())) {
                    mallNameText.setText(mall.getTitle());
                }

                if (!TextUtils.isEmpty(mall.getCurrentPriceStr())) {
                    mallPriceText.setText(mall.getCurrentPriceStr() + "自如币");
                }

                // Inventory 0 or less shows the sold-out label and registers no new listener, but
                // the listener set in bindViews remains, so onClick checks inventory again before
                // opening anything.
                if (mall.getInventory() <= 0) {
                    mallExchangeButton.setText("已售罄");
                } else {
                    mallExchangeButton.setText("去兑换");
                    mallExchangeButton.setOnClickListener(this);
                }

                // The image is displayed even when getImage returns an empty value; the outcome
                // then depends on PictureView.
                mallImage.setImageUri(imgUrl).display();
            }
        }
    }

    /**
     * 福利中心刷新
     */
    @Override
    public void refreshWelfareCenter(WelfareBean welfareBean) {
        // A null bean leaves the welfare section unchanged; the article list is passed to the
        // adapter as returned.
        if (welfareBean != null) {
            welfareUrl = welfareBean.getUrl();
            if (!TextUtils.isEmpty(welfareBean.getName())) {
                welfareName.setText(welfareBean.getName());
            }
            List<WelfareBean.ArticleListDTO> articleListDTOS = welfareBean.getArticleList();
            welfareAdapter.setNewInstance(articleListDTOS);
            // The "more" text is shown only when the welfare URL is non-empty, so its click always
            // has a URL to open.
            if (TextUtils.isEmpty(welfareUrl)) {
                welfareMoreText.setVisibility(View.GONE);
            } else {
                welfareMoreText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 更新光环数据
     *
     * @param type          1:我的模块 2:我的工具
     * @param haloToolBeans 光环数据
     */
    @Override
    public void refreshHaloTool(int type, List<HaloToolBean> haloToolBeans) {
        // Type 1 fills the module grid and type 2 the toolbox; any other type is ignored.
        if (type == mineAppType) {
            //我的模块
            if (!CollectionUtils.isEmpty(haloToolBeans)) {
                mineAppList.setVisibility(View.VISIBLE);
                mineAppLayout.setVisibility(View.VISIBLE);
                List<HaloToolBean> haloToolBeans1 = new ArrayList<>();
                // Modules are capped at five: a list of eight shows items 0 to 4, while five or
                // fewer are passed through unchanged.
                if (haloToolBeans.size() > 5) {
                    for (int i = 0; i < 5; i++) {
                        haloToolBeans1.add(haloToolBeans.get(i));
                    }
                    mineAppAdapter.setNewInstance(haloToolBeans1);
                } else {
                    mineAppAdapter.setNewInstance(haloToolBeans);
                }
            } else {
                // An empty module list removes the whole block with GONE, while an empty toolbox
                // below uses INVISIBLE and keeps its space.
                mineAppLayout.setVisibility(View.GONE);
                mineAppList.setVisibility(View.GONE);
            }
        } else if (type == toolboxType) {
            if (!CollectionUtils.isEmpty(haloToolBeans)) {
                //我的工具
                toolboxList.setVisibility(View.VISIBLE);
                toolboxAdapter.setToolboxData(haloToolBeans);
                // Four or fewer tools hide the indicator but keep its space; five or more show it,
                // e.g. 4 tools gives INVISIBLE and 5 gives VISIBLE.
                if (haloToolBeans.size() <= 4) {
                    toolboxIndicator.setVisibility(View.INVISIBLE);
                } else {
                    toolboxIndicator.setVisibility(View.VISIBLE);
                }
            } else {
                //我的工具
                toolboxList.setVisibility(View.INVISIBLE);
                toolboxIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 保存所有角色名称
     */
    @Override
    public void refreshAllRole(List<RolesBean> roleBeans) {
        // Walks each role group and calls saveRoleNames only for groups that are non-null with a
        // non-empty role list, so saveRoleName runs once per qualifying group.
        RolesBean rolesBean;

        for (int j = 0; j < roleBeans.size(); j++) {
            rolesBean = roleBeans.get(j);
            if (rolesBean != null && !CollectionUtils.isEmpty(rolesBean.getRoles())) {
                saveRoleNames(rolesBean.getRoles());
            }
        }
    }

    @Override
    public void refreshImUnreadCount(int unreadCount) {
        // The badge update is posted with runOnUiThread, so this callback may arrive on any
        // thread; if the fragment has no activity the count is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (unreadCount != 0) {
                        // Both badges are hidden first so exactly one ends up visible: 1 to 9 uses
                        // the small badge, 10 to 99 the large badge with the number, and anything
                        // above 99 shows "99+"; 0 leaves both hidden.
                        unreadCountText.setVisibility(View.GONE);
                        unreadCountLargeText.setVisibility(View.GONE);
                        //消息未读数大于99
                        if (unreadCount > 99) {
                            unreadCountLargeText.setVisibility(View.VISIBLE);
                            unreadCountLargeText.setText("99+");
                        } else if (unreadCount > 9) {
                            unreadCountLargeText.setVisibility(View.VISIBLE);
                            unreadCountLargeText.setText(String.valueOf(unreadCount));
                        } else {
                            unreadCountText.setVisibility(View.VISIBLE);
                            unreadCountText.setText(String.valueOf(unreadCount));
                        }
                    } else {
                        unreadCountText.setVisibility(View.GONE);
                        unreadCountLargeText.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * 保存角色名称，多个角色名称以","拼接
     */
    private void saveRoleNames(List<Role> roles) {
        // Collects every role name in list order and joins them with commas, e.g. roles named A
        // and B give "A,B", which is then passed to TrackManageUtils.saveRoleName.
        final List<String> roleNames = new ArrayList<String>();
        Role role;
        for (int i = 0; i < roles.size(); i++) {
            role = roles.get(i);
            //存name
            roleNames.add(role.getRoleName());
        }
        // 多个角色名称以","隔开,拼接字符串
        String roleString = TextUtils.join(",", roleNames);
        TrackManageUtils.saveRoleName(roleString);
    }

    @Override
    public void getMineManageData(final MineManageBean mineManageBean) {
        // The manager block is shown only when the data list is non-empty; the title and grid are
        // filled from the same response.
        if (mineManageBean.getDataVOList() != null && mineManageBean.getDataVOList().size() > 0) {
            manageLayout.setVisibility(View.VISIBLE);
            manageAdapter.setNewInstance(mineManageBean.getDataVOList());
            manageHeaderText.setText(mineManageBean.getTitle());
            // The route is taken only from a non-null first button with non-null routing data;
            // otherwise the routing fields keep their earlier values.
            if (mineManageBean.getButtons() != null && !mineManageBean.getButtons().isEmpty() && mineManageBean.getButtons().get(0) != null
                    && mineManageBean.getButtons().get(0).getRoutingVO() != null) {
                manageRouting = mineManageBean.getButtons().get(0).getRoutingVO().getRouting();
                manageRoutingType = mineManageBean.getButtons().get(0).getRoutingVO().getRoutingType();
            }
        } else {
            manageLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshMineInfo(MineDataBean mineDataBean) {
        if (mineDataBean != null) {
            // A null bean leaves the header untouched; the focus point is applied before the
            // avatar loads.
            avatarView.getHierarchy().setActualImageFocusPoint(avatarFocusPoint);
            avatarUrl = mineDataBean.getAvatar();
            avatarView.setImageUri(avatarUrl).display();
            if (!TextUtils.isEmpty(mineDataBean.getEmpName())) {
                nameText.setText(mineDataBean.getEmpName());
            }
            if (!TextUtils.isEmpty(mineDataBean.getLastThreeOrgDesc())) {
                orgText.setText(mineDataBean.getLastThreeOrgDesc());
            }
            // With a level name, LevelDisplayHelper gives head text, number text, colour string
            // and box drawable; the colour is applied to three texts only when non-empty, and the
            // box only when its resource id is non-zero.
            if (!TextUtils.isEmpty(mineDataBean.getLevelName())) {
                String levelHead = LevelDisplayHelper.getLevelHead(mineDataBean.getLevelName());
                String levelNum = LevelDisplayHelper.getLevelNum(mineDataBean.getLevelName());
                String levelColor = LevelDisplayHelper.getLevelTextColor(mineDataBean.getLevelName());
                int boxImage = LevelDisplayHelper.getLevelBg(mineDataBean.getLevelName());

                levelHeadText.setText(levelHead);
                levelNumText.setText(levelNum);
                if (!TextUtils.isEmpty(levelColor)) {
                    levelHeadText.setTextColor(Color.parseColor(levelColor));
                    levelNumText.setTextColor(Color.parseColor(levelColor));
                    jobNameText.setTextColor(Color.parseColor(levelColor));
                }
                if (boxImage != 0) {
                    jobLevelLayout.setBackgroundResource(boxImage);
                }
            }

            String levelName = mineDataBean.getLevelName();
            boolean mWithHousekeeper = mineDataBean.isWithHousekeeper();
            int backgroundId = LevelDisplayHelper.getLevelIcon(levelName);
            int backArrowId = LevelDisplayHelper.getLevelArrowIcon(levelName);

            // If either the icon or arrow resource is non-zero, both are applied as backgrounds,
            // and a zero id clears that view's background; only when both are zero are the
            // defaults chosen.
            if (backArrowId != 0 || backgroundId != 0) {
                levelBackground.setBackgroundResource(backgroundId);
                housekeeperArrow.setBackgroundResource(backArrowId);
            } else {//无等级图标
                housekeeperArrow.setVisibility(View.GONE);
                // The CEO defaults apply only for exact "ceo" or "CEO" in the level name or job
                // name; a value such as "Ceo" gets the normal defaults.
                if ("ceo".equals(mineDataBean.getLevelName()) || "CEO".equals(mineDataBean.getLevelName()) || "ceo".equals(mineDataBean.getJobName()) || "CEO".equals(mineDataBean.getJobName())) {
                    levelBackground.setBackgroundResource(R.drawable.background_sniper_ceo_default);
                    jobLevelLayout.setBackgroundResource(R.drawable.bg_button_mine_ceo);
                } else {
                    //默认等级
                    levelBackground.setBackgroundResource(R.drawable.background_sniper_sa_default);
                    jobLevelLayout.setBackgroundResource(R.drawable.rounded_corners_mine_normal);
                }
            }

            //无等级图标
            if (backArrowId == 0 && backgroundId == 0) {
                if (!TextUtils.isEmpty(mineDataBean.getJobName())) {
                    jobNameText.setText("ZALDEVEX | " + mineDataBean.getJobName());
                }
                if ("ceo".equals(mineDataBean.getLevelName()) || "CEO".equals(mineDataBean.getLevelName()) || "ceo".equals(mineDataBean.getJobName()) || "CEO".equals(mineDataBean.getJobName())) {
                    jobNameText.setTextColor(ContextCompat.getColor(getContext(), R.color.COLOR_FFCD99));
                } else {
                    //默认职位颜色
                    jobNameText.setTextColor(ContextCompat.getColor(getContext(), R.color.COLOR_DCDCDC));
                }
                jobNameText.setTypeface(dinTypeface);
            } else {//有等级图标
                if (!TextUtils.isEmpty(mineDataBean.getJobName())) {
                    jobNameText.setText(mineDataBean.getJobName());
                }
            }

            // Runs last, so it decides the final arrow visibility even after the no-icon branch
            // hid it; a disabled level layout receives no clicks, so the level branch in onClick
            // cannot run.
            if (mWithHousekeeper) {
                housekeeperArrow.setVisibility(View.VISIBLE);
                jobLevelLayout.setEnabled(true);
            } else {
                housekeeperArrow.setVisibility(View.GONE);
                //不允许跳转到职务等级
                jobLevelLayout.setEnabled(false);
            }
        }
    }

    /**
     * 获取mineInfo失败
     */
    @Override
    public void refreshMineFail() {

    }

    /**
     * 重启首页
     */
    @Subscribe
    public void onRestartMainActivity(LoginSuccessEvent event) {
        // Uses EventBus's default thread mode, so it runs on the posting thread; it reopens the
        // main activity on the "my" page, then finishes the current host activity.
        Bundle bundle = new Bundle();
        bundle.putString("firstInOpenPage", "my");
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrhousekeeper/NewMainActivity", bundle);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 登出
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutPush(LogoutEvent event) {
        // Runs on the main thread and only finishes the host activity when the fragment is still
        // attached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; every branch except the mall "more" one falls
        // through to the auto-track call at the end, and that branch returns early because
        // onMallMoreClick records the click itself.
        int i = v.getId();

        //帮帮首页
        if (i == R.id.img_me_search) {
            ActivityRouter.open(getContext(), "zaldevexCustomer://zoService/BangBangHomeActivity");
            TrackManageUtils.trackManage(getContext(), "gczrapp_account_bb_btn", null);
        }

        //消息中心
        else if (i == R.id.clly_news_center) {
            // For the manager type, a steward type containing "渠道", "直收" or "业主" opens the owner
            // message page, and any other value, including empty, opens the chat list; other app
            // types use newsCenterListener.
            if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                if (!TextUtils.isEmpty(UserPreferences.getStewardType())) {
                    if (UserPreferences.getStewardType().contains("渠道") || UserPreferences.getStewardType().contains("直收") || UserPreferences.getStewardType().contains("业主")) {
                        ActivityRouter.open(getContext(), "zaldevexCustomer://zrManagerModule/OwnerHousekeeperMessageActivity");
                    } else {
                        ActivityRouter.open(getContext(), "zaldevexCustomer://im/main/ChatListActivityy");
                    }
                } else {
                    ActivityRouter.open(getContext(), "zaldevexCustomer://im/main/ChatListActivityy");
                }

            } else if (newsCenterListener != null) {
                newsCenterListener.onNewsCenterClick();
            }
            TrackManageUtils.trackManage(getContext(), "gczrapp_account_xx_btn", null);
        }
        //设置按钮
        else if (i == R.id.img_me_setting) {
            // The manager type opens settings for a result with request code 1112; other types
            // delegate to settingListener.
            if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                //设置按钮
                ActivityRouter.openForResult(getContext(), "zaldevexCustomer://personal/SettingActivity", 1112);
            } else if (settingListener != null) {
                settingListener.onSettingClick();
            }
            TrackManageUtils.trackManage(getContext(), "gczrapp_account_sz_btn", null);
        }
        //职位等级布局
        else if (i == R.id.chly_position_level) {
            // For the manager type this opens the rank growth page and sends an event whose
            // cardType is the level head text directly followed by the level number text; other
            // types call jobLevelListener with null.
            if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                ActivityRouter.open(getContext(), "zaldevexCustomer://personal/RankGrowthActivity");
                JSONObject obj = new JSONObject();
                try {
                    obj.put("keeperid", UserPreferences.getUser_account());
                    obj.put("cardType", levelHeadText.getText().toString() + levelNumText.getText().toString());
                    TrackManager.trackEvent("minePageClick", obj);
                    TrackManageUtils.trackManage(getContext(), "gczrapp_account_gj_btn", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (jobLevelListener != null) {
                jobLevelListener.onJobLevelClick(null);
            }

        }
        //商城更多
        else if (i == R.id.tv_more) {
            // Replaces this view's listener with onMallMoreClick, so later taps skip onClick
            // entirely, and then handles the current tap the same way.
            moreText.setOnClickListener(this::onMallMoreClick);
            onMallMoreClick(v);
            return;
        }
        // 跳转至G掌商城
        else if (i == R.id.tv_go_mall) {
            PersonalJumpHelper.jump2GzMall(getContext());
            TrackManageUtils.trackManage(getContext(), "gczrapp_account_gzsc_btn", null);
        }
        //福利中心查看更多
        else if (i == R.id.tv_welfare_more) {
            // The URL gets its token through setTokenInUrl; the manager type opens it in the web
            // container route, and other types use EntryConstants.H5_TOOLBOX_URL.
            Bundle bundle = new Bundle();
            String url = PersonalJumpHelper.setTokenInUrl(getContext(), welfareUrl);
            bundle.putString("url", url);
            //是否管家入口
            if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
            } else {
                ActivityRouter.open(getContext(), EntryConstants.H5_TOOLBOX_URL, bundle);
            }
            TrackManageUtils.trackManage(getContext(), "gczrapp_account_fl_btn", "更多");
        }

        //点击商品去兑换
        else if (i == R.id.tv_go_exchange) {
            // For the manager type with no mall item loaded nothing happens; with inventory 0 or
            // less the listener is removed so later taps do nothing, otherwise the goods detail
            // opens with the item id. Other types open the mall through PersonalJumpHelper.
            if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                if (mall != null) {
                    if (mall.getInventory() <= 0) {
                        mallExchangeButton.setOnClickListener(null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", mall.getId());
                        ActivityRouter.open(getContext(), "zaldevexCustomer://ZiRuMALLModule/keeperMallGoodDetail", bundle);
                        TrackManageUtils.trackManage(getContext(), "gczrapp_account_mall_btn", "去兑换");
                    }
                }

            } else {
                //前往G掌商城
                PersonalJumpHelper.jump2GzMall(getContext());
                TrackManageUtils.trackManage(getContext(), "gczrapp_account_gzsc_btn", null);
            }
        }
        //跳转订单页
        else if (i == R.id.tv_order) {
            // Goes to the order page; only the manager type can reach it because the button is
            // hidden for other types.
            PersonalJumpHelper.jump2Order(getContext());
        } else if (i == R.id.pic_avatar) {
            // Without an avatar URL the tap does nothing.
            if (!TextUtils.isEmpty(avatarUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("photoUrl", avatarUrl);
                ActivityRouter.open(getContext(), "zaldevexCustomer://mine/personalBigPhoto", bundle);
            }
        } else if (i == R.id.lnly_manage_home_button) {
            // Opens the route stored by getMineManageData as it is.
            ActivityRouter.open(getContext(), manageRouting);
        } else if (i == R.id.tv_tools_more) {
            // For the manager type the toolbox page's parentId depends on the environment value: 3
            // gives "5777", 2 or 5 give "1462", and any other value gives "1305"; other types call
            // moreToolsListener. The tap is tracked in both cases.
            if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                Bundle bundleToolBox = new Bundle();
                if (WebEnvironment.getsEnvironment() == 3) {
                    bundleToolBox.putString("parentId", "5777");
                } else if (WebEnvironment.getsEnvironment() == 2 ||
                        WebEnvironment.getsEnvironment() == 5) {
                    bundleToolBox.putString("parentId", "1462");
                } else {
                    bundleToolBox.putString("parentId", "1305");
                }

                ActivityRouter.open(getContext(), "zaldevexCustomer://zrhousekeeper/HomeToolBoxActivity", bundleToolBox);
            } else {
                if (moreToolsListener != null) {
                    moreToolsListener.onMoreToolsClickListener();
                }
            }
            TrackManageUtils.trackManage(getContext(), "gczrapp_account_gczr_wdgj_btn", null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onMallMoreClick(View tvMore) {
        // Opens a Flutter container with the mall home route as target and the avatar URL, then
        // tracks the tap and records the view click, since this path skips the end of onClick.
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrMallModule/homePage");
        bundle.putString("photoUrl", avatarUrl);
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
        TrackManageUtils.trackManage(getContext(), "gczrapp_account_mall_btn", "更多");
        SensorsDataAutoTrackHelper.trackViewOnClick(tvMore);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The clicked view's id selects which adapter position i is read from: mine data, modules,
        // welfare articles or achievements.
        int id = view.getId();
        //我的数据条目
        if (id == R.id.personal_center_fragment_id_2) {
            MineDataBean.AmountDTO amountDTO = mineDataAdapter.getData().get(i);
            if (amountDTO != null) {
                String urlType = amountDTO.getUrlType();
                String url = amountDTO.getLinkedUrl();
                String number = amountDTO.getValue();

                // An "H5" item gets its token and opens only when the URL is non-empty; an "APP"
                // item acts only for the manager type, where the item named "自如币" jumps to its
                // page when its value is neither "0" nor empty, and any APP item is tracked.
                if (h5UrlType.equals(urlType)) {
                    url = PersonalJumpHelper.setTokenInUrl(getContext(), url);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    if (!TextUtils.isEmpty(url)) {
                        if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                            ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                        } else {
                            ActivityRouter.open(getContext(), EntryConstants.H5_TOOLBOX_URL, bundle);
                        }
                    }
                } else if (appUrlType.equals(urlType)) {
                    //仅管家界面
                    if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                        if ("自如币".equals(amountDTO.getName())) {
                            if (!"0".equals(amountDTO.getValue()) && !TextUtils.isEmpty(amountDTO.getValue())) {
                                PersonalJumpHelper.jump2ZrbPage(getContext());
                            }
                        }
                        TrackManageUtils.trackManage(getContext(), "gczrapp_account_zrb_btn", null);
                    }
                }

            }
        }
        //我的模块条目
        else if (id == R.id.personal_center_fragment_id) {
            // For the manager type, "http" URLs pass through contactH5Url and open in the web
            // container, other non-empty URLs go to personalAppJump, and an empty URL shows a
            // toast; other types hand position and item to myAppListener. The title is tracked
            // either way.
            HaloToolBean haloToolBean = mineAppAdapter.getData().get(i);
            String url = haloToolBean.getUrl();
            if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                if (haloToolBean != null && !TextUtils.isEmpty(url)) {
                    if (url.startsWith("http")) {
                        Bundle bundle = new Bundle();
                        url = PersonalJumpHelper.contactH5Url(url);
                        bundle.putString("url", url);
                        ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    } else {
                        PersonalJumpHelper.personalAppJump(getActivity(), url);
                    }
                } else {
                    ToastHelper.showToast("url为空");
                }
            } else {
                if (myAppListener != null) {
                    myAppListener.onMyAppClick(i, haloToolBean);
                }
            }
            TrackManageUtils.trackManage(getContext(), "gczrapp_account_gn_btn", haloToolBean.getTitle());
        }
        //福利中心点击
        else if (id == R.id.clly_welfare) {
            // Adds the token to the article URL and opens it through the same two routes as the
            // welfare "more" text, tracking the article title.
            WelfareBean.ArticleListDTO articleListDTO = welfareAdapter.getData().get(i);
            if (articleListDTO != null) {
                String url = articleListDTO.getUrl();
                Bundle bundle = new Bundle();
                bundle.putString("url", PersonalJumpHelper.setTokenInUrl(getContext(), url));
                //是否管家入口
                if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                    ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                } else {
                    ActivityRouter.open(getContext(), EntryConstants.H5_TOOLBOX_URL, bundle);
                }
                TrackManageUtils.trackManage(getContext(), "gczrapp_account_fl_btn", articleListDTO.getTitle());
            }
        }

        //个人成就
        else if (id == R.id.personal_center_fragment_id_5) {
            // An "H5" achievement opens only when its tokenised URL is non-empty; an "APP"
            // achievement's link is opened directly as a router path; the name is tracked whenever
            // the item is non-null.
            AchieveBean achieveBean = achieveAdapter.getData().get(i);
            if (achieveBean != null) {
                String type = achieveBean.getUrlType();
                String url = achieveBean.getLinkUrl();
                if (h5UrlType.equals(type)) {
                    url = PersonalJumpHelper.setTokenInUrl(getContext(), url);
                    if (!TextUtils.isEmpty(url)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.managerAppType) {
                            ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);

                        } else {
                            ActivityRouter.open(getContext(), EntryConstants.H5_TOOLBOX_URL, bundle);
                        }
                    }
                } else if (appUrlType.equals(type)) {
                    ActivityRouter.open(getContext(), url);
                }
                TrackManageUtils.trackManage(getContext(), "gczrapp_account_cj_btn", achieveBean.getName());
            }
        }
    }

    /**
     * The host sets these to handle clicks outside the manager type; passing null clears one, and
     * its click then only tracks.
     */
    public void setOnNewsCenterClickListener(NewsCenterClickListener newsCenterClickListener) {
        newsCenterListener = newsCenterClickListener;
    }

    public void setOnSettingClickListener(SettingClickListener settingClickListener) {
        settingListener = settingClickListener;
    }

    public void setOnJobLeveClickListener(JobLevelClickListener jobLevelClickListener) {
        jobLevelListener = jobLevelClickListener;
    }

    public void setOnMyAppClickListener(MyAppClickListener myAppClickListener) {
        myAppListener = myAppClickListener;
    }

    public void setOnMyToolsClickListener(MyToolsClickListener myToolsClickListener) {
        myToolsListener = myToolsClickListener;
    }

    public void setOnMoreToolsClickListener(MoreToolsClickListener moreToolsClickListener) {
        moreToolsListener = moreToolsClickListener;
    }

    /**
     * 根据不同类型设置不同view的显示隐藏
     */
    private void applyAppTypeVisibility() {
        // The house-config type loses the help icon, and the default type loses both it and the
        // news button; the manager type keeps both.
        if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.houseConfigAppType) {
            bangBangIcon.setVisibility(View.GONE);
        }

        if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.defaultAppType) {
            bangBangIcon.setVisibility(View.GONE);
            newsButton.setVisibility(View.GONE);
        }
    }

    /**
     * 非管家类型的商城布局
     */
    private void applyPartnerLayout() {
        // For house-config and default types the mall section is hidden and the banner gets static
        // title, image, texts and button label, since refreshZaldevexMall is requested only for
        // the manager type.
        if (AppTypeHelper.getAppType(getContext()) == AppTypeHelper.houseConfigAppType || AppTypeHelper.getAppType(getContext()) == AppTypeHelper.defaultAppType) {
            mallSection.setVisibility(View.GONE);
            mallTitle.setText("工装商城");
            moreText.setVisibility(View.GONE);
            mallImage.setImageUri(R.drawable.img_gongzhuangshangcheng).display();
            mallNameText.setText(getContext().getString(R.string.app_mall_name));
            mallPriceText.setText(getContext().getString(R.string.app_mall_detail));
            mallExchangeButton.setText("前往购买");
        }
    }

    /**
     * 展示pop
     */
    public void showZrbbPop() {
        // Manager type only: the preference flag is written before the popup is built, so the
        // popup appears at most once per stored preferences; it spans the screen width with 0.5
        // alpha and assumes the fragment is attached to an activity.
        if (AppTypeHelper.managerAppType == AppTypeHelper.getAppType(getContext())) {
            String mShowBangbangPop = getActivity().getSharedPreferences("zaldevex", Context.MODE_PRIVATE).getString("showBangbangPop", "");
            if (TextUtils.isEmpty(mShowBangbangPop)) {
                getActivity().getSharedPreferences("zaldevex", Context.MODE_PRIVATE).edit().putString("showBangbangPop", "show").apply();
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View contentView = inflater.inflate(R.layout.manager_pop_bangbang_bg, null);
                ConstraintLayout backLayout = contentView.findViewById(R.id.bg_bangbang);
                backLayout.setBackgroundColor(Color.WHITE);

                bangPopup = SmartPopupWindow.Builder
                        .build(getActivity(), contentView).setAlpha(0.5f)
                        .createPopupWindow();
                bangPopup.setWidth(ScreenUtils.getScreenWidth(getContext()));
                bangPopup.showAtAnchorView(popupAnchor, 3, 3);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup still showing when the fragment is destroyed is dismissed here.
        if (bangPopup != null && bangPopup.isShowing()) {
            bangPopup.dismiss();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads every section; only refreshMineData ends the refresh animation.
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only if initDatas has not yet set firstLoadDone; the unread count is refreshed on
        // every resume for the same steward-type condition used in loadData, and the page-duration
        // timer starts here and ends in onPause under the same event name.
        if (!firstLoadDone) {
            loadData();
        }
        //管家刷新消息数量
        if (AppTypeHelper.managerAppType == AppTypeHelper.getAppType(getContext()) && mPresenter != null && !TextUtils.isEmpty(UserPreferences.getStewardType()) && UserPreferences.getStewardType().contains("管家")) {
            mPresenter.getImUnreadCount();
        }

        //神策打点，页面时长计时开始
        SensorsDataAPI.sharedInstance().trackTimerStart("gczrapp_account_duration");
    }

    @Override
    public void onPause() {
        super.onPause();
        //神策数据采集
        SensorsDataAPI.sharedInstance().trackTimerEnd("gczrapp_account_duration");
    }

    /**
     * 判断View是否在屏幕可见
     *
     * @param view 需要判断是否可见的 View
     */
    private boolean isViewInWindowVisible(Context context, View view, int currentY) {
        // The context is cast to Activity for its display size; the tag receives the y coordinate
        // that getLocationInWindow writes into location, and the return value is
        // getLocalVisibleRect's answer for whether any part of the view is visible.
        final Point size = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);
        final int screenWidth = size.x;
        final int screenHeight = size.y;
        final Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        final int[] location = new int[2];
        location[1] += DensityUtils.dip2px(context, currentY);
        view.getLocationInWindow(location);
        view.setTag(location[1]);
        return view.getLocalVisibleRect(rect);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Sends the mall exposure event on every scroll step where the section is partly visible,
        // so one scroll gesture can send it many times.
        if (isViewInWindowVisible(getContext(), mallSection, scrollY)) {
            //工作商城
            TrackManageUtils.trackManage(getContext(), "gczrapp_account_gzsc_view", null);
        }
    }
}
