/*
 * Shows an achievement panel made of a radar chart with a horizontal legend, a row of filter tabs,
 * and a sortable table that can grow by appending pages. The host pushes data in through
 * setRadarModuleList, setRvModuleList and loadMoreData, and sets query context through setParam.
 * User actions go back out through three callbacks: the filter callback gets the chosen tab code,
 * the sort callback gets the new direction, and the load-more callback fires with an empty string.
 * initViews must run before any setter, because every setter uses the views or adapters built
 * there.
 */
package com.norrilio.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.norrilio.R;
import com.norrilio.adapter.AchievementFilterAdapter;
import com.norrilio.adapter.AchievementRadarContentRvAdapter;
import com.norrilio.model.SupplyDemandBuildingTrafficModel;
import com.norrilio.view.CommonRadarChartView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementRadarChartFragment extends GodFragment {
    private ConstraintLayout topLayout;
    private ConstraintLayout filterLayout;
    private View dividerView;
    private ZOTextView titleText;
    private ImageView titleIcon;
    private ZOTextView updateTimeText;
    private CommonRadarChartView radarChartView;
    private RecyclerView legendRecycler;
    private RecyclerView filterRecycler;
    private RecyclerView contentRecycler;
    private FrameLayout loadMoreLayout;
    private AchievementFilterAdapter filterAdapter;
    private AchievementRadarContentRvAdapter contentAdapter;
    private CommonAdapter<String> legendAdapter;

    private View headerView;

    /**
     * Last chart accepted by setRadarModuleList; it is only assigned once the chart has passed the
     * null and x-axis checks.
     */
    private ChartBean chartBean;
    /**
     * Starts true, so the first header tap switches to descending and sends false to the sort
     * callback.
     */
    private boolean sortAscending = true;


    private String productType;
    private String cycleType;

    public static AchievementRadarChartFragment newInstance() {
        Bundle args = new Bundle();
        AchievementRadarChartFragment fragment = new AchievementRadarChartFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement_radar_chart;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        topLayout = rootView.findViewById(R.id.top_layout);
        filterLayout = rootView.findViewById(R.id.filter_layout);
        dividerView = rootView.findViewById(R.id.divider_view);
        titleText = rootView.findViewById(R.id.title_text);
        titleIcon = rootView.findViewById(R.id.title_icon);
        updateTimeText = rootView.findViewById(R.id.update_time_text);
        radarChartView = rootView.findViewById(R.id.radar_chart_view);
        legendRecycler = rootView.findViewById(R.id.legend_recycler);
        filterRecycler = rootView.findViewById(R.id.filter_recycler);
        contentRecycler = rootView.findViewById(R.id.content_recycler);
        loadMoreLayout = rootView.findViewById(R.id.load_more_layout);

        Typeface.createFromAsset(getContext().getAssets(),
                "DINAlternateBold.ttf");

        filterAdapter = new AchievementFilterAdapter();
        filterRecycler.setAdapter(filterAdapter);

        contentAdapter = new AchievementRadarContentRvAdapter(getMvpContext());
        contentRecycler.setLayoutManager(new LinearLayoutManager(getMvpContext()));
        contentRecycler.setAdapter(contentAdapter);

        // The load-more row forwards to the callback registered through setLoadMoreListener, which
        // reuses the filter callback type with an empty code; whether the row is shown is
        // controlled separately by setloadMore.
        loadMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                if (loadMoreListener != null) { // 加载更多
                    loadMoreListener.onClick("");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    public void initDatas() {
        super.initDatas();
    }

    /**
     * Ignores a null chart or one with no x-axis entries, which leaves the previous title, radar
     * and legend on screen. Otherwise it rebuilds the radar view from the chart and makes a new
     * legend adapter from each series' chart name, in series order, so legend item n describes
     * series n.
     */
    public void setRadarModuleList(ChartBean chartBean) {
        if (chartBean == null) {
            return;
        }

        if (chartBean.getXaxis() == null || chartBean.getXaxis().size() == 0) {
            return;
        }

        this.chartBean = chartBean;

        titleText.setText(chartBean.getTitle());
        radarChartView.initView(getMvpContext(), chartBean);

        List<String> legendList = new ArrayList<>();
        // getChartData must be non-null here, because only the x-axis is checked above.
        for (int i = 0; i < chartBean.getChartData().size(); i++) {
            legendList.add(chartBean.getChartData().get(i).getChartName());
        }

        legendAdapter = new CommonAdapter<String>(mContext, R.layout.item_ach_radar_legend, legendList) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                convertLegend(holder, item, position);
            }

            // Colours the swatch by position: 0 uses the theme colour, 1 the grey resource, and 2
            // a fixed parsed colour. Position 3 and beyond get the theme colour and then the
            // dashed-circle background.
            protected void convertLegend(ViewHolder holder, String item, int position) {
                View legendView = holder.getView(R.id.legend_view);
                // The cast requires the legend_view background in item_ach_radar_legend to be a
                // GradientDrawable; otherwise it throws a ClassCastException.
                GradientDrawable drawable = (GradientDrawable) legendView.getBackground();

                if (position == 0) {
                    drawable.setColor(ContextCompat.getColor(mContext, R.color.common_colorTheme));
                } else if (position == 1) {
                    drawable.setColor(ContextCompat.getColor(mContext, R.color.common_color_7E7E7E));
                } else if (position == 2) {
                    drawable.setColor(Color.parseColor("#28BC6F"));
                } else {
                    drawable.setColor(ContextCompat.getColor(mContext, R.color.common_colorTheme));
                    holder.setBackgroundRes(R.id.legend_view, R.drawable.common_circle_dash_r6);
                }

                holder.setText(R.id.text, item);
            }
        };

        legendRecycler.setAdapter(legendAdapter);
        // The legend is a single horizontal row, so many series scroll sideways instead of
        // wrapping.
        legendRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    /**
     * 数据具体展示
     * @param model    内容对象
     */
    public void setRvModuleList(SupplyDemandBuildingTrafficModel model) {
        if (model == null) {
            return;
        }

        // One grid column per tab keeps all tabs in a single row. getTabList must be non-null and
        // non-empty, because an empty list gives a span count of zero and the get(0) below would
        // fail.
        filterRecycler.setLayoutManager(new GridLayoutManager(getMvpContext(), model.getTabList().size()));

        // Tabs are loaded, with the first one pre-checked, only while the adapter is empty. Later
        // calls, such as after a tab switch or a sort, therefore keep the user's current selection
        // instead of resetting it to tab 0.
        if (filterAdapter.getData() == null || filterAdapter.getData().size() == 0) {
            model.getTabList().get(0).setChecked(true);
            filterAdapter.setList(model.getTabList());
        }

        // The listener is bound again on each call, so tab clicks read the tab list of the latest
        // model.
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            onFilterItemClick(model, adapter, view, position);
        });

        // With no table body the tabs are still refreshed, but the table keeps its previous rows.
        if (model.getTableData() == null || model.getTableData().getBodyData() == null) {
            return;
        }

        // The header is inflated and attached only once and reused on every call, so only its
        // texts and its sort handler are refreshed.
        if (headerView == null) {
            headerView = View.inflate(getMvpContext(), R.layout.item_achievement_radar_header, null);
           contentAdapter.setHeaderView(headerView);
        }

        ZOTextView textCol1 = headerView.findViewById(R.id.text_col_1);
        ZOTextView textCol2 = headerView.findViewById(R.id.text_col_2);
        ZOTextView textCol3 = headerView.findViewById(R.id.text_col_3);
        ZOTextView textCol4 = headerView.findViewById(R.id.text_col_4);

        ImageView sortIcon = headerView.findViewById(R.id.sort_icon);
        LinearLayout sortContainer = headerView.findViewById(R.id.sort_container);

        sortContainer.setOnClickListener(v -> onSortClick(sortIcon, v));

        // With fewer than four head titles the method returns before the body is set, so both the
        // header texts and the table rows stay as they were.
        if (model.getTableData().getHeadData() == null || model.getTableData().getHeadData().size() < 4) {
            return;
        }

        textCol1.setText(model.getTableData().getHeadData().get(0));
        textCol2.setText(model.getTableData().getHeadData().get(1));
        textCol3.setText(model.getTableData().getHeadData().get(2));
        textCol4.setText(model.getTableData().getHeadData().get(3));

        contentAdapter.setHeaderView(headerView);

        // setList replaces all rows, whereas loadMoreData appends after the existing ones.
        contentAdapter.setList(model.getTableData().getBodyData());
    }

    /**
     * 切换tab
     */
    private void onFilterItemClick(SupplyDemandBuildingTrafficModel model, BaseQuickAdapter adapter, View view, int position) {
        // With no filter callback the click does nothing at all, not even moving the tab
        // highlight.
        if (filterListener == null) {
            return;
        }

        if (model.getTabList() == null || model.getTabList().get(position) == null) {
            return;
        }

        // The highlight moves before the host is notified, so the checked tab matches the code
        // being requested. The same code is also handed to the content adapter.
        filterAdapter.selectPosition(position);

        filterListener.onClick(model.getTabList().get(position).getCode());
        contentAdapter.setFilterCode(model.getTabList().get(position).getCode());

        // The tab text is sent as the blockflowtab property. A JSONException is only printed, and
        // the event is still tracked with whatever the object holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("blockflowtab", model.getTabList().get(position).getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("deep_blockdetail_blockflowtab_ck", jsonObject);
    }

    /**
     * 排序
     */
    private void onSortClick(ImageView sortIcon, View v) {
        VdsAgent.lambdaOnClick(v);
        // Flips the shared flag and sets the arrow to match, then reports the new value. For
        // example, from true the first tap shows ic_sort_down_select and sends false; a second tap
        // shows ic_sort_up and sends true.
        sortAscending = !sortAscending;

        if (sortAscending) {
            sortIcon.setImageDrawable(ContextCompat.getDrawable(getMvpContext(), R.mipmap.ic_sort_up));
        } else {
            sortIcon.setImageDrawable(ContextCompat.getDrawable(getMvpContext(), R.mipmap.ic_sort_down_select));
        }

        if (sortListener != null) {
            sortListener.onClick(sortAscending);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private OnFilterListener filterListener;

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.filterListener = onFilterListener;
    }

    public interface OnFilterListener {
        void onClick(String filterCode);
    }

    /**
     * 加载更多
     */
    public void loadMoreData(SupplyDemandBuildingTrafficModel model) {
        // Appends the next page of rows. The model, its table data and its body must be non-null,
        // because nothing is checked here.
        contentAdapter.addData(model.getTableData().getBodyData());
    }

    private OnSortListener sortListener;

    public void setSortListener(OnSortListener listener){
        this.sortListener = listener;
    }

    public interface OnSortListener {
        void onClick(boolean sortAscending);
    }

    /**
     * Only toggles the load-more row; the host decides when more pages exist.
     */
    public void setloadMore(boolean show) {
        loadMoreLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private OnFilterListener loadMoreListener;
    public void setLoadMoreListener(OnFilterListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * Must be called after initViews, because it writes straight into the content adapter created
     * there.
     */
    public void setParam(String productType, String cycleType) {
        this.productType = productType;
        this.cycleType = cycleType;

        contentAdapter.setProductType(this.productType);
        contentAdapter.setCycleType(this.cycleType);
    }

}
