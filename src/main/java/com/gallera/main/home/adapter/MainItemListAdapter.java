/*
 * Lays out rows of cells, where each row holds its own inner RecyclerView with a grid as wide as
 * that row's cell count, filled by a FirstStyleAdapter. Each bind builds a fresh layout manager
 * and inner adapter for the row and, when a NumClickListener is set on this adapter, forwards the
 * inner adapter's number clicks with the same target and param.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.main.R;
import com.gallera.main.model.FirstStyleModel;

import java.util.List;

public class MainItemListAdapter extends RecyclerView.Adapter<MainItemListAdapter.ItemViewHolder> {

    private Context context;
    private List<List<FirstStyleModel.DataList>> rowData;

    public MainItemListAdapter(Context context, List<List<FirstStyleModel.DataList>> rowDatas) {
        this.context = context;
        rowData = rowDatas;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewHolderView = LayoutInflater.from(context).inflate(R.layout.item_main_home_item_list, viewGroup, false);
        return new ItemViewHolder(viewHolderView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        // Only the last row hides its divider, for example with 3 rows position 2 hides it while 0
        // and 1 show it; both branches are needed because holders are reused.
        if (position == rowData.size() - 1) {
            //最后一行隐藏分割线
            viewHolder.divider.setVisibility(View.GONE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        // The span count equals the row's cell count, so a row of 4 cells puts them in 4 columns
        // on one line.
        GridLayoutManager layoutManager = new GridLayoutManager(context, rowData.get(position).size());
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        // A new inner adapter is made on every bind, so nothing from a recycled row's previous
        // cells carries over.
        FirstStyleAdapter adapter = new FirstStyleAdapter(context, rowData.get(position));
        viewHolder.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Checked at bind time, so a listener set after rows are bound only reaches rows bound
        // later.
        if (numClickListener != null) {
            adapter.setOnNumClickListener(new FirstStyleAdapter.NumClickListener() {
                @Override
                public void OnNumClickListener(String target, JSONObject param) {
                    numClickListener.OnNumClickListener(target, param);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return rowData == null ? 0 : rowData.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private View divider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.rv_item);
            divider = itemView.findViewById(R.id.divider);
        }
    }

    private NumClickListener numClickListener;

    public void setOnNumClickListener(NumClickListener myNumClickListener) {
        numClickListener = myNumClickListener;
    }

    public interface NumClickListener {
        public void OnNumClickListener(String target, JSONObject param);
    }
}
