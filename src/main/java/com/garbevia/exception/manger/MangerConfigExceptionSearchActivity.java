/*
 * Runs a keyword search over suspension orders for the status passed in the launching intent's
 * "suspensionStatus" extra. Pressing the keyboard's search action stores the trimmed text in
 * keyword, and search() calls loadPage(1). loadPage posts the keyword, status, user, city and page
 * to the gateway; its callback clears orderList for page 1, then appends the results and notifies
 * the adapter that renders that same list. Scrolling to the last row requests the next page,
 * pull-to-refresh reloads page 1, and page is rolled back when a later page fails.
 */
package com.garbevia.exception.manger;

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
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.SuspensionOrderBean;
import com.garbevia.util.EditTextTouchHelper;
import com.garbevia.util.StatusCodeMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置异常订单搜索页面
 */
public class MangerConfigExceptionSearchActivity extends GodActivity {
    @BindView(R2.id.left_button)
    ImageView leftButton;
    @BindView(R2.id.middle_edit_text)
    EditText middleEditText;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    /**
     * Null until the first search action; scroll and refresh loads reuse whatever value it holds.
     */
    private String keyword;
    /**
     * Read once in initList, then sent with every request and handed to the adapter.
     */
    private String suspensionStatus;
    private LinearLayoutManager layoutManager;
    /**
     * Written on every onScrolled and read when scrolling goes idle, so it always holds the latest
     * scroll position.
     */
    private int lastVisiblePosition;
    /**
     * Starts at 0; loadPage overwrites it with the page it is asked for, so search and refresh
     * both reset it to 1.
     */
    private int page;
    /**
     * The adapter is built on this list, so every change here must be followed by a notify call.
     */
    private List<SuspensionOrderBean.SuspensionOrderList> orderList = new ArrayList<>();
    private MangerConfigExceptionAdapter adapter;
    private int total;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exception_orders_manager_search;
    }

    @Override
    public void initViews() {
        initList();
        showKeyboard();//显示输入框
    }

    /**
     * 显示虚拟键盘
     */
    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示虚拟键盘
        inputMethodManager.showSoftInput(middleEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    private void initList() {
        // If the extra is absent this is null, and null is what the adapter and every request
        // receive.
        suspensionStatus = getIntent().getStringExtra("suspensionStatus");
        LogUtil2.e("---------------------", suspensionStatus);
        middleEditText.setHint("收房合同号或行政地址搜索");
        initEditorListener();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MangerConfigExceptionAdapter(this, orderList, suspensionStatus);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SCROLL_STATE_IDLE滚动停止时被调用，即当滚动开始和滚动结束时
                // SCROLL_STATE_DRAGGING手指触屏滚动时被调用(即手指没有离开屏幕一直在滚动)
                // SCROLL_STATE_SETTLING手指做了抛的动作（手指离开屏幕前，用力滑了一下，RecyclerView在用惯性滑动，这时的状态就是 SCROLL_STATE_SETTLING）
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    if (mSwipeRefresh != null) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                    // The page is advanced before the request, and a failed load moves it
                    // back.
                    page++;
                    loadPage(page);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefresh.stopNestedScroll();
                mSwipeRefresh.setRefreshing(false);
                // Page 1 makes onSuccess clear the list before adding, so a refresh replaces rows
                // instead of duplicating them.
                page = 1;
                loadPage(page);
            }
        });
    }

    /**
     * Records pageNumber in page before the request, and the callbacks capture pageNumber to
     * decide between clearing and appending.
     */
    private void loadPage(int pageNumber) {
        page = pageNumber;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("source", 11);
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("suspensionStatus", suspensionStatus);
        jsonObject.put("searchContent", keyword);
        jsonObject.put("page", String.valueOf(pageNumber));
        // Page and page size go out as strings; each page holds up to 10 rows.
        jsonObject.put("pageSize", "10");
        //管家类型
        jsonObject.put("userType", StatusCodeMapper.getUserTypeInt(UserPreferences.getStewardType()));
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "hddp-order/api/hddp/order/suspension/pageSuspension", jsonObject, new ContextCallback<SuspensionOrderBean>(this, new ResponseParser2<>(SuspensionOrderBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, SuspensionOrderBean suspensionOrderBean) {
                super.onSuccess(code, suspensionOrderBean);
                total = suspensionOrderBean.total;
                //第一页数据，清空list
                if (pageNumber == 1) {
                    orderList.clear();
                }
                // Later pages are added after the existing rows, e.g. page 2 adds rows 11–20 after
                // the first 10.
                orderList.addAll(suspensionOrderBean.listData);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // The rollback happens only while page still equals the failed number. Example: a
                // scroll moves page to 3 and the request fails, so page returns to 2 and the next
                // scroll asks for 3 again. If a refresh has reset page to 1 in the meantime, it is
                // left alone.
                if (pageNumber > 1 && page == pageNumber) {
                    page = pageNumber - 1;
                }
                if (mSwipeRefresh != null) {
                    mSwipeRefresh.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 监听键盘点击事件
     */
    private void initEditorListener() {
        middleEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    ViewHelper.closeSoftInput(MangerConfigExceptionSearchActivity.this, middleEditText);
                    // Trimming turns whitespace-only input into an empty string, which search()
                    // then rejects.
                    keyword = middleEditText.getText().toString().trim();
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        // When HousekeeperUtils.isEmpty reports the keyword empty, a toast asks for input and no
        // request is sent.
        if (HousekeeperUtils.isEmpty(keyword)) {
            ToastUtils2.showToast("请输入搜索内容");
            return;
        }
        loadPage(1);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (EditTextTouchHelper.isShouldHideInput(v, ev)) {
                //获取InputMethodManager,隐藏软键盘
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        //必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @OnClick(R2.id.left_button)
    public void onViewClicked() {
        finish();
    }
}
