/*
 * Binds one score line of an exam record. bindScore shows the scoring item's name and its integer
 * score followed by "分", so a score of 85 displays as "85分". The adapter holds no state of its
 * own; each row depends only on its RecordScoreResult.
 */
package com.gallera.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.exam.R;
import com.gallera.exam.bean.ExamDetail4ExamineeBean;

public class ExamScoresAdapter extends BaseQuickAdapter<ExamDetail4ExamineeBean.RecordResultListDTO.RecordScoreResult,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ExamDetail4ExamineeBean.RecordResultListDTO.RecordScoreResult scoreResult) {
        bindScore(baseViewHolder,scoreResult);
    }

    public ExamScoresAdapter() {
        super(R.layout.item_exam_detail_scores);
    }

    protected void bindScore(BaseViewHolder holder, ExamDetail4ExamineeBean.RecordResultListDTO.RecordScoreResult result){
        int score = result.getScore();
        holder.setText(R.id.tv_exam_name,result.getName())
                .setText(R.id.tv_project_score,score+"分");
    }
}
