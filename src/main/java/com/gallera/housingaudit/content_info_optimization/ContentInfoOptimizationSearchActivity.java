/*
 * Lets the user narrow the content-optimization task list by typed text, one search field picked
 * from a three-column grid and any number of task statuses picked from a four-column grid, then
 * hands these back to the caller. Both grids are built from bean lists that their adapters
 * display. The click handlers flip the beans' checked flags and then ask the adapter to redraw.
 * Submitting, either with the keyboard's search action or with the confirm button, goes through
 * returnResult. It reads the text field, filterIndex and the status adapter's data, puts them in
 * the result intent with code 100 and closes the screen.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.content_info_optimization.bean.ContentInfoFilterBean;
import com.gallera.housingaudit.datetime.KeyboardUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容优化-信息优化任务列表搜索界面
 */
public class ContentInfoOptimizationSearchActivity extends GodActivity {

    private CommonTitleView titleView;
    private RecyclerView filterView;
    private RecyclerView statusView;
    private EditText searchEdit;


    /**
     * Created in setupStatusGrid, which bindViews calls. Reset, confirm and returnResult all
     * dereference it, so it must be set before any of them can fire.
     */
    private InfoContentStatusAdapter statusAdapter;

    //任务状态列表
    private List<ContentInfoFilterBean> statusList = new ArrayList<>();
    //选中的任务状态
    private List<Integer> selectedStatuses = new ArrayList<>();

    /**
     * One intent is reused for every returnResult call, so each call overwrites the same three
     * extras instead of adding new ones.
     */
    Intent resultIntent = new Intent();
    /**
     * Passed to setResult on every submit, whether it comes from the confirm button or from the
     * keyboard's search action.
     */
    private final int resultCode = 100;

    @Override
    public int getLayoutId() {
        return R.layout.activity_content_info_optimization_search;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }

    /**
     * Looks up the views, wires the reset, confirm, keyboard and filter-panel listeners, and then
     * fills both grids. The listeners run only on later user input, so registering them before the
     * adapters are created is fine.
     */
    private void bindViews() {
        View filterLayout = findViewById(R.id.filter_layout);
        filterView = findViewById(R.id.recycler_view);
        statusView = findViewById(R.id.recycler_view_2);
        View searchLayout = findViewById(R.id.search_layout);
        searchEdit = findViewById(R.id.search_edit);
        View filterOpenLayout = findViewById(R.id.filter_open_layout);
        View filterClose = findViewById(R.id.filter_close);
        titleView = findViewById(R.id.title_view);
        titleView.setMiddleTitle("搜索");
        View reset = findViewById(R.id.reset);
        View confirm = findViewById(R.id.confirm);

        // 重置按钮点击事件处理
        reset.setOnClickListener(v -> {
            // 遍历 statusList，将每个状态项设置为未选中状态
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).setChecked(false);
            }
            // 重置状态适配器，通知UI更新
            statusAdapter.notifyDataSetChanged();
            // 自动记录按钮点击事件到埋点系统
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Rebuilds selectedStatuses from scratch on each confirm and stores positions, not beans.
        // For example, with the second and fourth statuses checked it ends as [1, 3]. The clear
        // keeps a second confirm from carrying over earlier picks.
        confirm.setOnClickListener(v -> {
            // 清空已选状态列表
            selectedStatuses.clear();
            // 遍历状态列表，收集所有选中的状态
            for (int i = 0; i < statusList.size(); i++) {
                if (statusList.get(i).isChecked()) {
                    selectedStatuses.add(i);
                }
            }
            // 处理搜索逻辑
            returnResult();
            // 埋点记录用户点击确认按钮的行为
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 处理搜索框的完成事件
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // 当用户点击搜索时触发搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard is hidden first, then the same returnResult as confirm runs.
                // Returning true marks the action as handled. Any other action id returns false
                // and gets the default handling.
                KeyboardUtils.hideSoftKeyboard(this);
                returnResult();
                return true;
            }
            return false;
        });

        // 隐藏搜索框布局
        searchLayout.setVisibility(View.GONE);
        // 确保搜索编辑框可见
        searchEdit.setVisibility(View.VISIBLE);
        // 添加筛选按钮点击事件
        filterLayout.setOnClickListener(v -> showView(filterOpenLayout, v));
        // 添加筛选关闭按钮点击事件
        filterClose.setOnClickListener(v -> hideView(filterOpenLayout, v));

