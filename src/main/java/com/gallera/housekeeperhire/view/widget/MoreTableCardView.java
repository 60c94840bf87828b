/*
 * Shows a paged table split into three lists whose rows line up by fixed heights: a column of
 * action labels, a column holding each row's first cell, and a grid of the remaining cells.
 * refreshModelData takes a model whose first row is the header. It keeps that header and every
 * loaded data row across pages, flattens them into the lists behind the three columns, and creates
 * new adapters on each call. A load-more button raises pageNum and calls the listener, and its
 * visibility follows the model's total. Taps open a detail page or a modify dialog, and
 * refreshTableEventBus rewrites grade, rate and time cells in place for one opportunity number.
 */
package com.gallera.housekeeperhire.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ModifyBusOppListCellGradeInfoEvent;
import com.gallera.housekeeperhire.view.dialog.ModifyTransactionForecastInformationDialog;
import com.gallera.housekeeperhire.view.table.BusinessOppORateModel;
import com.gallera.housekeeperhire.view.table.GradeCompleteModel;
import com.gallera.housekeeperhire.view.table.GradeData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 可加载更多的表格卡片
 */

public class MoreTableCardView extends LinearLayout {

    private ScrollViewCustom scrollView;

    /**
     * Made visible or hidden by setCanLoadMore. A tap asks the listener for the next page.
     */
    private TextView loadMoreView;

    /**
     * Shows operationRows: the header's first cell, then each data row's first cell, one entry per
     * table row.
     */
    private RecyclerView operationRecycler;//第一列的recyclerview

    /**
     * Shows contentRows in a grid whose column count is set in refreshModelData from the row
     * length.
     */
    private RecyclerView contentRecycler;//第二列的gridView

    /**
     * Shows titleTexts, one label per table row. Data-row labels open the modify dialog.
     */
    private RecyclerView titleRecycler;

    /**
     * Hidden together with the lists when a refresh has no usable data, and shown again by the
     * next successful refresh.
     */
    private View headerView;

    private boolean loadMoreEnabled = true;

    private boolean showEmptyState = false;

    private int sortIndex = 0;

    private int pageSize = 1;

    /**
     * Header row saved from page 1. Later pages also carry a header at index 0, but that one is
     * dropped without being stored.
     */
    private List<BusinessOppORateModel> headerRows = new ArrayList<>();
    /**
     * 网格中的数据集合
     */
    private List<List<BusinessOppORateModel>> gridRows = new ArrayList<>();

    /**
     * First cell of the header plus the first cell of each loaded data row. It is cleared and
     * refilled on each refresh but stays the same list object, so adapters and click handlers see
     * its current contents.
     */
    private ArrayList<BusinessOppORateModel> operationRows = new ArrayList<>();

    /**
     * Parallel to operationRows, with one label per entry and the header label first.
     */
    private ArrayList<String> titleTexts = new ArrayList<>();

    /**
     * Header cells after the first, then each data row's cells after the first, in row order. The
     * grid wraps them into table rows.
     */
    private ArrayList<BusinessOppORateModel> contentRows = new ArrayList<>();
    private ConstraintLayout emptyLayout;

    private CommonAdapter operationAdapter;

    private CommonAdapter titleAdapter;

    private CommonAdapter contentAdapter;

    private LoadMoreListener loadMoreListener;

    private SortListListener sortListListener;

    /**
     * Page of the last refresh. refreshModelData sets it, and a load-more tap raises it by one
     * before the listener runs.
     */
    public  int pageNum = 1;

    /**
     * Tab index that only picks the tab name sent with tracking events.
     */
    public int currentTab = 0;

    public MoreTableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MoreTableCardView(Context context) {
        this(context, null);
    }

    public MoreTableCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(){
        // Inflating with this view as root places the layout's children directly inside this
        // LinearLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.hire_view_more_table_card,this);
        titleRecycler = findViewById(R.id.recycler_title);
        headerView = findViewById(R.id.ll_operation);
        operationRecycler = findViewById(R.id.recycler_opreation);
        contentRecycler = findViewById(R.id.recycler_content);
        scrollView = findViewById(R.id.scroll_view);
        emptyLayout = findViewById(R.id.ll_empty);
        loadMoreView = findViewById(R.id.tv_load_more);
        loadMoreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this,v);
                // Without a listener, a tap does nothing beyond click tracking. pageNum is raised
                // first, so a listener that reads it sees the next page number.
                if (loadMoreListener != null) {
                    pageNum = pageNum + 1;
                    loadMoreListener.loadMore();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Each move gesture starts the scroll view's scroller task. Returning false leaves the
        // touch to the scroll view's own handling.
        scrollView.setOnTouchListener((v,event)->{
            if (event.getAction() == MotionEvent.ACTION_MOVE){
                scrollView.startScrollerTask();
            }
            return false;
        });
    }

