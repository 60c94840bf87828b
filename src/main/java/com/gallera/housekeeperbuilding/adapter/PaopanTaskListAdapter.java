/*
 * Binds task rows with name, category and time, then picks one of two states by comparing
 * completed and total questions. An unfinished task shows a progress ring, a count tag and an
 * action button. The button reads "去处理" in the base colour when isOperatable() is true, or a grey
 * "去看看" otherwise. A finished task shows the complete badge, hides the ring and tag, and always
 * gets the grey "去看看".
 */
package com.gallera.housekeeperbuilding.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.CircularProgressBar;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.PaopanTaskListBean;
import com.zaldevex.commonlib.utils.DensityUtils;

public class PaopanTaskListAdapter extends BaseQuickAdapter<PaopanTaskListBean.TaskInfoDTO.TaskListDTO, BaseViewHolder> {

    public PaopanTaskListAdapter() {
        super(R.layout.item_paopan_task);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PaopanTaskListBean.TaskInfoDTO.TaskListDTO
            taskListDTO) {
        TextView tvCategoryTag = baseViewHolder.getView(R.id.tv_category_tag);
        CircularProgressBar circularProgressBar = baseViewHolder.getView(R.id.cpb_paopan_task);
        int completedQuestion = taskListDTO.getCompleteQuestion();
        int totalQuestion = taskListDTO.getTotalQuestion();
        baseViewHolder.setText(R.id.tv_task_name, taskListDTO.getTaskName())
                .setText(R.id.tv_task_category, taskListDTO.getTaskCategory())
                .setText(R.id.tv_task_time, taskListDTO.getTaskTime());
        // Unfinished only while completed is strictly below total. For example, 4 of 5 shows the
        // ring and "4/5". Both 5 of 5 and 0 of 0 fall to the completed branch.
        if (completedQuestion < totalQuestion) {
            circularProgressBar.setProgress(completedQuestion);
            circularProgressBar.setMax(totalQuestion);
            circularProgressBar.setCircleWidth(DensityUtils.dip2px(getContext(), 2.0f));
            circularProgressBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F0F4FA));
            circularProgressBar.setPrimaryColor(ContextCompat.getColor(getContext(), R.color.sp_base_color));
            tvCategoryTag.setText(completedQuestion + "/" + totalQuestion);
            // Each branch sets the badge, tag and ring visibility explicitly, because a recycled
            // row may arrive in the opposite state.
            baseViewHolder.setGone(R.id.iv_complete_tag, true);
            tvCategoryTag.setVisibility(View.VISIBLE);
            circularProgressBar.setVisibility(View.VISIBLE);
            // isOperatable() only changes the button's text, colour and background; the ring and
            // count stay the same either way.
            if (taskListDTO.isOperatable()) {
                baseViewHolder.setText(R.id.tv_go_anytime, "去处理")
                        .setTextColor(R.id.tv_go_anytime, ContextCompat.getColor(getContext(), R.color.sp_base_color))
                        .setBackgroundResource(R.id.tv_go_anytime, R.drawable.shape_corners2_no_stroke_sp);
            } else {
                baseViewHolder.setText(R.id.tv_go_anytime, "去看看")
                        .setTextColor(R.id.tv_go_anytime, ContextCompat.getColor(getContext(), R.color.gray))
                        .setBackgroundResource(R.id.tv_go_anytime, R.drawable.shape_bg_edit_message);
            }
        } else {
            baseViewHolder.setVisible(R.id.iv_complete_tag, true);
            tvCategoryTag.setVisibility(View.GONE);
            circularProgressBar.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_go_anytime, "去看看")
                    .setTextColor(R.id.tv_go_anytime, ContextCompat.getColor(getContext(), R.color.gray))
                    .setBackgroundResource(R.id.tv_go_anytime, R.drawable.shape_bg_edit_message);
        }
    }
}
