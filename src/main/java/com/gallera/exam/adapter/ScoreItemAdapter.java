/*
 * Shows each score term as a read-only row with its name and its score as text, using one layout
 * for all rows. convert delegates to convertScore so a subclass can change the binding. Nothing
 * here writes back to the term.
 */
package com.gallera.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.exam.R;
import com.gallera.exam.bean.GetScoreBean;

public class ScoreItemAdapter extends BaseQuickAdapter<GetScoreBean.ScoreTermResultsDTO, BaseViewHolder> {
    public ScoreItemAdapter() {
        super(R.layout.item_room_score_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, GetScoreBean.ScoreTermResultsDTO scoreTermResultsDTO) {
        convertScore(holder, scoreTermResultsDTO);
    }

    protected void convertScore(BaseViewHolder holder, GetScoreBean.ScoreTermResultsDTO scoreTermResultsDTO) {
        int score = scoreTermResultsDTO.getScore();
        holder.setText(R.id.tv_score_item_name, scoreTermResultsDTO.getName())
                .setText(R.id.et_score, String.valueOf(score));
    }
}
