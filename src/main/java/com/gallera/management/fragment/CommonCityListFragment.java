/*
 * Shows a table split into a fixed left column and a horizontally scrolling grid, along with an
 * optional pie chart, a top filter grid, a tips dialog and load-more controls. After initViews, a
 * host passes rows to setData or setBuildingData, or appends more with addData. These methods
 * split tableData into headerRows and bodyRows, then flatten both into firstBeans (each row's
 * first cell) and gridBeans (the remaining cells), which the adapters created in buildTables read.
 * Taps on grid headers either pass the column code to a SortListListener or sort bodyRows locally
 * and flatten again. Cell taps go to a DeepClickListener or open routes through the shared params
 * object.
 */
package com.gallera.management.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.adapter.PieLegendAdapter;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.management.R;
import com.gallera.management.adapter.CommonBuildTopAdapter;
import com.gallera.management.fragment.chart.CommonPieChartView;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkText;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 通用tab的列表
 */
public class CommonCityListFragment extends GodFragment {

    private TextView titleView;
    private ReMeasureRecyclerView firstRecycler;
    private ReMeasureRecyclerView secondRecycler;
    private ScrollViewCustom scrollView;
    private CommonAdapter firstAdapter;
    private LoadMoreListener loadMoreListener;
    private ConstraintLayout containerLayout;
    private ConstraintLayout backgroundLayout;
    private DeepClickListener deepClickListener;
    private ImageView ivFooter;
    private ConstraintLayout emptyLayout;
    private CommonAdapter gridAdapter;
    // 储存头部的数据 和代码中的进行对应
    private List<ManagementCityModel.TableDataBean> headerRows = new ArrayList<>();
    //储存表格中的数据
    private List<List<ManagementCityModel.TableDataBean>> bodyRows = new ArrayList<>();
    //左侧栏数据
    private ArrayList<ManagementCityModel.TableDataBean> firstBeans = new ArrayList<>();
    //右侧数据
    private ArrayList<ManagementCityModel.TableDataBean> gridBeans = new ArrayList<>();

    /**
     * When false, header taps are still tracked but change neither the sort state nor the row
     * order.
     */
    private boolean isSort = true;
    private TipsDialog dataDialog;
    private JSONObject params = new JSONObject();
    private boolean flagG = false;
    /**
     * The argument bundle is empty; all content arrives later through the public setters.
     */
    public static CommonCityListFragment newInstance() {
        CommonCityListFragment fragment = new CommonCityListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common_city;
    }

    private ImageView tipsIcon, ivPieToggle;
    private TextView updateTimeView, loadMoreText, emptyHintView;
    private View loadMoreDivider,bodyDivider;
    private ConstraintLayout visibleLayout;
    /**
     * Chooses which screen a clickable cell opens and is written into params on each tap; only
     * setFragmentData changes it.
     */
    private boolean isHorizontal = false;
    private CommonPieChartView pieChartView;
    private RecyclerView pieLegendRecycler;
    private PieLegendAdapter pieLegendAdapter;
    private FrameLayout imgLoadMoreContainer;
    private ReMeasureRecyclerView top_recycler;
    private LoadMoreListener imgLoadMoreListener;
    private ImageView iv_scroll_hint;
    private ToMorePageListener toMorePageListener;
    private TextView moreTV;
    private ConstraintLayout titleLayout;

