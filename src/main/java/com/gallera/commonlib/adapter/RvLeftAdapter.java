/*
 * Shows a single-choice list of WorkAddressListBean labels, with an indicator on the selected row.
 * The selection is kept in the beans' selected flags. A tap sets the flag on the tapped row only,
 * redraws the list and then reports the position to OnLeftItemClickListener. setDatas swaps in a
 * new list and reset clears every flag.
 */
package com.gallera.commonlib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RvLeftAdapter extends RecyclerView.Adapter<RvLeftAdapter.RvLeftViewHolder>{

    /**
     * Starts empty; setDatas may set it to null, which getItemCount treats as empty.
     */
    private List<WorkAddressListBean> dataList=new ArrayList<>();
    public interface OnLeftItemClickListener{
        void onItemClick(int position);
    }

    private RvLeftAdapter.OnLeftItemClickListener itemClickListener;

    @NonNull
    @Override
    public RvLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_left,parent,false);
        return new RvLeftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RvLeftViewHolder holder, final int position) {
        holder.labelView.setText(dataList.get(position).getLabel());
        // INVISIBLE keeps the indicator's space, so labels stay aligned whether a row is selected
        // or not.
        holder.indicatorView.setVisibility(dataList.get(position).isSelected()?View.VISIBLE:View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Every flag is written, not just the tapped one, so at most one bean is selected
                // after a tap.
                for (int index=0;index<dataList.size();index++) {
                    dataList.get(index).setSelected(index == position);
                }
                // The redraw comes before the callback, so the listener sees the flags already
                // updated.
                notifyDataSetChanged();
                if (itemClickListener!=null){
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (dataList==null)?0:dataList.size();
    }

    public void setOnItemClickListener(RvLeftAdapter.OnLeftItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }

    /**
     * The given list object itself is held, so taps and reset change its beans; passing null makes
     * the list appear empty.
     */
    public void setDatas(List<WorkAddressListBean> data){
        dataList=data;
        notifyDataSetChanged();
    }
    /**
     * Clears the flag on every bean and redraws; an empty or null list returns at once.
     */
    public void reset(){
        if (dataList==null||dataList.size()==0)
            return;

        for (WorkAddressListBean bean:dataList){
            bean.setSelected(false);
            notifyDataSetChanged();
        }
    }

    /**
     * Holds the selection indicator and label of one row.
     */
    public static  class RvLeftViewHolder extends RecyclerView.ViewHolder{

        private final View indicatorView;
        private final TextView labelView;

        public RvLeftViewHolder(@NonNull View itemView) {
            super(itemView);
            indicatorView=itemView.findViewById(R.id.indicator_view);
            labelView=itemView.findViewById(R.id.tv_label);
        }
    }
}
