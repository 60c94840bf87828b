/*
 * Shows a progress card: an arc bar with actual and time progress, the value and rate texts, a
 * combination chart with a legend row, and a single-choice filter popup. initViews finds every
 * view and builds the tips dialog and the popup, so the public setters must be called after it.
 * The host pushes data in through setProgressModel, setFilterModuleList, setChartModuleList and
 * the title setters. A tap on a filter item marks it as the only selected item, writes its text to
 * the label, reports its code through OnSelectListener and closes the popup. The popup's dismiss
 * listener then restores the label colour and the arrow.
 */
package com.norrilio.gain.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.ui.seekbar.ArcSeekBar;
import com.norrilio.R;
import com.norrilio.adapter.AchievementGainHireGroupSelfFilterListAdapter;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.norrilio.model.GainHomeChartModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class ArcSeekBarFragment extends GodFragment {
    private View titleContainer;
    private TextView moduleNameView;
    private ImageView infoIcon;
    private TextView updateTimeView;
    private View spacerView;
    private LinearLayout filterLayout;
    private TextView filterTextView;
    private ImageView filterArrow;
    private TextView actualValueView;
    private TextView reachRateView;
    private TextView timeReachRateView;
    private ArcSeekBar arcSeekBar;
    private CommonCombinationChartView chartView;
    private RecyclerView legendRecyclerView;
    /**
     * Loaded from the DINAlternateBold.ttf asset in initViews and used only for the actual value
     * text.
     */
    private Typeface numberTypeface;
    private ConstraintLayout backgroundLayout;
    /**
     * Created once in initViews and reused by the click listener that setTipsData installs.
     */
    private TipsDialog tipsDialog;
    /**
     * A full-screen popup that holds the filter list and its cancel and confirm buttons.
     */
    private SmartPopupWindow filterPopupWindow;

    /**
     * Holds the filter items and keeps the label view given to setCallBackView, which it returns
     * through getTv.
     */
    private AchievementGainHireGroupSelfFilterListAdapter filterAdapter;
    /**
     * May be null; item taps report a code only when a listener has been set.
     */
    private ArcSeekBarFragment.OnSelectListener organSelectListener;
    public static ArcSeekBarFragment newInstance() {
        Bundle args = new Bundle();
        ArcSeekBarFragment fragment = new ArcSeekBarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        numberTypeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        titleContainer = view.findViewById(R.id.rl_title);
        moduleNameView = (TextView) view.findViewById(R.id.tv_module_name);
        infoIcon = (ImageView) view.findViewById(R.id.tip);
        updateTimeView = (TextView) view.findViewById(R.id.tv_update_time);
        spacerView = view.findViewById(R.id.view_space);
        filterLayout = view.findViewById(R.id.ll_filter_group_self);
        filterTextView = view.findViewById(R.id.tv_group_self);
        filterArrow = view.findViewById(R.id.iv_option_arrow_zong);
        actualValueView = (TextView) view.findViewById(R.id.tv_executed_count);
        actualValueView.setTypeface(numberTypeface);
        reachRateView = (TextView) view.findViewById(R.id.tv_rate);
        timeReachRateView = (TextView) view.findViewById(R.id.tv_time_percent);
        arcSeekBar = (ArcSeekBar) view.findViewById(R.id.seek_bar);
        chartView = (CommonCombinationChartView) view.findViewById(R.id.pie_chart);
        legendRecyclerView = (RecyclerView) view.findViewById(R.id.rv_legend);
        backgroundLayout = (ConstraintLayout) view.findViewById(R.id.cl_container);

        // The target value starts empty until setProgressModel supplies one.
        arcSeekBar.setThemOverProgressValue("");

        // Until setTipsData runs, tapping the icon only shows a fixed toast.
        infoIcon.setOnClickListener(ArcSeekBarFragment::onInfoClick);
        tipsDialog = new TipsDialog(mContext);

        filterLayout.setOnClickListener(this::onFilterClick);
        // The popup layout is inflated with no parent, and the filter list and buttons are looked
        // up inside it.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_gain_hire_filter_group_self, null);
        RecyclerView filterList = popupView.findViewById(R.id.rv_hire_filter_list);
        View popupCancelButton = popupView.findViewById(R.id.tv_popup_cancel);
        View popupConfirmButton = popupView.findViewById(R.id.tv_popup_confirm);

        filterList.setLayoutManager(new LinearLayoutManager(mContext));
        filterAdapter = new AchievementGainHireGroupSelfFilterListAdapter();
        // The label is handed to the adapter so that item taps can write the chosen text into it.
        filterAdapter.setCallBackView(filterTextView, null);
        filterAdapter.setOnItemClickListener(this::onFilterItemClick);
        filterList.setAdapter(filterAdapter);

        filterPopupWindow = SmartPopupWindow.PopupBuilder.build(getActivity(), popupView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .createPopupWindow();
        // Every way the popup closes, whether by item tap, cancel or confirm, ends in
        // onFilterDismiss, which undoes the highlight set in onFilterClick.
        filterPopupWindow.setOnDismissListener(this::onFilterDismiss);
        popupCancelButton.setOnClickListener(this::onPopupCancelClick);
        popupConfirmButton.setOnClickListener(this::onPopupConfirmClick);
    }
    private static void onInfoClick(View view) {
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onFilterClick(View view) {
        if (filterPopupWindow != null) {
            // Opening the popup highlights the label and the arrow, then shows the popup at the
            // top with a 50dp offset converted to pixels.
            filterTextView.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.entry_adapter_color_3));
            filterArrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.ic_gain_hire_filter_list_selected));
            filterPopupWindow.showAtLocation(view, Gravity.TOP, 0, DensityUtils2.dp2px(50.0f));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onFilterItemClick(BaseQuickAdapter adapter, View view, final int position) {
        GainHireFilterGroupSelfModel item = (GainHireFilterGroupSelfModel) adapter.getItem(position);
        // Single choice: selecting an item clears all others, tapping a selected one keeps it
        if (item.getIsSelected() == 0) {
            // With items A(1) and B(0), tapping B sets A to 0 and B to 1, while tapping A again
            // leaves A at 1.
            for (GainHireFilterGroupSelfModel glc : (List<GainHireFilterGroupSelfModel>) adapter.getData()) {
                glc.setIsSelected(0);
            }
            item.setIsSelected(1);
        } else {
            item.setIsSelected(1);
        }
        // The label takes the tapped item's text.
        if (filterAdapter.getTv() == null || filterAdapter.getTv().get() == null) {
        } else {
           // When the adapter no longer holds a label, the text is skipped, but the listener, the
           // refresh and the dismiss still run.
           filterAdapter.getTv().get().setText(item.getText());
        }
        if (organSelectListener != null) {
            // The listener gets the code of the tapped item, which is now the selected one.
            organSelectListener.onSelect(item.getCode());
        }
        // The list is redrawn so the new selection marks show before the popup closes.
        filterAdapter.notifyDataSetChanged();
        filterPopupWindow.dismiss();
    }

    private void onFilterDismiss() {
        // When the adapter holds no label, neither the label colour nor the arrow is reset.
        if (filterAdapter.getTv() == null || filterAdapter.getTv().get() == null) {
        } else {
            filterAdapter.getTv().get().setTextColor(ContextCompat.getColor(getMvpContext(), R.color.renew_gain_level_detail_activity_color));
            filterArrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.ic_gain_hire_filter_list_unselected));
        }
    }

    /**
     * A selection is applied on the item tap itself, so cancel only closes the popup and undoes
     * nothing.
     */
    private void onPopupCancelClick(View view) {
        if (filterPopupWindow != null) {
            filterPopupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Confirm also only closes the popup, because the selection was applied when the item was
     * tapped.
     */
    private void onPopupConfirmClick(View view) {
        if (filterPopupWindow != null) {
            filterPopupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    public void setOnOrganSelectListener(ArcSeekBarFragment.OnSelectListener listener) {
        organSelectListener = listener;
    }
    /**
     * A null model leaves the bar and all value texts unchanged.
     */
    public void setProgressModel(GainHomeChartModel.ProcessBarDTO model) {
        if (model == null) {
            return;
        }
        // Progress values below 1 are shown as 1
        if (model.getReachRate() < 1) {
            arcSeekBar.setProgress(1);
        } else {
            // The int cast drops the fraction, so a reach rate of 57.9 shows as 57, while 0.4
            // shows as 1 through the branch above.
            arcSeekBar.setProgress((int)model.getReachRate());
        }
        // The same floor of 1 applies to the time reach rate, which sets the bar's target
        // progress.
        if (model.getTimeReachRate() < 1) {
            arcSeekBar.setTargetProgress(1);
        } else {
            arcSeekBar.setTargetProgress((int) model.getTimeReachRate());
        }
        // The target value, the actual value and both rate strings come straight from the model as
        // text.
        arcSeekBar.setThemOverProgressValue(model.getTargetValue());
        actualValueView.setText(model.getActualValue());
        reachRateView.setText(model.getReachRateString());
        timeReachRateView.setText(model.getTimeReachRateString());
    }

    /**
     * A null or empty list leaves the label and the adapter unchanged.
     */
    public void setFilterModuleList(List<GainHireFilterGroupSelfModel> filterModuleList) {
        if (filterModuleList == null || filterModuleList.size() == 0) {
            return;
        }
        // The label takes the first item whose isSelected is 1, so for [A 0, B 1, C 1] it shows B.
        // If no item is selected, the label keeps its old text while the list is still replaced.
        for (int i = 0; i < filterModuleList.size(); i++) {
            if (filterModuleList.get(i).getIsSelected() == 1) {
                filterTextView.setText(filterModuleList.get(i).getText());
                break;
            }
        }
        filterAdapter.setList(filterModuleList);
    }

    public void setChartModuleList(ChartBean chartBean) {
        // Without chart data the chart is not updated and the legend's visibility is left as it
        // was.
        if (chartBean == null || chartBean.getChartData() == null || chartBean.getChartData().size() == 0) {
            return;
        }
        chartView.setChartData(chartBean);
        legendRecyclerView.setVisibility(View.VISIBLE);
        // A new legend adapter is built on each call, with one row per chart series.
        CommonAdapter adapter = new CommonAdapter<ChartBean.ChartDataBean>(getContext(), R.layout.item_gain_hire_chart_color, chartBean.getChartData()) {
            @Override
            protected void convert(ViewHolder viewHolder, ChartBean.ChartDataBean item, int position) {
                bindChartItem(viewHolder, item, position);
            }

            protected void bindChartItem(ViewHolder holder, ChartBean.ChartDataBean model, int position) {
                if (model == null) {
                    return;
                }
                holder.setText(R.id.tv_legend, model.getChartName());
                GradientDrawable drawable = new GradientDrawable();
                // A non-empty colour string is parsed with Color.parseColor; an empty one falls
                // back to the black_666666 colour resource.
                if (!TextUtils.isEmpty(model.getColor())) {
                    drawable.setColor(Color.parseColor(model.getColor()));
                } else {
                    drawable.setColor(ContextCompat.getColor(getMvpContext(), R.color.black_666666));
                }
                // Line series get an oval marker, others a rounded rectangle
                if ("line".equals(model.getShape())) {
                    drawable.setShape(GradientDrawable.OVAL);
                } else {
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    // Rectangle markers get a 2dp corner radius converted to pixels.
                    drawable.setCornerRadius(DensityUtils.dip2px(getMvpContext(), 2.0f));
                }
                holder.getView(R.id.v_legend).setBackground(drawable);
            }
        };
        // A horizontal layout manager places the legend entries in one row.
        legendRecyclerView.setLayoutManager(new LinearLayoutManager(getMvpContext(), LinearLayoutManager.HORIZONTAL, false));
        legendRecyclerView.setAdapter(adapter);
    }

    public void setModuleName(String moduleName) {
        if (moduleNameView == null) {
            return;
        }
        moduleNameView.setText(moduleName);
    }

    /**
     * A null list hides the info icon and any other list shows it. When the icon exists, its click
     * listener is replaced by one that opens the tips dialog with the list captured here.
     */
    public void setTipsData(List<TipsModel> tips) {
        final List<TipsModel> tipNote = tips;
        if (tipNote == null) {
            infoIcon.setVisibility(View.GONE);
        } else if (infoIcon != null) {
            infoIcon.setVisibility(View.VISIBLE);
        }
        if (infoIcon == null) {
            return;
        }
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                tipsDialog.setTitle("数据说明");
                tipsDialog.show();
                tipsDialog.setData(tipNote);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setModuleUpdateTime(String updateTime) {
        if (updateTimeView == null) {
            return;
        }
        updateTimeView.setText(updateTime);
    }

    /**
     * Hides the whole title row, including the filter, so the popup can no longer be opened;
     * initViews must already have run.
     */
    public void hideTitle() {
        titleContainer.setVisibility(View.GONE);
        moduleNameView.setVisibility(View.GONE);
        infoIcon.setVisibility(View.GONE);
        updateTimeView.setVisibility(View.GONE);
        filterLayout.setVisibility(View.GONE);
    }

    /**
     * Replaces the container background with the shape_ffffff_radius_base drawable.
     */
    public void setBackgroundRg() {
        backgroundLayout.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.shape_ffffff_radius_base));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_gain_hire_manager;
    }

    /**
     * Receives the code of the filter item that was just tapped, which is now the only selected
     * item.
     */
    public interface OnSelectListener {
        void onSelect(String groupSelfCode);
    }
}