    /**
     * Binds every view field and wires the click handlers, so the public methods that touch views
     * assume this has run first. Each handler forwards only when its listener is set, and it
     * always reports the click to the tracking helper.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        titleView = view.findViewById(R.id.tv_title);
        tipsIcon = view.findViewById(R.id.iv_tip);
        updateTimeView = view.findViewById(R.id.tv_update_time);
        firstRecycler = view.findViewById(R.id.recycler_first);
        secondRecycler = view.findViewById(R.id.recycler_grid);
        top_recycler = view.findViewById(R.id.top_recycler);
        scrollView = view.findViewById(R.id.sc);
        containerLayout = view.findViewById(R.id.cl_container);
        backgroundLayout = view.findViewById(R.id.constraintLayout_parent);
        ivFooter = view.findViewById(R.id.iv_footer);
        emptyLayout = view.findViewById(R.id.cl_empty);
        dataDialog = new TipsDialog(mContext);
        iv_scroll_hint = view.findViewById(R.id.iv_scroll_hint);
        loadMoreDivider = view.findViewById(R.id.load_more_divider);
        bodyDivider = view.findViewById(R.id.body_divider);
        loadMoreText = view.findViewById(R.id.load_more);
        visibleLayout = view.findViewById(R.id.cl_container_list);
        emptyHintView = view.findViewById(R.id.item_text_content);
        imgLoadMoreContainer = view.findViewById(R.id.imgLoadMoreContainer);
        pieChartView = view.findViewById(R.id.cpc_view);
        pieLegendRecycler = view.findViewById(R.id.rv_legend);
        pieLegendAdapter = new PieLegendAdapter();

        pieLegendRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        pieLegendRecycler.setAdapter(pieLegendAdapter);
        leftLayout = view.findViewById(R.id.ll_left_title);
        roomInfoLayout = view.findViewById(R.id.ll_room_info);
        titleTextView2 = view.findViewById(R.id.item_m_room_list_tv_title);
        moreTV = view.findViewById(R.id.tv_more);
        titleLayout = view.findViewById(R.id.cl_title);
        // The image control and the text control call separate listeners, so a host can react to
        // each differently.
        imgLoadMoreContainer.setOnClickListener(v -> {
            if (imgLoadMoreListener != null) imgLoadMoreListener.loadMore();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        loadMoreText.setOnClickListener(v -> {
            if (loadMoreListener != null) loadMoreListener.loadMore();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        moreTV.setOnClickListener(v -> {
            if (toMorePageListener != null) toMorePageListener.toMorePage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Starting the scroller task on each move lets the custom scroll view report where
        // scrolling stopped; returning false leaves the touch to the scroll view's own handling.
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                scrollView.startScrollerTask();
            }
            return false;
        });
        // The hint arrow stays visible except at the right edge, so it shows only while columns
        // remain hidden to the right.
        scrollView.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollToLeftEdge() {
                iv_scroll_hint.setVisibility(View.VISIBLE);
            }
            @Override
            public void onScrollToRightEdge() {
                iv_scroll_hint.setVisibility(View.GONE);
            }
            @Override
            public void onScrollToMiddle() {
                iv_scroll_hint.setVisibility(View.VISIBLE);
            }
            @Override
            public void onScrollStoped() { }
        });
        ivPieToggle = view.findViewById(R.id.iv_pie_right);
        // Until setPieData replaces this handler, a tap opens the horizontal list screen.
        ivPieToggle.setOnClickListener(v -> {
            StartActivityManagementCityListHorizontalActivity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private LinearLayout leftLayout, roomInfoLayout;
    private TextView titleTextView2;


    /**
     * Captures the left column and the scroll view as two bitmaps and joins them side by side, so
     * the saved image keeps the on-screen table layout.
     */
    public void savePic2Album(){
        //将表格的大部分数据截屏保存在图片
        Bitmap b1 = ViewHelper.shotRecyclerView(mContext,firstRecycler);
        Bitmap b2 = ViewHelper.getBitmapByWView(scrollView);
        Bitmap bitmap = ViewHelper.addHorizontal2Bitmap(b1, b2);
        bitmap = ViewHelper.compressImage(bitmap);
        // The text is centred, rotated 25 degrees at alpha 60, and tile mode repeats it across the
        // whole image.
        WatermarkText watermarkText = new WatermarkText("      超级ZO" + UserPreferences.getAgentName() + "     ")
                .setPositionX(0.5)
                .setPositionY(0.5)
                .setTextColor(ContextCompat.getColor(getMvpContext(), R.color.color_aafefefe))
                .setTextShadow(0.1f, 2, 2, ContextCompat.getColor(getMvpContext(), R.color.color_000000))
                .setTextAlpha(60)
                .setRotation(25)
                .setTextSize(12);
        Bitmap bitmap1 = WatermarkBuilder.create(getMvpContext(), bitmap)
                .loadWatermarkText(watermarkText)
                .setTileMode(true)
                .getWatermark()
                .getOutputImage();
        // The image is compressed once before the watermark is applied and again before saving.
        ViewHelper.savePic(ViewHelper.compressImage(bitmap1), getMvpContext());
        //截屏操作改变颜色 因此需要在截屏完成后改变为当前颜色
        firstRecycler.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_F2F2F2));
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            scrollView.getChildAt(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_F2F2F2));
        }
        ToastUtils2.showToast("截图以保存到相册");
    }

    /**
     * Writes three keys into the shared params object and sends its JSON as the "params" string
     * extra. Because params is kept, these keys remain set for any later navigation from this
     * fragment. isFromNewBuilding is true only after setBuildingData has run.
     */
    public void  StartActivityManagementCityListHorizontalActivity(){
        Bundle bundle = new Bundle();
        params.put("subTitle","团队详情");
        params.put("isHorizontal",true);
        params.put("isFromNewReceviedBuidling",isFromNewBuilding);
        bundle.putString("params", params.toJSONString());
        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
    }

    public void setSortEnable(boolean isSort) {
        this.isSort = isSort;
    }

    /**
     * A null or empty list hides the tip icon. The click handler captures this list and passes it
     * to the dialog after showing it.
     */
    public void setTipsData(List<TipsModel> data) {
        if (data == null || data.size() == 0)
            tipsIcon.setVisibility(View.GONE);
        else
            tipsIcon.setVisibility(View.VISIBLE);
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(v -> {
                dataDialog.setTitle("数据说明");
                dataDialog.show();
                dataDialog.setData(data);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Replaces the toggle handler set in initViews with a pie/table switch and changes the icon.
     * Trace with pieShown starting true: the first click calls hideBody(false) and hidePie(true),
     * so the table shows and the pie hides, then pieShown becomes false. The second click reverses
     * both.
     */
    public void setPieData(List<PieChartBean.PieChart> data) {
        if (null != ivPieToggle) {
            ivPieToggle.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.common_svg_pie_chart));
            ivPieToggle.setOnClickListener(v -> {
                hideBody(!pieShown);
                hidePie(pieShown);
                pieShown = !pieShown;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (pieChartView != null) {
            pieChartView.setChartData(data);
            pieLegendAdapter.setList(data);
        }
    }

    /**
     * Tells the toggle in setPieData which side the next click hides.
     */
    private boolean pieShown = true;

    public void hidePie(boolean hide) {
        pieChartView.setVisibility(hide ? View.GONE : View.VISIBLE);
        pieLegendRecycler.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Each view is null-checked, so this can run before initViews without failing.
     */
    public void setTransformUI() {
        if (null != titleView) titleView.setTextSize(15);
        if (null != ivFooter) ivFooter.setVisibility(View.GONE);
    }

    public ImageView getIvFooter() {
        return ivFooter;
    }

    /**
     * Set by setBuildingData and sent as an extra by the horizontal-screen launcher; nothing here
     * sets it back to false.
     */
    private boolean isFromNewBuilding=false;

    /**
     * Null or empty input returns with nothing changed. The first call builds a three-column grid
     * with its adapter and click wiring; later calls only swap the list. A tap reports its
     * position to whatever listener is set at tap time, so setmOnItemClick may be called later.
     */
    public void setTopData(List<CommonFilterModel> data) {
        if (data == null || data.size() == 0) return;
        if (buildTopAdapter == null) {
            buildTopAdapter = new CommonBuildTopAdapter();
            buildTopAdapter.setNewInstance(data);
            buildTopAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            });
            top_recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            top_recycler.setAdapter(buildTopAdapter);
        } else {
            buildTopAdapter.setList(data);
        }
        top_recycler.setVisibility(View.VISIBLE);
    }

    /**
     * Appends body rows with no header: each row's first cell joins the left column and the rest
     * join the grid. It relies on setData or setBuildingData having created both adapters. New
     * rows must also match the grid's width, because the grid places cells purely by order.
     */
    public void addData(ManagementCityModel managementCityModel) {
        super.initDatas();
        bodyRows.addAll(managementCityModel.getTableData());
        for (int i = 0; i < managementCityModel.getTableData().size(); i++) {
            for (int j = 0; j < managementCityModel.getTableData().get(i).size(); j++) {
                //首列数据都加在左侧栏中
                if (j == 0) {
                    firstBeans.add(managementCityModel.getTableData().get(i).get(j));
                } else {
                    gridBeans.add(managementCityModel.getTableData().get(i).get(j));
                }
            }
        }
        firstAdapter.notifyDataSetChanged();
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Needs at least two rows, a header and one body row; otherwise the empty layout replaces the
     * table. The title and update time are set whenever the model is non-null, even if the table
     * then shows as empty. An update time that HousekeeperUtils treats as empty hides its view.
     */
    public void setData(ManagementCityModel managementCityModel){
        super.initDatas();
        if(managementCityModel != null) {
            titleView.setText(managementCityModel.getTitle());
            if (HousekeeperUtils.isEmpty(managementCityModel.getUpdateTime())) {
                updateTimeView.setVisibility(View.GONE);
            } else {
                updateTimeView.setVisibility(View.VISIBLE);
                updateTimeView.setText(managementCityModel.getUpdateTime());
            }
            if (titleTextView2 != null) titleTextView2.setText(managementCityModel.getTitle());
        }
        if (managementCityModel == null || managementCityModel.getTableData() == null 
                || managementCityModel.getTableData().size() < 2 
                || managementCityModel.getTableData().get(0) == null 
                || managementCityModel.getTableData().get(1) == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            firstRecycler.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            bodyDivider.setVisibility(View.GONE);
            iv_scroll_hint.setVisibility(View.GONE);
        }else{
            firstRecycler.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            // Compares the header's cell count, not the grid width: five header cells show the
            // scroll hint, four or fewer hide it.
            if (managementCityModel.getTableData().get(0).size() <= 4)
                iv_scroll_hint.setVisibility(View.GONE);
            else iv_scroll_hint.setVisibility(View.VISIBLE);
            containerLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            //每次刷新前清空
            headerRows.clear();
            bodyRows.clear();
            firstBeans.clear();
            gridBeans.clear();
            //将数据填充到对应的模型中
            headerRows.addAll(managementCityModel.getTableData().get(0));
            // Removing row 0 changes the caller's model list in place. After this, getTableData()
            // holds only body rows, and buildTables reads its column count from that row 0.
            managementCityModel.getTableData().remove(0);
            bodyRows.addAll(managementCityModel.getTableData());
            // Header cell 0 goes to the left column and the rest go to the grid, so firstBeans
            // position 0 and the first grid positions are header cells, which both adapters style
            // as header.
            for (int i = 0; i < headerRows.size(); i++) {
                //首列数据都加在左侧栏中
                if (i == 0) {
                    firstBeans.add(headerRows.get(i));
                } else {
                    gridBeans.add(headerRows.get(i));
                }
            }
            // Flattens in row-major order. With 4-cell rows, grid positions 0–2 are the header and
            // grid position k ≥ 3 is body row (k−3)/3, column (k−3)%3 + 1; for example, k = 3 is
            // body row 0, column 1.
            for (int i = 0; i < bodyRows.size(); i++) {
                for (int j = 0; j < bodyRows.get(i).size(); j++) {
                    //首列数据都加在左侧栏中
                    if (j == 0) {
                        firstBeans.add(bodyRows.get(i).get(j));
                    } else {
                        gridBeans.add(bodyRows.get(i).get(j));
                    }
                }
            }

            // 创建表格
            buildTables(managementCityModel);
        }
    }



    /**
     * Works like setData but also accepts a table with only a header row. It sets
     * isFromNewBuilding first and returns early if titleView is still null, meaning initViews has
     * not run. A null model still reaches the empty-state branch.
     */
    public void setBuildingData(ManagementCityModel managementCityModel) {
        super.initDatas();
        isFromNewBuilding=true;
        if (managementCityModel != null) {
            if (titleView != null) {
                titleView.setText(managementCityModel.getTitle());
                if (HousekeeperUtils.isEmpty(managementCityModel.getUpdateTime())) {
                    updateTimeView.setVisibility(View.GONE);
                } else {
                    updateTimeView.setVisibility(View.VISIBLE);
                    updateTimeView.setText(managementCityModel.getUpdateTime());
                }
                if (titleTextView2 != null) titleTextView2.setText(managementCityModel.getTitle());
            }else {
                return;
            }
        }
        boolean header;
        if (managementCityModel == null || managementCityModel.getTableData() == null || managementCityModel.getTableData().size() == 0 || managementCityModel.getTableData().get(0) == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            firstRecycler.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            bodyDivider.setVisibility(View.GONE);
            iv_scroll_hint.setVisibility(View.GONE);
        } else {
            firstRecycler.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            if (managementCityModel.getTableData().get(0).size() <= 4)
                iv_scroll_hint.setVisibility(View.GONE);
            else iv_scroll_hint.setVisibility(View.VISIBLE);
            containerLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            //每次刷新前清空
            headerRows.clear();
            bodyRows.clear();
            firstBeans.clear();
            gridBeans.clear();
            //将数据填充到对应的模型中
            headerRows.addAll(managementCityModel.getTableData().get(0));
            // With two or more rows, row 0 is removed as in setData. With exactly one row nothing
            // is removed, so bodyRows holds the header row itself, and header = true stops the
            // loops below from adding its cells a second time.
            if (managementCityModel.getTableData().size()>1) {
                managementCityModel.getTableData().remove(0);
                header = false;
            } else {
                header = true;//没有数据表头只能加载第一行
            }
            bodyRows.addAll(managementCityModel.getTableData());
            for (int i = 0; i < headerRows.size(); i++) {
                //首列数据都加在左侧栏中
                if (i == 0) {
                    firstBeans.add(headerRows.get(i));
                } else {
                    gridBeans.add(headerRows.get(i));
                }
            }
            for (int i = 0; i < bodyRows.size(); i++) {
                for (int j = 0; j < bodyRows.get(i).size(); j++) {
                    //首列数据都加在左侧栏中
                    if (j == 0) {
                        if (!header) firstBeans.add(bodyRows.get(i).get(j));
                    } else {
                        if (!header) gridBeans.add(bodyRows.get(i).get(j));
                    }
                }
            }
            buildTables(managementCityModel);
        }
    }

    private CommonBuildTopAdapter buildTopAdapter;

    /**
     * Each call creates new adapters over the shared lists, so later in-place list changes need
     * only notifyDataSetChanged.
     */
    private void buildTables(ManagementCityModel managementCityModel) {
        firstAdapter = new CommonAdapter(mContext, R.layout.item_common_content_list_new, firstBeans) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                bindCell(holder, (ManagementCityModel.TableDataBean) item, position);
            }

            // Position 0 is the header cell and gets header shading; every other position is a
            // body row's first cell. Click handling uses the first match: isCanClick == 1, then a
            // non-empty jump route, then none. The null listener clears any handler left on a
            // recycled holder.
            protected void bindCell(ViewHolder holder, ManagementCityModel.TableDataBean model, int pos) {
                holder.setVisible(R.id.item_common_vertical, View.GONE);
                if (pos == 0) {
                    holder.setBackgroundColor(R.id.item_common_cover, ContextCompat.getColor(mContext, R.color.color_F4F7FB));
                    holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_4A4A4A));
                } else {
                    holder.setBackgroundColor(R.id.item_common_cover, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_9D9D9D));
                }
                //判断是否可以点击
                if (model.getIsCanClick() == 1) {
                    holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_0083EB));
                    holder.setOnClickListener(R.id.item_common_cover, v -> {
                        VdsAgent.lambdaOnClick(v);
                        // A DeepClickListener takes precedence over routing and receives the cell
                        // text first and the cell code second.
                        if (deepClickListener != null) {
                            deepClickListener.deep(model.getText(), model.getCode());
                        } else {
                            Bundle bundle = new Bundle();
                            // Writes the tapped code into the shared params, then, after opening
                            // the screen, restores the fragment's own queryCode so later taps and
                            // launches start from it. The other keys written here remain in
                            // params.
                            params.put("queryCode", model.getCode());
                            params.put("code", model.getCode());
                            params.put("viewGroupCode", model.getCode());
                            params.put("subTitle", model.getText());
                            params.put("isHome", false);
                            params.put("isHorizontal", isHorizontal);
                            params.put("isComeFromClick", true);
                            bundle.putString("params", params.toJSONString());
                            // isHorizontal picks the horizontal list screen; otherwise the detail
                            // screen opens.
                            if (isHorizontal)
                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                            else
                                ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                            params.put("queryCode", queryCode);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else if (!HousekeeperUtils.isEmpty(model.getJumpRoute())) {
                    // The two named routes open fixed screens with the cell code, and the list
                    // route also sends the text; any other route string is opened as given.
                    if ("performanceResblock".equals(model.getJumpRoute())) {
                        holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_0083EB));
                        holder.setOnClickListener(R.id.item_common_cover, v -> {
                            VdsAgent.lambdaOnClick(v);
                            Bundle bundle = new Bundle();
                            bundle.putString("loupanId", model.getCode());
                            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else if ("performanceResblockList".equals(model.getJumpRoute())) {
                        holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_0083EB));
                        holder.setOnClickListener(R.id.item_common_cover, v -> {
                            VdsAgent.lambdaOnClick(v);
                            Bundle bundle = new Bundle();
                            bundle.putString("levelCode", model.getCode());
                            bundle.putString("levelName", model.getText());
                            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_0083EB));
                        holder.setOnClickListener(R.id.item_common_cover, v -> {
                            VdsAgent.lambdaOnClick(v);
                            ActivityRouter.open(getMvpContext(), model.getJumpRoute());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                } else {
                    holder.setOnClickListener(R.id.item_common_cover, null);
                }
                holder.setText(R.id.item_text_content, model.getText());
            }
        };
        firstRecycler.setAdapter(firstAdapter);
        firstRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // lastRow is the grid's column count: the size of tableData row 0 minus the left column.
        // On the setData path, row 0 is by now the first body row, so rows are expected to share
        // the header's width. Example: 5-cell rows give lastRow 4, a 4-column grid whose positions
        // 0–3 are header cells.
        int lastRow = managementCityModel.getTableData().get(0).size() - 1;
        gridAdapter = new CommonAdapter(mContext, R.layout.item_common_content_list_new, gridBeans) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                bindCell(holder, (ManagementCityModel.TableDataBean) item, position);
            }

            // A grid position below lastRow is a header cell, and its column in each row list is
            // pos + 1, because every row's first cell lives in the left recycler.
            protected void bindCell(ViewHolder holder, ManagementCityModel.TableDataBean gridModel, int pos) {
                //首行为表头，可以进行排序
                if (pos <= lastRow - 1) {
                    // Only sortable header cells show the sort icon and get a click handler.
                    if (1 == gridModel.getIsCanSort()) {
                        holder.setVisible(R.id.item_common_vertical, View.VISIBLE);
                        holder.itemView.setOnClickListener(v -> {
                            VdsAgent.lambdaOnClick(v);
                            if (isSort) {
                                //再次点击同一列时切换排序方向
                                if (sortColumnIndex == pos) {
                                    if (sortOrderState == 0) sortOrderState = 1;
                                    else sortOrderState = 0;
                                    if (sortOrderState == 1) sortByColumn(pos + 1, true);
                                    else sortByColumn(pos + 1, false);
                                } else {
                                    // For a newly tapped column: a header with orderType false
                                    // starts at state 0 (smallest first). Otherwise the very first
                                    // sort also starts at state 0, while switching from another
                                    // sorted column starts at state 1 (largest first). Trace: tap
                                    // column 2 gives state 0; tap it again gives 1; tap column 3
                                    // with a null orderType gives 1.
                                    if (gridModel.isOrderType() != null && !gridModel.isOrderType()) {
                                        sortOrderState = 0;
                                        sortByColumn(pos + 1, false);
                                    } else {
                                        if (sortColumnIndex == -1) {
                                            sortOrderState = 0;
                                            sortByColumn(pos + 1, false);
                                        } else {
                                            sortOrderState = 1;
                                            sortByColumn(pos + 1, true);
                                        }
                                    }
                                }
                                // Recorded after sorting, so the next tap on the same header
                                // toggles the order instead of restarting it.
                                sortColumnIndex = pos;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        holder.setVisible(R.id.item_common_vertical, View.GONE);
                    }
                    holder.setBackgroundColor(R.id.item_common_cover, ContextCompat.getColor(mContext, R.color.color_F4F7FB));
                    holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_4A4A4A));
                    // Only the sorted column shows a direction: state 0 shows the down icon, state
                    // 1 the up icon, and any other value the neutral icon.
                    if (sortColumnIndex == pos) {
                        if (sortOrderState == 0)
                            holder.setImageDrawable(R.id.item_common_vertical, ContextCompat.getDrawable(mContext, R.drawable.crm_sort_down));
                        else if (sortOrderState == 1)
                            holder.setImageDrawable(R.id.item_common_vertical, ContextCompat.getDrawable(mContext, R.drawable.crm_sort_up));
                        else
                            holder.setImageDrawable(R.id.item_common_vertical, ContextCompat.getDrawable(mContext, R.drawable.crm_sort_normal));
                    } else {
                        holder.setImageDrawable(R.id.item_common_vertical, ContextCompat.getDrawable(mContext, R.drawable.crm_sort_normal));

                    }
                    // Before any tap, a non-null orderType sets the starting icon: true shows
                    // down, false shows up.
                    if (gridModel.isOrderType() != null && sortColumnIndex < 0) {
                        if (gridModel.isOrderType())
                            holder.setImageDrawable(R.id.item_common_vertical, ContextCompat.getDrawable(mContext, R.drawable.crm_sort_down));
                        else
                            holder.setImageDrawable(R.id.item_common_vertical, ContextCompat.getDrawable(mContext, R.drawable.crm_sort_up));
                    }
                } else {
                    // Body cells in the grid follow the same click precedence as the left column.
                    holder.setVisible(R.id.item_common_vertical, View.GONE);
                    holder.setBackgroundColor(R.id.item_common_cover, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_9D9D9D));
                    if (gridModel.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_0083EB));
                        holder.setOnClickListener(R.id.item_common_cover, v -> {
                            VdsAgent.lambdaOnClick(v);
                            if (deepClickListener != null) {
                                deepClickListener.deep(gridModel.getText(), gridModel.getCode());
                            } else {
                                Bundle bundle = new Bundle();
                                params.put("queryCode", gridModel.getCode());
                                params.put("code", gridModel.getCode());
                                params.put("viewGroupCode", gridModel.getCode());
                                params.put("subTitle", gridModel.getText());
                                params.put("isHome", false);
                                params.put("isHorizontal", isHorizontal);
                                params.put("isComeFromClick", true);
                                bundle.putString("params", params.toJSONString());
                                if (isHorizontal)
                                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                                else
                                    ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                                params.put("queryCode", queryCode);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else if (!HousekeeperUtils.isEmpty(gridModel.getJumpRoute())) {
                        if ("performanceResblock".equals(gridModel.getJumpRoute())) {
                            holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_0083EB));
                            holder.setOnClickListener(R.id.item_common_cover, v -> {
                                VdsAgent.lambdaOnClick(v);
                                Bundle bundle = new Bundle();
                                bundle.putString("loupanId", gridModel.getCode());
                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        } else if ("performanceResblockList".equals(gridModel.getJumpRoute())) {
                            holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_0083EB));
                            holder.setOnClickListener(R.id.item_common_cover, v -> {
                                VdsAgent.lambdaOnClick(v);
                                Bundle bundle = new Bundle();
                                bundle.putString("levelCode", gridModel.getCode());
                                bundle.putString("levelName", gridModel.getText());
                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        } else {
                            holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_0083EB));
                            holder.setOnClickListener(R.id.item_common_cover, v -> {
                                VdsAgent.lambdaOnClick(v);
                                ActivityRouter.open(getMvpContext(), gridModel.getJumpRoute());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    } else {
                        holder.setOnClickListener(R.id.item_common_cover, null);
                    }
                    TextView textView = holder.getView(R.id.item_text_content);
                    // A true high flag makes the text 13sp, bold and in the highlight colour;
                    // false resets it to 12sp, normal and grey. Null leaves whatever style the
                    // holder already had, which may come from a recycled cell.
                    if (gridModel.getHigh() != null) {
                        if (gridModel.getHigh()) {
                            textView.setTextSize(13);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_FF6371));
                        } else {
                            textView.setTextSize(12);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            holder.setTextColor(R.id.item_text_content, ContextCompat.getColor(mContext, R.color.color_9D9D9D));
                        }
                    }
                }
                holder.setText(R.id.item_text_content, gridModel.getText());
            }
        };
        secondRecycler.setAdapter(gridAdapter);
        // lastRow spans per row plus row-major flattening keep each grid row aligned with its
        // left-column cell, provided every row has the same cell count.
        secondRecycler.setLayoutManager(new GridLayoutManager(mContext, lastRow));
    }

    /**
     * Registers a global layout listener that, on each layout pass, makes a bitmap as tall as
     * backgroundLayout's measured height, tiles the text over it at −15 degrees, compresses it and
     * sets it as the layout's background. The listener stays registered, so this repeats on later
     * layout passes.
     */
    public void changeBackground() {
        WatermarkText watermarkText = new WatermarkText("        超级ZO" + UserPreferences.getAgentName() + "                      .")
                .setPositionX(0.5)
                .setPositionY(2)
                .setTextColor(ContextCompat.getColor(getMvpContext(), R.color.color_aafefefe))
                .setTextShadow(0.1f, 2, 0, ContextCompat.getColor(getMvpContext(), R.color.color_000000))
                .setTextAlpha(60)
                .setRotation(-15)
                .setTextSize(15);
        backgroundLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Bitmap bitmap = WatermarkBuilder.create(getMvpContext(), getBitmapByView(backgroundLayout))
                        .loadWatermarkText(watermarkText)
                        .setTileMode(true)
                        .getWatermark()
                        .getOutputImage();
                Bitmap bitmap1 = ViewHelper.compressImage(bitmap);
                backgroundLayout.setBackground(new BitmapDrawable(mContext.getResources(), bitmap1));
            }
        });

    }

    /**
     * Returns a bitmap as wide as the default display and as tall as v's measured height, filled
     * with one flat colour; the content of v is not drawn into it. getActivity requires the
     * fragment to be attached.
     */
    public Bitmap getBitmapByView(View v) {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        //初始化一个屏幕宽、view高的空bitmap
        Bitmap bitmap = Bitmap.createBitmap(wm.getDefaultDisplay().getWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        //将bitmap作为画布的背景
        Canvas canvas = new Canvas(bitmap);
        //设置画布的背景色
        canvas.drawColor(ContextCompat.getColor(mContext, R.color.color_F5F5F5));
        return bitmap;
    }


    /**
     * −1 means no column has been sorted yet. Otherwise it is the last sorted grid header
     * position, one less than the row index used for sorting.
     */
    private int sortColumnIndex = -1;
    private int sortOrderState = 1; //1-降序，0-升序

    /**
     * With a SortListListener set, only the header code and !isAscending are passed on and the
     * local lists stay as they are, so new rows must come from outside. Without one, bodyRows is
     * sorted in place and both flat lists are rebuilt. Despite the parameter name, true gives a
     * largest-first order and false a smallest-first order.
     */
    private void sortByColumn(int columnIndex, boolean isAscending) {
        if (sortListListener != null) {
            sortListListener.sortList(headerRows.get(columnIndex).getCode(), !isAscending);
        } else {
            if (isAscending) {
                // 按行排序 降序排序
                Collections.sort(bodyRows, (row1, row2) -> {
                    // Integer.MIN_VALUE makes "-" or non-numeric text the smallest number, so it
                    // goes to the end of a largest-first order.
                    Double value1 = sortValue(row1.get(columnIndex).getText(), Integer.MIN_VALUE);
                    Double value2 = sortValue(row2.get(columnIndex).getText(), Integer.MIN_VALUE);
                    // Comparing value2 against value1 reverses natural order: 3, 10 and "-" sort
                    // to 10, 3, "-".
                    return value2.compareTo(value1);
                });
            } else {
                // 按行排序 升序排序
                Collections.sort(bodyRows, (row1, row2) -> {
                    // Integer.MAX_VALUE makes "-" or non-numeric text the largest number, so it
                    // goes to the end of a smallest-first order.
                    Double value1 = sortValue(row1.get(columnIndex).getText(), Integer.MAX_VALUE);
                    Double value2 = sortValue(row2.get(columnIndex).getText(), Integer.MAX_VALUE);
                    // Natural order: 3, "-" and 10 sort to 3, 10, "-". Collections.sort is stable,
                    // so rows with equal values, including every fallback row, keep their relative
                    // order.
                    return value1.compareTo(value2);
                });
            }
            // Both flat lists are derived from row order, so they are rebuilt from scratch rather
            // than rearranged.
            firstBeans.clear();
            gridBeans.clear();
            for (int i = 0; i < headerRows.size(); i++) {
                //首列数据都加在左侧栏中
                if (i == 0) {
                    firstBeans.add(headerRows.get(i));
                } else {
                    gridBeans.add(headerRows.get(i));
                }
            }
            for (int i = 0; i < bodyRows.size(); i++) {
                for (int j = 0; j < bodyRows.get(i).size(); j++) {
                    //首列数据都加在左侧栏中
                    if (j == 0) {
                        firstBeans.add(bodyRows.get(i).get(j));
                    } else {
                        gridBeans.add(bodyRows.get(i).get(j));
                    }
                }
            }
            if (null != gridAdapter) gridAdapter.notifyDataSetChanged();
            if (null != firstAdapter) firstAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Removes every "%" before parsing, so "12.5%" gives 12.5. Null, an exact "-" and text that
     * Double.parseDouble rejects all return the fallback, while "-5" still parses to −5.
     */
    private static double sortValue(String text, double fallback) {
        if (text == null) return fallback;
        text = text.replace("%", "");
        if ("-".equals(text)) return fallback;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public void setModuleName(String name) {
        if (titleView != null){
            titleView.setText(name);
        }
    }


    /**
     * The value that each cell tap writes back into params after navigating; empty until
     * setFragmentData runs.
     */
    private String queryCode = "";

    /**
     * Keeps the given object as the shared params for later navigation and saves its queryCode, or
     * "" when absent, for restoring after each cell tap. It touches the toggle icon, so initViews
     * must have run; horizontal mode hides the toggle.
     */
    public void setFragmentData(JSONObject params, boolean isHorizontal) {
        this.params = params;
        this.queryCode = params.getString("queryCode") == null ? "" : params.getString("queryCode");
        this.isHorizontal = isHorizontal;
        if (this.isHorizontal)
            ivPieToggle.setVisibility(View.GONE);
        else
            ivPieToggle.setVisibility(View.VISIBLE);
    }

    //控制可见行
    public void setVisiable(boolean flag) {
        // Shows or hides the whole list container in one step.
        visibleLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void hideHorizontal() {
        ivPieToggle.setVisibility(View.GONE);
    }

    /**
     * setData or setBuildingData can make the update time visible again if called later.
     */
    public void hideTitle(){
        ivPieToggle.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        updateTimeView.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the table parts together; when showing, the scroll hint appears regardless of
     * column count.
     */
    public void hideBody(boolean flag){
        bodyDivider.setVisibility(flag ? View.GONE : View.VISIBLE);
        firstRecycler.setVisibility(flag ? View.GONE : View.VISIBLE);
        scrollView.setVisibility(flag ? View.GONE : View.VISIBLE);
        iv_scroll_hint.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    public void setDeepListener(DeepClickListener listener) {
        this.deepClickListener = listener;
    }


    private OnItemClickListener2 onItemClickListener;

    public OnItemClickListener2 getmOnItemClick() {
        return onItemClickListener;
    }

    public void setmOnItemClick(OnItemClickListener2 onModuleClickListener, boolean isUseBlueLimit) {
        // When isUseBlueLimit is true, setTopData must already have run, because this uses the top
        // adapter it creates.
        if (isUseBlueLimit) buildTopAdapter.setBlueLimit();
        this.onItemClickListener = onModuleClickListener;
    }

    private SortListListener sortListListener;

    public void setmSortListListener(SortListListener sortListListener) {
        this.sortListListener = sortListListener;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setImgLoadMoreListener(LoadMoreListener listener) {
        this.imgLoadMoreListener = listener;
    }

    public void setToMorePageListener(ToMorePageListener listener) {
        this.toMorePageListener = listener;
    }

    /**
     * The divider is shared with the image load-more control, so whichever of setCanLoadMore and
     * setImgCanLoadMore runs last decides its visibility.
     */
    public void setCanLoadMore(boolean flag) {
        if (flag) {
            loadMoreDivider.setVisibility(View.VISIBLE);
            loadMoreText.setVisibility(View.VISIBLE);
        }else{
            loadMoreDivider.setVisibility(View.GONE);
            loadMoreText.setVisibility(View.GONE);
        }
    }

    public void setLoadMoreText(String text) {
        loadMoreText.setText(text);
    }

    public void setImgCanLoadMore(boolean flag) {
        if (flag) {
            loadMoreDivider.setVisibility(View.VISIBLE);
            imgLoadMoreContainer.setVisibility(View.VISIBLE);
        } else {
            loadMoreDivider.setVisibility(View.GONE);
            imgLoadMoreContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a drawable resource id for the container background.
     */
    public void setContainerParentBg(int container_parent_bg) {
        containerLayout.setBackgroundResource(container_parent_bg);
    }

    public void setNoBackground() {
        containerLayout.setBackground(null);
    }

    public void setEmptyHint(String text) {
        emptyHintView.setText(text);
    }

    /**
     * Swaps the standard title bar for the room-info layout, whose title setData and
     * setBuildingData also fill.
     */
    public void setShowRoomInfoTitle() {
        titleLayout.setVisibility(View.GONE);
        roomInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the shared params without updating queryCode, so cell taps still restore the value
     * saved by setFragmentData.
     */
    public void setParams(JSONObject buildParam) {
        this.params = buildParam;
    }
    /**
     * 排序接口
     */
    public interface SortListListener {
        /**
         * code is the tapped header cell's code; isAce is true when the local sort would have put
         * the smallest values first.
         */
        void sortList(String code, boolean isAce);
    }
    /**
     * 下一级点击监听
     */
    public interface DeepClickListener {
        /**
         * Called with the tapped cell's text as the first argument and its code as the second.
         */
        void deep(String code, String roomCode);
    }

    public interface OnItemClickListener2 {
        /**
         * Receives the adapter position of the tapped top-grid item.
         */
        void onItemClick(int pos);
    }

    public interface LoadMoreListener {
        /**
         * Called on each tap of the control it is bound to; the fragment loads nothing itself, and
         * new rows come in through addData.
         */
        void loadMore();
    }

    public interface ToMorePageListener {
        /**
         * Called when the "more" text view is tapped, if a listener is set.
         */
        void toMorePage();
    }
}
