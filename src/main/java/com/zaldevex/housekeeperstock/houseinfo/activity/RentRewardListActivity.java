/*
 * Shows a paged, pull-to-refresh list of reward houses under a header of publish statistics and a
 * rolling moments ticker. The user narrows the list with a single-choice horizontal tag row and a
 * drop-down popup for area, nearby building and price. Every filter change sets pageNo to 1 and
 * calls mPresenter.getRewardList with the same seven filter fields, and the presenter answers
 * through the refresh* callbacks. refreshRewardList is the only place pageNo advances. Startup
 * wires the popup listeners, binds views and builds both lists, then initDatas requests the list,
 * intro, header statistics and organ list and checks GPS and location permission for nearby
 * buildings. Cancelling a reward goes through a confirm dialog, then the presenter, then a
 * page-one reload; sharing fetches a URL, appends the user's identifiers and opens a bottom share
 * sheet.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.adapter.MyRentRewardAdapter;
import com.zaldevex.housekeeperstock.houseinfo.adapter.RentRewardFilterAdapter;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListItemBean;
import com.zaldevex.housekeeperstock.houseinfo.model.RentRewardFilterBean;
import com.zaldevex.housekeeperstock.houseinfo.widget.HouseShareUtil;
import com.zaldevex.housekeeperstock.model.LatestMomentBean;
import com.zaldevex.housekeeperstock.model.NearbyBuildingBean;
import com.zaldevex.housekeeperstock.model.OrganPopBean;
import com.zaldevex.housekeeperstock.model.PublishStaticsBean;
import com.gallera.main.model.RentRewardDialogBean;
import com.zaldevex.housekeeperstock.model.RewardShareBean;
import com.zaldevex.housekeeperstock.utils.GpsUtils;
import com.zaldevex.housekeeperstock.view.FilterPopupWindow;
import com.zaldevex.housekeeperstock.view.LooperTextView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 租房-悬赏-房源列表
 */
