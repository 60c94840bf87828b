/*
 * Shows a pull-to-refresh list of keepers, each with a name, a rank, a three-column grid of index
 * values and a horizontal row of label chips. The presenter fetches data on first load and on each
 * pull, and it owns the list that the adapter draws from. When the fetch finishes, it calls
 * notifyView, which stops the refresh animation and redraws the rows. Tapping a keeper opens that
 * keeper's overview screen through the router.
 */
package com.gallera.service.servicescore.newscore;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.service.servicescore.model.NewScoreKeeperList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * Acts as the view side of the keeper-list contract. It uses mPresenter for data and exposes
 * notifyView as the callback that tells the screen to redraw.
 */
public class MangerKeeperScoreActivity extends GodActivity<KeeperListContract.KeeperListContractPresenter> implements KeeperListContract.KeeperListContractView {
    SmartRefreshLayout refreshLayout;
    private ReformCommonTitles commonTitles;
    private RecyclerView recyclerView;
    private BaseQuickAdapter keeperAdapter;
    private Typeface typeface;

    /**
     * Builds a new presenter bound to this activity as its view.
     */
    @Override
    public KeeperListContract.KeeperListContractPresenter getPresenter() {
        return new KeeperListPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        setupViews();
    }

    private void setupViews() {
        // Loads the DIN font from assets once, here. Every large index value in every row reuses
        // this instance instead of loading the asset again on each bind.
        typeface = Typeface.createFromAsset(getResources().getAssets(), "DINAlternateBold.ttf");

        commonTitles = findViewById(R.id.title);
        recyclerView = findViewById(R.id.recyclerView);

        commonTitles.setMiddleTitle("服务指数");
        commonTitles.setOnLeftClickListener(this::onBackClick);

        refreshLayout = findViewById(R.id.refreshLayout);
        // Only onRefresh does anything: a pull asks the presenter to fetch again, and notifyView
        // later ends the spinner.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getNetData();
            }
        });
        // With load-more switched off, only pull-to-refresh can start a fetch, so the empty
        // onLoadMore above is not reached.
        refreshLayout.setEnableLoadMore(false);
        ZoRefreshHeaderView header = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        // Must run after mPresenter exists, because the adapter is built around
        // mPresenter.getKeeperList().
        setupAdapter();
    }

    private void onBackClick(View view) {
        // The analytics calls wrap finish(), so the back tap is recorded as a click on this view.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void initDatas() {
        super.initDatas();

        // First fetch when the screen opens. Its result arrives through notifyView, like a refresh
        // does.
        mPresenter.getNetData();
    }

    private void setupAdapter() {
        // The adapter keeps the list reference it gets here and never receives another one. Later
        // fetches show up only if the presenter changes this same list in place before notifyView
        // runs.
        keeperAdapter = new BaseQuickAdapter<NewScoreKeeperList, BaseViewHolder>(R.layout.item_manger_score, mPresenter.getKeeperList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder viewHolder, NewScoreKeeperList item) {
                bindKeeper(viewHolder, item);
            }

            // Each bind creates two new nested adapters, one for the index grid and one for the
            // labels, from this keeper's own lists. A recycled row therefore never shows another
            // keeper's indexes or labels.
            protected void bindKeeper(BaseViewHolder holder, final NewScoreKeeperList data) {
                holder.setText(R.id.keeper_name, data.getKeeperName());
                holder.setText(R.id.tv_rank, data.getKeeperRank());

                // 指标列表
                RecyclerView recycler = holder.getView(R.id.recycler_indexs);
                recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
                BaseQuickAdapter adapter = new BaseQuickAdapter<NewScoreKeeperList.KeeperIndex, BaseViewHolder>(R.layout.item_score_keeper_index, data.getKeeperIndexs()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder viewHolder, NewScoreKeeperList.KeeperIndex item) {
                        bindIndex(viewHolder, item);
                    }

                    // getText() must not be null, because contains is called on it directly. Text
                    // holding the not-evaluated marker is drawn at 12sp. Any other value is drawn
                    // at 20sp in the shared DIN font.
                    protected void bindIndex(BaseViewHolder holder, NewScoreKeeperList.KeeperIndex data) {
                        holder.setText(R.id.tv_title, data.getTitle());
                        TextView tvValue = holder.getView(R.id.tv_value);
                        if (data.getText().contains("未参评")) {
                            tvValue.setTextSize(12);
                        } else {
                            tvValue.setTextSize(20);
                            tvValue.setTypeface(typeface);
                        }
                        holder.setText(R.id.tv_value, data.getText());
                    }
                };
                recycler.setAdapter(adapter);

                // The lambda captures this row's data, so the tap always opens the keeper that was
                // bound last to this holder.
                holder.getView(R.id.layout_keeper).setOnClickListener(view -> onKeeperClick(data, view));

                // 管家标签
                RecyclerView rvLabels = holder.getView(R.id.rv_labels);
                rvLabels.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                // Reuses the adapter variable for the label row. The grid adapter has already been
                // attached, so the grid is not affected.
                adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_manger_score_label, data.getKeeperLabels()) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder viewHolder, String item) {
                        bindLabel(viewHolder, item);
                    }

                    protected void bindLabel(BaseViewHolder holder, String item) {
                        TextView text = holder.getView(R.id.tv_label);
                        // TextUtils.isEmpty is also true for null. This guarantees the switch
                        // below never sees a null string, which would throw when switching on a
                        // String.
                        if (TextUtils.isEmpty(item)) {
                            text.setVisibility(View.GONE);
                        } else {
                            text.setVisibility(View.VISIBLE);
                            switch (item) {
                                case "ZHLTS":
                                    text.setText("转化率提升");
                                    text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_score_tag));
                                    text.setTextColor(ContextCompat.getColor(mContext, R.color.color_E46139));
                                    break;
                                case "ZHLXJ":
                                    text.setText("转化率下降");
                                    text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_score_tag_blue));
                                    text.setTextColor(ContextCompat.getColor(mContext, R.color.color_E46139));
                                    break;
                                case "ZHLLXXJ":
                                    text.setText("转化率连续下降");
                                    text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_score_tag_blue));
                                    text.setTextColor(ContextCompat.getColor(mContext, R.color.color_E46139));
                                    break;
                                case "ZHLTSMX":
                                    text.setText("转化率提升明显");
                                    text.setTextColor(ContextCompat.getColor(mContext, R.color.color_E46139));
                                    text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_score_tag));
                                    break;
                                case "LXLCD":
                                    text.setText("连续0出单");
                                    text.setTextColor(ContextCompat.getColor(mContext, R.color.color_6850FF));
                                    text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_score_tag_purle));
                                    break;
                                case "SZLCD":
                                    text.setText("上周0出单");
                                    text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_score_tag_purle));
                                    text.setTextColor(ContextCompat.getColor(mContext, R.color.color_6850FF));
                                    break;
                                case "XRGL":
                                    text.setText("新人管家");
                                    text.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_score_tag_orange));
                                    text.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF7428));
                                    break;
                                // An unknown code leaves the chip visible but with empty text. Its
                                // background and color are not set in this case.
                                default:
                                    text.setText("");
                                    break;
                            }
                        }
                    }
                };
                rvLabels.setAdapter(adapter);
            }

            private void onKeeperClick(NewScoreKeeperList data, final View view) {
                VdsAgent.lambdaOnClick(view);
                Bundle bundle = new Bundle();
                // The target screen reads the keeper code under the "keeperId" key. Renaming
                // either side breaks the hand-off.
                bundle.putString("keeperId", data.getKeeperCode());
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/KeeperOverViewActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(keeperAdapter);
    }


    @Override
    public void notifyView() {
        // Ends the pull animation first, then redraws every row from the presenter's list. This is
        // used for both the first load and refreshes.
        refreshLayout.finishRefresh();
        keeperAdapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_manger_score;
    }
}