    /**
     * 上拉加载回调接口
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener){
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 排序参数回调
     */
    public void setmSortListListener(SortListListener sortListListener){
        this.sortListListener = sortListListener;
    }

    /**
     * 设置是否可以加载更多（控制LoadMoreView是否可视）
     */
    public void setCanLoadMore(boolean b){
        if (b){
            loadMoreView.setVisibility(VISIBLE);
        }else {
            loadMoreView.setVisibility(GONE);
        }
    }

    /**
     * 仅仅设置变量，不执行刷新集合
     */
    public void setCurrentPositionSelf(int position){
        // Changes only the tab used for tracking. No list is rebuilt.
        this.currentTab = position;
    }

    /**
     * 根据后台返回值重新设置表格数据
     */
    public void refreshModelData(GradeCompleteModel qcModle,int pageNum){
        // A pageNum of 1 discards everything loaded so far. Any other value adds to the rows kept
        // by earlier calls.
        this.pageNum = pageNum;
        // 标题行和第一条数据行是必要数据
        if (qcModle != null && qcModle.getGradeDatas() != null && qcModle.getGradeDatas().size() >=2&& qcModle.getGradeDatas().get(0) != null &&
                qcModle.getGradeDatas().get(1) != null){
            // 设置空布局不显示，表格显示
            titleRecycler.setVisibility(VISIBLE);
            headerView.setVisibility(VISIBLE);
            operationRecycler.setVisibility(VISIBLE);
            scrollView.setVisibility(VISIBLE);
            emptyLayout.setVisibility(GONE);

            // 第一页表格重置数据
            if (this.pageNum == 1){
                headerRows.clear();
                gridRows .clear();
                operationRows.clear();
                contentRows.clear();
                // 保存标题行
                headerRows.addAll(qcModle.getGradeDatas().get(0));
            }else {
                // Later pages keep headerRows and gridRows but rebuild the two flattened lists
                // from scratch. This stops earlier rows from being added twice.
                operationRows.clear();
                contentRows.clear();
            }

            // 移除标题行，其余为数据行
            qcModle.getGradeDatas().remove(0);
            // The header was just removed from the caller's own list, so the passed model changes
            // and its get(0) now returns the first data row. The rest is appended to gridRows,
            // which still holds the rows of earlier pages.
            gridRows.addAll(qcModle.getGradeDatas());
            // 标题行：第一列放入操作列，其余放入内容
            for (int i = 0; i < headerRows.size() ; i++) {
                if (i == 0){
                    operationRows.add(headerRows.get(i));
                }else {
                    contentRows.add(headerRows.get(i));
                }
            }
            // 数据行：第一列放入操作列，其余放入内容并记录列号
            for (int i = 0; i < gridRows.size(); i++) {
                for (int j = 0; j < gridRows.get(i).size(); j++) {
                    if (j == 0){
                        BusinessOppORateModel mCommOpportunityModel = gridRows.get(i).get(j);
                        operationRows.add(mCommOpportunityModel);
                    }else {
                        BusinessOppORateModel mCommOpportunityModel = gridRows.get(i).get(j);
                        // Stores the cell's column index as text; for example, the third cell of a
                        // row gets "2". refreshTableEventBus uses these indices to find cells to
                        // rewrite.
                        mCommOpportunityModel.setClickContent(j + "");
                        contentRows.add(mCommOpportunityModel);
                    }

                }
            }

            // 添加修改列数据
            titleTexts.clear();
            // Built after operationRows is complete, so there is exactly one label per table row.
            for (int i = 0; i < operationRows.size() ; i++) {
                if (i == 0){
                    titleTexts.add("操作");
                }else {
                    titleTexts.add("修改");
                }
            }

            // operationRows counts the header too. With 10 data rows loaded its size is 11, and
            // the button stays while total is above 10.
            if (qcModle.getTotal() > operationRows.size() - 1 ){
                setCanLoadMore(true);
            }else {
                setCanLoadMore(false);
            }

            // 左侧表格第一列
            operationAdapter = new CommonAdapter(getContext(),R.layout.hire_item_more_type_data_grid, operationRows) {
                @Override
                protected void convert(ViewHolder holder, Object item, int position) {
                    bindItem(holder, (BusinessOppORateModel) item, position);
                }

                protected void bindItem(ViewHolder holder, BusinessOppORateModel mCommunityGradeModel, int position) {
                    // Position 0 is the header cell and gets a white background with darker text.
                    if (position == 0){
                        holder.setBackgroundColor(R.id.rl_grid_item, ContextCompat.getColor(mContext, R.color.common_white_double_ffffff));
                        holder.setTextColor(R.id.tv_grid_text,ContextCompat.getColor(mContext, R.color.common_text_color_333333));
                        holder.setTextColor(R.id.tv_latest, ContextCompat.getColor(mContext, R.color.common_ffcccccc));
                        holder.setTextColor(R.id.tv_client_address,ContextCompat.getColor(mContext, R.color.common_999999));
                        holder.setTextColor(R.id.tv_grade,ContextCompat.getColor(mContext, R.color.common_999999));
                    }else {
                        holder.setBackgroundColor(R.id.rl_grid_item,ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.tv_grid_text,ContextCompat.getColor(mContext, R.color.common_text_color_444444));
                        holder.setTextColor(R.id.tv_latest, ContextCompat.getColor(mContext, R.color.common_ffcccccc));
                        holder.setTextColor(R.id.tv_client_address,ContextCompat.getColor(mContext, R.color.common_999999));
                        holder.setTextColor(R.id.tv_grade,ContextCompat.getColor(mContext, R.color.common_999999));
                    }

                    // This column is 160dp wide. The 48dp and 85dp values are used as heights
                    // below.
                    int allWidth = DensityUtils.dip2px(mContext , 160f);
                    int commWidth = DensityUtils.dip2px(mContext , 48f);
                    int tallWidth = DensityUtils.dip2px(mContext , 85f);

                    RelativeLayout relativeLayout = holder.getView(R.id.rl_grid_item);
                    // Three cases. A cell with GradeData shows owner, grade and address and opens
                    // the detail page. A cell with only text shows that text. A null cell shows
                    // blank text.
                    if (mCommunityGradeModel != null){

                        GradeData data = mCommunityGradeModel.getGradeData();
                        if (data != null){

                            holder.setVisible(R.id.tv_grid_text,View.GONE);
                            holder.setVisible(R.id.ll_grid_data,View.VISIBLE);

                            holder.setText(R.id.tv_latest,data.getOwnerName());
                            holder.setText(R.id.tv_grade,data.getKeeperGrade());
                            holder.setText(R.id.tv_client_address,data.getAddress());
                            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(allWidth, tallWidth));

                            // Only cells with GradeData get this handler, so openBusOpp can read
                            // getGradeData without a null check.
                            holder.setOnClickListener(R.id.rl_grid_item, v -> openBusOpp(mCommunityGradeModel,v));
                        }else {
                            holder.setVisible(R.id.tv_grid_text,View.VISIBLE);
                            holder.setVisible(R.id.ll_grid_data,View.GONE);
                            holder.setText(R.id.tv_grid_text,mCommunityGradeModel.getText());
                            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(allWidth, commWidth));
                            holder.setOnClickListener(R.id.rl_grid_item, v -> trackTextClick(v));
                        }


                    }else {
                        holder.setVisible(R.id.tv_grid_text,View.VISIBLE);
                        holder.setVisible(R.id.ll_grid_data,View.GONE);
                        holder.setText(R.id.tv_grid_text,"");
                        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(allWidth, commWidth));
                        holder.setOnClickListener(R.id.rl_grid_item, v -> trackEmptyClick(v));
                    }

                }

