/*
 * Binds one record inside an examiner's exam group. bindVrRecord loads the room picture with 2dp
 * corners and shows the examinee's name and job name. Missing room info clears the picture, and
 * missing employee info blanks both texts, so a recycled row does not keep another record's
 * content. A null record skips binding entirely.
 */
package com.gallera.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.exam.R;
import com.gallera.exam.bean.ExaminerExamBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class ExaminerExamSonAdapter extends BaseQuickAdapter<ExaminerExamBean.VrRecordResultsDTO,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExaminerExamBean.VrRecordResultsDTO resultsDTO) {
        bindVrRecord(baseViewHolder,resultsDTO);
    }

    public ExaminerExamSonAdapter() {
        super(R.layout.item_examiner_exam_son);
    }

    protected void bindVrRecord(BaseViewHolder holder, ExaminerExamBean.VrRecordResultsDTO resultsDTO){
        PictureView pictureView = holder.getView(R.id.pic_house);
        if (resultsDTO!=null){
            ExaminerExamBean.VrRecordResultsDTO.InspectRoomInfoResultDTO roomInfo = resultsDTO.getInspectRoomInfoResult();
            ExaminerExamBean.VrRecordResultsDTO.InspectEmpInfoResultDTO empInfo = resultsDTO.getInspectEmpInfoResult();
            // Room and employee info are checked separately, so either part can be missing while
            // the other still shows.
            if (roomInfo!=null){
                pictureView.setImageUri(roomInfo.getImage())
                        .setCornersRadii(DensityUtils.dip2px(getContext(),2),
                                DensityUtils.dip2px(getContext(),2),
                                DensityUtils.dip2px(getContext(),2),
                                DensityUtils.dip2px(getContext(),2))
                        .display();
            } else {
                pictureView.setImageDrawable(null);
            }
            if (empInfo!=null){
                String peopleName = empInfo.getEmpName();
                String jobName = empInfo.getJobName();
                // The name goes to tv_title and the job name to tv_job_name; null values from the
                // bean are passed straight to setText.
                holder.setText(R.id.tv_title,peopleName)
                        .setText(R.id.tv_job_name,jobName);
            } else {
                holder.setText(R.id.tv_title,"")
                        .setText(R.id.tv_job_name,"");
            }
        }

    }
}
