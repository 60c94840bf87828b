/*
 * Shows a vertical single-choice list of filter beans and reports a newly chosen item to an
 * optional listener. initView inflates the layout and creates the adapter, so it must run before
 * setData. A click clears every bean's selected flag, marks the clicked bean with 1, redraws the
 * list and then notifies the listener.
 */
package com.gallera.main.zra;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.zra.model.ZraFilterListBean;
import com.gallera.main.zra.adapter.FilterListAdapter;

import java.util.List;

public class FilterListView implements OnItemClickListener {
    private Context context;
    private FilterListAdapter adapter;
    private RecyclerView recyclerView;
    private FilterListView.OnItemSelectListener listener;

    /**
     * 条目选中
     */
    public interface OnItemSelectListener {
        void onItemClick(View view, int position, ZraFilterListBean bean );
    }

    public FilterListView(Context context) {
        this.context = context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ZraFilterListBean> data = this.adapter.getData();
        ZraFilterListBean bean = data.get(position);
        // Clicking the item that is already selected is ignored, so the listener fires only when
        // the choice changes.
        if (bean.getSelected() == 1) return;
        for (ZraFilterListBean bean1 : data) {
            bean1.setSelected(0);
        }
        bean.setSelected(1);
        // A full refresh is needed because the previously selected row may be anywhere in the
        // list.
        this.adapter.notifyDataSetChanged();
        if (listener != null) listener.onItemClick(view, position, bean);
    }

    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.filter_list_view, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_29);
        setupRecyclerView();
        return view;
    }


    private void setupRecyclerView() {
        // 设置RecyclerView管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // 设置RecyclerView 布局适配器
        adapter = new FilterListAdapter(R.layout.filter_list_view_layout);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public void setOnItemClickListener(OnItemSelectListener listener) {
        this.listener = listener;
    }


    /**
     * Needs the adapter created by initView; calling it before initView throws because adapter is
     * still null.
     */
    public void setData(List<ZraFilterListBean> list) {
        adapter.setNewInstance(list);
        adapter.notifyDataSetChanged();

    }
}
