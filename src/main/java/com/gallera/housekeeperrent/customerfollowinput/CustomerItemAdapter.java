/*
 * Shows a list of strings as labels in a RecyclerView, one row layout per string. The constructor
 * copies the list it gets, while setData keeps the given list itself and redraws all rows; a null
 * list shows nothing. Clicks on a row only report to the two analytics libraries.
 */
package com.gallera.housekeeperrent.customerfollowinput;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomerItemAdapter extends RecyclerView.Adapter<CustomerItemAdapter.CuViewHolder>{

    private LayoutInflater inflater;
    private List<String> items=null;
    private Context context;
    private String selectedValue=null;
    boolean singleFlag=false;


    public CustomerItemAdapter(Context context, List<String> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // Copied, so later changes to the caller's list are not seen until setData is called.
        this.items = new ArrayList<>(items);
    }

    public void setData(List<String> list) {
        // No copy is made here, so the adapter and the caller share one list.
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public CuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.layout_cutomerleaselabel, parent, false);
        return new CuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CuViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
        // A new listener is set on every bind, replacing the one from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list, possible through setData, counts as zero rows.
        return items == null ? 0 : items.size();
    }
    public void setflag(boolean flag){
        singleFlag=flag;
    }
    public static class CuViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        RecyclerView recyclerView;

        public CuViewHolder(View itemView) {
            super(itemView);
            textView =  itemView.findViewById(R.id.tv_name);
            recyclerView=itemView.findViewById(R.id.rv_text);
         }
    }

}
