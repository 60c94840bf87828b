/*
 * Draws a row of category labels, each showing its name and, when nonzero, its count, with one
 * label highlighted as selected. The selected index and the style set through setShowTyle together
 * choose each label's background and text color. A tap on an unselected label moves the selection,
 * redraws every label and then tells the listener. setmDatas and setCurrentSelect change the list
 * or the selection from outside and also redraw, but they do not call the listener.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainWaitingEventTypeAdapter extends RecyclerView.Adapter<MainWaitingEventTypeAdapter.MainHomeHonorHolder> {


    private List<WaitingEventOneLevelListBean> datas;
    private Context context;
    private TypeItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first label is highlighted until a tap or setCurrentSelect moves it.
     */
    private int selectedIndex = 0;
    /**
     * 0 selects one color scheme, and any other value selects the second one. It defaults to 0.
     */
    private int showType;

    public MainWaitingEventTypeAdapter(Context context, List<WaitingEventOneLevelListBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Only the list is replaced; selectedIndex is kept as is, so the same index stays highlighted
     * in the new list.
     */
    public void setmDatas(List<WaitingEventOneLevelListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Moves the highlight without calling the listener, for syncing the selection from outside.
     */
    public void setCurrentSelect(int position){
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public MainWaitingEventTypeAdapter.MainHomeHonorHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_main_waiting_event_type, viewGroup, false);
        return new MainHomeHonorHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MainWaitingEventTypeAdapter.MainHomeHonorHolder mainHomeHonorHolder, final int position) {
        // A zero count shows only the name; otherwise the count follows after a space, e.g. "Tasks
        // 3".
        if (datas.get(position).getCount() == 0) {
            mainHomeHonorHolder.labelView.setText(datas.get(position).getName());
        } else {
            mainHomeHonorHolder.labelView.setText(datas.get(position).getName() + " " + datas.get(position).getCount());
        }

        // The selected state and showType give four combinations, and every branch sets both
        // background and text color so a recycled label never keeps the other state.
        if (selectedIndex == position) {
            // 根据不同的显示样式来区分
            if (showType == 0) {
                mainHomeHonorHolder.labelView.setBackgroundResource(R.drawable.shape_main_waiting_event_type_shape_select_task);
                mainHomeHonorHolder.labelView.setTextColor(context.getResources().getColor(R.color.wh_5588ff));
            }else{
                mainHomeHonorHolder.labelView.setBackgroundResource(R.drawable.shape_main_waiting_event_type_shape_select_ykj);
                mainHomeHonorHolder.labelView.setTextColor(context.getResources().getColor(R.color.wh_ff7b45));
            }


        } else {
            if (showType==0){
                mainHomeHonorHolder.labelView.setBackgroundResource(R.drawable.shape_waiting_event_white);
                mainHomeHonorHolder.labelView.setTextColor(context.getResources().getColor(R.color.wh_3d4781));
            }else{
                mainHomeHonorHolder.labelView.setBackgroundResource(R.drawable.shape_waiting_event_white_ykj);
                mainHomeHonorHolder.labelView.setTextColor(context.getResources().getColor(R.color.wh_3d4780));
            }

        }


        mainHomeHonorHolder.labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the label that is already selected only records the tracking event. For
                // a new label, the redraw is requested before the listener runs, and the listener
                // receives the new index and that label's bean.
                if (position != selectedIndex) {
                    selectedIndex = position;
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, selectedIndex, datas.get(position));

                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list yields zero labels.
        return datas == null ? 0 : datas.size();
    }

    /**
     * Only stores the style and does not redraw, so call it before binding or follow it with
     * setmDatas or setCurrentSelect.
     */
    public void setShowTyle(int showTyle) {
        this.showType = showTyle;
    }

    public void setOnItemClickListener(TypeItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public interface TypeItemClickListener {
        void onItemClick(View view, int position, WaitingEventOneLevelListBean data);
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        public MainHomeHonorHolder(@NonNull View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.title);
        }

        private TextView labelView;
    }
}
