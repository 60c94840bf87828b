/*
 * Binds a list of detail entries into single-text RecyclerView cells, one cell per entry.
 * onBindViewHolder paints the first cell white and every later one grey, turns the text blue when
 * the entry's isClick flag is non-zero, and only in that case attaches a click handler. The
 * handler forwards the entry's param codes to the OnTabClickListener given through
 * setOnTabClickListener. Handlers are attached during binding, so the listener has to be set
 * before rows are bound or refreshed.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.MainManagerDataModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FirstColumnAdapter extends RecyclerView.Adapter<FirstColumnAdapter.ItemViewHolder> {
    /**
     * Held by reference; a null list yields zero items instead of failing in getItemCount.
     */
    private List<MainManagerDataModel.DetailDataListBean> dataList;
    private Context context;
    private OnTabClickListener tabClickListener;

    public FirstColumnAdapter(List<MainManagerDataModel.DetailDataListBean> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_manager_first_column, null);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        MainManagerDataModel.DetailDataListBean item = dataList.get(position);
        // Position 0 is the only white cell; positions 1 and up get the grey background, so the
        // first cell stands apart from the rest.
        if(position == 0){
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }else{
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context,R.color.f5f6f5));
        }
        holder.titleView.setText(item.getTotalValue());
        if(item.getIsClick()==0){
            holder.titleView.setTextColor(ContextCompat.getColor(context,R.color._333333));
        }else{
            holder.titleView.setTextColor(ContextCompat.getColor(context,R.color.colorBlue));

        }
        // Holders are recycled, so the old handler is cleared first; otherwise a non-clickable
        // entry could inherit the handler bound for an earlier clickable one.
        holder.titleView.setOnClickListener(null);
        // A handler is attached only when a listener exists and isClick is non-zero; for example,
        // isClick 0 gives dark grey text and no handler.
        if (null != tabClickListener && item.getIsClick()!=0) {
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A clickable entry with a null param still takes the tap but notifies nobody.
                    if (null != item.getParam()) {
                        // position is the value captured when the row was bound; tabCode, busCode
                        // and queryLevelCode fill the listener's type, busCode and cityCode
                        // arguments in that order.
                        tabClickListener.onTabClick(v, position, item.getParam().getTabCode(), item.getParam().getBusCode(), item.getParam().getQueryLevelCode());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.tabClickListener = listener;
    }

    /**
     * Receives the tapped view, its bound position and the three codes from the entry's param.
     */
    public interface OnTabClickListener {
        void onTabClick(View view, int position, String type, String busCode, String cityCode);
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_number);
        }
    }
}
