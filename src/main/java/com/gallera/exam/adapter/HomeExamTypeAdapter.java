/*
 * Binds each exam-type tab. bindType writes the bean's name and picks the text color and root
 * background from the selected flag, so the highlight follows whichever beans the caller marks
 * selected before refreshing.
 */
package com.gallera.exam.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.exam.R;
import com.gallera.exam.bean.HomeExamTypeBean;

public class HomeExamTypeAdapter extends BaseQuickAdapter<HomeExamTypeBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeExamTypeBean bean) {
        bindType(baseViewHolder,bean);
    }

    public HomeExamTypeAdapter() {
        super(R.layout.item_home_exam_type);
    }

    protected void bindType(BaseViewHolder holder,HomeExamTypeBean bean){
        boolean isSelect = bean.isSelected();
        holder.setText(R.id.tv_title,bean.getName());
        // Both branches set the color and the background, so a recycled tab never shows the
        // previous item's selection state.
        if (isSelect){
            holder.setTextColor(R.id.tv_title,ContextCompat.getColor(getContext(),R.color.com_bg_one_eight))
                    .setBackgroundResource(R.id.cl_bg_root,R.drawable.com_shape_text_area_one_checked);
        }else{
            holder.setTextColor(R.id.tv_title,ContextCompat.getColor(getContext(),R.color.subject_unselect_color))
                    .setBackgroundResource(R.id.cl_bg_root,R.drawable.com_shape_text_area_one);
        }
    }
}
