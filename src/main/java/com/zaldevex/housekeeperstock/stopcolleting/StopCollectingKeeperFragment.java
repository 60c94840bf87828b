/*
 * Shows the keeper's stop-collecting board: a summary row at the top and, below it, nested lists
 * of stop-receive indexes and stop-receive rules. initData first binds every view field and then
 * asks the board presenter to fillData. The contract methods setTopData and setBottomData write
 * results into those views, so they rely on bindView having run. setBottomData builds three levels
 * of adapters: index rows each hold a value list, and rule rows each hold rule items, which in
 * turn hold their own index lists. A detail button opens the keeper detail screen and records the
 * click for the two analytics SDKs.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseFragment;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.model.StopCollectingGroupStatus;
import com.zaldevex.housekeeperstock.model.StopCollectingTopModel;
import com.zaldevex.housekeeperstock.utils.RouterNavigator;

/**
 * Description: 「管家」身份的停收看板界面
 */
public class StopCollectingKeeperFragment extends BaseFragment implements StopCollectingBoardContract.View2 {

    private TextView dealLine;
    private TextView totalCount;
    private TextView stopReceiveCount;
    private TextView stopReceiveRate;
    private TextView detailButton;
    private TextView deadLine;
    private TextView indexHeader;
    private ReMeasureRecyclerView indexList;
    private TextView ruleHeader;
    private ReMeasureRecyclerView ruleList;
    private ConstraintLayout bottomPanel;

    @Override
    protected BasePresenter2 initPresenter() {
        // Delegates to the protected createPresenter, so a subclass can supply another presenter
        // without touching the base-class hook.
        return createPresenter();
    }

