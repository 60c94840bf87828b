/*
 * Binds each filter chip. bindFilter writes the bean's name into tv_title and picks the selected
 * or unselected background and text color from the bean's flag, so the caller marks beans selected
 * and refreshes to move the highlight.
 */
package com.gallera.exam.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.exam.R;
import com.gallera.exam.bean.HomeExamFilterBean;

public class ExamFilterAdapter extends BaseQuickAdapter<HomeExamFilterBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeExamFilterBean homeExamFilterBean) {
        bindFilter(baseViewHolder,homeExamFilterBean);
    }

    public ExamFilterAdapter() {
        super(R.layout.item_exam_filter);
    }

    protected void bindFilter(BaseViewHolder holder,HomeExamFilterBean bean){
        boolean isSelect = bean.isSelected();
        holder.setText(R.id.tv_title,bean.getName());
        // Background and text color are both set in each branch, keeping a recycled chip
        // consistent with its new bean.
        if (isSelect){
            holder.setBackgroundResource(R.id.tv_title,R.drawable.com_shape_exam_filter_selected)
                    .setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(),R.color.account_selected));
        }else{
            holder.setBackgroundResource(R.id.tv_title,R.drawable.com_shape_exam_filter_unselected)
                    .setTextColor(R.id.tv_title,ContextCompat.getColor(getContext(),R.color.account_unselected));
        }

    }
}
