/*
 * Shows one chart card whose series can be switched between two rent-type tabs picked from a popup
 * list. initViews binds the card views, builds the popup with its tab list and seeds both tabs, so
 * it must run before any setter or hideTitle is used. Tapping the filter row highlights it and
 * opens the popup. Picking a tab updates the checked flags and the label, passes the tab code to
 * the registered OnSelectListener, and dismisses the popup, which resets the highlight. The host
 * pushes title, tips, chart data and update time through the public setters.
 */
package com.norrilio.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.model.SauronFilterModel;
import com.norrilio.adapter.AchievementNewSignFilterListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class UserPortraitChartFragment extends GodFragment {
    private ImageView helpIcon;
    private View titleBar;
    private TextView titleView;
    private TextView updateTimeView;
    private CommonCombinationChartView chartView;
    private LinearLayout filterLayout;
    private TextView filterTextView;
    private TipsDialog dataDialog;
    private ImageView filterArrow;
    /**
     * Built once in initViews; every dismissal, whether by a pick, a button or the window itself,
     * runs resetFilterStyle.
     */
    private SmartPopupWindow filterPopup;
    /**
     * Holds the tab items and the label view it was given in initViews, so onFilterItemSelected
     * and resetFilterStyle can reach that label through getTv().
     */
    private AchievementNewSignFilterListAdapter filterAdapter;
    /**
     * Null until the host registers one; picks made before that only change the label and the
     * checked flags.
     */
    private OnSelectListener selectListener;

    public static UserPortraitChartFragment newInstance() {
        Bundle args = new Bundle();
        UserPortraitChartFragment fragment = new UserPortraitChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The label text set here must match the text of the tab seeded as checked at the end of this
     * method, or the card opens with a label that disagrees with the list.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        helpIcon = view.findViewById(R.id.tips_button);
        titleBar = view.findViewById(R.id.title_bar_3);
        titleView = view.findViewById(R.id.title_view_13);
        updateTimeView = view.findViewById(R.id.update_time_view);
        filterArrow = view.findViewById(R.id.filter_arrow);
        filterLayout = view.findViewById(R.id.filter_layout_2);
        filterTextView = view.findViewById(R.id.filter_text_view);
        filterTextView.setText("分租");
        filterLayout.setOnClickListener(this::onFilterClick);
        // Until setTipsData runs, the help icon only shows a placeholder toast; setTipsData then
        // replaces this listener.
        helpIcon.setOnClickListener(UserPortraitChartFragment::onHelpClick);
        dataDialog = new TipsDialog(mContext);
        chartView = view.findViewById(R.id.combination_chart);

        View filterView = LayoutInflater.from(mContext).inflate(R.layout.user_portrait_chart_fragment_2, null);
        RecyclerView rvTab = filterView.findViewById(R.id.rv_tab);
        View confirm = filterView.findViewById(R.id.confirm_2);
        View cancel = filterView.findViewById(R.id.cancel_2);
        rvTab.setLayoutManager(new LinearLayoutManager(mContext));
        filterAdapter = new AchievementNewSignFilterListAdapter();
        // The adapter keeps the filter label so a pick can rewrite its text and a dismissal can
        // reset its colour.
        filterAdapter.setCallBackView(filterTextView, null);
        filterAdapter.setOnItemClickListener(this::onFilterItemSelected);
        rvTab.setAdapter(filterAdapter);
        // The popup wraps the inflated tab list plus its two buttons and is reused for every open.
        filterPopup = SmartPopupWindow.PopupBuilder.build(getActivity(), filterView).setSize(-1, -1).createPopupWindow();
        filterPopup.setOnDismissListener(this::resetFilterStyle);
        // Both buttons only dismiss the popup and log the click; neither changes the selection, so
        // the checked tab stays as it was.
        confirm.setOnClickListener(this::onCancelClick);
        cancel.setOnClickListener(this::onCloseClick);
        // Two tabs are seeded and only the first is checked, matching the label set above; the
        // code of the tab picked later is what OnSelectListener receives.
        List<SauronFilterModel.ConditionsBean> chartTabList = new ArrayList<>();
        SauronFilterModel.ConditionsBean chartTab1 = new SauronFilterModel.ConditionsBean();
        chartTab1.setCode("分租");
        chartTab1.setText("分租");
        chartTab1.setChecked(true);
        SauronFilterModel.ConditionsBean chartTab2 = new SauronFilterModel.ConditionsBean();
        chartTab2.setCode("整租");
        chartTab2.setText("整租");
        chartTabList.add(chartTab1);
        chartTabList.add(chartTab2);
        filterAdapter.setList(chartTabList);
    }

    /**
     * The label and arrow switch to their highlighted style before the popup opens, and
     * resetFilterStyle switches them back on dismissal. If the popup is null nothing opens, but
     * the click is still logged.
     */
    private void onFilterClick(View v) {
        if (filterPopup != null) {
            filterTextView.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.entry_adapter_color_3));
            filterArrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.demotion_details_activity_drawable_2));
            // Anchored to the top of the window and pushed 50dp down, converted to pixels so the
            // offset matches on every screen density.
            filterPopup.showAtLocation(v, Gravity.TOP, 0, DensityUtils2.dp2px(50.0f));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private static void onHelpClick(View v) {
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Leaves at most one tab checked. Example with tab 1 checked: tapping tab 2 finds it
     * unchecked, clears both, then toggles tab 2 to checked. Tapping tab 1 again skips the
     * clearing and toggles it off, so no tab stays checked, yet the label, listener and dismissal
     * still run.
     */
    private void onFilterItemSelected(BaseQuickAdapter adapter, View view, int position) {
        SauronFilterModel.ConditionsBean item = (SauronFilterModel.ConditionsBean) adapter.getItem(position);
        if (!item.isChecked()) {
            for (SauronFilterModel.ConditionsBean bean : (List<SauronFilterModel.ConditionsBean>) adapter.getData()) {
                bean.setChecked(false);
            }
        }
        item.setChecked(!item.isChecked());
        // The adapter's label holder or the view it returns may be null, so the text is rewritten
        // only when both are present.
        if (filterAdapter.getTv() != null && filterAdapter.getTv().get() != null) {
            filterAdapter.getTv().get().setText(item.getText());
        }
        if (selectListener != null) {
            selectListener.onSelect(item.getCode());
        }
        // Redraws the list so the checkmarks follow the new flags; dismissing afterwards also
        // triggers resetFilterStyle.
        filterAdapter.notifyDataSetChanged();
        filterPopup.dismiss();
    }

    /**
     * Runs on every popup dismissal. The colour reset only happens when the label is still
     * reachable through the adapter; the arrow is reset inside the same check.
     */
    private void resetFilterStyle() {
        if (filterAdapter.getTv() != null && filterAdapter.getTv().get() != null) {
            filterAdapter.getTv().get().setTextColor(ContextCompat.getColor(getMvpContext(), R.color.renew_gain_level_detail_activity_color));
            filterArrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.demotion_details_activity_drawable));
        }
    }

    private void onCancelClick(View v) {
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCloseClick(View v) {
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_portrait_chart_fragment;
    }


    /**
     * Like the other setters, this quietly does nothing if called before initViews has bound the
     * views.
     */
    public void setModuleName(String moduleName) {
        if (null != titleView) {
            titleView.setText(moduleName);
        }
    }


    /**
     * tips数据
     */
    public void setTipsData(final List<TipsModel> data) {
        // A null list hides the help icon, and a later non-null list shows it again.
        if (null == data && null != helpIcon) {
            helpIcon.setVisibility(View.GONE);
        } else if (null != helpIcon) {
            helpIcon.setVisibility(View.VISIBLE);
        }


        if (null != helpIcon) {
            // The listener captures this list, so each call replaces the placeholder toast and the
            // list of any earlier call; the dialog is shown first and then filled.
            helpIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dataDialog.setTitle("数据说明");
                    dataDialog.show();
                    dataDialog.setData(data);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }


    /**
     * The bean is passed straight to the chart view; a null bean is forwarded unchecked.
     */
    public void setModelListData(ChartBean chartBean) {
        if (null != chartView) {
            chartView.setChartData(chartBean);
        }
    }

    public void setModuleUpdateTime(String updateTime) {
        if (null != updateTimeView) {
            updateTimeView.setText(updateTime);
        }
    }


    /**
     * Unlike the setters this has no null check, so it must only be called after initViews.
     */
    public void hideTitle() {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * Replaces any earlier listener; only one receives the picks.
     */
    public void setOnOrganSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Receives the code of the tab just picked, even when that pick has just left no tab checked.
     */
    public interface OnSelectListener {

        /**
         * 选中租赁类型
         */
        void onSelect(String rentType);
    }

}
