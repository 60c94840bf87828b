/*
 * Shows a data table whose first column stays fixed: the first cell of every row goes into a
 * vertical list on the left, and the remaining cells fill a grid inside a horizontal scroller on
 * the right. setData or setDataList splits the rows into the shared lists mFirstRowData, mList,
 * leftData and rightData, then builds both adapters. Header taps either re-sort mList in memory
 * and rebuild both sides, or pass the column code to a SortListListener. Cell taps open other
 * screens through ActivityRouter, using the shared mParams object supplied by setFragmentData.
 * Optional parts are a pie chart that can replace the table, a top module grid, load-more footers,
 * a tips dialog and watermarked screenshots and backgrounds, and initViews must run before any
 * setter that touches a view.
 */
package com.gallera.commonlib.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.adapter.CommonBuildTopAdapter;
import com.gallera.commonlib.adapter.PieLegendAdapter;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.model.CommonTableModel.TableDataBean;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.chart.CommonPieChartView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.ViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkText;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class description：通用表格
 */
public class CommonTableFragment extends GodFragment {

    /**
     * setData writes the table title here, and setModuleName can replace it afterwards.
     */
    private   TextView            titleView;
    private   ImageView           tipsIcon;
    private   TextView            updateTimeView;
    /**
     * Holds leftData in a vertical LinearLayoutManager, one cell per table row; position 0 is the
     * header cell.
     */
    private   ReMeasureRecyclerView leftTable;
    /**
     * Holds rightData in a GridLayoutManager whose span equals the number of right-hand columns,
     * so the flat list wraps back into table rows.
     */
    private   ReMeasureRecyclerView rightTable;
    /**
     * Grid of top modules filled by setTopData, three per row; hidden until the first non-empty
     * list arrives.
     */
    private   ReMeasureRecyclerView        mGridView;
    /**
     * Horizontal scroller around the right table; its edge callbacks drive the mScroll hint, and
     * savePic2Album captures it as the right half of the screenshot.
     */
    private ScrollViewCustom mWrapHSV;
    private        ConstraintLayout mWrapLayout;
    /**圆角背景*/
    private ConstraintLayout mBg;
    /**
     * Read when a sortable header cell is tapped; false turns those taps into tracking only.
     * Changed through setSortEnable.
     */
    private        boolean                   isModuleSort        = true; // 是否需要排序
    /**
     * Created by the first non-empty setTopData call and reused afterwards; null before that.
     */
    private      CommonBuildTopAdapter mMoudleAdapter;
    /**
     * When set, header sort taps go to this listener instead of sorting mList in memory.
     */
    private SortListListener mSortListListener; // 远程数据的接口
    /**
     * Created once in initViews and reused by every tap on the tips icon.
     */
    private TipsDialog       dataDescDialog;
    /**是否横屏模式*/
    private boolean isHor=false;


    /**底部图标*/
    private ImageView          ivFooter;
    /**
     * Its tap action starts as opening the landscape list and is replaced by the table/pie toggle
     * once setPieData runs.
     */
    private ImageView          ivPieSwitch;              // 跳转饼图/表格
    /**
     * Hint that more columns lie to the right; hidden at the right scroll edge and when the header
     * has four columns or fewer.
     */
    private ImageView          mScroll;              // 滑动提示栏
    /**
     * Shown in place of the table when setData or setDataList receives fewer than two usable rows.
     */
    private ConstraintLayout   mEmptyView;
    private View               mFooterView;
    /**
     * Receives the position of a tapped top module; read at tap time, so it may be set after
     * setTopData.
     */
    private OnItemClickListener mOnItemClick;
    /**底部加载更多*/
    private View mFooter;
    /**底部加载更多文字*/
    private TextView mMoreTv;
    /**加载更多监听*/
    private LoadMoreListener mLoadMoreListener;
    /**
     * Toggled only by setVisiable.
     */
    private ConstraintLayout mShowStateLayout;
    /**
     * Called when mImgLoadMoreLayout is tapped; separate from mLoadMoreListener, which serves the
     * text footer.
     */
    private LoadMoreListener mImgLoadMoreListener;
    private FrameLayout mImgLoadMoreLayout;

    /**
     * Header area above the table; setTransformUI makes it invisible and hideTitle removes it from
     * the layout.
     */
    private View mItem;
    /*饼图*/
    private CommonPieChartView mPieChart;
    /**
     * Legend list for the pie chart, fed the same list as mPieChart.
     */
    private RecyclerView mPieGridView;
    private PieLegendAdapter pieLegendAdapter;
    /*饼图*/
    private DeepClickListener      mDeepListener;
    /**
     * Shared by every drill-down tap: each one writes its own keys here, serializes the object and
     * then restores queryCode from mLevelTitle. setFragmentData replaces this with the caller's
     * own object, so those writes reach the caller's object as well.
     */
    private JSONObject             mParams             = new JSONObject(); // 二级列表参数传递
    /**
     * Holds the queryCode given to setFragmentData, or "" when there was none; written back into
     * mParams after each drill-down so one tapped cell's code does not stay behind.
     */
    private String                 mLevelTitle = "";        // 原queryCode，跳转后恢复

    /**
     * Returns a fragment with an empty argument bundle; all content arrives later through the
     * public setters.
     */
    public static CommonTableFragment newInstance() {
        CommonTableFragment mCommonBuildingFragment = new CommonTableFragment();
        Bundle               args                   = new Bundle();
        mCommonBuildingFragment.setArguments(args);
        return mCommonBuildingFragment;
    }

