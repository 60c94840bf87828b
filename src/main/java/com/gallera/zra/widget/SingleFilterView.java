/*
 * Shows one list of options in which one at a time can be selected, and this class is itself the
 * adapter's click listener. initView must run before setData, because it creates the adapter. A
 * click on an unselected item clears every item, selects that item, refreshes the list and passes
 * the view, position and bean to OnSingleSelectListener.
 */
package com.gallera.zra.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gallera.zra.R;
import com.gallera.zra.adapter.FilterListAdapter;
import com.gallera.zra.model.ZraFilterListBean;

import java.util.List;

/**
 * 单选过滤
 */
public class SingleFilterView implements OnItemClickListener {

    private Context context;
    private RecyclerView recyclerView;

    private FilterListAdapter adapter;

    private OnSingleSelectListener listener;

    public interface OnSingleSelectListener{
        void onItemClick(View view, int position, ZraFilterListBean bean);
    }


    public SingleFilterView(Context context) {
        this.context = context;
    }


    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
        List<ZraFilterListBean> datas = adapter.getData();
        ZraFilterListBean clickBean = datas.get(position);

        // Clicking the already selected item does nothing and fires no callback, so a click never
        // clears the selection.
        if (clickBean.getSelected() == 1) {
            return;
        }

        for (ZraFilterListBean bean : datas) {
            bean.setSelected(0);
        }

        clickBean.setSelected(1);

        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onItemClick(v, position, clickBean);
        }
    }

    public View initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_filter,null);
        recyclerView = view.findViewById(R.id.recyclerView);

        setupRecyclerView();

        return view;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new FilterListAdapter(R.layout.adapter_room_filter_list_item);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    public void setOnItemClickListener(OnSingleSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<ZraFilterListBean> selectList) {
        // The adapter keeps the given list itself, so the selected flags already on the beans
        // decide which row starts chosen.
        adapter.setNewInstance(selectList);
        adapter.notifyDataSetChanged();
    }
}
