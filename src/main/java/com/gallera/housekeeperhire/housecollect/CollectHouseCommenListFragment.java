/*
 * Shows a two-part statistics table: the first cell of each row goes into a fixed left list one
 * quarter of the screen wide, and the remaining cells fill a horizontally scrollable grid beside
 * it. setNewData splits the table into the header row (firstRowData), the body rows (otherRowData)
 * and the two flat display lists houseData and roomData, then builds both adapters over those
 * lists. sortByColumn reorders otherRowData and rebuilds the flat lists, or hands sorting to a
 * SortListListener when one is set. Cell clicks either report to a DeepListener or write into the
 * shared params object and open a route. The host screen also drives optional parts: a pie chart
 * that alternates with the table, a top filter grid, a tips dialog, load-more controls,
 * watermarked screenshots and a watermarked background.
 */
package com.gallera.housekeeperhire.housecollect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.gallera.commonlib.adapter.CommonBuildTopAdapter;
import com.gallera.commonlib.adapter.PieLegendAdapter;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.housecollect.chart.HirePieChartView;
import com.gallera.housekeeperhire.model.KeeperForecast;
import com.gallera.housekeeperhire.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.watermark.androidwm_light.Watermark;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkText;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

public class CollectHouseCommenListFragment extends GodFragment {
    private LinearLayout roomInfoTitleLayout;
    private TextView titleText;
    private TextView deepButtonText;
    private View titleBar;
    private ImageView horizontalImage;
    private TextView moduleNameText;
    private ImageView tipsIcon;
    private TextView updateTimeText;
    private ReMeasureRecyclerView mainRecycler;
    private ReMeasureRecyclerView roomRecycler;

    private ReMeasureRecyclerView topRecycler;
    private ScrollViewCustom scrollView;
    private ConstraintLayout containerLayout;
    private ConstraintLayout watermarkLayout;
    private ImageView footerImage;
    private ConstraintLayout emptyLayout;
    private TipsDialog dataDialog;

    private ImageView scrollLeftIcon;
    public static final String TYPE = "type";
    /**
     * Held by reference: whatever setFragmentData or setmParams passed in is this same object.
     * Cell clicks put orgCode, orgType, cityCode, subTitle and isHorizontal into it, and
     * trackSortStatistics reads it back, so those keys carry the values of the last clicked cell.
     */
    private JSONObject params = new JSONObject();
    /**
     * When true, cell clicks still fill params and track the click but open no route.
     */
    private boolean horizontal = false;
    private CommonAdapter houseAdapter;
    private CommonAdapter roomAdapter;

    /**
     * Grid position of the header cell last sorted on, or -1 when none has been chosen; header
     * binding and header clicks both branch on it, and setTrusteeshipCode resets it.
     */
    private int column = -1;
    /**
     * Direction for the sorted column: 0 ascending, 1 descending, matching the arrow drawables
     * picked during header binding.
     */
    private int sort = 1;
    private final int columnCount = 4;
    /**
     * The header row kept whole, first cell included, so sortByColumn can look up a header code by
     * full row index and put the header first when it rebuilds the flat lists.
     */
    private List<ManagementCityModel.TableDataBean> firstRowData = new ArrayList<>();

    /**
     * Body rows without the header; a local sort reorders these in place.
     */
    private List<List<ManagementCityModel.TableDataBean>> otherRowData = new ArrayList<>();
    /**
     * Left-column cells in display order: the header's first cell, then the first cell of each
     * body row.
     */
    private ArrayList<ManagementCityModel.TableDataBean> houseData = new ArrayList<>();
    /**
     * Every non-first cell row by row, header first; the grid wraps them into table rows through
     * its span count.
     */
    private ArrayList<ManagementCityModel.TableDataBean> roomData = new ArrayList<>();
    /**
     * Checked on a header click; false leaves the order, sort and column untouched, though the
     * click is still tracked.
     */
    private boolean canSort = true;
    private boolean showDivider = false;
    private String label = "";
    private ConstraintLayout roomInfoLayout;
    private TextView loadMoreText;
    private View loadMoreDivider;
    private ConstraintLayout visibleLayout;
    private TextView emptyHintText;
    private LinearLayout imgLoadMoreLayout;
    private TextView imgMoreText;
    private ImageView imgMoreArrow;

    private DeepListener deepListener;
    private OnItemClickListener2 mOnItemClickListener2;
    private SortListListener sortListListener;
    private LoadMoreListener loadMoreListener;
    private LoadMoreListener imgLoadMoreListener;
    private ToMorePageListener toMorePageListener;
    /**
     * Starts true; onHideToggleClick applies the opposite state and then flips it, so the first
     * toggle shows the table and hides the pie.
     */
    private boolean hideBody = true;
    private HirePieChartView pieChartView;
    private PieLegendAdapter pieLegendAdapter;
    private RecyclerView pieListView;
    private View bodyDivider;
    private CommonBuildTopAdapter topAdapter;
    private LinearLayout headerLayout;
    /**
     * Taken from the "isHideTitle" argument and used in initViews to hide roomInfoLayout.
     */
    private boolean hideTitle;

    /**
     * Clearing column makes header binding fall back to the server's isOrderType arrows and makes
     * the next header click take the column == -1 path; the icons change on the next bind, since
     * no adapter is notified here.
     */
    public void setTrusteeshipCode() {
        column = -1;
    }

