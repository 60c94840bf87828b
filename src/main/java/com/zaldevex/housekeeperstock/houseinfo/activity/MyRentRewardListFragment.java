/*
 * Lists the houses from the user's rent rewards, either the published list (type 0) or the
 * finished list (type 1), fetched a page at a time through the presenter. newInstance stores the
 * type in the arguments, and initViews reads it and requests page 1 before the views are bound.
 * Results come back through refreshPublishList or refreshFinishList into showList. showList
 * switches between the empty view and the list, replaces or appends rows, advances pageIndex and
 * turns on load-more after a full page. The status filter set by setFragmentStatus is reused by
 * refresh, load-more and the reload after a reward is cancelled.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.houseinfo.adapter.MyRentRewardAdapter;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListBean;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListItemBean;

import java.util.List;

public class MyRentRewardListFragment extends GodFragment<RewardListContract.Presenter> implements RewardListContract.View2 {

    private RecyclerView recyclerView;
    private LinearLayout emptyView;
    private SmartRefreshLayout refreshLayout;

    private MyRentRewardAdapter adapter;

    private int fragmentType;           // 0 publish， 1 finish
    /**
     * The next page to request. It starts at 1 and moves forward only after a non-empty page is
     * shown: after page 1 returns 10 rows it becomes 2, so load-more asks for page 2.
     */
    private int pageIndex = 1;

    private CommonEditDialog confirmDialog;           // 取消悬赏确认弹窗
    private CommonEditDialog.Builder dialogBuilder;
    /**
     * Null means no status filter.
     */
    private String statusFilter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_rent_reward_list;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        Bundle bundle = getArguments();
        if (bundle != null) {
            fragmentType = bundle.getInt("fragmentType");
            pageIndex = 1;
            // The first request goes out before bindViews. showList ignores any result that
            // arrives while refreshLayout is still null.
            loadList(pageIndex, fragmentType, null);
        }

        bindViews(rootView);
    }

    @Override
    public void initDatas() {
        super.initDatas();
    }

    public static MyRentRewardListFragment newInstance(int fragmentType) {
        Bundle bundle = new Bundle();
        bundle.putInt("fragmentType", fragmentType);

        MyRentRewardListFragment fragment = new MyRentRewardListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public RewardListContract.Presenter getPresenter() {
        return new RewardListPresenter(this);
    }

    private void showCancelRewardDialog(String houseCode) {
        // One builder is reused for every dialog. Each call sets the content again and attaches a
        // listener for the current houseCode.
        if (dialogBuilder == null) {
            dialogBuilder = CommonEditDialog.newBuilder(mContext);
        }

        confirmDialog = dialogBuilder.hiddenCancelButton(false).hiddenTitle(true)
                .setContent("是否取消悬赏")
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.black))
                .setConfirmText("结束悬赏")
                .setCancelText("取消")
                .setIsCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.black))
                .setOnConfirmClickListener((view, isConfirm) -> {
                    onCancelRewardConfirm(houseCode, view, isConfirm);
                })
                .build();

        confirmDialog.show();
    }

    private void onCancelRewardConfirm(String houseCode, View view, boolean isConfirm) {
        if (isConfirm) {
            mPresenter.cancelReward(houseCode);
        }
    }

    private void bindViews(View rootView) {
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        emptyView = rootView.findViewById(R.id.rl_empty_view);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The last argument is true only for the finished type.
        adapter = new MyRentRewardAdapter(getActivity(), true, fragmentType == 1);
        recyclerView.setAdapter(adapter);

        adapter.setOnCancelRewardListener(houseCode -> onCancelRewardClick(houseCode));

        // Load-more stays off until showList sees a full page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        // refreshHeader
        ZoRefreshHeaderView zoRefreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        zoRefreshHeaderView.setBackgroundColor(Color.WHITE);
        zoRefreshHeaderView.setRefreshTextVisible(true);
        zoRefreshHeaderView.setRefreshTextSize(DensityUtils.dip2px(mContext, 13));
        zoRefreshHeaderView.setRefreshTextColor(ContextCompat.getColor(mContext, R.color.color_262f4a));
        refreshLayout.setRefreshHeader(zoRefreshHeaderView);

        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));

        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
    }

    private void onCancelRewardClick(String houseCode) {
       showCancelRewardDialog(houseCode);
    }

    private void onLoadMore(RefreshLayout layout) {
        loadList(pageIndex, fragmentType, statusFilter);
    }

    private void onRefresh(RefreshLayout layout) {
        pageIndex = 1;
        loadList(pageIndex, fragmentType, statusFilter);
    }

    /**
     * Loading uses the type argument, not the field; the activity passes the index matching this
     * fragment. Resetting pageIndex to 1 makes the result replace the list instead of adding to
     * it.
     */
    public void setFragmentStatus(int fragmentType, String status) {
        statusFilter = status;     // 根据status 进行筛选
        pageIndex = 1;
        loadList(pageIndex, fragmentType, status);
    }

    private void loadList(int pageIndex, int fragmentType, String status) {
        // Any type other than 0 loads the finished list.
        if (fragmentType == 0) {        // 我发布的
            mPresenter.getPublishList(pageIndex, status);
        } else {
            mPresenter.getFinishList(pageIndex, status);
        }
    }

    @Override
    public void refreshFinishList(HouseListBean listBean) {
        showList(listBean);
    }

    private void showList(HouseListBean houseListBean) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A missing response shows the empty view, whatever page was requested.
        if (houseListBean == null) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        List<HouseListItemBean> houseList = houseListBean.getHouseList();
        if (houseList == null || houseList.size() == 0) {
            // An empty later page keeps the rows already shown and leaves pageIndex unchanged, so
            // the next load-more asks for the same page again.
            if (pageIndex == 1) {
                emptyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                refreshLayout.setEnableLoadMore(false);
            }
            return;
        }

        emptyView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        if (pageIndex == 1) {
            adapter.setHouseList(houseList);
        } else {
            adapter.addData(houseList);
        }
        pageIndex++;
        // A full page of 10 or more keeps load-more on, for example 10 rows turns it on and 7 rows
        // turns it off.
        refreshLayout.setEnableLoadMore(houseList.size() >= 10);
    }

    @Override
    public void refreshPublishList(HouseListBean listBean) {
        showList(listBean);
    }

    @Override
    public void refreshCancelReward() {
        ToastHelper.showToast("取消悬赏成功");
        // After a cancel, page 1 is reloaded with the current status filter so the cancelled
        // reward is refetched with the rest of the list.
        pageIndex = 1;
        // 重新加载
        loadList(pageIndex, fragmentType, statusFilter);
    }
}
