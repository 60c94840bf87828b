/*
 * Searches collection work orders by free text and shows the matches in a paged list with
 * pull-to-refresh. A keyboard search, a pull-down and a scroll to the end of the list all end in
 * requestOrders. That method builds a gateway request keyed by the user's role and either replaces
 * or extends orderList, which the adapter displays. pageNum is shared by every path: a new search
 * or a refresh sets it to 1, reaching the end raises it by one, and a failed later page steps it
 * back. searchContent keeps the last submitted text, so refresh and paging repeat that same
 * search.
 */
package com.gallera.workorder.remindpay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.adpter.CollectionOrderAdapter;
import com.gallera.workorder.base.BaseActivity;
import com.gallera.workorder.bean.RemindPayOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 催收工单搜索页面
 */

public class RemindPayOrderSearchActivity extends BaseActivity {

    @BindView(R2.id.iv_lefttitle)
    ImageView leftButton;
    @BindView(R2.id.ed_middletitle)
    EditText middleEditText;
    @BindView(R2.id.layout_middleedittext)
    LinearLayout middleEdittextContainer;
    @BindView(R2.id.search_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swiperefreshwidget)
    SwipeRefreshLayout mSwipeRefreshWidget;

    private String flowOpen;
    private LinearLayoutManager layoutManager;
    /**
     * Refreshed on every scroll event by onScrolled, so that the idle check can tell whether the
     * last item is on screen.
     */
    private int lastVisiblePosition;
    private CollectionOrderAdapter adapter;
    /**
     * Starts at 0; a keyboard search or a pull-down sets it to 1 before the first request.
     */
    private int pageNum;
    /**
     * The same instance is handed to the adapter through setNewInstance, so clearing or appending
     * here changes what the list shows once the adapter is notified.
     */
    private List<RemindPayOrderBean> orderList = new ArrayList<>();
    /**
     * Starts empty, so a refresh before any search sends an empty search string.
     */
    private String searchContent = "";
    private String flowNode = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collectionorder_search_layout);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind because initViews uses the bound views straight away.
        initViews();
    }

    private void initViews() {
        // The role checks run in the same order as in requestOrders, so the hint names the fields
        // that the role's request searches; "业务经理" wins if the type contains both strings.
        if (UserPreferences.getStewardType().contains("业务经理")) {
            middleEditText.setHint("客户姓名、手机号、合同号、服务管家姓名、物业地址");
        } else if (UserPreferences.getStewardType().contains("总监")) {
            middleEditText.setHint("客户姓名、手机号、合同号、服务管家/经理姓名、物业地址");
        } else {
            middleEditText.setHint("请输入客户姓名、手机号、合同号、物业地址");
        }

        initSearchListener();

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter = new CollectionOrderAdapter(this, 0);
        mRecyclerView.setAdapter(adapter);
        // Registers orderList itself, not a copy, so later changes made in requestOrders reach the
        // adapter through this reference.
        adapter.setNewInstance(orderList);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the final item visible. For
                // example, with 10 items the last visible index is 9, and 9 + 1 == 10 triggers a
                // request for pageNum + 1. The refresh spinner is turned off because this is a
                // load-more, not a refresh.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    mSwipeRefreshWidget.setRefreshing(false);
                    // pageNum is raised before the request; onFailure lowers it again if this page
                    // fails, so the same page is asked for again.
                    pageNum = pageNum + 1;
                    requestOrders(pageNum, flowOpen, flowNode, searchContent);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh hides the spinner at once instead of waiting for the response, then
                // reloads page 1 with the current search text.
                mSwipeRefreshWidget.stopNestedScroll();
                mSwipeRefreshWidget.setRefreshing(false);
                pageNum = 1;
                requestOrders(pageNum, flowOpen, flowNode, searchContent);
            }
        });
    }

    private void initSearchListener() {
        middleEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; returning false for other actions leaves them to
                // the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) RemindPayOrderSearchActivity.this.middleEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The soft keyboard is hidden before the request, so the results are not
                    // covered.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    String input = middleEditText.getText().toString();
                    // Blank or whitespace-only input only shows a toast and keeps the previous
                    // results; non-blank input is stored as typed, spaces included.
                    if (TextUtils.isEmpty(input.trim())) {
                        ToastUtils2.showToast("请输入搜索内容");
                    } else {
                        searchContent = input;
                        pageNum = 1;
                        requestOrders(pageNum, flowOpen, flowNode, searchContent);
                    }
                    // Returning true consumes the search action even when the input was rejected.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds one JSON request with exactly one role code field, the search text, a page size of 10
     * and the page number. It posts the request to toreadUrl + followListPath, and the callback
     * parses the reply into a list of RemindPayOrderBean. The callback reads the captured page
     * argument, but pageNum is the activity's field.
     */
    private void requestOrders(int page, String flowOpen, String flowNode, String searchContent) {
        JSONObject request = new JSONObject();
        //用户code  账号，服务管家or 业务经理
        if (UserPreferences.getStewardType().contains("业务经理")) {
            request.put("supervisorCode", UserPreferences.getUser_account());
        } else if (UserPreferences.getStewardType().contains("总监")) {
            request.put("directorCode", UserPreferences.getUser_account());
        } else {
            request.put("hireServiceCode", UserPreferences.getUser_account());//账号
        }
        request.put("searchContent", searchContent);//搜索内容
        // A full page therefore holds 10 orders; pageSize is sent as a string, while pageNum is
        // sent as a number.
        request.put("pageSize", "10");
        request.put("pageNum", page);
        GateWayService.requestGateWayService(this
                , ApiUrls.toreadUrl + ApiUrls.followListPath
                , request
                , new ContextCallback<List<RemindPayOrderBean>>(this, new ListJsonParser<>(RemindPayOrderBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<RemindPayOrderBean> bean) {
                        super.onSuccess(statusCode, bean);
                        // The first page replaces the results, so a new search or refresh never
                        // shows rows left over from the previous query.
                        if (page == 1) {
                            orderList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        // A null list adds nothing; on page 1 the list has already been cleared,
                        // so the screen is left empty.
                        if (bean != null) {
                            orderList.addAll(bean);
                            adapter.setNewInstance(orderList);
                            adapter.notifyDataSetChanged();
                            // The empty view is set only when the first page comes back empty; an
                            // empty later page simply adds nothing.
                            if (page == 1 && bean.size() == 0) {
                                adapter.setEmptyView(R.layout.empty_orderlist);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Steps back only if pageNum still equals the failed page, so a refresh
                        // that has already reset pageNum is not undone. For example, page 3 fails
                        // while pageNum is 3, pageNum becomes 2, and the next scroll to the end
                        // requests page 3 again.
                        if (page > 1 && pageNum == page) {
                            pageNum = page - 1;
                        }
                    }
                });
    }

    /**
     * The title bar's back arrow closes the search screen.
     */
    @OnClick(R2.id.iv_lefttitle)
    public void onViewClicked() {
        finish();
    }
}
