/*
 * Search screen for approvals: the user enters a contract number or address, and the results are
 * shown in a list that can be refreshed and extended page by page. Listeners on the input, the
 * keyboard search action and the swipe layout all go through
 * ConfigApprovalListPresenter.fetchData. The presenter calls back refreshComplete or
 * loadMoreComplete, which fill the adapter and turn load-more on or off. The last submitted
 * keyword is kept, so refresh and load-more repeat the same search.
 */
package com.garbevia.visual.approval;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.R;
import com.garbevia.bean.ConfigApprovalFilterBean;
import com.garbevia.bean.ConfigApprovalInfoBean;
import com.garbevia.view.ApprovalListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 配置审批页面
 *
 */
public class ConfigVisualApprovalSearchActivity extends GodActivity implements ApprovalListView {

    @BindView(R.id.et_search_content)
    EditText et_search_content;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recyclerView_approval)
    RecyclerView recyclerView_approval;
    @BindView(R.id.swipelayout)
    SwipeControlDataLayout swipelayout;
    private ConfigApprovalAdapter adapter;  //审批列表Adapter
    private ConfigApprovalListPresenter presenter;
    /**
     * Sent as the approval status filter. No code in this class assigns it after this empty
     * default.
     */
    private String approvalStatus = "";  //审批状态
    /**
     * Set only when a search is submitted. Until then, a pull-to-refresh searches with an empty
     * keyword.
     */
    private String searchKeyword = ""; //搜索关键字

    @Override
    public int getLayoutId() {
        return R.layout.activity_visual_approval;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        // The presenter must exist before the listeners are set up, because they call it.
        this.presenter = new ConfigApprovalListPresenter(this, mContext);
        initListeners();
    }

    /**
     * 注册监听器
     */
    private void initListeners() {
        et_search_content.setHint("请输入合同号或行政地址");
        //返回键
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //输入框监听
        et_search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                //搜索字段为空的时候，恢复adapter
                if (TextUtils.isEmpty(charSequence.toString().trim())) {
                    // Clearing the input, even by deleting the text character by character,
                    // empties the result list at once, with no request made.
                    adapter.clear();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //给Input框设置键盘监听
        et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A blank or whitespace-only input shows a toast and returns false, so no
                    // request is sent.
                    if (TextUtils.isEmpty(et_search_content.getText().toString().trim())) {
                        ToastUtils2.showToast("请先输入内容");
                        return false;
                    }
                    //关闭软键盘
                    ViewHelper.closeSoftInput((Activity) mContext, et_search_content);
                    // The trimmed text is saved so that later refreshes and load-mores reuse this
                    // search.
                    searchKeyword = et_search_content.getText().toString().trim();
                    // Each new search is a refresh: the presenter restarts at page 1 and the rows
                    // are replaced.
                    presenter.fetchData(searchKeyword, approvalStatus, true);
                    return true;
                }
                return false;
            }
        });
        //加载更多
        swipelayout.setOnLoadMoreListener(new SwipeControlDataLayout.LoadMoreListener() {
            @Override
            public void loadMore() {
                presenter.fetchData(searchKeyword, approvalStatus, false);
            }
        });
        //刷新
        swipelayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.fetchData(searchKeyword, approvalStatus, true);

            }
        });
        //审批列表
        adapter = new ConfigApprovalAdapter(null, mContext);
        recyclerView_approval.setLayoutManager(new LinearLayoutManager(this));
        adapter.setHasStableIds(true);
        recyclerView_approval.setAdapter(adapter);
    }

    @Override
    public void refreshComplete(ConfigApprovalInfoBean info) {
        // A missing or empty first page shows a toast. The current rows are cleared and
        // load-more is turned off.
        if (info == null || info.getList() == null || info.getList().size() == 0) {
            ToastUtils2.showToast("数据为空哦！");
            adapter.clear();
            swipelayout.setCanLoadMore(false);
            swipelayout.finishLoading();
        } else {
            adapter.updateData(info.getList());
            swipelayout.setCanLoadMore(true);
            swipelayout.finishLoading();
        }
    }

    @Override
    public void loadMoreComplete(ConfigApprovalInfoBean info) {
        // An empty or missing page stops further load-more and adds no rows.
        if (info == null || info.getList() == null || info.getList().size() == 0) {
            swipelayout.setCanLoadMore(false);
            swipelayout.finishLoading();
        } else {
            //不足一页说明没有更多数据
            if (info.getList().size() < 10) {
                swipelayout.setCanLoadMore(false);
            }
            adapter.loadMore(info.getList());
            swipelayout.finishLoading();
        }
    }

    @Override
    public void onApprovalListFail() {
    }

    @Override
    public void onApprovalFilterSuc(List<ConfigApprovalFilterBean> beans) {
    }
}
