/*
 * Shows per-employee answer statistics for one exam in a RecyclerView. Each row shows the
 * employee's name, answer time, answer count and rate. Rows with at least one answer get a "查看"
 * action that opens a question-analysis page through the router, passing the employee code and
 * exam id. Data arrives through the constructor or updateData. Position 0 is given a separate view
 * type that inflates the empty-view layout instead of an item row.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.GetTestDailyResultModel.EmpListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class AnswerQuestionStatisticsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount and binding work before any data is supplied.
     */
    List<EmpListBean> empList=new ArrayList<>();
    private Context context;
   private int examId;
    public AnswerQuestionStatisticsAdapter(Context context,List<EmpListBean> empList,int examId) {

        // A null list keeps the empty default instead of storing null.
        if(empList!=null){
            this.empList=empList;
        }
        this.context=context;
        this.examId = examId;
    }
    /**
     * When empList is null, neither the list nor examId changes and no refresh is requested.
     */
    public void updateData(List<EmpListBean> empList,int examId) {
        if(empList!=null){

            this.examId = examId;
            this.empList=empList;
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0 (see getItemViewType) and gets a holder that is
        // never bound with data.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_empty_view_answer_question_statistics, parent, false);
            return new HeaderViewHolder(view);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_answer_question_statistics, parent, false);
        return new ItemViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int position) {
        // Only item holders are filled; the position-0 holder keeps its inflated layout as is.
        if (viewHolder instanceof ItemViewHolder) {
            EmpListBean empListBean = empList.get(position);
            ItemViewHolder holderItem = (ItemViewHolder) viewHolder;
            holderItem.nameText.setText(empListBean.getEmpName());
            holderItem.timeText.setText(empListBean.getAnswerTime());
            holderItem.countText.setText(String.valueOf(empListBean.getAnswerNum()));
            holderItem.rateText.setText((empListBean.getRate()));
            // A listener is set or cleared on every bind because holders are recycled; without the
            // else branch, a "--" row could keep the click handler of an earlier row.
            if(empListBean.getAnswerNum()>0){
                holderItem.actionText.setText("查看");
                holderItem.actionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two analytics SDK calls bracket the click body and do not affect
                        // navigation.
                        VdsAgent.onClick(this, v);
                        Bundle bundle=new Bundle();
                        bundle.putString("empCode",empListBean.getEmpCode());
                        // examId is read from the adapter field when the click happens, so an
                        // updateData call after binding changes the id that is sent, while
                        // empListBean stays the one captured at bind.
                        bundle.putInt("examId",examId);
                        bundle.putString("title", "题目解析");
                        bundle.putInt("titleType", 0);
                        bundle.putBoolean("isManage", true);
                        ActivityRouter.open(context,"zaldevexCustomer://zrWeixiaoModule/WriteProblemH5Ac", bundle);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }else{
                holderItem.actionText.setText("--");
                holderItem.actionText.setOnClickListener(null);

            }

        }

    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, otherwise the list size.
        return (empList!=null&&empList.size()!=0)?empList.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 maps to type 0; every other position maps to type 1.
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
        private TextView nameText,countText,rateText,timeText,actionText;
        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText=itemView.findViewById(R.id.tv_name);
            countText=itemView.findViewById(R.id.tv_valid_answers);
            rateText=itemView.findViewById(R.id.tv_correct_rate);
            timeText=itemView.findViewById(R.id.tv_answer_time);
            actionText=itemView.findViewById(R.id.tv_action);
            }
    }

}
