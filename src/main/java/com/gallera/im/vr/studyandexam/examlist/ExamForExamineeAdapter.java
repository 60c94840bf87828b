/*
 * Binds each exam row for the person taking exams: the name, the description, a result line
 * coloured by result status, and start, retake and record buttons shown or hidden by flags on the
 * row. Taps do not act here; they go to the OnItemCLick passed in, with the row's exam code and a
 * type, 1 from the start and retake buttons and 2 from the record button.
 */
package com.gallera.im.vr.studyandexam.examlist;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.im.vr.bean.ExamForExamineeListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ExamForExamineeAdapter extends BaseQuickAdapter<ExamForExamineeListBean, BaseViewHolder> {

    /**
     * May be null; each click handler checks it before calling.
     */
    private OnItemCLick mOnItemCLick;  //点击事件

    public ExamForExamineeAdapter(List<ExamForExamineeListBean> beanList, OnItemCLick onItemCLick) {
        super(R.layout.item_vr_for_examinee, beanList);

        mOnItemCLick = onItemCLick;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamForExamineeListBean item) {
        ConstraintLayout clClickableViewGroup = helper.getView(R.id.vr_cl_clickable_view_group);
        clClickableViewGroup.setVisibility(View.GONE);

        //考试名称
        helper.setText(R.id.vr_tv_exam_name, item.getExamName());
        if (!HousekeeperUtils.isEmpty(item.getExamDesc())){
            helper.setText(R.id.vr_tv_exam_desc, item.getExamDesc());
        }else {
            // An empty text is set rather than leaving the view alone, because a recycled row view
            // would otherwise keep the previous row's description.
            helper.setText(R.id.vr_tv_exam_desc, "");
        }

        //成绩
        TextView textView = helper.getView(R.id.vr_tv_exam_res_desc);
        // A switch on a String throws NullPointerException when the value is null, so
        // getExamResStatus must return a value; any status other than the three named ones gets
        // the same gray as PASS.
        switch (item.getExamResStatus()) {
            case "HAVENT_SCORE":
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.x_text_orange));
                break;
            case "PASS":
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.x_text_gray_99));
                break;
            case "UNPASS":
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.x_text_red));
                break;
            default:
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.x_text_gray_99));
                break;
        }

        helper.setText(R.id.vr_tv_exam_res_desc, item.getExamResDesc());

        //去考试  重新考试
        if (item.showExamBtn()) {
            helper.setVisible(R.id.vr_tv_exam_start, true);
            helper.setText(R.id.vr_tv_exam_start, "去考试");
        } else {
            // Hidden with GONE so the button takes no room in the row.
            helper.setGone(R.id.vr_tv_exam_start, true);
        }

        if (item.showReExamBtn()) {
            helper.setVisible(R.id.vr_tv_exam_re_start, true);
            helper.setText(R.id.vr_tv_exam_re_start, "重新考试");
        }else {
            helper.setGone(R.id.vr_tv_exam_re_start, true);
        }

        // These two listeners are set on every bind, whether the button is visible or not, so a
        // recycled view always calls back with the code of the row it now shows.
        helper.getView(R.id.vr_tv_exam_start).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            //去考试
            if (mOnItemCLick != null){
                mOnItemCLick.onclick(item.getExamCode(), 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        helper.getView(R.id.vr_tv_exam_re_start).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            //重新考试
            if (mOnItemCLick != null){
                mOnItemCLick.onclick(item.getExamCode(), 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Unlike the two buttons above, this listener is replaced only when the button is shown;
        // while gone, the button keeps its last listener but cannot be tapped.
        if (item.showExamRecordBtn()) {
            helper.setVisible(R.id.vr_tv_exam_record, true);

            TextView tvExamRecord = helper.getView(R.id.vr_tv_exam_record);
            tvExamRecord.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                //查看考试记录
                if (mOnItemCLick != null){
                    mOnItemCLick.onclick(item.getExamCode(), 2);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            helper.setGone(R.id.vr_tv_exam_record, true);
        }
    }

    public interface OnItemCLick{
        /**
         * code 为考试标识  type=1 点击添加为去考试； type=2 点击添加为查看考试记录
         */
        void onclick(String code, int type);
    }
}