    @Override
    public void initViews(View mView) {
        // GodFragment runs its own setup before the views below are looked up.
        super.initViews(mView);
        mItem = mView.findViewById(R.id.cl_ccb_header);
        titleView = (TextView) mView.findViewById(R.id.tv_cct_build_name);
        updateTimeView = mView.findViewById(R.id.tv_cct_time);
        tipsIcon = mView.findViewById(R.id.icon_tips);
        leftTable = mView.findViewById(R.id.rv_left_table);
        rightTable = mView.findViewById(R.id.rv_right_table);
        mGridView = mView.findViewById(R.id.gv_ccb_top);
        mWrapHSV = mView.findViewById(R.id.hsc_ccb_wrap);
        mWrapLayout = mView.findViewById(R.id.cl_wrap);
        mBg = mView.findViewById(R.id.cl_ccb_bg);
        ivFooter = mView.findViewById(R.id.iv_cce_footer);
        mEmptyView=mView.findViewById(R.id.cl_empty);
        // Needs mContext, so it is created here rather than where the field is declared.
        dataDescDialog = new TipsDialog(mContext);
        mScroll = mView.findViewById(R.id.iv_scroll_tip);
        mFooter = mView.findViewById(R.id.v_footer);
        mFooterView = mView.findViewById(R.id.v_cct_bar);
        mMoreTv = mView.findViewById(R.id.tv_load_more);
        mShowStateLayout = mView.findViewById(R.id.cl_show_model);
        mEmptyHint=mView.findViewById(R.id.tv_cce_msg_two);
        mImgLoadMoreLayout = mView.findViewById(R.id.fl_menu);
        mPieChart = mView.findViewById(R.id.commonPieChartView);
        //饼图图例
        mPieGridView = mView.findViewById(R.id.rv_pie_icon);
        // The legend adapter starts empty and is filled by setPieData.
        pieLegendAdapter = new PieLegendAdapter();
        mPieGridView.setLayoutManager(new LinearLayoutManager(mContext));
        mPieGridView.setAdapter(pieLegendAdapter);

        // Tap on the image load-more area; without a listener only the tracking call runs.
        mImgLoadMoreLayout.setOnClickListener(view -> {
            if (mImgLoadMoreListener != null) {
                mImgLoadMoreListener.loadMore();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Tap on the text load-more footer; without a listener only the tracking call runs.
        mMoreTv.setOnClickListener(view -> {
            if (mLoadMoreListener != null) {
                mLoadMoreListener.loadMore();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Every move event restarts the scroller's stop detection; returning false leaves the
        // event to the scroll view itself, so scrolling keeps working.
        mWrapHSV.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                mWrapHSV.startScrollerTask();
            }
            return false;
        });
        // Keeps the scroll hint in step with the scroll position: visible at the left edge and in
        // the middle, gone at the right edge where no more columns remain.
        mWrapHSV.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollToLeftEdge() {//滑动到起点
                mScroll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToRightEdge() { //滑动到终点
                mScroll.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToMiddle() { //滑动到中间
                mScroll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollStoped() {
            }
        });
        // 头部区域点击不做处理
        mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only records the tap; having a listener makes the header clickable, so taps on
                // it are consumed here instead of passing to views behind it.
                VdsAgent.onClick(this, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivPieSwitch = mView.findViewById(R.id.iv_pie_switch);
        // Default action of the switch icon is opening the landscape team detail screen;
        // setPieData later replaces it with the table/pie toggle.
        ivPieSwitch.setOnClickListener(view -> {
            StartActivityManagementCityListHorizontalActivity(); // 团队详情横屏页
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Builds an image of the whole table: the left column list and the right scroller are rendered
     * separately and joined side by side with the left column first. The joined image is
     * compressed, covered with a tiled, rotated watermark carrying the agent name, compressed
     * again and written to the album.
     */
    public void savePic2Album() {
        Bitmap secondBitmap = ViewHelper.shotRecyclerView(mContext, leftTable);
        Bitmap firstBitmap =ViewHelper.getBitmapByWView(mWrapHSV);
        Bitmap mergedBitmap = ViewHelper.addHorizontal2Bitmap(secondBitmap, firstBitmap);
        Bitmap needBitmap = ViewHelper.compressImage(mergedBitmap);
        WatermarkText textConfig = new WatermarkText("      超级ZO"+UserPreferences.getAgentName()+"     ").setPositionX(0.5)
                .setPositionY(0.5)
                .setTextColor(ContextCompat.getColor(getMvpContext(), R.color.commonlib_text_AFB2BF))
                .setTextShadow(0.1f, 2, 2, ContextCompat.getColor(getMvpContext(), R.color.commonlib_text_D8DBE2))
                .setTextAlpha(60)
                .setRotation(25.0)
                .setTextSize(12.0);
        WatermarkBuilder config = WatermarkBuilder.create(getMvpContext(), needBitmap)
                .loadWatermarkText(textConfig)
                .setTileMode(true);
        Bitmap tileBitmap = config.getWatermark().getOutputImage();
        Bitmap picBitmap = ViewHelper.compressImage(tileBitmap);
        ViewHelper.savePic(picBitmap, getMvpContext());
        // After saving, the left table and every direct child of the scroller get a white
        // background.
        leftTable.setBackgroundColor(ContextCompat.getColor(mContext, R.color.commonlib_bg_FFFFFF));
        for (int i = 0; i < mWrapHSV.getChildCount(); i++) {
            mWrapHSV.getChildAt(i).setBackgroundColor(ContextCompat.getColor(mContext, R.color.commonlib_bg_FFFFFF));
        }
        ToastUtils2.showToast("截图以保存到相册");
    }

    /**
     * 【打开横屏团队详情】
     */
    public void StartActivityManagementCityListHorizontalActivity() {
        // subTitle and isHorizontal are written into the shared mParams, so they remain there
        // after this screen opens, and the serialized object travels under the "params" key.
        Bundle bundle = new Bundle();
        mParams.put("subTitle", "团队详情");
        mParams.put("isHorizontal", true);
        bundle.putString("params", mParams.toJSONString());
        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
    }

    /**
     * 【是否可对列表排序】
     *
     * @param mIsTrue true 可排序 false反之
     */
    public void setSortEnable(boolean mIsTrue) {
        // Gates only the built-in header tap handling; sortByColumn itself does not check this
        // flag.
        this.isModuleSort = mIsTrue;
    }

    /***
     * 数据说明
     * @param data
     * @return void
     */
    public void setTipsData(List<TipsModel> data) {
        // Any non-null list, even an empty one, shows the icon; only null hides it.
        if (data!=null){
            tipsIcon.setVisibility(View.VISIBLE);
        }else{
            tipsIcon.setVisibility(View.GONE);
        }
        // The tap handler captures this call's list, so a later call swaps in the new list by
        // setting a new handler.
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(view -> {
                // show runs before setData, so the list reaches the dialog after it is already on
                // screen.
                dataDescDialog.setTitle("数据说明");
                dataDescDialog.show();
                dataDescDialog.setData(data);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /***
     * 饼图数据
     * @param mData
     * @return void
     * 
     */
    public void setPieData(List<PieChartBean.PieChart> mData) {
        // Replaces the action set in initViews: the icon now toggles between table and chart.
        // bodyHidden starts true, so the first tap shows the table and hides the chart, the second
        // hides the table and shows the chart, and so on.
        if (ivPieSwitch != null) {
            ivPieSwitch.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_table));
            ivPieSwitch.setOnClickListener(view -> {
                hideBody(!bodyHidden);
                hidePie(bodyHidden);
                bodyHidden = !bodyHidden;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // Chart and legend receive the same list, so legend rows line up with chart slices.
        if (mPieChart != null) {
            mPieChart.setChartData(mData);
            pieLegendAdapter.setList(mData);
        }
    }
    /**
     * True while the table body is hidden by the pie toggle; flipped after each tap, after both
     * visibility calls have used the old value.
     */
    private boolean bodyHidden = true;
    /***
     * 饼图显示
     * @param isGone
     * @return void
     * 
     */
    public void hidePie(boolean isGone) {
        // Chart and legend share one visibility: both gone when isGone is true, both visible
        // otherwise.
        mPieChart.setVisibility(isGone ? View.GONE : View.VISIBLE);
        mPieGridView.setVisibility(!isGone ? View.VISIBLE : View.GONE);
    }
    /***
     * 非排名样式
     * @param
     * @return void
     * 
     */
    public void setTransformUI(){
        // INVISIBLE rather than GONE, so the header keeps its space and the layout below does not
        // move.
        if (mItem != null) {
            mItem.setVisibility(View.INVISIBLE);
        }
        if (titleView != null) {
            // A plain number here is taken as scaled pixels.
            titleView.setTextSize(15);
        }
        if (ivFooter != null) {
            ivFooter.setVisibility(View.GONE);
        }
    }
    /***
     * 底部图标
     * @return ImageView
     * 
     */
    public  ImageView getIvFooter() {
        // Lets callers change or hide the footer icon themselves; null before initViews.
        return ivFooter ;
    }
    private TextView mEmptyHint;

    /***
     * 置顶模块
     * @param mList
     * @return void
     * 
     */
    public void setTopData(List<CommonFilterModel> mList) {
        // Null or empty input returns without touching the grid, so a list shown earlier and its
        // visibility stay as they were.
        if (mList == null || mList.size() == 0) {
            return;
        }
        // The first call builds the adapter, its click forwarding and a three-column grid; later
        // calls only replace the list.
        if (mMoudleAdapter == null) {
            mMoudleAdapter = new CommonBuildTopAdapter();
            mMoudleAdapter.setNewInstance(mList);
            mMoudleAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // mOnItemClick is read at tap time, so a listener set after this call still
                    // receives the taps.
                    if (mOnItemClick != null) {
                        mOnItemClick.onItemClick(position);
                    }
                }
            });
            mGridView.setLayoutManager(new GridLayoutManager(mContext, 3));
            mGridView.setAdapter(mMoudleAdapter);
        } else {
            mMoudleAdapter.setList(mList);
        }
        // Reached only with a non-empty list, so an empty grid is never shown.
        mGridView.setVisibility(View.VISIBLE);
    }

    /**
     * Built anew by each setData or setDataList call and null before the first one; addData and
     * addDataList rely on both adapters existing.
     */
    private CommonAdapter leftCommonAdapter; // 左侧固定区域adapter
    private CommonAdapter rightCommonAdapter; // 右侧固定区域adapter
    /**
     * 需要排序的列
     */
    private int mSelectedColumn = 0;
    /**
     * Only 0 and 1 are ever assigned; the header icon falls back to the neutral drawable for any
     * other value.
     */
    private int mSortType       = 1; // 1 降序 0 升序
    /**
     * 头部
     */
    private List<TableDataBean> mFirstRowData = new ArrayList<>();
    /**
     * Body rows without the header, in display order; the local sort reorders this list and
     * rebuilds leftData and rightData from it.
     */
    private List<List<TableDataBean>> mList   = new ArrayList<>(); // 存放body所有数据
    /**
     * Header cell first, then the first cell of each body row in order, so position n is table row
     * n.
     */
    private ArrayList<TableDataBean> leftData  = new ArrayList<>(); // 左边数据列表，包括头部数据和body数据
    /**
     * Filled row by row: the header's right-hand cells first, then each body row's cells after its
     * first. A header of 5 columns with 2 body rows gives 4 + 8 = 12 cells.
     */
    private ArrayList<TableDataBean> rightData = new ArrayList<>(); // 右边数据列表
    /**
     * 赋表
     *
     * @param mData
     */
    public void addData(CommonTableModel mData) {
        // Appends rows without clearing anything: in each row cell 0 joins leftData and the other
        // cells join rightData, then both adapters redraw. Every row is treated as a body row, no
        // header is split off, and setData or setDataList must have run first so the adapters
        // exist.
        super.initDatas();
        for (int i = 0; i < mData.getTableData().size(); i++) {
            for (int k = 0; k < mData.getTableData().get(i).size(); k++) {
                if (k == 0) {
                    leftData.add(mData.getTableData().get(i).get(k));
                } else {
                    rightData.add(mData.getTableData().get(i).get(k));
                }
            }
        }
        leftCommonAdapter.notifyDataSetChanged();
        rightCommonAdapter.notifyDataSetChanged();
    }
    /**
     * 赋表
     *
     * @param mData
     */
    public void addDataList(List<List<TableDataBean>> mData) {
        // Same appending split as addData, taking the rows directly instead of through a model.
        super.initDatas();
        for (int i = 0; i < mData.size(); i++) {
            for (int k = 0; k < mData.get(i).size(); k++) {
                if (k == 0) {
                    leftData.add(mData.get(i).get(k));
                } else {
                    rightData.add(mData.get(i).get(k));
                }
            }
        }
        leftCommonAdapter.notifyDataSetChanged();
        rightCommonAdapter.notifyDataSetChanged();
    }
    /**
     * 赋表数据
     *
     * @param data
     */
    public void setDataList(List<List<TableDataBean>> data) {
        super.initDatas();
        //数据异常
        if (data==null || data.size()<2 || data.get(0)==null || data.get(1)==null){
            // Null input, fewer than two rows, or a null header or first body row shows the empty
            // view and hides the table, footer and scroll hint, then returns without touching the
            // stored lists or adapters.
            mEmptyView.setVisibility(View.VISIBLE);
            leftTable.setVisibility(View.GONE);
            mWrapHSV.setVisibility(View.GONE);
            mFooterView.setVisibility(View.GONE);
            mScroll.setVisibility(View.GONE);
            return;
        }
        // Both halves are shown again in case an earlier call left them hidden by the empty state.
        leftTable.setVisibility(View.VISIBLE);
        mWrapHSV.setVisibility(View.VISIBLE);
        //是否显示滑动提示栏
        if (data.get(0).size()<=4){
            // A header of four columns or fewer fits without scrolling, so the hint is hidden;
            // five or more show it.
            mScroll.setVisibility(View.GONE);
        }else{
            mScroll.setVisibility(View.VISIBLE);
        }
        mWrapLayout.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mFooterView.setVisibility(View.VISIBLE);
        // All four lists are cleared before refilling, so this call replaces the table instead of
        // appending like addDataList.
        mFirstRowData.clear();
        mList.clear();
        leftData.clear();
        rightData.clear();
        // 重行赋值
        mFirstRowData.addAll(data.get(0)); // 存放头部数据
        // Removes the header from the caller's own list, so that list is one row shorter after
        // this call.
        data.remove(0);
        // mList receives references to the caller's row lists; the local sort reorders mList only,
        // not the caller's list.
        mList.addAll(data); // body部分数据
        // 将body数值转化
        for (int i = 0; i < mFirstRowData.size(); i++) {
            // Header split: cell 0 goes left and the rest go right, matching how body rows are
            // split below.
            if (i == 0) {
                leftData.add(mFirstRowData.get(i));
            } else {
                rightData.add(mFirstRowData.get(i));
            }
        }
        // Row by row, so rightData lines up with the grid: with 4 right-hand columns, rightData
        // position p sits in row p / 4 and column p % 4.
        for (int i = 0; i < mList.size(); i++) {
            for (int k = 0; k < mList.get(i).size(); k++) {
                if (k == 0) {
                    leftData.add(mList.get(i).get(k));
                } else {
                    rightData.add(mList.get(i).get(k));
                }
            }
        }
        // A new adapter per call, bound to leftData; header styling depends only on position 0.
        leftCommonAdapter = new CommonAdapter<TableDataBean>(mContext, R.layout.cl_item_table, leftData) {
            @Override
            protected void convert(ViewHolder holder, TableDataBean data, int position) {
                bindCell(holder, data, position);
            }

            /**
             * 绑定单元格数据
             * @param holder 视图持有者
             * @param data 单元格数据
             * @param position 单元格位置
             */
            protected void bindCell(ViewHolder holder, TableDataBean data, int position) {
                holder.setVisible(R.id.iv_one_sort, View.GONE);
                // Position 0 is the header cell, every other position a body cell. Colours are set
                // in both branches because holders are recycled and would otherwise keep another
                // row's look.
                if (position == 0) {
                    holder.setBackgroundColor(R.id.rl_header_parent, ContextCompat.getColor(mContext, R.color.commonlib_bg_E6EBF5));
                    holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_5E6D82));
                } else {
                    holder.setBackgroundColor(R.id.rl_header_parent, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_8899B2));
                }
                // A clickable cell turns blue; its tap goes to mDeepListener when one is set,
                // otherwise to a detail screen chosen by isHor.
                if (data.getIsCanClick() == 1) {
                    // 可点击进行跳转
                    holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                    holder.setOnClickListener(R.id.rl_header_parent, view -> {
                        VdsAgent.lambdaOnClick(view);
                        // 跳转指定界面
                        if (mDeepListener != null) {
                            mDeepListener.deep(data.getText(), data.getCode());
                        } else {
                            // 进行跳转
                            Bundle bundle = new Bundle();
                            // The tapped cell's code and text go into the shared mParams, so the
                            // opened screen receives them together with whatever setFragmentData
                            // supplied.
                            mParams.put("queryCode", data.getCode());
                            mParams.put("subTitle", data.getText());
                            mParams.put("isHome", false);
                            mParams.put("isHorizontal", isHor);
                            mParams.put("isComeFromClick", true);
                            // The snapshot string is taken here, so putting queryCode back
                            // afterwards does not change what the opened screen receives.
                            bundle.putString("params", mParams.toJSONString());
                            // 横屏与普通模式跳转不同页面
                            if (isHor) {
                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                            } else {
                                ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                            }
                            // 跳转完恢复原queryCode
                            mParams.put("queryCode", mLevelTitle);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else if (!HousekeeperUtils.isEmpty(data.getJumpRoute())) {
                    // 楼盘详情跳转
                    if ("performanceResblock".equals(data.getJumpRoute())) {
                        // "performanceResblock" opens the building detail with the cell code as
                        // loupanId; the next branch, "performanceResblockList", opens the building
                        // detail list with code and text.
                        holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                        holder.setOnClickListener(R.id.rl_header_parent, view -> {
                            VdsAgent.lambdaOnClick(view);
                            Bundle bundle = new Bundle();
                            bundle.putString("loupanId", data.getCode());
                            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        // 楼盘业绩明细跳转
                    } else if ("performanceResblockList".equals(data.getJumpRoute())) {
                        holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                        holder.setOnClickListener(R.id.rl_header_parent, view -> {
                            VdsAgent.lambdaOnClick(view);
                            Bundle bundle = new Bundle();
                            bundle.putString("levelCode", data.getCode());
                            bundle.putString("levelName", data.getText());
                            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }
                    //不需要跳转
                } else {
                    // Clears a listener a recycled holder may still carry from a clickable row.
                    holder.setOnClickListener(R.id.rl_header_parent, null);
                }
                // Text is set last, after all styling for the cell.
                holder.setText(R.id.tv_one_name, data.getText());
            }
        };
        leftTable.setAdapter(leftCommonAdapter);
        // Left rows stack vertically in the same order as the grid rows on the right.
        leftTable.setLayoutManager(new LinearLayoutManager(mContext));
        // data no longer holds the header here, so this reads the first body row; with rows as
        // wide as the header, a 5-column table gives 4, used both as the grid span and to tell
        // header cells from body cells.
        int lastIndex = data.get(0).size() - 1; // 【最后一列索引】即右侧列数
        rightCommonAdapter = new CommonAdapter<TableDataBean>(mContext, R.layout.cl_item_table, rightData) {
            @Override
            protected void convert(ViewHolder holder, TableDataBean data, int position) {
                bindCell(holder, data, position);
            }

            /**
             * 绑定单元格数据
             * @param holder 视图持有者
             * @param data 单元格数据
             * @param position 单元格位置
             */
            protected void bindCell(ViewHolder holder, TableDataBean data, int position) {
                // Positions 0 to lastIndex - 1 are the header's right-hand cells and everything
                // after is body. With lastIndex 4, positions 0 to 3 are headers and position 4 is
                // the second cell of the first body row.
                if (position <= lastIndex - 1) {
                    if (1 == data.getIsCanSort()) { // 可以点击排序
                        holder.setVisible(R.id.iv_one_sort, View.VISIBLE);
                        // Text and icon get the same handler, so a tap on either one sorts.
                        holder.setOnClickListener(R.id.tv_one_name, view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (isModuleSort) { // 是否允许点击排序
                                // A second tap on the same column flips the direction; a tap on
                                // another column always starts descending. Tapping column 2 sorts
                                // it descending, tapping it again ascending, then tapping column 3
                                // sorts that one descending.
                                if (mSelectedColumn == position) {
                                    // 切换排序方式
                                    if (mSortType == 0) {
                                        mSortType = 1;
                                    } else {
                                        mSortType = 0;
                                    }
                                    if (mSortType == 1) { //降序
                                        // position + 1 turns the grid column into the cell index
                                        // within a row, since cell 0 of each row sits on the left:
                                        // right position 2 sorts by row cell 3.
                                        sortByColumn(position + 1, true);
                                    } else {  // 升序
                                        sortByColumn(position + 1, false);
                                    }
                                } else {
                                    mSortType = 1;
                                    sortByColumn(position + 1, true);
                                }
                                // Remembered so the next bind draws this column's arrow and the
                                // next tap on it toggles.
                                mSelectedColumn = position;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        // Same logic as the text tap, for taps landing on the arrow icon.
                        holder.setOnClickListener(R.id.iv_one_sort, view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (isModuleSort) { // 是否允许点击排序
                                if (mSelectedColumn == position) {
                                    // 切换排序方式
                                    if (mSortType == 0) {
                                        mSortType = 1;
                                    } else {
                                        mSortType = 0;
                                    }
                                    if (mSortType == 1) { //降序
                                        sortByColumn(position + 1, true);
                                    } else {  // 升序
                                        sortByColumn(position + 1, false);
                                    }
                                } else {
                                    mSortType = 1;
                                    sortByColumn(position + 1, true);
                                }
                                mSelectedColumn = position;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    } else { // 不可点击排序
                        holder.setVisible(R.id.iv_one_sort, View.GONE);
                    }
                    // Header style is set on every bind so recycled holders look like headers
                    // again.
                    holder.setBackgroundColor(R.id.rl_header_parent, ContextCompat.getColor(mContext, R.color.commonlib_bg_E6EBF5));
                    holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_5E6D82));
                    // The selected column shows the arrow for mSortType; the other columns show
                    // the neutral icon.
                    if (mSelectedColumn == position) {
                        if (mSortType == 0) {
                            holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort_up));
                        } else if (mSortType == 1) {
                            holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort_down));
                        } else {
                            holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort));
                        }
                    } else {
                        holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort));
                    }
                    // A non-null isOrderType comes with the cell data and overrides the icon
                    // chosen from local state: true shows the up arrow, false the down arrow, and
                    // the icon is shown even for a cell not marked sortable.
                    if (data.isOrderType() != null) {
                        holder.setVisible(R.id.iv_one_sort, View.VISIBLE);
                        if (data.isOrderType()) {
                            holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort_up));
                        } else {
                            holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort_down));
                        }
                    }
                } else {
                    // 表体单元格没有排序操作
                    holder.setVisible(R.id.iv_one_sort, View.GONE);
                    // Body cells reset to the plain look first; the clickable and highlight rules
                    // below may recolour them.
                    holder.setBackgroundColor(R.id.rl_header_parent, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_8899B2));
                    // Body cells on the right follow the same drill-down rules as the left column.
                    if (data.getIsCanClick() == 1) {
                        // 可点击进行跳转
                        holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                        holder.setOnClickListener(R.id.rl_header_parent, view -> {
                            VdsAgent.lambdaOnClick(view);
                            // 跳转指定界面
                            if (mDeepListener != null) {
                                mDeepListener.deep(data.getText(), data.getCode());
                            } else {
                                // 进行跳转
                                Bundle bundle = new Bundle();
                                // The tapped cell's code and text go into the shared mParams
                                // before it is serialized for the next screen.
                                mParams.put("queryCode", data.getCode());
                                mParams.put("subTitle", data.getText());
                                mParams.put("isHome", false);
                                mParams.put("isHorizontal", isHor);
                                mParams.put("isComeFromClick", true);
                                bundle.putString("params", mParams.toJSONString());
                                // 横屏与普通模式跳转不同页面
                                if (isHor) {
                                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                                } else {
                                    ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                                }
                                // 跳转完恢复原queryCode
                                mParams.put("queryCode", mLevelTitle);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    } else if (!HousekeeperUtils.isEmpty(data.getJumpRoute())) {
                        // 楼盘详情跳转
                        if ("performanceResblock".equals(data.getJumpRoute())) {
                            holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                            holder.setOnClickListener(R.id.rl_header_parent, view -> {
                                VdsAgent.lambdaOnClick(view);
                                Bundle bundle = new Bundle();
                                bundle.putString("loupanId", data.getCode());
                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                            // 楼盘业绩明细跳转
                        } else if ("performanceResblockList".equals(data.getJumpRoute())) {
                            holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                            holder.setOnClickListener(R.id.rl_header_parent, view -> {
                                VdsAgent.lambdaOnClick(view);
                                Bundle bundle = new Bundle();
                                bundle.putString("levelCode", data.getCode());
                                bundle.putString("levelName", data.getText());
                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }
                        //不需要跳转
                    } else {
                        holder.setOnClickListener(R.id.rl_header_parent, null);
                    }
                    TextView tv = holder.getView(R.id.tv_one_name);
                    // A null getHigh leaves size and typeface as the layout or a previous binding
                    // set them; true gives 13sp bold dark text, false 12sp normal grey. A
                    // highlight colour replaces the blue given to clickable cells.
                    if (data.getHigh()!=null){
                        if (data.getHigh()){
                            tv.setTextSize(13);
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_172B4D));
                        }else{
                            tv.setTextSize(12);
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_8899B2));
                        }
                    }
                }
                holder.setText(R.id.tv_one_name, data.getText());
            }
        };
        rightTable.setAdapter(rightCommonAdapter);
        // A span of lastIndex makes each grid row hold exactly one table row's right-hand cells,
        // so it aligns row for row with the left list.
        rightTable.setLayoutManager(new GridLayoutManager(mContext, lastIndex)); // 使用GridLayoutManager，每行为右侧列数
    }
    /**
     * 赋值数据
     *
     * @param data
     */
    public void setData(CommonTableModel data) {
        super.initDatas();
        // Title and update time are set here only when both are non-empty, so they can show even
        // on the empty-state path; the non-empty path below sets them again without this check.
        if (data!=null && !HousekeeperUtils.isEmpty(data.getTitle()) && !HousekeeperUtils.isEmpty(data.getUpdateTime())){
            titleView.setText(data.getTitle());
            updateTimeView.setText(data.getUpdateTime());
        }
        //数据异常
        if (data==null || data.getTableData()==null || data.getTableData().size()<2|| data.getTableData().get(0)==null || data.getTableData().get(1)==null){
            // Same empty-state rule as setDataList, with a null model or null table also counting
            // as no data.
            mEmptyView.setVisibility(View.VISIBLE);
            leftTable.setVisibility(View.GONE);
            mWrapHSV.setVisibility(View.GONE);
            mFooterView.setVisibility(View.GONE);
            mScroll.setVisibility(View.GONE);
            return;
        }
        leftTable.setVisibility(View.VISIBLE);
        mWrapHSV.setVisibility(View.VISIBLE);
        //是否显示滑动提示栏
        if (data.getTableData().get(0).size()<=4){
            // Same four-column threshold for the scroll hint as in setDataList.
            mScroll.setVisibility(View.GONE);
        }else{
            mScroll.setVisibility(View.VISIBLE);
        }
        mWrapLayout.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mFooterView.setVisibility(View.VISIBLE);
        // 重写赋值
        titleView.setText(data.getTitle());
        updateTimeView.setText(data.getUpdateTime());

        // All four lists are cleared, so this call replaces the table rather than appending.
        mFirstRowData.clear();
        mList.clear();
        leftData.clear();
        rightData.clear();
        // 重行赋值
        mFirstRowData.addAll(data.getTableData().get(0)); // 存放头部数据
        // Removes the header from the model's own table, so the model loses its first row; passing
        // the same model again would take its first body row as the header.
        data.getTableData().remove(0);
        // mList takes references to the model's row lists, so the local sort reorders mList
        // without changing the model.
        mList.addAll(data.getTableData()); // body部分数据
        // 将body数值转化
        for (int i = 0; i < mFirstRowData.size(); i++) {
            if (i == 0) {
                leftData.add(mFirstRowData.get(i));
            } else {
                rightData.add(mFirstRowData.get(i));
            }
        }
        // Fills the two sides in row order so both lists stay aligned with the grid.
        for (int i = 0; i < mList.size(); i++) {
            for (int k = 0; k < mList.get(i).size(); k++) {
                if (k == 0) { // 第一列放左侧，其余放右侧
                    leftData.add(mList.get(i).get(k));
                } else {
                    rightData.add(mList.get(i).get(k));
                }
            }
        }
        // Left binding matches setDataList: position 0 styled as header, drill-down and jump
        // routes handled per cell.
        leftCommonAdapter = new CommonAdapter<TableDataBean>(mContext, R.layout.cl_item_table, leftData) {
            @Override
            protected void convert(ViewHolder holder, TableDataBean data, int position) {
                bindCell(holder, data, position);
            }

            /**
             * 绑定单元格数据
             * @param holder 视图持有者
             * @param data 单元格数据
             * @param position 单元格位置
             */
            protected void bindCell(ViewHolder holder, TableDataBean data, int position) {
                holder.setVisible(R.id.iv_one_sort, View.GONE);
                if (position == 0) {
                    holder.setBackgroundColor(R.id.rl_header_parent, ContextCompat.getColor(mContext, R.color.commonlib_bg_E6EBF5));
                    holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_5E6D82));
                } else {
                    holder.setBackgroundColor(R.id.rl_header_parent, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_8899B2));
                }
                // A clickable cell turns blue; its tap goes to mDeepListener when one is set,
                // otherwise to a detail screen chosen by isHor.
                if (data.getIsCanClick() == 1) {
                    // 可点击进行跳转
                    holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                    holder.setOnClickListener(R.id.rl_header_parent, view -> {
                        VdsAgent.lambdaOnClick(view);
                        // 跳转指定界面
                        if (mDeepListener != null) {
                            mDeepListener.deep(data.getText(), data.getCode());
                        } else {
                            // 进行跳转
                            Bundle bundle = new Bundle();
                            mParams.put("queryCode", data.getCode());
                            mParams.put("subTitle", data.getText());
                            mParams.put("isHome", false);
                            mParams.put("isHorizontal", isHor);
                            mParams.put("isComeFromClick", true);
                            // The snapshot string is taken here, so restoring queryCode afterwards
                            // does not change what the opened screen receives.
                            bundle.putString("params", mParams.toJSONString());
                            // 横屏与普通模式跳转不同页面
                            if (isHor) {
                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                            } else {
                                ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                            }
                            // 跳转完恢复原queryCode
                            mParams.put("queryCode", mLevelTitle);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                } else if (!HousekeeperUtils.isEmpty(data.getJumpRoute())) {
                    // 楼盘详情跳转
                    if ("performanceResblock".equals(data.getJumpRoute())) {
                        holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                        holder.setOnClickListener(R.id.rl_header_parent, view -> {
                            VdsAgent.lambdaOnClick(view);
                            Bundle bundle = new Bundle();
                            bundle.putString("loupanId", data.getCode());
                            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        // 楼盘业绩明细跳转
                    } else if ("performanceResblockList".equals(data.getJumpRoute())) {
                        holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                        holder.setOnClickListener(R.id.rl_header_parent, view -> {
                            VdsAgent.lambdaOnClick(view);
                            Bundle bundle = new Bundle();
                            bundle.putString("levelCode", data.getCode());
                            bundle.putString("levelName", data.getText());
                            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }
                    //不需要跳转
                } else {
                    // Clears a listener a recycled holder may still carry from a clickable row.
                    holder.setOnClickListener(R.id.rl_header_parent, null);
                }
                holder.setText(R.id.tv_one_name, data.getText());
            }

        };
        leftTable.setAdapter(leftCommonAdapter);
        leftTable.setLayoutManager(new LinearLayoutManager(mContext));
        // The header is already removed from the table, so this reads the first body row; with
        // rows as wide as the header it equals the number of right-hand columns.
        int lastIndex = data.getTableData().get(0).size() - 1; // 【最后一列索引】即右侧列数
        rightCommonAdapter = new CommonAdapter<TableDataBean>(mContext, R.layout.cl_item_table, rightData) {
            @Override
            protected void convert(ViewHolder holder, TableDataBean data, int position) {
                bindCell(holder, data, position);
            }

            /**
             * 绑定单元格数据
             * @param holder 视图持有者
             * @param data 单元格数据
             * @param position 单元格位置
             */
            protected void bindCell(ViewHolder holder, TableDataBean data, int position) {
                // Header cells occupy positions 0 to lastIndex - 1; with lastIndex 3, position 3
                // is already the first body row.
                if (position <= lastIndex - 1) {
                    if (1 == data.getIsCanSort()) { // 可以点击排序
                        holder.setVisible(R.id.iv_one_sort, View.VISIBLE);
                        holder.setOnClickListener(R.id.tv_one_name, view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (isModuleSort) { // 是否允许点击排序
                                // Repeated taps on the same column alternate descending and
                                // ascending; a new column starts descending.
                                if (mSelectedColumn == position) {
                                    // 切换排序方式
                                    if (mSortType == 0) {
                                        mSortType = 1;
                                    } else {
                                        mSortType = 0;
                                    }
                                    if (mSortType == 1) { //降序
                                        // position + 1 skips the left-hand cell 0 of each row, so
                                        // right position 0 sorts by row cell 1.
                                        sortByColumn(position + 1, true);
                                    } else {  // 升序
                                        sortByColumn(position + 1, false);
                                    }
                                } else {
                                    mSortType = 1;
                                    sortByColumn(position + 1, true);
                                }
                                mSelectedColumn = position;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        holder.setOnClickListener(R.id.iv_one_sort, view -> {
                            VdsAgent.lambdaOnClick(view);
                            if (isModuleSort) { // 是否允许点击排序
                                if (mSelectedColumn == position) {
                                    // 切换排序方式
                                    if (mSortType == 0) {
                                        mSortType = 1;
                                    } else {
                                        mSortType = 0;
                                    }
                                    if (mSortType == 1) { //降序
                                        sortByColumn(position + 1, true);
                                    } else {  // 升序
                                        sortByColumn(position + 1, false);
                                    }
                                } else {
                                    mSortType = 1;
                                    sortByColumn(position + 1, true);
                                }
                                mSelectedColumn = position;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    } else { // 不可点击排序
                        holder.setVisible(R.id.iv_one_sort, View.GONE);
                    }
                    holder.setBackgroundColor(R.id.rl_header_parent, ContextCompat.getColor(mContext, R.color.commonlib_bg_E6EBF5));
                    holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_5E6D82));
                    if (mSelectedColumn == position) {
                        if (mSortType == 0) {
                            holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort_up));
                        } else if (mSortType == 1) {
                            holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort_down));
                        } else {
                            holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort));
                        }
                    } else {
                        holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort));
                    }
                    // A non-null isOrderType from the data decides the arrow and shows the icon,
                    // overriding local sort state.
                    if (data.isOrderType() != null) {
                        holder.setVisible(R.id.iv_one_sort, View.VISIBLE);
                        if (data.isOrderType()) {
                            holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort_up));
                        } else {
                            holder.setImageDrawable(R.id.iv_one_sort, ContextCompat.getDrawable(mContext, R.drawable.ic_sort_down));
                        }
                    }
                } else {
                    // 表体单元格没有排序操作
                    holder.setVisible(R.id.iv_one_sort, View.GONE);
                    holder.setBackgroundColor(R.id.rl_header_parent, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_8899B2));
                    // Body cells on the right follow the same drill-down rules as the left column.
                    if (data.getIsCanClick() == 1) {
                        // 可点击进行跳转
                        holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                        holder.setOnClickListener(R.id.rl_header_parent, view -> {
                            VdsAgent.lambdaOnClick(view);
                            // 跳转指定界面
                            if (mDeepListener != null) {
                                mDeepListener.deep(data.getText(), data.getCode());
                            } else {
                                // 进行跳转
                                Bundle bundle = new Bundle();
                                mParams.put("queryCode", data.getCode());
                                mParams.put("subTitle", data.getText());
                                mParams.put("isHome", false);
                                mParams.put("isHorizontal", isHor);
                                mParams.put("isComeFromClick", true);
                                bundle.putString("params", mParams.toJSONString());
                                // 横屏与普通模式跳转不同页面
                                if (isHor) {
                                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListHorizontalActivity", bundle);
                                } else {
                                    ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperworkorder/CommonDetailActivity", bundle);
                                }
                                // 跳转完恢复原queryCode
                                mParams.put("queryCode", mLevelTitle);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);

                        });
                    } else if (!HousekeeperUtils.isEmpty(data.getJumpRoute())) {
                        // 楼盘详情跳转
                        if ("performanceResblock".equals(data.getJumpRoute())) {
                            holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                            holder.setOnClickListener(R.id.rl_header_parent, view -> {
                                VdsAgent.lambdaOnClick(view);
                                Bundle bundle = new Bundle();
                                bundle.putString("loupanId", data.getCode());
                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                            // 楼盘业绩明细跳转
                        } else if ("performanceResblockList".equals(data.getJumpRoute())) {
                            holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_blue));
                            holder.setOnClickListener(R.id.rl_header_parent, view -> {
                                VdsAgent.lambdaOnClick(view);
                                Bundle bundle = new Bundle();
                                bundle.putString("levelCode", data.getCode());
                                bundle.putString("levelName", data.getText());
                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        }
                        //不需要跳转
                    } else {
                        holder.setOnClickListener(R.id.rl_header_parent, null);
                    }
                    TextView tv = holder.getView(R.id.tv_one_name);
                    // Highlighted cells get 13sp bold dark text; explicitly non-highlighted ones
                    // get 12sp normal grey.
                    if (data.getHigh()!=null){
                        if (data.getHigh()){
                            tv.setTextSize(13);
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_172B4D));
                        }else{
                            tv.setTextSize(12);
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            holder.setTextColor(R.id.tv_one_name, ContextCompat.getColor(mContext, R.color.commonlib_text_8899B2));
                        }
                    }
                }
                holder.setText(R.id.tv_one_name, data.getText());
            }
        };
        rightTable.setAdapter(rightCommonAdapter);
        // One grid row per table row, matching the left list row for row.
        rightTable.setLayoutManager(new GridLayoutManager(mContext, lastIndex)); // 使用GridLayoutManager，每行为右侧列数
    }
    /**
     * 更换背景底色
     */
    public void changeBackground() {
        // The label is drawn lower and with a different rotation and size than in savePic2Album;
        // the result becomes mBg's background.
        WatermarkText textConfig = new WatermarkText("        超级ZO"+UserPreferences.getAgentName()+"                      .")
                .setPositionX(0.5)
                .setPositionY(2)
                .setTextColor(ContextCompat.getColor(getMvpContext(), R.color.commonlib_text_AFB2BF))
                .setTextShadow(0.1f, 2, 0, ContextCompat.getColor(getMvpContext(), R.color.commonlib_text_D8DBE2))
                .setTextAlpha(60)
                .setRotation(-15.0)
                .setTextSize(15.0);
        // Runs on a global layout pass, when mBg has a measured height; measured earlier, the
        // height would still be 0.
        mBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                WatermarkBuilder config = WatermarkBuilder.create(getMvpContext(), getBitmapByView(mBg))
                        .loadWatermarkText(textConfig)
                        .setTileMode(true);
                Bitmap tileBitmap = config.getWatermark().getOutputImage();
                Bitmap picBitmap = ViewHelper.compressImage(tileBitmap);
                // The watermarked, compressed bitmap replaces whatever background mBg had before.
                mBg.setBackground(new BitmapDrawable(mContext.getResources(), picBitmap));
            }
        });
    }
    /**生成与屏幕同宽、与view同高的纯色位图
     * @param view 参照高度的布局
     * @return 纯色位图*/
    public Bitmap getBitmapByView(View view) {
        // Width comes from the default display, so the bitmap is screen-wide even when the view is
        // narrower; height is the view's measured height. A height of 0 makes Bitmap.createBitmap
        // throw IllegalArgumentException.
        Display defaultDisplay = ((WindowManager) getActivity().getSystemService(getMvpContext().WINDOW_SERVICE)).getDefaultDisplay();
        int width = defaultDisplay.getWidth();
        int height = view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // One solid white fill; the caller draws the watermark text on top.
        canvas.drawColor(ContextCompat.getColor(mContext,R.color.commonlib_white));
        return bitmap;
    }
    /**
     * 按单元格排序
     * @param mIndex
     * @param isTrue true 降序 false升序
     */
    private void sortByColumn(int mIndex, boolean isTrue) {
        // With a SortListListener nothing is reordered here: the header cell's code and !isTrue go
        // to it, so its flag is true for ascending. Sorting cell 3 descending sends the code of
        // header cell 3 and false.
        if (mSortListListener != null) {
            mSortListListener.sortList(mFirstRowData.get(mIndex).getCode(), !isTrue);
        } else {
            //对其他表格进行排序
            if (isTrue) {
                // Collections.sort is stable, so rows with equal values keep their current
                // relative order.
                Collections.sort(mList, (list1, list2) -> compareDescending(mIndex, list1, list2));
            } else {
                Collections.sort(mList, (list1, list2) -> compareAscending(mIndex, list1, list2));
            }
            // leftData and rightData are rebuilt from the header and the sorted mList exactly as
            // setData first built them, which keeps the two sides aligned row for row.
            leftData.clear();
            rightData.clear();
            for (int i = 0; i < mFirstRowData.size(); i++) {
                if (i == 0) {
                    leftData.add(mFirstRowData.get(i));
                } else {
                    rightData.add(mFirstRowData.get(i));
                }
            }
            for (int i = 0; i < mList.size(); i++) {
                for (int k = 0; k < mList.get(i).size(); k++) {
                    if (k == 0) {
                        leftData.add(mList.get(i).get(k));
                    } else {
                        rightData.add(mList.get(i).get(k));
                    }
                }
            }
            // Null checks let this run before any table has been built.
            if (rightCommonAdapter != null) {
                rightCommonAdapter.notifyDataSetChanged();
            }
            if (leftCommonAdapter != null) {
                leftCommonAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 倒序比较
     *
     * @param mIndex
     * @param list1
     * @param list2
     * @return 负数表示小于，0表示等于，正数表示大于
     */
    private static int compareDescending(int mIndex, List<TableDataBean> list1, List<TableDataBean> list2) {
        // Only NumberFormatException and NullPointerException are caught; a row with no cell at
        // mIndex throws IndexOutOfBoundsException out of the sort.
        try {
            String d1;
                if (list1.get(mIndex).getText().contains("%")){
                    d1 =list1.get(mIndex).getText().replace("%", "");
                }else{
                    d1 =list1.get(mIndex).getText();
                }

            String d2;
            if (list2.get(mIndex).getText().contains("%")){
                d2 =list2.get(mIndex).getText().replace("%", "");
            }else{
                d2 =list2.get(mIndex).getText();
            }
                if ("-".equals(d1)) {
                    d1 = String.valueOf(Integer.MIN_VALUE);
                }
                if ("-".equals(d2)) {
                    d2 = String.valueOf(Integer.MIN_VALUE);
                }
                // "%" is stripped, "-" becomes Integer.MIN_VALUE so placeholders sink to the
                // bottom, and d2 is compared to d1 to reverse the order. "12%" against "30%" gives
                // 30.compareTo(12) = 1, so the 30% row comes first.
                return Double.valueOf(d2).compareTo(Double.valueOf(d1));
        } catch (NumberFormatException | NullPointerException e) {
            // If either cell still fails to parse, for example "1,234", rows whose cell does not
            // parse go after the numeric ones and compare equal among themselves.
            return Boolean.compare(isNumericCell(list2, mIndex), isNumericCell(list1, mIndex)); // 无法转换数值的行排在最后
        }
    }

    /**
     * 升序比较
     *
     * @param mIndex
     * @param list1
     * @param list2
     * @return 负数表示小于，0表示等于，正数表示大于
     */
    private static int compareAscending(int mIndex, List<TableDataBean> list1, List<TableDataBean> list2) {
        try {
            String d1;
            if (list1.get(mIndex).getText().contains("%")){
                d1 =list1.get(mIndex).getText().replace("%", "");
            }else{
                d1 =list1.get(mIndex).getText();
            }
            String d2;
            if (list2.get(mIndex).getText().contains("%")){
                d2 =list2.get(mIndex).getText().replace("%", "");
            }else{
                d2 =list2.get(mIndex).getText();
            }
            if ("-".equals(d1)) {
                d1 = String.valueOf(Integer.MAX_VALUE);
            }
            if ("-".equals(d2)) {
                d2 = String.valueOf(Integer.MAX_VALUE);
            }
            // "-" becomes Integer.MAX_VALUE here, so placeholders sink to the bottom in ascending
            // order too. "8" against "-" gives 8 compared with 2147483647 = -1, so the 8 row comes
            // first.
            return Double.valueOf(d1).compareTo(Double.valueOf(d2));
        } catch (NumberFormatException | NullPointerException e) {
            // Numeric rows go first: list1 "abc" against list2 "5" gives Boolean.compare(true,
            // false) = 1, placing list1 after list2; two unparseable rows compare equal.
            return Boolean.compare(isNumericCell(list2, mIndex), isNumericCell(list1, mIndex)); // 无法转换数值的行排在最后
        }
    }

    /**
     * Uses the same rules as the comparators: null text is not numeric, "%" is ignored, "-" counts
     * as numeric, and anything else must parse as a double. Called only after a comparator has
     * thrown.
     */
    private static boolean isNumericCell(List<TableDataBean> row, int mIndex) {
        String text = row.get(mIndex).getText();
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
     * 设置标题
     *
     * @param title 标题
     */
    public void setModuleName(String title) {
        // Null check lets this be called before initViews without failing.
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /***
     * 设置父类数据
     * @param
     * @return void
     * 
     */
    public void setFragmentData(JSONObject params, boolean isHorizon) {
        // Keeps the caller's object itself; later drill-downs and the landscape switch write into
        // it.
        mParams = params; // 二级列表参数传递
        // The incoming queryCode is saved so it can be put back after each drill-down; a missing
        // one becomes "".
        mLevelTitle = mParams.getString("queryCode") == null ? "" : mParams.getString("queryCode");
        isHor = isHorizon;
        // Landscape mode hides the pie switch; ivPieSwitch is dereferenced, so initViews must have
        // run first.
        if (isHor) {
            ivPieSwitch.setVisibility(View.GONE);
        } else {
            ivPieSwitch.setVisibility(View.VISIBLE);
        }
    }

    // 是否显示状态布局
    public void setVisiable(boolean isVisiable) {
        // Shows or hides the state layout as a whole.
        mShowStateLayout.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }

    //明细标签
    public void hideHorizontal(){
        // Only hides the switch icon; the header stays as it is.
        ivPieSwitch.setVisibility(View.GONE);
    }
    /**
     * Hides the switch, header, title and update time, and writes a top margin of 0 into mBg's
     * existing layout params, which applies when the card is next laid out.
     */
    public void hideTitle(){
        ivPieSwitch.setVisibility(View.GONE);
        mItem.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        updateTimeView.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) mBg.getLayoutParams();
        layoutParams.topMargin=0;
    }
    //隐藏表格
    public void hideBody(boolean isGone) {
        // Table, footer and scroller share the flag; the scroll hint follows it too, whatever the
        // column count.
        mFooterView.setVisibility(isGone ? View.GONE : View.VISIBLE);
        leftTable.setVisibility(isGone ? View.GONE : View.VISIBLE);
        mWrapHSV.setVisibility(isGone ? View.GONE : View.VISIBLE);
        mScroll.setVisibility(!isGone ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by callers that sort elsewhere: mCode is the header cell code and mType is true
     * for ascending.
     */
    public interface SortListListener {
        void sortList(String mCode, boolean mType); // 远程接口
    }

    /**
     * Once set, clickable cells hand their text and code to this listener instead of opening a
     * screen themselves.
     */
    public void setDeepListener(DeepClickListener mDeepListener) {
        this.mDeepListener = mDeepListener;
    }

    /**
     * Receives the tapped cell's text and code, in that order.
     */
    public interface DeepClickListener {
        void deep(String buildName, String levelCode);
    }

    /**
     * Returns the listener set by setmOnItemClick, or null.
     */
    public OnItemClickListener getmOnItemClick() {
        return mOnItemClick;
    }

    /**
     * isBlue true calls into mMoudleAdapter, which exists only after a non-empty setTopData; with
     * isBlue false the adapter is not touched.
     */
    public void setmOnItemClick(OnItemClickListener mOnItemClick, boolean isBlue) {
        if (isBlue) mMoudleAdapter.setBlueLimit();
        this.mOnItemClick = mOnItemClick;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Setting one switches header taps from local sorting to this listener.
     */
    public void setmSortListListener(SortListListener mSortListListener) {
        this.mSortListListener = mSortListListener;
    }


    /**
     * Serves the text footer mMoreTv.
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    /**
     * Serves the image footer mImgLoadMoreLayout.
     */
    public void setImgLoadMoreListener(LoadMoreListener loadMoreListener) {
        mImgLoadMoreListener = loadMoreListener;
    }

    /**
     * 是否有加载更多
     * @param flag
     */
    public void setCanLoadMore(boolean flag) {
        // Footer and text share the flag; setImgCanLoadMore also drives mFooter, so whichever runs
        // later decides its visibility.
        mFooter.setVisibility(flag ? View.VISIBLE : View.GONE);
        mMoreTv.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
    public void setLoadMoreText(String text){
        // Only the text changes; visibility stays with setCanLoadMore.
        mMoreTv.setText(text);
    }
    public void setImgCanLoadMore(boolean flag){
        mFooter.setVisibility(flag ? View.VISIBLE : View.GONE);
        // mFooter is shared with setCanLoadMore, so hiding here also hides the text footer's bar.
        mImgLoadMoreLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setContainerParentBg(int mContainerParentBg) {
        // Takes a resource id; the Drawable overload and setNoBackground change the same wrapper.
        mWrapLayout.setBackgroundResource(mContainerParentBg);
    }

    public void setContainerParentBg(Drawable mContainerParentBg) {
        mWrapLayout.setBackground(mContainerParentBg);
    }
    public void setNoBackground() {
        // Removes the wrapper background completely.
        mWrapLayout.setBackground(null);
    }

    public void setEmptyHint(String hint) {
        // Changes the secondary message in the empty view shown when no table data arrives.
        mEmptyHint.setText(hint);
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for this fragment; every view looked up in initViews must exist in it.
        return R.layout.commonlib_fragment_table;
    }


    /**
     * One interface serves both load-more triggers; the fragment keeps a separate instance for
     * each.
     */
    public interface LoadMoreListener{
        void loadMore();
    }
}
