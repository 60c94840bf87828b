/*
 * Binds each exam in the examinee's own list. bindExam first resets the row's visibility and time
 * title, then adjusts the result, playback and time views by status. It then fills the name, end
 * time and marking type from the base result, and finally decides whether playback is visible.
 */
package com.gallera.exam.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.exam.R;
import com.gallera.exam.bean.MyExamBean;

import java.util.Date;

public class MyExamAdapter extends BaseQuickAdapter<MyExamBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyExamBean myExamBean) {
        bindExam(baseViewHolder,myExamBean);
    }

    public MyExamAdapter() {
        super(R.layout.item_my_exam);
    }

    protected void bindExam(BaseViewHolder holder,MyExamBean bean){
        int status = bean.getStatus();
        String result = bean.getResult();
        TextView timeTitle = holder.getView(R.id.tv_exam_time_title);
        // The layout's original time title is cached in the view's tag on the first bind. After
        // status 5 overwrites it with "已结束", a later bind can restore the original text.
        if (timeTitle.getTag()==null) timeTitle.setTag(timeTitle.getText());
        // This reset shows result views only for status 4 and makes the time visible. Anything
        // left by a recycled row is cleared before the status branches apply.
        holder.setGone(R.id.tv_result_title,status!=4).setGone(R.id.tv_result,status!=4)
                .setText(R.id.tv_exam_time_title,(CharSequence) timeTitle.getTag()).setGone(R.id.tv_exam_time,false);
        // Status 0 hides playback and result; 2 hides playback; 4 shows the result text; 5 swaps
        // the time title and hides the time. Any other status keeps the reset state.
        if (status==0){
            holder.setGone(R.id.tv_play_back,true)
                    .setGone(R.id.tv_result_title,true)
                    .setGone(R.id.tv_result,true);
        }else if(status==2){
            holder.setGone(R.id.tv_play_back,true);
        }else if(status==4){
            holder.setGone(R.id.tv_result_title,false).setGone(R.id.tv_result,false).setText(R.id.tv_result,result);
        }else if(status==5){
            holder.setText(R.id.tv_exam_time_title,"已结束").setGone(R.id.tv_exam_time,true);
        }
        MyExamBean.InspectInfoBaseResultDTO baseResultDTO = bean.getInspectInfoBaseResult();
        if (baseResultDTO!=null){
            int type = baseResultDTO.getType();
            String markType = baseResultDTO.getContent();
            String examTimeTxt = baseResultDTO.getEndTime();
            holder.setText(R.id.tv_exam_name,baseResultDTO.getName());
            if (!TextUtils.isEmpty(examTimeTxt)){
                // The end time is a millisecond count held in a string, formatted as yyyy-MM-dd
                // HH:mm:ss. An empty value leaves tv_exam_time with whatever text it already had.
                holder.setText(R.id.tv_exam_time, DateUtils.date2String(new Date(Long.parseLong(examTimeTxt)),"yyyy-MM-dd HH:mm:ss"));
            }
            // Types 1, 2 and 3 map to the VR, AI and "传统" labels; any other type leaves
            // tv_mark_type unchanged.
            if (type==1){
                holder.setText(R.id.tv_mark_type,"VR");
            }else if (type==2){
                holder.setText(R.id.tv_mark_type,"AI");
            }else if (type==3){
                holder.setText(R.id.tv_mark_type,"传统");
            }

        }


        // This runs last, so it overrides any earlier hiding of playback. Playback shows only for
        // status 4 when the result is not "通过"; otherwise the view is set invisible.
        holder.setVisible(R.id.tv_play_back,status==4&&!"通过".equals(bean.getResult()));
    }
}
