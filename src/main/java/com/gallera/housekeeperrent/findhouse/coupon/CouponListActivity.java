/*
 * Shows a pull-to-refresh list of a user's usable coupons, each with name, description, amount,
 * validity range and a rules button that opens a dialog. The user id comes from the launching
 * intent. The presenter owns the coupon list, and the adapter shares it by reference, so after
 * each load the presenter only calls notifyView and setCanLoadMore back here. initDatas relies on
 * initViews having already bound the views and read userId, because initList needs the
 * RecyclerView and the first request needs the id.
 */
package com.gallera.housekeeperrent.findhouse.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CouponModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CouponListActivity extends GodActivity<CouponPresenter> implements CouponContract.CouponView {
    private ReformCommonTitles titles;
    private RecyclerView recyclerView;
    private SwipeControlDataLayout refreshLayout;
    private String userId;

    /**
     * Built in initList over the presenter's own list object, so it sees items added there without
     * being handed a new list.
     */
    private CommonAdapter<CouponModel> adapter;

    /**
     * Created on the first rules tap and reused for every later one.
     */
    TitleDescDialog dialog;

    @Override
    public void initViews() {
        initView();
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void initDatas() {
        initList();
        // First page load; the presenter's page index is still 1, so the reply replaces the list
        // contents.
        mPresenter.onNewIntent(getIntent());
        mPresenter.getData(userId);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.rt_activity_coupon_list;
    }

    @Override
    public CouponPresenter getPresenter() {
        return new CouponPresenter(this);
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void notifyView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setCanLoadMore(boolean flag) {
        refreshLayout.setCanLoadMore(flag);
    }

    public void initView() {
        titles = findViewById(R.id.title_view);
        titles.setMiddleTitle("可用优惠券");
        titles.setOnLeftClickListener(this::onBackClick);

        recyclerView = findViewById(R.id.recyclerView);
        refreshLayout = findViewById(R.id.refresh_layout);
        // Load-more stays off until the presenter sees a full page come back and turns it on
        // through setCanLoadMore.
        refreshLayout.setCanLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this::loadMore);
        refreshLayout.setOnRefreshListener(this::reFresh);
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void loadMore() {
        // Ends the layout's loading state at once instead of waiting for the reply; the list is
        // redrawn later through notifyView.
        refreshLayout.finishLoading();
        mPresenter.loadMoreData(userId);
    }

    public void reFresh() {
        refreshLayout.finishLoading();
        mPresenter.reFreshData(userId);
    }

    private void initList() {
        adapter = new CommonAdapter<CouponModel>(this, R.layout.rt_item_coupon_model, mPresenter.getCouponModelList()) {
            @Override
            protected void convert(ViewHolder holder, CouponModel couponModel, int position) {
                holder.setText(R.id.tv_coupon_type, couponModel.getName());
                holder.setText(R.id.tv_money_limit, couponModel.getDesc());
                // A null or empty amount leaves the field blank instead of showing a bare currency
                // sign.
                if (!TextUtils.isEmpty(couponModel.getMoney())) {
                    holder.setText(R.id.tv_off_money, "¥" + couponModel.getMoney());
                } else {
                    holder.setText(R.id.tv_off_money, "");
                }
                // Joins start and end with 至, so values A and B display as "A至B".
                String time_limit = couponModel.getStart_time() + "至" + couponModel.getEnd_time();
                holder.setText(R.id.tv_coupon_time_limit, time_limit);
                // The listener captures this row's model, so each rules button shows its own
                // coupon's rule text.
                holder.setOnClickListener(R.id.tv_course_queryRuleBtn, view -> onRuleClick(couponModel, view));
            }

            private void onRuleClick(CouponModel couponModel, View view) {
                VdsAgent.lambdaOnClick(view);
                CouponListActivity.this.showDialog("使用规则", couponModel.getRule());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fills the shared dialog and shows it; a null title falls back to 使用规则 and a null description
     * to an empty string.
     */
    public void showDialog(String title, String desc) {
        if (dialog == null) {
            dialog = new TitleDescDialog(this);
        }
        title = title == null ? "使用规则" : title;
        desc = desc == null ? "" : desc;
        dialog.setTitle(title);
        dialog.setDesc(desc);
        dialog.show();
    }
}
