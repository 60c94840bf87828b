/*
 * Binds each practice record to a list row showing the room's image and name, the formatted end
 * time, the examiner's name and a status label. Every row uses the same inflated layout. convert
 * hands each item straight to convertRecord, which a subclass can override to change how a row is
 * filled.
 */
package com.gallera.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.exam.R;
import com.gallera.exam.bean.PracticeDetailBean;
import com.gallera.exam.util.ExamStatusUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.Date;

public class PracticeRecordAdapter extends BaseQuickAdapter<PracticeDetailBean.RecordResultListDTO, BaseViewHolder> {
    public PracticeRecordAdapter() {
        super(R.layout.item_practice_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, PracticeDetailBean.RecordResultListDTO recordResultListDTO) {
        convertRecord(holder, recordResultListDTO);
    }

    /**
     * When room info is null, the image and room name views are not touched. Likewise, the time
     * view is not touched when the end time is empty.
     */
    protected void convertRecord(BaseViewHolder holder, PracticeDetailBean.RecordResultListDTO recordResultListDTO) {
        PictureView pictureView = holder.getView(R.id.pv_room);
        PracticeDetailBean.RecordResultListDTO.RoomInfoResultDTO roomInfoResult = recordResultListDTO.getRoomInfoResult();
        if (roomInfoResult != null) {
            // All four corners get the same 2 dp radius, converted to pixels for the current
            // screen density before display() is called.
            pictureView.setImageUri(roomInfoResult.getImage())
                    .setCornersRadii(DensityUtils.dip2px(getContext(), 2.0f), DensityUtils.dip2px(getContext(), 2.0f),
                            DensityUtils.dip2px(getContext(), 2.0f), DensityUtils.dip2px(getContext(), 2.0f))
                    .display();
            holder.setText(R.id.tv_room_name, roomInfoResult.getName());
        }

        if (!HousekeeperUtils.isEmpty(recordResultListDTO.getEndTime())) {
            holder.setText(R.id.tv_exam_time, DateUtils.date2String(new Date(recordResultListDTO.getEndTime()), "yyyy-MM-dd HH:mm:ss"));
        }
        int status = recordResultListDTO.getStatus();
        // The view with id tv_inactive shows the examiner's name.
        holder.setText(R.id.tv_inactive, recordResultListDTO.getExaminerEmpName());
        // getPracticeStatus gives 1 and 2 their own labels and maps any other status to a fixed
        // unknown-status label.
        holder.setText(R.id.tv_practice_status, ExamStatusUtil.getPracticeStatus(status));
    }
}
