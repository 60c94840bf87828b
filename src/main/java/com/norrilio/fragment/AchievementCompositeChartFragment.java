/*
 * Shows a titled combination chart with a horizontal legend and an optional row of filter tabs,
 * and forwards tab choices to a listener set by the host. newInstance stores a chart position that
 * initViews reads, and that position decides which analytics event a tab tap sends. Hosts push
 * data through setFilterDataList (title, legend and tabs) and setModuleList (chart series), both
 * only after initViews has created the views. The chosen tab code is kept so that later calls to
 * setFilterDataList restore the same selection.
 */
package com.norrilio.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.chart.CommonCombinationChartView;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.norrilio.R;
import com.norrilio.adapter.AchievementFilterAdapter;
import com.norrilio.model.TrendAndFilterModel;
import com.zaldevex.commonlib.utils.DensityUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementCompositeChartFragment extends GodFragment {
    //标题
    private ConstraintLayout clTitle,clTop;
    private View viewCenter;
    private ZOTextView tvTitle;
    private ImageView ivEnquiryAsk;
    private ZOTextView tvMore;
    private CommonCombinationChartView combinationChart;
    private RecyclerView rvBottom,rvTab;
    private AchievementFilterAdapter filterAdapter;

    /**
     * Code of the last tab the user picked. Null or empty means the first tab is selected on the
     * next data bind.
     */
    private String selectedCode;

    /**
     * 筛选项选择回调监听
     */
    private OnFilterListener filterListener;

    /**
     * Copied from the position argument in initViews. A value of 0 or 1 picks which tab analytics
     * event is sent; any other value sends none.
     */
    private int chartPosition = -1;

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        clTitle = rootView.findViewById(R.id.cl_title);
        clTop = rootView.findViewById(R.id.cl_top);
        viewCenter = rootView.findViewById(R.id.view_center);
        tvTitle = rootView.findViewById(R.id.zo_tv_title);
        ivEnquiryAsk = rootView.findViewById(R.id.iv_enquiry_ask);
        tvMore = rootView.findViewById(R.id.zo_tv_more);
        combinationChart = rootView.findViewById(R.id.hl_combination);
        rvBottom = rootView.findViewById(R.id.rv_bottom);
        rvTab = rootView.findViewById(R.id.rv_tab);
        Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");

        filterAdapter= new AchievementFilterAdapter();
        rvTab.setAdapter(filterAdapter);
        // Reads the position stored by newInstance, so the fragment expects to be created through
        // it.
        chartPosition = getArguments().getInt("position");
    }

    public static AchievementCompositeChartFragment newInstance(int position){
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        AchievementCompositeChartFragment achievementCompositeChartFragment = new AchievementCompositeChartFragment();
        achievementCompositeChartFragment.setArguments(bundle);
        return achievementCompositeChartFragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement_composite_chart;
    }

    /**
     * A null chart or empty chart data returns early and leaves the chart showing its previous
     * series.
     */
    public void setModuleList(ChartBean list) {
        if (list == null) return;
        if (list.getChartData() == null || list.getChartData().size() == 0) return;
        combinationChart.setChartData(list);
    }

    /**
     * Switches the title to the rounded white background and makes viewCenter an 18 dp square with
     * a 16 dp top margin, converting each dp value to pixels through DensityUtils.
     */
    public void setBackgroundRadius12() {
        clTitle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.achievement_shape_whit_radiu12));
        viewCenter.getLayoutParams().width = DensityUtils.dip2px(getContext(), 18);
        viewCenter.getLayoutParams().height = DensityUtils.dip2px(getContext(), 18);
        ((ConstraintLayout.LayoutParams)viewCenter.getLayoutParams()).topMargin = DensityUtils.dip2px(getContext(), 16);
        viewCenter.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.mine_shap_corners11_right));
    }

    /**
     * The title is set before the chart-data check. A model without chart data still updates the
     * title but skips the legend and the tabs, leaving rvBottom and rvTab as they were.
     */
    public void setFilterDataList(TrendAndFilterModel model) {
        if (model == null) return;
        tvTitle.setText(model.getTitle());
        if (model == null || model.getChart() == null || model.getChart().getChartData() == null || model.getChart().getChartData().size() == 0) return;//图例
        rvBottom.setVisibility(View.VISIBLE);
        CommonAdapter chartAdapterTozui = new CommonAdapter<ChartBean.ChartDataBean>(getContext(), R.layout.resblock_item_legend, model.getChart().getChartData()) {
            @Override
            protected void convert(ViewHolder holder, ChartBean.ChartDataBean chartDataBean, int position) {
                bindLegendItem(holder, chartDataBean, position);
            }

            // Builds a new swatch for each legend item. The color comes from the item's color
            // string through Color.parseColor (for example "#FF0000"), or a fallback resource
            // color when the string is empty. A "line" shape draws a circle; any other shape draws
            // a rectangle with 2 dp corners.
            protected void bindLegendItem(com.gallera.commonlib.ui.recycleradapter.ViewHolder holder, ChartBean.ChartDataBean chartDataBean, int position) {
                if (chartDataBean == null) return;
                holder.setText(R.id.tv_content, chartDataBean.getChartName());
                GradientDrawable shapeChartBtnStatus = new GradientDrawable();
                if (!TextUtils.isEmpty(chartDataBean.getColor())){
                    shapeChartBtnStatus.setColor(Color.parseColor(chartDataBean.getColor()));//设置颜色
                }else{
                    shapeChartBtnStatus.setColor(ContextCompat.getColor(getMvpContext(), R.color.common_ffffff_alpha10));
                }
                if ("line".equals(chartDataBean.getShape())) {
                    shapeChartBtnStatus.setShape(GradientDrawable.OVAL);
                } else {
                    shapeChartBtnStatus.setShape(GradientDrawable.RECTANGLE);
                    shapeChartBtnStatus.setCornerRadius(DensityUtils.dip2px(getMvpContext(), 2)); //设置圆角半径
                }
                holder.getView(R.id.v_pic).setBackground(shapeChartBtnStatus);
            }
        };
        rvBottom.setLayoutManager(new LinearLayoutManager(getMvpContext(), LinearLayoutManager.HORIZONTAL, false));
        rvBottom.setAdapter(chartAdapterTozui);

        if (model.getTabList() == null || model.getTabList().size() == 0){
            rvTab.setVisibility(View.GONE);
            return;
        }
        rvTab.setVisibility(View.VISIBLE);
        // The span count equals the number of tabs, so all tabs sit in one row; three tabs give
        // three equal columns.
        rvTab.setLayoutManager(new GridLayoutManager(getMvpContext(), model.getTabList().size()));
        filterAdapter.setList(model.getTabList());

        // Restores the previously chosen tab by its code after new data arrives; without a stored
        // code, the first tab is selected.
        if(!TextUtils.isEmpty(selectedCode)){
            filterAdapter.setCheckCode(selectedCode);
        }else{
            filterAdapter.selectPosition(0);
        }

        // The listener is set again on each call and captures this model, so taps are resolved
        // against the latest tab list.
        filterAdapter.setOnItemClickListener((adapter, view, position) -> onTabSelected(model, adapter, view, position));
    }

    /**
     * Without a filter listener, a tap is ignored entirely, including selection and tracking.
     * Otherwise the tapped tab is selected and its code is stored and sent to the listener. The
     * tab text is then tracked under an event chosen by chartPosition: position 1 with tab text T
     * sends the profittab event with {"profittab":"T"}.
     */
    private void onTabSelected(TrendAndFilterModel model,BaseQuickAdapter adapter, View view, int position){
        if(filterListener == null){
            return;
        }
        if(model.getTabList() != null && model.getTabList().get(position) != null){
            filterAdapter.selectPosition(position);
            selectedCode = model.getTabList().get(position).getCode();
            filterListener.onClick(selectedCode);
        }


        if(chartPosition == 0){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("achievetab",model.getTabList().get(position).getText());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackManager.trackEvent("deep_blockdetail_achievetab_ck", jsonObject);
        }else if(chartPosition == 1){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("profittab",model.getTabList().get(position).getText());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackManager.trackEvent("deep_blockdetail_profittab_ck", jsonObject);
        }
    }

    public void setOnFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * Receives the code of the tab the user tapped.
     */
    public interface OnFilterListener{
        void onClick(String code);
    }
}
