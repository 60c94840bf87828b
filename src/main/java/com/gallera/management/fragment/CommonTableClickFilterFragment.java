/*
 * Shows a data table split into a fixed first column and a grid of the remaining columns, with
 * optional filter tabs, a pie chart with legend, load-more controls and a tips dialog. setData
 * takes the model's first table row as the header, flattens header and body cells into two lists
 * (column 0 versus the rest) and builds one adapter for each list; addData and sortRows extend or
 * rebuild those same lists and notify the adapters. A header click either sorts the rows locally
 * with numeric comparators or hands the column code to a SortListener. A cell click goes to a
 * DeepListener or opens a route built from a copy of routeParams. initViews must run before most
 * setters, since they touch the bound views without null checks.
 */
package com.gallera.management.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Display;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.gallera.management.adapter.CommonTableFilterTabAdapter;
import com.gallera.management.fragment.chart.CommonPieChartView;
import com.gallera.management.model.CommonTableFilterModel;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.watermark.androidwm_light.a.c_2;
import com.watermark.androidwm_light.b_2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommonTableClickFilterFragment extends GodFragment {

    /**
     * 跳转参数
     */
    private JSONObject routeParams = new JSONObject();

    private View titleContainer;
    private TextView titleText;
    private ImageView tipsButton;
    private TextView updateTimeText;
    /**
     * Left column list, fed by operatingDataAdapter with firstColumnItems.
     */
    private ReMeasureRecyclerView mainRecycler;
    /**
     * Grid for every column after the first, fed by detailAdapter; its span is set again on each
     * valid setData.
     */
    private ReMeasureRecyclerView secondRecycler;
    /**
     * Shared by setTopData and setClickFilterData; it shows whichever of their adapters was
     * created last.
     */
    private ReMeasureRecyclerView filterRecycler;
    /**
     * Its edge callbacks in initViews toggle scrollHintImage, and savePic2Album captures it as the
     * second of the two joined bitmaps.
     */
    private ScrollViewCustom tableScrollView;
    private ConstraintLayout containerLayout;
    private ConstraintLayout backgroundLayout;
    private ImageView ivFooter;
    private ConstraintLayout noDataLayout;
    // 数据说明弹窗
    private TipsDialog tipsDialog;
    /**
     * Shown at first only when the header has more than four cells, then hidden at the right
     * scroll edge and shown again at the left edge or in the middle.
     */
    private ImageView scrollHintImage;
    /**
     * Shared by setCanLoadMore and setImgCanLoadMore, so a false passed to either one hides this
     * container whatever the other set.
     */
    private View loadMoreContainer;
    private View bodyView;
    private TextView loadMoreText;
    private ConstraintLayout rootLayout;
    private TextView emptyHintText;
    // 图片加载更多容器
    private FrameLayout imageLoadMoreLayout;
    //饼图UI绑定
    private CommonPieChartView pieChartView;
    private RecyclerView legendRecycler;
    //图例适配器
    private PieLegendAdapter legendAdapter;
    private LinearLayout leftLinearLayout;
    private LinearLayout roomInfoTitle;
    private TextView headerTitleText;
    private TextView toMorePageText;
    private ConstraintLayout roomInfoContainer;

    /**
     * 筛选器顶部适配器
     */
    private CommonBuildTopAdapter topAdapter;
    /**
     * 点击筛选适配器
     */
    private CommonTableFilterTabAdapter filterTabAdapter;


    /**
     * 表格左侧适配器
     */
    private CommonAdapter operatingDataAdapter;
    /**
     * 表格右侧适配器
     */
    private CommonAdapter detailAdapter;
    /**
     * 水平展示按钮
     */
    private ImageView horizontalButton;
    /**
     * 是否水平展示
     */
    private boolean isHorizontal = false;
    /**
     * 当前排序的列索引
     */
    private int currentSortColumn = 0;

    /**
     * 升序0/降序1
     */
    private int sortOrder = 1; // 初始状态为降序

    // 表头和行数据
    private List<ManagementCityModel.TableDataBean> headerRow = new ArrayList<>();
    /**
     * Body rows without the header; each inner list is one row whose cell 0 is the first column.
     * Local sorting reorders this list and then rebuilds the two flat lists from it.
     */
    private List<List<ManagementCityModel.TableDataBean>> rowLists = new ArrayList<>();

    /**
     * Data for the left column: header cell 0 first, then cell 0 of each row in rowLists order, so
     * position 0 is always the header.
     */
    private ArrayList<ManagementCityModel.TableDataBean> firstColumnItems = new ArrayList<>();
    /**
     * Data for the grid: header cells 1..n-1, then cells 1..n-1 of each row, one row after
     * another. With n columns the span is n-1, so with 5 columns positions 0-3 are header cells
     * and position 6 is column 3 of the first body row.
     */
    private ArrayList<ManagementCityModel.TableDataBean> otherColumnItems = new ArrayList<>();

    /*
     * 表头是否可以排序
     * */
    private boolean sortEnabled = true;

    // 图片加载更多监听
    private LoadMoreListener imageLoadMoreListener;
    // 排序监听
    private SortListener sortListener;
    // 点击表格监听
    private DeepListener deepListener;
    // 点击筛选监听
    private ItemClickListener itemClickListener;
    // 加载更多监听
    private LoadMoreListener loadMoreListener;
    private boolean unusedFlag=false;
    // 跳转到更多页面监听
    private MorePageListener morePageListener;
    /**
     * State for onHideToggleClick; it starts true and flips on each toggle click after setPieData.
     */
    private boolean bodyVisible=true;

    /**
     * 查询的code
     */
    private String queryCode="";

    /**
     * Returns a fragment with an empty argument bundle; all data arrives later through the
     * setters.
     */
    public static CommonTableClickFilterFragment newInstance() {
        CommonTableClickFilterFragment fragment = new CommonTableClickFilterFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Binds every view, creates the tips dialog and the legend adapter, and wires the click, touch
     * and scroll listeners; the view fields stay null until this runs.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        titleContainer = view.findViewById(R.id.rl_title_container);
        titleText = view.findViewById(R.id.tv_title);
        tipsButton = view.findViewById(R.id.iv_tips);
        updateTimeText = view.findViewById(R.id.tv_update_time);
        mainRecycler = view.findViewById(R.id.rv_operating_data);
        secondRecycler = view.findViewById(R.id.rv_detail);
        filterRecycler = view.findViewById(R.id.rv_filters);
        tableScrollView = view.findViewById(R.id.sct_detail);
        containerLayout = view.findViewById(R.id.container_clock_data);
        backgroundLayout = view.findViewById(R.id.cl_common_background);
        ivFooter = view.findViewById(R.id.ivFooter);
        noDataLayout = view.findViewById(R.id.layout_no_data);
        tipsDialog = new TipsDialog(mContext);
        scrollHintImage = view.findViewById(R.id.iv_scroll_hint);
        loadMoreContainer = view.findViewById(R.id.fl_load_more);
        bodyView = view.findViewById(R.id.ll_body);
        loadMoreText = view.findViewById(R.id.tv_load_more);
        rootLayout = view.findViewById(R.id.cl_root);
        emptyHintText = view.findViewById(R.id.tv_empty_hint);
        imageLoadMoreLayout = view.findViewById(R.id.fl_img_load_more);
        pieChartView = view.findViewById(R.id.pcv_pie_chart);
        legendRecycler = view.findViewById(R.id.recycler_pie_legend);
        leftLinearLayout = view.findViewById(R.id.ll_table_left_part);
        roomInfoTitle = view.findViewById(R.id.ll_room_info_title);
        headerTitleText = view.findViewById(R.id.tv_room_info_title);
        toMorePageText = view.findViewById(R.id.to_more_page_text);
        roomInfoContainer = view.findViewById(R.id.right_container);
        legendAdapter = new PieLegendAdapter();
        legendRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        legendRecycler.setAdapter(legendAdapter);
        // Both load-more controls delegate to listeners that may be unset; with no listener a
        // click only records the tracking event.
        imageLoadMoreLayout.setOnClickListener(v -> onImageLoadMoreClick(v));
        loadMoreText.setOnClickListener(v -> onLoadMoreClick(v));
        toMorePageText.setOnClickListener(v -> onToMorePageClick(v));
        tableScrollView.setOnTouchListener((v, event) -> onTouch(v, event));
        // The hint is hidden only when the scroller reaches its right edge; the left edge and the
        // middle show it again, and a stop changes nothing.
        tableScrollView.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollStoped() {
            }

            @Override
            public void onScrollToLeftEdge() {
                scrollHintImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToRightEdge() {
                scrollHintImage.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToMiddle() {
                scrollHintImage.setVisibility(View.VISIBLE);
            }
        });

        // A title click does nothing but report the click to the two analytics helpers.
        titleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // iv_question acts as the horizontal-view button; until setPieData replaces its listener,
        // a click opens the horizontal list activity.
        horizontalButton = view.findViewById(R.id.iv_question);
        horizontalButton.setOnClickListener(v -> onHorizontalClick(v));
    }

    private void onImageLoadMoreClick(View obj) {
        if (imageLoadMoreListener != null) {
            imageLoadMoreListener.loadMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(obj);
    }

    private void onLoadMoreClick(View obj) {
        if (loadMoreListener != null) {
            loadMoreListener.loadMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(obj);
    }

    /**
     * With no MorePageListener set the click only records tracking.
     */
    private void onToMorePageClick(View obj) {
        if (morePageListener != null) {
            morePageListener.toMorePage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(obj);
    }

    /**
     * Returning false leaves the touch to the scroll view's own handling; each ACTION_MOVE also
     * calls startScrollerTask, which drives the edge callbacks set in initViews.
     */
    private boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            tableScrollView.startScrollerTask();
        }
        return false;
    }

    /**
     * StartActivityManagementCityListHorizontalActivity also writes into routeParams, so this
     * click changes the shared parameters as well.
     */
    private void onHorizontalClick(View obj) {
        StartActivityManagementCityListHorizontalActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(obj);
    }


    /**
     * Captures the left list and the scroll view as two bitmaps, joins them with
     * ViewHelper.addHorizontal2Bitmap, compresses the result, overlays the configured text,
     * compresses again and saves to the album.
     */
    public void savePic2Album() {
        Bitmap bitmap = ViewHelper.shotRecyclerView(mContext, mainRecycler);
        Bitmap tableBitmap = ViewHelper.getBitmapByWView(tableScrollView);
        Bitmap horizontalBitmap = ViewHelper.addHorizontal2Bitmap(bitmap, tableBitmap);


        Bitmap compressImage = ViewHelper.compressImage(horizontalBitmap);
        // The text includes the agent name read from UserPreferences at the moment of saving.
        c_2 watermarkText = new c_2("      超级ZO" + UserPreferences.getAgentName() + "     ")
                .setPositionX(0.5)                  //水印绘制位置:x 轴方向(0-1)，相对于背景图片
                .setPositionY(0.50)                 //水印绘制位置:y 轴方向(0-1)，相对于背景图片
                .setTextColor(ContextCompat.getColor(getMvpContext(), R.color.watermark_comon))   //文字颜色
                .setTextShadow(0.1f, 2, 2, ContextCompat.getColor(getMvpContext(), R.color.color_white)) //文字阴影
                .setTextAlpha(60)                   //文字的透明度
                .setRotation(25)                    //水印旋转角度
                .setTextSize(12);                 //文字大小

        b_2 watermarkBuilder = b_2.create(getMvpContext(), compressImage)
                .loadWatermarkText(watermarkText)
                .setTileMode(true);

        // The output image is compressed a second time before saving, so compressImage runs on
        // both the joined bitmap and the marked one.
        Bitmap watermark = watermarkBuilder.getWatermark().getOutputImage();
        Bitmap returnBitmap = ViewHelper.compressImage(watermark);
        ViewHelper.savePic(returnBitmap, getMvpContext());
        // After saving, the left list and each direct child of the scroll view get a white
        // background, which stays after this call returns.
        mainRecycler.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        for (int i = 0; i < tableScrollView.getChildCount(); i++) {
            tableScrollView.getChildAt(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }
        ToastUtils2.showToast("截图以保存到相册");
    }


    /**
     * 跳转到横屏界面
     */
    public void StartActivityManagementCityListHorizontalActivity() {
        // subTitle and isHorizontal=true go straight into routeParams, not into a copy, so these
        // keys stay in the shared object. If routeParams came from setFragmentData or setParams,
        // the caller's JSON object changes too. The whole object is serialized into the params
        // string of the bundle.
        Bundle bundle = new Bundle();
        routeParams.put("subTitle","团队详情");
        routeParams.put("isHorizontal",true);
        bundle.putString("params", routeParams.toJSONString());
        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
    }

    /**
     * 设置表头是否可以排序
     *
     * @param canClick 可排序为true 否则为false
     */
    public void setSortEnable(boolean canClick) {
        // When false, header clicks in the grid only record tracking and leave the row order and
        // the sort state unchanged.
        this.sortEnabled = canClick;
    }

    /**
     * 设置问号图标数据解释
     */
    public void setTipsData(final List<TipsModel> data) {
       // A null list hides the tips icon; any non-null list, even an empty one, shows it, and the
       // dialog then shows that list.
       if (data==null){
           tipsButton.setVisibility(View.GONE);
       }else{
           tipsButton.setVisibility(View.VISIBLE);
       }

        // The listener captures this call's list, so a later call replaces the list the dialog
        // shows.
        if (tipsButton != null) {
            tipsButton.setOnClickListener(view -> onTipsClick(data, view));
        }
    }

    /**
     * The dialog is shown before setData hands it the list, and the title is the same on every
     * click.
     */
    private void onTipsClick(final List<TipsModel> data, View view) {
        tipsDialog.setTitle("数据说明");
        tipsDialog.show();
        tipsDialog.setData(data);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 传入饼图数据
     */

    public void setPieData(List<PieChartBean.PieChart> data) {
        // Once pie data arrives, horizontalButton gets the quick_skim_off icon and its click
        // toggles table and pie instead of opening the horizontal activity; only initViews sets
        // the original listener.
        if (horizontalButton!=null){
            horizontalButton.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.quick_skim_off));
            horizontalButton.setOnClickListener(view -> onHideToggleClick(view));
        }
        // Chart and legend receive the same list, and the legend is set only when pieChartView was
        // bound.
        if (pieChartView != null) {
            pieChartView.setChartData(data);
            legendAdapter.setList(data);
        }
    }

    /**
     * Starting from bodyVisible=true, the first click calls hideBody(false) and hidePie(true), so
     * the table shows and the pie hides, and bodyVisible becomes false. The second click hides the
     * table, shows the pie and sets it back to true, so after any click only one of the two is
     * shown.
     */
    private void onHideToggleClick(View view) {

        hideBody(!bodyVisible);
        hidePie(bodyVisible);

        bodyVisible = !bodyVisible;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 隐藏饼图
     */
    public void hidePie(boolean flag) {
        // true hides both chart and legend and false shows both; there is no null check, so
        // initViews must have run.
        pieChartView.setVisibility(flag ? View.GONE : View.VISIBLE);
        legendRecycler.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置转化率卡片UI
     */
    public void setTransformUI() {
        // INVISIBLE hides the title container but keeps its space in the layout, while the footer
        // is GONE and takes no space.
        if (titleContainer != null) {
            titleContainer.setVisibility(View.INVISIBLE);
        }
        if (titleText != null) {
            titleText.setTextSize(15);
        }

        if (ivFooter != null) {
            ivFooter.setVisibility(View.GONE);
        }
    }

    /**
     * 获取表格底部图标
     */
    public ImageView getIvFooter() {
        // Returns the bound view, or null before initViews.
        return ivFooter;
    }

    /**
     * 设置筛选器数据
     */
    public void setTopData(List<CommonFilterModel> data) {
        // A null or empty list returns at once and leaves the filter row's visibility and adapter
        // as they were.
        if (data == null || data.size() == 0) {
            return;
        }
        // The adapter and its three-column grid are created on the first non-empty call, and later
        // calls only swap the list. The callback reads itemClickListener when the click happens,
        // so a listener set later still receives the position.
        if (topAdapter == null) {
            topAdapter = new CommonBuildTopAdapter();
            topAdapter.setNewInstance(data);
            topAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            filterRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            filterRecycler.setAdapter(topAdapter);
        } else {
            topAdapter.setList(data);
        }
        filterRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * 设置顶部筛选栏数据 不使用topAdapter
     */
    public void setClickFilterData(List<CommonTableFilterModel> data) {
        // Same flow as setTopData but with a horizontal tab adapter. Each method attaches its
        // adapter only when it first creates it, so later calls to the other method only update an
        // adapter that is no longer on filterRecycler.
        if (data == null || data.size() == 0) {
            return;
        }
        if (filterTabAdapter == null) {
            filterTabAdapter = new CommonTableFilterTabAdapter(data);
            filterTabAdapter.setOnItemClickListener(new CommonTableFilterTabAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });

            filterRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            filterRecycler.setAdapter(filterTabAdapter);
        } else {
            filterTabAdapter.setData(data);
        }
        filterRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * 是否有顶部筛选数据
     */
    public boolean getClickFilterData() {
        // True only when the tab adapter exists and holds at least one item; setTopData's adapter
        // is not counted.
        if (filterTabAdapter != null) {
            return filterTabAdapter.getItemCount() > 0;
        } else {
            return false;
        }
    }

    /**
     * 给表格添加数据
     */
    public void addData(ManagementCityModel data) {
        super.initDatas();
        // This appends the cells of each incoming row to the flat cell lists, following the same
        // first-column split as setData, and appends the rows to rowLists. headerRow is not changed
        // here. The adapters come from setData, so setData must have run first.
        rowLists.addAll(data.getTableData());
        // For a batch of two rows of 3 cells, 2 cells go to firstColumnItems and 4 to
        // otherColumnItems. The appended rows are not placed by the current sort order and stay at
        // the end until the next local sort.
        for (int i = 0; i < data.getTableData().size(); i++) {
            for (int j = 0; j < data.getTableData().get(i).size(); j++) {

                if (j == 0) {
                    firstColumnItems.add(data.getTableData().get(i).get(j));
                } else {
                    otherColumnItems.add(data.getTableData().get(i).get(j));
                }
            }
        }
        operatingDataAdapter.notifyDataSetChanged();
        detailAdapter.notifyDataSetChanged();
    }

    /**
     * 设置表格数据
     */
    public void setData(ManagementCityModel data) {
        super.initDatas();
        // Title and update time are set for any non-null model, even when the table is then shown
        // as empty.
        if (data != null) {
            titleText.setText(data.getTitle());
            updateTimeText.setText(data.getUpdateTime());
            if (headerTitleText != null){
                headerTitleText.setText(data.getTitle());
            }
        }
        // The table counts as empty when it is missing, has fewer than two rows, or its first or
        // second row is null. In that case the lists and adapters from an earlier call stay as
        // they were, only hidden.
        if (data == null || data.getTableData() == null || data.getTableData().size() < 2 || data.getTableData().get(0) == null
                || data.getTableData().get(1) == null) {
            noDataLayout.setVisibility(View.VISIBLE);
            mainRecycler.setVisibility(View.GONE);
            tableScrollView.setVisibility(View.GONE);

            bodyView.setVisibility(View.GONE);
            scrollHintImage.setVisibility(View.GONE);


        } else {
            bodyView.setVisibility(View.VISIBLE);
            mainRecycler.setVisibility(View.VISIBLE);
            tableScrollView.setVisibility(View.VISIBLE);
            // Checked before the header is removed: more than four header cells means more than
            // three grid columns, and only then is the hint shown.
            if (data.getTableData().get(0).size() > 4) {
                scrollHintImage.setVisibility(View.VISIBLE);
            } else {
                scrollHintImage.setVisibility(View.GONE);
            }
            //设置数据标题
            containerLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            titleText.setText(data.getTitle());
            updateTimeText.setText(data.getUpdateTime());
            headerRow.clear();
            rowLists.clear();
            firstColumnItems.clear();
            otherColumnItems.clear();

            headerRow.addAll(data.getTableData().get(0));

            // The header row is removed from the model's own list, so the caller's
            // ManagementCityModel loses its first row and get(0) is now the first body row.
            data.getTableData().remove(0);

            // rowLists takes references to the model's row lists; later local sorting reorders
            // rowLists only, not the model's list.
            rowLists.addAll(data.getTableData());

            // With header [Name, A, B] and rows [x, 1, 2] and [y, 3, 4], firstColumnItems becomes
            // [Name, x, y] and otherColumnItems becomes [A, B, 1, 2, 3, 4].
            for (int i = 0; i < headerRow.size(); i++) {
                if (i == 0) {
                    firstColumnItems.add(headerRow.get(i));
                } else {
                    otherColumnItems.add(headerRow.get(i));
                }
            }

            for (int i = 0; i < rowLists.size(); i++) {
                for (int j = 0; j < rowLists.get(i).size(); j++) {

                    if (j == 0) {
                        firstColumnItems.add(rowLists.get(i).get(j));
                    } else {
                        otherColumnItems.add(rowLists.get(i).get(j));
                    }
                }
            }
            // Each valid setData creates a new adapter and replaces the previous one on
            // mainRecycler.
            operatingDataAdapter = new CommonAdapter<ManagementCityModel.TableDataBean>(mContext, R.layout.item_operating_data, firstColumnItems) {

                @Override
                 protected void convert(ViewHolder holder, ManagementCityModel.TableDataBean item, int position) {
                    bindItem(holder, item, position);
                }

                // Every branch sets the colour and the click listener again because recycled
                // holders keep the values of the last item bound to them. Position 0 is the header
                // cell, and the sorting icon never shows in this column.
                protected void bindItem(ViewHolder holder, ManagementCityModel.TableDataBean item, int position) {
                    holder.setVisible(R.id.iv_sorting_icon, View.GONE);
                    if (position == 0) {
                        holder.setBackgroundColor(R.id.ll_table_item_container, ContextCompat.getColor(mContext, R.color.color_F9FAFD));
                        holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_7f7f7f));
                    } else {
                        holder.setBackgroundColor(R.id.ll_table_item_container, ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_FF4B4B));
                    }
                    // isCanClick == 1 takes priority over jumpRoute. A jump route counts only when
                    // it is not empty and equals one of the two names; any other value leaves the
                    // cell without a listener.
                    if (item.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_2d80ef));
                        holder.setOnClickListener(R.id.ll_table_item_container, v -> onTextClick(item, v));
                    } else {
                        if (!HousekeeperUtils.isEmpty(item.getJumpRoute())) {
                            if ("performanceResblock".equals(item.getJumpRoute())) {
                                // 跳转成交率楼盘详情
                                holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_2d80ef));
                                holder.setOnClickListener(R.id.ll_table_item_container, v -> onBuildClick(item, v));
                            } else if ("performanceResblockList".equals(item.getJumpRoute())) {
                                holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_2d80ef));
                                holder.setOnClickListener(R.id.ll_table_item_container, v -> onAchievementClick(item, v));
                            } else {
                                holder.setOnClickListener(R.id.ll_table_item_container, null);
                            }
                        } else {
                            holder.setOnClickListener(R.id.ll_table_item_container, null);
                        }
                    }
                    holder.setText(R.id.tv_table_item_text, item.getText());
                }

                // When a DeepListener is set it receives the cell's text and code and no activity
                // opens; otherwise isHorizontal picks between the horizontal list and the detail
                // activity.
                private void onTextClick(ManagementCityModel.TableDataBean item, View obj) {
                    VdsAgent.lambdaOnClick(obj);
                    if (deepListener != null) {
                        deepListener.deep(item.getText(), item.getCode());
                    } else {
                        Bundle bundle = new Bundle();
                        JSONObject clickParams = routeParams.clone();
                        clickParams.put("queryCode",item.getCode());
                        clickParams.put("subTitle",item.getText());
                        clickParams.put("isHome",false);
                        clickParams.put("isHorizontal",isHorizontal);
                        clickParams.put("isComeFromClick",true);
                        bundle.putString("params", clickParams.toJSONString());
                        if (isHorizontal) {
                            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                        } else {
                            ActivityRouter.open(CommonTableClickFilterFragment.this.getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                        }
                        // The clicked item's values go into a copy, so routeParams keeps its own
                        // subTitle, isHome, isHorizontal and isComeFromClick. queryCode is put
                        // back to this fragment's own code.
                        routeParams.put("queryCode",queryCode);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(obj);

                }

                //绩效模块，进入楼盘详情界面
                private void onBuildClick(ManagementCityModel.TableDataBean item, View view) {
                    VdsAgent.lambdaOnClick(view);
                    Bundle bundle = new Bundle();
                    // The cell's code is the only value passed, under the key loupanId.
                    bundle.putString("loupanId", item.getCode());
                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                //绩效模块，进入楼盘成交率详情界面
                private void onAchievementClick(ManagementCityModel.TableDataBean item, View view) {
                    VdsAgent.lambdaOnClick(view);
                    Bundle bundle = new Bundle();
                    // Passes both the cell's code and its text, under levelCode and levelName.
                    bundle.putString("levelCode", item.getCode());
                    bundle.putString("levelName", item.getText());
                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            mainRecycler.setAdapter(operatingDataAdapter);
            mainRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            // i is the grid span. After the header was removed, get(0) is the first body row, so
            // with 5 cells per row i = 4, and positions 0..i-1 of otherColumnItems are header
            // cells.
            int i = data.getTableData().get(0).size() - 1;
            detailAdapter = new CommonAdapter<ManagementCityModel.TableDataBean>(mContext, R.layout.item_operating_data, otherColumnItems) {
                @Override
                protected void convert(ViewHolder holder, ManagementCityModel.TableDataBean item, int position) {
                    bindItem(holder, item, position);
                }

                protected void bindItem(ViewHolder holder, ManagementCityModel.TableDataBean item, int position) {

                    if (position <= i - 1) {
                        // Only header cells with isCanSort == 1 show the icon and react to clicks
                        // on either the text or the icon.
                        if (1 == item.getIsCanSort()) {
                            holder.setVisible(R.id.iv_sorting_icon, View.VISIBLE);
                            holder.setOnClickListener(R.id.tv_table_item_text, view -> onSortClick(position, view));
                            holder.setOnClickListener(R.id.iv_sorting_icon, view -> onSortIconClick(position, view));
                        } else {
                            holder.setVisible(R.id.iv_sorting_icon, View.GONE);
                        }
                        holder.setBackgroundColor(R.id.ll_table_item_container, ContextCompat.getColor(mContext, R.color.color_F9FAFD));
                        holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_7f7f7f));

                        // For the active column, sortOrder 0 shows shape_up and 1 shows
                        // shape_sort_default; every other column shows shape_sort.
                        if (currentSortColumn == position) {
                            if (sortOrder == 0) {
                                holder.setImageDrawable(R.id.iv_sorting_icon, ContextCompat.getDrawable(mContext, R.drawable.shape_up));
                            } else if (sortOrder == 1){
                                holder.setImageDrawable(R.id.iv_sorting_icon, ContextCompat.getDrawable(mContext, R.drawable.shape_sort_default));
                            }else {
                                holder.setImageDrawable(R.id.iv_sorting_icon, ContextCompat.getDrawable(mContext, R.drawable.shape_sort));
                            }
                        } else {
                            holder.setImageDrawable(R.id.iv_sorting_icon, ContextCompat.getDrawable(mContext, R.drawable.shape_sort));
                        }
                        // 数据自带排序方向时，按其显示排序图标
                        if (item.isOrderType() != null) {
                            holder.setVisible(R.id.iv_sorting_icon, View.VISIBLE);
                            // isOrderType() overrides the column-based icon and makes it visible
                            // even on non-sortable cells: true shows shape_up and false shows
                            // shape_sort_default.
                            if (item.isOrderType()) {
                                holder.setImageDrawable(R.id.iv_sorting_icon, ContextCompat.getDrawable(mContext, R.drawable.shape_up));
                            } else {
                                holder.setImageDrawable(R.id.iv_sorting_icon, ContextCompat.getDrawable(mContext, R.drawable.shape_sort_default));
                            }
                        }
                    } else {
                        // Body cells get no sorting icon, and their text listener is cleared and
                        // the text made non-clickable, so only the container can respond to a
                        // click.
                        holder.setVisible(R.id.iv_sorting_icon, View.GONE);
                        holder.setOnClickListener(R.id.tv_table_item_text, null);
                        holder.getView(R.id.tv_table_item_text).setClickable(false);
                        holder.setBackgroundColor(R.id.ll_table_item_container, ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_FF4B4B));
                        if (item.getIsCanClick() == 1) {
                            holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_2d80ef));
                            holder.setOnClickListener(R.id.ll_table_item_container, view -> onTextClick(item, view));
                        } else {
                            if (!HousekeeperUtils.isEmpty(item.getJumpRoute())) {
                                if ("performanceResblock".equals(item.getJumpRoute())) {
                                    // 跳转成交率楼盘详情
                                    holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_2d80ef));
                                    holder.setOnClickListener(R.id.ll_table_item_container, view -> onBuildClick(item, view));
                                } else if ("performanceResblockList".equals(item.getJumpRoute())) {
                                    holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_2d80ef));
                                    holder.setOnClickListener(R.id.ll_table_item_container, view -> onAchievementClick(item, view));
                                } else {
                                    holder.setOnClickListener(R.id.ll_table_item_container, null);
                                }
                            } else {
                                holder.setOnClickListener(R.id.ll_table_item_container, null);
                            }
                        }
                        TextView tv = (TextView) holder.getView(R.id.tv_table_item_text);
                        // When getHigh() is null, the size and weight are reset to normal and the
                        // colour is left as set earlier in this bind.
                        if (item.getHigh() != null) {
                            // A high cell is 13sp bold in color_f86666, which overrides the blue
                            // of a clickable cell while keeping its listener; a cell marked not
                            // high is 12sp normal in color_FF4B4B.
                            if (item.getHigh()) {
                                tv.setTextSize(13);
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_f86666));
                            } else {
                                tv.setTextSize(12);
                                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                holder.setTextColor(R.id.tv_table_item_text, ContextCompat.getColor(mContext, R.color.color_FF4B4B));
                            }
                        } else {
                            tv.setTextSize(12);
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }
                    }

                    holder.setText(R.id.tv_table_item_text, item.getText());
                }

                // Clicking the active column flips sortOrder, 1 to 0 for ascending and 0 to 1 for
                // descending; clicking another column starts at 1, descending. Grid position p
                // maps to row column p+1 because column 0 lives in the left list, so clicking grid
                // header 2 twice sorts column 3 descending, then ascending. currentSortColumn is
                // updated after sortRows.
                private void onSortClick(int position, View obj) {
                    VdsAgent.lambdaOnClick(obj);
                    if (sortEnabled) {
                        if (currentSortColumn == position) {
                            // 切换排序顺序
                            if (sortOrder == 0) {
                                sortOrder = 1;
                            } else {
                                sortOrder = 0;
                            }
                            if (sortOrder == 1) {
                                sortRows(position + 1, true);
                            } else {
                                sortRows(position + 1, false);
                            }

                        } else {
                            sortOrder = 1;
                            sortRows(position + 1, true);

                        }
                        currentSortColumn = position;

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(obj);
                }

                // Same steps as onSortClick, bound to the sorting icon instead of the text.
                private void onSortIconClick(int position, View obj) {
                    VdsAgent.lambdaOnClick(obj);
                    if (sortEnabled) {
                        if (currentSortColumn == position) {
                            // 切换排序顺序
                            if (sortOrder == 0) {
                                sortOrder = 1;
                            } else {
                                sortOrder = 0;
                            }
                            if (sortOrder == 1) {
                                sortRows(position + 1, true);
                            } else {
                                sortRows(position + 1, false);
                            }

                        } else {
                            sortOrder = 1;
                            sortRows(position + 1, true);

                        }
                        currentSortColumn = position;

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(obj);
                }

                // Same routing as the left column's onTextClick, used for clickable body cells in
                // the grid.
                private void onTextClick(ManagementCityModel.TableDataBean item, View obj) {
                    VdsAgent.lambdaOnClick(obj);
                    if (deepListener != null) {
                        deepListener.deep(item.getText(), item.getCode());
                    } else {
                        Bundle bundle = new Bundle();
                        JSONObject clickParams = routeParams.clone();
                        clickParams.put("queryCode",item.getCode());
                        clickParams.put("subTitle",item.getText());
                        clickParams.put("isHome",false);
                        clickParams.put("isHorizontal",isHorizontal);
                        clickParams.put("isComeFromClick",true);

                        bundle.putString("params", clickParams.toJSONString());
                        if (isHorizontal) {
                            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                        } else {
                            ActivityRouter.open(CommonTableClickFilterFragment.this.getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                        }
                        // Puts the stored queryCode back into routeParams; the clicked cell's code
                        // went only into the copy.
                        routeParams.put("queryCode",queryCode);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(obj);
                }

                //绩效模块，进入楼盘详情界面
                private void onBuildClick(ManagementCityModel.TableDataBean item, View view) {
                    VdsAgent.lambdaOnClick(view);
                    Bundle bundle = new Bundle();
                    bundle.putString("loupanId", item.getCode());
                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                //绩效模块，进入楼盘成交率详情界面
                private void onAchievementClick(ManagementCityModel.TableDataBean item, View view) {
                    VdsAgent.lambdaOnClick(view);
                    Bundle bundle = new Bundle();
                    bundle.putString("levelCode", item.getCode());
                    bundle.putString("levelName", item.getText());
                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };


            secondRecycler.setAdapter(detailAdapter);
            // The span equals i, so a row with i cells after column 0 fills exactly one grid row.
            secondRecycler.setLayoutManager(new GridLayoutManager(mContext, i));
        }
    }

    /**
     * 更改背景水印
     */
    public void changeBackground() {
        // The text object is built once per call and reused each time the layout listener below
        // runs.
        c_2 watermarkText = new c_2("        超级ZO" + UserPreferences.getAgentName() + "                      .")
                .setPositionX(0.50)                  //水印绘制位置:x 轴方向(0-1)，相对于背景图片
                .setPositionY(2)               //水印绘制位置:y 轴方向，相对于背景图片
                .setTextColor(ContextCompat.getColor(getMvpContext(), R.color.watermark_comon))   //文字颜色
                .setTextShadow(0.1f, 2, 0, ContextCompat.getColor(getMvpContext(), R.color.color_white)) //文字阴影
                .setTextAlpha(60)                   //文字的透明度
                .setRotation(-15)                    //水印旋转角度
                .setTextSize(15);                  //文字大小
        // The listener stays registered, so it runs on each global layout of backgroundLayout and
        // each call adds another one; every run replaces the background with a new bitmap.
        backgroundLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The base bitmap comes from getBitmapByView, which needs backgroundLayout to have
                // a measured height above zero.
                b_2 watermarkBuilder = b_2.create(getMvpContext(), getBitmapByView(backgroundLayout))
                        .loadWatermarkText(watermarkText)
                        .setTileMode(true);
                Bitmap watermark = watermarkBuilder.getWatermark().getOutputImage();
                Bitmap bitmap = ViewHelper.compressImage(watermark);
                BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
                backgroundLayout.setBackground(drawable);
            }
        });
    }

    /**
     * Returns a new ARGB_8888 bitmap as wide as the default display and as tall as the view's
     * measured height, filled with color_FFFFFFFD; the view's content is not drawn into it.
     * Bitmap.createBitmap rejects a zero width or height, and getActivity() must be non-null.
     */
    public Bitmap getBitmapByView(View view) {
        WindowManager wm = (WindowManager) getActivity().getSystemService(getMvpContext().WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // 宽度取屏幕宽度，高度取控件高度
        int width = display.getWidth();
        int height = view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(bitmap);
        // 填充背景色
        canvas.drawColor(ContextCompat.getColor(mContext, R.color.color_FFFFFFFD));
        return bitmap;
    }

    /**
     * 根据列的序号排序行数据
     *
     * @param columnIndex 列的序号，从1开始
     * @param descending  true代表降序，false代表升序
     */
    private void sortRows(int columnIndex, boolean descending) {
        // With a SortListener set, the rows are left untouched and the listener gets the header
        // cell's code plus the negation of descending, which is true for ascending. Otherwise
        // rowLists is sorted in place and both flat lists are rebuilt from the header and the
        // sorted rows.
        if (sortListener != null) {
            sortListener.sortList(headerRow.get(columnIndex).getCode(), !descending);
        } else {
            if (descending) {
                // Collections.sort is stable, so rows that compare equal, such as two non-numeric
                // cells, keep their previous relative order.
                Collections.sort(rowLists, (a, b) -> compareDescending(columnIndex, a, b));
            } else {
                Collections.sort(rowLists, (a, b) -> compareAscending(columnIndex, a, b));
            }

            // The lists are cleared and refilled in place in the same header-then-rows layout that
            // setData builds, then both adapters are notified.
            firstColumnItems.clear();
            otherColumnItems.clear();

            for (int i = 0; i < headerRow.size(); i++) {
                if (i == 0) {
                    firstColumnItems.add(headerRow.get(i));
                } else {
                    otherColumnItems.add(headerRow.get(i));
                }
            }
            for (int i = 0; i < rowLists.size(); i++) {
                for (int j = 0; j < rowLists.get(i).size(); j++) {

                    if (j == 0) {
                        firstColumnItems.add(rowLists.get(i).get(j));
                    } else {
                        otherColumnItems.add(rowLists.get(i).get(j));
                    }
                }
            }
            if (detailAdapter != null) {
                detailAdapter.notifyDataSetChanged();
            }
            if (operatingDataAdapter != null) {
                operatingDataAdapter.notifyDataSetChanged();
            }
        }
    }

    // 降序比较，"-"视为最小值
    private static int compareDescending(int columnIndex, List<ManagementCityModel.TableDataBean> a, List<ManagementCityModel.TableDataBean> b) {
        // '%' is stripped and '-' becomes Integer.MIN_VALUE; the values are parsed as doubles and
        // compared second to first, so larger values come first. '12%' against '3' puts 12 before
        // 3, and '-' goes below every real value down to that minimum.
        try {
            String firstValueStr = a.get(columnIndex).getText().contains("%") ? (a.get(columnIndex).getText().replace("%", "")) : (a.get(columnIndex).getText());
            String secondValueStr = b.get(columnIndex).getText().contains("%") ? (b.get(columnIndex).getText().replace("%", "")) : (b.get(columnIndex).getText());
            String firstValue = "-".equals(firstValueStr) ? String.valueOf(Integer.MIN_VALUE) : firstValueStr;
            String secondValue = "-".equals(secondValueStr) ? String.valueOf(Integer.MIN_VALUE) : secondValueStr;
            return Double.valueOf(secondValue).compareTo(Double.valueOf(firstValue));
        } catch (NumberFormatException | NullPointerException e) {
            // Rows whose cell text is not a number go after the numeric ones and compare equal
            // among themselves.
            return Boolean.compare(isNumericCell(b, columnIndex), isNumericCell(a, columnIndex));
        }
    }

    // 升序比较，"-"视为最大值
    private static int compareAscending(int columnIndex, List<ManagementCityModel.TableDataBean> a, List<ManagementCityModel.TableDataBean> b) {
        // Maps '-' to Integer.MAX_VALUE and compares first to second, so '-' again lands at the
        // end: ['5', '-', '1.5'] sorts to ['1.5', '5', '-'].
        try {
            String firstValueStr = a.get(columnIndex).getText().contains("%") ? (a.get(columnIndex).getText().replace("%", "")) : (a.get(columnIndex).getText());
            String secondValueStr = b.get(columnIndex).getText().contains("%") ? (b.get(columnIndex).getText().replace("%", "")) : (b.get(columnIndex).getText());
            String firstValue = "-".equals(firstValueStr) ? String.valueOf(Integer.MAX_VALUE) : firstValueStr;
            String secondValue = "-".equals(secondValueStr) ? String.valueOf(Integer.MAX_VALUE) : secondValueStr;
            return Double.valueOf(firstValue).compareTo(Double.valueOf(secondValue));
        } catch (NumberFormatException | NullPointerException e) {
            // Same fallback as in compareDescending. In either direction a numeric or '-' cell
            // goes before a non-numeric one: with b = 'n/a' and a numeric, the result is
            // Boolean.compare(false, true) = -1, so a comes first.
            return Boolean.compare(isNumericCell(b, columnIndex), isNumericCell(a, columnIndex));
        }
    }

    /**
     * Follows the comparators' rules: null text is not numeric, '%' is ignored, '-' counts as
     * numeric, and anything else must parse with Double.parseDouble. The row must have at least
     * columnIndex + 1 cells.
     */
    private static boolean isNumericCell(List<ManagementCityModel.TableDataBean> row, int columnIndex) {
        String text = row.get(columnIndex).getText();
        if (text == null) {
            return false;
        }
        text = text.replace("%", "");
        if ("-".equals(text)) {
            return true;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * setData sets the title again from the model, so the call order decides which text stays.
     */
    public void setModuleName(String name) {
        if (titleText != null) {
            titleText.setText(name);
        }
    }

    /**
     * Stores the caller's JSON object itself, not a copy, and keeps its queryCode (empty when
     * missing) for resetting routeParams after cell clicks. horizontalButton must already be
     * bound, so initViews has to run first.
     */
    public void setFragmentData(JSONObject params, boolean isHorizontal) {
        this.routeParams = params;
        queryCode=params.getString("queryCode")==null?"":params.getString("queryCode");
        this.isHorizontal = isHorizontal;
        if (this.isHorizontal) {
            horizontalButton.setVisibility(View.GONE);
        } else {
            horizontalButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置页面可见
     */
    public void setVisiable(boolean visiable) {
        // GONE removes the whole root layout from the layout space, not just from view.
        if (visiable) {
            rootLayout.setVisibility(View.VISIBLE);
        } else {
            rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏横屏按钮
     */
    public void hideHorizontal() {
        horizontalButton.setVisibility(View.GONE);
    }




    /**
     * 隐藏标题
     */
    public void hideTitle() {
        // horizontalButton is hidden together with the title views.
        horizontalButton.setVisibility(View.GONE);
        titleContainer.setVisibility(View.GONE);
        titleText.setVisibility(View.GONE);
        updateTimeText.setVisibility(View.GONE);
    }

    /**
     * 隐藏表格
     *
     * @param flag true为隐藏，false为显示
     */
    public void hideBody(boolean flag) {
        // Showing the table also shows scrollHintImage whatever the column count, whereas setData
        // shows it only for more than four header cells.
        bodyView.setVisibility(flag?View.GONE:View.VISIBLE);
        mainRecycler.setVisibility(flag?View.GONE:View.VISIBLE);
        tableScrollView.setVisibility(flag?View.GONE:View.VISIBLE);
        scrollHintImage.setVisibility(flag?View.GONE:View.VISIBLE);
    }

    /**
     * 设置表格点击监听
     */
    public void setDeepListener(DeepListener deepListener) {
        // Once set, cell clicks in either column report text and code here and no longer open the
        // routes; passing null restores routing.
        this.deepListener = deepListener;
    }

    /**
     * 获取点击筛选监听
     */
    public ItemClickListener getmOnItemClick() {
        return itemClickListener;
    }

    /**
     * 设置点击筛选监听
     */
    public void setmOnItemClick(ItemClickListener itemClickListener, boolean isRealClick) {
        // isRealClick calls topAdapter, so setTopData must have run with a non-empty list first;
        // the listener is stored either way.
        if(isRealClick) {
            topAdapter.setBlueLimit();
        }
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置表头排序监听
     */
    public void setmSortListListener(SortListener mOnSort) {
        // A non-null listener turns off local sorting: header clicks then only update sortOrder
        // and currentSortColumn and call the listener.
        this.sortListener = mOnSort;
    }


    /**
     * 加载更多的监听
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 图片加载更多的监听
     */
    public void setImgLoadMoreListener(LoadMoreListener loadMoreListener) {
        // The same interface as setLoadMoreListener, kept in a separate field and fired by the
        // image control.
        this.imageLoadMoreListener = loadMoreListener;
    }

    /**
     * 跳转到更多页面的监听
     */
    public void setToMorePageListener(MorePageListener morePageListener) {
        this.morePageListener = morePageListener;
    }

    /**
     * 设置是否可以加载更多
     */
    public void setCanLoadMore(boolean flag) {
        if (flag) {
            loadMoreContainer.setVisibility(View.VISIBLE);
            loadMoreText.setVisibility(View.VISIBLE);
        } else {
            loadMoreContainer.setVisibility(View.GONE);
            loadMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置loadMoreText的文字内容
     */
    public void setLoadMoreText(String text) {
        loadMoreText.setText(text);
    }

    /**
     * 设置是否可以图片加载更多
     */
    public void setImgCanLoadMore(boolean flag) {
        if (flag) {
            loadMoreContainer.setVisibility(View.VISIBLE);
            imageLoadMoreLayout.setVisibility(View.VISIBLE);
        } else {
            loadMoreContainer.setVisibility(View.GONE);
            imageLoadMoreLayout.setVisibility(View.GONE);
        }
    }

    public void setContainerParentBg(int resId) {
        // resId goes to setBackgroundResource, and setNoBackground clears the background again.
        containerLayout.setBackgroundResource(resId);
    }

    /**
     * 设置背景为空
     */
    public void setNoBackground() {
        containerLayout.setBackground(null);
    }

    /**
     * 设置空列表显示提示信息
     */
    public void setEmptyHint(String hint) {
        emptyHintText.setText(hint);
    }

    /**
     * 设置展示标题样式
     */
    public void setShowRoomInfoTitle() {
        // Swaps the right container for the room info title row, whose text setData fills with the
        // model title.
        roomInfoContainer.setVisibility(View.GONE);
        roomInfoTitle.setVisibility(View.VISIBLE);
    }

    /**
     * 设置跳转参数
     */
    public void setParams(JSONObject params) {
        // Replaces routeParams but leaves queryCode as set by setFragmentData, so after a cell
        // click the queryCode in these params is overwritten with that stored value.
        this.routeParams = params;

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_query;
    }
    /**
     * Receives the adapter position of the clicked filter item, from either filter adapter.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }
    /**
     * Serves both the load-more text and the image load-more control.
     */
    public interface LoadMoreListener {
        void loadMore();
    }

    /**
     * Receives the clicked cell's text as name and its code, in place of opening the routes.
     */
    public interface DeepListener {
        void deep(String name, String code);
    }

    /**
     * 表头排序监听
     */
    public interface SortListener {
        /**
         * code is the header cell's code for the clicked column, and the boolean is true when
         * ascending order was requested.
         */
        void sortList(String code,boolean dn);
    }

    /**
     * Called from a click on the to-more-page text.
     */
    public interface MorePageListener {
        void toMorePage();
    }
}
