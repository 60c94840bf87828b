/*
 * Binds a list of FirstStyleModel.DataList entries into rows that show a name and a value, each
 * with a nested vertical list backed by its own SecondStyleChildAdapter. Whether a row is
 * clickable is decided at bind time from the entry's isClick flag and from whether a
 * NumClickListener is already registered. A clickable row passes its entry's target and param to
 * that listener. Each click is also reported to two analytics helpers around the listener call.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.model.FirstStyleModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SecondStyleAdapter extends RecyclerView.Adapter<SecondStyleAdapter.ItemViewHolder> {

    private Context context;
    /**
     * Held by reference and not copied; a null list is treated as empty by getItemCount.
     */
    private List<FirstStyleModel.DataList> dataList;

    private NumClickListener listener;
    public SecondStyleAdapter(Context context, List<FirstStyleModel.DataList> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.second_style_adapter,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

        //赋值
        holder.titleView.setText(dataList.get(position).getDataName());
        holder.valueView.setText(dataList.get(position).getDataValue());

        // A fresh nested adapter and layout manager are installed on every bind, so a recycled row
        // never keeps the nested adapter of the row it showed before.
        SecondStyleChildAdapter secondStyleChildAdapter = new SecondStyleChildAdapter();
        holder.childRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.childRecyclerView.setAdapter(secondStyleChildAdapter);
        //通知可刷新
        secondStyleChildAdapter.notifyDataSetChanged();

        // Both conditions must hold; for example, an entry with isClick 1 bound before
        // setOnNumClickListener is called stays unclickable until it is bound again.
        if (dataList.get(position).getIsClick() != 0 && listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Uses the position captured when the row was bound, reading target and param
                    // from the list at click time.
                    listener.OnNumClickListener(dataList.get(position).getTarget(), dataList.get(position).getParam());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // Clearing the handler matters because holders are reused; without it a non-clickable
            // entry could inherit a recycled row's handler.
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView valueView;

        private RecyclerView childRecyclerView;
        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_second_title);
            valueView = (TextView) itemView.findViewById(R.id.value_view_4);
            childRecyclerView = (RecyclerView) itemView.findViewById(R.id.child_recycler_view);
        }
    }

    public void setOnNumClickListener(NumClickListener listener) {
        this.listener = listener;
    }
    /**
     * Receives the target string and JSON parameters of the tapped entry.
     */
    public interface NumClickListener {
        void OnNumClickListener(String target, JSONObject param);
    }
}