    protected StopCollectingBoardContract.Presenter createPresenter() {
        return new StopCollectingBoardPresenterImpl(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stop_collecting_keeper_fragment;
    }

    @Override
    protected void initData() {
        // Must come before fillData because every view field stays null until bindView assigns it,
        // and the set methods would then fail.
        bindView();

        ((StopCollectingBoardContract.Presenter) mPresenter).fillData();
    }

    /**
     * 初始化界面
     */
    public void bindView() {
        dealLine = mRootView.findViewById(R.id.deal_line);
        totalCount = mRootView.findViewById(R.id.total_count);
        stopReceiveCount = mRootView.findViewById(R.id.stop_receive_count);
        stopReceiveRate = mRootView.findViewById(R.id.stop_receive_rate);
        detailButton = mRootView.findViewById(R.id.detail_button_2);
        deadLine = mRootView.findViewById(R.id.dead_line);
        indexHeader = mRootView.findViewById(R.id.index_header);
        indexList = mRootView.findViewById(R.id.index_list);
        ruleHeader = mRootView.findViewById(R.id.rule_header);
        ruleList = mRootView.findViewById(R.id.rule_list);
        bottomPanel = mRootView.findViewById(R.id.bottom_panel);

        // Click handling is routed through onDetailClick so that analytics calls wrap the
        // navigation.
        detailButton.setOnClickListener(this::onDetailClick);

    }

    private void onDetailClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // The arguments 1 and false are passed through unchanged to the router.
        RouterNavigator.startStopCollectingKeeperDetailActivity(mContext, 1, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPresenter(StopCollectingBoardContract.Presenter presenter) {
        // initData casts mPresenter to StopCollectingBoardContract.Presenter, so anything set here
        // must implement that interface or the cast throws ClassCastException.
        this.mPresenter = presenter;
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is attached, so callers can skip UI updates once it has
        // been removed.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        // Returns null when the fragment is not attached to a host.
        return getContext();
    }

    @Override
    public void setTopData(StopCollectingTopModel topModel) {
        // A null model leaves the previous texts on screen rather than clearing them.
        if (topModel == null) {
            return;
        }
        dealLine.setText(topModel.getDealLine());
        totalCount.setText(topModel.getTotalCount());
        stopReceiveCount.setText(topModel.getStopReceiveCount());
        stopReceiveRate.setText(topModel.getStopReceiveRate());
    }

    @Override
    public void setBottomData(StopCollectingGroupStatus groupStatus) {

        // With no group status the whole bottom panel is hidden; the lists keep whatever adapters
        // they had before.
        if (groupStatus == null) {
            bottomPanel.setVisibility(View.GONE);
            return;
        }

        // Needed because an earlier null call may have set the panel to GONE.
        bottomPanel.setVisibility(View.VISIBLE);

        // Each call builds fresh adapters for both lists, replacing any installed by a previous
        // call.
        deadLine.setText(groupStatus.getDeadLine());

        // 停收指标列表
        CommonAdapter indexAdapter = new CommonAdapter<StopCollectingGroupStatus.StopReceiveIndex>(mContext,
                R.layout.stop_collecting_keeper_fragment_layout_2,
                groupStatus.getStopReceiveIndexList()) {
            // Runs on every bind of an index row, including rebinds of recycled views, and
            // rebuilds that row's inner value list each time.
            @Override
            protected void convert(ViewHolder holder, StopCollectingGroupStatus.StopReceiveIndex indexBean,
                                   int position) {
                holder.setText(R.id.stop_collecting_keeper_fragment_id_6, indexBean.getProductTypeName());
                holder.setText(R.id.tv_status_2, indexBean.getStatus());
                // Both branches set a colour so that a recycled row does not keep the highlight of
                // the item it last showed.
                if (indexBean.getHighColor()) {
                    holder.setTextColor(R.id.tv_status_2, ContextCompat.getColor(mContext, R.color.entry_adapter_color_2));
                } else {
                    holder.setTextColor(R.id.tv_status_2, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color));
                }
                CommonAdapter indexValueAdapter = new CommonAdapter<String>(mContext,
                        R.layout.stop_collecting_keeper_fragment_layout_5,
                        indexBean.getIndexValueList()) {
                    @Override
                    protected void convert(ViewHolder holder, String indexValueBean, int position) {
                        holder.setText(R.id.tv_content_2, indexValueBean);
                    }
                };
                // The inner list gets its own vertical LinearLayoutManager and the row's value
                // strings, one per item.
                RecyclerView indexValueRV = holder.getView(R.id.stop_collecting_keeper_fragment_id_2);
                indexValueRV.setLayoutManager(new LinearLayoutManager(mContext));
                indexValueRV.setAdapter(indexValueAdapter);
            }
        };
        indexList.setLayoutManager(new LinearLayoutManager(mContext));
        indexList.setAdapter(indexAdapter);

        // 停收规则列表
        CommonAdapter ruleAdapter = new CommonAdapter<StopCollectingGroupStatus.StopReceiveRule>(mContext,
                R.layout.stop_collecting_keeper_fragment_layout,
                groupStatus.getStopReceiveRuleList()) {
            // Each rule row shows its product type name and hosts a nested list of that rule's
            // items.
            @Override
            protected void convert(ViewHolder holder, StopCollectingGroupStatus.StopReceiveRule rule,
                                   int position) {
                holder.setText(R.id.stop_collecting_keeper_fragment_id_4, rule.getProductTypeName());
                CommonAdapter ruleItemAdapter = new CommonAdapter<StopCollectingGroupStatus.RuleItem>(mContext,
                        R.layout.stop_collecting_keeper_fragment_layout_4,
                        rule.getRuleItemList()) {
                    @Override
                    protected void convert(ViewHolder holder,
                                           StopCollectingGroupStatus.RuleItem ruleItem,
                                           int position1) {
                        // The item index is shown as text through String.valueOf.
                        holder.setText(R.id.tv_submit_hint, String.valueOf(ruleItem.getIndex()));
                        // 已命中的规则显示标记
                        if (ruleItem.isMatch()) {
                            holder.setText(R.id.stop_collecting_keeper_fragment_id_5, "已命中");
                            holder.setVisible(R.id.stop_collecting_keeper_fragment_id_5, true);
                        } else {
                            // Hiding explicitly matters because recycled views from a matched item
                            // would otherwise keep showing the mark.
                            holder.setVisible(R.id.stop_collecting_keeper_fragment_id_5, false);
                        }
                        // 规则指标列表
                        CommonAdapter ruleIndexAdapter = new CommonAdapter<String>(mContext,
                                R.layout.stop_collecting_keeper_fragment_layout_3,
                                ruleItem.getRuleIndexList()) {
                            @Override
                            protected void convert(ViewHolder holder, String ruleItemIndex,
                                                   int position2) {
                                // String.valueOf turns a null entry into the text "null" instead
                                // of passing null on.
                                holder.setText(R.id.overview_activity_id, String.valueOf(ruleItemIndex));
                            }
                        };
                        ReMeasureRecyclerView ruleIndexRV = holder.getView(R.id.stop_collecting_keeper_fragment_id_3);
                        ruleIndexRV.setLayoutManager(new LinearLayoutManager(mContext));
                        ruleIndexRV.setAdapter(ruleIndexAdapter);
                        // Nested scrolling is switched off so these inner lists do not take scroll
                        // gestures from the enclosing list.
                        ruleIndexRV.setNestedScrollingEnabled(false);
                    }
                };
                ReMeasureRecyclerView ruleItemRV = holder.getView(R.id.stop_collecting_keeper_fragment_id);
                ruleItemRV.setLayoutManager(new LinearLayoutManager(mContext));
                ruleItemRV.setAdapter(ruleItemAdapter);
                // As with the inner rule index lists, scrolling is left to the outer rule list.
                ruleItemRV.setNestedScrollingEnabled(false);
            }
        };
        ruleList.setLayoutManager(new LinearLayoutManager(mContext));
        ruleList.setAdapter(ruleAdapter);
    }
}
