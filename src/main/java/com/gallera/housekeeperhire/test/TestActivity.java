/*
 * Test screen that fills a list with generated entries, ten at a time, through pull-to-refresh and
 * load-more. The adapter is built on the activity's own item list, so loadPage changes that list
 * in place and then notifies the adapter. A first page is loaded directly when the views are set
 * up.
 */
package com.gallera.housekeeperhire.test;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends GodActivity {
    /**
     * Package-visible so the binding class can assign it.
     */
    @BindView(14643)
    RecyclerView mRvTest;
    @BindView(14777)
    SmartRefreshLayout mSmartlayout;

    private TestAdapter adapter;
    private int pageIndex = 0;
    private List<TestItem> items = new ArrayList<>();

    @Override
    public void initViews() {
        adapter = new TestAdapter(items);
        mRvTest.setAdapter(adapter);

        mSmartlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPage(false);
            }

        });

        mSmartlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadPage(true);
            }
        });
        loadPage(true);

    }


    /**
     * Refresh clears the list and restarts at page 0, while load-more moves to the next page; page
     * 2, for example, adds names 20 through 29. Both finish calls are made whatever started the
     * load, and load-more keeps adding pages with no end state.
     */
    private void loadPage(boolean refresh) {
        if (refresh) {
            items.clear();
            pageIndex = 0;
        } else {
            pageIndex++;
        }

        for (int i = pageIndex * 10; i < pageIndex * 10 + 10; i++) {
            TestItem item = new TestItem();
            item.setName("第" + i + "条");
            items.add(item);
        }
        adapter.notifyDataSetChanged();
        mSmartlayout.finishRefresh();
        mSmartlayout.finishLoadMore();

    }


    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_test;
    }
}
