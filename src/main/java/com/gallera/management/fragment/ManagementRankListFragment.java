/*
 * Renders a ranking card with a title, an icon, an update time, a list with an optional header row
 * and a "more" link that opens the full ranking screen. The host fills it through the public
 * setters, which touch views created in initViews and so must run after it. setHeaderView inflates
 * the header once and reuses it on later calls.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.management.R;
import com.gallera.management.adapter.ManagementHomeRankListAdapter;
import com.gallera.management.model.RankListModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ManagementRankListFragment extends GodFragment {

    //整体可见
    private LinearLayout contentContainer;
    //占位图
    private View placeholderView;
    //标题
    private View titleBar;
    private TextView titleText;
    private ImageView iconView;
    private TextView updateTimeText;
    //排行榜的数据
    private ReMeasureRecyclerView rankList;
    // 更多
    private View moreContainer;
    private TextView moreButton;
    //排行榜的适配器
    private ManagementHomeRankListAdapter rankAdapter;

    //列表头部
    private View headerView;

    /**
     * The arguments bundle is empty; everything shown is supplied later through the setters.
     */
    public static ManagementRankListFragment newInstance() {
        Bundle args = new Bundle();
        ManagementRankListFragment fragment = new ManagementRankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.xiaoke_management_fragment_home_rank;
    }


    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);
        placeholderView = parentView.findViewById(R.id.ll_placeholder);
        titleBar = parentView.findViewById(R.id.rl_title);
        titleText = parentView.findViewById(R.id.tv_title);
        iconView = parentView.findViewById(R.id.iv_icon);
        updateTimeText = parentView.findViewById(R.id.tv_update_time);
        rankList = parentView.findViewById(R.id.rv);
        moreContainer = parentView.findViewById(R.id.view_ll_more);
        moreButton = parentView.findViewById(R.id.tv_more);
        contentContainer = parentView.findViewById(R.id.view_ll_content);

        // The placeholder starts hidden, and nothing here shows it again.
        placeholderView.setVisibility(View.GONE);
        rankAdapter = new ManagementHomeRankListAdapter(getContext());
        rankList.setLayoutManager(new LinearLayoutManager(getContext()));
        rankList.setAdapter(rankAdapter);
        // The click reports to both analytics helpers around opening the full ranking screen by
        // its router route.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementRankListActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * rankAdapter is null until initViews runs, so data passed earlier is dropped rather than
     * queued.
     */
    public void setData(List<RankListModel.UserRankingBean> rankingBeans) {
        if(rankAdapter != null) {
            rankAdapter.setNewInstance(rankingBeans);
        }
    }

    /**
     * This needs rankAdapter, so it must run after initViews. Only the first four strings are
     * used, in order: ["a","b"] sets the first two texts and leaves the third and fourth
     * unchanged, and any extra strings are ignored.
     */
    public void setHeaderView(List<String> data) {
        if (headerView == null) {
            headerView = View.inflate(getMvpContext(), R.layout.xiaoke_management_header_rank, null);
            rankAdapter.setHeaderView(headerView);
        }
        ZOTextView oneTextView = headerView.findViewById(R.id.one_tv);
        ZOTextView twoTextView = headerView.findViewById(R.id.two_tv);
        ZOTextView three_tv = headerView.findViewById(R.id.three_tv);
        ZOTextView four_tv = headerView.findViewById(R.id.four_tv);
        for (int i = 0; i < data.size(); i++) {
            switch (i) {
                case 0:
                    oneTextView.setText(data.get(i));
                    break;
                case 1:
                    twoTextView.setText(data.get(i));
                    break;
                case 2:
                    three_tv.setText(data.get(i));
                    break;
                case 3:
                    four_tv.setText(data.get(i));
                    break;
            }
        }

    }

    public void setTitle(String endTitle) {
        titleText.setText(endTitle);
    }

    public void setUpdateTime(String text) {
        updateTimeText.setText(text);
    }


    //设置最后更多按钮
    public void setMoreVisable(boolean visable) {
        // The button and its container are toggled together, so GONE removes the whole "more" row.
        moreButton.setVisibility(visable ? View.VISIBLE : View.GONE);
        moreContainer.setVisibility(visable ? View.VISIBLE : View.GONE);
    }

    public void setVisable(boolean visable) {
        // This toggles the whole content block, while the title and placeholder views are left as
        // they are.
        contentContainer.setVisibility(visable ? View.VISIBLE : View.GONE);
    }

}
