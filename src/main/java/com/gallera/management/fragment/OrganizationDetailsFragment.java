/*
 * Shows a table whose first cell in each row sits in a fixed vertical list, while the other cells
 * fill a grid inside a horizontal scroll view. It also hosts a pie chart with a legend, a
 * three-column grid of top items and load-more controls. setData or setBuildingData takes the
 * table's first row (tempList, the column headers) and the remaining rows (mList) and splits them
 * into two display lists. headerList gets the first-column cells and dataList gets every other
 * cell row by row, and each list gets its own adapter. Header clicks in the grid go to
 * sortByColumn, and cell clicks go to a DeepListener or open a route built from the shared params
 * JSON. initViews must run first, because the setters use the views it binds.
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
import androidx.fragment.app.FragmentActivity;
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
 * <p>
 *      管理分析通用表格列表：首列固定，其余列可横向滚动并支持排序
 * </p>
 */
public class OrganizationDetailsFragment extends GodFragment {

    private View mTopView;
    private TextView mTvTitle;
    private ImageView iv_tips,iv_horizontal;
    private TextView mTvTime;
    private ReMeasureRecyclerView recyclerView;
    private CommonAdapter adapter;
    private ReMeasureRecyclerView rv_second;
    private CommonAdapter adapter_second;
    private ReMeasureRecyclerView rv_top;
    private CommonBuildTopAdapter commonBuildTopAdapter;
    private ScrollViewCustom sv;
    private ConstraintLayout cl_parent_title;
    private ConstraintLayout cl_parent;
    private ImageView iv_footer;

    private ConstraintLayout cl_empty;

    private TipsDialog dialog;
    /**
     * Shared navigation arguments: setFragmentData and setParams replace it with the caller's
     * object. Cell clicks and StartActivityManagementCityListHorizontalActivity write keys into it
     * before serialising, so those values stay in it for later clicks.
     */
    private JSONObject params = new JSONObject();
    private boolean isHorizontal=false;
    /**
     * Position in dataList of the header cell whose column was sorted last, or -1 when no column
     * has been sorted yet. Because header cells fill the first span slots of dataList, it ranges
     * from 0 to span-1.
     */
    private int currentIndex=-1;
    /**
     * Sort state of the column at currentIndex. A value of 0 draws the sort_des icon and goes with
     * sortByColumn(..., false), which puts smaller values first. A value of 1 draws the sort_asc
     * icon and goes with sortByColumn(..., true), which puts larger values first.
     */
    private int currentClickType=1;
    /**
     * Header row of the current table. sortByColumn reads the clicked column's code from it and
     * puts it back at the front of both display lists after every local sort.
     */
    private List<ManagementCityModel.TableDataBean> tempList=new ArrayList<>();
    /**
     * Data rows, each a list of cells with the first-column cell at index 0. This is the list that
     * local sorting reorders.
     */
    private List<List<ManagementCityModel.TableDataBean>> mList=new ArrayList<>();
    /**
     * First cell of every row, header row first, shown by the fixed left list; it is rebuilt
     * together with dataList so both stay in the same row order.
     */
    private ArrayList<ManagementCityModel.TableDataBean> headerList=new ArrayList<>();
    /**
     * All cells except the first of each row, row after row, with the header cells first. The grid
     * wraps it every span cells, so each row must have span cells or the columns shift.
     */
    private ArrayList<ManagementCityModel.TableDataBean> dataList=new ArrayList<>();
    private boolean isMainPage=false;
    /**
     * Set by setBuildingData and sent as isFromNewReceviedBuidling when the horizontal list page
     * is opened.
     */
    private boolean isNew=false;
    /**
     * The caller's own queryCode from setFragmentData, written back into params after each cell
     * click overwrites that key.
     */
    private String queryCode="";
    private ImageView iv_left;
    private View view_line;
    private View cl_view_group;
    private TextView tv_load_more;
    private ConstraintLayout cl_container;
    private FrameLayout cl_load;
    private CommonPieChartView ccv_pie;
    private RecyclerView rv_legend;
    private PieLegendAdapter pieLegendAdapter;
    private LinearLayout ll_left;
    private LinearLayout ll_right;
    private TextView tv_title;
    private TextView tv_more;
    private ConstraintLayout cl_parent_bottom_title;

    /**
     * Creates the fragment with an empty arguments bundle; callers pass the table and settings
     * through the setters afterwards.
     */
    public static OrganizationDetailsFragment newInstance(){
        OrganizationDetailsFragment innervisitanalysisFragment=new OrganizationDetailsFragment();
        Bundle args=new Bundle();
        innervisitanalysisFragment.setArguments(args);
        return innervisitanalysisFragment;
    }