                private void openBusOpp(BusinessOppORateModel data,View view) {
                    VdsAgent.lambdaOnClick(view);
                    Bundle bundle = new Bundle();
                    // The detail route receives the opportunity number and house id in the Bundle.
                    bundle.putString("busOppNum",data.getGradeData().getBusOppNum());
                    bundle.putString("houseId",data.getGradeData().getHouseId());
                    ActivityRouter.open(MoreTableCardView.this.getContext(),"zaldevexCustomer://zrBusOPPModule/busOppDetailPage",bundle);//同去商机详情
                    // Tracking uses the tab stored in currentTab at tap time.
                    tabManagerTrack(currentTab);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }


                private void trackTextClick(View view) {
                    VdsAgent.lambdaOnClick(view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                private void trackEmptyClick(View view) {
                    VdsAgent.lambdaOnClick(view);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            };
            operationRecycler.setAdapter(operationAdapter);
            operationRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

            // Since the header was removed above, get(0) is the first data row. Its length minus
            // the first cell gives the content column count; for example, a 5-cell row gives 4.
            // The grid aligns only when every row has that many cells.
            int itemCount = qcModle.getGradeDatas().get(0).size()-1;

            // 右侧表格内容
            contentAdapter = new CommonAdapter(getContext(),R.layout.hire_item_more_type_data_cel, contentRows) {
                @Override
                protected void convert(ViewHolder holder, Object item, int position) {
                    bindItem(holder, (BusinessOppORateModel) item, position);
                }

                protected void bindItem(ViewHolder holder, BusinessOppORateModel mCommunityGradeModel, int position) {

                    int all_width = DensityUtils.dip2px(mContext , 103f);
                    int comm_width = DensityUtils.dip2px(mContext , 48f);
                    int tall_width = DensityUtils.dip2px(mContext , 85f);

                    RelativeLayout relativeLayout = holder.getView(R.id.rl_grid_item);

                    // contentRows starts with the header cells, so the first itemCount positions
                    // are the header. For example, with itemCount 4, positions 0 to 3 get 48dp
                    // height and position 4 onward gets 85dp.
                    if (position <= itemCount -1){
                        holder.setVisible(R.id.tv_title_text,View.GONE);
                        holder.setBackgroundColor(R.id.rl_grid_item, ContextCompat.getColor(mContext, R.color.common_white_double_ffffff));
                        holder.setTextColor(R.id.tv_cell_text,ContextCompat.getColor(mContext, R.color.common_text_color_333333));
                        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(all_width, comm_width));

                    }else {
                        holder.setVisible(R.id.tv_title_text,View.GONE);
                        holder.setBackgroundColor(R.id.rl_grid_item,ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.tv_cell_text,ContextCompat.getColor(mContext, R.color.common_text_color_444444));
                        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(all_width, tall_width));
                    }

                    // Cells are read without a null check, so contentRows must contain no null
                    // entries.
                    holder.setText(R.id.tv_cell_text,mCommunityGradeModel.getText());
                }
            };
            contentRecycler.setAdapter(contentAdapter);
            // One grid column per content column, so the cells wrap every itemCount entries into a
            // table row.
            contentRecycler.setLayoutManager(new GridLayoutManager(getContext(), itemCount ));


