/*
 * Search screen for suspended orders. The user types a term and presses the keyboard's search
 * action, and matching rows are fetched page by page from the same pageSuspension endpoint, with
 * searchContent added to the query. initViews runs initData, which reads suspensionStatus from the
 * intent and wires up the edit text, the RecyclerView, scroll paging and swipe refresh; it then
 * asks for the keyboard. onEditorAction stores the trimmed text, and search() loads page 1 only
 * when that text is not empty. loadData replaces or extends the shared dataList and notifies the
 * adapter. dispatchTouchEvent hides the keyboard on a press outside the focused input.
 */
package com.garbevia.exception;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.SuspensionOrderBean;
import com.garbevia.util.EditTextTouchHelper;
import com.garbevia.util.StatusCodeMapper;

import java.util.ArrayList;
import java.util.List;

public class ConfigExceptionSearchActivity extends GodActivity {
    @BindView(R2.id.iv_left_arrow_bt)
    ImageView leftButton;
    @BindView(R2.id.et_middle_search)
    EditText middleEditText;
    @BindView(R2.id.rv_config_exception_search)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * Row count from the last successful response; next pages are requested only while dataList is
     * shorter.
     */
    private int total;
    /**
     * Set only when the search action fires, so refresh and paging reuse the last submitted term
     * rather than whatever is currently typed.
     */
    private String searchContent;
    /**
     * pageNum is the page last requested and is rolled back on failure. lastVisiblePosition is
     * updated by onScrolled.
     */
    private int pageNum, lastVisiblePosition;
    private LinearLayoutManager layoutManager;
    private ConfigExceptionAdapter adapter;
    private String suspensionStatus;
    /**
     * Shared by reference with the adapter, so it is cleared and appended in place and the adapter
     * is then notified.
     */
    private List<SuspensionOrderBean.SuspensionOrderList> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_config_exception;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {

        // Must run first, because it reads suspensionStatus before the adapter is created and sets
        // up the listeners.
        initData();

        showSoftInput2();

    }

    private void showSoftInput2() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(middleEditText, 0);//第二个参数为0显示不会强制隐藏输入法

    }

    private void initData() {
        suspensionStatus = getIntent().getStringExtra("suspensionStatus");
        LogUtil2.error("---------------------", suspensionStatus);
        middleEditText.setHint("收房合同号或行政地址搜索");
        // Routes keyboard actions to onEditorAction; its return value tells the edit text whether
        // the action was handled.
        middleEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));


        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ConfigExceptionAdapter(this, dataList, suspensionStatus);
        mRecyclerView.setAdapter(adapter);

        /**recyclerView监听*/
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 停止滚动且最后一项可见、数据未加载完时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with total 12 and ten rows held, stopping with position 9 visible
                    // among 10 items loads page 2. Once that page adds two rows, size equals total
                    // and paging stops.
                    if (lastVisiblePosition + 1 == adapter.getItemCount() && dataList.size() < total) {
                        if (mSwipeRefresh != null) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                        pageNum++;
                        loadData(pageNum);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取最后一个可见view的位置
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        /**
         * swipeRefreshLayout刷新
         */

        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.stopNestedScroll();
                mSwipeRefresh.setRefreshing(false);
                // Swipe reloads page 1 with the stored searchContent. Before any search has run,
                // that field is still null.
                pageNum = 1;
                loadData(pageNum);
            }
        });
    }

    /**
     * 订单中心挂起类型订单列表
     *
     * @param page 页码
     */
    private void loadData(final int page) {
        // Stored before the request so onFailure can tell whether this call is still the latest
        // page asked for.
        pageNum = page;
        JSONObject object = new JSONObject();
        object.put("source", 11);
        object.put("userCode", UserPreferences.getUser_account());
        object.put("cityCode", UserPreferences.getCityCode());
        object.put("userType", StatusCodeMapper.getUserTypeInt(UserPreferences.getStewardType()));
        object.put("suspensionStatus", suspensionStatus);
        object.put("searchContent", searchContent);
        object.put("pageNum", String.valueOf(page));
        object.put("pageSize", "10");

        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/pageSuspension", object, new ContextCallback<SuspensionOrderBean>(this, new ResponseParser2<>(SuspensionOrderBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, SuspensionOrderBean result) {
                super.onSuccess(statusCode, result);
                if (result == null) {
                    return;
                }
                total = result.total;
                if (result.listData == null) {
                    return;
                }
                // Page 1 replaces the previous results, including those of an earlier search term;
                // later pages append.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(result.listData);
                // There is no empty-state view on this screen, so an empty page 1 simply leaves
                // the list blank.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Rolls back only if no newer load has changed pageNum. A failed page 2 leaves
                // pageNum at 1, so the next scroll to the end retries page 2.
                if (page > 1 && pageNum == page) {
                    pageNum = page - 1;
                }
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the search action is consumed; returning false for other actions leaves them to the
        // edit text's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewHelper.closeSoftInput(this, middleEditText);
            // Trimmed before storing, so leading and trailing spaces never reach the request.
            searchContent = middleEditText.getText().toString().trim();
            search();
            return true;
        }
        return false;
    }

    private void search() {
        // An empty term shows a toast and sends nothing. Otherwise results start again from page
        // 1.
        if (HousekeeperUtils.isEmpty(searchContent)) {
            ToastUtils2.showToast("请输入搜索内容");
        } else {

            loadData(1);
        }
    }

    @OnClick({R2.id.iv_left_arrow_bt
    })
    public void onViewClicked() {
        // The back arrow closes the screen; the binding class wires up this click.
        finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //重写dispatchTouchEvent()方法：在MotionEvent.ACTION_DOWN中获取当前的View，判断当前点击的位置是不是EditText，如果不是则强制隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Decided on the press itself, from the view that currently has focus, before the
            // event goes on to normal dispatch.
            View view = getCurrentFocus();
            if (EditTextTouchHelper.isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
