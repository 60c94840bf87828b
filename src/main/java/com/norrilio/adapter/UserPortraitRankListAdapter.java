/*
 * Shows a ranked list of industries on the same row layout as ResblockRankListAdapter, with the
 * rank number, the industry name, and a progress bar on a 0 to 100 scale with its text.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrilio.R;
import com.norrilio.model.UserPortraitRankModel;

public class UserPortraitRankListAdapter extends BaseQuickAdapter<UserPortraitRankModel.BodyDataBean, BaseViewHolder> {
    private Context context;

    public UserPortraitRankListAdapter(Context context) {
        super(R.layout.item_resblock_rank_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPortraitRankModel.BodyDataBean item) {
        bindData(helper, item);
    }

    protected void bindData(BaseViewHolder helper, UserPortraitRankModel.BodyDataBean item) {
        // A null item binds nothing.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_rank_item_name, String.valueOf(item.getRankingNum()));
        helper.setText(R.id.tv_title_item, item.getIndustry());
        // Without progress data, the text and the bar are cleared. The early return skips setMax,
        // so the bar's max stays as it was.
        if (item.getProgressBarVO()==null){
            helper.setText(R.id.tv_content_item, "");
            ((ProgressBar) helper.getView(R.id.progress_item)).setProgress(0);
            return;
        }
        helper.setText(R.id.tv_content_item, item.getProgressBarVO().getText());
        ProgressBar progressBar = helper.getView(R.id.progress_item);
        // With a max of 100 the value is a percent, so a value of 30 fills 30% of the bar.
        progressBar.setMax(100);
        progressBar.setProgress(item.getProgressBarVO().getValue());
    }
}