            // 修改列内容
            titleAdapter = new CommonAdapter(getContext(),R.layout.common_view_textview, titleTexts) {
                @Override
                protected void convert(ViewHolder holder, Object item, int position) {
                    bindItem(holder, (String) item, position);
                }

                protected void bindItem(ViewHolder holder, String mTitle, int position) {

                    // Every label is 52dp wide. The header label is 48dp tall and data labels are
                    // 85dp, matching the other columns.
                    int all_width = DensityUtils.dip2px(mContext , 52f);
                    int comm_width = DensityUtils.dip2px(mContext , 48f);
                    int tall_width = DensityUtils.dip2px(mContext , 85f);

                    LinearLayout linearLayout = holder.getView(R.id.rl_grid_item);
                    if (position == 0){
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(all_width, comm_width));
                    }else {
                        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(all_width,tall_width));
                    }

                    // 第一行为标题，其余行点击弹出修改框
                    if (position == 0){
                        holder.setBackgroundColor(R.id.tv_title_item_text, ContextCompat.getColor(mContext, R.color.common_white_double_ffffff));
                        holder.setTextColor(R.id.tv_title_item_text,ContextCompat.getColor(mContext, R.color.common_text_color_333333));
                        // The header label only records the click.
                        holder.setOnClickListener(R.id.tv_title_item_text, v -> trackClick(v));
                    }else {
                        holder.setBackgroundColor(R.id.tv_title_item_text,ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.tv_title_item_text,ContextCompat.getColor(mContext, R.color.common_ffcccccc));
                        // position indexes operationRows directly. This works because titleTexts
                        // has one entry per operation row. A row at that index without GradeData
                        // opens no dialog.
                        holder.setOnClickListener(R.id.tv_title_item_text, v -> showModifyDialog(position,v));
                    }

