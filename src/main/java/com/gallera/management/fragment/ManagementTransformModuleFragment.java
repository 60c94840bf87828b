/*
 * Renders one conversion module that a caller pushes in through setCustomerTransformModuleList.
 * The module holds a title and update time, base figures in a house-overview child, an optional
 * channel table in a city-list child, a funnel list and a row of date-range tabs. Tabs come from
 * the model's conditions: two conditions use the first and third TextViews with the middle one
 * hidden, three use all three, and each tab keeps its condition code in its view tag. A tab click
 * restyles the row and posts a CycleTypeValue with that code on the default EventBus; the fragment
 * itself loads nothing. Views and children are found in initViews, so data can only be set after
 * the view is built.
 */
package com.gallera.management.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.adapter.TransformFunnelAdapter;
import com.gallera.management.event.CycleTypeValue;
import com.gallera.management.model.TransFormModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ManagementTransformModuleFragment extends GodFragment {
    /**
     * Row holding the three tabs; its visibility is set by the condition count and by
     * showHideDateFilter.
     */
    private LinearLayout dateFilterLayout;
    private TextView tabFirst;
    private TextView tabSecond;
    private TextView tabThird;
    private TextView titleView;
    private RecyclerView funnelRecyclerView;
    private TextView updateTimeView;
    private ImageView tipsIcon;
    private LinearLayout channelLayout;
    private NestedScrollView scrollView;

    /**
     * Looked up by tag in initFragments. It is null when no child carries that tag, and then the
     * matching part of the model is skipped.
     */
    private ManagementHouseOverviewFragment houseOverviewFragment;
    private ManagementCityListFragment cityListFragment;


    /**
     * Created once in bindViews and reused by every tips click.
     */
    private TipsDialog tipsDialog;
    private final String rangeSevenDay = "recently_seven_day";
    private final String rangeFifteenDay = "recently_fifteen_day";
    private final String rangeThirtyDay = "recently_thirty_day";

    @Override
    public int getLayoutId() {
        return R.layout.management_transform_module_fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        bindViews(view);
        initFragments();
    }

    @Override
    public void initDatas() {
        super.initDatas();
    }

    /**
     * 设置是否显示模块
     */
    public void setVisibility(int visibility) {
        // Shows or hides the whole module through its scroll container, so initViews must have run
        // first.
        scrollView.setVisibility(visibility);
    }

    private void initFragments() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The tags must match the ones the children were added under; a failed lookup leaves the
        // field null.
        houseOverviewFragment = (ManagementHouseOverviewFragment) childFragmentManager.findFragmentByTag("houseTransform");
        cityListFragment = (ManagementCityListFragment) childFragmentManager.findFragmentByTag("transformChannel");
    }


    /**
     * Only sizes 2 and 3 get handlers, and with two tabs the visible first and third views map to
     * indices 0 and 1. Each call replaces the listeners set on the same views by earlier calls;
     * for any other size no listener is set or changed.
     */
    private void bindTabClicks(int size) {
        if (size == 3) {
            tabFirst.setOnClickListener(v -> onFirstTabClick(v));
            tabSecond.setOnClickListener(v -> onSecondTabClick(v));
            tabThird.setOnClickListener(v -> onThirdTabClick(v));
        } else if (size == 2) {
            tabFirst.setOnClickListener(v -> onFirstTabClickTwoTabs(v));
            tabThird.setOnClickListener(v -> onSecondTabClickTwoTabs(v));
        }
    }

    /**
     * Each tab handler wraps the state update in the two analytics click hooks. It reads the
     * condition code from the tab's tag, which updateConditionTabs set.
     */
    private void onFirstTabClick(View v) {
        VdsAgent.lambdaOnClick(v);
        updateThreeTabState(0, (String) tabFirst.getTag());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onSecondTabClick(View v) {
        VdsAgent.lambdaOnClick(v);
        updateThreeTabState(1, (String) tabSecond.getTag());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private void onThirdTabClick(View v) {
        VdsAgent.lambdaOnClick(v);
        updateThreeTabState(2, (String) tabThird.getTag());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Two-tab handlers go through updateTwoTabState, which touches only tabFirst and tabThird.
     */
    private void onFirstTabClickTwoTabs(View v) {
        VdsAgent.lambdaOnClick(v);
        updateTwoTabState(0, (String) tabFirst.getTag());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The second of two tabs is tabThird, because tabSecond is hidden in two-tab mode.
     */
    private void onSecondTabClickTwoTabs(View v) {
        VdsAgent.lambdaOnClick(v);
        updateTwoTabState(1, (String) tabThird.getTag());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 更新tab状态
     */
    private void updateTwoTabState(int index, String cycleType) {
        // The first tab uses the base drawable when selected and _2 otherwise, and the third tab
        // uses _5 or _6. The selected tab alone gets the quote_edit text color. An index other
        // than 0 or 1 neither restyles nor posts.
        switch (index) {
            case 0:
                tabFirst.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable);
                tabFirst.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
                tabThird.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_6);
                tabThird.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));

                // Posted even when the tab was already selected, so a repeat click sends the same
                // cycle code again.
                EventBus.getDefault().post(new CycleTypeValue(cycleType));

                break;
            case 1:
                tabFirst.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_2);
                tabFirst.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                tabThird.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_5);
                tabThird.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));

                EventBus.getDefault().post(new CycleTypeValue(cycleType));

                break;
        }
    }

    private void updateThreeTabState(int index, String cycleType) {
        // Same scheme for three tabs: first uses the base drawable or _2, second _3 or _4, third
        // _5 or _6, the selected variant going to the tab at index. Any index outside 0 to 2 does
        // nothing.
        switch (index) {
            case 0:
                tabFirst.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable);
                tabFirst.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
                tabSecond.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_4);
                tabSecond.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                tabThird.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_6);
                tabThird.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));

                EventBus.getDefault().post(new CycleTypeValue(cycleType));

                break;
            case 1:
                tabFirst.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_2);
                tabFirst.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                tabSecond.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_3);
                tabSecond.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
                tabThird.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_6);
                tabThird.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));

                EventBus.getDefault().post(new CycleTypeValue(cycleType));

                break;
            case 2:
                tabFirst.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_2);
                tabFirst.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                tabSecond.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_4);
                tabSecond.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                tabThird.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_5);
                tabThird.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));

                EventBus.getDefault().post(new CycleTypeValue(cycleType));

                break;
        }
    }

    private void bindViews(View view) {
        scrollView = view.findViewById(androidx.constraintlayout.widget.R.id.parent);
        dateFilterLayout = (LinearLayout) view.findViewById(R.id.ll_filter_tabs);
        tabFirst = (TextView) view.findViewById(R.id.tab_action);
        tabSecond = (TextView) view.findViewById(R.id.tab_history);
        tabThird = (TextView) view.findViewById(R.id.tab_todo);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        funnelRecyclerView = (RecyclerView) view.findViewById(R.id.rv_list);
        updateTimeView = (TextView) view.findViewById(R.id.tv_update_time);
        tipsIcon = (ImageView) view.findViewById(R.id.iv_tips_icon);
        channelLayout = (LinearLayout) view.findViewById(R.id.ll_channel_layout);
        tipsDialog = new TipsDialog(mContext);
    }


    /**
     * Only installs a click handler. The dialog is filled with these tips on each tap, so a later
     * call replaces the list shown. Does nothing before bindViews has set tipsIcon.
     */
    public void setTipsData(List<TipsModel> tips) {
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                tipsDialog.setTitle("数据说明");
                tipsDialog.show();
                tipsDialog.setData(tips);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * 显示隐藏
     *
     * @param isShow true 显示 false隐藏
     */
    public void showHideDateFilter(boolean isShow) {
        // A later setCustomerTransformModuleList can override this, because updateConditionTabs
        // sets the row's visibility for one, two or three conditions.
        if (isShow) {
            dateFilterLayout.setVisibility(View.VISIBLE);
        } else {
            dateFilterLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 设置数据
     */
    public void setCustomerTransformModuleList(TransFormModel transFormModel) {

        // transFormModel is dereferenced without a check, so it must not be null.
        if (titleView != null) titleView.setText(transFormModel.getTitle());
        if (updateTimeView != null) updateTimeView.setText(transFormModel.getUpdateTime());


        if (houseOverviewFragment != null) {
            houseOverviewFragment.hideTitle();
            houseOverviewFragment.setModuleList(transFormModel.getBaseDataList());
        }

        // Without the city-list child the channel section keeps its current visibility. Otherwise
        // it is shown only when the model has channel data, and the table is then filled with
        // sorting turned off.
        if (cityListFragment != null) {
            if (transFormModel.getChannelData() != null) {
                channelLayout.setVisibility(View.VISIBLE);
                cityListFragment.setData(transFormModel.getChannelData());
                cityListFragment.setSortEnable(false);
                cityListFragment.setTransformUI();
                cityListFragment.hideHorizontal();
            } else {
                channelLayout.setVisibility(View.GONE);
            }
        }
        // The funnel comes first, then the tabs; both read straight from the model and neither
        // depends on the other.
        updateFunnelList(transFormModel);
        updateConditionTabs(transFormModel);
    }

    /**
     * 设置时间
     */
    private void updateConditionTabs(TransFormModel transFormModel) {
        // A null conditions list returns before any tab change or handler binding, so the previous
        // tabs and handlers stay in place.
        List<TransFormModel.ConditionsDataBean> conditionsDataBeans = transFormModel.getConditionsData();
        if (conditionsDataBeans == null) return;
        // One condition leaves nothing to choose, so the row is hidden, and bindTabClicks binds
        // nothing for size 1.
        if (conditionsDataBeans.size() == 1) {
            dateFilterLayout.setVisibility(View.GONE);
        } else if (conditionsDataBeans.size() == 2) {
            dateFilterLayout.setVisibility(View.VISIBLE);
            tabSecond.setVisibility(View.GONE);
            tabFirst.setVisibility(View.VISIBLE);
            tabThird.setVisibility(View.VISIBLE);
            tabFirst.setText(conditionsDataBeans.get(0).getText());
            tabFirst.setTag(conditionsDataBeans.get(0).getCode());
            tabThird.setText(conditionsDataBeans.get(1).getText());
            tabThird.setTag(conditionsDataBeans.get(1).getCode());
            // Only the first entry with isSelected == 1 is styled, and if none is marked the tabs
            // keep the styles they had. For conditions [a, b] with b marked, tabThird gets the
            // selected style and tabFirst the unselected one.
            for (int i = 0; i < 2; i++) {
                if (conditionsDataBeans.get(i).getIsSelected() == 1) {
                    if (i == 0) {
                        tabFirst.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable);
                        tabFirst.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
                        tabThird.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_6);
                        tabThird.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                    }
                    if (i == 1) {
                        tabFirst.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_2);
                        tabFirst.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                        tabThird.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_5);
                        tabThird.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
                    }

                    break;
                }
            }
        } else if (conditionsDataBeans.size() == 3) {
            dateFilterLayout.setVisibility(View.VISIBLE);
            tabFirst.setVisibility(View.VISIBLE);
            tabSecond.setVisibility(View.VISIBLE);
            tabThird.setVisibility(View.VISIBLE);
            tabFirst.setText(conditionsDataBeans.get(0).getText());
            tabFirst.setTag(conditionsDataBeans.get(0).getCode());
            tabSecond.setText(conditionsDataBeans.get(1).getText());
            tabSecond.setTag(conditionsDataBeans.get(1).getCode());
            tabThird.setText(conditionsDataBeans.get(2).getText());
            tabThird.setTag(conditionsDataBeans.get(2).getCode());
            // Same first-match rule over all three entries.
            for (int i = 0; i < conditionsDataBeans.size(); i++) {
                if (conditionsDataBeans.get(i).getIsSelected() == 1) {
                    if (i == 0) {
                        tabFirst.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable);
                        tabFirst.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
                        tabSecond.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_4);
                        tabSecond.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                        tabThird.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_6);
                        tabThird.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                    }
                    if (i == 1) {
                        tabFirst.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_2);
                        tabFirst.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                        tabSecond.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_3);
                        tabSecond.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
                        tabThird.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_6);
                        tabThird.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                    }
                    if (i == 2) {
                        tabFirst.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_2);
                        tabFirst.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                        tabSecond.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_4);
                        tabSecond.setTextColor(ContextCompat.getColor(mContext, R.color.operation_log_activoty_color));
                        tabThird.setBackgroundResource(R.drawable.management_transform_module_fragment_drawable_5);
                        tabThird.setTextColor(ContextCompat.getColor(mContext, R.color.quote_edit_presenter_impl_color));
                    }
                    break;
                }
            }
        }
        // Rebinding on every update keeps the handlers in step with the current tab count.
        bindTabClicks(conditionsDataBeans.size());
    }

    /**
     * 更新漏斗图
     */
    private void updateFunnelList(TransFormModel transFormModel) {
        List<TransFormModel.FunnelDataListBean> list = transFormModel.getFunnelDataList();
        // A null or empty funnel list keeps whatever list was shown before.
        if (list == null || list.size() == 0) return;
        // A new layout manager and adapter are made on every update; the old adapter is not
        // reused.
        funnelRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        TransformFunnelAdapter transformFunnelAdapter = new TransformFunnelAdapter(getContext());
        funnelRecyclerView.setAdapter(transformFunnelAdapter);
        transformFunnelAdapter.setNewInstance(list);
    }
}
