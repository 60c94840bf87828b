/*
 * Shows one scene's invite-evaluation records as a paged list with pull-to-refresh. The scene code
 * arrives as a fragment argument. The first page is requested on start, pull-down resets to page
 * 1, and pull-up asks for the current pageNum. Replies come back through refreshEvaList, which
 * either replaces or appends the rows and then advances pageNum, so pageNum holds the next page to
 * fetch. The copy button on each row puts that row's invite text on the clipboard.
 */
package com.gallera.housingaudit.evaluate.invite_evaluate;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.adapter.InviteEvaluateAdapter;
import com.gallera.housingaudit.evaluate.bean.InviteEvaBean;
import com.gallera.housingaudit.evaluate.bean.InviteEvaluateBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * @Description 邀评列表
 **/
public class InviteEvaluateListFragment extends GodFragment<EvaContract.Presenter> implements EvaContract.View2 {

    private RecyclerView recyclerView;

    private InviteEvaluateAdapter adapter;

    private SmartRefreshLayout refreshLayout;
    private String sceneCode;
    /**
     * Starts at 1 and goes up only after a non-empty first page, or any later page, arrives.
     */
    private int pageNum = 1;

    /**
     * Stores the scene code under the "type" key, which fetchIntents reads back.
     */
    public static InviteEvaluateListFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString("type", param);
        InviteEvaluateListFragment fragment = new InviteEvaluateListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Requests the first page, since pageNum still holds its starting value of 1.
        mPresenter.getEvaList(pageNum, sceneCode);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            sceneCode = arguments.getString("type");
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InviteEvaluateAdapter();
        recyclerView.setAdapter(adapter);
        // Only the copy view is registered, so child clicks elsewhere in a row are not reported to
        // the listener below.
        adapter.addChildClickViewIds(R.id.mTvCopy);
        adapter.setOnItemChildClickListener((adapter, view1, i) -> onInviteCopyClick(adapter, view1, i));
        ZoRefreshHeaderView zoRefreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        zoRefreshHeaderView.setBackgroundColor(Color.WHITE);
        zoRefreshHeaderView.setRefreshTextVisible(true);
        zoRefreshHeaderView.setRefreshTextSize(DensityUtils.dip2px(mContext, 13.0f));
        zoRefreshHeaderView.setRefreshTextColor(ContextCompat.getColor(mContext, R.color.color_8287AC));
        refreshLayout.setRefreshHeader(zoRefreshHeaderView);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one shown, because pageNum was already advanced
                // when that page arrived.
                mPresenter.getEvaList(pageNum, sceneCode);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 first makes refreshEvaList replace the rows instead of appending
                // to them.
                pageNum = 1;
                mPresenter.getEvaList(pageNum, sceneCode);
            }
        });
    }

    private void onInviteCopyClick(BaseQuickAdapter adapter, View view, int i) {
        // Takes the row bean by position i from the fragment's adapter field; the cast assumes
        // every row is an InviteEvaluateBean.
        String inviteContent = ((InviteEvaluateBean) this.adapter.getData().get(i)).getInviteContent();
        ClipboardTool.copyText(getContext(), inviteContent, "复制成功");
    }

    @Override
    public EvaContract.Presenter getPresenter() {
        return new InviteEvaPresenter(this);
    }

    @Override
    public void refreshEvaList(InviteEvaBean bean) {
        List<InviteEvaluateBean> list = bean.getList();
        int resultPageNum = bean.getPageNum();
        int total = bean.getTotal();
        // Both finish calls run on every reply, so the spinner stops no matter which gesture
        // started the request.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // Load-more stays on while total is greater than resultPageNum times 10. For example,
            // with total 25, page 2 gives 25 > 20 and stays on, while page 3 gives 25 > 30 and
            // turns it off.
            refreshLayout.setEnableLoadMore(total > resultPageNum * 10);
        }
        // An empty or null first page clears the rows and shows the empty layout; pageNum stays at
        // 1 in this case.
        if (pageNum == 1 && (list == null || list.size() == 0)) {
            adapter.setNewInstance(null);
            adapter.setEmptyView(R.layout.layout_empty);
        } else {
            // Page 1 replaces the rows, which drops old data after a pull-down; later pages are
            // appended.
            if (pageNum == 1) {
                adapter.setNewInstance(list);
            } else {
                adapter.addData(list);
            }
            // After page 2 is appended, pageNum becomes 3, the page the next load-more will ask
            // for.
            pageNum++;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite_evaluate;
    }
}
