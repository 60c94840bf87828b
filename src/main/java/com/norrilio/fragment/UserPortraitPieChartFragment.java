/*
 * Shows one pie chart card with a legend list, title, update time and a help icon that opens a
 * tips dialog. initViews binds the chart, sets up the legend list with its adapter and builds the
 * dialog. The host then pushes a PieChartBean, whose slices feed both the chart and the legend,
 * along with title, tips and update time through the setters.
 */
package com.norrilio.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.adapter.PieLegendAdapter;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.fragment.chart.CommonPieChartView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class UserPortraitPieChartFragment extends GodFragment {
    private ImageView helpIcon;
    private View titleBar;
    private TextView titleView;
    private TextView updateTimeView;
    private TipsDialog dataDialog;
    private CommonPieChartView chartView;
    private RecyclerView legendList;
    private PieLegendAdapter legendAdapter;

    public static UserPortraitPieChartFragment newInstance() {
        Bundle args = new Bundle();
        UserPortraitPieChartFragment fragment = new UserPortraitPieChartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        helpIcon = view.findViewById(R.id.tips_button);
        titleBar = view.findViewById(R.id.title_bar_3);
        titleView = view.findViewById(R.id.title_view_13);
        updateTimeView = view.findViewById(R.id.update_time_view);
        // A placeholder toast only, until setTipsData replaces this listener.
        helpIcon.setOnClickListener(UserPortraitPieChartFragment::onHelpClick);
        chartView = view.findViewById(R.id.chart_view);
        legendList = view.findViewById(R.id.legend_list);
        // Lays out one legend row per slice from the bean given to setModelListData, in a vertical
        // list.
        legendAdapter = new PieLegendAdapter();
        legendList.setLayoutManager(new LinearLayoutManager(mContext));
        legendList.setAdapter(legendAdapter);
        dataDialog = new TipsDialog(mContext);
    }

    private static void onHelpClick(View v) {
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_portrait_pie_chart_fragment;
    }


    /**
     * Does nothing if called before initViews.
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
        // A null list hides the help icon, and a later non-null list shows it again. The nested check
        // makes an early call before initViews do nothing.
        if (null == data) {
            if(helpIcon != null) {
                helpIcon.setVisibility(View.GONE);
            }
        } else if (helpIcon != null) {
            helpIcon.setVisibility(View.VISIBLE);
        }


        if (null != helpIcon) {
            // The listener captures this list, so each call replaces the toast and any earlier
            // tips; the dialog is shown first and then given the data.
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
     * Needs a non-null bean, since its slice list is read for the legend; the host checks for null
     * before calling. Before initViews the call is skipped.
     */
    public void setModelListData(PieChartBean pieChartBean) {
        if (null != chartView) {
            chartView.setChartData(pieChartBean);
            // The legend shows the same slice list that the chart received in the line above.
            legendAdapter.setList(pieChartBean.getPieChart());
        }
    }

    public void setModuleUpdateTime(String updateTime) {
        if (null != updateTimeView) {
            updateTimeView.setText(updateTime);
        }
    }


    /**
     * Needs initViews to have bound the title bar, since there is no null check.
     */
    public void hideTitle() {
        titleBar.setVisibility(View.GONE);
    }


}
