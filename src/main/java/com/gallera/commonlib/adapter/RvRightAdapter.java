/*
 * Shows a single-choice list of WorkAddressListBean labels. The selected row's icon is
 * bank_right_close_btn and every other row's is bank_right_open_btn. The selection is kept in the
 * beans' selected flags: a tap sets the flag on the tapped row only, redraws the list and then
 * reports the position to OnRightItemClickListener. setDatas swaps in a new list and reset clears
 * every flag.
 */
package com.gallera.commonlib.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RvRightAdapter extends RecyclerView.Adapter<RvRightAdapter.RvRightViewHolder>{

    /**
     * Starts empty; setDatas may set it to null, which getItemCount treats as empty.
     */
    private List<WorkAddressListBean> dataList=new ArrayList<>();
    public interface OnRightItemClickListener{
        void onItemClick(int position);
    }

    private RvRightAdapter.OnRightItemClickListener itemClickListener;

    @NonNull
    @Override
    public RvRightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_right,parent,false);
        return new RvRightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RvRightViewHolder holder, final int position) {
        holder.labelView.setText(dataList.get(position).getLabel());
        // The icon is chosen from the bean's flag on each bind, so recycled rows always follow the
        // current selection.
        holder.iconView.setImageResource(dataList.get(position).isSelected()?R.drawable.bank_right_close_btn:R.drawable.bank_right_open_btn);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Every flag is written, not just the tapped one, so at most one row shows
                // bank_right_close_btn after a tap.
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

    public void setOnItemClickListener(RvRightAdapter.OnRightItemClickListener itemClickListener){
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
     * Clears the flag on every bean, so every row shows bank_right_open_btn; an empty or null list
     * returns at once.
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
     * Holds the icon and label of one row.
     */
    public static  class RvRightViewHolder extends RecyclerView.ViewHolder{

        private final ImageView iconView;
        private final TextView labelView;

        public RvRightViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView=itemView.findViewById(R.id.iv_icon);
            labelView=itemView.findViewById(R.id.tv_right_label);
        }
    }
}
