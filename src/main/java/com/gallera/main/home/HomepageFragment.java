/*
 * Builds and drives the home screen: a collapsing header, carousels, a PK contest card, an
 * honor-roll gallery, an OKR card, news tabs with a feed, and three child-fragment dashboards.
 * initData looks up every view, wires listeners and asks the presenter for server data. The
 * presenter answers through the HomepageContract.IView callbacks below. refreshPermissionModules
 * sits in the middle of that flow: it hides the optional dashboards, then asks for only the
 * modules whose keys the server returned. Fields set by one callback are read later by another.
 * refreshThemes stores background images and colors for the header and honor list, and the
 * selected news tab's position and id are kept for refreshInfoList.
 */
package com.gallera.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.PriorityDialogBean;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.commonlib.utils.PriorityDialogManager;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.home.HonorList.ZaldevexMessageActivity;
import com.gallera.main.home.adapter.HomePageManagerHonorTabAdapter;
import com.gallera.main.home.adapter.HomepageInfoListAdapter;
import com.gallera.main.home.adapter.HomepageManagerHonorItemAdapter;
import com.gallera.main.home.adapter.HomepageOkrAdapter;
import com.gallera.main.home.adapter.HomepageToolAdapter;
import com.gallera.main.home.adapter.HomepageZaldeVexCourseAdapter;
import com.gallera.main.home.adapter.HomepageZaldevexFansAdapter;
import com.gallera.main.home.adapter.PkBottomAvatarAdapter;
import com.gallera.main.middleground.adapter.HomeAchievementOverviewAdapter;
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
import com.gallera.main.model.OkrParseBean;
import com.gallera.main.model.RentRewardDialogBean;
import com.gallera.main.ownerrenewalstep3.OwnerRenewalStep3Fragment;
import com.gallera.main.utils.StatusBarUtils;
import com.gallera.main.view.CircleViewWithTag;
import com.gallera.main.view.CollapsibleAppBarListener;
import com.gallera.main.view.MutiTypefaceTextView;
import com.gallera.main.view.banner.ConvenientOptiBanner;
import com.gallera.main.view.banner.CornerBannerItem;
import com.gallera.main.view.banner.OnBannerItemClickListener;
import com.gallera.main.view.banner.ViewHolderCreator;
import com.gallera.main.view.dailog.RewardDialog;
import com.gallera.main.view.gallery.GalleryItemDecoration;
import com.gallera.main.view.gallery.GalleryScrollTracker;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.utils.StewardUtils;
import com.zaldevex.commonlib.utils.PreferenceUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomepageFragment extends MainBaseFragment
        implements HomepageContract.IView {

    /**
     * 资讯 tab 数据
     */
    private List<HomepageContentModel.TabBean> infoTabs;

    /**
     * Delegates to newPresenter, so a subclass can supply another HomepageContract.IPresenter by
     * overriding that one method. Every presenter call in this class casts the presenter field
     * back to that interface.
     */
    @Override
    protected BasePresenter2 createPresenter() {
        return newPresenter();
    }

    protected HomepageContract.IPresenter newPresenter() {
        return new HomepagePresenter(this);
    }

    /**
     * An empty Bundle is attached so getArguments returns a non-null Bundle even though no
     * arguments are passed.
     */
    public static HomepageFragment newInstance() {
        HomepageFragment fragment = new HomepageFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * This and the other view fields are null until initViews looks them up, so each refresh
     * callback that touches them must arrive after initData has run.
     */
    private PictureView topBackground;
    private AppBarLayout appBarLayout;
    private SmartRefreshLayout refreshLayout;

    /**
     * 欢迎文案
     */
    private TextView welcomeText;
    /**
     * 工具 RV
     */
    private RecyclerView toolList;
    /**
     * PK 模块
     */
    private LinearLayout pkModule;
    /**
     * PK大标题
     */
    private TextView pkTitle;
    /**
     * 有两条数据的模块
     */
    private RelativeLayout pkOngoingLayout;
    /**
     * PK 进行时 textView
     */
    private MutiTypefaceTextView pkSeasonText;
    /**
     * PK 时间 textView
     */
    private MutiTypefaceTextView pkCountDownText;
    /**
     * PK 两人战 父布局
     */
    private RelativeLayout pkDuelLayout;
    /**
     * PK 攻方头像
     */
    private CircleViewWithTag attackerAvatar;
    /**
     * PK 攻方 name
     */
    private TextView attackerName;
    /**
     * PK 攻方 部门
     */
    private TextView attackerOrgan;
    /**
     * PK 守方 头像
     */
    private CircleViewWithTag defenderAvatar;
    /**
     * PK 守方 name
     */
    private TextView defenderName;
    /**
     * PK 守方 部门
     */
    private TextView defenderOrgan;
    /**
     * 攻方分数
     */
    private TextView attackerScore;
    /**
     * 守方分数
     */
    private TextView defenderScore;
    /**
     * PK 捕报语
     */
    private TextView pkBroadcastText;
    /**
     * 有一条数据的模块
     */
    private LinearLayout singleWarriorLayout;
    /**
     * PK 进行时 头像（第二天开始）
     */
    private CircleViewWithTag singleWarriorAvatar;
    /**
     * PK 进行时 姓名 (第二天开始)
     */
    private TextView singleWarriorName;
    /**
     * PK 进行时 部门 (第二天开始)
     */
    private TextView singleWarriorOrgan;

    /**
     * 放置PK进行时的TextView
     */
    private MutiTypefaceTextView firstDaySeasonText;

    /**
     * PK 倒计时（第一天）
     */
    private MutiTypefaceTextView firstDayCountDownText;

    /**
     * PK 底部头像列表
     */
    private RecyclerView pkBottomAvatarList;
    /**
     * The three bottom texts and the button are filled from PkBottom in refreshPkModule;
     * pkBottomText2 is also switched to the DIN typeface there.
     */
    private TextView pkBottomText1;
    private TextView pkBottomText2;
    /**
     * Opens the PK home route through openPkHome; its label comes from PkBottom.getButtonText.
     */
    private TextView pkButton;
    private TextView pkBottomText3;
    private TextView singleWarriorMessage;
    /**
     * 紫v粉丝的说列表
     */
    private RecyclerView fansList;

    /**
     * 统计分析列表
     */
    private RecyclerView sauronList;

    /**
     * Created on the first non-null list in initSauronList with the dataBackgroundImg known at
     * that moment, then only updated with new lists.
     */
    private HomeAchievementOverviewAdapter achievementAdapter;
    private LinearLayout pkMessageLayout;
    private RelativeLayout pkFirstDayLayout;

    /**
     * Made INVISIBLE, so it keeps its space, when both PK scores are null, and VISIBLE otherwise.
     */
    private LinearLayout pkScoreLayout;

    /**
     * 紫v粉丝的说文本
     */
    private TextView fansMoreText;


    private TextView fansTitle;/** 紫v粉丝的说标题*/
    private RecyclerView infoList;/**资讯信息流列表*/

    private LinearLayout fansLayout;/**紫v粉丝的说模块*/
    private PictureView listBannerImage;/**精选内容模块中的图片*/

    /**
     * banner背景
     */
    private String bannerBackgroundImg;
    /**
     * 数据模块背景图
     */
    private String dataBackgroundImg;
    /**
     * 消息图标颜色
     */
    private String messageIconColor;
    /**
     * 管家荣誉榜背景图
     */
    private String rankTopBackgroundImg;
    /**
     * 管家荣誉榜线条颜色
     */
    private String rankTopLineColor;
    /**
     * 管家荣誉榜子title颜色
     */
    private String rankTopTitleColor;
    /**
     * 欢迎文案颜色
     */
    private String welcomeColor;

    /**
     * Exactly one of this bar and expandedTitleBar is visible; updateHeaderForOffset swaps them as
     * the app bar collapses.
     */
    private RelativeLayout collapsedTitleBar; //toolbar标题栏
    private ImageView newsIcon;//消息图标
    private Toolbar toolbar;

    private ImageView newsBellIcon;
    private RelativeLayout expandedTitleBar;//展开时的标题栏
    /**
     * Lead markers beside the two PK scores; only the side with the higher parsed score shows its
     * marker, and neither shows on a tie.
     */
    private ImageView attackerLeadIcon; //攻方领先标识
    private ImageView defenderLeadIcon;

    private View honorModule;//管家荣誉榜大模块
    private PictureView honorBackground;//管家荣誉榜大背景
    private TextView honorTitle;//管家荣誉榜title
    private TextView honorSubTitle;//管家荣誉榜子title
    private RecyclerView honorTabList;//嵌套的tabs
    /**
     * 管家荣誉榜 tab
     */
    private HomePageManagerHonorTabAdapter honorTabAdapter;
    private RecyclerView honorRecordList;//管家荣誉榜嵌套列表
    /**
     * Created once, the first time the honor list uses sliding mode "1". It is removed on every
     * records refresh and added back only in that mode, so it is never attached twice.
     */
    private GalleryItemDecoration galleryItemDecoration;
    private HomepageManagerHonorItemAdapter honorItemAdapter;
    /**
     * Stays null until a sliding-mode "1" list arrives; the honor scroll listener returns early
     * while it is null, so grid mode keeps the first record's description.
     */
    private SnapHelper snapHelper;
    /**
     * Created once for honorRecordList and reset on later sliding-mode refreshes instead of being
     * rebuilt.
     */
    private GalleryScrollTracker galleryScrollTracker;

    private TextView honorDesc;//管家荣誉榜说明
    /**
     * 荣誉榜"更多"入口
     */
    private View honorMoreView;
    /**
     * 荣誉榜"更多"的 H5
     */
    private String honorMoreUrl;
    // 首页 PK 的图片
    private PictureView pkIcon;
    // 首页 PK 的第一二模块的分割线
    private View pkDividerTop;
    // 首页 PK 的第二三模块的分割线
    private View pkDividerBottom;
    //紫v粉丝的说模块 id
    private String zaldevexFansId;
    //顶部背景图
    private PictureView headerBackground;

    /**
     * Both unread badges always show the same text; refreshUnreadMsgCount sets them together.
     */
    private TextView unreadCountBadge;//收集中心红点
    private TextView newsUnreadBadge;//消息中心红点

    /**
     * Its background changes between #f8f8f8 and white as the CollapsibleAppBarListener reports
     * expanded, collapsed or in-between states.
     */
    private LinearLayout stickyTabLayout;//吸顶tab
    /**
     * Loaded from assets in initData2 and applied to the PK scores and the middle PK bottom text.
     */
    private Typeface dinTypeface;//数字字体
    /**
     * Tab index saved on selection; refreshInfoList uses it to read the tab name from infoTabs, so
     * it must stay within infoTabs' size.
     */
    private int selectedTabPosition;

    /**
     * Taken from the tab's tag, which refreshInfoListTabs sets to the TabBean id, and sent with
     * every info-list request.
     */
    private String selectedTabId;
    private TextView courseTitle;//紫米推荐
    private TextView courseMoreText;//紫米课程
    private RecyclerView courseList;
    private LinearLayout courseLayout;

    /**
     * Replaced with a new adapter each time refreshZaldeVexCourse gets non-empty content, and its
     * item click listener is set again each time.
     */
    private HomepageZaldeVexCourseAdapter courseAdapter;
    private RelativeLayout okrLayout;
    private PictureView okrBackground;
    private TextView okrTitle;
    private TextView okrUpdateTime;
    private TextView okrRouteText;
    /**
     * Cached across calls, so any setting not overwritten in showOkrDialog carries over from the
     * previous OKR dialog.
     */
    private CommonEditDialog.Builder okrDialogBuilder;
    private CommonEditDialog okrDialog;
    private ImageView okrDescIcon;

    private View okrLine;
    private TextView okrSubText;
    /**
     * Cached builder for the OKR description dialog; showConfirmDialog sets every option again and
     * builds a new dialog each time.
     */
    private CommonEditDialog.Builder descDialogBuilder;
    private CommonEditDialog descDialog;

    private View okrView;

    private RecyclerView okrTargetList;

    /**
     * Hidden at start and on every permission refresh; it is shown again only when the
     * "homeDataDashboardHireRenewal" key arrives.
     */
    private FrameLayout ownerRenewalContainer;//业主续约模块布局

    private FrameLayout gainHireContainer; //获客租金模块布局
    /**
     * The three dashboard child fragments are created and added once in initViews; the matching
     * refresh callbacks push model data into them and toggle their containers.
     */
    private GainHireHomeFragment gainHireFragment;
    private FrameLayout gvmTargetContainer; //坪效模块布局
    private GvmTargetHomeFragment gvmTargetFragment;
    private FrameLayout completionCurveContainer; //新进退模块布局
    private CompletionCurveFragment completionCurveFragment;

    /**
     * 是否展示PK模块
     */
    private boolean showPk;

    /**
     * Views and listeners must exist before the first request, because presenter callbacks write
     * straight into them; initData2 therefore runs first.
     */
    @Override
    protected void initData() {
        initData2();
        if (null != presenter) {
            ((HomepageContract.IPresenter) presenter).getServerData(null);
            ((HomepageContract.IPresenter) presenter).innerRecommend();

            //「租金奖励」弹窗只展示一次
            if (!PreferenceUtils.getInstance().getBoolean("rent_reward")) {
                // The flag is stored before the dialog is requested, so the rent-reward request is
                // made at most once while the preference stays true, even if that request fails.
                PreferenceUtils.getInstance().putBoolean("rent_reward", true);
                ((HomepageContract.IPresenter) presenter).showRentRewardDialog();
            }
        }
    }


    /**
     * Sets up the typeface, views, tabs and listeners in that order. setupTabLayout and
     * bindListeners both dereference views that initViews has just looked up.
     */
    private void initData2() {
        dinTypeface = Typeface.createFromAsset(activity.getAssets(), "DINAlternateBold.ttf");
        TrackManager.trackEvent("HomePage_View");
        initViews();
        setupTabLayout();
        bindListeners();
        StatusBarUtils.setTransparentForImageViewInFragment(getActivity(), null);
        /*首页banner宽高比为3:1*/
        int itemW = DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 20);
        // Width is screen width minus 20dp and height is one third of it. For example, a 1080px
        // screen at density 3 gives 1080 - 60 = 1020px wide and 340px high.
        int bannerHeight = itemW / 3;
        LinearLayout.LayoutParams bannerLayoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        bannerLayoutParams.height = bannerHeight;
        bannerLayoutParams.width = itemW;
        bannerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        banner.setLayoutParams(bannerLayoutParams);
    }


    /**
     * Looks up each view and wires the app-bar, refresh and honor-list listeners. It also adds the
     * three dashboard child fragments and hides the news entries for some roles. It does nothing
     * if the fragment has no view yet.
     */
    private void initViews() {
        final View view = getView();
        if (view == null) {
            return;
        }
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        ownerRenewalContainer = view.findViewById(R.id.owner_renewal_container);
        // Hidden by default; refreshPermissionModules shows it and swaps in the renewal fragment
        // only when its key is granted.
        ownerRenewalContainer.setVisibility(View.GONE);

        // 根据折叠偏移切换标题栏
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateHeaderForOffset(appBarLayout, verticalOffset));

        // A second offset listener, alongside updateHeaderForOffset, that reacts to collapse
        // states. Every branch sets a light status bar, and only the expanded and collapsed states
        // pick a distinct sticky-tab color.
        appBarLayout.addOnOffsetChangedListener(new CollapsibleAppBarListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, CollapsibleAppBarListener.OffsetState state) {
                if (getActivity() == null) return;
                if (state == CollapsibleAppBarListener.OffsetState.EXPANDED) {//展开状态
                    StatusBarUtils.setLightMode(HomepageFragment.this.getActivity());
                    stickyTabLayout.setBackgroundColor(Color.parseColor("#f8f8f8"));
                } else if (state == CollapsibleAppBarListener.OffsetState.COLLAPSED) {
                    //折叠状态
                    StatusBarUtils.setLightMode(HomepageFragment.this.getActivity());
                    stickyTabLayout.setBackgroundColor(Color.WHITE);
                } else {
                    StatusBarUtils.setLightMode(HomepageFragment.this.getActivity());
                    stickyTabLayout.setBackgroundColor(Color.parseColor("#f8f8f8"));
                }
            }
        });


        // The carousel is sized in initData2 and filled by setBannerData; its layout params are
        // cast to LinearLayout.LayoutParams there, so its parent must be a LinearLayout.
        banner = view.findViewById(R.id.banner_2);
        //设置刷新头
        refreshLayout = view.findViewById(R.id.refresh_layout_12);
        // Only pull-to-refresh is used; its listener calls getServerData again, and finishLoading
        // ends the animation.
        refreshLayout.setEnableLoadMore(false);
        HomeRefreshHeader header = new HomeRefreshHeader(activity);
        // The custom refresh header gets a minimum height of 300px before it is attached.
        header.setMinimumHeight(300);
        refreshLayout.setRefreshHeader(header);
        //大图
        topBackground = view.findViewById(R.id.top_background);
        //tab
        infoTabLayout = view.findViewById(R.id.info_tab_layout);
        //工具
        toolList = view.findViewById(R.id.tool_list);
        //PK 模块的布局
        pkModule = view.findViewById(R.id.pk_module);
        //PK大标题
        pkTitle = view.findViewById(R.id.pk_title);
        //有两条数据的模块
        pkOngoingLayout = view.findViewById(R.id.pk_ongoing_layout);
        //PK 进行时 textView
        pkSeasonText = view.findViewById(R.id.pk_season_text);
        //PK 时间 textView
        pkCountDownText = view.findViewById(R.id.pk_count_down_text);
        //PK 两人战 父布局
        pkDuelLayout = view.findViewById(R.id.pk_duel_layout);
        //PK 攻方头像
        attackerAvatar = view.findViewById(R.id.attacker_avatar);
        //PK 攻方 name
        attackerName = view.findViewById(R.id.attacker_name);
        //PK 攻方 部门
        attackerOrgan = view.findViewById(R.id.attacker_organ);
        //PK 守方 头像
        defenderAvatar = view.findViewById(R.id.defender_avatar);
        //PK 守方 name
        defenderName = view.findViewById(R.id.defender_name);
        //PK 守方 部门
        defenderOrgan = view.findViewById(R.id.defender_organ);
        //攻方分数
        attackerScore = view.findViewById(R.id.attacker_score);
        //守方分数
        defenderScore = view.findViewById(R.id.defender_score);
        //PK 捕报语
        pkBroadcastText = view.findViewById(R.id.pk_broadcast_text);
        //有一条数据的模块
        singleWarriorLayout = view.findViewById(R.id.single_warrior_layout);
        //PK 进行时 头像（第二天开始）
        singleWarriorAvatar = view.findViewById(R.id.single_warrior_avatar);
        //PK 进行时 姓名 (第二天开始)
        singleWarriorName = view.findViewById(R.id.single_warrior_name);
        //PK 进行时 部门 (第二天开始)
        singleWarriorOrgan = view.findViewById(R.id.single_warrior_organ);
        //放置PK进行时的TextView
        firstDaySeasonText = view.findViewById(R.id.first_day_season_text);

        //PK 倒计时（第一天）
        firstDayCountDownText = view.findViewById(R.id.first_day_count_down_text);

        //PK 底部头像列表
        pkBottomAvatarList = view.findViewById(R.id.pk_bottom_avatar_list);
        pkBottomText1 = view.findViewById(R.id.pk_bottom_text1);
        pkBottomText2 = view.findViewById(R.id.pk_bottom_text2);
        pkButton = view.findViewById(R.id.pk_button);
        pkBottomText3 = view.findViewById(R.id.pk_bottom_text3);
        singleWarriorMessage = view.findViewById(R.id.single_warrior_message);
        //PK 捕报语所在的父容器
        pkMessageLayout = view.findViewById(R.id.pk_message_layout);
        //PK 第一天布局
        pkFirstDayLayout = view.findViewById(R.id.pk_first_day_layout);
        //PK 比分布局
        pkScoreLayout = view.findViewById(R.id.pk_score_layout);
        //紫v粉丝的说文本
        fansMoreText = view.findViewById(R.id.fans_more_text);
        //紫v粉丝的说列表
        fansList = view.findViewById(R.id.fans_list);
        //统计分析列表
        sauronList = view.findViewById(R.id.sauron_list);

        infoList = view.findViewById(R.id.info_list);//资讯信息流列表
        fansTitle = view.findViewById(R.id.fans_title);//紫v粉丝的说标题

        welcomeText = view.findViewById(R.id.welcome_text);//欢迎文案
        fansLayout = view.findViewById(R.id.fans_layout);//紫v粉丝的说模块
        listBannerImage = view.findViewById(R.id.list_banner_image);//首页精选内容模块 banner img


        CollapsingToolbarLayout app_bar = view.findViewById(R.id.app_bar);
        // Keeps the collapsing toolbar's scrim shown from the start instead of waiting for the
        // collapse threshold.
        app_bar.setScrimsShown(true);
        collapsedTitleBar = view.findViewById(R.id.collapsed_title_bar);
        newsIcon = view.findViewById(R.id.news_icon);
        toolbar = view.findViewById(R.id.toolbar_2);
        newsBellIcon = view.findViewById(R.id.news_bell_icon);
        expandedTitleBar = view.findViewById(R.id.expanded_title_bar);
        attackerLeadIcon = view.findViewById(R.id.attacker_lead_icon);
        defenderLeadIcon = view.findViewById(R.id.defender_lead_icon);


        honorModule = view.findViewById(R.id.honor_module);//管家荣誉榜大模块
        honorBackground = view.findViewById(R.id.honor_background);//管家荣誉榜大背景
        honorTitle = view.findViewById(R.id.honor_title);//管家荣誉榜title
        honorSubTitle = view.findViewById(R.id.honor_sub_title);//管家荣誉榜子title
        honorTabList = view.findViewById(R.id.honor_tab_list);//嵌套的tabs

        honorTabAdapter = new HomePageManagerHonorTabAdapter();
        // A tab click asks for the honor list of that tab code; requestHonorList drops clicks that
        // ClickUtils treats as fast double clicks.
        honorTabAdapter.setTabClickListener(tabCode -> requestHonorList(tabCode));
        honorTabList.setAdapter(honorTabAdapter);
        honorRecordList = view.findViewById(R.id.honor_record_list);//管家荣誉榜嵌套列表

        honorItemAdapter = new HomepageManagerHonorItemAdapter();
        honorRecordList.setAdapter(honorItemAdapter);

        honorDesc = view.findViewById(R.id.honor_desc);//管家荣誉榜说明

        // After a horizontal swipe settles, the snapped record's description and "more" link
        // replace those of the first record, which refreshHonorList shows by default.
        honorRecordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止后，按吸附位置的条目更新说明与更多链接
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                // An empty list or grid mode, where no snap helper has been created, leaves the
                // description untouched.
                if (recyclerView.getChildCount() <= 0 || snapHelper == null) {
                    return;
                }

                View view2 = snapHelper.findSnapView(recyclerView.getLayoutManager());
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view2.getLayoutParams();

                // The snapped child's adapter position indexes the adapter's items, which are the
                // RecordsBean list given to setList in refreshHonorList.
                int childAdapterPosition = layoutParams.getViewAdapterPosition();
                if (honorItemAdapter == null) {
                    return;
                }
                if (honorItemAdapter.getItemCount() <= 0) {
                    return;
                }

                String desc = ((HomePageHonorListBean.RecordsBean) honorItemAdapter.getItem(childAdapterPosition)).getDesc();
                if (TextUtils.isEmpty(desc)) {
                    honorDesc.setVisibility(View.GONE);
                } else {
                    honorDesc.setVisibility(View.VISIBLE);
                    honorDesc.setText(Html.fromHtml(desc));
                }

                String moreUrl = ((HomePageHonorListBean.RecordsBean) honorItemAdapter.getItem(childAdapterPosition)).getMoreUrl();
                if (TextUtils.isEmpty(moreUrl)) {
                    honorMoreView.setVisibility(View.GONE);
                } else {
                    honorMoreView.setVisibility(View.VISIBLE);
                    // The stored URL changes only when the record has one; when it is empty the
                    // entry is hidden, so the old URL cannot be opened.
                    honorMoreUrl = moreUrl;
                }
            }
        });

        // Looked up after the scroll listener is registered; the listener reads it only once
        // scrolling stops, by which time this assignment has run.
        honorMoreView = view.findViewById(R.id.honor_more_view);

        PictureView pictureView = view.findViewById(R.id.picture_view_2);
        // Rounds only the top two corners by 4dp before showing a local drawable.
        pictureView.setCornersRadii(DensityUtils.dip2px(activity, 4), DensityUtils.dip2px(activity, 4), 0, 0).setImageUri(R.drawable.homepage_fragment_drawable_2).display();

        pkIcon = view.findViewById(R.id.pk_icon);
        pkDividerTop = view.findViewById(R.id.pk_divider_top);
        pkDividerBottom = view.findViewById(R.id.pk_divider_bottom);

        headerBackground = view.findViewById(R.id.header_background);
        unreadCountBadge = view.findViewById(R.id.unread_count_badge);
        newsUnreadBadge = view.findViewById(R.id.news_unread_badge);
        stickyTabLayout = view.findViewById(R.id.sticky_tab_layout);

        // Removes the toolbar's default start and end insets so the custom title bars span its
        // full width.
        toolbar.setContentInsetsAbsolute(0, 0);

        courseTitle = view.findViewById(R.id.course_title);
        courseMoreText = view.findViewById(R.id.course_more_text);
        courseList = view.findViewById(R.id.course_list);
        courseLayout = view.findViewById(R.id.course_layout);

        okrLayout = view.findViewById(R.id.okr_layout);
        okrDescIcon = view.findViewById(R.id.okr_desc_icon);
        okrBackground = view.findViewById(R.id.okr_background);
        okrTitle = view.findViewById(R.id.okr_title);
        okrUpdateTime = view.findViewById(R.id.okr_update_time);
        okrRouteText = view.findViewById(R.id.okr_route_text);

        okrView = view.findViewById(R.id.okr_view);
        okrLine = view.findViewById(R.id.okr_line);
        okrSubText = view.findViewById(R.id.okr_sub_text);

        okrTargetList = view.findViewById(R.id.okr_target_list);

        completionCurveContainer = view.findViewById(R.id.completion_curve_container);
        completionCurveFragment = CompletionCurveFragment.newInstance();
        // setFragment adds each child fragment once here; the later refresh callbacks only call
        // setters on these instances.
        setFragment(completionCurveFragment, R.id.completion_curve_container);

        gainHireContainer = view.findViewById(R.id.gain_hire_container);
        gvmTargetContainer = view.findViewById(R.id.gvm_target_container);

        gainHireFragment = GainHireHomeFragment.newInstance();
        setFragment(gainHireFragment, R.id.gain_hire_container);
        gvmTargetFragment = GvmTargetHomeFragment.newInstance();
        setFragment(gvmTargetFragment, R.id.gvm_target_container);

        TrackManager.trackEvent("szo_daiban_homepage_view");

        // Users for whom StewardUtils.isReceivKeeperOrOwnerKeeper returns true get no message
        // entries. A later non-zero refreshUnreadMsgCount sets both badges visible again.
        if (StewardUtils.isReceivKeeperOrOwnerKeeper()) {
            newsBellIcon.setVisibility(View.GONE);
            unreadCountBadge.setVisibility(View.GONE);
            newsIcon.setVisibility(View.GONE);
            newsUnreadBadge.setVisibility(View.GONE);
        } else {
            newsBellIcon.setVisibility(View.VISIBLE);
            unreadCountBadge.setVisibility(View.VISIBLE);
            newsIcon.setVisibility(View.VISIBLE);
            newsUnreadBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Converts the pixel offset to dp and switches the header at -125dp. For example, at density 3
     * an offset of -300px is about -100dp, which keeps the expanded bar, while -450px is -150dp
     * and shows the white collapsed toolbar.
     */
    private void updateHeaderForOffset(AppBarLayout appBarLayout, int verticalOffset) {
        int hight = DensityUtils.px2dip(activity, verticalOffset);
        if (hight >= -125) {
            expandedTitleBar.setVisibility(View.VISIBLE);
            collapsedTitleBar.setVisibility(View.GONE);
            headerBackground.setVisibility(View.VISIBLE);
            // The themed image is loaded only after refreshThemes has stored it. Its focus point
            // is set to the top center so cropping keeps the top edge.
            if (null != bannerBackgroundImg) {
                headerBackground.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0));
                headerBackground.setImageUri(bannerBackgroundImg).display();
            }

            if (getActivity() != null) {
                // A dark status bar is used over the expanded header image, while collapsing
                // switches back to a light one.
                StatusBarUtils.setDarkMode(getActivity());
            }


        } else if (hight < -125) {
            expandedTitleBar.setVisibility(View.GONE);
            collapsedTitleBar.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(Color.WHITE);
            headerBackground.setVisibility(View.GONE);
            if (getActivity() != null) {
                StatusBarUtils.setLightMode(getActivity());
            }
        }
    }

    /**
     * The guard drops tab clicks that ClickUtils treats as too close together before the honor
     * list is requested for the tab code.
     */
    private void requestHonorList(String tabCode) {
        if (ClickUtils.isFastDoubleClick()) return;
        newPresenter().getHonorList(tabCode);
    }

    /**
     * commitAllowingStateLoss lets the add go through even after the host state has been saved, at
     * the cost of losing it on restore. Calling this twice for the same container adds two
     * fragments.
     */
    public void setFragment(Fragment fragment, int fragmentId) {
        getChildFragmentManager().beginTransaction().
                add(fragmentId, fragment).commitAllowingStateLoss();
    }

    /**
     * Replaces the presenter that every later presenter call here will use.
     */
    public void setPresenter(HomepageContract.IPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Registers the click and refresh handlers; it must run after initViews, since each target
     * view is dereferenced here.
     */
    private void bindListeners() {
        //刷新事件
        refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        if (null != presenter) {
                            ((HomepageContract.IPresenter) presenter).getServerData(null);
                        }
                    }
                });

        // The messages screen receives zaldevexFansId, which is only set once refreshZaldevexFans
        // has received content.
        fansMoreText.setOnClickListener(v -> openZaldevexMessages(v));

        // The "more" course entry goes through the presenter's login check with an empty URL,
        // while a course item passes its own knowledge URL.
        courseMoreText.setOnClickListener(v -> onLoginCheckClick(v));

        pkButton.setOnClickListener(v -> openPkHome(v));

        newsIcon.setOnClickListener(v -> openNewsPage(v));
        newsBellIcon.setOnClickListener(v -> openNewsBell(v));

        honorMoreView.setOnClickListener(v -> openHonorMore(v));
    }

    private void openZaldevexMessages(View v) {
        TrackManager.trackEvent("szo_Ziroomfaner_click");

        Intent intent = new Intent(activity, ZaldevexMessageActivity.class);
        intent.putExtra("channel", "300017");
        // Sends the id kept by refreshZaldevexFans, or null if no fans content has arrived yet,
        // together with a fixed channel code.
        intent.putExtra("mZaldevexId", zaldevexFansId);
        activity.startActivity(intent);

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLoginCheckClick(View v) {
        if (null != presenter) {
            ((HomepageContract.IPresenter) presenter).checkLoginStatus("");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openPkHome(View v) {
        TrackManager.trackEvent("szo_PK_Click");
        ActivityRouter.open(activity, "ziroomcustomer://mine/pkHome");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * openNewsPage and openNewsBell open the same route; the two icons belong to the collapsed and
     * expanded title bars.
     */
    private void openNewsPage(View v) {
        ActivityRouter.open(activity, "ziroomcustomer://news");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openNewsBell(View v) {
        ActivityRouter.open(activity, "ziroomcustomer://news");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 打开荣誉榜"更多"页面，链接上拼接 token 与 userCode
     */
    private void openHonorMore(View v) {
        // Adds the app token with "?" or "&" depending on whether the URL already has a query. For
        // example, "page" becomes "page?token=T" and "page?a=1" becomes "page?a=1&token=T".
        String url = new StringBuilder().append(honorMoreUrl).append(honorMoreUrl.contains("?") ? "&" : "?")
                .append("token=").append(UserPreferences.getAppToken()).toString();
        // userCode is appended with "&" only when the URL does not already contain it; the token
        // step above always leaves a query, so "&" is right here.
        String fullUrl = !url.contains("userCode") ? url + "&userCode=" + UserPreferences.getUser_account() : url;
        Bundle bundle = new Bundle();
        bundle.putString("url", fullUrl);
        bundle.putBoolean("isHideTitle", true);
        bundle.putBoolean("isTranslucentStatus", true);
        // Opens the shared web-page route with its title hidden and a translucent status bar.
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cardType", "honorRoll");
            jsonObject.put("position", "details");
            TrackManager.trackEvent("homeCardClick", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Reports whether the fragment is currently attached to an activity.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void onResume() {
        super.onResume();

        // showPk becomes true only after a "homePk" permission key arrives, so PK data is
        // refetched on every later resume; nothing shown here sets it back to false.
        if (showPk) {
            ((HomepageContract.IPresenter) presenter).getPkData();
        }
    }


    /**
     * Tabs are scrollable, and selection styling is applied to each tab's custom view from
     * createTabView. That view is a LinearLayout whose first child is the label and whose second
     * child is the selected marker.
     */
    private void setupTabLayout() {
        infoTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        infoTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(activity, R.color.clue_detail_activity_color));
        infoTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new selection restarts paging and drops the current feed contents before
                // asking for the selected tab's list.
                infoListPage = 1;
                selectedTabPosition = tab.getPosition();
                infoContents.clear();
                View customView = tab.getCustomView();
                // The tag is the TabBean id set in refreshInfoListTabs, so tags must be set before
                // tabs are added for this cast to see them.
                selectedTabId = (String) tab.getTag();
                ((HomepageContract.IPresenter) presenter).getInfoList(pageNum, selectedTabId);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("title", tab.getPosition());
                    jsonObject.put("HaloAdress", selectedTabId);
                    TrackManager.trackEvent("szo_feed_tabclick", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A selected label becomes 17sp, fake-bold and in the highlight color, and the
                // second child becomes visible as the selection marker.
                if (customView != null) {
                    if (customView instanceof LinearLayout) {
                        LinearLayout tabView = (LinearLayout) customView;
                        if (tabView.getChildAt(0) != null) {
                            if (tabView.getChildAt(0) instanceof TextView) {
                                ((TextView) tabView.getChildAt(0)).setTextSize(17);
                                ((TextView) tabView.getChildAt(0)).getPaint().setFakeBoldText(true);// 加粗
                                ((TextView) tabView.getChildAt(0)).setTextColor(getResources().getColor(R.color.clue_detail_activity_color));
                            }
                        }
                        if (tabView.getChildAt(1) != null) {
                            if (tabView.getChildAt(1) instanceof View) {
                                tabView.getChildAt(1).setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes the selection styling: 15sp, normal weight and the unselected color, with
                // the marker GONE.
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof LinearLayout) {
                        LinearLayout tabView = (LinearLayout) customView;
                        if (tabView.getChildAt(0) != null) {
                            if (tabView.getChildAt(0) instanceof TextView) {
                                ((TextView) tabView.getChildAt(0)).setTextSize(15);
                                ((TextView) tabView.getChildAt(0)).getPaint().setFakeBoldText(false);
                                ((TextView) tabView.getChildAt(0)).setTextColor(getResources().getColor(R.color.fast_rent_is_not_adapter_color));
                            }
                        }
                        if (tabView.getChildAt(1) != null) {
                            if (tabView.getChildAt(1) instanceof View) {
                                tabView.getChildAt(1).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Cleared on each tab selection; refreshInfoList builds its adapter from the model passed in,
     * not from this list.
     */
    private List<HomepageInfoListModel.ContentsBean> infoContents = new ArrayList<>();
    /**
     * 首页轮播图，高度为宽度的三分之一
     */
    private ConvenientOptiBanner banner;

    private TabLayout infoTabLayout;

    /**
     * pageNum is what onTabSelected sends with getInfoList; infoListPage is reset to 1 on
     * selection.
     */
    private int pageNum = 1;
    private int infoListPage = 1;

    /**
     * 设置首页轮播图banner数据
     *
     * @param banners
     */
    @Override
    public void setBannerData(final List<MainBannerModel.SlidersBean> banners) {
        // Each page is rendered by a CornerBannerItem. The indicator dots and looping are enabled
        // only for more than one banner, so a single banner neither shows dots nor loops.
        banner.setPages(
                new ViewHolderCreator<CornerBannerItem>() {
                    @Override
                    public CornerBannerItem createHolder() {
                        return new CornerBannerItem();
                    }
                },
                banners)
                .setPageIndicator(new int[]{R.drawable.homepage_fragment_drawable_6, R.drawable.homepage_fragment_drawable_5})
                .setPointViewVisible(banners != null && banners.size() > 1)
                .setOnItemClickListener(
                        new OnBannerItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Clicks are ignored until a presenter exists, and when the list
                                // or the tapped item is null.
                                if (null == presenter) {
                                    return;
                                }
                                if (null == banners) {
                                    return;
                                }
                                MainBannerModel.SlidersBean slidersBean = banners.get(position);
                                if (null == slidersBean) {
                                    return;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("Location", position);
                                    TrackManager.trackEvent("szo_Banner_Click", jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Bundle bundle = new Bundle();
                                // Type "0" opens the target as a web page with token and userCode
                                // added, type "1" does nothing, and type "2" opens an article
                                // page; any other type only records the tracking event.
                                if ("0".equals(slidersBean.getType())) {
                                    String targetUrl = "";
                                    if (!TextUtils.isEmpty(slidersBean.getTarget())) {
                                        // For example, target "page" becomes
                                        // "page?token=T&userCode=U" and "page?a=1" becomes
                                        // "page?a=1&token=T&userCode=U". An empty target leaves
                                        // the URL as "".
                                        if (slidersBean.getTarget().contains("?")) {
                                            targetUrl = slidersBean.getTarget() + "&token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
                                        } else {
                                            targetUrl = slidersBean.getTarget() + "?token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
                                        }
                                    }
                                    if (!TextUtils.isEmpty(slidersBean.getTitle())) {
                                        bundle.putString("titleString", slidersBean.getTitle());
                                    }
                                    bundle.putString("url", targetUrl);
                                    bundle.putString("cookieToken", UserPreferences.getAppToken());
                                    bundle.putBoolean("isZaldevex", true);
                                    ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                                } else if ("1".equals(slidersBean.getType())) {
                                } else if ("2".equals(slidersBean.getType())) {
                                    // 按运行环境选择文章页地址
                                    String urlPrefix = null;
                                    // WebEnvironment values 1 and 2 choose the first prefix and 3
                                    // the second. The article address is the prefix followed by
                                    // account, city code and target, joined with "/".
                                    if (1 == WebEnvironment.getsEnvironment() ||
                                            2 == WebEnvironment.getsEnvironment()) {
                                        urlPrefix = "http://topic.test.example/2020/zoportalarticle#";
                                    } else if (3 == WebEnvironment.getsEnvironment()) {
                                        urlPrefix = "https://topic.example/2020/zoportalarticle#";

                                    }
                                    bundle.putString("url", urlPrefix + UserPreferences.getUser_account() + "/" + UserPreferences.getCityCode() + "/" + slidersBean.getTarget());
                                    bundle.putString("cookieToken", UserPreferences.getAppToken());
                                    bundle.putBoolean("isZaldevex", true);
                                    ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                                }
                            }
                        });
        // setCanLoop and startTurning are called on every refresh, with 3000 passed as the turning
        // interval.
        banner.setCanLoop(banners != null && banners.size() > 1);
        banner.startTurning(3000);

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void finishLoading() {
        // Ends the pull-to-refresh animation that the refresh listener started.
        refreshLayout.finishRefresh();
    }

    /**
     * pk大模块刷新
     */
    @Override
    public void refreshPkModule(final HomepagePKModel model) {
        // A null model leaves the whole PK module as it was. Top, middle and bottom are each
        // optional and are applied independently.
        if (null != model) {
            pkModule.setVisibility(View.VISIBLE);
            pkTitle.setText(model.getTitle());
            //top的数据
            HomepagePKModel.PkTop top = model.getTop();
            HomepagePKModel.PkMiddle middle = model.getMiddle();
            HomepagePKModel.PkBottom bottom = model.getBottom();
            if (top != null) {
                String seasonInfo = top.getSeasonInfo();
                String countDownText = top.getCountDownText();

                // The PK icon chooses one of two local drawables depending on whether the contest
                // is open.
                if (top.isOpen()) {
                    pkIcon.setImageUri(R.drawable.homepage_fragment_drawable_4).display();
                } else {
                    pkIcon.setImageUri(R.drawable.homepage_fragment_drawable).display();
                }

                //第一天
                if (null == middle) {
                    // With no middle section the single first-day layout shows season and
                    // countdown, and the top divider is hidden.
                    pkOngoingLayout.setVisibility(View.GONE);
                    pkOngoingLayout.setVisibility(View.GONE);
                    pkFirstDayLayout.setVisibility(View.VISIBLE);
                    pkDividerTop.setVisibility(View.GONE);
                    firstDaySeasonText.setText(seasonInfo);
                    firstDayCountDownText.setText(countDownText);
                } else {
                    // With a middle section the ongoing layout shows, and the warrior count
                    // chooses between the duel view for two and the single view for one. Any other
                    // count leaves both views as they were.
                    pkOngoingLayout.setVisibility(View.VISIBLE);
                    pkFirstDayLayout.setVisibility(View.GONE);
                    pkDividerTop.setVisibility(View.VISIBLE);
                    pkSeasonText.setText(seasonInfo);
                    pkCountDownText.setText(countDownText);
                    //第二天开始
                    List<HomepagePKModel.PkMiddle.WarriorBean> warriorList = middle.getWarriorList();
                    HomepagePKModel.PkMiddle.Situation situation = middle.getSituation();
                    if (warriorList.size() == 2) {
                        singleWarriorLayout.setVisibility(View.GONE);
                        pkDuelLayout.setVisibility(View.VISIBLE);
                        // Index 0 is always treated as the attacker and index 1 as the defender.
                        HomepagePKModel.PkMiddle.WarriorBean attackWarrior = warriorList.get(0);
                        HomepagePKModel.PkMiddle.WarriorBean defendWarrior = warriorList.get(1);
                        attackerName.setText(attackWarrior.getName());
                        attackerOrgan.setText(attackWarrior.getOrganName());
                        defenderAvatar.getCircleView()
                                .setImageUri(defendWarrior.getHeadImg())
                                .setBackgroundImage(ContextCompat.getDrawable(activity, R.color.homepage_fragment_color))
                                .setFailureImage(R.drawable.homepage_fragment_drawable_3)
                                .setBorder(Color.parseColor("#F3F3F3"), DensityUtils.dip2px(activity, 2))
                                .setRoundAsCircle(true)
                                .display();
                        attackerAvatar.getCircleView()
                                .setImageUri(attackWarrior.getHeadImg())
                                .setBackgroundImage(ContextCompat.getDrawable(activity, R.color.homepage_fragment_color))
                                .setBorder(Color.parseColor("#F3F3F3"), DensityUtils.dip2px(activity, 2))
                                .setFailureImage(R.drawable.homepage_fragment_drawable_3)
                                .setRoundAsCircle(true)
                                .display();
                        attackerAvatar.setTagLevel(attackWarrior.getLevelName());
                        defenderName.setText(defendWarrior.getName());
                        defenderOrgan.setText(defendWarrior.getOrganName());
                        defenderAvatar.setTagLevel(defendWarrior.getLevelName());
                        middle.getBackgroundImg();

                        //PK 攻方
                        attackerScore.setText(situation.getAttackerScore());
                        //PK 守方
                        defenderScore.setText(situation.getDefenderScore());
                        try {
                            // The DIN typeface is applied inside a try block so that an exception
                            // here does not stop the rest of the refresh.
                            attackerScore.setTypeface(dinTypeface);
                            defenderScore.setTypeface(dinTypeface);
                        } catch (Exception e) {
                        }

                        //PK 捕报语
                        pkBroadcastText.setText(situation.getMessage());

                        // Scores must be integer strings for parseInt. For example, "12" against
                        // "8" marks the attacker, "8" against "12" marks the defender, and equal
                        // scores hide both markers. Lead markers are left unchanged when either
                        // score is null.
                        if (situation.getAttackerScore() != null && situation.getDefenderScore() != null) {
                            if (Integer.parseInt(situation.getAttackerScore())
                                    > Integer.parseInt(situation.getDefenderScore())) {
                                attackerLeadIcon.setVisibility(View.VISIBLE);
                                defenderLeadIcon.setVisibility(View.INVISIBLE);
                            } else if (Integer.parseInt(situation.getAttackerScore())
                                    < Integer.parseInt(situation.getDefenderScore())) {
                                attackerLeadIcon.setVisibility(View.INVISIBLE);
                                defenderLeadIcon.setVisibility(View.VISIBLE);
                            } else {
                                attackerLeadIcon.setVisibility(View.INVISIBLE);
                                defenderLeadIcon.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The score row is hidden, keeping its space, only when both scores are
                        // null; a single missing score still shows the row.
                        if (situation.getAttackerScore() == null && situation.getDefenderScore() == null) {
                            pkScoreLayout.setVisibility(View.INVISIBLE);
                        } else {
                            pkScoreLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (warriorList.size() == 1) {
                        // The single-warrior view shows that warrior's avatar, level tag, name and
                        // organization, plus the situation message in its own text view.
                        singleWarriorLayout.setVisibility(View.VISIBLE);
                        pkDuelLayout.setVisibility(View.GONE);
                        HomepagePKModel.PkMiddle.WarriorBean middleWarrior = warriorList.get(0);
                        singleWarriorName.setText(middleWarrior.getName());
                        singleWarriorAvatar.setTagLevel(middleWarrior.getLevelName());
                        singleWarriorAvatar.getCircleView()
                                .setImageUri(middleWarrior.getHeadImg())
                                .setBackgroundImage(ContextCompat.getDrawable(activity, R.color.homepage_fragment_color))
                                .setBorder(Color.parseColor("#F3F3F3"), DensityUtils.dip2px(activity, 2))
                                .setFailureImage(R.drawable.homepage_fragment_drawable_3)
                                .setRoundAsCircle(true)
                                .display();
                        singleWarriorOrgan.setText(middleWarrior.getOrganName());
                        singleWarriorMessage.setText(situation.getMessage());

                    }
                }
            }
            if (bottom != null) {
                pkBottomText1.setText(bottom.getBottomText1());
                pkBottomText2.setText(bottom.getBottomText2());
                // Only the second bottom text uses the DIN font loaded in initData2.
                pkBottomText2.setTypeface(dinTypeface);
                pkBottomText3.setText(bottom.getBottomText3());
                pkButton.setText(bottom.getButtonText());

                List<String> headImgList = bottom.getHeadImgList();
                // An empty or null avatar list leaves the previous adapter, if any, in place;
                // otherwise a new horizontal adapter replaces it.
                if (headImgList == null || headImgList.size() == 0) {
                } else {
                    LinearLayoutManager manager = new LinearLayoutManager(activity);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    pkBottomAvatarList.setLayoutManager(manager);
                    pkBottomAvatarList.setAdapter(new PkBottomAvatarAdapter(headImgList, activity));
                }
            }
        }
    }

    /*首页刷新top*/
    @Override
    public void refreshTopModule(HomepageTopModel model) {
        // Fills the welcome text, the four-column tool grid and the carousel. Tools and banners
        // are each updated only when present, so an empty list keeps what was shown before.
        if (null == model) {
            return;
        }
        //设置欢迎文案
        welcomeText.setText(model.getWelcomeText());

        //增加工具栏
        List<HomepageTopModel.Tool> list = model.getToolTopVoList();
        if (list != null && model.getToolTopVoList().size() > 0) {
            toolList.setVisibility(View.VISIBLE);
            toolList.setLayoutManager(new GridLayoutManager(activity, 4));
            toolList.setAdapter(new HomepageToolAdapter(model.getToolTopVoList(), activity));
        }

        //判断获取的是否有Banner，显示部分banner 并 加载图片
        List<HomepageTopModel.BannerBean> test_bannerList = model.getBannerTopVoList();
        if (test_bannerList != null && test_bannerList.size() != 0) {

            List<MainBannerModel.SlidersBean> temp = new ArrayList<MainBannerModel.SlidersBean>();
            for (int i = 0; i < model.getBannerTopVoList().size(); i++) {
                // Each top banner is copied into a SlidersBean so setBannerData can be reused:
                // imgUrl becomes img, linkUrl becomes target, and title and type are copied as
                // they are.
                MainBannerModel.SlidersBean bean = new MainBannerModel.SlidersBean();
                bean.setImg(model.getBannerTopVoList().get(i).getImgUrl());

                bean.setTitle(model.getBannerTopVoList().get(i).getTitle());
                bean.setTarget(model.getBannerTopVoList().get(i).getLinkUrl());
                bean.setType(model.getBannerTopVoList().get(i).getType());

                temp.add(bean);
            }
            //设置部分banner
            setBannerData(temp);
        }
    }

    /**
     * 荣誉榜榜单
     */
    @Override
    public void refreshHonorList(HomePageHonorListBean bean) {
        // A null bean hides the whole honor module. Otherwise the titles, tabs and records are
        // updated, and empty tabs or records leave the previous ones in place.
        if (bean != null) {
            //更新请求到的list数据
            honorModule.setVisibility(View.VISIBLE);
            honorTitle.setText(bean.getTitle());
            honorSubTitle.setText(bean.getSubTitle());
            String sliding = "";

            if (bean.getTabs() != null && bean.getTabs().size() > 0) {
                // One grid column per tab lays the tabs out in a single row.
                honorTabList.setLayoutManager(new GridLayoutManager(getContext(), bean.getTabs().size()));
                honorTabAdapter.setList(bean.getTabs());
                // The sliding mode comes from the first tab marked selected. With no selected tab
                // or no tabs it stays "", which matches neither layout branch below.
                for (HomePageHonorListBean.TabsBean tabsBean : bean.getTabs()) {
                    if (tabsBean.getSelected()) {
                        sliding = tabsBean.getSliding();
                        break;
                    }
                }
            } else {
                sliding = "";
            }

            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                //初始化Honor列表
                // 设置 itemDecoration
                if (galleryItemDecoration != null) {
                    // The gallery decoration is removed before the layout is chosen, so only
                    // sliding mode "1" ends up with it.
                    honorRecordList.removeItemDecoration(galleryItemDecoration);
                }
                // Mode "0" with exactly two records shows a two-column grid without snapping. Mode
                // "1" shows a horizontal, one-page-per-swipe gallery. Anything else keeps whatever
                // layout manager the list already had.
                if ("0".equals(sliding) && bean.getRecords().size() == 2) {
                    honorRecordList.setLayoutManager(new GridLayoutManager(getContext(), 2));

                    // 居左展示时，吸附对齐需要关掉
                    if (snapHelper != null) {
                        // Detaching the snap helper stops grid items from snapping; the helper
                        // object is kept for a later mode "1".
                        snapHelper.attachToRecyclerView(null);
                    }
                    honorItemAdapter.setBackgroundRes(R.drawable.homepage_fragment_drawable_8);
                } else if ("1".equals(sliding)) {
                    honorRecordList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

                    if (snapHelper == null) {
                        snapHelper = new PagerSnapHelper();
                    }
                    // attachToRecyclerView is called on each mode "1" refresh, with the same
                    // PagerSnapHelper reused.
                    snapHelper.attachToRecyclerView(honorRecordList);
                    honorItemAdapter.setBackgroundRes(R.drawable.homepage_fragment_drawable_7);
                    if (galleryItemDecoration == null) {
                        galleryItemDecoration = new GalleryItemDecoration();
                        // Edge padding centers one card: screen width minus 40dp, the card
                        // drawable's width and itemSpacing, converted to dp and halved. For a
                        // 1080px screen at density 3, a 600px drawable and zero spacing, that is
                        // 360px, or 120dp, halved to 60.
                        galleryItemDecoration.edgePadding = DensityUtils.px2dip(getContext(),
                                DensityUtils.getScreenWidth(getContext())
                                        - DensityUtils.dip2px(getContext(), 40)
                                        - ContextCompat.getDrawable(getContext(), R.drawable.homepage_fragment_drawable_7).getIntrinsicWidth()
                                        - galleryItemDecoration.itemSpacing) / 2;
                    }
                    honorRecordList.addItemDecoration(galleryItemDecoration);

                    if (galleryScrollTracker == null) {
                        galleryScrollTracker = new GalleryScrollTracker(honorRecordList);
                    } else {
                        galleryScrollTracker.reset();
                    }
                }
                // The title color from refreshThemes is pushed before setList, so the theme must
                // already have arrived for the records to use it.
                honorItemAdapter.setRankTopTitleColor(rankTopTitleColor);
                // The first record's description and "more" link are shown first; the scroll
                // listener replaces them once a swipe settles on another record.
                honorItemAdapter.setList(bean.getRecords());

                //设置第一个荣誉榜的description
                if (TextUtils.isEmpty(bean.getRecords().get(0).getDesc())) {
                    honorDesc.setVisibility(View.GONE);
                } else {
                    honorDesc.setVisibility(View.VISIBLE);
                    honorDesc.setText(Html.fromHtml(bean.getRecords().get(0).getDesc()));
                }

                if (TextUtils.isEmpty(bean.getRecords().get(0).getMoreUrl())) {
                    honorMoreView.setVisibility(View.GONE);
                } else {
                    honorMoreView.setVisibility(View.VISIBLE);
                    honorMoreUrl = bean.getRecords().get(0).getMoreUrl();
                }

            }
        } else {
            //空布局
            honorModule.setVisibility(View.GONE);
        }

    }

    /**
     * 统计分析模块
     */
    @Override
    public void initSauronList(List<EyesOfSauronHomeExtModel> list) {
        // A null list leaves the section unchanged. The first list creates the adapter, and later
        // lists go through updata on that adapter.
        if (null != list) {
            sauronList.setVisibility(View.VISIBLE);
            if (achievementAdapter == null) {
                achievementAdapter = new HomeAchievementOverviewAdapter(activity, dataBackgroundImg, list);
                // Nested scrolling is turned off so this vertical list scrolls with the outer page
                // instead of on its own.
                sauronList.setNestedScrollingEnabled(false);
                sauronList.setLayoutManager(new LinearLayoutManager(activity));
                sauronList.setAdapter(achievementAdapter);
            } else {
                achievementAdapter.updata(list);
            }
        }
    }

    /**
     * 精选内容 banner
     */
    @Override
    public void refreshListBanner(final HomepageContentModel.Banner banner) {
        // Needs both a banner and an image URL; otherwise the image stays as it was.
        if (banner == null || banner.getImgUrl() == null) {
            return;
        }
        //设置可见性
        listBannerImage.setVisibility(View.VISIBLE);

        /** 设置宽高 start */
        int itemW = DensityUtils.getScreenWidth(activity) - DensityUtils.dip2px(activity, 20);
        // The ratio is 5:1, shallower than the 3:1 top carousel. For example, 1020px wide gives
        // 204px high.
        int bannerHeight = itemW / 5;
        LinearLayout.LayoutParams bannerLayoutParams = (LinearLayout.LayoutParams) listBannerImage.getLayoutParams();
        bannerLayoutParams.height = bannerHeight;
        bannerLayoutParams.width = itemW;
        bannerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        listBannerImage.setLayoutParams(bannerLayoutParams);
        /** 设置宽高 end */

        /** 设置图片 start */
        listBannerImage.setImageUri(banner.getImgUrl()).display();
        listBannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TrackManager.trackEvent("szo_Zone_click");

                //链接跳转
                Bundle bundle = new Bundle();
                // Mirrors the carousel click rules for types "0", "1" and "2", but this bundle
                // carries no cookieToken or isZaldevex flags.
                if ("0".equals(banner.getType())) {
                    String linkUrl = "";
                    if (!TextUtils.isEmpty(banner.getLinkUr())) {
                        if (banner.getLinkUr().contains("?")) {
                            linkUrl = banner.getLinkUr() + "&token=" + UserPreferences.getAppToken() + "&userCode="
                                    + UserPreferences.getUser_account();
                        } else {
                            linkUrl = banner.getLinkUr() + "?token=" + UserPreferences.getAppToken() + "&userCode="
                                    + UserPreferences.getUser_account();
                        }
                    }
                    if (!TextUtils.isEmpty(banner.getTitle()))
                        bundle.putString("titleString", banner.getTitle());
                    bundle.putString("url", linkUrl);
                    ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                } else if ("1".equals(banner.getType())) {

                } else if ("2".equals(banner.getType())) {
                    // 按运行环境选择文章页地址
                    String urlPrefix = null;
                    if (1 == WebEnvironment.getsEnvironment() ||
                            2 == WebEnvironment.getsEnvironment()) {
                        urlPrefix = "http://topic.test.example/2020/zoportalarticle#";
                    } else if (3 == WebEnvironment.getsEnvironment()) {
                        urlPrefix = "https://topic.example/2020/zoportalarticle#";

                    }
                    bundle.putString("url", urlPrefix + UserPreferences.getUser_account() + "/" + UserPreferences.getCityCode() + "/" + banner.getLinkUr());

                    ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        /** 设置图片 end */
    }

    /**
     * 紫v粉丝的说数据
     *
     * @param swipe
     */
    @Override
    public void refreshZaldevexFans(HomepageContentModel.Swipe swipe) {
        //没数据就先不显示啦
        if (swipe == null || swipe.getContents() == null || swipe.getContents().isEmpty()) {
            return;
        }
        fansLayout.setVisibility(View.VISIBLE);
        List<HomepageContentModel.Swipe.Contents> contents = swipe.getContents();
        // The id is kept for openZaldevexMessages, so the "more" screen opens the same fans module
        // that is listed here.
        zaldevexFansId = swipe.getId();
        fansList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        fansList.setAdapter(new HomepageZaldevexFansAdapter(activity, contents));
        fansTitle.setText(swipe.getTitle());

    }

    /**
     * 紫米课程
     */
    @Override
    public void refreshZaldeVexCourse(final HomepageContentModel.Course course) {
        if (course == null || course.getContents() == null || course.getContents().isEmpty()) {
            return;
        }
        courseLayout.setVisibility(View.VISIBLE);
        List<HomepageContentModel.Course.Contents> contents = course.getContents();
        courseList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A fresh adapter per refresh; its item click passes the course's knowledge URL to the
        // presenter's login check.
        courseAdapter = new HomepageZaldeVexCourseAdapter(activity, contents);
        courseList.setAdapter(courseAdapter);
        courseTitle.setText(course.getTitle());

        courseAdapter.setOnItemViewClick((view, item) -> onCourseItemClick(view, item));
    }

    private void onCourseItemClick(View v, HomepageContentModel.Course.Contents item) {
        if (null != presenter) {
            ((HomepageContract.IPresenter) presenter).checkLoginStatus(item.getKnowledgeUrl());
        }
    }

    /**
     * 进入培训页面
     *
     * @param knowledgeUrl
     */
    @Override
    public void openZaldeVexCourse(String knowledgeUrl) {
        // Opens the shared web-page route with the given URL and a fixed training title.
        Bundle bundle = new Bundle();
        bundle.putString("url", knowledgeUrl);
        bundle.putString("titleString", "员工培训");
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    /**
     * okr 弹窗
     *
     * @param model
     */
    @Override
    public void refreshOkrModule(HomepageOkrDialogBean model) {
        // The OKR dialog is shown only when the bean is non-null and flagged to show.
        if (model != null && model.isShow()) {
            showOkrDialog(model);

        }
    }

    /**
     * okr数据源
     **/
    @Override
    public void getOkrDataSuccess(HomepageOkrDataModel model) {

        // A null model hides the OKR card; otherwise every field below is refreshed and both click
        // handlers are replaced.
        if (model == null) {
            okrLayout.setVisibility(View.GONE);
            return;
        }

        // The model's month is saved in UserPreferences.HouseKeeperOkrPreferences before the card
        // is filled.
        UserPreferences.HouseKeeperOkrPreferences.setMainOkrData(model.getMonth());

        okrLayout.setVisibility(View.VISIBLE);
        String title = model.getTitle();//middle
        String updatedTime = model.getUpdatedTime();//update time
        String routeText = model.getRouteText();//right  text
        final String desc = model.getDesc();
        String bgImage = model.getBgImage();//背景图
        model.getProgressRate();
        okrBackground.setImageUri(bgImage).display();

        // The info icon shows only when there is a description, since it opens showConfirmDialog
        // with that text.
        okrDescIcon.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);

        okrTitle.setText(title);
        okrUpdateTime.setText("更新于" + updatedTime);
        okrRouteText.setText(routeText);
        if (model.isOpenOkrEnter()) {
            okrRouteText.setVisibility(View.VISIBLE);
        } else {
            okrRouteText.setVisibility(View.GONE);
        }

        okrDescIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showConfirmDialog(desc);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        okrRouteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                // The month is read from the model when the click happens and is forwarded to the
                // OKR screen.
                bundle.putString("month", model.getMonth());
                ActivityRouter.open(activity, "zaldevexCustomer://housekeeperokr/MyOkrActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        List<HomepageOkrDataModel.TargetBean> targetBeanList = model.getTargetList();

        // Two columns of targets, with a new adapter given the list through setNewInstance each
        // time.
        okrTargetList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        HomepageOkrAdapter adapter = new HomepageOkrAdapter();
        okrTargetList.setAdapter(adapter);
        adapter.setNewInstance(targetBeanList);


    }

    @Override
    public void refreshRentRewardDialog(RentRewardDialogBean rentRewardDialogBean) {
        // Requires a non-null bean; when its show flag is set, a RewardDialog carrying the jump
        // address goes to PriorityDialogManager with MIDDLE grade.
        boolean isShow = rentRewardDialogBean.isIsShow();
        String buttonJumpAddr = rentRewardDialogBean.getButtonJumpAddr();
        if (isShow) {
            RewardDialog rewardDialog = new RewardDialog(activity, buttonJumpAddr);
            PriorityDialogManager.getInstance().showDialog(getActivityName(), rewardDialog, PriorityDialogBean.Grade.MIDDLE);
        }
    }

    @Override
    public void refreshGainHireData(GainHireHomeModel model) {
        // A null model hides the container. Otherwise the list, title, update time, progress bar
        // and tips go into the child fragment, and an exposure event is tracked.
        if (null == model) {
            gainHireContainer.setVisibility(View.GONE);
        } else {
            gainHireContainer.setVisibility(View.VISIBLE);
            gainHireFragment.setModuleList(model.getList());
            gainHireFragment.setModuleName(model.getTitle());
            gainHireFragment.setModuleUpdateTime(model.getUpdateTime());
            gainHireFragment.setProgressModel(model.getProcessBar());
            gainHireFragment.setTipsData(model.getTips());

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("cardType", "gainSignGoalManagement");
                TrackManager.trackEvent("homeCardExposure", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refreshGvmTargetData(GainHireHomeModel model) {
        // Same flow as refreshGainHireData, but for the GVM child fragment and its own card type.
        if (null == model) {
            gvmTargetContainer.setVisibility(View.GONE);
        } else {
            gvmTargetContainer.setVisibility(View.VISIBLE);
            gvmTargetFragment.setModuleList(model.getList());
            gvmTargetFragment.setModuleName(model.getTitle());
            gvmTargetFragment.setModuleUpdateTime(model.getUpdateTime());
            gvmTargetFragment.setProgressModel(model.getProcessBar());
            gvmTargetFragment.setTipsData(model.getTips());

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("cardType", "rentGMVGoalManagement");
                TrackManager.trackEvent("homeCardExposure", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getActivityName() {
        // PriorityDialogManager receives this class name as the key for each dialog shown from
        // this fragment.
        return getActivity().getClass().getName();
    }

    @Override
    public void responseNewCheckoutRoom(GainHireHomeModel model) {
        // Feeds the completion-curve child fragment the same way. refreshPermissionModules
        // requests this data on every call, whatever keys arrive.
        if (null == model) {
            completionCurveContainer.setVisibility(View.GONE);
        } else {
            completionCurveContainer.setVisibility(View.VISIBLE);
            completionCurveFragment.setModuleList(model.getList());
            completionCurveFragment.setModuleName(model.getTitle());
            completionCurveFragment.setModuleUpdateTime(model.getUpdateTime());
            completionCurveFragment.setProgressModel(model.getProcessBar());
            completionCurveFragment.setTipsData(model.getTips());
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("cardType", "gainSignGoalManagement");
                TrackManager.trackEvent("homeCardExposure", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    private void showConfirmDialog(String desc) {
        if (null == descDialogBuilder) {
            descDialogBuilder = CommonEditDialog.newBuilder(activity);
        }
        // A single "知道了" confirm button without title or cancel, dismissible by back or an outside
        // touch, goes to the dialog manager with LOW grade.
        descDialog = descDialogBuilder.hiddenCancelButton(true)
                .hiddenTitle(true)
                .setContent(desc)
                .setConfirmTextColor(ContextCompat.getColor(activity, R.color.entry_adapter_color_3))
                .setConfirmText("知道了")
                .setIsCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setConfirmTextColor(ContextCompat.getColor(activity, R.color.entry_adapter_color_3))
                .build();
        PriorityDialogManager.getInstance().showDialog(getActivityName(), descDialog, PriorityDialogBean.Grade.LOW);

    }


    private void showOkrDialog(HomepageOkrDialogBean okrDialogBean) {

        String content = okrDialogBean.getText();
        List<HomepageOkrDialogBean.ButtonVOListDTO> buttonVOList = okrDialogBean.getButtonVOList();

        // A dialog is shown only when there is at least one button.
        if (buttonVOList == null || buttonVOList.size() == 0) {
            return;
        }


        if (null == okrDialogBuilder) {
            okrDialogBuilder = CommonEditDialog.newBuilder(activity);
        }

        // The OKR dialog cannot be dismissed by back or an outside touch, so one of its buttons
        // must be used.
        okrDialogBuilder.hiddenCancelButton(false)
                .hiddenTitle(true)
                .hiddenCancelButton((buttonVOList.size() == 1))
                .setContent(content)
                .setConfirmTextColor(ContextCompat.getColor(activity, R.color.entry_adapter_color_3))
                .setIsCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(activity, R.color.entry_adapter_color_3));

        // One button becomes the only confirm button. With two buttons, button 0 is the cancel
        // label and button 1 the confirm action. With more than two, the builder keeps the button
        // text and listener from its previous use.
        if (buttonVOList.size() == 1) {
            HomepageOkrDialogBean.ButtonVOListDTO buttonVOListDTO = buttonVOList.get(0);
            String routingParam = (String) buttonVOListDTO.getRoutingParam();
            String name = buttonVOListDTO.getName();
            final String routeUrl = buttonVOListDTO.getRouting();
            okrDialogBuilder.hiddenCancelButton(true)
                    .setConfirmText(name)
                    .setOnConfirmClickListener((v, status) -> {
                        openOkrRouteConfirm(routingParam, routeUrl, v, status);
                    });
        } else if (buttonVOList.size() == 2) {
            HomepageOkrDialogBean.ButtonVOListDTO buttonVOListDTO = buttonVOList.get(1);
            final String routeUrl = buttonVOListDTO.getRouting();
            String routingParam = (String) buttonVOListDTO.getRoutingParam();

            okrDialogBuilder.setConfirmText(buttonVOListDTO.getName())
                    .setCancelText(buttonVOList.get(0).getName())
                    .setOnConfirmClickListener((v, status) -> {
                        openOkrRouteFallback(routingParam, routeUrl, v, status);
                    });

        }

        // Built and queued with MIDDLE grade under this activity's name.
        okrDialog = okrDialogBuilder.build();
        PriorityDialogManager.getInstance().showDialog(getActivityName(), okrDialog, PriorityDialogBean.Grade.MIDDLE);
    }

    /**
     * Runs only when status is true. It parses routingParam as JSON into OkrParseBean and opens
     * routeUrl with that month, and does nothing for an empty or unparseable parameter.
     */
    private void openOkrRouteConfirm(String routingParam, String routeUrl, View v, boolean status) {
        if (status) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(routingParam)) {
                OkrParseBean okrParseBean = com.alibaba.fastjson.JSONObject.parseObject(routingParam, OkrParseBean.class);
                if (okrParseBean != null) {
                    bundle.putString("month", okrParseBean.getMonth());
                    ActivityRouter.open(activity, routeUrl, bundle);
                }
            }
        }
    }

    /**
     * Same steps as openOkrRouteConfirm; it is wired to the confirm button of the two-button
     * dialog.
     */
    private void openOkrRouteFallback(String routingParam, String routeUrl, View v, boolean status) {
        if (status) {
            Bundle bundle = new Bundle();
            if (!TextUtils.isEmpty(routingParam)) {
                OkrParseBean okrParseBean = com.alibaba.fastjson.JSONObject.parseObject(routingParam, OkrParseBean.class);
                if (okrParseBean != null) {
                    bundle.putString("month", okrParseBean.getMonth());
                    ActivityRouter.open(activity, routeUrl, bundle);
                }
            }
        }
    }

    /**
     * 资讯tab
     *
     * @param tabBeanList
     */
    @Override
    public void refreshInfoListTabs(List<HomepageContentModel.TabBean> tabBeanList) {
        // A null or empty list leaves the existing tabs and infoTabs unchanged.
        if (tabBeanList != null && tabBeanList.size() > 0) {
            // Old tabs are removed first so a refresh rebuilds the bar rather than appending to
            // it.
            infoTabLayout.removeAllTabs();
            infoTabLayout.setVisibility(View.VISIBLE);
            this.infoTabs = tabBeanList;

            for (int i = 0; i < tabBeanList.size(); i++) {
                TabLayout.Tab tab = infoTabLayout.newTab();
                // The tag is set before addTab, because adding the first tab to an empty TabLayout
                // selects it and onTabSelected reads the tag at once to request that tab's feed.
                tab.setTag(tabBeanList.get(i).getId());
                tab.setCustomView(createTabView(tabBeanList, i));
                infoTabLayout.addTab(tab);
            }
        }
    }

    /*
    资讯信息流
     */
    @Override
    public void refreshInfoList(HomepageInfoListModel model) {
        //1. 设置布局方式
        infoList.setLayoutManager(new LinearLayoutManager(activity));
        //2. 设置适配器
        HomepageInfoListAdapter layoutAdapter = null;
        // Without tabs the adapter gets only the contents; with tabs it also gets the selected
        // tab's name, read at selectedTabPosition.
        if (null == infoTabs || infoTabs.size() == 0) {
            layoutAdapter = new HomepageInfoListAdapter(model.getContents(), activity);
        } else {
            layoutAdapter = new HomepageInfoListAdapter(infoTabs.get(selectedTabPosition).getName(), model.getContents(), activity);
        }

        infoList.setAdapter(layoutAdapter);
    }

    @Override
    public void setEnableInfoListLoadMore(boolean enable) {
    }

    /**
     * Hides the optional containers, requests the completion-curve data every time, then starts
     * only the requests whose module keys arrived. Unknown keys are ignored, and a key listed
     * twice triggers its request twice.
     */
    @Override
    public void refreshPermissionModules(List<HomepagePermissionModel> modules) {
        //每次刷新的时候，先隐藏各个模块
        ownerRenewalContainer.setVisibility(View.GONE);

        gainHireContainer.setVisibility(View.GONE);
        gvmTargetContainer.setVisibility(View.GONE);

        ((HomepageContract.IPresenter) presenter).requestNewCheckoutRoom();

        // With no modules, only the completion-curve request from above is made.
        if (modules == null || modules.size() <= 0) {
            //没有数据就先不显示啦
            return;
        }

        for (HomepagePermissionModel model : modules) {
            switch (model.getModuleKey()) {
                case "homeTop"://首页顶部banner
                    ((HomepageContract.IPresenter) presenter).getHomepageTopModule();
                    break;
                case "homeDataView"://统计分析
                    ((HomepageContract.IPresenter) presenter).getSauronListData();
                    break;
                case "homeHonorRanking"://荣誉榜
                    honorModule.setVisibility(View.VISIBLE);
                    ((HomepageContract.IPresenter) presenter).getHonorList();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("cardType", "honorRoll");
                        TrackManager.trackEvent("homeCardExposure", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                // Setting showPk here also makes onResume refetch PK data from now on.
                case "homePk"://pk pk数据
                    showPk = true;
                    ((HomepageContract.IPresenter) presenter).getPkData();
                    break;
                case "homeContent"://精选内容
                    ((HomepageContract.IPresenter) presenter).getContentData();
                    break;
                // OKR needs two requests: whether to show the dialog and the card's data.
                case "homeOKR"://okr
                    ((HomepageContract.IPresenter) presenter).getOkrDialogShow();
                    ((HomepageContract.IPresenter) presenter).getOkrData();
                    break;
                case "homeDataDashboardHireIncrease"://获客
                    gainHireContainer.setVisibility(View.VISIBLE);
                    ((HomepageContract.IPresenter) presenter).getGainHireData();
                    break;
                case "homeDataDashboardRentOccupancyRate"://坪效
                    gvmTargetContainer.setVisibility(View.VISIBLE);
                    ((HomepageContract.IPresenter) presenter).getGvmTargetData();
                    break;
                case "homeDataDashboardHireRenewal":
                    //续约
                    ownerRenewalContainer.setVisibility(View.VISIBLE);
                    // replace rather than add, so repeated permission refreshes keep a single
                    // renewal fragment in the container.
                    getChildFragmentManager().beginTransaction().replace(R.id.owner_renewal_container, OwnerRenewalStep3Fragment.newInstance()).commitAllowingStateLoss();
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("cardType", "ownerRenewGoalManagement");
                        TrackManager.trackEvent("homeCardExposure", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * 渲染首页主题变更
     *
     * @param model
     */
    @Override
    public void refreshThemes(HomepageThemeModel model) {
        // Stores the theme values for later callbacks: bannerBackgroundImg for the header offset
        // handler, dataBackgroundImg for the first achievement adapter and rankTopTitleColor for
        // the honor items. It then applies the welcome color and the background images.
        if (null == model) {
            return;
        }

        bannerBackgroundImg = model.getBannerBackgroundImg();
        dataBackgroundImg = model.getDataBackgroundImg();
        messageIconColor = model.getMessageIconColor();
        rankTopBackgroundImg = model.getRankTopBackgroundImg();
        rankTopLineColor = model.getRankTopLineColor();
        rankTopTitleColor = model.getRankTopTitleColor();
        welcomeColor = model.getWelcomeColor();
        // A non-empty welcomeColor must be a string that Color.parseColor accepts, such as
        // "#RRGGBB".
        if (!TextUtils.isEmpty(welcomeColor)) {
            welcomeText.setTextColor(Color.parseColor(welcomeColor)); //欢迎文案颜色
        }

        //管家荣誉大模块
        honorBackground.setImageUri(rankTopBackgroundImg).setCornersRadii(DensityUtils.dip2px(activity, 4), DensityUtils.dip2px(activity, 4), 0, 0).display();

        //顶部背景图
        topBackground.setImageUri(bannerBackgroundImg).display();
        // The same image goes to the large top background and to the header background that
        // updateHeaderForOffset shows while expanded.
        headerBackground.setImageUri(bannerBackgroundImg).display();
    }

    @Override
    public void refreshUnreadMsgCount(int count) {
        //显示未读消息数
        if (count != 0) {
            // Any non-zero count shows both badges. Counts above 99 read "99+", so 150 shows "99+"
            // and 5 shows "5", and 0 hides both.
            unreadCountBadge.setVisibility(View.VISIBLE);
            newsUnreadBadge.setVisibility(View.VISIBLE);
            if (count > 99) {
                unreadCountBadge.setText("99+");
                newsUnreadBadge.setText("99+");
            } else {
                unreadCountBadge.setText(String.valueOf(count));
                newsUnreadBadge.setText(String.valueOf(count));
            }

        } else {
            unreadCountBadge.setVisibility(View.GONE);
            newsUnreadBadge.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.homepage_fragment;
    }

    /**
     * Inflates one tab view with no parent, then sets the label text from the TabBean at index.
     * onTabSelected expects that label as the view's first child.
     */
    private View createTabView(List<HomepageContentModel.TabBean> tabBean, int index) {
        View tabView = LayoutInflater.from(activity).inflate(R.layout.homepage_fragment_2, null);
        TextView tabTextView = (TextView) tabView.findViewById(R.id.tab_text_view);
        tabTextView.setText(tabBean.get(index).getName());
        return tabView;
    }
}