public class RentRewardListActivity extends GodActivity<RewardHomeContract.Presenter> implements
        RewardHomeContract.View2 {
    private String[] filterStrs;
    /**
     * Name of the selected tag in the horizontal filter row, or null when no tag is selected; it
     * is sent as the filter type in every list and share request.
     */
    private String selectedFilterType;

    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Next page to request. Every reload sets it to 1 and refreshRewardList increments it after
     * each non-empty page, so onLoadMore just requests the current value.
     */
    private int pageNo = 1;
    private ZOTextView tvPrice;
    private ZOTextView tvFloor;
    private ZOTextView tvOther;
    private ZOTextView tvIsTop;
    private ZOTextView tvIsNew;
    private RecyclerView rvFilter;

    private RecyclerView rvHouseInfo;

    private ZOTextView tvTitleShare;
    private RentRewardFilterAdapter filterAdapter;
    private MyRentRewardAdapter houseListAdapter;
    private LinearLayout llEmptyLayout;
    private RelativeLayout rlListMain;
    private RelativeLayout rlHouseFilter;
    private LooperTextView looperTextView;
    private TextView tvNoData;
    private ConstraintLayout clLatest;
    /**
     * Created lazily on the first cancel tap and reused; cancelRewardDialog is rebuilt from it on
     * every tap.
     */
    private CommonEditDialog.Builder dialogBuilder;
    private CommonEditDialog cancelRewardDialog;
    private ZOTextView tvSelectArea;
    /**
     * The rent pair (rentFilter, rentFilterEnd) and the price pair (priceStart, priceEnd) exclude
     * each other: the popup's confirm listener sets one pair and clears the other.
     */
    private String rentFilter;
    private String priceStart;
    private String priceEnd;
    private String rentFilterEnd;
    private TextView tvPublishSummary;
    private TextView tvTurnoverRateDesc;
    private TextView tvTurnoverRate;
    private ZOTextView tvHouseManage;
    /**
     * Created in initViews before bindViews; checkGpsAndLoadNearby and refreshOrganList null-check
     * it, but refreshNearbyBuilding does not.
     */
    private FilterPopupWindow filterPopupWindow;
    /**
     * Set by the popup's nearby listener and cleared by its reset listener; it is combined with
     * the rent or price filters in the same request.
     */
    private String nearbyId;
    private String nearbyTitle;
    private ZOTextView tvLookDetail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_rent_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The popup is built before bindViews, but its listeners only touch tvSelectArea when the
        // user fires them, which is after bindViews has run.
        filterPopupWindow = new FilterPopupWindow(this);
        filterPopupWindow.setOnConfirmClickListener(new FilterPopupWindow.ConfirmClickListener() {
            @Override
            public void onClickConfirm(String area, String title, String rent, String startPrice,
                                       String endPrice) {
                // A non-empty title wins over area for the label; if both are empty the label
                // keeps its previous text.
                if (!TextUtils.isEmpty(title)) {
                    tvSelectArea.setText(title);
                } else {
                    if (!TextUtils.isEmpty(area)) {
                        tvSelectArea.setText(area);
                    }
                }
                //拼接请求参数
                if (!TextUtils.isEmpty(startPrice)) {
                    rentFilter = null;
                    rentFilterEnd = null;
                    priceStart = startPrice;
                    priceEnd = endPrice;
                } else {
                    priceStart = null;
                    priceEnd = null;
                    rentFilter = rent;
                    rentFilterEnd = endPrice;
                }
                // Restarting at page 1 makes refreshRewardList replace the adapter contents
                // instead of appending to them.
                pageNo = 1;
                mPresenter.getRewardList(pageNo, nearbyId, selectedFilterType, rentFilter, priceStart, priceEnd, rentFilterEnd);
            }
        });

        filterPopupWindow.setOnNearbyClickListener(new FilterPopupWindow.NearbyClickListener() {
            @Override
            public void onClickNearby(String id, String title) {
                nearbyId = id;
                nearbyTitle = title;
                // An empty title restores the default area label.
                if (TextUtils.isEmpty(title)) {
                    tvSelectArea.setText("选择区域");
                } else {
                    tvSelectArea.setText(title);
                }
                pageNo = 1;
                mPresenter.getRewardList(pageNo, nearbyId, selectedFilterType, rentFilter, priceStart, priceEnd, rentFilterEnd);
            }
        });

        filterPopupWindow.setOnResetClickListener(() -> {
            tvSelectArea.setText("选择区域");
            rentFilter = null;
            priceStart = null;
            priceEnd = null;
            rentFilterEnd = null;
            nearbyId = null;
            nearbyTitle = null;
            // pageNo is set to 1 inside the argument list. With all popup filters now null, only
            // the tag-row selection survives a reset.
            mPresenter.getRewardList(pageNo = 1, nearbyId, selectedFilterType, rentFilter, priceStart, priceEnd, rentFilterEnd);
        });
        bindViews();
        initFilterList();
        initHouseList();

    }

    @Override
    public RewardHomeContract.Presenter getPresenter() {
        return new RewardHomePresenter(this);
    }

    /**
     * 初始化房源列表
     */
    private void initHouseList() {
        // The two boolean flags are read by MyRentRewardAdapter itself.
        rvHouseInfo.setLayoutManager(new LinearLayoutManager(this));
        houseListAdapter = new MyRentRewardAdapter(this, true, false);
        rvHouseInfo.setAdapter(houseListAdapter);
        // A cancel tap on any row only opens the confirm dialog; the presenter is called only
        // after the user confirms.
        houseListAdapter.setOnCancelRewardListener(new MyRentRewardAdapter.OnCancelRewardListener() {
            @Override
            public void onCancelReward(String id) {
                showCancelRewardDialog(id);
            }
        });
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // With the field defaults this is page 1 with no filters set.
        mPresenter.getRewardList(pageNo, nearbyId, selectedFilterType, rentFilter, priceStart, priceEnd, rentFilterEnd);
        mPresenter.getRewardIntro();
        mPresenter.getHeaderMoment();
        mPresenter.getOrganList();
        // The same check runs again each time the filter popup opens and after an activity result
        // with request code 13.
        checkGpsAndLoadNearby();
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // 判断是否是点击悬赏入口进来的
        Intent intent = getIntent();
        // Defaults to false when the extra is absent, so the tracking event fires only when the
        // caller sets it to true.
        boolean isReward = intent.getBooleanExtra("isRewardClick", false);
        if (isReward) {
            TrackManager.trackEvent("reward_kucun_click");
        }
    }

    /**
     * 判断GPS是否开启，未开启时显示引导；
     * 检测定位权限，已授权时获取附近楼盘，否则申请权限。
     */
    private void checkGpsAndLoadNearby() {
        //检测GPS
        if (!GpsUtils.isGpsOPen(this)) {
            // With GPS off, the popup gets a guide and neither a permission request nor a building
            // request is made.
            if (filterPopupWindow != null) {
                filterPopupWindow.setNearbyGpsGuide();
            }
            return;
        }
        //获取附近楼盘
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 11);
        } else {
            mPresenter.getNearbyBuilding();
        }

    }


    private void bindViews() {
        tvPublishSummary = findViewById(R.id.tv_r_month_price);
        tvTurnoverRate = findViewById(R.id.tv_reward_success_price);
        tvTurnoverRateDesc = findViewById(R.id.tv_r_month_price_des);
        tvHouseManage = findViewById(R.id.tv_house_manage);
        tvPrice = findViewById(R.id.tv_price);
        tvFloor = findViewById(R.id.tv_floor);
        tvOther = findViewById(R.id.tv_other);
        tvIsTop = findViewById(R.id.tv_is_top);
        tvIsNew = findViewById(R.id.tv_is_new);
        rvFilter = findViewById(R.id.rv_filter);
        rvHouseInfo = findViewById(R.id.rv_house_info);
        tvTitleShare = findViewById(R.id.tv_title_share);
        llEmptyLayout = findViewById(R.id.ll_empty_layout);
        rlListMain = findViewById(R.id.rl_list_main);
        rlHouseFilter = findViewById(R.id.rl_house_filter);
        tvLookDetail = findViewById(R.id.tv_look_detail);
        smartRefreshLayout = findViewById(R.id.house_list_refresh_layout);

        // Kept local because only the back listener below uses it.
        View mCivTitleBack = findViewById(R.id.civ_title_back);
        tvHouseManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                TrackManager.trackEvent("woyequfa_click");
                Bundle mBundle = new Bundle();
                String url = "zaldevexCustomer://keeperStockModule/StockListManageActivity";
                ActivityRouter.open(mContext, url, mBundle);
                // The activity closes right after routing to the management screen.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rlHouseFilter.setOnClickListener(v -> {
            onFilterClick(v);
        });
        mCivTitleBack.setOnClickListener(v -> {
            onBackClick(v);
        });
        tvTitleShare.setOnClickListener(v -> {
            onShareClick(v);
        });
        looperTextView = findViewById(R.id.mtv);
        tvNoData = findViewById(R.id.tv_no_data);
        clLatest = findViewById(R.id.cl_latest);
        tvSelectArea = findViewById(R.id.tv_select_area);

        // Load-more starts disabled; refreshRewardList enables it only after a page of at least 10
        // items.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(true);
        ZoRefreshHeaderView zoRefreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        zoRefreshHeaderView.setBackgroundColor(Color.WHITE);
        zoRefreshHeaderView.setRefreshTextVisible(true);
        // 13dp is converted to pixels for the header text size.
        zoRefreshHeaderView.setRefreshTextSize(DensityUtils.dip2px(mContext, 13.0F));
        zoRefreshHeaderView.setRefreshTextColor(ContextCompat.getColor(mContext, R.color.gray_969b9c));
        smartRefreshLayout.setRefreshHeader(zoRefreshHeaderView);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and keeps all current filters.
                pageNo = 1;
                mPresenter.getRewardList(pageNo, nearbyId, selectedFilterType, rentFilter, priceStart, priceEnd, rentFilterEnd);
            }
        });
    }

    private void onFilterClick(View v) {
        // Rechecked on every open, so nearby buildings load once GPS or permission becomes
        // available.
        checkGpsAndLoadNearby();
        filterPopupWindow.showAsDropDown(rlHouseFilter);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onShareClick(View v) {
        TrackManager.trackEvent("reward_share_click");
        // The share request carries pageNo, the tag and the rent and price filters, but not
        // nearbyId or rentFilterEnd.
        mPresenter.getShareUrl(pageNo, selectedFilterType, rentFilter, priceStart, priceEnd);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // No increment here: pageNo already points at the next page because refreshRewardList
        // advanced it after the last page arrived.
        mPresenter.getRewardList(pageNo, nearbyId, selectedFilterType, rentFilter, priceStart, priceEnd, rentFilterEnd);
    }


    private void initFilterList() {
        filterStrs = new String[]{""};
        List<RentRewardFilterBean> filterList = new ArrayList<>();
        RentRewardFilterBean iRewardBean1 = new RentRewardFilterBean();
        RentRewardFilterBean iRewardBean2 = new RentRewardFilterBean();
        RentRewardFilterBean iRewardBean3 = new RentRewardFilterBean();

        // The display name itself becomes selectedFilterType, so renaming a tag also changes the
        // value sent in requests.
        iRewardBean1.setFilterName("抢手房源");
        iRewardBean2.setFilterName("14日无带看");
        iRewardBean3.setFilterName("带看多次未成交");


        filterList.add(iRewardBean1);
        filterList.add(iRewardBean2);
        filterList.add(iRewardBean3);

        //筛选列表
        rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal row of tags where at most one tag is selected at a time.
        filterAdapter = new RentRewardFilterAdapter(this);
        rvFilter.setAdapter(filterAdapter);
        filterAdapter.setNewInstance(filterList);
        filterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // State is read before clearing so tapping the selected tag turns it off. Example:
                // tag 1 selected, tap tag 1 gives itemSelected true, all tags cleared, tag 1 set
                // false, and selectedFilterType becomes null; tap tag 2 instead and only tag 2
                // ends selected.
                boolean itemSelected = filterList.get(position).isSelected();
                for (int i = 0; i < filterList.size(); i++) {
                    filterList.get(i).setSelected(false);
                }
                filterList.get(position).setSelected(!itemSelected);
                filterAdapter.notifyDataSetChanged();

                if (filterList.get(position).isSelected()) {
                    selectedFilterType = filterList.get(position).getFilterName();
                } else {
                    selectedFilterType = null;
                }
                pageNo = 1;
                mPresenter.getRewardList(pageNo, nearbyId, selectedFilterType, rentFilter, priceStart, priceEnd, rentFilterEnd);
                // The event name follows the tag's index in filterList, so reordering that list
                // changes which event each tag sends.
                if (position == 0) {
                    TrackManager.trackEvent("qiangshoufangyuan");
                } else if (position == 1) {
                    TrackManager.trackEvent("monthwudaikan");
                } else if (position == 2) {
                    TrackManager.trackEvent("daikanweichengjiao");
                } else if (position == 3) {
                    TrackManager.trackEvent("youxuanshang");
                }
            }
        });
    }

    @Override
    public void refreshMoments(@Nullable LatestMomentBean data) {
        // Null data and an empty moment list both hide the ticker and show the no-data text.
        if (null != data) {
            List<LatestMomentBean.MomentBean> momentBeanList = data.getList();
            if (null != momentBeanList && momentBeanList.size() > 0) {
                clLatest.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                looperTextView.setMomentList(momentBeanList);
            } else {
                clLatest.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            clLatest.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshRewardList(@Nullable HouseListBean data) {
        // Returns before touching any view if bindViews has not yet set the refresh layout.
        if (smartRefreshLayout == null) {
            return;
        }
        // Both finish calls run so whichever gesture started the request stops its indicator.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // A null response hides the whole list area behind the empty layout, whatever page was
        // requested.
        if (data == null) {
            llEmptyLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
            rlListMain.setVisibility(View.GONE);
        } else {
            List<HouseListItemBean> houseList = data.getHouseList();
            if (houseList != null && houseList.size() != 0) {
                llEmptyLayout.setVisibility(View.GONE);
                rlListMain.setVisibility(View.VISIBLE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                // Example: page 1 returns 10 items, so the list is replaced, pageNo becomes 2 and
                // load-more is enabled; page 2 returns 4, so they are appended, pageNo becomes 3
                // and load-more is disabled.
                if (pageNo == 1) {
                    houseListAdapter.setHouseList(houseList);
                } else {
                    houseListAdapter.addData(houseList);
                }
                pageNo ++;
                smartRefreshLayout.setEnableLoadMore(houseList.size() >= 10 ? true : false);
            } else {
                // An empty page after page 1 keeps the items already shown and only turns
                // load-more off.
                if (pageNo == 1) {
                    llEmptyLayout.setVisibility(View.VISIBLE);
                    rlListMain.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.GONE);
                }
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void refreshOrganList(List<OrganPopBean> organList) {
        // A null or empty list leaves the popup's organ list unchanged.
        if (organList != null && organList.size() > 0) {
            if (filterPopupWindow != null) {
                filterPopupWindow.setOrganList(organList);
            }
        }
    }

    /**
     * 显示取消悬赏弹窗
     *
     * @param id 悬赏id
     */
    private void showCancelRewardDialog(String id) {
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(mContext);
        }
        // Each call builds a new dialog whose confirm listener captures the id of the row that was
        // tapped.
        cancelRewardDialog = dialogBuilder.hiddenCancelButton(false)
                .hiddenTitle(true)
                .setContent("是否取消悬赏")
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.gray_333333))
                .setConfirmText("结束悬赏")
                .setCancelText("取消")
                .setIsCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.gray_333333))
                .setOnConfirmClickListener((view, isCheck) -> {
                    confirmCancelReward(id, view, isCheck);
                }).build();
        cancelRewardDialog.show();
    }

    /**
     * 确定取消悬赏
     *
     * @param id      悬赏id
     * @param view    点击的按钮
     * @param isCheck 是否点击了确定
     */
    private void confirmCancelReward(String id, View view, boolean isCheck) {
        // The cancel goes to the presenter only when isCheck is true; refreshCancelReward then
        // reloads page 1.
        if (isCheck) {
            mPresenter.cancelReward(id);
        }
    }

    @Override
    public void refreshShareUrl(@Nullable RewardShareBean data) {
        if (data != null) {
            String shareTitle = data.getShareTitle();
            String shareContent = data.getShareContent();
            String sharePicUrl = data.getSharePicUrl();
            String shareUrl = data.getShareUrl();

            if (!TextUtils.isEmpty(shareUrl)) {
                // The separator depends on whether the URL already has a query: "share/p" becomes
                // "share/p?userType=…", and "share/p?a=1" becomes "share/p?a=1&userType=…".
                if (shareUrl.contains("?")) {
                    shareUrl = shareUrl + "&userType=" + UserPreferences.getUserType() +
                            "&roleCode=" + UserPreferences.getRoleCode() +
                            "&jobCode=" + UserPreferences.getJobCode() +
                            "&userCode=" + UserPreferences.getUser_account();
                } else {
                    shareUrl = shareUrl + "?userType=" + UserPreferences.getUserType() +
                            "&roleCode=" + UserPreferences.getRoleCode() +
                            "&jobCode=" + UserPreferences.getJobCode() +
                            "&userCode=" + UserPreferences.getUser_account();
                }

                // A fixed picture is used when the response carries no picture URL.
                if (TextUtils.isEmpty(sharePicUrl)) {
                    sharePicUrl = "https://img.example" +
                            "/pic/house_images/g2m1/M00/DE/22/ChAFBlwI8b-ANCYtAB77OHV12qM811.jpg_C_240_180_Q80.jpg";
                }
                HouseShareUtil mShareUtil = HouseShareUtil.getInstance();
                mShareUtil.setPayBillGone(true);
                mShareUtil.setPaltFormShowFlag(10);
                mShareUtil.shareFromBottom(this, "", "", shareUrl,
                        shareTitle, shareContent, sharePicUrl);
            } else {
                // An empty URL shows a toast, while a null response does nothing at all.
                ToastUtils2.showToast("分享链接为空");
            }
        }
    }

    @Override
    public void refreshRewardIntro(RentRewardDialogBean rentRewardDialogBean) {
        // A null intro leaves tvLookDetail as the layout set it.
        if (rentRewardDialogBean != null) {
            final String buttonJumpAddr = rentRewardDialogBean.getButtonJumpAddr();
            if (!TextUtils.isEmpty(buttonJumpAddr)) {
                tvLookDetail.setVisibility(View.VISIBLE);
                // The listener captures this bean, so a later intro response replaces the listener
                // and its data.
                tvLookDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this,v);
                        showMorePop(rentRewardDialogBean);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                tvLookDetail.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void refreshCancelReward() {
        ToastHelper.showToast("取消悬赏成功");
        // Reloads from page 1 so the cancelled reward drops out of the list.
        pageNo = 1;
        mPresenter.getRewardList(pageNo, nearbyId, selectedFilterType, rentFilter, priceStart, priceEnd, rentFilterEnd);
    }

    @Override
    public void refreshHeaderMoment(PublishStaticsBean data) {
        if (data != null) {
            String rewardCreatorNum = data.getRewardCreatorNum();
            String rewardNum = data.getRewardNum();
            String rewardTurnoverRate = data.getRewardTurnoverRate();
            String cityName = data.getCityName();

            // The fields are concatenated directly, so a null value appears as the text "null".
            tvPublishSummary.setText(cityName + "已有" + rewardCreatorNum + "人发布" + rewardNum + "条悬赏~");
            tvTurnoverRateDesc.setText("悬赏房源成交率");
            tvTurnoverRate.setText(rewardTurnoverRate);
        }
    }

    @Override
    public void refreshNearbyBuilding(List<NearbyBuildingBean> data) {
        // The list is passed to the popup as-is, including null or empty lists.
        filterPopupWindow.setNearbyBuilding(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1000 reloads page 1 with the current filters; code 13 reruns the GPS and
        // permission check.
        if (requestCode == 1000) {
            pageNo = 1;
            mPresenter.getRewardList(pageNo, nearbyId, selectedFilterType, rentFilter, priceStart, priceEnd, rentFilterEnd);
        } else if (requestCode == 13) {
            checkGpsAndLoadNearby();
        }
    }

    public void showMorePop(RentRewardDialogBean rentRewardDialogBean) {
        View popupView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_popup_look_detail, null);
        final ZOTextView tv_myreward = popupView.findViewById(R.id.tv_look_detail);
        final ZOTextView tv_share = popupView.findViewById(R.id.tv_look);
        // A one-element array gives the lambdas a final reference they can still clear after
        // dismissing the popup.
        final SmartPopupWindow[] popupWindows = {SmartPopupWindow.PopupBuilder.build(this, popupView)
                .setAlpha(0.4f)
                .createPopupWindow()};
        popupWindows[0].showAtAnchorView(tvLookDetail, 2, 4);
        // The view must be focusable in touch mode for the key listener below to receive the back
        // key.
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener((view, keyCode, event) -> {
            // 按返回键时关闭弹窗
            if (popupWindows[0] != null && popupWindows[0].isShowing()) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindows[0].dismiss();
                    // Clearing the slot lets this listener and dismissPopup skip a window that is
                    // already dismissed.
                    popupWindows[0] = null;
                    return true;
                }
            }
            return false;
        });
        tv_myreward.setOnClickListener((view2) ->
                onMyRewardClick(popupWindows, view2));
        tv_share.setOnClickListener((view2) ->
                onRewardJumpClick(rentRewardDialogBean, popupWindows, view2));
    }

    private void onMyRewardClick(SmartPopupWindow[] popupWindows, View view) {
        String url = "zaldevexCustomer://keeperStockModule/MyRentRewardListActivity";
        // The popup closes after the route opens.
        ActivityRouter.open(this, url);
        dismissPopup(popupWindows);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onRewardJumpClick(RentRewardDialogBean rentRewardDialogBean, SmartPopupWindow[] popupWindows, View view) {
        // The intro's jump address is passed under the key "url" to the routed page.
        String url = rentRewardDialogBean.getButtonJumpAddr();
        Bundle b = new Bundle();
        b.putString("url", url);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", b);

        dismissPopup(popupWindows);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void dismissPopup(SmartPopupWindow[] popupWindows) {
        // The null and isShowing checks make repeated calls harmless once the popup is gone.
        if (popupWindows[0] != null && popupWindows[0].isShowing()) {
            popupWindows[0].dismiss();
            popupWindows[0] = null;
        }
    }

}
