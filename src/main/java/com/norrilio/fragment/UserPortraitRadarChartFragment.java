/*
 * Shows a radar chart with a coloured legend list, plus a title bar holding the module name, the
 * update time and a tips icon. The host creates it with newInstance and, once the views are bound,
 * fills it through the setters. The text setters ignore calls made before initViews, while
 * hideTitle and setRadarModuleList need the views bound. setTipsData replaces the icon's default
 * toast handler with one that opens the tips dialog.
 */
package com.norrilio.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.norrilio.R;
import com.norrilio.view.CommonRadarChartView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 雷达图Fragment
 */
public class UserPortraitRadarChartFragment extends GodFragment {

    private RecyclerView radarList;
    private CommonRadarChartView radarChartView;
    private CommonAdapter<String> radarAdapter;
    private ImageView tipsIcon;
    private TipsDialog tipsDialog;
    private TextView updateTimeView;
    private View titleLayout;
    private TextView moduleNameView;

    public static UserPortraitRadarChartFragment newInstance() {
        Bundle args = new Bundle();
        UserPortraitRadarChartFragment fragment = new UserPortraitRadarChartFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_radar_chart;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        tipsIcon = rootView.findViewById(R.id.iv_rank_list_tips_icon);
        titleLayout = rootView.findViewById(R.id.title_layout);
        moduleNameView = rootView.findViewById(R.id.module_name_view);
        updateTimeView = rootView.findViewById(R.id.update_time_view);
        // Default click handler: it shows a fixed toast until setTipsData installs the dialog
        // handler.
        tipsIcon.setOnClickListener(v -> onTipsIconClick(v));
        radarChartView = rootView.findViewById(R.id.radar_chart);
        radarList = rootView.findViewById(R.id.rv_radar_list);
        // Created once per view binding; the handler from setTipsData shows it with the tips list
        // it captured.
        tipsDialog = new TipsDialog(mContext);
    }

    private static void onTipsIconClick(View v) {
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 设置模块名称
     *
     * @param moduleName 名称
     */
    public void setModuleName(String moduleName) {
        if (moduleNameView != null) {
            moduleNameView.setText(moduleName);
        }
    }

    /**
     * 设置tips
     *
     * @param tips 提示数据
     */
    public void setTipsData(List<TipsModel> tips) {
        // A null list hides the icon, but the dialog handler is still installed; this method only
        // ever hides the icon and never makes it visible again.
        if (tips == null) {
            if (tipsIcon != null) {
                tipsIcon.setVisibility(View.GONE);
            }
        }
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    /**
     * Does nothing for a null chart or one without x-axis values. Otherwise it initialises the
     * chart view and builds a fresh adapter listing each series name in order, replacing any
     * earlier list.
     */
    public void setRadarModuleList(ChartBean chart) {
        if (chart == null) {
            return;
        }
        if (chart.getXaxis() == null || chart.getXaxis().size() == 0) {
            return;
        }

        //初始化图表
        radarChartView.initView(getMvpContext(), chart);

        List<String> tabStrings = new ArrayList<>();
        for (int i = 0; i < chart.getChartData().size();i++){
            tabStrings.add(chart.getChartData().get(i).getChartName());
        }
        radarAdapter = new CommonAdapter<String>(mContext, R.layout.item_rv_radar_tab, tabStrings) {
            @Override
            protected void convert(ViewHolder viewHolder, String item, int position) {
                setItemStyle(viewHolder, item, position);


            }

            /**
             * 设置子item的样式
             */
            protected void setItemStyle(ViewHolder viewHolder, String item, int position) {
                // Legend colour depends on the row: rows 0, 1 and 2 recolour the existing
                // background, and row 3 onward swaps to a rounded shape with the same colour as
                // row 0. The cast expects the background to be a GradientDrawable. Because holders
                // are reused, a view first bound at row 3 or later keeps the rounded shape when
                // rebound to rows 0 to 2, which only change its colour.
                View view = viewHolder.getView(R.id.view_legend_color);
                GradientDrawable drawable = (GradientDrawable) view.getBackground();
                if (position == 0) {
                    drawable.setColor(ContextCompat.getColor(mContext, R.color.qy_navy_blue_333333));//图例颜色
                } else if (position == 1) {
                    drawable.setColor(ContextCompat.getColor(mContext, R.color.common_C2));//图例颜色
                } else if (position == 2) {
                    drawable.setColor(Color.parseColor("#28BC6F"));//图例颜色
                } else {
                    // Swaps the legend background for a rounded shape, then sets the colour on
                    // the new drawable.
                    viewHolder.setBackgroundRes(R.id.view_legend_color, R.drawable.shape_round_c3_30px);
                    ((GradientDrawable) view.getBackground()).setColor(ContextCompat.getColor(mContext, R.color.qy_navy_blue_333333));//图例颜色
                }
                viewHolder.setText(R.id.tv_home_conversation_common_name, item);


            }


        };
        radarList.setLayoutManager(new LinearLayoutManager(mContext));
        radarList.setAdapter(radarAdapter);

    }

    public void setModuleUpdateTime(String updateTime) {
        if(updateTimeView != null){
            updateTimeView.setText(updateTime);
        }
    }

    /**
     * Requires initViews to have run, since titleLayout is not null-checked.
     */
    public void hideTitle() {
        titleLayout.setVisibility(View.GONE);
    }
}
