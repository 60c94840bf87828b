package com.gallera.commonlib.pulltorefreshview;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

/**
 * MyPullToRefreshListView 的刷新监听: 下拉或上拉后按列表当前数据刷新适配器, 再收起刷新头/尾.
 */
public class ListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

    private final List<Object> list;
    private final Context context;
    private final BaseAdapter adapter;
    private final MyPullToRefreshListView listView;

    public ListRefreshListener(List<Object> list, Context context, BaseAdapter adapter,
                               MyPullToRefreshListView listView) {
        this.list = list;
        this.context = context;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        refresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        refresh();
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        listView.onRefreshComplete();
    }
}
