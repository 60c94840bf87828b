/*
 * Binds each practice-type summary. bindPractice shows the type name and a VR, AI or "传统" label
 * for types 1 to 3, then the month and total practice counts with "次" appended.
 */
package com.gallera.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.exam.R;
import com.gallera.exam.bean.MyPracticeBean;

public class MyPracticeAdapter extends BaseQuickAdapter<MyPracticeBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyPracticeBean myPracticeBean) {
        bindPractice(baseViewHolder,myPracticeBean);
    }

    public MyPracticeAdapter() {
        super(R.layout.item_my_practice);
    }

    protected void bindPractice(BaseViewHolder holder,MyPracticeBean bean){
        MyPracticeBean.PracticeTypeBaseResultDTO dto = bean.getPracticeTypeBaseResult();
        int totalCount = bean.getCount();
        int monthCount = bean.getMonthCount();
        // Without a base result, name and type are skipped, but both counts are still written. For
        // example, monthCount 3 and count 12 show "3次" and "12次".
        if (dto!=null){
            String name = dto.getName();
            int type = dto.getType();
            holder.setText(R.id.tv_exam_name,name);
            // Type values outside 1 to 3 leave tv_mark_type with whatever text it already had.
            if (type==1){
                holder.setText(R.id.tv_mark_type,"VR");
            }else if (type==2){
                holder.setText(R.id.tv_mark_type,"AI");
            }else if (type==3){
                holder.setText(R.id.tv_mark_type,"传统");
            }
        }
        holder.setText(R.id.tv_month_practice_times,monthCount+"次")
                .setText(R.id.tv_total_practice_times,totalCount+"次");
    }
}