    /**
     * Only the type argument is stored; fetchIntents reads "isHideTitle", which is absent here, so
     * hideTitle stays false.
     */
    public static CollectHouseCommenListFragment newInstance(String type) {
        CollectHouseCommenListFragment fragment = new CollectHouseCommenListFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the flag that fetchIntents reads into hideTitle.
     */
    public static CollectHouseCommenListFragment newInstance(boolean isHideTitle) {
        CollectHouseCommenListFragment fragment = new CollectHouseCommenListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isHideTitle", isHideTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ic;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // Bundle.getBoolean returns false for a missing key, so fragments made with the type
        // factory keep roomInfoLayout visible.
        if (bundle != null) {
            hideTitle = bundle.getBoolean("isHideTitle");
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        titleBar = view.findViewById(R.id.fys);
        moduleNameText = view.findViewById(R.id.j1f);
        tipsIcon = view.findViewById(R.id.d_z);
        updateTimeText = view.findViewById(R.id.j7t);
        mainRecycler = view.findViewById(R.id.bca);
        // The fixed column is one quarter of the screen wide, the same width every cell gets in
        // the adapters, so the two parts line up; four cells fill the width, which is why
        // setNewData shows the scroll hint only for rows longer than four.
        ConstraintLayout.LayoutParams mainRecyclerLayoutParams = (ConstraintLayout.LayoutParams) mainRecycler.getLayoutParams();
        mainRecyclerLayoutParams.width = DensityUtils.getScreenWidth(getContext()) / 4;
        mainRecycler.setLayoutParams(mainRecyclerLayoutParams);
        roomRecycler = view.findViewById(R.id.bc0);
        topRecycler = view.findViewById(R.id.sn);
        scrollView = view.findViewById(R.id.other);
        containerLayout = view.findViewById(R.id.es);
        watermarkLayout = view.findViewById(R.id.wm_layout);
        footerImage = view.findViewById(R.id.rm);
        emptyLayout = view.findViewById(R.id.eb);
        // One dialog is created per view setup and reused by every tips click.
        dataDialog = new TipsDialog(mContext);
        scrollLeftIcon = view.findViewById(R.id.d_x);
        loadMoreDivider = view.findViewById(R.id.r1);
        bodyDivider = view.findViewById(R.id.fys_divider);
        loadMoreText = view.findViewById(R.id.p0y);
        visibleLayout = view.findViewById(R.id.f2);
        emptyHintText = view.findViewById(R.id.nee);
        imgLoadMoreLayout = view.findViewById(R.id.crw);
        imgMoreText = view.findViewById(R.id.pnv);
        imgMoreArrow = view.findViewById(R.id.d1r);
        pieChartView = view.findViewById(R.id.kze);
        pieListView = view.findViewById(R.id.joo);
        headerLayout = view.findViewById(R.id.xy);
        roomInfoTitleLayout = view.findViewById(R.id.z7);
        titleText = view.findViewById(R.id.peo);
        deepButtonText = view.findViewById(R.id.pm7);

        roomInfoLayout = view.findViewById(R.id.hf);
        if (hideTitle) {
            roomInfoLayout.setVisibility(View.GONE);
        } else {
            roomInfoLayout.setVisibility(View.VISIBLE);
        }
        pieLegendAdapter = new PieLegendAdapter();
        pieListView.setLayoutManager(new LinearLayoutManager(mContext));
        pieListView.setAdapter(pieLegendAdapter);
        // The two load-more views and the more-page text only forward to their listeners, which
        // stay null until the host sets them.
        imgLoadMoreLayout.setOnClickListener(this::onImgLoadMoreClick);
        loadMoreText.setOnClickListener(this::onLoadMoreClick);
        deepButtonText.setOnClickListener(this::onToMorePageClick);
        scrollView.setOnTouchListener(this::onScrollTouch);
        // The hint icon stays visible while content remains to the right, at the left edge or in
        // the middle, and is hidden once the right edge is reached.
        scrollView.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollToLeftEdge() {
                scrollLeftIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToRightEdge() {
                scrollLeftIcon.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToMiddle() {
                scrollLeftIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollStoped() {

            }
        });
        // The listener only reports the click to the tracking helpers; registering it makes the
        // title bar clickable, so taps on the bar are handled by the bar itself.
        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        horizontalImage = view.findViewById(R.id.d_1);
        // Until setPieData runs, this image calls onHorizontalClick; setPieData swaps in the
        // table/pie toggle.
        horizontalImage.setOnClickListener(this::onHorizontalClick);
    }

    private void onImgLoadMoreClick(View v) {
        if (imgLoadMoreListener != null) {
            imgLoadMoreListener.loadMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLoadMoreClick(View v) {
        if (loadMoreListener != null) {
            loadMoreListener.loadMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onToMorePageClick(View v) {
        if (toMorePageListener != null) {
            toMorePageListener.toMorePage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each move event restarts the scroll view's scroller task so the edge callbacks above fire
     * after a drag; returning false leaves the touch to the scroll view's own scrolling.
     */
    private boolean onScrollTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            scrollView.startScrollerTask(); // 初始化scrollview事件
        }
        return false;
    }

    private void onHorizontalClick(View v) {
        StartActivityManagementCityListHorizontalActivity();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds one image from the fixed column, captured in full through
     * ViewHelper.shotRecyclerView, and the scrolled grid placed beside it. The result is
     * compressed, tiled with a rotated, semi-transparent text watermark carrying the agent name,
     * compressed again and saved. Afterwards the fixed list and every direct child of the scroll
     * view get the s5 background colour, and a toast confirms.
     */
    public void savePic2Album() {
        Bitmap bitmapTop = ViewHelper.shotRecyclerView(mContext, mainRecycler);
        Bitmap bitmapRoom = ViewHelper.getBitmapByWView(scrollView);

        //然后要对长图进行处理
        Bitmap resultBit = ViewHelper.addHorizontal2Bitmap(bitmapTop, bitmapRoom);
        Bitmap bitmap = ViewHelper.compressImage(resultBit);

        //增加水印：
        String waterTempMarkStr = "      超级ZO" + UserPreferences.getAgentName() + "     ";
        // Position 0.5 by 0.5 is the centre of the image; with tile mode on, the text repeats
        // across the whole bitmap at 25 degrees and alpha 60.
        WatermarkText waterMarkTextContent = new WatermarkText(waterTempMarkStr)
                .setPositionX(0.5)
                .setPositionY(0.5)
                .setTextColor(ContextCompat.getColor(getMvpContext(), R.color.wh))
                .setTextShadow(0.1f, 2, 2, ContextCompat.getColor(getMvpContext(), R.color.u1))
                .setTextAlpha(60)
                .setRotation(25.0)
                .setTextSize(12.0);

        Watermark waterMarkBuilder = WatermarkBuilder.create(getMvpContext(), bitmap)
                .loadWatermarkText(waterMarkTextContent)
                .setTileMode(true)
                .getWatermark();
        Bitmap outPutBitmap = waterMarkBuilder.getOutputImage();
        Bitmap tmpBitmap = ViewHelper.compressImage(outPutBitmap);

        ViewHelper.savePic(tmpBitmap, getMvpContext());

        mainRecycler.setBackgroundColor(ContextCompat.getColor(mContext, R.color.s5));
        for (int x = 0; x < scrollView.getChildCount(); x++) {
            scrollView.getChildAt(x).setBackgroundColor(ContextCompat.getColor(mContext, R.color.s5));
        }
        ToastUtils2.showToast("截图以保存到相册");
    }

    /**
     * Writes subTitle and isHorizontal = true into the shared params, so any later reader of
     * params sees these values.
     */
    public void StartActivityManagementCityListHorizontalActivity() {
        Bundle bundle = new Bundle();
        params.put("subTitle", "团队详情");
        params.put("isHorizontal", true);
        bundle.putString("params", params.toJSONString());
    }

    /**
     * Same params update with isHorizontal = false, then opens the vertical collect screen with
     * the serialised params as its "params" string.
     */
    public void StartActivityManagementCityListVerticalActivity() {
        Bundle bundle = new Bundle();
        params.put("subTitle", "团队详情");
        params.put("isHorizontal", false);
        bundle.putString("params", params.toJSONString());
        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://zrUserModule/HouseCollectVertiaclActivity", bundle);
    }


    //设置排序是否可以使用，true可用
    public void setSortEnable(boolean canSort) {
        this.canSort = canSort;
    }

    /**
     * A null or empty list hides the tips icon. The click listener is attached either way and
     * captures this list, so the dialog shows whatever the latest call passed.
     */
    public void setTipsData(List<TipsModel> data) {
        if (data == null || data.size() == 0) {
            tipsIcon.setVisibility(View.GONE);
        } else {
            tipsIcon.setVisibility(View.VISIBLE);
        }
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(v -> showTipsDialog(data, v));
        }
    }

    /**
     * The dialog gets a fixed title, is shown, and only then receives its data.
     */
    private void showTipsDialog(List data, View v) {
        dataDialog.setTitle("数据说明");
        dataDialog.show();
        dataDialog.setData(data);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Switches the horizontal image to the as5 drawable and to onHideToggleClick, then passes the
     * same list to the chart and its legend adapter.
     */
    public void setPieData(List<PieChartBean.PieChart> data) {
        if (horizontalImage != null) {
            horizontalImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.as5));
            horizontalImage.setOnClickListener(this::onHideToggleClick);
        }
        if (pieChartView != null) {
            pieChartView.setChartData(data);
            pieLegendAdapter.setList(data);
        }
    }

    /**
     * Trace from the initial hideBody = true: the first click calls hideBody(false) and
     * hidePie(true), showing the table and hiding the pie, and hideBody becomes false; the second
     * click hides the table and shows the pie. The table and the pie are therefore always in
     * opposite states.
     */
    private void onHideToggleClick(View v) {
        hideBody(!hideBody);
        hidePie(hideBody);
        hideBody = !hideBody;
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Despite the parameter name, true hides both the chart and its legend list, and false shows
     * them.
     */
    public void hidePie(boolean isShow) {
        pieChartView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        pieListView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * titleBar becomes INVISIBLE, so it still takes up its space, while the footer becomes GONE;
     * showIvFooter brings the footer back.
     */
    public void setTransformUI() {
        if (titleBar != null) {
            titleBar.setVisibility(View.INVISIBLE);
        }
        if (moduleNameText != null) {
            moduleNameText.setTextSize(15f);
        }
        if (footerImage != null) {
            footerImage.setVisibility(View.GONE);
        }
    }

    public ImageView getIvFooter() {
        return footerImage;
    }

    public void showIvFooter() {
        if (footerImage != null) {
            footerImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null or empty data returns early and leaves any earlier grid as it was. The first non-empty
     * call creates the adapter and a three-column grid; later calls only swap the adapter's list.
     */
    public void setTopData(List<CommonFilterModel> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        if (topAdapter == null) {
            topAdapter = new CommonBuildTopAdapter();
            topAdapter.setNewInstance(data);
            topAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The listener field is read at click time, so setmOnItemClick may run after
                    // this adapter is built.
                    if (mOnItemClickListener2 != null) {
                        mOnItemClickListener2.onItemClick(position);
                    }
                }
            });
            topRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            topRecycler.setAdapter(topAdapter);
        } else {
            topAdapter.setList(data);
        }
        topRecycler.setVisibility(View.VISIBLE);
    }

    /**
     * Appends rows after the existing ones: each row's first cell joins houseData and the rest
     * join roomData, then both adapters redraw. The adapters must already exist, which only
     * setNewData arranges through setupAdapters.
     */
    public void addData(ManagementCityModel baseModel) {
        super.initDatas();
        for (int i = 0; i < baseModel.getTableData().size(); i++) {
            for (int j = 0; j < baseModel.getTableData().get(i).size(); j++) {
                if (j == 0) {
                    houseData.add(baseModel.getTableData().get(i).get(j));
                } else {
                    roomData.add(baseModel.getTableData().get(i).get(j));
                }
            }
        }
        houseAdapter.notifyDataSetChanged();
        roomAdapter.notifyDataSetChanged();
    }


    /**
     * Builds the two adapters over houseData and roomData. The left one shows one cell per row;
     * the right one is a grid whose span count is the header size minus one, so each grid row
     * holds exactly the non-first cells of one table row. Example: a five-cell header gives a
     * four-column grid, and roomData positions 0 to 3 are its header cells.
     */
    private void setupAdapters(KeeperForecast model) {

        houseAdapter = new CommonAdapter(mContext, R.layout.ig, houseData) {
            @Override
            protected void convert(@NonNull ViewHolder holder, Object item, int position) {
                bindTableCell(holder, (ManagementCityModel.TableDataBean) item, position);
            }

            protected void bindTableCell(@NonNull ViewHolder holder, ManagementCityModel.TableDataBean dataBean, int position) {
                // The d_g image is always hidden in the fixed column.
                holder.setVisible(R.id.d_g, View.GONE);
                ConstraintLayout houseContainer = holder.getView(R.id.ex);
                ViewGroup.LayoutParams hcParams = houseContainer.getLayoutParams();
                hcParams.width = DensityUtils.getScreenWidth(mContext) / 4;
                houseContainer.setLayoutParams(hcParams);
                // Position 0 of houseData is the header's first cell, so it gets the header
                // background and text colour; every other position resets to transparent because
                // holders are reused.
                if (position == 0) {
                    holder.setBackgroundColor(R.id.ex, ContextCompat.getColor(mContext, R.color.t8));
                    holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
                } else {
                    holder.setBackgroundColor(R.id.ex, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.q0));
                }
                // The clickable flag is checked before any jump route. With a DeepListener set, a
                // click only reports the cell's text and code. Otherwise the cell's code, type and
                // text, the city code and the horizontal flag go into the shared params, the click
                // is tracked with those values, and the vertical collect screen opens only when
                // horizontal is false.
                if (dataBean.getIsCanClick() == 1) {
                    holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.f4361z));
                    holder.setOnClickListener(R.id.ex, v -> {
                        VdsAgent.lambdaOnClick(v);
                        if (deepListener != null) {
                            deepListener.deep(dataBean.getText(), dataBean.getCode());
                        } else {
                            Bundle bundle = new Bundle();
                            params.put("orgCode", dataBean.getCode());
                            params.put("orgType", dataBean.getCodeType());
                            params.put("cityCode", UserPreferences.cityCode);
                            params.put("subTitle", dataBean.getText());
                            params.put("isHorizontal", horizontal);

                            bundle.putString("params", params.toJSONString());
                            // Runs after orgType and subTitle are put, so the tracked team level
                            // and team name are this cell's.
                            trackSortStatistics();
                            if (!horizontal) {
                                ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HouseCollectVertiaclActivity", bundle);
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                } else {
                    // Non-clickable cells with the "performanceResblock" route open the build
                    // detail screen with the cell code as loupanId; "performanceResblockList"
                    // opens the achievement detail screen with the cell's code and text.
                    if (!HousekeeperUtils.isEmpty(dataBean.getJumpRoute())) {
                        if ("performanceResblock".equals(dataBean.getJumpRoute())) {     //小区
                            holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.f4361z));
                            holder.setOnClickListener(R.id.ex, v -> {
                                VdsAgent.lambdaOnClick(v);
                                Bundle bundle = new Bundle();
                                bundle.putString("loupanId", dataBean.getCode());

                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        } else if ("performanceResblockList".equals(dataBean.getJumpRoute())) {//成就小区
                            holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.f4361z));
                            holder.setOnClickListener(R.id.ex, v -> {
                                VdsAgent.lambdaOnClick(v);
                                Bundle bundle = new Bundle();
                                bundle.putString("levelCode", dataBean.getCode());
                                bundle.putString("levelName", dataBean.getText());
                                ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    } else {
                        // Cleared explicitly because a reused holder could still carry a listener
                        // from an earlier cell.
                        holder.setOnClickListener(R.id.ex, null);
                    }
                }
                holder.setText(R.id.phu, dataBean.getText());
            }
        };
        mainRecycler.setAdapter(houseAdapter);
        mainRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // This local hides the field of the same name and counts the non-first cells of the header
        // row; both the header test and the grid span use it.
        int columnCount = model.getTableData().get(0).size() - 1;
        roomAdapter = new CommonAdapter(mContext, R.layout.ig, roomData) {
            @Override
            protected void convert(@NonNull ViewHolder holder, Object item, int position) {
                bindTableCell(holder, (ManagementCityModel.TableDataBean) item, position);
            }

            protected void bindTableCell(@NonNull ViewHolder holder, ManagementCityModel.TableDataBean dataBean, int position) {
                ConstraintLayout roomContainer = holder.getView(R.id.ex);
                ViewGroup.LayoutParams rcParams = roomContainer.getLayoutParams();
                rcParams.width = DensityUtils.getScreenWidth(mContext) / 4;

                // Because the grid spans columnCount, the first columnCount positions of roomData
                // are exactly the header cells.
                if (position <= columnCount - 1) {//表头
                    if (1 == dataBean.getIsCanSort()) {
                        holder.setVisible(R.id.d_g, View.VISIBLE);
                        // Re-clicking the current column flips sort and sorts that way. Otherwise
                        // a header whose isOrderType is false sorts ascending, a first choice
                        // while column is -1 also sorts ascending, and any other new column sorts
                        // descending. position + 1 turns the grid index into the full row index,
                        // since roomData skips each row's first cell. Example: with column -1,
                        // clicking position 2 twice sorts full column 3 ascending, then
                        // descending.
                        holder.itemView.setOnClickListener(v -> {
                            VdsAgent.lambdaOnClick(v);
                            if (canSort) {
                                if (column == position) {
                                    // 切换排序顺序
                                    if (sort == 0) {
                                        sort = 1;
                                    } else {
                                        sort = 0;
                                    }
                                    if (sort == 1) {
                                        sortByColumn(position + 1, true);
                                    } else {
                                        sortByColumn(position + 1, false);
                                    }
                                } else if (dataBean.isOrderType() != null && !dataBean.isOrderType()) {
                                    sort = 0;
                                    sortByColumn(position + 1, false);
                                } else if (column == -1) {
                                    sort = 0;
                                    sortByColumn(position + 1, false);
                                } else {
                                    sort = 1;
                                    sortByColumn(position + 1, true);
                                }
                                // Stored after sortByColumn; the header arrows read it when the
                                // rows are rebound.
                                column = position;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        holder.setVisible(R.id.d_g, View.GONE);
                    }
                    holder.setBackgroundColor(R.id.ex, ContextCompat.getColor(mContext, R.color.t8));
                    holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
                    // Only the sorted column shows a direction arrow; every other header gets as9,
                    // unless the server-order branch below overrides it.
                    if (column == position) {
                        if (sort == 0) {//正序
                            holder.setImageDrawable(R.id.d_g, ContextCompat.getDrawable(mContext, R.drawable.as2));
                        } else if (sort == 1) {//降序
                            holder.setImageDrawable(R.id.d_g, ContextCompat.getDrawable(mContext, R.drawable.asb));
                        } else {//可以排序 但是无序
                            holder.setImageDrawable(R.id.d_g, ContextCompat.getDrawable(mContext, R.drawable.as9));
                        }
                    } else {
                        holder.setImageDrawable(R.id.d_g, ContextCompat.getDrawable(mContext, R.drawable.as9));
                    }
                    // 尚未选择排序列时，按接口给出的排序方向显示图标
                    if (dataBean.isOrderType() != null && column < 0) {
                        if (dataBean.isOrderType()) {
                            holder.setImageDrawable(R.id.d_g, ContextCompat.getDrawable(mContext, R.drawable.as2));
                        } else {
                            holder.setImageDrawable(R.id.d_g, ContextCompat.getDrawable(mContext, R.drawable.asb));
                        }
                    }
                } else {
                    // Body cells reset the arrow, background and colour on every bind, since
                    // holders are reused.
                    holder.setVisible(R.id.d_g, View.GONE);
                    holder.setBackgroundColor(R.id.ex, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.q0));
                    // Same click rules as the fixed column: a DeepListener gets the text and code
                    // first, otherwise params are filled and tracked and the vertical screen opens
                    // when not horizontal.
                    if (dataBean.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.f4361z));
                        holder.setOnClickListener(R.id.ex, v -> {
                            VdsAgent.lambdaOnClick(v);
                            if (deepListener != null) {
                                deepListener.deep(dataBean.getText(), dataBean.getCode());
                            } else {
                                Bundle bundle = new Bundle();
                                params.put("orgCode", dataBean.getCode());
                                params.put("orgType", dataBean.getCodeType());
                                params.put("cityCode", UserPreferences.cityCode);
                                params.put("subTitle", dataBean.getText());
                                params.put("isHorizontal", horizontal);
                                trackSortStatistics();
                                bundle.putString("params", params.toJSONString());
                                if (!horizontal) {
                                    ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HouseCollectVertiaclActivity", bundle);
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        if (!HousekeeperUtils.isEmpty(dataBean.getJumpRoute())) {
                            if ("performanceResblock".equals(dataBean.getJumpRoute())) {
                                //小区
                                holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.f4361z));
                                holder.setOnClickListener(R.id.ex, v -> {
                                    VdsAgent.lambdaOnClick(v);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("loupanId", dataBean.getCode());

                                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                                });
                            } else if ("performanceResblockList".equals(dataBean.getJumpRoute())) {
                                //成就小区
                                holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.f4361z));
                                holder.setOnClickListener(R.id.ex, v -> {
                                    VdsAgent.lambdaOnClick(v);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("levelCode", dataBean.getCode());
                                    bundle.putString("levelName", dataBean.getText());
                                    ActivityRouter.open(getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        } else {
                            // Cleared so a reused holder does not keep a listener from an earlier
                            // cell.
                            holder.setOnClickListener(R.id.ex, null);
                        }
                    }
                    // 根据行数据是否是高亮行 加粗显示
                    TextView textView = holder.getView(R.id.phu);
                    // A null flag keeps the colour chosen above; true makes the text 13sp, bold
                    // and a2s, and false resets it to 12sp, normal and q0, since the view may have
                    // been bold before.
                    if (dataBean.getHigh() != null) {
                        if (dataBean.getHigh()) {
                            textView.setTextSize(13f);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                            holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.a2s));
                        } else {
                            textView.setTextSize(12f);
                            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            holder.setTextColor(R.id.phu, ContextCompat.getColor(mContext, R.color.q0));
                        }
                    }
                }
                holder.setText(R.id.phu, dataBean.getText());
            }
        };
        roomRecycler.setAdapter(roomAdapter);
        // The span count is the local header count, so roomData wraps into one grid row per table
        // row.
        roomRecycler.setLayoutManager(new GridLayoutManager(mContext, columnCount));
    }

    /**
     * Builds tracking properties from params: staType, subTitle as teamName, "from" as clickPage,
     * and a team level label chosen by orgType. Only "03", "04" and "05" map to a label; any
     * other, null or empty value gives an empty string. A JSONException is only printed, and
     * nothing is sent.
     */
    private void trackSortStatistics() {
        if (params != null) {
            try {
                org.json.JSONObject properties = new org.json.JSONObject();
                properties.put("staType", params.get("staType"));
                String teamLevel = "";
                String orgType = params.getString("orgType");
                if (!HousekeeperUtils.isEmpty(orgType)) {
                    if ("03".equals(orgType)) {
                        teamLevel = "业务组";
                    } else if ("04".equals(orgType)) {
                        teamLevel = "大区";
                    } else if ("05".equals(orgType)) {
                        teamLevel = "中心";
                    }
                }
                properties.put("teamLevel", teamLevel);
                properties.put("teamName", params.get("subTitle"));

                properties.put("clickPage", params.get("from"));
                TrackManager.trackEvent("ZOKeeperGradeDealStaTeam", properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the table from a new model. A null model, or a call before initViews has found the
     * views, returns without changes. A missing or empty table shows the empty layout; otherwise
     * the header row is kept, the body rows are copied, the flat lists are refilled and new
     * adapters are built. Example: rows [[Name, A, B], [X, 1, 2]] give houseData [Name, X] and
     * roomData [A, B, 1, 2] in a two-column grid.
     */
    public void setNewData(KeeperForecast forecast) {
        super.initDatas();
        if (forecast == null || moduleNameText == null) {
            return;
        }
        moduleNameText.setText(forecast.getTitle());
        updateTimeText.setText(forecast.getUpdateTime());
        if (titleText != null){
            titleText.setText(forecast.getTitle());
        }
        // A fresh list, so removing the header below leaves the model's own outer list unchanged.
        List<List<ManagementCityModel.TableDataBean>> list = new ArrayList<>();
        if (forecast.getTableData() != null) {
            list.addAll(forecast.getTableData());
        }
        if (forecast == null || list.size() == 0 || list.get(0) == null) {
            emptyLayout.setVisibility(View.VISIBLE);
            mainRecycler.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            bodyDivider.setVisibility(View.GONE);
            scrollLeftIcon.setVisibility(View.GONE);
        } else {
            mainRecycler.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            // Each cell is a quarter of the screen wide, so rows of up to four cells fit without
            // scrolling and the hint stays hidden.
            if (list.get(0).size() <= 4) {
                scrollLeftIcon.setVisibility(View.GONE);
            } else {
                scrollLeftIcon.setVisibility(View.VISIBLE);
            }
            containerLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            moduleNameText.setText(forecast.getTitle());
            updateTimeText.setText(forecast.getUpdateTime());
            // Cleared before refilling, since adapters from an earlier call hold these same list
            // objects.
            firstRowData.clear();
            otherRowData.clear();
            houseData.clear();
            roomData.clear();
            firstRowData.addAll(list.get(0));
            boolean needRemoveFirst = false;
            // With a single row, list holds only the header, so otherRowData stays empty and a
            // later sort does not add the header to the flat lists a second time.
            if (list.size() > 1) {
                needRemoveFirst = true;
                list.remove(0);
                otherRowData.addAll(list);
            }
            for (int i = 0; i < firstRowData.size(); i++) {
                if (i == 0) {
                    houseData.add(firstRowData.get(i));
                } else {
                    roomData.add(firstRowData.get(i));
                }
            }
            for (int i = 0; i < this.otherRowData.size(); i++) {
                for (int j = 0; j < this.otherRowData.get(i).size(); j++) {
                    if (j == 0) {
                        if (needRemoveFirst) {
                            houseData.add(otherRowData.get(i).get(j));
                        }
                    } else {
                        if (needRemoveFirst) {
                            roomData.add(otherRowData.get(i).get(j));
                        }
                    }
                }
            }
            // New adapters are created on every call, replacing those on both recyclers.
            setupAdapters(forecast);
        }
    }


    /**
     * Registers a layout listener that creates a plain coloured bitmap the size of
     * watermarkLayout, tiles a text watermark with the agent name over it at minus 15 degrees,
     * compresses it and sets it as the layout's background.
     */
    public void changeBackground() {
        //增加水印：
        String waterTempMarkStr = "        超级ZO" + UserPreferences.getAgentName() + "                      .";
        WatermarkText waterMarkTextContent = new WatermarkText(waterTempMarkStr)
                .setPositionX(0.5)
                .setPositionY(2.0)
                .setTextColor(ContextCompat.getColor(getMvpContext(), R.color.wh))
                .setTextShadow(0.1f, 2, 0, ContextCompat.getColor(getMvpContext(), R.color.u1))
                .setTextAlpha(60)
                .setRotation(-15)
                .setTextSize(15.0);

        // The work waits for layout because getBitmapByView uses the measured height, which is
        // zero before the first measure, and Bitmap.createBitmap rejects a zero height.
        watermarkLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Watermark waterMarkBuilder = WatermarkBuilder.create(getMvpContext(), getBitmapByView(watermarkLayout))
                        .loadWatermarkText(waterMarkTextContent)
                        .setTileMode(true)
                        .getWatermark();
                Bitmap outPutBitmap = waterMarkBuilder.getOutputImage();

                Bitmap bitmap = ViewHelper.compressImage(outPutBitmap);

                watermarkLayout.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
            }
        });
    }

    /**
     * Returns a bitmap as wide as the default display and as tall as v's measured height, filled
     * only with the paopan_home_activity_color colour; v's own content is not drawn into it.
     * getActivity() supplies the window service, so the fragment must be attached.
     */
    public Bitmap getBitmapByView(View v) {
        int height = v.getMeasuredHeight();

        //宽度取屏幕宽度，高度取布局的测量高度。
        WindowManager manager = (WindowManager) getActivity().getSystemService(getMvpContext().WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth();

        //创建指定宽高的bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        //用背景色填充bitmap
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
        return bitmap;
    }

    /**
     * column here is the full row index, that is the grid position plus one. With a
     * SortListListener set, sorting is delegated: it gets the header cell's code and isAsc =
     * !descending, and local data is left as it is. Otherwise the body rows are sorted in place,
     * the header cells go first again, and the flat lists are rebuilt row by row before both
     * adapters redraw.
     */
    private void sortByColumn(int column, boolean descending) {
        if (sortListListener != null) {
            sortListListener.sortList(firstRowData.get(column).getCode(), !descending);
        } else {
            if (descending) {
                // Collections.sort is stable, so rows that compare equal keep their previous
                // relative order.
                Collections.sort(otherRowData, (list1, list2) -> compareDescending(column, list1, list2));
            } else {
                Collections.sort(otherRowData, (list1, list2) -> compareAscending(column, list1, list2));
            }
            houseData.clear();
            roomData.clear();
            for (int i = 0; i < firstRowData.size(); i++) {
                if (i == 0) {
                    houseData.add(firstRowData.get(i));
                } else {
                    roomData.add(firstRowData.get(i));
                }
            }
            for (int i = 0; i < otherRowData.size(); i++) {
                for (int j = 0; j < otherRowData.get(i).size(); j++) {
                    if (j == 0) {
                        houseData.add(otherRowData.get(i).get(j));
                    } else {
                        roomData.add(otherRowData.get(i).get(j));
                    }
                }
            }
            if (roomAdapter != null) {
                roomAdapter.notifyDataSetChanged();
            }
            if (houseAdapter != null) {
                houseAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * 降序
     *
     * @param column column 选择的列
     * @param list1  需要排序的字段1
     * @param list2  需要排序的字段2
     * @return int 大 -1  0  小 1
     */
    private static int compareDescending(int column, List<ManagementCityModel.TableDataBean> list1, List<ManagementCityModel.TableDataBean> list2) {
        try {
            String str1 = list1.get(column).getText();
            String str2 = list2.get(column).getText();
            //解决单位问题
            if (list1.get(column).getText().contains("%")) {
                str1 = list1.get(column).getText().replace("%", "");
            }
            if (list2.get(column).getText().contains("%")) {
                str2 = list2.get(column).getText().replace("%", "");
            }
            String finalStr1 = str1;
            String finalStr2 = str2;

            if ("-".equals(str1)) {
                finalStr1 = String.valueOf(Integer.MIN_VALUE);
            }
            if ("-".equals(str2)) {
                finalStr2 = String.valueOf(Integer.MIN_VALUE);

            }

            Double value1 = Double.valueOf(finalStr1);
            Double value2 = Double.valueOf(finalStr2);


            return value2.compareTo(value1);
        } catch (NumberFormatException | NullPointerException ex) {
            // Rows whose cell is not a number go after the numeric ones.
            return Boolean.compare(isNumericCell(list2, column), isNumericCell(list1, column));
        }
    }

    /**
     * 升序
     *
     * @param column column 选择的列
     * @param list1  需要排序的字段1
     * @param list2  需要排序的字段2
     * @return int 大 1  0  小 -1
     */
    private static int compareAscending(int column, List<ManagementCityModel.TableDataBean> list1, List<ManagementCityModel.TableDataBean> list2) {
        try {
            String str1 = list1.get(column).getText();
            String str2 = list2.get(column).getText();
            //解决单位问题
            if (list1.get(column).getText().contains("%")) {
                str1 = list1.get(column).getText().replace("%", "");
            }
            if (list2.get(column).getText().contains("%")) {
                str2 = list2.get(column).getText().replace("%", "");
            }
            String finalStr1 = str1;
            String finalStr2 = str2;

            if ("-".equals(str1)) {
                finalStr1 = String.valueOf(Integer.MAX_VALUE);
            }
            if ("-".equals(str2)) {
                finalStr2 = String.valueOf(Integer.MAX_VALUE);

            }

            Double value1 = Double.valueOf(finalStr1);
            Double value2 = Double.valueOf(finalStr2);

            return value1.compareTo(value2);
        } catch (NumberFormatException | NullPointerException ex) {
            // Same fallback as compareDescending: numeric cells, "-" included, go before
            // non-numeric ones, and two non-numeric cells compare equal.
            return Boolean.compare(isNumericCell(list2, column), isNumericCell(list1, column));
        }
    }

    /**
     * Follows the comparators' parsing: null is not numeric, every % is removed, "-" counts as
     * numeric, and anything else must parse as a double.
     */
    private static boolean isNumericCell(List<ManagementCityModel.TableDataBean> row, int column) {
        String text = row.get(column).getText();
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

    public void setModuleName(String title) {
        if (moduleNameText != null) {
            moduleNameText.setText(title);
        }
    }

    /**
     * Keeps the caller's object itself, not a copy, so later cell clicks write their keys into it.
     */
    public void setFragmentData(JSONObject params, boolean horizontal) {
        this.params = params;
        this.horizontal = horizontal;
    }

    /**
     * Depends on initViews having found visibleLayout.
     */
    public void setVisiable(boolean isVisiable) {
        visibleLayout.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
    }


    public void hideHorizontal() {
        horizontalImage.setVisibility(View.GONE);
    }

    /**
     * Also hides the horizontal image, along with the title bar, module name and update time.
     */
    public void hideTitle() {
        horizontalImage.setVisibility(View.GONE);
        titleBar.setVisibility(View.GONE);
        moduleNameText.setVisibility(View.GONE);
        updateTimeText.setVisibility(View.GONE);
    }

    /**
     * @param isHide true 隐藏 false 显示
     */
    public void hideBody(boolean isHide) {
        // The divider, fixed column, grid and scroll hint change together; showing makes the hint
        // visible even when the table fits on screen.
        bodyDivider.setVisibility(isHide ? View.GONE : View.VISIBLE);
        mainRecycler.setVisibility(isHide ? View.GONE : View.VISIBLE);
        scrollView.setVisibility(isHide ? View.GONE : View.VISIBLE);
        scrollLeftIcon.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    /**
     * Once set, clickable cells report to it instead of filling params and opening the vertical
     * screen.
     */
    public void setDeepListener(DeepListener deepListener) {
        this.deepListener = deepListener;
    }

    public OnItemClickListener2 getmOnItemClick() {
        return mOnItemClickListener2;
    }

    /**
     * When blue is true, topAdapter.setBlueLimit is called, so setTopData must already have run
     * with non-empty data.
     */
    public void setmOnItemClick(OnItemClickListener2 onItemClickListener2, boolean blue) {
        if (blue) {
            topAdapter.setBlueLimit();
        }
        this.mOnItemClickListener2 = onItemClickListener2;
    }

    /**
     * Once set, header clicks no longer reorder local data; they pass the column's code and
     * direction here.
     */
    public void setmSortListListener(SortListListener mSortListListener) {
        this.sortListListener = mSortListListener;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setImgLoadMoreListener(LoadMoreListener listener) {
        imgLoadMoreListener = listener;
    }

    public void setToMorePageListener(ToMorePageListener listener) {
        toMorePageListener = listener;
    }

    /**
     * loadMoreDivider is shared with setImgCanLoadMore, so whichever of the two runs last decides
     * whether the divider shows.
     */
    public void setCanLoadMore(boolean isLoadMore) {
        if (isLoadMore) {
            loadMoreDivider.setVisibility(View.VISIBLE);
            loadMoreText.setVisibility(View.VISIBLE);
        } else {
            loadMoreDivider.setVisibility(View.GONE);
            loadMoreText.setVisibility(View.GONE);
        }
    }

    public void setLoadMoreText(String text) {
        loadMoreText.setText(text);
    }

    /**
     * Controls the image load-more row; see setCanLoadMore for the shared divider.
     */
    public void setImgCanLoadMore(boolean isLoadMore) {
        if (isLoadMore) {
            loadMoreDivider.setVisibility(View.VISIBLE);
            imgLoadMoreLayout.setVisibility(View.VISIBLE);
        } else {
            loadMoreDivider.setVisibility(View.GONE);
            imgLoadMoreLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Expanded shows the collapse text with the arrow turned 180 degrees; collapsed shows the
     * expand text with no rotation.
     */
    public void setImgMoreStata(boolean isExpand) {
        if (isExpand) {
            imgMoreText.setText("收起");
            imgMoreArrow.setRotation(180);
        } else {
            imgMoreText.setText("展开");
            imgMoreArrow.setRotation(0);
        }
    }

    /**
     * Receives the clicked cell's text and code in place of the default route.
     */
    public interface DeepListener {
        void deep(String title, String code);
    }

    /**
     * Used both for the text load-more and for the image load-more row.
     */
    public interface LoadMoreListener {
        void loadMore();
    }

    public interface ToMorePageListener {
        void toMorePage();
    }

    /**
     * position is the index of the clicked item in the top filter grid.
     */
    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * code is the sorted header cell's code; isAsc is true for an ascending sort.
     */
    public interface SortListListener {
        void sortList(String code, boolean isAsc);

    }

    /**
     * bg is a drawable or colour resource id handed to setBackgroundResource.
     */
    public void setContainerParentBg(int bg) {
        containerLayout.setBackgroundResource(bg);
    }

    public void setNoBackground() {
        containerLayout.setBackground(null);
    }

    public void setEmptyHint(String hint) {
        emptyHintText.setText(hint);
    }

    /**
     * Hides roomInfoLayout and shows roomInfoTitleLayout in its place, whatever initViews set from
     * hideTitle.
     */
    public void setShowRoomInfoTitle() {
        roomInfoLayout.setVisibility(View.GONE);
        roomInfoTitleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Like setFragmentData, this stores the caller's object, which cell clicks then write into.
     */
    public void setmParams(JSONObject params) {
        this.params = params;
    }

}
