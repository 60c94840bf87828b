/*
 * Renders each practice record as a row with its start time, initiator, duration and pick name,
 * plus the house address, description, price and photo. The data list is given at construction,
 * and an item callback is kept alongside it.
 */
package com.gallera.im.vr.studyandexam.vrstudyrecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.vr.bean.PracticeListBean;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

public class StudyRecordAdapter extends BaseQuickAdapter<PracticeListBean.PracticeBean, BaseViewHolder> {

    /**
     * Callback supplied by the creator; it takes a code and an id.
     */
    private OnItemCLick mOnItemCLick;

    public StudyRecordAdapter(List<PracticeListBean.PracticeBean> practiceBeans, OnItemCLick onItemCLick) {
        super(R.layout.vr_item_study_record, practiceBeans);
        this.mOnItemCLick = onItemCLick;
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeListBean.PracticeBean item) {

        // Each of the four text fields falls back to "" when HousekeeperUtils.isEmpty reports it
        // empty, so a recycled row never keeps the previous record's text.
        if (!HousekeeperUtils.isEmpty(item.getInitiateTime())) {
            helper.setText(R.id.tv_start_time, item.getInitiateTime());
        } else {
            helper.setText(R.id.tv_start_time, "");
        }
        if (!HousekeeperUtils.isEmpty(item.getInitiateName())) {
            helper.setText(R.id.tv_initiator, item.getInitiateName());
        } else {
            helper.setText(R.id.tv_initiator, "");
        }
        if (!HousekeeperUtils.isEmpty(item.getDurationTime())) {
            helper.setText(R.id.tv_duration, item.getDurationTime());
        } else {
            helper.setText(R.id.tv_duration, "");
        }
        if (!HousekeeperUtils.isEmpty(item.getPickName())) {
            // The pick name is shown in the view whose id is tv_wait_time.
            helper.setText(R.id.tv_wait_time, item.getPickName());
        } else {
            helper.setText(R.id.tv_wait_time, "");
        }

        // The praise icon is made visible on every row.
        helper.setVisible(R.id.iv_give_praise, true);
        // The house fields skip the empty check and go straight to setText.
        helper.setText(R.id.tv_house_title, item.getHousePropertyAddress());
        helper.setText(R.id.tv_desc, item.getHousePropertyDesc());
        helper.setText(R.id.tv_price, item.getHousePrice());
        PictureView ivPhoto = helper.getView(R.id.livLocalImg);
        // The photo uri is set first, and display then loads it into the view.
        ivPhoto.setImageUri(item.getHousePhoto()).display();
    }

    /**
     * Callback type that receives a code and an id, both as strings.
     */
    public interface OnItemCLick {
        void onclick(String code, String id);
    }
}
