/*
 * Drives a manager's stop-collecting query screen with four parts: a statistics table for each
 * trusteeship mode, a trusteeship filter popup, a horizontal product tab strip, and a rule list
 * with an empty state. initDatas sends three requests to the presenter, and the results come back
 * through the View2 callbacks. The filter callback, the product callback, a product tab tap and a
 * filter pick all ask the presenter to reload rules, and the rules arrive in showRuleList.
 * initViews must run before any callback, because the callbacks use the bound view fields without
 * null checks.
 */
package com.zaldevex.housekeeperstock.stopcolleting;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.FilterItemBean;
import com.zaldevex.housekeeperstock.stopcolleting.adapter.CommonTabAdapter;
import com.zaldevex.housekeeperstock.stopcolleting.dialog.TrusteeshipFilterView;
import com.zaldevex.housekeeperstock.stopcolleting.dialog.WrapHeightDialog;
import com.zaldevex.housekeeperstock.stopcolleting.model.LeaderStatisticBean;
import com.zaldevex.housekeeperstock.stopcolleting.model.StopCollectingRuleBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 总管家-停收查询
 */
public class StopCollectingManagerFragment extends GodFragment<StopCollectingLeaderContract.Presenter> implements StopCollectingLeaderContract.View2 {

    private TextView overTimeView;
    private RecyclerView statisticsList;
    private TextView trusteeshipFilterView;
    private RecyclerView productTabList;
    private TextView ruleHeaderLeft;
    private TextView ruleHeaderRight;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * Built once in initViews and reused for the whole screen; showRuleList swaps its items
     * instead of replacing the adapter.
     */
    private BaseQuickAdapter<StopCollectingRuleBean, BaseViewHolder> ruleAdapter;
    private RecyclerView ruleList;
    /**
     * Stays null until the first showProductFilter call; that null check is what limits tab setup
     * to a single time.
     */
    private CommonTabAdapter productTabAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.bu_sc_leader_stop_collecting_fr;
    }

    @Override
    public StopCollectingLeaderContract.Presenter getPresenter() {
        // Returns mPresenter when it is set; otherwise it builds a presenter bound to this view.
        return mPresenter == null ? new StopCollectingLeaderPresenterImpl(this) : mPresenter;
    }

    @Override
    public void initViews(View view) {
        // Handlers are passed as method references, so each one can run the analytics click hooks
        // around its own action.
        view.findViewById(R.id.tv_sc_statistics_tip).setOnClickListener(this::onStatisticsTipClick);
        overTimeView = view.findViewById(R.id.tv_sc_over_time);
        statisticsList = view.findViewById(R.id.rv_sc_statistics);
        // Only the layout manager is set here; the adapter comes later, when statistics arrive in
        // showLeaderStatisticData.
        statisticsList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        view.findViewById(R.id.tv_sc_stop_collect_detail).setOnClickListener(this::onStopDetailClick);
        view.findViewById(R.id.tv_sc_stop_collect_rule_tip).setOnClickListener(this::onRuleTipClick);
        trusteeshipFilterView = view.findViewById(R.id.tv_sc_filter);
        productTabList = view.findViewById(R.id.rv_sc_product_tab_list);
        productTabList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        ruleHeaderLeft = view.findViewById(R.id.tv_sc_rule_header_left);
        ruleHeaderRight = view.findViewById(R.id.tv_sc_rule_header_right);
        ruleList = view.findViewById(R.id.rv_sc_rule_list);
        ruleList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Each rule row shows the rule number as text and its indicators joined by newlines, so
        // indicators ["A", "B"] appear on two lines as "A\nB".
        ruleAdapter = new BaseQuickAdapter<StopCollectingRuleBean, BaseViewHolder>(R.layout.bu_sc_stop_collect_rule_item) {
            @Override
            protected void convert(BaseViewHolder helper, StopCollectingRuleBean bean) {
                bindRule(helper, bean);
            }

            protected void bindRule(BaseViewHolder helper, StopCollectingRuleBean bean) {
                String rule = String.valueOf(bean.ruleNumber);
                String indicators = android.text.TextUtils.join("\n", bean.indicators);
                helper.setText(R.id.tv_sc_rule, rule)
                        .setText(R.id.tv_sc_indicators, indicators);
            }
        };
        ruleList.setAdapter(ruleAdapter);
        emptyImage = view.findViewById(R.id.iv_sc_empty);
        emptyText = view.findViewById(R.id.tv_sc_empty);
    }

    /**
     * 全部停收产品的-点击统计说明
     */
    private void onStatisticsTipClick(View view) {
        // The action is wrapped by two analytics hooks: one is notified before the tips dialog
        // opens, the other after it.
        VdsAgent.lambdaOnClick(view);
        showStatisticsTips();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 全部停收产品的-点击：选择楼盘明细的跳转
     */
    private void onStopDetailClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Navigation goes through the router with a route string instead of an explicit Activity
        // class.
        ActivityRouter.open(getContext(), "zaldevexCustomer://housekeepermanagement/StopCollectingDetailActivity");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 全部停收产品的-点击停收规则的说明
     */
    private void onRuleTipClick(View view) {
        VdsAgent.lambdaOnClick(view);
        showRuleTips();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        // The three requests do not depend on each other, and their results arrive separately
        // through the view callbacks.
        super.initDatas();
        getPresenter().requestLeaderStatistic();
        getPresenter().requestProductType();
        getPresenter().requestTrusteeship();
    }


    private void showStatisticsTips() {
        // Each brace block limits the scope of its own bean, so all three blocks can reuse the
        // same local name; items appear in the order they are added.
        List<TipsModel> dictList = new ArrayList<>();
        {
            TipsModel bean = new TipsModel();
            bean.setTitle("楼盘总数");
            bean.setContent("各托管模式所属楼盘总数");
            dictList.add(bean);
        }
        {
            TipsModel bean = new TipsModel();
            bean.setTitle("停收数量");
            bean.setContent("各托管模式所属楼盘中已停收的楼盘数量（区分模式）");
            dictList.add(bean);
        }
        {
            TipsModel bean = new TipsModel();
            bean.setTitle("停收占比");
            bean.setContent("停收数量/楼盘总数（区分模式）");
            dictList.add(bean);
        }

        // The dialog gets its title and is shown first; the tip items are passed to it afterwards.
        WrapHeightDialog dialog = new WrapHeightDialog(getContext());
        dialog.setTitle("楼盘统计的说明");
        dialog.show();
        dialog.setData(dictList);
    }

    private void showRuleTips() {
        // Two entries are built with the same block pattern as the statistics tips, one for the
        // current rules and one for the stop line.
        List<TipsModel> dictList = new ArrayList<>();
        {
            TipsModel bean = new TipsModel();
            bean.setTitle("当前停收规则");
            bean.setContent("指针对当前托管模式和产品执行的停收规则，可能有多套规则同时生效，只需满足其中一条规则即停收。");
            dictList.add(bean);
        }
        {
            TipsModel bean = new TipsModel();
            bean.setTitle("停收线");
            bean.setContent("指停收规则包含的指标及安全范围值");
            dictList.add(bean);
        }

        WrapHeightDialog dialog = new WrapHeightDialog(getContext());
        dialog.setTitle("当前停收规则说明");
        dialog.show();
        dialog.setData(dictList);
    }

    @Override
    public void showLeaderStatisticData(LeaderStatisticBean bean) {
        // A null result leaves the whole screen unchanged.
        if (bean == null) {
            return;
        }
        // An empty or null overTime keeps whatever text the view already holds.
        if (!TextUtils.isEmpty(bean.overTime)) {
            overTimeView.setText(bean.overTime);
        }

        // With no statistics rows, the method returns before touching the adapter, so rows from an
        // earlier response stay on screen.
        if (bean.statistics == null || bean.statistics.size() <= 0) {
            return;
        }

        // Every non-empty response gets a new adapter built around its own list; counts are turned
        // into strings before binding, while proportion is bound as given.
        statisticsList.setAdapter(new BaseQuickAdapter<LeaderStatisticBean.StatisticsBean, BaseViewHolder>(R.layout.bu_sc_leader_statistics_item, bean.statistics) {
            @Override
            protected void convert(BaseViewHolder helper, LeaderStatisticBean.StatisticsBean item) {
                bindStatistic(helper, item);
            }

            protected void bindStatistic(BaseViewHolder helper, LeaderStatisticBean.StatisticsBean bean) {
                helper.setText(R.id.tv_sc_trusteeship_name, bean.trusteeshipName)
                        .setText(R.id.tv_sc_resblock_count, String.valueOf(bean.resblockCount))
                        .setText(R.id.tv_sc_warden_count, String.valueOf(bean.wardenCount))
                        .setText(R.id.tv_sc_proportion, bean.proportion);
            }
        });
    }

    @Override
    public void showTrusteeshipFilterDialog(List<FilterItemBean> filterItems) {
        // The first option becomes the default selection and its name becomes the label, so
        // filterItems needs at least one item or get(0) throws IndexOutOfBoundsException.
        filterItems.get(0).setSelect(true);
        trusteeshipFilterView.setText(filterItems.get(0).name);
        TrusteeshipFilterView view = new TrusteeshipFilterView(getContext(), filterItems);
        // Each call builds a new popup, and the click listener below is replaced, so taps always
        // open the popup from the latest call.
        SmartPopupWindow mPopupWindow = SmartPopupWindow.Builder.build(getActivity(), view)
                .createPopupWindow();
        trusteeshipFilterView.setOnClickListener(v -> onTrusteeshipFilterClick(mPopupWindow, v));
        view.setListener(filterItem -> onTrusteeshipFilterSelected(mPopupWindow, filterItem));
        // Loads the rules for the default selection as soon as the filter is ready.
        getPresenter().requestRuleList();
    }

    private void onTrusteeshipFilterClick(SmartPopupWindow mPopupWindow, View v) {
        VdsAgent.lambdaOnClick(v);
        // The popup is anchored under the filter label, not under the view that was passed in.
        mPopupWindow.showAsDropDown(trusteeshipFilterView);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onTrusteeshipFilterSelected(SmartPopupWindow mPopupWindow, FilterItemBean filterItem) {
        // Asks for rules for the new choice, shows its name on the label, then closes the popup.
        mPresenter.requestRuleList();
        trusteeshipFilterView.setText(filterItem.name);
        mPopupWindow.dismiss();
    }

    @Override
    public void showProductFilter(List<FilterItemBean> data) {
        // Only the first call marks the first tab selected and attaches the adapter; on later
        // calls the existing adapter stays and the new data is not bound, so only a rule reload
        // happens.
        if (productTabAdapter == null) {
            data.get(0).setSelect(true);
            productTabAdapter = new CommonTabAdapter(data);
            productTabList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            productTabList.setAdapter(productTabAdapter);
            productTabAdapter.setOnItemClickListener(this::onProductTabSelected);
        }
        getPresenter().requestRuleList();
    }

    private void onProductTabSelected(int position) {
        // Any tab tap starts a rule reload.
        getPresenter().requestRuleList();
    }

    @Override
    public void showRuleList(List<StopCollectingRuleBean> list) {
        // A null list leaves both the rows and the empty-state visibility as they were; an empty
        // list, by contrast, clears the rows.
        if (list == null) {
            return;
        }
        ruleAdapter.setList(list);
        // Visibility follows the adapter's count after setList, so it matches the rows on screen;
        // for example, an empty list gives a count of 0, which hides the list and both headers and
        // shows the empty image and text.
        if (ruleAdapter.getItemCount() == 0) {
            ruleList.setVisibility(View.GONE);
            ruleHeaderLeft.setVisibility(View.GONE);
            ruleHeaderRight.setVisibility(View.GONE);
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            ruleList.setVisibility(View.VISIBLE);
            ruleHeaderLeft.setVisibility(View.VISIBLE);
            ruleHeaderRight.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }
    }
}
