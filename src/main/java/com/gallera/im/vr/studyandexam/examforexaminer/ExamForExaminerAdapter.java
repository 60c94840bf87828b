/*
 * Binds each exam taken under an examiner to a list row that shows its name, description,
 * examinee, time and status text, with the status colored by its code. Each row shows one of two
 * buttons, chosen by notGetScore: an evaluate button when no score has been given yet, otherwise a
 * result button. Both buttons pass the row's order number to the OnItemCLick callback, with true
 * from the evaluate button and false from the result button, so the host decides where to
 * navigate.
 */
package com.gallera.im.vr.studyandexam.examforexaminer;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.R;
import com.gallera.im.vr.bean.ExamForExaminerBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ExamForExaminerAdapter extends BaseQuickAdapter<ExamForExaminerBean, BaseViewHolder> {

    private OnItemCLick mOnItemCLick;

    public ExamForExaminerAdapter(List<ExamForExaminerBean> data, OnItemCLick onItemCLick) {
        super(R.layout.item_vr_self_examiner_layout, data);
        mOnItemCLick = onItemCLick;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExamForExaminerBean item) {
        // Made visible before the null check, so a null item still leaves the container shown.
        holder.getView(R.id.cl_examiner_content).setVisibility(View.VISIBLE);
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_self_examiner_title_name, item.getName());
        holder.setVisible(R.id.tv_self_examiner_desc, true);

        // Missing text is set to "" rather than skipped, so a recycled row does not keep the
        // previous item's text.
        if (!HousekeeperUtils.isEmpty(item.getDesc())) {
            holder.setText(R.id.tv_self_examiner_desc, item.getDesc());

        } else {
            holder.setText(R.id.tv_self_examiner_desc, "");
        }
        TextView tv_self_examiner_result_desc = holder.getView(R.id.tv_self_examiner_result_desc);

        String status = item.getStatus();
        // An empty status sets no color; unknown codes get the same green as PASSED.
        if (!HousekeeperUtils.isEmpty(status)) {
            switch (status) {
                case "PASSED":
                    tv_self_examiner_result_desc.setTextColor(ContextCompat.getColor(getContext(), R.color.c_59d7a7));
                    break;
                case "HAVENT_SCORE":
                    tv_self_examiner_result_desc.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ffc220));
                    break;
                case "NOT_PASS":
                    tv_self_examiner_result_desc.setTextColor(ContextCompat.getColor(getContext(), R.color.c_ff6420));
                    break;
                default:
                    tv_self_examiner_result_desc.setTextColor(ContextCompat.getColor(getContext(), R.color.c_59d7a7));
            }
        }

        if (!HousekeeperUtils.isEmpty(item.getExamineeName())) {
            holder.setText(R.id.tv_self_examiner_initiate_man, item.getExamineeName());
        } else {
            holder.setText(R.id.tv_self_examiner_initiate_man, "");
        }

        if (!HousekeeperUtils.isEmpty(item.getTime())) {
            holder.setText(R.id.tv_self_examiner_initiate_time, item.getTime());
        } else {
            holder.setText(R.id.tv_self_examiner_initiate_time, "");
        }

        holder.setText(R.id.tv_self_examiner_result_desc, item.getStatusDesc());
        // Exactly one of the two buttons is visible per row, and the other is set gone so it takes
        // no space.
        if(item.notGetScore()){
            holder.setVisible(R.id.tv_self_examine_eva,true);
            holder.setGone(R.id.tv_self_examine_result,true);
        }else{
            holder.setVisible(R.id.tv_self_examine_result,true);
            holder.setGone(R.id.tv_self_examine_eva,true);
        }
        // Listeners are set on both buttons on every bind; the lambda captures item, so a tap
        // reports the order number of the row that is currently bound.
        holder.getView(R.id.tv_self_examine_result).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mOnItemCLick != null) {
                mOnItemCLick.onclick(item.getOrderNum(),false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        holder.getView(R.id.tv_self_examine_eva).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (mOnItemCLick != null) {
                mOnItemCLick.onclick(item.getOrderNum(),true);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    /**
     * Receives the order number and whether the evaluation should open for editing.
     */
    public interface OnItemCLick {

        void onclick(String orderNum,boolean isEditable);
    }


}
