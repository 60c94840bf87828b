/*
 * Shows a keeper's stop-collecting statistics and a paged list of stop-collecting details, driven
 * by the manager contract presenter. initDatas requests the statistics and the first list page at
 * the same time. Statistics fill a three-column grid of targets, and the detail list grows through
 * pull-up load-more. The presenter pushes rows back through notifyStopCollectingList and ends each
 * load with finishLoading, which switches load-more off once no more pages remain. A tips icon
 * opens a dialog that explains the three statistic fields.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.stopcolleting.adapter.StopCollectingDetailAdapter;
import com.zaldevex.housekeeperstock.stopcolleting.dialog.WrapHeightDialog;
import com.zaldevex.housekeeperstock.stopcolleting.model.ManagerStatisticBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 「管家」身份的停收看板界面
 */
public class StopCollectingKeeperFragment2 extends GodFragment<StopCollectingManagerContract.Presenter> implements StopCollectingManagerContract.View2 {

    private SmartRefreshLayout refreshLayout;
    private ConstraintLayout statisticLayout;
    private TextView overTimeText;
    private RecyclerView targetList;
    private LinearLayout emptyLayout;
    private TextView tipsText;
    private RecyclerView stopList;

    private StopCollectingDetailAdapter stopAdapter;

    @Override
    public StopCollectingManagerContract.Presenter getPresenter() {
        // Falls back to building a presenter bound to this view when mPresenter is unset.
        return mPresenter == null ? new StopCollectingManagerPresenterImpl(this) : mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.stop_collecting_keeper_fragment2;
    }

    @Override
    public void initViews(View v) {
        refreshLayout = v.findViewById(R.id.refresh_layout_3);
        // Pull-to-refresh is off and load-more is on, so a pull-up only ever calls onLoadMore.
        refreshLayout.setEnableRefresh(false).setEnableLoadMore(true).setOnLoadMoreListener(this::onLoadMore);

        statisticLayout = v.findViewById(R.id.statistic_layout);
        v.findViewById(R.id.stop_collecting_keeper_fragment2_id).setOnClickListener(this::onTipsClick);
        overTimeText = v.findViewById(R.id.over_time_text);
        targetList = v.findViewById(R.id.target_list);
        // The three columns match the position % 3 check in the grid item binding.
        targetList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        emptyLayout = v.findViewById(R.id.empty_layout_3);
        tipsText = v.findViewById(R.id.tips_text);

        stopList = v.findViewById(R.id.stop_list);
        stopList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Issues the same request as initDatas; which page comes next is left to the presenter.
        getPresenter().requestStopCollectingList();
    }

    private void onTipsClick(View v) {
        VdsAgent.lambdaOnClick(v);
        showTipsDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initDatas() {
        getPresenter().requestManagerStatistic();
        getPresenter().requestStopCollectingList();
    }

    /**
     * 展示提示说明dialog
     */
    private void showTipsDialog() {
        // Three title/content pairs explain the total, the stopped count and the ratio, which is
        // stopped count divided by total.
        List<TipsModel> tipsModels = new ArrayList<>();
        TipsModel tipsModel = new TipsModel();
        tipsModel.setTitle("楼盘总数");
        tipsModel.setContent("业务组所属楼盘总数");
        tipsModels.add(tipsModel);
        tipsModel = new TipsModel();
        tipsModel.setTitle("停收数量");
        tipsModel.setContent("业务组所属楼盘中已停收的楼盘数量（不区分模式）");
        tipsModels.add(tipsModel);
        tipsModel = new TipsModel();
        tipsModel.setTitle("停收占比");
        tipsModel.setContent("停收数量/楼盘总数");
        tipsModels.add(tipsModel);
        // setData is called only after show.
        WrapHeightDialog wrapHeightDialog = new WrapHeightDialog(getContext());
        wrapHeightDialog.setTitle("楼盘统计的说明");
        wrapHeightDialog.show();
        wrapHeightDialog.setData(tipsModels);

    }

    @Override
    public void showManagerStatisticData(ManagerStatisticBean data) {
        // A null bean hides the statistics block, and the next non-null bean shows it again.
        if (data == null) {
            statisticLayout.setVisibility(View.GONE);
            return;
        }
        statisticLayout.setVisibility(View.VISIBLE);

        // An empty or null overTime keeps the text that is already shown.
        if (!TextUtils.isEmpty(data.overTime)) {
            overTimeText.setText(data.overTime);
        }

        // A null or empty target list leaves the grid with its previous adapter, if any.
        if (data.targets != null && data.targets.size() > 0) {
            targetList.setAdapter(new BaseQuickAdapter<ManagerStatisticBean.TargetItemBean, BaseViewHolder>(R.layout.stop_collecting_keeper_fragment2_layout, data.targets) {
                @Override
                protected void convert(BaseViewHolder helper, ManagerStatisticBean.TargetItemBean item) {
                    // The view with id view59720 is hidden at positions 0, 3, 6 and so on, the
                    // first cell of each three-column row, and shown in the other two columns. For
                    // example, position 4 shows it.
                    helper.setText(R.id.tv_content_2, item.name).setGone(R.id.view59720, helper.getAdapterPosition() % 3 == 0).setText(R.id.summary_count, item.code);
                    TextView codeText = helper.findView(R.id.summary_count);
                    // The font is loaded from assets on every bind; createFromAsset throws if the
                    // asset is missing.
                    codeText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf"), Typeface.BOLD);
                }
            });
        }
    }

    @Override
    public void notifyStopCollectingList(List<StopCollectingDetailBean> stopCollectingList) {
        // Only the first call builds the adapter, from the list given then. Later calls ignore
        // their argument and only refresh the existing adapter.
        if (stopAdapter == null) {
            stopAdapter = new StopCollectingDetailAdapter(stopCollectingList);
            stopAdapter.setShowGroupName(false);
            stopList.setAdapter(stopAdapter);
        }
        stopAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoading(boolean hasMore) {
        // Ends the load-more animation whether or not more data exists.
        refreshLayout.finishLoadMore();
        if (!hasMore) {
            // Nothing here turns load-more back on, so the last page stays final for this fragment
            // instance.
            refreshLayout.setEnableLoadMore(false);
        }
    }
}
