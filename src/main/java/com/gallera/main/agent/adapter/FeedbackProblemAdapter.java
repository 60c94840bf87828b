/*
 * Shows feedback problems in a RecyclerView and adds one footer row after the last problem
 * whenever the list is not empty. getItemCount and getItemViewType use the same layout: type 1 for
 * problem rows at positions 0 to size-1, and type 0 for the footer at position size.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills each row by checking
 * its holder class. LoadMoreData appends a page to the list the adapter was built with and redraws
 * every row. Tapping a row's deal-result button opens a dialog that shows the result text.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.main.model.FeedbackProblemBean;
import com.gallera.main.view.dailog.TitleDescDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.List;

/**
 * 问题反馈列表
 **/
public class FeedbackProblemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so LoadMoreData's addAll also grows the list the caller passed in.
     */
    private List<FeedbackProblemBean.Problem> problemList;

    /**
     * Records the page number from the last LoadMoreData call that carried data; an empty or null
     * page leaves it unchanged.
     */
    private int pageNo;

    public FeedbackProblemAdapter(Context context, List<FeedbackProblemBean.Problem> problemList) {
        this.context = context;
        this.problemList = problemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is what getItemViewType returns for problem rows; every other value, which is
        // only 0 for the footer, falls through to the footer layout.
        if (viewType == 1) {
            return new MainContentHolder(LayoutInflater.from(context).inflate(R.layout.feedback_problem_adapter, parent, false));
        }

        return new MainFooterHolder(LayoutInflater.from(context).inflate(R.layout.feedback_problem_adapter_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainContentHolder) {
            // Only content holders reach this lookup, and their positions are always below the
            // list size, so the footer position (equal to size) never indexes the list.
            final FeedbackProblemBean.Problem problemModel = problemList.get(position);
            MainContentHolder contentHolder = (MainContentHolder) holder;

            //隐藏标签
            contentHolder.tagText.setVisibility(View.GONE);

            //隐藏图标
            contentHolder.iconImage.setVisibility(View.GONE);

            //隐藏房管员
            contentHolder.ownerText.setVisibility(View.GONE);
            contentHolder.whoText.setText(problemModel.getWho());
            //隐藏备注
            contentHolder.remarkText.setVisibility(View.GONE);
            //隐藏时间
            contentHolder.timeText.setVisibility(View.GONE);
            //处理状态
            contentHolder.dealStatusText.setText(problemModel.getDealStatusName());
            //待处理状态
            if ("dcl".equals(problemModel.getDealStatus())) {
                // A deal status of "dcl" gets the first colour, and any other status gets the
                // second. Calling equals on the literal means a null status takes the second
                // colour instead of throwing.
                contentHolder.dealStatusText.setTextColor(context.getResources().getColor(R.color.entry_adapter_color_3));
            } else {
                contentHolder.dealStatusText.setTextColor(context.getResources().getColor(R.color.fast_rent_is_not_adapter_color));
            }
            //二级标签
            if (StringUtils.isNull(problemModel.getTwoLevelName())) {
                // Holders are recycled, so every optional label sets its visibility in both
                // directions. Without this, a label shown or hidden for an earlier row would carry
                // over to this one.
                contentHolder.twoLevelText.setVisibility(View.GONE);
            } else {
                contentHolder.twoLevelText.setVisibility(View.VISIBLE);
                contentHolder.twoLevelText.setText(problemModel.getTwoLevelName());
            }
            //一级标签
            if (StringUtils.isNull(problemModel.getOneLevelName())) {
                contentHolder.oneLevelText.setVisibility(View.GONE);
            } else {
                contentHolder.oneLevelText.setVisibility(View.VISIBLE);
                contentHolder.oneLevelText.setText(problemModel.getOneLevelName());
            }
            //反馈内容
            contentHolder.whatText.setText(problemModel.getWhat());
            //待办描述
            if (StringUtils.isNull(problemModel.getTodoDesc())) {
                contentHolder.todoText.setVisibility(View.GONE);
            } else {
                contentHolder.todoText.setVisibility(View.VISIBLE);
                contentHolder.todoText.setText(problemModel.getTodoDesc());
            }
            //点击查看处理原因
            contentHolder.dealResultButton.setVisibility(!HousekeeperUtils.isEmpty(problemModel.getDealResult()) ? View.VISIBLE : View.GONE);
            // The button and the mark follow the same emptiness check on the deal result. The mark
            // uses INVISIBLE so it keeps its space, while the button uses GONE and collapses.
            contentHolder.dealResultMark.setVisibility(HousekeeperUtils.isEmpty(problemModel.getDealResult()) ? View.INVISIBLE : View.VISIBLE);
            // The listener is replaced on every bind and captures this row's problemModel, so a
            // recycled holder always opens the result of the row it now shows.
            contentHolder.dealResultButton.setOnClickListener(view -> showDealResultDialog(problemModel, view));
        } else if (holder instanceof MainFooterHolder) {
            MainFooterHolder footerHolder = (MainFooterHolder) holder;
            // The footer always shows its layout and hides its text, whatever the list contents.
            footerHolder.footerText.setVisibility(View.GONE);
            footerHolder.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示处理原因
     */
    private void showDealResultDialog(FeedbackProblemBean.Problem problemModel, View view) {
        // A new dialog is built for each tap, titled "处理原因" and filled with the row's deal result.
        TitleDescDialog titleDescDialog = new TitleDescDialog(context);
        titleDescDialog.setTitle("处理原因");
        titleDescDialog.setDesc(problemModel.getDealResult());
        titleDescDialog.show();
        // Reports the tap to Sensors analytics after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 加载更多数据
     */
    public void LoadMoreData(List<FeedbackProblemBean.Problem> list, int pageNo) {
        // A null or empty page changes nothing and triggers no redraw, so repeated empty loads do
        // nothing.
        if (list != null && list.size() > 0) {
            this.problemList.addAll(list);
            this.pageNo = pageNo;
            // A full refresh rebinds every row, which also moves the footer to the new end. For
            // example, 10 rows plus a page of 10 puts the footer at position 20.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (this.problemList != null && this.problemList.size() > 0) {
            // One extra slot holds the footer. For example, 3 problems give a count of 4, with
            // rows at 0 to 2 and the footer at 3.
            return this.problemList.size() + 1;
        }
        // Reached only for a null or empty list; both give 0, so an empty list shows no footer.
        return this.problemList == null ? 0 : this.problemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last problem becomes the footer, and only when problems
        // exist.
        if (this.problemList != null && this.problemList.size() > 0 && position == this.problemList.size()) {
            return 0;
        }

        return 1;
    }

    public class MainContentHolder extends RecyclerView.ViewHolder {
        //二级标签
        private TextView twoLevelText;
        private TextView whoText;
        //反馈内容
        private TextView whatText;
        private TextView ownerText;
        //icon
        private ImageView iconImage;
        //备注
        private TextView remarkText;
        //时间
        private TextView timeText;
        private TextView subtitleText;
        //处理状态
        private TextView dealStatusText;
        //标签
        private TextView tagText;
        //一级标签
        private TextView oneLevelText;
        private TextView todoText;

        private View dealResultMark;
        //处理结果
        private TextView dealResultButton;

        /**
         * Field names don't match the ids: the who text binds to tv_content_2, the feedback
         * content to tv_address and the to-do description to tv_content.
         */
        public MainContentHolder(View itemView) {
            super(itemView);
            this.twoLevelText = itemView.findViewById(R.id.two_level_text);
            this.whoText = itemView.findViewById(R.id.tv_content_2);
            this.whatText = itemView.findViewById(R.id.tv_address);
            this.ownerText = itemView.findViewById(R.id.owner_text);
            this.iconImage = itemView.findViewById(R.id.icon_image);
            this.dealStatusText = itemView.findViewById(R.id.tv_status_2);
            this.remarkText = itemView.findViewById(R.id.remark_text_5);
            this.timeText = itemView.findViewById(R.id.time_text);
            this.subtitleText = itemView.findViewById(R.id.subtitle_text_3);
            this.tagText = itemView.findViewById(R.id.tag_text_2);
            this.dealResultMark = itemView.findViewById(R.id.deal_result_mark);
            this.todoText = itemView.findViewById(R.id.tv_content);
            this.oneLevelText = itemView.findViewById(R.id.one_level_text);
            this.dealResultButton = itemView.findViewById(R.id.deal_result_button);
        }
    }

    /**
     * Holds the footer's container and text, which onBindViewHolder sets to visible and gone on
     * every bind.
     */
    public class MainFooterHolder extends RecyclerView.ViewHolder {
        private LinearLayout footerLayout;
        private TextView footerText;

        public MainFooterHolder(View itemView) {
            super(itemView);
            this.footerText = itemView.findViewById(R.id.footer_text_2);
            this.footerLayout = itemView.findViewById(R.id.footer_layout_2);
        }
    }
}
