/*
 * Lays out the OKR figures as a vertical list of rows, each holding a nested grid with a
 * ManagerOkrItemDataAdapter. Every row gets a new inner adapter on each bind, built with the same
 * highlight flag, and gets a forwarding listener when an outer one is set. Taps from any cell
 * reach the outer OkrTotalNumClickListener with the cell's target and param. A divider is drawn
 * between rows but not under the last one.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.main.R;
import com.gallera.main.model.MainManagerDataModel;

import java.util.List;

/**
 * @Description 主页管家OKR单个外部item
 */
public class ManagerOkrTotalDataAdapter extends RecyclerView.Adapter<ManagerOkrTotalDataAdapter.ItemViewHolder> {

    private List<List<MainManagerDataModel.TabTotalDataListBean>> rows;
    private Context context;
    private OkrTotalNumClickListener onNumClickListener;
    private boolean highlightDisabled;

    public ManagerOkrTotalDataAdapter(Context context, List<List<MainManagerDataModel.TabTotalDataListBean>> rows, boolean highlightDisabled) {
        this.context = context;
        this.rows = rows;
        this.highlightDisabled = highlightDisabled;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_main_manager_page_tab_recycleview, parent, false);
        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        //隐藏最后一个分割线
        if (position == rows.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        //创建内容视图列表
        if (rows.get(position).size() > 0) {
            // The span count equals the number of beans in the row, so the whole row fits on one
            // line: 3 beans give 3 equal columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, rows.get(position).size());
            holder.innerList.setLayoutManager(gridLayoutManager);
            ManagerOkrItemDataAdapter adapter = new ManagerOkrItemDataAdapter(context, rows.get(position), highlightDisabled);
            holder.innerList.setAdapter(adapter);
            // The outer listener is read at bind time; if it is set after rows are bound, those
            // rows keep inner adapters without a listener until they are bound again.
            if (onNumClickListener != null) {
                adapter.setOnNumClickListener(new ManagerOkrItemDataAdapter.OkrItemNumClickListener() {
                    @Override
                    public void OnNumClickListener(String target, JSONObject param) {
                        onNumClickListener.OnNumClickListener(target, param);
                    }
                });
            }
        } else {
            // An empty row clears the inner adapter so a recycled holder does not show the cells
            // of the row it held before.
            holder.innerList.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return rows == null ? 0 : rows.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView innerList;
        private View divider;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            innerList = itemView.findViewById(R.id.tab_table_list);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    public interface OkrTotalNumClickListener {
        void OnNumClickListener(String target, JSONObject param);
    }

    public void setOnNumClickListener(OkrTotalNumClickListener onNumClickListener) {
        this.onNumClickListener = onNumClickListener;
    }

}
