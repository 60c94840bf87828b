/*
 * Binds a list of tool entries into a RecyclerView, one text row per entry, with a divider under
 * every row except the last. All rows use one layout. A tap is forwarded to the single listener
 * set through setOnItemClickListener, and the two tracking SDKs record it. updateData swaps the
 * list and redraws every row, and getArrayState returns the same list object the adapter renders.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.OperateHomeTopIconModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ManagementPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OperateHomeTopIconModel.MoreBean.ToolListBean> data;

    public ManagementPopAdapter(List<OperateHomeTopIconModel.MoreBean.ToolListBean> data, Context context) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Contentholder(LayoutInflater.from(context).inflate(R.layout.popwindow_mainagement_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (null == data) {
            return;
        }

        // Holders are recycled, so both branches are needed: without the VISIBLE branch, a holder
        // reused from the last row would keep its hidden divider.
        if (position == data.size() - 1) {
            ((Contentholder) viewHolder).dividerView.setVisibility(View.INVISIBLE);
        } else {
            ((Contentholder) viewHolder).dividerView.setVisibility(View.VISIBLE);
        }

        ((Contentholder)viewHolder).titleView.setText(data.get(position).getText());

        // The position is read with getAdapterPosition at tap time rather than captured at bind
        // time, so it follows later moves. The listener is called without a null check, so one
        // must be set before rows can be tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.OnItemClick(v,viewHolder,viewHolder.getAdapterPosition());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    //更新数据
    public void updateData(List<OperateHomeTopIconModel.MoreBean.ToolListBean> data) {
        // This has no effect while the held list is null, so an adapter built with null never
        // accepts a list here. Otherwise the reference is replaced and every row rebinds.
        if (null != this.data) {
            this.data = null;
            this.data = data;
            notifyDataSetChanged();
        }
    }

    //获取现在的数据
    public List<OperateHomeTopIconModel.MoreBean.ToolListBean> getArrayState() {
        return data;
    }

    public class Contentholder extends RecyclerView.ViewHolder {
        TextView titleView;
        private View dividerView;

        public Contentholder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_et);
            dividerView = itemView.findViewById(R.id.divider_view);

        }
    }

    private OnItemClickListener2 listener;

    public interface OnItemClickListener2 {
        public void OnItemClick(View v, RecyclerView.ViewHolder viewHolder, int postition);
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }
}
