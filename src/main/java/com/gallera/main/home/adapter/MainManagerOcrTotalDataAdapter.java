/*
 * Shows a list of groups, each row holding a nested RecyclerView that lays out one group's items
 * in a grid. Every bind builds a fresh GridLayoutManager and item adapter for that row's group.
 * Clicks from the item adapter are passed to this adapter's GroupClickListener. The first item of
 * each group spans two columns.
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
import com.gallera.main.model.MainManagerOkrModel;

import java.util.List;

/**
 * 经理级别-分组的数据展示
 *
 */
public class MainManagerOcrTotalDataAdapter extends RecyclerView.Adapter<MainManagerOcrTotalDataAdapter.MainHomeHonorHolder> {

    private Context context;
    private List<List<MainManagerOkrModel.ManagerTabDataVoBean.DetailDataListBean>> groups;
    /**
     * Read during binding, so rows bound before a listener is set forward no clicks until rebound.
     */
    private GroupClickListener groupClickListener;

    public MainManagerOcrTotalDataAdapter(Context context, List<List<MainManagerOkrModel.ManagerTabDataVoBean.DetailDataListBean>> groups) {
        this.context = context;
        this.groups = groups;
    }

    @NonNull
    @Override
    public MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainHomeHonorHolder(LayoutInflater.from(context).inflate(R.layout.main_manager_ocr_total_data_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainHomeHonorHolder holder, final int position) {
        List<MainManagerOkrModel.ManagerTabDataVoBean.DetailDataListBean> list = groups.get(position);
        // A null or empty group returns early with the child adapter cleared, so the row shows
        // no values from an earlier group.
        holder.itemsView.setAdapter(null);
        if (list == null){
            return;
        }

        if (list == null || list.isEmpty()){
            return;
        }

        // The grid has 6 columns when a group has fewer than 6 items, otherwise one more column
        // than items. The first item's extra span uses one column. With 4 items: 6 columns, 2 + 3
        // = 5 used, one left empty. With 6 items: 7 columns, 2 + 5 = 7, exactly filled.
        int addPosition = 0;
        if (list.size() < 6){
            addPosition = 6 - list.size();
        }else {
            addPosition = 1;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, list.size() + addPosition);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // pos is the item's index within the group; only the first cell is double width.
                return pos == 0 ? 2 : 1;
            }
        });
        holder.itemsView.setLayoutManager(layoutManager);
        MainManagerOcrTotalDataItemAdapter adapter = new MainManagerOcrTotalDataItemAdapter(context, list);
        if (groupClickListener != null){
            // The forwarded position is the item's index inside its group; the group's own row
            // position is not passed on.
            adapter.setOnGroupClickLintener(new MainManagerOcrTotalDataItemAdapter.GroupClickListener() {
                @Override
                public void onGroupClick(int positionChild, String target, JSONObject params) {
                    groupClickListener.onGroupClick(positionChild, target, params);
                }
            });
        }
        holder.itemsView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list of groups gives no rows.
        return groups == null ? 0 : groups.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder{

        private RecyclerView itemsView;

        public MainHomeHonorHolder(@NonNull View itemView) {
            super(itemView);

            // The nested list whose layout manager and adapter are replaced on every bind.
            itemsView = itemView.findViewById(R.id.reason_list);
        }
    }



    /**
     * Must be set before rows are bound for clicks to reach it.
     */
    public void setOnGroupClickLintener(GroupClickListener listener){
        groupClickListener = listener;
    }

    public interface GroupClickListener{
        void onGroupClick(int position, String target, JSONObject params);
    }
}
