/*
 * Lays out the rows of a card's table. Each element of groupList is one row's list of cells, bound
 * into a nested grid driven by MainManagerTableDataItemAdapter; a null or empty row clears that
 * grid.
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
 * 看板 - 表格数据
 */

public class MainManagerTableDataAdapter extends RecyclerView.Adapter<MainManagerTableDataAdapter.MainHomeHonorHolder> {

    private Context           context;
    /**
     * The outer list holds rows; each inner list holds the cells of one row, left to right.
     */
    private List<List<MainManagerDataModel.DetailDataListBean>> groupList;
    private MainManagerTableDataAdapter.GroupClickListener Listener;


    public MainManagerTableDataAdapter(Context context, List<List<MainManagerDataModel.DetailDataListBean>> list) {
        this.context = context;
        this.groupList = list;
    }


    @NonNull
    @Override
    public MainManagerTableDataAdapter.MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MainManagerTableDataAdapter.MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.view_manager_ocr_table_data, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainManagerTableDataAdapter.MainHomeHonorHolder viewHolder, int position) {
        // A null or empty row shows no cells.
        List<MainManagerDataModel.DetailDataListBean> model = groupList.get(position);
        if (model == null || model.isEmpty()) {
            // Dropping the adapter keeps a recycled holder from showing the cells of the row it
            // held before.
            viewHolder.itemRecycler.setAdapter(null);
            return;
        }
        if (model !=null && !model.isEmpty()){
            // Columns are capped at 5 to match the cell adapter, which shows at most five cells: a
            // row of 3 gives 3 columns, a row of 8 gives 5 and only its first five cells appear.
            int spanCount = model.size() <= 5 ? model.size() : 5;
            GridLayoutManager layoutManager = new GridLayoutManager(context,spanCount);
            viewHolder.itemRecycler.setLayoutManager(layoutManager);
            MainManagerTableDataItemAdapter adapter = new MainManagerTableDataItemAdapter(context   ,model);
            viewHolder.itemRecycler.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // A null row list counts as empty.
        return groupList==null ? 0:groupList.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private RecyclerView itemRecycler;
        public MainHomeHonorHolder(@NonNull View view) {
            super(view);
            itemRecycler = view.findViewById(R.id.rv_data_detail_column);
        }
    }

    public interface GroupClickListener {
        void onGroupClick(int groupPosition, String title, JSONObject param);
    }

    public void setOnGroupClickLintener(MainManagerTableDataAdapter.GroupClickListener listener) {
        this.Listener = listener;

    }

}
