/*
 * Drives a management home screen: a pull-to-refresh page with a swipeable row of target cards, a
 * strip of business-trend tabs backed by a second pager, an optional store section and an
 * organization picker in the title bar. Loading is a chain of presenter callbacks: initDatas asks
 * for user permissions, responseUserPermissions fetches store data and, for each granted module,
 * the organization list or the trend tabs, and responseOrganizationNetData then asks for the
 * cards. Picking an organization in the popup stores it in UserPreferences, posts a PositionHolder
 * event and requests the cards again. The card and trend fragment lists, cardNameToIndex,
 * selectedIndex and pendingTopPageName are shared by the pagers, the tab list and the EventBus
 * handlers.
 */
package com.gallera.management.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.android.material.appbar.AppBarLayout;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.NoScrollViewPager;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.management.R;
import com.gallera.management.adapter.KLineFilterAdapter;
import com.gallera.management.appbar.AppBarStateChangeListener;
import com.gallera.management.event.PositionHolder;
import com.gallera.management.fragment.business_top.OwnerRenewalTargetManagementFragment;
import com.gallera.management.fragment.business_top.RentGMVTargetManagementFragment;
import com.gallera.management.fragment.business_top.TargetManagementOfNewCheckOutFragment;
import com.gallera.management.fragment.business_top.TargetManagementOfNewHouseSigningFragment;
import com.gallera.management.keepermangerhome.HomeSuperStoreFragment;
import com.gallera.management.keepermangerhome.OrganizationPopupWindow;
import com.gallera.management.messages.EmptyMarker;
import com.gallera.management.messages.LabelHolder;
import com.gallera.management.model.AbleRequestUrlModel;
import com.gallera.management.model.KlineFilterModel;
import com.gallera.management.model.ManagementExposePointEventModel;
import com.gallera.management.model.OrganizationListPopupWindowBean;
import com.gallera.management.model.PermissionsModel;
import com.gallera.management.model.RoomOverviewModel;
import com.gallera.housekeeperstore.bean.StoreHomeBean;
import com.gallera.management.widget.indicator.DefaultIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commlib.ziroomtrack.TrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ManagementNewBossHomeFragment extends GodFragment<SuperStoreHomePresenter> implements ViewPager.OnPageChangeListener,
        OnItemClickListener, SuperStoreHomeContract.View2 {

    //待跳转到的顶部页面名称
    private String pendingTopPageName;
    /**
     * 暂无可用卡片
     */
    private View emptyView;
    //刷新布局
    private SmartRefreshLayout refreshLayout;

    //组织架构弹窗
    private OrganizationPopupWindow organizationpopup;
    /**
     * Root of the organization tree shown in the popup. It stays null until
     * responseOrganizationNetData runs, and until then a tap on the title does nothing.
     */
    private OrganizationListPopupWindowBean.DataBeanPar organizationData;

    /**
     * Shows the chosen organization name, shortened to six characters plus "..." for lower levels,
     * and opens the organization popup when tapped.
     */
    private TextView titleView;
    /**
     * 标题栏布局
     */
    private ConstraintLayout titleBarLayout;
    /**
     * 卡片对应图标
     */
    private ImageView cardIconView;

    /**
     * 经营趋势viewpager
     */
    private NoScrollViewPager klinePager;

    /**
     * 经营趋势 recycler
     */
    private RecyclerView klineRecyclerView;
    /**
     * 经营趋势列表adapter
     */
    private KLineFilterAdapter klineFilterAdapter;

    /**
     * 经营趋势fragment缓存列表
     */
    private List<Fragment> klineFragments = new ArrayList<>();

    /**
     * 当前选中的经营趋势下标
     */
    private int selectedIndex = 0;

    //经营趋势
    /**
     * 当前选中的KlineCode
     */
    private String selectedCode = "";

    /**
     * 当前选中的经营趋势fragment
     */
    private Fragment currentFragment;

    /**
     * 是否可以查看流量分析权限
     */
    private boolean showTrafficAnalysis;

    /**
     * 是否可以看资源块排名权限
     */
    private boolean showResblockRank;

    /**
     * 是否可以看资源块概览权限
     */
    private boolean showResblockOverview;

    /**
     * 是否可以看单房效率权限
     */
    private boolean showRoomEfficiency;

    /**
     * 超级管家容器
     */
    private FrameLayout superStoreContainer;

    /**
     * 卡片容器
     */
    private ViewPager cardViewPager;
    /**
     * Dot indicator for the card pager; responseCards sizes it to the card count and the card
     * pager's page listener moves its selection.
     */
    private DefaultIndicator cardIndicator;


    /**
     * appbar布局
     */
    private AppBarLayout appBarLayout;

    /**
     * Title bar backdrop whose colour the app bar listener switches between transparent and white.
     */
    private ConstraintLayout titleBackground;

    /**
     * 卡片列表
     */
    private List<Fragment> cardFragments = new ArrayList<>();

    /**
     * 卡片图标列表
     */
    private List<Integer> cardIconResIds = new ArrayList<>();

    /**
     * 卡片名对应顺序
     */
    private Map<String, Integer> cardNameToIndex = new HashMap<>();

    /**
     * 是否展示生产能力趋势图
     */
    public boolean showProductionCapacityTrend = false;

    /**
     * The arguments may carry a card name under the same key newInstance writes. It is only held
     * here, because the cards do not exist yet; responseCards resolves it to a position later.
     */
    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);

        if (bundle != null){
            if (bundle.containsKey("topPageCurrentPositionNmae")) {
                pendingTopPageName = bundle.getString("topPageCurrentPositionNmae");
            }
        }
    }

    /**
     * Stores the requested card name in the arguments. A null or empty name leaves the first card
     * selected, because responseCards ignores an empty pending name.
     */
    public static ManagementNewBossHomeFragment newInstance(String topPageNmae){
        ManagementNewBossHomeFragment fragment = new ManagementNewBossHomeFragment();

        Bundle bundle = new Bundle();
        bundle.putString("topPageCurrentPositionNmae",topPageNmae);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Builds a new presenter bound to this view every time it is called.
     */
    @Override
    public SuperStoreHomePresenter getPresenter() {
        return new SuperStoreHomePresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Looks up every view, wires the refresh, title, pager and app bar listeners, and sends the
     * homepage view event. No data is requested here; loading starts in initDatas.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);

        cardViewPager = view.findViewById(R.id.vp_cards);
        cardIndicator = view.findViewById(R.id.custom_indicator);

        //组织架构显示
        titleView = view.findViewById(R.id.tv_department_details);



        refreshLayout = view.findViewById(R.id.refreshLayout);

        titleBarLayout = (ConstraintLayout) view.findViewById(R.id.cl_title);

        cardIconView = view.findViewById(R.id.iv_card_icon);

        klinePager = view.findViewById(R.id.kline_pager);
        klinePager.setNoScroll(true);
        klineRecyclerView = view.findViewById(R.id.recycler_kline);


        superStoreContainer = view.findViewById(R.id.super_store_container);

        //下拉刷新监听
        refreshLayout.setOnRefreshListener(this::refreshData);

        ZoRefreshHeaderView headerView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(headerView);


        //主页曝光
        TrackManager.trackEvent("szo_jingyingnew_homepage_view");



        //组织架构
        Drawable drawable = getResources().getDrawable(R.drawable.bossback_down);
        // A drawable set with setCompoundDrawables needs explicit bounds; the arrow is drawn at
        // its own minimum size, to the right of the text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(null,null,drawable,null);
        titleView.setOnClickListener(v -> {
            onOrganizationClick(v);
        });

        //经营趋势的滚动
        klinePager.addOnPageChangeListener(this);
        // transformPage leaves each page unchanged, so cards slide without any scale or alpha
        // effect. The scale field is not read.
        cardViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {

            // 缩放比例
            private float scale = 1f ;

            @Override
            public void transformPage(@NonNull View page, float position) {
            }
        });
        cardViewPager.setPageMargin(DensityUtils.dip2px(mContext,8f));
        // Keeps up to four pages on each side of the current card alive. With at most four card
        // types this normally keeps every card fragment attached while swiping.
        cardViewPager.setOffscreenPageLimit(4);

        cardViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // On a card change the dot, the header icon and an exposure event all follow the new
            // position. cardIconResIds is built in step with cardFragments, so each pager position
            // has an icon.
            @Override
            public void onPageSelected(int position) {
                cardIndicator.onPageSelected(position);
                cardIconView.setImageResource(cardIconResIds.get(position));
                trackCardExposure(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        appBarLayout = view.findViewById(R.id.appBarLayout);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // EXPANDED makes the title backdrop transparent over the header; COLLAPSED and
                // every in-between state give it a solid white background.
                if (state == State.EXPANDED) {//展开状态
                    titleBackground.setBackgroundColor(Color.parseColor("#00000000"));
                } else if (state == State.COLLAPSED) {//折叠状态
                    titleBackground.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {//中间状态
                    titleBackground.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }


        });

        // Found after the app bar listener is registered; the listener reads this field only when
        // it fires.
        titleBackground = view.findViewById(R.id.cl_title_background);

        //暂无可用卡片
        emptyView = view.findViewById(R.id.ll_empty);


    }

    /**
     * 刷新数据
     *
     * @param refreshLayout
     */
    private void refreshData(@NonNull RefreshLayout refreshLayout) {

        initDatas();
    }

    private void onOrganizationClick(View v) {
        showOrganizationpopup();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 卡片曝光
     * @param position
     */
    private void trackCardExposure(int position) {
        try {
            JSONObject object = new JSONObject();
            if(position == 0){
                object.put("cardType","hireSignGoalManagement");
            }else if(position == 1){
                object.put("cardType","ownerRenewGoalManagement");
            }else if(position == 2){
                object.put("cardType","rentGMVGoalManagement");
            }else if(position == 3){
                object.put("cardType","rentSignGoalManagement");
            }
            object.put("keeperid", UserPreferences.getUser_account());
            TrackHelper.trackEvent("operatePageCardExposure", object);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * The popup is created once, on the first tap after organization data arrives, and is given
     * the first-level list at that time. Later organization responses push new data into it
     * through responseOrganizationNetData. Each call attaches a new confirm listener, which
     * replaces the earlier one.
     */
    private void showOrganizationpopup() {


        View coorView = getActivity().findViewById(android.R.id.content);
        if(null == organizationData)
            return;
        if (null == organizationpopup) {
            organizationpopup = new OrganizationPopupWindow(getActivity());
            organizationpopup.setData(organizationData.getOrgList());
        }

        organizationpopup.showAtLocation(coorView, Gravity.TOP, 0, 0);
        // The three indexes pick how deep the chosen node is. firstIndex 0 selects the root entry.
        // Otherwise secondIndex 0 or -1 selects a first-level node, thirdIndex 0 or -1 selects a
        // second-level node, and any other pair selects a third-level node. Each branch stores
        // that node's name, code and type in UserPreferences.
        organizationpopup.setOnConfirmClickListener((firstIndex, secondIndex, thirdIndex) -> {
            String orgName;

            // For the root, the title shows the whole tree's name, but the code, name and type
            // stored come from the first entry of the org list.
            if (firstIndex == 0) {
                //点击了根节点
                orgName = organizationData.getName();
                UserPreferences.putOrganizationGroupCode(organizationData.getOrgList().get(0).getCode());
                UserPreferences.putOrganizationGroupName(organizationData.getOrgList().get(0).getName());
                UserPreferences.putOrganizationGroupTianYiType(organizationData.getOrgList().get(0).getTianYiType());


                dataRefresh(orgName);
                return;
            } else if (secondIndex == 0) {
                //点击的第一个node
                if (organizationData.getOrgList().get(firstIndex).getName().length() > 6) {
                    orgName = organizationData.getOrgList().get(firstIndex).getName().substring(0, 6) + "...";
                } else {
                    orgName = organizationData.getOrgList().get(firstIndex).getName();
                }
                UserPreferences.putOrganizationGroupCode(organizationData.getOrgList().get(firstIndex).getCode());
                UserPreferences.putOrganizationGroupName(orgName);
                UserPreferences.putOrganizationGroupTianYiType(organizationData.getOrgList().get(firstIndex).getTianYiType());

                dataRefresh(orgName);
                return;
            } else if (thirdIndex == 0) {
                if (organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getName().length() > 6) {
                    orgName = organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getName().substring(0, 6) + "...";
                } else {

                    orgName = organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getName();
                }

                UserPreferences.putOrganizationGroupName(orgName);
                UserPreferences.putOrganizationGroupCode(organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getCode());
                UserPreferences.putOrganizationGroupTianYiType(organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getTianYiType());
            } else if (secondIndex == -1) {
                if (organizationData.getOrgList().get(firstIndex).getName().length() > 6) {
                    orgName = organizationData.getOrgList().get(firstIndex).getName().substring(0, 6) + "...";
                } else {
                    orgName = organizationData.getOrgList().get(firstIndex).getName();
                }
                UserPreferences.putOrganizationGroupName(orgName);
                UserPreferences.putOrganizationGroupCode(organizationData.getOrgList().get(firstIndex).getCode());
                UserPreferences.putOrganizationGroupTianYiType(organizationData.getOrgList().get(firstIndex).getTianYiType());
            } else {
                if (thirdIndex == -1) {
                    if (organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getName().length() > 6) {
                        orgName = organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getName().substring(0, 6) + "...";
                    } else {
                        orgName = organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getName();
                    }
                    UserPreferences.putOrganizationGroupName(orgName);
                    UserPreferences.putOrganizationGroupCode(organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getCode());
                    UserPreferences.putOrganizationGroupTianYiType(organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getTianYiType());
                } else{
                    //点击的最末级的node
                    if (organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getSonList().get(thirdIndex).getName().length() > 6) {
                        orgName = organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getSonList().get(thirdIndex).getName().substring(0, 6) + "...";
                    } else {
                        orgName = organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getSonList().get(thirdIndex).getName();
                    }
                    UserPreferences.putOrganizationGroupName(orgName);
                    UserPreferences.putOrganizationGroupCode(organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getSonList().get(thirdIndex).getCode());
                    UserPreferences.putOrganizationGroupTianYiType(organizationData.getOrgList().get(firstIndex).getSonList().get(secondIndex).getSonList().get(thirdIndex).getTianYiType());
                }
            }
            // The branches after the second return all fall through to here, so every confirmed
            // choice ends in a refresh with the name it picked.
            dataRefresh(orgName);
        });

    }

    /**
     * Shows and stores the chosen name, tells the other modules through a PositionHolder event
     * carrying the current trend tab index, then asks the presenter for the cards again. That
     * request ends in responseCards, which rebuilds the card pager.
     */
    public void  dataRefresh(String orgName){
        titleView.setText(orgName);
        UserPreferences.putOrganizationName(orgName);

        //此时要刷新各个模块的数据,发出事件,刷新所有卡片的数据
        EventBus.getDefault().post(new PositionHolder(selectedIndex));

        //刷新卡片的权限
        mPresenter.requestCards();
    }

    /**
     * Entry point of the load chain. Both the first load and every pull-to-refresh start here.
     */
    @Override
    public void initDatas() {
        //请求用户权限
        mPresenter.requestUserPermissions();
    }

    /**
     * 返回超级管家首页数据
     *
     * @param storeHomeBean
     */
    @Override
    public void getSuperStoreHomeDataSuccess(StoreHomeBean storeHomeBean) {
        // A null response leaves the store section as it was. Otherwise the store code and role
        // are saved for other modules, and the section is shown only when display is exactly "1".
        if (storeHomeBean == null) return;

        UserPreferences.putStoreCode(storeHomeBean.getStoreCode());
        UserPreferences.putEmpRole(storeHomeBean.getEmpRole());
        if("1".equals(storeHomeBean.getDisplay())){
            superStoreContainer.setVisibility(View.VISIBLE);
            // A new HomeSuperStoreFragment replaces the old one on every response.
            // commitAllowingStateLoss lets the transaction run even after the fragment state has
            // been saved, at the cost of that transaction not being restorable.
            getChildFragmentManager().beginTransaction().replace(R.id.super_store_container, HomeSuperStoreFragment.newInstance(storeHomeBean)).commitAllowingStateLoss();
        }else{
            superStoreContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void responseCards(List<AbleRequestUrlModel> cards) {
        finishRefresh();
        if (cards == null || cards.size() == 0) {
            cardViewPager.setVisibility(View.GONE);
            cardIndicator.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        cardViewPager.setVisibility(View.VISIBLE);
        cardIndicator.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        cardFragments.clear();
        cardNameToIndex.clear();
        cardIconResIds.clear();

        // Only the four known card names make a fragment. For example, cards ["rentGmv", "other",
        // "hireRenewal"] give two fragments, with rentGmv at 0 and hireRenewal at 1. Duplicate
        // names each add a fragment, and the map keeps the later position.
        for (int i = 0; i < cards.size(); i++) {

            String name = cards.get(i).cardName;
            switch (name){
                case "hireNewSign":
                    cardFragments.add(TargetManagementOfNewHouseSigningFragment.Companion.newInstance());
                    cardIconResIds.add(R.drawable.pic_manage_xin);
                    break;
                case "hireRenewal":
                    cardFragments.add(OwnerRenewalTargetManagementFragment.Companion.newInstance());
                    cardIconResIds.add(R.drawable.pic_manage_xu);
                    break;
                case "rentGmv":
                    cardFragments.add(RentGMVTargetManagementFragment.Companion.newInstance());
                    cardIconResIds.add(R.drawable.pic_manage_rent);
                    break;
                case "rentNewSign":
                    cardFragments.add(TargetManagementOfNewCheckOutFragment.Companion.newInstance());
                    cardIconResIds.add(R.drawable.pic_manage_tui);
                    break;
                default:
                    continue;
            }

            // The index stored is the position in cardFragments. An unmatched name adds no
            // fragment, no icon and no index.
            cardNameToIndex.put(cards.get(i).cardName, cardFragments.size() - 1);

        }

        int initCard = 0;
        if (!TextUtils.isEmpty(pendingTopPageName)) {
            Integer integer = cardNameToIndex.get(pendingTopPageName);
            // A pending name that is not a key of cardNameToIndex opens the first card. It is
            // cleared after use so a later refresh opens the first
            // card again.
            initCard = integer == null ? 0 : integer;
            pendingTopPageName = "";
        }

        // Sets the icon directly because no page change may fire for the initial card. This reads
        // cardIconResIds at initCard, so it assumes at least one card name matched.
        cardIconView.setImageResource(cardIconResIds.get(initCard));
        cardIndicator.createIndicator(cardFragments.size());
        // Cards come from cardFragments, which was refilled just above. A new adapter is set on
        // every response, so the pager rebuilds its pages from the new list.
        cardViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return cardFragments.get(position);
            }

            @Override
            public int getCount() {
                return cardFragments.size();
            }
        });

        // setCurrentItem fires onPageSelected only when the position changes. In that case the
        // listener updates the dot, the icon and the exposure. Otherwise no page event comes, so
        // an exposure is sent here directly.
        if (cardViewPager.getCurrentItem() != initCard) {
            cardViewPager.setCurrentItem(initCard);
        }else {
            trackCardExposure(0);

        }

    }

    @Override
    public void responseKLineTabs(List<KlineFilterModel> data) {
        if (data == null) return;

        if (data.size() == 0) return;

        klinePager.setOffscreenPageLimit(data.size());

        //每次请求完以后都要重建经营趋势的fragment
        klineFragments.clear();
        for (int i = 0; i < data.size(); i++) {
            // The models are marked with tab 0 as selected, while the pager below may be moved to
            // the kept selectedIndex.
            data.get(i).setSelected(i == 0 ? true : false);
            // Code "JY1210000" gets the K1 fragment with true as its flag; every other code gets
            // the detail fragment with false. Each fragment is also given its tab position.
            switch (data.get(i).getCode()) {
                case "JY1210000":
                    klineFragments.add(ManagementBossBusinessK1Fragment.newInstance(data.get(i).getCode(),true,i));
                    break;
                default:
                    klineFragments.add(ManagementBossHomeDetailFragment.newInstance(data.get(i).getCode(),false,i));
                    break;
            }

        }
        klinePager.setAdapter(new KLinePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));


        // One grid column per tab puts all tabs in a single row. The adapter and its click
        // listener are created only once and reused across responses.
        klineRecyclerView.setLayoutManager(new GridLayoutManager(getMvpContext(),data.size()));
        if (klineFilterAdapter == null) {
            klineFilterAdapter = new KLineFilterAdapter(R.layout.item_kline_filter);
            klineFilterAdapter.setOnItemClickListener(this);
            klineRecyclerView.setAdapter(klineFilterAdapter);
        }
        // The tab strip appears only when there are at least two tabs; with one tab it is hidden
        // and gets no new data.
        if (data != null && data.size() > 1) {
            klineRecyclerView.setVisibility(View.VISIBLE);
            klineFilterAdapter.setNewInstance(data);
        } else {
            klineRecyclerView.setVisibility(View.GONE);
        }

        // selectedIndex is kept from the previous tab list and falls back to 0 when it is no
        // longer below data.size(). The exposure below reads data at the same index.
        if (selectedIndex >= data.size()) selectedIndex = 0;
        // If selectedIndex did not change, no page event fires, so the exposure below is always
        // sent for the tab that is now shown.
        klinePager.setCurrentItem(selectedIndex);

        //曝光经营趋势
        try {
            JSONObject object = new JSONObject();
            object.put("module",data.get(selectedIndex).getText());

            TrackManager.trackEvent("operatePageExposure",object);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Stops the refresh spinner. An empty or null list shows a toast and stops the chain, so no
     * store, organization, card or tab request is made.
     */
    @Override
    public void responseUserPermissions(List<PermissionsModel> data) {
        finishRefresh();
        if (data == null || data.size() == 0) {
            ToastUtils2.showToast("权限为空，请联系技术支持");
            finishRefresh();
            return;
        }else{
            //增加超级管家的接口
            mPresenter.getSuperStoreHomeData();
        }

        // Each known module key either starts a request or turns on a visibility flag. Unknown
        // keys and operateHomeOverviewData do nothing. The flags are only ever set to true in this
        // method; nothing shown sets them back to false.
        for (PermissionsModel p : data) {
            switch (p.getModuleKey()) {
                case "organizationList":
                    //查询组织架构列表
                    UserPreferences.putOrganizationGroupCode("");
                    mPresenter.requestOrganizationNetData();
                    break;
                case "operateHomeKn":
                    //获取选中的业务数据标签
                    mPresenter.requestKLineTabs();
                    break;
                case "operateHomeTrafficAnalysis":
                    showTrafficAnalysis = true;
                    break;
                case "operateHomeProductionCapacityTrend":
                    showProductionCapacityTrend = true;
                    break;
                case "operateHomePerformanceResblockOverview":
                    showResblockOverview = true;
                    break;
                case "operateHomePerformanceResblockRank":
                    showResblockRank = true;
                    break;
                case "operateHomeOverviewData":
                    break;
                case "operateHomeRoomDiagnosis":
                    showRoomEfficiency = true;
                    break;
            }
        }
    }

    /**
     * 初始化房间的概览
     *
     * @param baseDataList
     */
    @Override
    public void initTops(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> baseDataList) {

    }

    /**
     * 组织架构数据返回
     *
     * @param data
     */
    @Override
    public void responseOrganizationNetData(OrganizationListPopupWindowBean.DataBeanPar data) {
        // The root's name and code become the current organization in UserPreferences. The title
        // and any existing popup are updated to match.
        organizationData = data;
        if(null != data){
            UserPreferences.putOrganizationGroupName(organizationData.getName());
            //此时要存组织架构名称，供各个模块调用
            UserPreferences.putOrganizationName(organizationData.getName());
            UserPreferences.putOrganizationGroupCode(organizationData.getCode());
        }

        if (organizationpopup != null && organizationData != null) {
            organizationpopup.setData(organizationData.getOrgList());
        }
        if (organizationData != null) titleView.setText(organizationData.getName());
        finishRefresh();

      //如果请求到了组织架构信息,要调卡片的权限
        mPresenter.requestCards();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 经营趋势页面切换
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        selectedIndex = position;
        selectKLineTab(position);

        try {
            JSONObject object = new JSONObject();
            object.put("module",klineFilterAdapter.getData().get(position).getText());

            TrackManager.trackEvent("operatePageExposure",object);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Keeps the tab highlight, selectedCode and currentFragment in line with a pager position. It
     * does nothing before the tab adapter exists.
     */
    private void selectKLineTab(int position) {
        if (klineFilterAdapter != null) {
            klineFilterAdapter.setSelectItem(position);
            selectedCode = klineFilterAdapter.getData().get(position).getCode();
            currentFragment = klineFragments.get(position);
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        selectedIndex = position;

        List<KlineFilterModel> data = klineFilterAdapter.getData();
        for (KlineFilterModel mo : data) {
            mo.setSelected(false);
        }
        data.get(position).setSelected(true);
        selectedCode = data.get(position).getCode();
        currentFragment = klineFragments.get(position);

        if (klinePager != null) {
            klinePager.setCurrentItem(position);
        }


    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_superstore_boss_home;
    }

    /**
     * Both this callback and the EmptyMarker handler below stop the pull-to-refresh animation.
     * Calling it while no refresh is running is done routinely along the load chain.
     */
    @Override
    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishRefresh(EmptyMarker emptyMarker) {
        refreshLayout.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exposePoint(ManagementExposePointEventModel model){
        if(klineFilterAdapter == null || klineFilterAdapter.getData().size() == 0)
            return;

        //曝光经营趋势
        try {
            JSONObject object = new JSONObject();
            object.put("module",klineFilterAdapter.getData().get(selectedIndex).getText());

            TrackManager.trackEvent("operatePageExposure",object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void businessTopPageSwitch(LabelHolder labelHolder){
        // If the cards have not loaded yet, the name stays pending and responseCards applies it.
        // A name that is not a key of cardNameToIndex leaves the current card shown.
        pendingTopPageName = labelHolder.text;

        // When cards exist, the name is used now and then cleared, whether or not it matched.
        if(cardFragments.size() > 0){
            Integer index = cardNameToIndex.get(pendingTopPageName);
            if (index != null) cardViewPager.setCurrentItem(index);

            pendingTopPageName = "";

        }

    }

    /**
     * The four getters below expose the permission flags set in responseUserPermissions. They read
     * false until a permission response has turned them on.
     */
    public boolean isShowTrafficAnalysis() {
        return showTrafficAnalysis;
    }

    public boolean isShowRoomEfficiency() {
        return showRoomEfficiency;
    }

    public boolean isShowResblockRank() {
        return showResblockRank;
    }

    public boolean isShowResblockOverview() {
        return showResblockOverview;
    }

    /**
     * Serves the trend pages from klineFragments. responseKLineTabs sets a new instance of this
     * adapter each time it refills that list.
     */
    public class KLinePagerAdapter extends FragmentStatePagerAdapter {
        public KLinePagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return klineFragments.get(position);
        }

        @Override
        public int getCount() {
            return klineFragments.size();
        }
    }

    /**
     * Four entries, each starting as false.
     */
    boolean[] flags = {false,false,false,false};
}
