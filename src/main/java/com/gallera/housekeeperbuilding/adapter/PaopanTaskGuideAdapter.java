/*
 * Renders task categories as chips, each with a circular progress ring and a "completed/total"
 * tag, for example "3/10". A selected category gets the rounded sp background, white texts and a
 * tinted ring background. Otherwise it gets the plain rounded background, dark name, grey tag and
 * a light ring background. Both branches set every styled property, so a recycled chip never keeps
 * the other state's look.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.CircularProgressBar;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.PaopanTaskGuideBean;
import com.zaldevex.commonlib.utils.DensityUtils;

public class PaopanTaskGuideAdapter extends BaseQuickAdapter<PaopanTaskGuideBean.CategoryBean, BaseViewHolder> {

    public PaopanTaskGuideAdapter() {
        super(R.layout.item_task_guide);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PaopanTaskGuideBean.CategoryBean categoryBean) {
        int completedQuestion = categoryBean.getCompleteQuestion();
        int totalQuestion = categoryBean.getTotalQuestion();
        CircularProgressBar circularProgressBar = viewHolder.getView(R.id.cl_progressbar_category);
        // The total is applied as the maximum before the completed count is applied as progress.
        // For 3 of 10, the ring is set to 3 against a maximum of 10.
        circularProgressBar.setMax(totalQuestion);
        circularProgressBar.setProgress(completedQuestion);
        // The ring width is 2dp, converted to pixels for the current screen density.
        circularProgressBar.setCircleWidth(DensityUtils.dip2px(getContext(), 2.0f));
        circularProgressBar.setPrimaryColor(ContextCompat.getColor(getContext(), R.color.sp_base_color));
        viewHolder.setText(R.id.tv_category_name, categoryBean.getCategoryName())
                .setText(R.id.tv_category_tag, categoryBean.getCompleteQuestion() + "/" + categoryBean.getTotalQuestion());
        if (categoryBean.isSelected()) {
            viewHolder.setBackgroundResource(R.id.rl_task_category, R.drawable.drawable_round_corners_sp)
                    .setTextColor(R.id.tv_category_name, Color.WHITE)
                    .setTextColor(R.id.tv_category_tag, Color.WHITE);
            circularProgressBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_1a5c97ff));
        } else {
            circularProgressBar.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F0F4FA));
            viewHolder.setBackgroundResource(R.id.rl_task_category, R.drawable.drawable_round_corners)
                    .setTextColor(R.id.tv_category_name, ContextCompat.getColor(getContext(), R.color.default_text_color_222222))
                    .setTextColor(R.id.tv_category_tag, ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }
}