        setupStatusGrid();
        setupFilterGrid();
    }

    /**
     * Opens the filter panel and records the tap for analytics. It is static because it only
     * touches the views passed in.
     */
    private static void showView(View filterOpenLayout, View v) {
        filterOpenLayout.setVisibility(View.VISIBLE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Counterpart of showView. It collapses the filter panel with GONE, so the panel takes no
     * layout space, and records the tap.
     */
    private static void hideView(View filterOpenLayout, View v) {
        filterOpenLayout.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the trimmed search text, which is an empty string if nothing was typed. It also
     * returns filterIndex, which stays -1 when no field was picked. The whole status bean list is
     * serialized to JSON with fastjson, so the caller sees every status with its checked flag, not
     * only the picked ones.
     */
    private void returnResult() {
        String searchText = searchEdit.getText().toString().trim();
        List<ContentInfoFilterBean> data = statusAdapter.getData();

        resultIntent.putExtra("searchText", searchText);
        resultIntent.putExtra("filterIndex", filterIndex);
        resultIntent.putExtra("statusList", JSONObject.toJSONString(data));
        setResult(resultCode, resultIntent);
        finish();
    }

    //筛选条件
    private final List<ContentInfoFilterBean> filterList = new ArrayList<>();
    //筛选条件索引
    private int filterIndex = -1;


    /**
     * Fills the three-column, single-choice grid of search fields, all starting unchecked. A tap
     * clears every flag, checks the tapped item and records its position; tapping the third item
     * leaves only it checked and sets filterIndex to 2. Tapping the chosen item again keeps it
     * checked, so once a field is picked this grid cannot bring filterIndex back to -1.
     */
    private void setupFilterGrid() {
        //筛选条件
        filterView.setLayoutManager(new GridLayoutManager(this, 3));
        ContentFilterAdapter filterAdapter = new ContentFilterAdapter(this);
        filterView.setAdapter(filterAdapter);
        //筛选条件列表
        ContentInfoFilterBean filter1 = new ContentInfoFilterBean();
        ContentInfoFilterBean filter2 = new ContentInfoFilterBean();
        ContentInfoFilterBean filter3 = new ContentInfoFilterBean();
        filter1.setChecked(false);
        filter2.setChecked(false);
        filter3.setChecked(false);

        filter1.setStatusText("任务编号");
        filter2.setStatusText("收房合同号");
        filter3.setStatusText("房源编号");
        filterList.add(filter1);
        filterList.add(filter2);
        filterList.add(filter3);
        // The adapter receives filterList, the same list the click handler edits, so flag changes
        // show up after notifyDataSetChanged.
        filterAdapter.setNewInstance(filterList);
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            //遍历filterList，将所有的设置为false
            for (int i = 0; i < filterList.size(); i++) {
                filterList.get(i).setChecked(false);
            }
            //设置选中的为true
            filterList.get(position).setChecked(true);
            //记录选中的索引
            filterIndex = position;
            // 通知UI更新
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Fills the four-column, multi-choice grid of seven task statuses. Unlike the filter beans,
     * these are not explicitly set to unchecked, so they start with the bean's default flag.
     */
    private void setupStatusGrid() {
        //状态标题
        statusView.setLayoutManager(new GridLayoutManager(this, 4));
        statusAdapter = new InfoContentStatusAdapter(this);
        statusView.setAdapter(statusAdapter);
        //状态
        ContentInfoFilterBean status1 = new ContentInfoFilterBean();
        ContentInfoFilterBean status2 = new ContentInfoFilterBean();
        ContentInfoFilterBean status3 = new ContentInfoFilterBean();
        ContentInfoFilterBean status4 = new ContentInfoFilterBean();
        ContentInfoFilterBean status5 = new ContentInfoFilterBean();
        ContentInfoFilterBean status6 = new ContentInfoFilterBean();
        ContentInfoFilterBean status7 = new ContentInfoFilterBean();

        status1.setStatusText("待生成");
        status2.setStatusText("待处理");
        status3.setStatusText("处理中");
        status4.setStatusText("待整改");
        status5.setStatusText("待审核");
        status6.setStatusText("已取消");
        status7.setStatusText("已完结");

        statusList.add(status1);
        statusList.add(status2);
        statusList.add(status3);
        statusList.add(status4);
        statusList.add(status5);
        statusList.add(status6);
        statusList.add(status7);
        statusAdapter.setNewInstance(statusList);
        statusAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击后是否选中
            ContentInfoFilterBean statusBean = statusList.get(position);
            // Toggles only the tapped bean, so any mix of statuses can be checked. Tapping a
            // checked status unchecks it. The reset button is the way to clear them all at once.
            statusBean.setChecked(!statusBean.isChecked());
            //记录选中的索引
            statusIndex = position;
            // 通知UI更新
            statusAdapter.notifyDataSetChanged();
        });
    }

    //状态列表索引
    private int statusIndex = -1;
}
