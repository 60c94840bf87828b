/*
 * Binds one row per building in a ranking table: the rank number, a tappable building name, and a
 * performance text with a progress bar. Tapping the name records a tracking event and opens the
 * building detail route through ActivityRouter, passing the code and the name in a Bundle. The
 * Context given to the constructor is used both to open that route and to resolve the name color.
 */
package com.gallera.management.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.management.R;
import com.norrilio.model.ResblockRankModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class ResblockRankListAdapter extends BaseQuickAdapter<ResblockRankModel.TableDataBean.BodyDataBean, BaseViewHolder> {

    private Context context;

    public ResblockRankListAdapter(Context context) {
        super(R.layout.kk_rv_item_resblock_rank_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResblockRankModel.TableDataBean.BodyDataBean item) {
        bindRankRow(helper, item);
    }

    /**
     * 绑定数据
     *
     * @param holder 相关信息
     */
    protected void bindRankRow(BaseViewHolder holder, ResblockRankModel.TableDataBean.BodyDataBean data) {
        holder.setText(R.id.tv_rank, String.valueOf(data.getRowNum()));
        TextView tvLoupan = holder.getView(R.id.tv_loupan_name);
        tvLoupan.setText(data.getResblockName());
        // The listener is set on every bind, so a recycled row's name always opens the building of
        // its current data.
        tvLoupan.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            TrackManager.trackEvent("zo_block_name_ck") ;
            // The bundle keys are loupanId, holding the resblock code rather than the row number,
            // and loupanName.
            Bundle bundle = new Bundle();
            bundle.putString("loupanId",data.getResblockCode());
            bundle.putString("loupanName",data.getResblockName());
            ActivityRouter.open(context,"zaldevexCustomer://achievement/BuildDetailActivity",bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Without performance data, the status text is cleared and the progress bar is emptied, so
        // a recycled row does not keep what it showed before.
        if (data.getPerformance() != null) {
            holder.setText(R.id.txt_rank_status, data.getPerformance().getText());
            ProgressBar pbTotalPerformance = holder.getView(R.id.pb);
            // The maximum is fixed at 100, so the performance value is read as a percentage, and
            // ProgressBar clamps anything outside 0 to 100. Example: a value of 75 fills three
            // quarters of the bar.
            pbTotalPerformance.setMax(100);
            pbTotalPerformance.setProgress(data.getPerformance().getValue());
        } else {
            holder.setText(R.id.txt_rank_status, "");
            ProgressBar pbTotalPerformance = holder.getView(R.id.pb);
            pbTotalPerformance.setProgress(0);
        }
        // The name color is set again on every bind.
        holder.setTextColor(R.id.tv_loupan_name,ContextCompat.getColor(context,R.color.app_color_3c3c3c));
    }
}
