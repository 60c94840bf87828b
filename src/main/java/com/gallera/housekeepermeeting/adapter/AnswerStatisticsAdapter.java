/*
 * Lists employees' answers for a daily question in a RecyclerView. Each row shows the name, the
 * answer time and a coloured result label. Lists come from the constructor or updateData, and a
 * null list is ignored in both. Position 0 is inflated as a separate empty-view layout and is not
 * bound. The result label has three states, chosen from a nullable answer flag.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.StartDailyModel.AnsweredStatisticsBean;

import java.util.ArrayList;
import java.util.List;

public class AnswerStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Defaults to an empty list so the adapter is usable before data arrives.
     */
    List<AnsweredStatisticsBean.EmpListBean> empList=new ArrayList<>();
    private Context context;

    public AnswerStatisticsAdapter(Context context,List<AnsweredStatisticsBean.EmpListBean> empList) {

        if(empList!=null){
            this.empList=empList;
        }
        this.context=context;
    }
    /**
     * A null argument leaves the current list in place and skips the refresh.
     */
    public void updateData(List<AnsweredStatisticsBean.EmpListBean> empList) {
        if(empList!=null){

            this.empList=empList;
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is produced only for position 0 and yields a holder that onBindViewHolder leaves
        // untouched.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_view_answer_statistics, parent, false);
            return new HeaderViewHolder(view);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_answer_statistics, parent, false);
        return new ItemViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ItemViewHolder) {
            AnsweredStatisticsBean.EmpListBean empListBean = empList.get(position);
            ItemViewHolder holderItem = (ItemViewHolder) viewHolder;
            holderItem.nameText.setText(empListBean.getEmpName());
            // TextUtils.isEmpty covers both null and "", and either shows "--".
            if(TextUtils.isEmpty(empListBean.getAnswerTime())){
                holderItem.timeText.setText("--");
            }else{

                holderItem.timeText.setText(empListBean.getAnswerTime());
            }

            // The null check must come first: comparing the flag with 0 below unboxes it. null
            // means not answered, 0 means wrong, and any other value, e.g. 1, means correct and
            // uses main_color.
            if(empListBean.getAnswerFlag()==null){
                holderItem.statusText.setText("未作答");
                holderItem.statusText.setTextColor(ContextCompat.getColor(context, R.color.hxwt_color_51));
            }else{
                if(empListBean.getAnswerFlag()==0){
                    holderItem.statusText.setText("回答错误");
                    holderItem.statusText.setTextColor(ContextCompat.getColor(context, R.color.hxwt_color_51));

                }else{
                    holderItem.statusText.setText("回答正确");
                    holderItem.statusText.setTextColor(ContextCompat.getColor(context, R.color.main_color));

                }
            }

        }

    }


    @Override
    public int getItemCount() {
        // 0 for a null or empty list, otherwise the list size.
        return (empList!=null&&empList.size()!=0)?empList.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0 and all other positions are type 1.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText,timeText,statusText;
        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText=itemView.findViewById(R.id.tv_name);
            timeText=itemView.findViewById(R.id.tv_answer_time);
            statusText=itemView.findViewById(R.id.tv_result);
            }
    }

}
