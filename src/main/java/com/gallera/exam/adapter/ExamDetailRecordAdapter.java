/*
 * Binds one examinee record row. bindRecord loads the room picture from the record's room info,
 * colors and labels the status through ExamStatusUtil, shows the examiner's name and formats the
 * creation time. The picture, status, name and time are all written on every bind, with cleared or
 * empty values when data is missing, so a recycled row shows none of the previous record's
 * content.
 */
package com.gallera.exam.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.exam.R;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;
import com.gallera.exam.bean.ExamHouseBean;
import com.gallera.exam.util.ExamStatusUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.Date;

public class ExamDetailRecordAdapter extends BaseQuickAdapter<ExamDetail4ExamineeBean.RecordResultListDTO,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamDetail4ExamineeBean.RecordResultListDTO dto) {
        bindRecord(baseViewHolder,dto);
    }

    public ExamDetailRecordAdapter() {
        super(R.layout.item_exam_detail_record);
    }

    protected void bindRecord(BaseViewHolder holder, ExamDetail4ExamineeBean.RecordResultListDTO dto){
        PictureView pictureView = holder.getView(R.id.pic_house);
        ExamHouseBean examHouseBean = dto.getRoomInfoResult();
        // The house picture is loaded only when room info is present, else it is cleared.
        if (examHouseBean!=null){
            pictureView.setImageUri(examHouseBean.getImage())
                    .setCornersRadii(DensityUtils.dip2px(getContext(),2),
                            DensityUtils.dip2px(getContext(),2),
                            DensityUtils.dip2px(getContext(),2),
                            DensityUtils.dip2px(getContext(),2))
                    .display();
        } else {
            pictureView.setImageDrawable(null);
        }
        // Only status 2 gets room_price_color. Every other value, including ones ExamStatusUtil
        // may not know, gets room_green_color, while the label text always comes from
        // ExamStatusUtil.
        int status = dto.getStatus();
        if (status==2){
            holder.setTextColor(R.id.tv_status,ContextCompat.getColor(getContext(),R.color.room_price_color));
        }else {
            holder.setTextColor(R.id.tv_status,ContextCompat.getColor(getContext(),R.color.room_green_color));
        }
        holder.setText(R.id.tv_status, ExamStatusUtil.getExamStatus(status));
        holder.setText(R.id.tv_name,dto.getExaminerEmpName());
        // The creation time is a millisecond count held in a string; it is parsed to a long and
        // formatted as yyyy-MM-dd HH:mm:ss. A non-numeric string makes Long.parseLong throw
        // NumberFormatException.
        if (!HousekeeperUtils.isEmpty(dto.getCreateTime())){
            holder.setText(R.id.tv_create_time, DateUtils.date2String(new Date(Long.parseLong(dto.getCreateTime())),"yyyy-MM-dd HH:mm:ss"));
        }else {
            holder.setText(R.id.tv_create_time, "");
        }
    }
}
