/*
 * Binds the cells of one table row as text values, coloring the first cell orange and the rest in
 * the normal table color, and showing no more than five cells.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.main.R;
import com.gallera.main.model.MainManagerDataModel;

import java.util.List;

public class MainManagerTableDataItemAdapter extends RecyclerView.Adapter<MainManagerTableDataItemAdapter.MainHomeHonorHolder> {

    private Context           context;
    /**
     * The row list passed in by MainManagerTableDataAdapter; entries past the fifth are never
     * bound.
     */
    private List<MainManagerDataModel.DetailDataListBean> dataList;
    private MainManagerTableDataItemAdapter.GroupClickListener Listener;


    public MainManagerTableDataItemAdapter(Context context, List<MainManagerDataModel.DetailDataListBean> list) {
        this.context = context;
        this.dataList = list;
    }

    @NonNull
    @Override
    public MainManagerTableDataItemAdapter.MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new MainManagerTableDataItemAdapter.MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.item_manager_ocr_table_data_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainManagerTableDataItemAdapter.MainHomeHonorHolder viewHolder, int position) {
        MainManagerDataModel.DetailDataListBean model = dataList.get(position);
        // A null cell is not bound.
        if (model == null) {
            return;
        }
        // Position 0 is the first column, so a row's leading value stands out in orange.
        viewHolder.valueView.setTextColor(context.getResources().getColor(position==0 ? R.color.orange_FF5922:R.color.table_value_normal));
        viewHolder.valueView.setText(model.getTotalValue());
    }

    /**
     * Null gives 0 and sizes above five are cut to five: 3 cells give 3, 8 give 5.
     */
    @Override
    public int getItemCount() {
        // 最多显示5列
        return dataList==null ? 0:dataList.size()>5 ? 5:dataList.size();
    }

    /**
     * Holds the single text view that shows a cell's total value.
     */
    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private TextView valueView;
        public MainHomeHonorHolder(@NonNull View view) {
            super(view);
            valueView = view.findViewById(R.id.tv_value);
        }
    }

    public interface GroupClickListener {
        void onGroupClick(int groupPosition, String title, JSONObject param);
    }

    public void setOnGroupClickLintener(MainManagerTableDataItemAdapter.GroupClickListener listener) {
        this.Listener = listener;

    }

}
