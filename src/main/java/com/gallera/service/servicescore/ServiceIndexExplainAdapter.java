/*
 * Binds each ranked index into a row with its title, score, tip, a title and content pair, the
 * team rank and the change since yesterday, drawing the numbers in a bundled bold font. Rows with
 * missing values hide the matching views, the last row drops its bottom divider, and taps on the
 * tip icon reach the registered listener as the row's position.
 */
package com.gallera.service.servicescore;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.service.servicescore.model.RankBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ServiceIndexExplainAdapter extends BaseQuickAdapter<RankBean, BaseViewHolder> {

    private Typeface typeface;

    public ServiceIndexExplainAdapter(Context context) {
        super(R.layout.item_rank_layout);
        typeface = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
    }

    protected void bindItem(BaseViewHolder holder, RankBean item) {
        // The rank and change labels are built by string concatenation, so a null change value
        // becomes the text "null" here; the setGone calls below hide those cases.
        holder.setText(R.id.tv_total_title, item.getIndexTitle())
                .setText(R.id.tv_index_score, item.getIndexScore() + "")
                .setText(R.id.last, item.getIndexTip())
                .setText(R.id.tv_sign_count_tile, item.getTitle())
                .setText(R.id.tv_sign_count, item.getContent())
                .setText(R.id.tv_rate_title, "排名" + item.getTeamRank())
                .setText(R.id.tv_rate, "较昨日" + item.getTeamRankCompare());

        TextView tvScore = (TextView) holder.getView(R.id.tv_index_score);
        View v = holder.getView(R.id.v_bottom_line_1);
        // Only the last row hides the divider: with three items, the row at position 2 hides it
        // and positions 0 and 1 show it.
        if (getData().size() - 1 == holder.getAdapterPosition()) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }


        TextView tvSignContent = (TextView) holder.getView(R.id.tv_sign_count);
        tvScore.setTypeface(typeface);

        tvSignContent.setTypeface(typeface);
        //扣分原因为空就隐藏
        holder.setGone(R.id.last, item.getIndexTip() == null);
        //排名为0就隐藏
        holder.setGone(R.id.tv_rate_title, item.getTeamRank() == 0);
        //较同期为null就隐藏
        holder.setGone(R.id.tv_rate, item.getTeamRankCompare() == null);


        //查看弹层
        ImageView ivTips = holder.getView(R.id.iv_tips);
        // The position is read at click time; with no listener set, the tap is only tracked.
        ivTips.setOnClickListener(view -> {

            if (tipsListener != null) {
                tipsListener.onClick(holder.getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
    }

    private ExplainTipsListener tipsListener;

    public void setOnIvTipsClickListener(ExplainTipsListener listener) {
        this.tipsListener = listener;
    }

    public interface ExplainTipsListener {
        void onClick(int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {
        bindItem(helper, item);
    }

}
