/*
 * Shows a ranked list in which each row has its row number, a name that opens a detail screen when
 * tapped, and a performance text with a progress bar on a 0 to 100 scale.
 */
package com.norrilio.adapter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.norrilio.R;
import com.norrilio.model.ResblockRankModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ResblockRankListAdapter extends BaseQuickAdapter<ResblockRankModel.TableDataBean.BodyDataBean, BaseViewHolder> {

    /**
     * The constructor's context, not getContext(), is used for routing and for the title color.
     */
    private Context context;

    public ResblockRankListAdapter(Context context) {
        super(R.layout.item_resblock_rank_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResblockRankModel.TableDataBean.BodyDataBean item) {
        bindData(helper, item);
    }

    protected void bindData(BaseViewHolder helper, ResblockRankModel.TableDataBean.BodyDataBean item) {
        helper.setText(R.id.tv_rank_item_name, String.valueOf(item.getRowNum()));
        TextView tvName = helper.getView(R.id.tv_title_item);
        tvName.setText(item.getResblockName());
        // Only the name view is clickable. A tap logs a tracking event and then opens the detail
        // screen with the block code and name as "loupanId" and "loupanName".
        tvName.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            TrackManager.trackEvent("zo_block_name_ck");
            Bundle bundle = new Bundle();
            bundle.putString("loupanId", item.getResblockCode());
            bundle.putString("loupanName", item.getResblockName());
            ActivityRouter.open(context, "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (item.getPerformance() != null) {
            helper.setText(R.id.tv_content_item, item.getPerformance().getText());
            ProgressBar progressBar = helper.getView(R.id.progress_item);
            // With a max of 100 the value reads as a percent, so a value of 45 fills 45% of the
            // bar.
            progressBar.setMax(100);
            progressBar.setProgress(item.getPerformance().getValue());
        } else {
            // Without performance data, the text is cleared and progress is reset to 0 so that a
            // reused row shows no stale bar; the max is not set on this path.
            helper.setText(R.id.tv_content_item, "");
            ProgressBar progressBar = helper.getView(R.id.progress_item);
            progressBar.setProgress(0);
        }
        helper.setTextColor(R.id.tv_title_item, ContextCompat.getColor(context, R.color.color_2C2C2C));
    }
}