                    holder.setText(R.id.tv_title_item_text,mTitle);
                }

                private void trackClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

                private void showModifyDialog(int position,View view) {
                    // 修改商机弹框
                    BusinessOppORateModel row = operationRows.get(position);
                    GradeData data = row != null ? row.getGradeData() : null;
                    if (data == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    // fragmentManager must be set with setSelfFragmentManager before a modify
                    // label is tapped, because the dialog is shown with it.
                    ModifyTransactionForecastInformationDialog dialog = new ModifyTransactionForecastInformationDialog(data.getBusOppNum(),"10");
                    dialog.show(fragmentManager,"ModifyTransactionForecastInformationDialog");

                    // The modify event is tracked only when a dialog was actually shown.
                    tabManagerTrackCompleteList(currentTab);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            titleRecycler.setAdapter(titleAdapter);
            titleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));



        }else {
            // 无数据，显示空布局
            emptyLayout.setVisibility(VISIBLE);
            // With no usable data, the table and the load-more button are hidden. The row lists
            // keep their previous contents.
            operationRecycler.setVisibility(GONE);
            scrollView.setVisibility(GONE);
            titleRecycler.setVisibility(GONE);
            headerView.setVisibility(GONE);
            setCanLoadMore(false);

        }
    }

    /**
     * 上拉加载回调
     */
    public interface LoadMoreListener{
        void loadMore();
    }

    /**
     * 排序字段回调
     */
    public interface SortListListener{
        void sortList(String itemTitle,boolean isAsc);
    }

    /**
     * tab埋点
     */
    public void tabManagerTrack(int position){
        // Maps 0 to NotComplete, 1 to Overdue and any other index to Today, then sends that name
        // with the list view event.
        String tabName;
        if (position == 0) {
            tabName = "NotComplete";
        }else if (position == 1) {
            tabName = "Overdue";
        }else {
            tabName = "Today";
        }

        JSONObject jsonObjectTemp = new JSONObject(); // 声明一个json对象

        try {
            jsonObjectTemp.put("tabname", tabName);
            TrackManager.trackEvent("BusOppKeeperGradeCompleteListView", jsonObjectTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * tab埋点
     */
    public void tabManagerTrackCompleteList(int position){
        // Uses the same tab mapping as tabManagerTrack but sends it with the modify event.
        String tabName;
        if (position == 0) {
            tabName = "NotComplete";
        }else if (position == 1) {
            tabName = "Overdue";
        }else {
            tabName = "Today";
        }

        JSONObject jsonObjectTemp = new JSONObject(); // 声明一个json对象

        try {
            jsonObjectTemp.put("tabname", tabName);
            TrackManager.trackEvent("BusOppKeeperGradeCompleteListModify", jsonObjectTemp);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Read by showModifyDialog when a modify label is tapped.
     */
    public FragmentManager fragmentManager;
    public void setSelfFragmentManager(FragmentManager fragmentManager){
        this.fragmentManager = fragmentManager;
    }

    /**
     * 修改表格数据
     */
    public void refreshTableEventBus(ModifyBusOppListCellGradeInfoEvent event){
        // Rewrites the matching cells in place and then pushes both lists back to their adapters.
        // It needs a prior successful refreshModelData, because the adapters are created there.
        String busOppNum = event.getBusOppNum();
        String time = event.getTime();

        // Only the first operation row whose GradeData carries this number gets the new keeper
        // grade.
        for (int i = 0; i < operationRows.size(); i++) {
            BusinessOppORateModel mCommOpportunityModel = operationRows.get(i);
            if (mCommOpportunityModel != null){
                GradeData data = mCommOpportunityModel.getGradeData();
                if (data != null){
                    String busOppNumService = data.getBusOppNum();
                    if (busOppNumService != null && busOppNumService.equals(busOppNum )){
                        data.setKeeperGrade(event.getGradeName());
                        break;
                    }
                }
            }
        }

        // Content cells are matched by getCode, not GradeData. Column "2" gets the rate name and
        // column "3" gets the time.
        for (int i = 0; i < contentRows.size(); i++) {
            BusinessOppORateModel mCommOpportunityModel = contentRows.get(i);
            String busOppNumService = mCommOpportunityModel.getCode();
            if (busOppNumService != null &&busOppNumService.equals(busOppNum)){
                String clickIndex = mCommOpportunityModel.getClickContent();
                if (clickIndex != null && "2".equals(clickIndex)){
                    mCommOpportunityModel.setText(event.getRateName());
                }else if (clickIndex != null && "3".equals(clickIndex)){
                    // Stopping at the first column-3 match ends the scan. Column-2 cells before it
                    // have already been updated, and cells after it are left unchanged.
                    mCommOpportunityModel.setText(time);
                    break;
                }
            }
        }

        // 刷新两列数据
        operationAdapter.upData(operationRows);
        contentAdapter.upData(contentRows);
    }

}
