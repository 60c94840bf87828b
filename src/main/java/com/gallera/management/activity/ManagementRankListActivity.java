/*
 * Shows a paged ranking list with a header row of column titles and a card with the current user's
 * own rank. initViews binds the views, attaches the adapter and sends pull-to-refresh and
 * load-more gestures to the presenter's getData. refreshRankListView replaces the list and redraws
 * the header and user card. loadMoreRankList appends to the same rankList. Both set whether more
 * can be loaded from the model's more flag and end the swipe layout's loading state.
 */
package com.gallera.management.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementHomeRankListAdapter;
import com.gallera.management.model.RankListModel;
import com.gallera.management.ui.SwipeConstraintDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ManagementRankListActivity extends GodActivity<RankListContract.Presenter> implements RankListContract.View2 {

    private RelativeLayout rootLayout;
    private ImageView backButton;
    private ImageView ivHeaderBg;
    private SwipeConstraintDataLayout swipeLayout;
    private RecyclerView recyclerView;
    private View loadingView;

    // 用户排名卡片
    private LinearLayout userRankLayout;
    private ZOTextView tvUserRankNum;
    private ImageView ivRankIcon;
    private ZOTextView tvGroupText;
    private ZOTextView tvCompare;
    private ImageView ivCompareIcon;
    private ZOTextView tvPerformanceRate;

    private View headerView;
    private TextView tvTitle;
    private TextView tvUpdateTime;

    private ManagementHomeRankListAdapter adapter;
    /**
     * Shared by refresh and load-more: refresh stores the model's list here and hands it to the
     * adapter, and load-more appends into this list before handing it back.
     */
    private List<RankListModel.UserRankingBean> rankList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_rank_list;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        rootLayout = findViewById(R.id.rl_root);
        backButton = findViewById(R.id.iv_back);
        ivHeaderBg = findViewById(R.id.iv_header_layout_bg);
        swipeLayout = findViewById(R.id.swipe_layout);
        recyclerView = findViewById(R.id.recycler_view);
        loadingView = findViewById(R.id.loading_view);

        userRankLayout = findViewById(R.id.ll_user_rank);
        tvUserRankNum = findViewById(R.id.tv_user_rank_num);
        ivRankIcon = findViewById(R.id.iv_rank_icon);
        tvGroupText = findViewById(R.id.tv_group_text);
        tvCompare = findViewById(R.id.tv_compare);
        ivCompareIcon = findViewById(R.id.iv_compare_icon);
        tvPerformanceRate = findViewById(R.id.tv_performance_rate);

        tvTitle = findViewById(R.id.tv_title);
        tvUpdateTime = findViewById(R.id.tv_update_time);

        adapter = new ManagementHomeRankListAdapter(getMvpContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getMvpContext()));
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The boolean passed to getData marks a refresh (true) or a load-more (false). initDatas
        // also passes true for the first load.
        swipeLayout.setOnRefreshListener(() -> {
            mPresenter.getData(true);
        });
        swipeLayout.setOnLoadMoreListener(() -> {
            mPresenter.getData(false);
        });
    }

    @Override
    public RankListContract.Presenter getPresenter() {
        return new RankListPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getData(true);
    }

    @Override
    public void refreshRankListView(RankListModel model) {
        // The update runs only when the model, its header list and its ranking list are all
        // non-null. Otherwise nothing here runs, not even finishLoading.
        if (model != null && model.getRankingHeader() != null && model.getRankingList() != null) {
            if (adapter != null) {
                rankList = model.getRankingList();
                adapter.setNewInstance(rankList);
            }

            tvTitle.setText(model.getTitle());
            tvUpdateTime.setText(model.getUpdateTime());
            if (model.isMore()) {
                swipeLayout.setCanLoadMore(true);
            } else {
                swipeLayout.setCanLoadMore(false);
            }

            // The header view is inflated and given to the adapter only once, then reused on later
            // refreshes. Its title views are looked up again on each call.
            if (headerView == null) {
                headerView = View.inflate(getMvpContext(),R.layout.item_rank_list_header, null);
                adapter.setHeaderView(headerView);
            }
            ZOTextView tvTitleRankNum = headerView.findViewById(R.id.tv_user_rank_num);
            ZOTextView tvTitleGroup = headerView.findViewById(R.id.tv_group_text);
            ZOTextView tvTitleCompare = headerView.findViewById(R.id.tv_compare);
            ZOTextView tvTitlePerformanceRate = headerView.findViewById(R.id.tv_performance_rate);
            // Header titles map by position: index 0 is rank, 1 group, 2 compare and 3 performance
            // rate, and entries past index 3 are ignored. For example, a header of size 2 sets
            // only the rank and group titles, and the other two keep their previous text.
            for (int i = 0; i < model.getRankingHeader().size(); i++) {
                switch (i) {
                    case 0:
                        tvTitleRankNum.setText(model.getRankingHeader().get(i));
                        break;
                    case 1:
                        tvTitleGroup.setText(model.getRankingHeader().get(i));
                        break;
                    case 2:
                        tvTitleCompare.setText(model.getRankingHeader().get(i));
                        break;
                    case 3:
                        tvTitlePerformanceRate.setText(model.getRankingHeader().get(i));
                        break;
                }
            }

            // The user's card is shown only when the model carries a user ranking. The rank number
            // is turned into text by appending "".
            if (model.getUserRanking() != null) {// 展示用户的排名
                userRankLayout.setVisibility(View.VISIBLE);
                tvUserRankNum.setText(model.getUserRanking().getRankingNum() + "");
                tvGroupText.setText(model.getUserRanking().getGroupText());
                bindCompareInfo(ivCompareIcon, tvCompare, model.getUserRanking());
                tvPerformanceRate.setText(model.getUserRanking().getPerformanceRateText());
            } else {
                userRankLayout.setVisibility(View.GONE);
            }

            swipeLayout.finishLoading();
        }
    }

    @Override
    public void loadMoreRankList(RankListModel rankListModel) {
        // Same null checks as refresh, but here finishLoading runs even when the checks fail, so
        // the load-more spinner always stops.
        if (rankListModel != null && rankListModel.getRankingHeader() != null && rankListModel.getRankingList() != null) {
            if (adapter != null) {
                rankList.addAll(rankListModel.getRankingList());
                adapter.setList(rankList);
            }
            swipeLayout.setCanLoadMore(rankListModel.isMore());
        }
        swipeLayout.finishLoading();
    }

    /**
     * Picks the arrow drawable from the compare direction: "down", "up" or "level". Any other
     * value leaves the icon's current drawable unchanged, but the icon is still made visible and
     * the text still tinted. One compare colour tints both the icon and the text.
     */
    private void bindCompareInfo(ImageView compareIcon, ZOTextView tvCompare, RankListModel.UserRankingBean userRankingBean) {
        if ("down".equals(userRankingBean.getCompareDirect())) {
            compareIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_compare_down));
            // getCompareColor must be a colour string that Color.parseColor accepts, such as
            // "#RRGGBB". Otherwise parseColor throws IllegalArgumentException.
            compareIcon.setColorFilter(Color.parseColor(userRankingBean.getCompareColor()));
        }else if ("up".equals(userRankingBean.getCompareDirect())) {
            compareIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_compare_up));
            compareIcon.setColorFilter(Color.parseColor(userRankingBean.getCompareColor()));
        }else if ("level".equals(userRankingBean.getCompareDirect())) {
            compareIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_compare_level));
            compareIcon.setColorFilter(Color.parseColor(userRankingBean.getCompareColor()));
        }
        compareIcon.setVisibility(View.VISIBLE);

        tvCompare.setTextColor(Color.parseColor(userRankingBean.getCompareColor()));
        tvCompare.setText(userRankingBean.getCompare());
    }
}
