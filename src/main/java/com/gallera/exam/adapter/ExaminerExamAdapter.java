/*
 * Binds each examiner exam group. The exam name is shown, and a nested RecyclerView is filled with
 * the group's records through a fresh ExaminerExamSonAdapter. A click on a nested record goes
 * through onSonItemClick to handleItemClick, which reads the record's status and the group's type.
 * Depending on those, it opens the scoring page, asks in a dialog whether the exam is valid, opens
 * the detail page or shows an error toast. Every for-result route here uses request code 113, and
 * the dialog builder is kept in a field and reused across clicks.
 */
package com.gallera.exam.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.exam.R;
import com.gallera.exam.bean.ExaminerExamBean;
import com.gallera.exam.util.ListUtil;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ExaminerExamAdapter extends BaseQuickAdapter<ExaminerExamBean, BaseViewHolder> {

    /**
     * Created lazily on the first validity dialog and reused afterward; every build reapplies all
     * settings, so nothing from an earlier dialog carries over.
     */
    private CommonDialog.Builder builder;
    /**
     * Holds only the most recently built dialog; each call to showValidityDialog replaces the
     * reference.
     */
    private CommonDialog dialog;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExaminerExamBean bean) {
        bindExaminerExam(baseViewHolder, bean);
    }

    public ExaminerExamAdapter() {
        super(R.layout.item_examiner_list);
    }

    protected void bindExaminerExam(BaseViewHolder holder, ExaminerExamBean bean) {
        ExaminerExamBean.InspectInfoBaseResultDTO baseResult = bean.getInspectInfoBaseResult();
        List<ExaminerExamBean.VrRecordResultsDTO> vrRecordResults = bean.getVrRecordResults();
        if (baseResult != null) {
            holder.setText(R.id.tv_exam_name, baseResult.getName());
        } else {
            holder.setText(R.id.tv_exam_name, "");
        }
        RecyclerView recyclerView = holder.getView(R.id.home_exam_rv);
        // A new child adapter on every bind means its click listener sees only this group's
        // records and base result, never those of a recycled row.
        ExaminerExamSonAdapter sonAdapter = new ExaminerExamSonAdapter();
        recyclerView.setAdapter(sonAdapter);
        sonAdapter.setNewInstance(vrRecordResults);
        ExaminerExamBean.InspectInfoBaseResultDTO finalBaseResult = baseResult;
        // The lambda captures this bind's child adapter and base result, so a click is resolved
        // against the list shown at that moment.
        sonAdapter.setOnItemClickListener((adapter, view, i) -> onSonItemClick(sonAdapter, finalBaseResult, adapter, view, i));
    }

    private void onSonItemClick(ExaminerExamSonAdapter sonAdapter, ExaminerExamBean.InspectInfoBaseResultDTO baseResult, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        if (sonAdapter!=null){
            List<ExaminerExamBean.VrRecordResultsDTO> data = sonAdapter.getData();
            handleItemClick(data,i,baseResult);
        }

    }

    /**
     * 弹出考试是否有效dialog
     */
    private void showValidityDialog(List<ExaminerExamBean.VrRecordResultsDTO> data,int position){
        if (builder==null) {
            builder = CommonDialog.newBuilder(getContext());
        }
        // Back press and outside touch are both disabled. The confirm text asks for a valid exam
        // with scoring, and the cancel text marks the exam invalid. openResultPage routes on the
        // isValid flag the listener receives.
        dialog = builder.hiddenCancelButton(false)
                .hiddenTitle(true)
                .setContent("考试是否有效")
                .setConfirmTextColor(ContextCompat.getColor(getContext(),R.color.com_bg_one_eight))
                .setConfirmText("有效，并评分").setCancelText("无效考试").setIsCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setConfirmTextColor(ContextCompat.getColor(getContext(),R.color.com_bg_one_eight))
                .setOnConfirmClickListener((view, isValid) -> openResultPage(data, position, view, isValid))
                .build();
        dialog.show();
    }

    private void openResultPage(List data, int position, View view, boolean isValid) {
        // The raw List is cast back to the record type. The position refers to the list captured
        // when the dialog was shown.
        ExaminerExamBean.VrRecordResultsDTO resultsDTO = (ExaminerExamBean.VrRecordResultsDTO) data.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", resultsDTO.getRecordId());
        if (isValid) {   //有效本次考试
            ActivityRouter.openForResult(getContext(), "zaldevexCustomer://housekeeperexam/ScoreActivity", bundle, 113);
        } else { //无效考试
            ActivityRouter.openForResult(getContext(), "zaldevexCustomer://housekeeperexam/InvalidExamActivity", bundle, 113);
        }
    }

    private void handleItemClick(List<ExaminerExamBean.VrRecordResultsDTO> data, int position, ExaminerExamBean.InspectInfoBaseResultDTO baseResult) {
        // An empty record list ends the click without any action.
        if (ListUtil.isEmpty(data)) return;
        ExaminerExamBean.VrRecordResultsDTO item = data.get(position);
        if (item == null) return;
        int status = item.getStatus();
        // Status 2 with type 3 opens scoring directly. Type 1, or a missing base result, asks
        // about validity first. Any other type does nothing; for example, status 2 with type 2
        // leaves the click without effect.
        if (status == 2) {
            if (baseResult != null) {
                int type = baseResult.getType();
                if (3 == type) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", item.getRecordId());
                    ActivityRouter.openForResult(getContext(), "zaldevexCustomer://housekeeperexam/ScoreActivity", bundle, 113);
                } else if (1 == type) {
                    showValidityDialog(data, position);
                }
            } else {
                showValidityDialog(data, position);
            }

        } else if (status == 4) { //打开考试详情
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getRecordId());
            if (baseResult != null) {
                bundle.putInt("type", baseResult.getType());
            }
            ActivityRouter.open(getContext(), "zaldevexCustomer://housekeeperexam/ExamDetail4ExaminerActivity", bundle);
        } else {
            // Every status other than 2 or 4 ends in this error toast instead of navigation.
            ToastHelper.showToast("考试status错误");
        }
    }
}