    /**
     * Binds every view, creates the tips dialog and legend list, and wires the click, touch and
     * scroll listeners; all public setters depend on the fields set here.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);

        mTopView = view.findViewById(R.id.top_view);
        mTvTitle = view.findViewById(R.id.tv_title);
        iv_tips = view.findViewById(R.id.iv_tips);
        mTvTime = view.findViewById(R.id.tv_time);
        recyclerView = view.findViewById(R.id.rv);
        rv_second = view.findViewById(R.id.rv_second);
        rv_top = view.findViewById(R.id.rv_top);
        sv = view.findViewById(R.id.sv);
        cl_parent = view.findViewById(R.id.cl_parent);
        cl_parent_title = view.findViewById(R.id.cl_parent_title);
        iv_footer=view.findViewById(R.id.iv_footer);
        cl_empty = view.findViewById(R.id.cl_empty);
        // A single dialog is created here and reused by every tips click that setTipsData
        // installs.
        dialog = new TipsDialog(mContext);
        iv_left=view.findViewById(R.id.iv_left);
        view_line=view.findViewById(R.id.load_more_layout);
        cl_view_group=view.findViewById(R.id.divider_view_8);
        tv_load_more = view.findViewById(R.id.load_more_text);
        cl_container = view.findViewById(R.id.cl_container);
        tv_empty = view.findViewById(R.id.tv_empty);
        cl_load = view.findViewById(R.id.cl_load);
        ccv_pie = view.findViewById(R.id.ccv_pie);
        rv_legend = view.findViewById(R.id.rv_legend);
        ll_left = view.findViewById(R.id.ll_left);
        ll_right = view.findViewById(R.id.ll_right);
        // Looked up with the same id as mTvTitle, so both fields refer to the same view and
        // setting either text sets both.
        tv_title = view.findViewById(R.id.tv_title);
        tv_more = view.findViewById(R.id.tv_more);
        cl_parent_bottom_title = view.findViewById(R.id.cl_parent_bottom_title);

        pieLegendAdapter = new PieLegendAdapter();
        rv_legend.setLayoutManager(new LinearLayoutManager(mContext));
        rv_legend.setAdapter(pieLegendAdapter);

        // These handlers look up their listener fields when clicked, so listeners set after
        // initViews still take effect; with no listener a click is only tracked.
        cl_load.setOnClickListener(this::onImgLoadMoreClick);
        tv_load_more.setOnClickListener(this::onLoadMoreClick);
        tv_more.setOnClickListener(this::onMoreClick);

        // Touch events go to onScrollTouch first, and the scroll stop listener reacts to where the
        // horizontal scroll ends up.
        sv.setOnTouchListener(this::onScrollTouch);
        // iv_left is shown at the left edge and in the middle and hidden at the right edge, so it
        // disappears only once the grid is scrolled fully to the right.
        sv.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollToLeftEdge() {
                iv_left.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToRightEdge() {
                iv_left.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToMiddle() {
                iv_left.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollStoped() {
            }
        });
        // Setting a click listener makes the top view clickable, so taps on it are consumed here
        // and only passed to the two tracking calls.
        mTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // This listener is replaced by the pie toggle once setPieData runs, after which this icon
        // no longer reaches the landscape listener.
        iv_horizontal = view.findViewById(R.id.iv_horizontal);
        iv_horizontal.setOnClickListener(this::onHorizontalClick);
    }

    /**
     * Bound to cl_load and routed to imgLoadMoreListener, which is separate from the text link's
     * loadMoreListener.
     */
    private void onImgLoadMoreClick(View view) {
        if (imgLoadMoreListener!=null){
            imgLoadMoreListener.loadMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onLoadMoreClick(View view) {
        if (loadMoreListener!=null){
            loadMoreListener.loadMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onMoreClick(View view) {
        if (morePageListener!=null){
            morePageListener.toMorePage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Each drag move calls startScrollerTask on the scroll view; returning false leaves the event
     * to the scroll view itself so it still scrolls.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            sv.startScrollerTask();
        }
        return false;
    }

    LandscapeClickListener landscapeListener;
    /**
     * Runs only while initViews' listener is still on iv_horizontal; a null landscapeListener
     * makes the click a tracked no-op.
     */
    private void onHorizontalClick(View view) {
        if(landscapeListener!=null){
            landscapeListener.click();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Saves the visible table to the album: it captures the fixed first column and the scroll view
     * separately, joins them side by side, tiles a watermark over the result and saves it.
     */
    public void savePic2Album(){
        final Bitmap bitmapIv = ViewHelper.shotRecyclerView(mContext, recyclerView);
       final Bitmap bitmapSv= ViewHelper.getBitmapByWView(sv);
        // The first-column bitmap goes on the left and the scroll view's bitmap on the right,
        // matching their layout on screen.
        final Bitmap bitmap=ViewHelper.addHorizontal2Bitmap(bitmapIv,bitmapSv);
        Bitmap bitmap1= ViewHelper.compressImage(bitmap);
        // The watermark text combines a fixed prefix with the agent name from UserPreferences,
        // padded with spaces, and setTileMode(true) repeats it across the whole image.
        WatermarkText watermarkText = new WatermarkText("      超级ZO"+UserPreferences.getAgentName()+"     ")
                .setPositionX(0.5)  //位置
                .setPositionY(0.5)  //位置
                .setTextColor(ContextCompat.getColor(getMvpContext(),R.color.color_title_new))  //颜色
                .setTextShadow(0.1f, 2, 2, ContextCompat.getColor(getMvpContext(),R.color.color_watermark))
                .setTextAlpha(60)    // 透明度
                .setRotation(25)     //旋转
                .setTextSize(12);  //字体大小
        // The joined image is compressed before the watermark is drawn and the watermarked output
        // is compressed again before saving.
        ViewHelper.savePic(ViewHelper.compressImage(WatermarkBuilder.create(getMvpContext(), bitmap1)
                .loadWatermarkText(watermarkText).setTileMode(true)
                .getWatermark().getOutputImage()),getMvpContext());
        // After saving, the first-column list and each direct child of the scroll view are given
        // the white4 background.
        recyclerView.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white4));
        for (int i=0;i<sv.getChildCount();i++){
            View view=sv.getChildAt(i);
            view.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white4));
        }
        ToastUtils2.showToast("截图以保存到相册");
    }

    /**
     * 跳转横屏页面
     */
    public void StartActivityManagementCityListHorizontalActivity(){
        // Writes subTitle, isHorizontal and isFromNewReceviedBuidling into the shared params, so
        // these keys stay in it for later cell clicks.
        Bundle bundle = new Bundle();
        params.put("subTitle","团队详情");
        params.put("isHorizontal",true);
        params.put("isFromNewReceviedBuidling",isNew);
        bundle.putString("params", params.toJSONString());

        ActivityRouter.open(getMvpContext(),"zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
    }

    /**
     * When false, clicks on sortable header cells are only tracked and sortByColumn is not called;
     * the sort icons are still drawn.
     */
    public void setSortEnable(boolean enable) {
        isSortEnable = enable;
    }

    private boolean isSortEnable=true;
    /**
     * Hides the tips icon for a null or empty list and shows it otherwise; the click handler is
     * installed in both cases.
     */
    public void setTipsData(List<TipsModel> modelList) {
        if (modelList==null||modelList.size()==0){
            iv_tips.setVisibility(View.GONE);
        }else {
            iv_tips.setVisibility(View.VISIBLE);
        }
        if (iv_tips!=null){
            // Each click sets the title, shows the shared dialog and then passes it the list
            // captured when setTipsData was called.
            iv_tips.setOnClickListener(view -> {
                dialog.setTitle("数据说明");
                dialog.show();
                dialog.setData(modelList);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }


    /**
     * Switches iv_horizontal from the landscape action to a toggle between the pie chart and the
     * table, then gives the chart and legend the same list.
     */
    public void setPieData(List<PieChartBean.PieChart> pieChartList){
        if (iv_horizontal!=null){
            iv_horizontal.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.management_svg_pie));
            // With isPie true a click shows the table, hides the chart and legend, and flips the
            // flag; the next click reverses both.
            iv_horizontal.setOnClickListener(view -> {
                hideBody(!isPie);
                hidePie(isPie);
                isPie = !isPie;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // The legend is filled only together with the chart, so without ccv_pie neither gets data.
        if (ccv_pie != null){
            ccv_pie.setChartData(pieChartList);
            pieLegendAdapter.setList(pieChartList);
        }

    }

    /**
     * Starts true; the iv_horizontal click handler reads it to pick which of the table or the
     * chart to show.
     */
    private boolean isPie = true;

    /**
     * Chart and legend always share the same visibility.
     */
    public void hidePie(boolean isHide){
        ccv_pie.setVisibility(isHide ? View.GONE : View.VISIBLE);
        rv_legend.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * INVISIBLE keeps the top view's space in the layout, while the footer is removed from it with
     * GONE.
     */
    public void setTransformUI() {
        if (mTopView != null) {
            mTopView.setVisibility(View.INVISIBLE);
        }
        if (mTvTitle != null) {
            mTvTitle.setTextSize(15);
        }
        if (iv_footer != null) {
            iv_footer.setVisibility(View.GONE);
        }
    }

    public ImageView getIvFooter() {
        return iv_footer;
    }

    /**
     * Ignores null or empty input. The first call creates the adapter with a three-column grid,
     * and later calls only swap the adapter's list. The grid is made visible each time.
     */
    public void setTopData(List<CommonFilterModel> topList) {
        if (topList == null || topList.size() == 0) return;
        if (commonBuildTopAdapter == null) {
            commonBuildTopAdapter = new CommonBuildTopAdapter();
            commonBuildTopAdapter.setNewInstance(topList);
            // Forwards only the position; mOnItemClick is read at click time, so it can be set
            // after this call.
            commonBuildTopAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    if(mOnItemClick!=null){
                        mOnItemClick.onItemClick(i);
                    }
                }
            });
            rv_top.setLayoutManager(new GridLayoutManager(mContext, 3));
            rv_top.setAdapter(commonBuildTopAdapter);
        } else {
            commonBuildTopAdapter.setList(topList);
        }
        rv_top.setVisibility(View.VISIBLE);
    }

    /**
     * Appends another page of rows. Every row is treated as data, including the first, so the page
     * must not carry a header row. The rows go into the display lists and into mList, since
     * sortByColumn rebuilds from tempList and mList. setData or setBuildingData must have run
     * first, since this notifies their adapters.
     */
    public void addData(ManagementCityModel managementCityModel){
        super.initDatas();
        // Appended rows go after the existing ones whatever column is currently sorted; the next
        // local sortByColumn call puts them in order with the rest.
        mList.addAll(managementCityModel.getTableData());
        for (int i=0;i<managementCityModel.getTableData().size();i++){
            for (int j=0;j<managementCityModel.getTableData().get(i).size();j++){
                if (j==0){
                    headerList.add(managementCityModel.getTableData().get(i).get(j));
                }else {
                    dataList.add(managementCityModel.getTableData().get(i).get(j));
                }
            }
        }
        adapter.notifyDataSetChanged();
        adapter_second.notifyDataSetChanged();
    }

    /**
     * Renders a full table whose first row is the header. It fills tempList, mList, headerList and
     * dataList, then creates a fresh adapter for the fixed column and another for the scrolling
     * grid, each bound to those lists.
     */
    public void setData(ManagementCityModel mManagementCityModel) {
        super.initDatas();
        // Title and time are filled before the empty check, so the empty state still shows them.
        if (mManagementCityModel != null) {
            mTvTitle.setText(mManagementCityModel.getTitle());
            mTvTime.setText(mManagementCityModel.getUpdateTime());
            if (tv_title!=null){
                tv_title.setText(mManagementCityModel.getTitle());
            }
        }
        // Needs a header row and at least one data row, both non-null; for example, a table
        // holding only its header row shows the empty view. On this path the lists and adapters
        // from the previous call are left unchanged and only hidden.
        if (mManagementCityModel==null || mManagementCityModel.getTableData() == null||mManagementCityModel.getTableData().size()<2||
                mManagementCityModel.getTableData().get(0)==null||mManagementCityModel.getTableData().get(1)==null){
            cl_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            sv.setVisibility(View.GONE);
            cl_view_group.setVisibility(View.GONE);
            iv_left.setVisibility(View.GONE);
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);
        sv.setVisibility(View.VISIBLE);

        // iv_left appears only when the header has more than four cells; a header of six cells,
        // for example, gives five grid columns and shows it.
        if (mManagementCityModel.getTableData().get(0).size()<=4){
            iv_left.setVisibility(View.GONE);
        } else {
            iv_left.setVisibility(View.VISIBLE);
        }
        cl_parent.setVisibility(View.VISIBLE);
        cl_empty.setVisibility(View.GONE);
        mTvTitle.setText(mManagementCityModel.getTitle());
        mTvTime.setText(mManagementCityModel.getUpdateTime());
        // All four lists are cleared before refilling because the adapters hold these same list
        // objects.
        tempList.clear();
        mList.clear();
        headerList.clear();
        dataList.clear();
        tempList.addAll(mManagementCityModel.getTableData().get(0));
        // Removes the header from the caller's own table list, so the model passed in no longer
        // starts with the header afterwards.
        mManagementCityModel.getTableData().remove(0);
        mList.addAll(mManagementCityModel.getTableData());
        // The header's first cell becomes the top of the fixed column and its other cells become
        // the first span entries of dataList, which the grid draws as header cells.
        for (int i=0;i<tempList.size();i++){
            if (i==0){
                headerList.add(tempList.get(i));
            }else {
                dataList.add(tempList.get(i));
            }
        }
        // Example: header [Name,A,B,C] with rows [x,1,2,3] and [y,4,5,6] gives headerList
        // [Name,x,y] and dataList [A,B,C,1,2,3,4,5,6].
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).size(); j++) {
                if (j==0){
                    headerList.add(mList.get(i).get(j));
                }else {
                    dataList.add(mList.get(i).get(j));
                }
            }
        }
        // Adapter for the fixed first column; position 0 is the header cell and every later
        // position is the first cell of a data row.
        adapter =
                new CommonAdapter(
                        mContext,R.layout.item_common_management_city,
                        headerList
                ) {
                    @Override
                    protected void convert(ViewHolder holder, Object item, int position) {
                        final ManagementCityModel.TableDataBean bean = (ManagementCityModel.TableDataBean) item;
                        holder.setVisible(R.id.iv_sort, View.GONE);
                        // Both colours are set on every bind because recycled holders keep the
                        // styling of the item they showed before.
                        if(position==0){
                            holder.setBackgroundColor(R.id.ll_content, ContextCompat.getColor(mContext,R.color.color_text_1));
                            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.white4_));
                        }else {
                            holder.setBackgroundColor(R.id.ll_content, ContextCompat.getColor(mContext,android.R.color.transparent));
                            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_text_2));
                        }
                        // A clickable cell's main colour overrides the text colour set above;
                        // getIsCanClick takes precedence over any jumpRoute.
                        if (bean.getIsCanClick() == 1){
                            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));
                            holder.setOnClickListener(R.id.ll_content, view -> {
                                VdsAgent.lambdaOnClick(view);
                                // A DeepListener, when set, receives the cell's text and code and
                                // replaces the default navigation entirely.
                                if (deepListener!=null){
                                    deepListener.deep(bean.getText(),bean.getCode());
                                }else {
                                    Bundle bundle = new Bundle();
                                    // The cell's code is written under queryCode, code and
                                    // viewGroupCode, then params is serialised into the bundle;
                                    // isHorizontal picks between the horizontal list page and the
                                    // detail page.
                                    params.put("queryCode",bean.getCode());
                                    params.put("code",bean.getCode());
                                    params.put("viewGroupCode",bean.getCode());
                                    params.put("subTitle",bean.getText());
                                    params.put("isHome",false);
                                    params.put("isHorizontal",isHorizontal);
                                    params.put("isComeFromClick",true);
                                    bundle.putString("params", params.toJSONString());
                                    if (isHorizontal) {
                                        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                                    } else {
                                        ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                                    }
                                    // Only queryCode is restored to the fragment's own value;
                                    // code, viewGroupCode, subTitle and the other keys keep the
                                    // clicked cell's values.
                                    params.put("queryCode",queryCode);
                                }

                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }  else if (!HousekeeperUtils.isEmpty(bean.getJumpRoute())) {
                            // Only the two route names matched here get a colour and a handler;
                            // the first passes the code as loupanId and the second passes code and
                            // text as levelCode and levelName.
                            if ("performanceResblock".equals(bean.getJumpRoute())) {
                                holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));

                                holder.setOnClickListener(R.id.ll_content, view -> {
                                    VdsAgent.lambdaOnClick(view);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("loupanId", bean.getCode());
                                    ActivityRouter.open(getMvpContext(),"zaldevexCustomer://achievement/BuildDetailActivity",bundle);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                            }else if ("performanceResblockList".equals(bean.getJumpRoute())) {
                                holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));

                                holder.setOnClickListener(R.id.ll_content, view -> {
                                    VdsAgent.lambdaOnClick(view);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("levelCode", bean.getCode());
                                    bundle.putString("levelName", bean.getText());
                                    ActivityRouter.open(getMvpContext(),"zaldevexCustomer://achievement/BuildAchDetailActivity",bundle);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                            }
                        } else {
                            // Clearing the handler stops a recycled holder from keeping an earlier
                            // cell's click action.
                            holder.setOnClickListener(R.id.ll_content, null);
                        }
                        holder.setText(R.id.tv_text, bean.getText());
                    }
                };
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Runs after the header was removed, so get(0) here is the first data row; its cell count
        // minus the fixed first cell sets the grid's column count.
        int span=mManagementCityModel.getTableData().get(0).size()-1;
        adapter_second = new CommonAdapter(mContext,R.layout.item_common_management_city,dataList) {
            @Override
            protected void convert(ViewHolder holder, Object item,final int position) {
                final ManagementCityModel.TableDataBean bean = (ManagementCityModel.TableDataBean) item;
                // Positions below span are the header cells of the scrolling columns; all later
                // positions are data cells.
                if (position<=span-1){
                    if (1 == bean.getIsCanSort()) {
                        holder.setVisible(R.id.iv_sort, View.VISIBLE);
                        // The handler captures position, so sortByColumn receives position+1, the
                        // column's index inside each row list, because index 0 holds the fixed
                        // first cell.
                        holder.itemView.setOnClickListener(view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (isSortEnable) {
                                // Clicking the column that is already sorted flips the direction:
                                // state 0 leads to a larger-first sort, and state 1 leads to a
                                // smaller-first sort.
                                if (currentIndex == position) {
                                    if (currentClickType == 0) {
                                        currentClickType = 1;
                                    }else {
                                        currentClickType = 0;
                                    }
                                    if (currentClickType==1){
                                        sortByColumn(position+1, true);
                                    }else {
                                        sortByColumn(position+1, false);
                                    }
                                } else {
                                    // For a newly clicked column, isOrderType false forces a
                                    // smaller-first sort. Otherwise the very first sort of the
                                    // table is smaller-first and a switch from another column is
                                    // larger-first. For example, with column B sorted, a click on
                                    // C with isOrderType null gives state 1.
                                    if(bean.isOrderType()!=null && !bean.isOrderType()){
                                        currentClickType=0;
                                        sortByColumn(position+1,false);
                                    }else {
                                        if (currentIndex==-1){
                                            currentClickType=0;
                                            sortByColumn(position+1,false);
                                        }else {
                                            currentClickType=1;
                                            sortByColumn(position+1,true);
                                        }
                                    }
                                }
                                // Stored after the sort so the rebind that follows the adapters'
                                // notifyDataSetChanged draws this column's icon from the new
                                // state.
                                currentIndex=position;
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    } else {
                        holder.setVisible(R.id.iv_sort, View.GONE);
                    }

                    holder.setBackgroundColor(R.id.ll_content, ContextCompat.getColor(mContext,R.color.color_text_1));
                    holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.white4_));

                    // Only the sorted column shows a direction icon; every other header cell gets
                    // the neutral sort icon.
                    if(currentIndex==position){
                        if (currentClickType == 0) {
                            holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort_des));
                        } else if (currentClickType == 1) {
                            holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort_asc));
                        }else {
                            holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort));
                        }
                    }else {
                        holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort));
                    }
                    // Until any column is sorted, a header with isOrderType set shows its preset
                    // direction: true draws sort_des and false draws sort_asc.
                    if(bean.isOrderType()!=null && currentIndex<0){
                        if(bean.isOrderType()){
                            holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort_des));
                        }else {
                            holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort_asc));
                        }
                    }
                } else {
                    // Data cells hide the sort icon and reset background and text colour, because
                    // holders move between header and data positions when recycled.
                    holder.setVisible(R.id.iv_sort, View.GONE);
                    holder.setBackgroundColor(R.id.ll_content, ContextCompat.getColor(mContext,android.R.color.transparent));
                    holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_text_2));

                    // Data cells follow the same click and jumpRoute rules as the fixed column, so
                    // a clickable value cell navigates just like a clickable row name.
                    if (bean.getIsCanClick() == 1){
                        holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));
                        holder.setOnClickListener(R.id.ll_content, view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (deepListener!=null){
                                deepListener.deep(bean.getText(),bean.getCode());
                            }else {
                                Bundle bundle = new Bundle();
                                params.put("queryCode",bean.getCode());
                                params.put("code",bean.getCode());
                                params.put("viewGroupCode",bean.getCode());
                                params.put("subTitle",bean.getText());
                                params.put("isHome",false);
                                params.put("isHorizontal",isHorizontal);
                                params.put("isComeFromClick",true);
                                bundle.putString("params", params.toJSONString());
                                if (isHorizontal) {
                                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                                } else {
                                    ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                                }
                                params.put("queryCode",queryCode);
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }  else if (!HousekeeperUtils.isEmpty(bean.getJumpRoute())) {
                        if ("performanceResblock".equals(bean.getJumpRoute())) {
                            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));

                            holder.setOnClickListener(R.id.ll_content, view -> {
                                VdsAgent.lambdaOnClick(view);
                                Bundle bundle = new Bundle();
                                bundle.putString("loupanId", bean.getCode());
                                ActivityRouter.open(getMvpContext(),"zaldevexCustomer://achievement/BuildDetailActivity",bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }else if ("performanceResblockList".equals(bean.getJumpRoute())) {
                            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));

                            holder.setOnClickListener(R.id.ll_content, view -> {
                                VdsAgent.lambdaOnClick(view);
                                Bundle bundle = new Bundle();
                                bundle.putString("levelCode", bean.getCode());
                                bundle.putString("levelName", bean.getText());
                                ActivityRouter.open(getMvpContext(),"zaldevexCustomer://achievement/BuildAchDetailActivity",bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }
                    } else {
                        holder.setOnClickListener(R.id.ll_content, null);
                    }
                    TextView textView=holder.getView(R.id.tv_text);
                    // Highlight styling applies only when getHigh() is non-null. When it is null,
                    // the cell gets the normal size and typeface and keeps its colour.
                    if(bean.getHigh()!=null){
                        if(bean.getHigh()){
                            textView.setTextSize(13);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            holder.setTextColor(R.id.tv_text,ContextCompat.getColor(mContext,R.color.color_text_7));
                        }else {
                            textView.setTextSize(12);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            holder.setTextColor(R.id.tv_text,ContextCompat.getColor(mContext,R.color.color_text_2));
                        }
                    } else {
                        textView.setTextSize(12);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
                holder.setText(R.id.tv_text, bean.getText());

            }
        };
        rv_second.setAdapter(adapter_second);
        rv_second.setLayoutManager(new GridLayoutManager(mContext,span));
        
    }

    /**
     * Like setData, but a table with only its header row is still shown. It also sets isNew, and
     * it returns early when a model arrives before the views are bound.
     */
    public void setBuildingData(ManagementCityModel mManagementCityModel) {
        super.initDatas();
        isNew=true;
        if (mManagementCityModel!=null){
            // A null mTvTitle means initViews has not run yet, so nothing else here could be
            // drawn; this early return applies only to a non-null model.
            if(mTvTitle==null){
                return;
            }
            mTvTitle.setText(mManagementCityModel.getTitle());
            mTvTime.setText(mManagementCityModel.getUpdateTime());
            if (tv_title!=null){
                tv_title.setText(mManagementCityModel.getTitle());
            }
        }

        // Unlike setData, one non-null row is enough; a null, missing or empty table shows the
        // empty view and leaves the previous lists untouched.
        if (mManagementCityModel==null || mManagementCityModel.getTableData() == null||mManagementCityModel.getTableData().size()==0||
                mManagementCityModel.getTableData().get(0)==null){
            cl_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            sv.setVisibility(View.GONE);
            cl_view_group.setVisibility(View.GONE);
            iv_left.setVisibility(View.GONE);
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);
        sv.setVisibility(View.VISIBLE);


        if (mManagementCityModel.getTableData().get(0).size()<=4){
            iv_left.setVisibility(View.GONE);
        } else {
            iv_left.setVisibility(View.VISIBLE);
        }
        cl_parent.setVisibility(View.VISIBLE);
        cl_empty.setVisibility(View.GONE);
        mTvTitle.setText(mManagementCityModel.getTitle());
        mTvTime.setText(mManagementCityModel.getUpdateTime());

        tempList.clear();
        mList.clear();
        headerList.clear();
        dataList.clear();
        tempList.addAll(mManagementCityModel.getTableData().get(0));
        // 只有表头一行时不移除，且不再重复加入数据列表
        boolean isDetail=false;
        if (mManagementCityModel.getTableData().size()>1){
            mManagementCityModel.getTableData().remove(0);
        } else {
            isDetail=true;
        }
        // With a single row, mList receives that header row itself, and isDetail keeps its cells
        // out of the display lists a second time.
        mList.addAll(mManagementCityModel.getTableData());
        for (int i=0;i<tempList.size();i++){
            if (i==0){
                headerList.add(tempList.get(i));
            }else {
                dataList.add(tempList.get(i));
            }

        }
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).size(); j++) {
                if (j==0){
                    if (!isDetail){
                        headerList.add(mList.get(i).get(j));
                    }
                }else {
                    if (!isDetail) {
                        dataList.add(mList.get(i).get(j));
                    }

                }
            }
        }
        // Same fixed-column adapter as in setData, rebuilt here so it binds to the refilled
        // headerList.
        adapter =
                new CommonAdapter(
                        mContext,R.layout.item_common_management_city,
                        headerList
                ) {
                    @Override
                    protected void convert(ViewHolder holder, Object item, int position) {
                        final ManagementCityModel.TableDataBean bean = (ManagementCityModel.TableDataBean) item;
                        holder.setVisible(R.id.iv_sort, View.GONE);
                        if(position==0){
                            holder.setBackgroundColor(R.id.ll_content, ContextCompat.getColor(mContext,R.color.color_text_1));
                            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.white4_));
                        }else {
                            holder.setBackgroundColor(R.id.ll_content, ContextCompat.getColor(mContext,android.R.color.transparent));
                            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_text_2));
                        }
                        if (bean.getIsCanClick() == 1){
                            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));
                            holder.setOnClickListener(R.id.ll_content, view -> {
                                VdsAgent.lambdaOnClick(view);
                                if (deepListener!=null){
                                    deepListener.deep(bean.getText(),bean.getCode());
                                }else {
                                    Bundle bundle = new Bundle();
                                    params.put("queryCode",bean.getCode());
                                    params.put("code",bean.getCode());
                                    params.put("viewGroupCode",bean.getCode());
                                    params.put("subTitle",bean.getText());
                                    params.put("isHome",false);
                                    params.put("isHorizontal",isHorizontal);
                                    params.put("isComeFromClick",true);
                                    bundle.putString("params", params.toJSONString());
                                    if (isHorizontal) {
                                        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                                    } else {
                                        ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                                    }
                                    params.put("queryCode",queryCode);
                                }

                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }  else if (!HousekeeperUtils.isEmpty(bean.getJumpRoute())) {
                            if ("performanceResblock".equals(bean.getJumpRoute())) {
                                holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));

                                holder.setOnClickListener(R.id.ll_content, view -> {
                                    VdsAgent.lambdaOnClick(view);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("loupanId", bean.getCode());
                                    ActivityRouter.open(getMvpContext(),"zaldevexCustomer://achievement/BuildDetailActivity",bundle);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                            }else if ("performanceResblockList".equals(bean.getJumpRoute())) {
                                holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));

                                holder.setOnClickListener(R.id.ll_content, view -> {
                                    VdsAgent.lambdaOnClick(view);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("levelCode", bean.getCode());
                                    bundle.putString("levelName", bean.getText());
                                    ActivityRouter.open(getMvpContext(),"zaldevexCustomer://achievement/BuildAchDetailActivity",bundle);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                            }
                        } else {
                            holder.setOnClickListener(R.id.ll_content, null);
                        }
                        holder.setText(R.id.tv_text, bean.getText());
                    }
                };
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // When the header was removed this is the first data row; with a single-row table it is
        // the header row itself, since nothing was removed.
        int span=mManagementCityModel.getTableData().get(0).size()-1;
        // Same grid adapter as in setData, with the same header and data split at span and the
        // same sort and click rules.
        adapter_second = new CommonAdapter(mContext,R.layout.item_common_management_city,dataList) {
            @Override
            protected void convert(ViewHolder holder, Object item,final int position) {
                final ManagementCityModel.TableDataBean bean = (ManagementCityModel.TableDataBean) item;
                if (position<=span-1){
                    if (1 == bean.getIsCanSort()) {
                        holder.setVisible(R.id.iv_sort, View.VISIBLE);
                        holder.itemView.setOnClickListener(view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (isSortEnable){
                                if (currentIndex == position) {
                                    if (currentClickType == 0) {
                                        currentClickType = 1;
                                    }else {
                                        currentClickType = 0;
                                    }
                                    if (currentClickType==1){
                                        sortByColumn(position+1, true);
                                    }else {
                                        sortByColumn(position+1, false);
                                    }
                                } else {
                                    if(bean.isOrderType()!=null && !bean.isOrderType()){
                                        currentClickType=0;
                                        sortByColumn(position+1,false);
                                    }else {
                                        if (currentIndex==-1){
                                            currentClickType=0;
                                            sortByColumn(position+1,false);
                                        }else {
                                            currentClickType=1;
                                            sortByColumn(position+1,true);
                                        }
                                    }
                                }
                                currentIndex=position;
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    } else {
                        holder.setVisible(R.id.iv_sort, View.GONE);
                    }

                    holder.setBackgroundColor(R.id.ll_content, ContextCompat.getColor(mContext,R.color.color_text_1));
                    holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.white4_));

                    if(currentIndex==position){
                        if (currentClickType == 0) {
                            holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort_des));
                        } else if (currentClickType == 1) {
                            holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort_asc));
                        }else {
                            holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort));
                        }
                    }else {
                        holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort));
                    }
                    if(bean.isOrderType()!=null && currentIndex<0){
                        if(bean.isOrderType()){
                            holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort_des));
                        }else {
                            holder.setImageDrawable(R.id.iv_sort, ContextCompat.getDrawable(mContext,R.drawable.management_svg_sort_asc));
                        }
                    }
                } else {
                    holder.setVisible(R.id.iv_sort, View.GONE);
                    holder.setBackgroundColor(R.id.ll_content, ContextCompat.getColor(mContext,android.R.color.transparent));
                    holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_text_2));

                    if (bean.getIsCanClick() == 1){
                        holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));
                        holder.setOnClickListener(R.id.ll_content, view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (deepListener!=null){
                                deepListener.deep(bean.getText(),bean.getCode());
                            }else {
                                Bundle bundle = new Bundle();
                                params.put("queryCode",bean.getCode());
                                params.put("code",bean.getCode());
                                params.put("viewGroupCode",bean.getCode());
                                params.put("subTitle",bean.getText());
                                params.put("isHome",false);
                                params.put("isHorizontal",isHorizontal);
                                params.put("isComeFromClick",true);
                                bundle.putString("params", params.toJSONString());
                                if (isHorizontal) {
                                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                                } else {
                                    ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                                }
                                params.put("queryCode",queryCode);
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }  else if (!HousekeeperUtils.isEmpty(bean.getJumpRoute())) {
                        if ("performanceResblock".equals(bean.getJumpRoute())) {
                            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));

                            holder.setOnClickListener(R.id.ll_content, view -> {
                                VdsAgent.lambdaOnClick(view);
                                Bundle bundle = new Bundle();
                                bundle.putString("loupanId", bean.getCode());
                                ActivityRouter.open(getMvpContext(),"zaldevexCustomer://achievement/BuildDetailActivity",bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }else if ("performanceResblockList".equals(bean.getJumpRoute())) {
                            holder.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.color_main));

                            holder.setOnClickListener(R.id.ll_content, view -> {
                                VdsAgent.lambdaOnClick(view);
                                Bundle bundle = new Bundle();
                                bundle.putString("levelCode", bean.getCode());
                                bundle.putString("levelName", bean.getText());
                                ActivityRouter.open(getMvpContext(),"zaldevexCustomer://achievement/BuildAchDetailActivity",bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }
                    } else {
                        holder.setOnClickListener(R.id.ll_content, null);
                    }
                    TextView textView=holder.getView(R.id.tv_text);
                    if(bean.getHigh()!=null){
                        if(bean.getHigh()){
                            textView.setTextSize(13);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            holder.setTextColor(R.id.tv_text,ContextCompat.getColor(mContext,R.color.color_text_7));
                        }else {
                            textView.setTextSize(12);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            holder.setTextColor(R.id.tv_text,ContextCompat.getColor(mContext,R.color.color_text_2));
                        }
                    } else {
                        textView.setTextSize(12);
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
                holder.setText(R.id.tv_text, bean.getText());

            }
        };
        rv_second.setAdapter(adapter_second);
        rv_second.setLayoutManager(new GridLayoutManager(mContext,span));

    }

    /**
     * 修改图片水印
     */
    public void changeBackground(){
        // Builds a tiled watermark and sets it as the title area's background, once that area has
        // been laid out.
        final WatermarkText watermarkText = new WatermarkText("        超级ZO"+UserPreferences.getAgentName()+"                      .")
                .setPositionX(0.5)  //位置
                .setPositionY(2)  //位置
                .setTextColor(ContextCompat.getColor(getMvpContext(),R.color.color_title_new))  //颜色
                .setTextShadow(0.1f, 2, 0, ContextCompat.getColor(getMvpContext(),R.color.color_watermark))
                .setTextAlpha(60)    // 透明度
                .setRotation(-15)     //旋转
                .setTextSize(15);  //字体大小

        // The listener is never removed, so the bitmap is rebuilt and set on every global layout
        // pass of cl_parent_title. Waiting for layout gives a non-zero measured height, which
        // Bitmap.createBitmap requires.
        cl_parent_title.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The base bitmap is a plain colour block of the title's size; the
                        // watermark text is tiled over it and the result compressed.
                        Bitmap bitmap= ViewHelper.compressImage(WatermarkBuilder.create(getMvpContext(),getBitmapByView(cl_parent_title))
                                .loadWatermarkText(watermarkText).setTileMode(true)
                                .getWatermark().getOutputImage());
                        cl_parent_title.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
                    }
                });
    }

    /**
     * Returns a solid-colour bitmap as wide as the default display and as tall as v's measured
     * height; v's content is not drawn into it. The fragment must be attached, since getActivity()
     * supplies the window service.
     */
    public Bitmap getBitmapByView(View v) {
        FragmentActivity activity = getActivity();
        getMvpContext();
// 以屏幕宽度和v的测量高度创建Bitmap
        Bitmap returnedBitmap = Bitmap.createBitmap(((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(), v.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
// 绑定 Bitmap 到 Canvas
        Canvas c = new Canvas(returnedBitmap);
// 用纯色填充Canvas
        c.drawColor(ContextCompat.getColor(mContext,R.color.color_666666));

        return returnedBitmap;
    }

    /**
     * Receives the clicked column's header code and isDesc, which is the inverse of the isAsc flag
     * passed to sortByColumn.
     */
    public interface SortListListener {
        void sortList(String sortId, boolean isDesc);
    }

    /**
     * Sorts by cell index position within each row, so 1 is the first scrolling column. It then
     * rebuilds headerList and dataList from tempList and mList and refreshes both adapters so the
     * fixed column and the grid stay row-aligned.
     */
    private void sortByColumn(int position, boolean isAsc) {
        // tempList.get(position) is the header cell of that column, so its code names the column
        // for the listener; for example, clicking B in [Name,A,B,C] sends B's code. When the
        // listener is set, mList is left unsorted here.
        if(sortListListener!=null){
            sortListListener.sortList(tempList.get(position).getCode(),!isAsc);
            return;
        }
        // With isAsc true the comparator puts larger values first. A "-" cell and any text that
        // fails to parse become Integer.MIN_VALUE, so they sink to the bottom.
        if (isAsc) {
            Collections.sort(mList, (o1, o2) -> {
                try {
                    String s1;
                    String s2;
                    // A percent sign is stripped before parsing, so "12.5%" compares as 12.5.
                    if (o1.get(position).getText().contains("%")){
                        s1 = o1.get(position).getText().replace("%", "");
                    }else {
                        s1= o1.get(position).getText();
                    }
                    if (o2.get(position).getText().contains("%")){
                        s2 = o2.get(position).getText().replace("%", "");
                    }else {
                        s2= o2.get(position).getText();
                    }
                    // "-" becomes the string of Integer.MIN_VALUE, "-2147483648", which parses to
                    // -2147483648.0 and sorts below any normal value.
                    String str1 = "-".equals(s1) ? String.valueOf(Integer.MIN_VALUE) : s1;
                    String str2 = "-".equals(s2) ? String.valueOf(Integer.MIN_VALUE) : s2;
                    double int1 = parseSortValue(str1, Integer.MIN_VALUE);
                    double int2 = parseSortValue(str2, Integer.MIN_VALUE);
                    return Double.valueOf(int2).compareTo(int1);
                } catch (NumberFormatException e) {
                    return 1;
                }
            });
        } else {
            // With isAsc false smaller values come first. Here "-" and unparsable text become
            // Integer.MAX_VALUE, so they again end up at the bottom.
            Collections.sort(mList, (o1, o2) -> {
                try {
                    String s1;
                    String s2;
                    if (o1.get(position).getText().contains("%")){
                        s1 = o1.get(position).getText().replace("%", "");
                    }else {
                        s1= o1.get(position).getText();
                    }
                    if (o2.get(position).getText().contains("%")){
                        s2 = o2.get(position).getText().replace("%", "");
                    }else {
                        s2= o2.get(position).getText();
                    }
                    String str1 = "-".equals(s1) ? String.valueOf(Integer.MAX_VALUE) : s1;
                    String str2 = "-".equals(s2) ? String.valueOf(Integer.MAX_VALUE) : s2;
                    double int1 = parseSortValue(str1, Integer.MAX_VALUE);
                    double int2 = parseSortValue(str2, Integer.MAX_VALUE);
                    return Double.valueOf(int1).compareTo(int2);
                } catch (NumberFormatException e) {
                    return 1;
                }
            });
        }
        // The rebuild puts the header row first again, then each sorted row's first cell into
        // headerList and its other cells into dataList, in the same order as setData.
        headerList.clear();
        dataList.clear();
        for (int i=0;i<tempList.size();i++){
            if (i==0){
               headerList.add(tempList.get(i));
            }else {
               dataList.add(tempList.get(i));
            }
        }
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).size(); j++) {
                if (j==0){
                    headerList.add(mList.get(i).get(j));
                }else {
                    dataList.add(mList.get(i).get(j));
                }
            }
        }
        // Both lists are refreshed in place; the null checks let the listener-free sort run before
        // any adapter exists.
        if (adapter_second!=null){
            adapter_second.notifyDataSetChanged();
        }
        if (adapter!=null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Parses text as a double and returns fallback for text that is not a number, e.g. "abc"
     * yields the fallback, so one bad cell cannot abort the sort.
     */
    private static double parseSortValue(String text, double fallback) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_common_management_city_parent;
    }

    /**
     * Receives the position of the clicked item in the top grid built by setTopData.
     */
    public interface ItemClickListener {
        void onItemClick(int postion);
    }

    /**
     * Replaces the title text only when the views are bound; a later setData or setBuildingData
     * overwrites it with the model's title.
     */
    public void setModuleName(String title){
        if (mTvTitle!=null){
            mTvTitle.setText(title);
        }
    }
    /**
     * Keeps the caller's JSON object itself as params, so later cell clicks write into it. A
     * missing queryCode becomes "", and in horizontal mode iv_horizontal is hidden. It needs
     * initViews to have run.
     */
    public void setFragmentData(JSONObject json,boolean isHorizontal){
        params=json;
        queryCode=json.getString("queryCode")==null?"":json.getString("queryCode");
        this.isHorizontal=isHorizontal;
        if(this.isHorizontal){
            iv_horizontal.setVisibility(View.GONE);
        }else {
            iv_horizontal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The container is shown when isDataEmpty is true and hidden otherwise.
     */
    public void setVisiable(boolean isDataEmpty){
        cl_container.setVisibility(isDataEmpty? View.VISIBLE:View.GONE);
    }

    public void hideHorizontal(){
        iv_horizontal.setVisibility(View.GONE);
    }

    /**
     * Hides the header strip's icon, top view, title and time together; nothing here shows them
     * again.
     */
    public void hideTitle(){
        iv_horizontal.setVisibility(View.GONE);
        mTopView.setVisibility(View.GONE);
        mTvTitle.setVisibility(View.GONE);
        mTvTime.setVisibility(View.GONE);
    }

    /**
     * Takes the pie-chart state: true hides the scroll area, fixed column, divider and iv_left,
     * false shows all four.
     */
    public void hideBody(boolean isPie){
        cl_view_group.setVisibility(isPie? View.GONE:View.VISIBLE);
        recyclerView.setVisibility(isPie? View.GONE:View.VISIBLE);
        sv.setVisibility(isPie? View.GONE:View.VISIBLE);
        iv_left.setVisibility(isPie? View.GONE:View.VISIBLE);
    }

    public void setLandscapeClickListener(LandscapeClickListener listener){
        this.landscapeListener=listener;
    }

    /**
     * Called when iv_horizontal is clicked, until setPieData replaces that click handler.
     */
    public interface LandscapeClickListener{
        void click();
    }

    /**
     * When set, it replaces the built-in navigation for every clickable cell in both the fixed
     * column and the grid.
     */
    private DeepListener deepListener;
    public void setDeepListener(DeepListener listener){
        this.deepListener =listener;
    }
    /**
     * Receives the clicked cell's text as groupName and its code as groupCode.
     */
    public interface DeepListener{
        void deep(String groupName,String groupCode);
    }


    public ItemClickListener getmOnItemClick() {
        return mOnItemClick;
    }

    private ItemClickListener mOnItemClick;
    /**
     * With isBlueColor true this calls setBlueLimit on the top adapter, so setTopData must already
     * have run with a non-empty list.
     */
    public void setmOnItemClick(ItemClickListener mOnItemClick,boolean isBlueColor) {
        if(isBlueColor){
            commonBuildTopAdapter.setBlueLimit();
        }
        this.mOnItemClick = mOnItemClick;
    }
    /**
     * When set, header clicks hand sorting to this listener instead of reordering mList locally.
     */
    private SortListListener sortListListener;

    public void setmSortListListener(SortListListener sortListListener) {
        this.sortListListener = sortListListener;
    }

    /**
     * The text link and the image button have separate listeners, so each can trigger a different
     * load.
     */
    private LoadMoreListener loadMoreListener;
    private LoadMoreListener imgLoadMoreListener;
    public void setLoadMoreListener(LoadMoreListener loadMoreListener){
        this.loadMoreListener=loadMoreListener;
    }

    public void setImgLoadMoreListener(LoadMoreListener imgLoadMoreListener){
        this.imgLoadMoreListener=imgLoadMoreListener;
    }

    /**
     * Called with no arguments; the caller appends the next page, for example with addData.
     */
    public interface LoadMoreListener{
        void loadMore();
    }

    /**
     * Fired by the tv_more link; a null listener leaves the click only tracked.
     */
    private MorePageListener morePageListener;
    public void setToMorePageListener(MorePageListener morePageListener){
        this.morePageListener=morePageListener;
    }

    public interface MorePageListener{
        void toMorePage();
    }

    /**
     * Shows or hides the load-more text together with the shared divider; setImgCanLoadMore uses
     * the same divider, so the later call decides its visibility.
     */
    public void setCanLoadMore(boolean canLoadMore){
        if(canLoadMore){
            view_line.setVisibility(View.VISIBLE);
            tv_load_more.setVisibility(View.VISIBLE);
        }else {
            view_line.setVisibility(View.GONE);
            tv_load_more.setVisibility(View.GONE);
        }
    }

    public void setLoadMoreText(String text){
        tv_load_more.setText(text);
    }

    /**
     * Image counterpart of setCanLoadMore, toggling cl_load with the same shared divider.
     */
    public void setImgCanLoadMore(boolean canLoadMore){
        if(canLoadMore){
            view_line.setVisibility(View.VISIBLE);
            cl_load.setVisibility(View.VISIBLE);
        }else {
            view_line.setVisibility(View.GONE);
            cl_load.setVisibility(View.GONE);
        }
    }

    /**
     * Sets a drawable resource as the table container's background; setNoBackground clears it
     * again.
     */
    public void setContainerParentBg(int resId){
        cl_parent.setBackgroundResource(resId);
    }

    public void setNoBackground(){
        cl_parent.setBackground(null);
    }

    /**
     * Bound in initViews; setEmptyHint changes the text shown in the empty state.
     */
    private TextView tv_empty;
    public void setEmptyHint(String message){
        tv_empty.setText(message);
    }

    /**
     * Hides the bottom title row and shows the right-hand layout.
     */
    public void setShowRoomInfoTitle() {
        cl_parent_bottom_title.setVisibility(View.GONE);
        ll_right.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the shared params object without touching queryCode, so the value restored after
     * clicks still comes from setFragmentData.
     */
    public void setParams(JSONObject params) {
        this.params = params;
    }
}
