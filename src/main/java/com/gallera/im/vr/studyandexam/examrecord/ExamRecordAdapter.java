/*
 * Binds exam records into item_exam_record rows through BaseQuickAdapter, which holds the list and
 * calls convert for each row it binds. The result text, remark and per-module scores come from
 * examRes. The exam time, person, duration, house address, description, price and photo come from
 * examInfo. Each part is read on its own, so a record may lack either one.
 */
package com.gallera.im.vr.studyandexam.examrecord;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.im.vr.bean.ExamRecordList;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

/**
 * 考试记录 列表适配器
 */
public class ExamRecordAdapter extends BaseQuickAdapter<ExamRecordList.ExamRecordBean, BaseViewHolder> {
    /**
     * The given list becomes BaseQuickAdapter's backing data, and every row uses the
     * item_exam_record layout.
     */
    public ExamRecordAdapter(List<ExamRecordList.ExamRecordBean> data) {
        super(R.layout.item_exam_record, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamRecordList.ExamRecordBean examRecordBean) {
        // Views are filled from examRes and examInfo. For a null part, the views are cleared so a
        // recycled row does not keep the values of the item it showed before.
        if (examRecordBean.getExamRes() != null) {
            ExamRecordList.ExamRes examRes = examRecordBean.getExamRes();
            baseViewHolder.setText(R.id.tv_exam_result, examRes.getExamResDesc());
            // Here the remark view stays visible when the remark is missing, while
            // ExamRecordAdapter1 hides it instead.
            if (examRes.getExamRemark() != null) {
                baseViewHolder.setText(R.id.tv_evaluate, examRes.getExamRemark());
            } else {
                baseViewHolder.setText(R.id.tv_evaluate,"");
            }
            RecyclerView rvScore = baseViewHolder.getView(R.id.rv_score);
            // A null list and an empty list both hide the score grid.
            if (examRes.getScoreList() != null && examRes.getScoreList().size() > 0) {
                rvScore.setVisibility(View.VISIBLE);
                // Scores are laid out two per row, and a new layout manager and inner adapter are
                // built on every bind, so nothing from the previous item's scores is reused.
                rvScore.setLayoutManager(new GridLayoutManager(getContext(), 2));
                BaseQuickAdapter adapter = new BaseQuickAdapter<ExamRecordList.ScoreBean, BaseViewHolder>(R.layout.item_exam_score_record, examRes.getScoreList()) {
                    @Override
                    protected void convert(BaseViewHolder helper, ExamRecordList.ScoreBean item) {
                        helper.setText(R.id.tv_title, item.getName());
                        helper.setText(R.id.score, item.getValue());
                    }
                };
                rvScore.setAdapter(adapter);
            } else {
                rvScore.setVisibility(View.GONE);
            }
        } else {
            baseViewHolder.setText(R.id.tv_exam_result, "");
            baseViewHolder.setText(R.id.tv_evaluate, "");
            baseViewHolder.getView(R.id.rv_score).setVisibility(View.GONE);
        }
        if (examRecordBean.getExamInfo() != null) {
            ExamRecordList.ExamInfo examInfo = examRecordBean.getExamInfo();
            baseViewHolder.setText(R.id.tv_exam_time, examInfo.getInitiateTime());
            baseViewHolder.setText(R.id.tv_examiner, examInfo.getInitiateName());
            baseViewHolder.setText(R.id.tv_duration, examInfo.getDurationTime());
            baseViewHolder.setText(R.id.inventory_address, examInfo.getHousePropertyAddress());
            baseViewHolder.setText(R.id.inventory_ju_num, examInfo.getHousePropertyDesc());
            baseViewHolder.setText(R.id.tv_inventory_price, examInfo.getHousePrice());
            PictureView mImgInventory = baseViewHolder.getView(R.id.img_inventory);
            // Visibility is set back to VISIBLE because the null-info branch hides the image, and
            // a recycled row can arrive in that hidden state.
            mImgInventory.setVisibility(View.VISIBLE);
            mImgInventory.setImageUri(examInfo.getHousePhoto()).display();
        } else {
            baseViewHolder.setText(R.id.tv_exam_time, "");
            baseViewHolder.setText(R.id.tv_examiner, "");
            baseViewHolder.setText(R.id.tv_duration, "");
            baseViewHolder.setText(R.id.inventory_address, "");
            baseViewHolder.setText(R.id.inventory_ju_num, "");
            baseViewHolder.setText(R.id.tv_inventory_price, "");
            // INVISIBLE rather than GONE keeps the image's space, so the row layout keeps its
            // shape when there is no house info.
            baseViewHolder.getView(R.id.img_inventory).setVisibility(View.INVISIBLE);
        }
    }
}
